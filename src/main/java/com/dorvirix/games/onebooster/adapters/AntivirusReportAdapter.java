/*
 * Shows antivirus reports as a timeline list in a RecyclerView. Each row's title text and colour
 * come from the report's type, and its time label comes from its position. The connector line is
 * hidden on the final row. Row taps go to an optional ClickListener together with the row's
 * current adapter position.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.utils.TimeUtils;

import java.util.ArrayList;

public class AntivirusReportAdapter extends RecyclerView.Adapter{
    private static final String TAG = "AntivirusReportAdapter";
    private ArrayList<AntivirusReport> items = new ArrayList<>();
    private ClickListener clickListener;

    /**
     * Keeps the caller's list reference as given and sends no change notification, so the caller
     * must refresh the RecyclerView after calling this.
     */
    public void setItems(ArrayList<AntivirusReport> items) {
        this.items = items;
    }

    public ArrayList<AntivirusReport> getItems() {
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_security, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final AntivirusReport report = items.get(position);
        // Only TYPE_RISK and TYPE_OK set the title. Any other type leaves the text and colour that
        // the recycled holder last showed.
        if(report.getType() == AntivirusReport.TYPE_RISK){
           viewHolder.title.setText(R.string.at_risk);
           viewHolder.title.setTextColor(viewHolder.itemView.getResources().getColor(R.color.red));
        }else if(report.getType() == AntivirusReport.TYPE_OK){
            viewHolder.title.setText(R.string.all_safe);
            viewHolder.title.setTextColor(viewHolder.itemView.getResources().getColor(R.color.green));
        }
        // Row 0 always shows the fixed last_time string instead of its own timestamp. Every later
        // row formats its report time with the hour-first pattern.
        if (position == 0) {
            viewHolder.time.setText(R.string.last_time);
        } else {
            viewHolder.time.setText(TimeUtils.getTime(report.getTime(), "HH:mm MM/dd/yyyy"));
        }

        // With 3 items, only position 2 gets INVISIBLE. INVISIBLE keeps the line's space, so rows
        // stay aligned. A single item is both first and last, so its line is hidden.
        boolean isLast = position == getItemCount() - 1 ? true : false;
        viewHolder.line.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, time;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_clean_size);
            time = itemView.findViewById(R.id.text_timeline_title);
            line = itemView.findViewById(R.id.line);
            // The listener field is read on each tap, so setClickListener also works for holders
            // created earlier. getAdapterPosition is NO_POSITION (-1) while a row is being
            // removed, and that value is passed on unchecked.
            itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onClick(view, getAdapterPosition());
                }
            });
        }
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
