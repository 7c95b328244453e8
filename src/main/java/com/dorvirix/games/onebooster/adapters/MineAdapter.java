/*
 * Feeds a RecyclerView from a list of Mine entries. Each row is inflated from item_mine and filled
 * with the entry's icon resource and title. A tap anywhere on the row goes to the single
 * ClickListener with the row's adapter position, which the caller resolves against the same list
 * returned by getMines.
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
import com.dorvirix.games.onebooster.objects.Mine;

import java.util.ArrayList;

/**
 * Menu of the Mine tab, held by reference. setMines does not notify, so the caller must refresh
 * the RecyclerView.
 */
public class MineAdapter extends RecyclerView.Adapter {

    private ArrayList<Mine> mines = new ArrayList<>();
    private ClickListener clickListener;

    public MineAdapter() {
    }

    /**
     * Returns the stored list itself, not a copy, so a tapped position indexes exactly the entries
     * shown.
     */
    public ArrayList<Mine> getMines() {
        return mines;
    }

    public void setMines(ArrayList<Mine> mines) {
        this.mines = mines;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        Mine mine = mines.get(position);

        // getIcon is used as a drawable resource id, not a Drawable.
        vHolder.icon.setImageResource(mine.getIcon());
        vHolder.title.setText(mine.getTitle());
    }

    @Override
    public int getItemCount() {
        return mines.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);

            // The listener field is read at tap time, so one set after the rows exist still works,
            // and with none set a tap does nothing. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onClick(view, getAdapterPosition());
                }
            });
        }
    }
}
