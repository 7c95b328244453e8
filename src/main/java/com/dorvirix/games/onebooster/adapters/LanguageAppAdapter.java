/*
 * Shows a list of languages with one highlighted row: the row whose position equals selectedItem
 * gets the main color and a check icon, and every other row is dimmed. Row taps are only reported
 * to clickListener along with the adapter position. The caller sets the new highlight through
 * setSelectedItem and has to refresh the list itself, because neither setter notifies the
 * RecyclerView.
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
import com.dorvirix.games.onebooster.objects.Language;

import java.util.ArrayList;

public class LanguageAppAdapter extends RecyclerView.Adapter {

    /**
     * Holds the view inflated most recently, and binding uses it only to reach resources for the
     * colors.
     */
    private View v;
    private ArrayList<Language> languages = new ArrayList<>();
    /**
     * Defaults to 0, so the first language is highlighted until the caller sets another position.
     */
    private int selectedItem = 0;

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    public ArrayList<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList<Language> languages) {
        // Stores the caller's list reference, so later changes to that list appear at the next
        // refresh.
        this.languages = languages;
    }

    /**
     * item click listener
     */
    private ClickListener clickListener;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        Language language = languages.get(position);
        itemHolder.name.setText(language.getName());

        // Exactly one position matches, so at most one row shows the check icon; a row that has
        // been rebound loses any highlight it had before.
        if (position == selectedItem) {
            itemHolder.name.setTextColor(v.getResources().getColor(R.color.main));
            itemHolder.ic_selected.setVisibility(View.VISIBLE);
        } else {
            itemHolder.name.setTextColor(v.getResources().getColor(R.color.black_50));
            itemHolder.ic_selected.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView ic_selected;

        public ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.language_name_tv);
            ic_selected = v.findViewById(R.id.ic_selected);

            // The position is read at tap time so it follows moves, and RecyclerView reports
            // NO_POSITION while a row is being removed.
            itemView.setOnClickListener(view -> {
                if (clickListener != null)
                    clickListener.onClick(view, getAdapterPosition());
            });
        }
    }
}
