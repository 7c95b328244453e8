/*
 * Lists apps from a scan result, each row showing an app's icon and name. Tapping a row's
 * uninstall view reports the whole row view and its current adapter position to an optional
 * ClickListener. The listener decides what follows. setAppInfos stores the caller's list without
 * notifying the RecyclerView.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.util.ArrayList;

public class AntivirusResultAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CloudScanResultAdapter";
    /**
     * Entries may be null; onBindViewHolder skips them, and getItemCount still counts them.
     */
    private ArrayList<AppObject> appInfos = new ArrayList<>();
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public ArrayList<AppObject> getAppInfos() {
        return appInfos;
    }

    public void setAppInfos(ArrayList<AppObject> appInfos) {
        this.appInfos = appInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_cloudscan_result
                        , parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AppObject appInfo = appInfos.get(position);
        // A null entry leaves the holder unbound, so it keeps the icon and name of whatever app it
        // showed before.
        if(appInfo == null){
            return;
        }
        viewHolder.iconView.setImageDrawable(appInfo.getIcon());
        viewHolder.titleView.setText(appInfo.getName());
    }

    @Override
    public int getItemCount() {
        return appInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, levelView;
        ImageView iconView;
        View uninstallView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            levelView = itemView.findViewById(R.id.level);
            uninstallView = itemView.findViewById(R.id.uninstall);
            // The listener receives itemView, not the tapped uninstall view, plus a position read
            // at tap time. That position is NO_POSITION (-1) if the row is mid-removal.
            // clickListener is looked up per tap, so it may be set after holders exist.
            uninstallView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onClick(itemView, getAdapterPosition());
                }
            });
        }
    }

}
