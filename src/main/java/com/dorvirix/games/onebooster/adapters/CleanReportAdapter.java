/*
 * Shows clean reports as a timeline, each row giving the freed size and when it happened. Row 0 is
 * labelled last_time, and the connector line is hidden on the last row. getTotalSize adds up the
 * sizes of every report in the current list. setItems stores the caller's list without notifying
 * the RecyclerView.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.objects.CleanReport;
import com.dorvirix.games.onebooster.utils.SizeUtil;
import com.dorvirix.games.onebooster.utils.TimeUtils;

import java.util.ArrayList;

public class CleanReportAdapter extends RecyclerView.Adapter{
    private static final String TAG = "CleanReportAdapter";
    private ArrayList<CleanReport> items = new ArrayList<>();

    public void setItems(ArrayList<CleanReport> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_clean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CleanReport cleanReport = items.get(position);
        viewHolder.size.setText(SizeUtil.getFileSize1000(cleanReport.getSize()));
        // Row 0 shows the fixed last_time string rather than its own timestamp. Later rows format
        // their report time.
        if (position == 0) {
            viewHolder.time.setText(R.string.last_time);
        } else {
            viewHolder.time.setText(TimeUtils.getTime(cleanReport.getTime(), "HH:mm MM/dd/yyyy"));
        }

        // For 4 items, only position 3 hides its line; INVISIBLE keeps the space so rows stay
        // aligned.
        boolean isLast = position == getItemCount() - 1 ? true : false;
        viewHolder.line.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Sums the sizes in a long over the list held at call time. An empty list gives 0, and reports
     * of 1500 and 2500 give 4000.
     */
    public long getTotalSize(){
        long total = 0;
        for(CleanReport cleanReport: items){
            total += cleanReport.getSize();
        }
        return total;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView size, time;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            size = itemView.findViewById(R.id.tv_clean_size);
            time = itemView.findViewById(R.id.text_timeline_title);
            line = itemView.findViewById(R.id.line);
        }
    }

}
