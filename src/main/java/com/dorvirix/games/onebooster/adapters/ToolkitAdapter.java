/*
 * Shows a list of toolkit entries, each with an icon, title, description and a badge for premium
 * functions. The caller sets the list by reference and sets a click listener. A tap on a row
 * passes the row view and its adapter position to that listener, and the caller maps the position
 * back into getToolkits().
 */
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
import com.dorvirix.games.onebooster.objects.Toolkit;

import java.util.ArrayList;

public class ToolkitAdapter extends RecyclerView.Adapter {

    private ArrayList<Toolkit> toolkits = new ArrayList<>();
    private ClickListener clickListener;

    public ToolkitAdapter() {
    }

    public ArrayList<Toolkit> getToolkits() {
        return toolkits;
    }

    public void setToolkits(ArrayList<Toolkit> toolkits) {
        // Keeps the caller's list without notifying the RecyclerView, so swapping it after attach
        // needs a refresh by the caller.
        this.toolkits = toolkits;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_toolkit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        Toolkit toolkit = toolkits.get(position);

        // Both branches are needed because holders are reused: a row that once showed the badge
        // must hide it for a non-premium entry.
        if(toolkit.isPremiumFunction()) {
            vHolder.premiumToolkit.setVisibility(View.VISIBLE);
        }
        else if(!toolkit.isPremiumFunction()) {
            vHolder.premiumToolkit.setVisibility(View.GONE);
        }

        // getIcon is passed to setImageResource, so it must be a drawable resource id.
        vHolder.icon.setImageResource(toolkit.getIcon());
        vHolder.title.setText(toolkit.getTitle());
        vHolder.description.setText(toolkit.getDescription());
    }

    @Override
    public int getItemCount() {
        return toolkits.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        ImageView premiumToolkit;
        TextView title;
        TextView description;

        public ViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            premiumToolkit = itemView.findViewById(R.id.premiumToolkit);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);

            // The listener is read at click time, so one set after the rows were created still
            // applies.
            itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onClick(view, getAdapterPosition());
                }
            });
        }
    }
}
