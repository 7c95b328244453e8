/*
 * Lists apps for the RAM boost whitelist, showing each app's icon, name and stored selected flag
 * with a switch. The caller's list is kept by reference. A switch click writes the new state into
 * that list's entry and then hands the whole list to the listener, so the listener always sees
 * every app's current flag.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.AppRamBoostWhiteList;

import java.util.ArrayList;

public class RamBoostWhiteListAdapter extends RecyclerView.Adapter {

    private ArrayList<AppRamBoostWhiteList> apps = new ArrayList<>();
    private boolean isSelected = false;
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    private View rootView;
    private WhiteListAppListener whiteListAppListener;

    public RamBoostWhiteListAdapter() {
    }

    public ArrayList<AppRamBoostWhiteList> getApps() {
        return apps;
    }

    /**
     * Keeps the caller's list without notifying the RecyclerView, so a later swap needs a refresh
     * from the caller.
     */
    public void setApps(ArrayList<AppRamBoostWhiteList> apps) {
        this.apps = apps;
    }

    public void setWhiteListAppListener(WhiteListAppListener whiteListAppListener) {
        this.whiteListAppListener = whiteListAppListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boost_whitelist, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        AppRamBoostWhiteList whiteListApp = apps.get(position);

        vHolder.icon.setImageDrawable(whiteListApp.appObject.getIcon());
        vHolder.app_name.setText(whiteListApp.appObject.getName());

        // Set on each bind so a reused row does not keep the switch state of the app it showed
        // before.
        vHolder.switchCompat.setChecked(whiteListApp.isSelected);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView app_name;
        SwitchCompat switchCompat;

        public ViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.img_notification);
            app_name = itemView.findViewById(R.id.notification_title_tv);
            switchCompat = itemView.findViewById(R.id.switchcompat_notificaiton_item);
            switchCompat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed or rebound has no position and is left as it is.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    AppRamBoostWhiteList whiteListApp = apps.get(getAdapterPosition());
                    // The switch has already toggled when onClick runs, so isChecked is the new
                    // value to store.
                    whiteListApp.setSelected(switchCompat.isChecked());

                    if (whiteListAppListener != null) {
                        // Passes the full list rather than only the changed app.
                        whiteListAppListener.onAppSelected(apps);
                    }
                }
            });
        }
    }

    public interface WhiteListAppListener {
        void onAppSelected(ArrayList<AppRamBoostWhiteList> apps);
    }
}
