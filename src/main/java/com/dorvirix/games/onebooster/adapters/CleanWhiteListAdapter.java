package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.util.ArrayList;

/**
 * Lists the apps in the storage clean whitelist, each with an icon, a name and a remove button.
 */
public class CleanWhiteListAdapter extends RecyclerView.Adapter {

    private ArrayList<AppObject> apps = new ArrayList<>();
    private ClickListener clickListener;

    public CleanWhiteListAdapter() {
    }

    /**
     * Stores the caller's list itself and does not notify, so the caller must refresh the
     * RecyclerView.
     */
    public void setApps(ArrayList<AppObject> apps) {
        this.apps = apps;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_whitelist,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AppObject app = apps.get(position);
        viewHolder.icon.setImageDrawable(app.getIcon());
        viewHolder.name.setText(app.getName());
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        View remove;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            remove = itemView.findViewById(R.id.remove);
            // Only the remove button reacts to taps; the listener gets the whole row and the row's
            // position.
            remove.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onClick(itemView, getAdapterPosition());
                }
            });
        }
    }
}
