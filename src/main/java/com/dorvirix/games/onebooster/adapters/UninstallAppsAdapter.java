/*
 * Backs a RecyclerView list of installed apps, with each row showing an icon, a name, the
 * first-install date and a check mark. A tap on a row toggles its adapter position in
 * selectedPositions, rebinds that row and then passes the click to the optional ClickListener.
 * Selection is kept by position rather than by AppObject, so callers that remove a row call
 * decrementSelectedPosition to realign later positions. setProgressForSelected swaps the check
 * mark for a spinner on every selected row and rebinds the whole list.
 */
package com.dorvirix.games.onebooster.adapters;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.util.ArrayList;
import java.util.Date;

public class UninstallAppsAdapter extends RecyclerView.Adapter{

    private ArrayList<AppObject> apps = new ArrayList<>();
    /**
     * Adapter positions of checked rows. changeSelection adds a position only when it is absent,
     * so each position appears at most once.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * When true, selected rows show the progress bar in place of the check mark.
     */
    private boolean progressForSelected = false;

    public ArrayList<AppObject> getApps() {
        return apps;
    }

    public void changeSelection(int pos) {
        if (selectedPositions.contains(pos)){
            // The argument is boxed so ArrayList removes the value, not the index: with {3, 5},
            // remove(5) by index would go past the end of the list.
            selectedPositions.remove(Integer.valueOf(pos));
        }else {
            selectedPositions.add(pos);
        }
        // Rebinds just this row so onBindViewHolder redraws its check icon.
        notifyItemChanged(pos);
    }

    public ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Shifts the stored positions after the removed row down by one, e.g. removing row 4 turns
     * {3, 5} into {3, 4}. It notifies no views.
     */
    public void decrementSelectedPosition(int removedPosition) {
        for (int i=0;i<selectedPositions.size();i++){
            if (selectedPositions.get(i) > removedPosition)
            selectedPositions.set(i, (selectedPositions.get(i)-1));
        }
    }

    /**
     * Replaces the list reference and makes no notify call.
     */
    public void setApps(ArrayList<AppObject> apps) {
        this.apps = apps;
    }

    public void setProgressForSelected(boolean progressForSelected) {
        this.progressForSelected = progressForSelected;
        // Any selected row may change, so all rows are rebound.
        notifyDataSetChanged();
    }

    private ClickListener clickListener;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private View v;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to itself.
        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_appmanager, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder holder = (ViewHolder)viewHolder;
        AppObject appObject = apps.get(i);
        holder.icon.setImageDrawable(appObject.getIcon());
        holder.app_name.setText(appObject.getName());
        String date_format= "MM-dd-yyyy";
        String dateString= DateFormat.format(date_format,new Date(appObject.getFirstInstallTime())).toString();
        holder.app_install_time.setText(dateString);
        // Reset on every bind, because a recycled holder may still show the spinner from a row
        // bound earlier.
        holder.checkImage.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        // extra bottom space below the last item
        if (i == getItemCount()-1){
            // 70 dp converted to pixels, e.g. 140 px at density 2.0.
            holder.itemView.setPadding(0,0,0, (int)(70 * holder.itemView.getResources().getDisplayMetrics().density));
        }else {
            // Clears padding that a recycled holder may carry from having been the last row.
            holder.itemView.setPadding(0,0,0, 0);
        }
        if (selectedPositions.contains(i)){
            holder.checkImage.setImageResource(R.drawable.ic_checkbox_circle_checked);
            // Only selected rows switch to the spinner; unselected rows keep the check image made
            // visible above.
            if (progressForSelected){
                holder.checkImage.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
            }
        }else {
            holder.checkImage.setImageResource(R.drawable.ic_checkbox_circle_uncheck);
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView app_name;
        TextView app_install_time;
        ImageView checkImage;
        ProgressBar progressBar;
        LinearLayout root;

        public ViewHolder(@NonNull View v) {
            super(v);

            icon = v.findViewById(R.id.icon);
            app_name = v.findViewById(R.id.app_name);
            app_install_time = v.findViewById(R.id.app_install_time);
            checkImage = v.findViewById(R.id.ic_selected);
            progressBar = v.findViewById(R.id.progressbar);
            root = v.findViewById(R.id.root);
            itemView.setOnClickListener((view) -> {
                // A row being removed or rebound has no position and is left as it is.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Selection toggles before the listener runs, so the listener already sees the
                // updated getSelectedPositions.
                changeSelection(getAdapterPosition());
                if (clickListener!=null){
                    clickListener.onClick(view, getAdapterPosition());
                }
            });
        }

    }

}
