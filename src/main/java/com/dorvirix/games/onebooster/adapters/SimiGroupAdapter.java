/*
 * Shows groups of similar pictures as rows, each row holding a nested grid driven by its own
 * SimiImageAdapter. The child adapters are built once, one per group and in the same order, so
 * their selections survive row recycling. The selection queries here concatenate the children's
 * results. Every child reports clicks through one callback, which forwards the combined paths and
 * size total to the listener only after setInited(true).
 */
package com.dorvirix.games.onebooster.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.simi_picture.SimiPicture;

import java.util.ArrayList;

public class SimiGroupAdapter extends RecyclerView.Adapter {

    private static final String TAG = "SimiAdapter";
    /**
     * Fixed at construction; simiImageAdapters is filled from it once, so its index i always
     * matches group i.
     */
    private final ArrayList<ArrayList<SimiPicture>> groups;
    private final ArrayList<SimiImageAdapter> simiImageAdapters = new ArrayList<>();
    private SelectionListener selectionListener;
    /**
     * Starts false, so every child adapter is created with nothing selected.
     */
    private boolean keepBest = false;
    /**
     * Until this is set, child clicks and changeKeepBest neither call the listener nor refresh the
     * view.
     */
    private boolean isInited = false;

    public SimiGroupAdapter(ArrayList<ArrayList<SimiPicture>> groups) {
        this.groups = groups;

        for (int i = 0; i < groups.size(); i++) {
            final SimiImageAdapter simiImageAdapter = new SimiImageAdapter(groups.get(i), keepBest);
            simiImageAdapter.setSelectionListener(new ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    Log.d(TAG, "onClick: time1 " + (endTime - startTime));
                    Log.d(TAG, "onClick: pos: " + position);
                    Log.d(TAG, "onClick: itemCount: " + getItemCount());
                    // The whole selection is recomputed on every click, so the listener gets
                    // totals rather than a change.
                    if (selectionListener != null && isInited) {
                        selectionListener.onSelectionChange(getSelectedFilesList(), getSelectedPicturesSize());
                    }
                }
            });
            simiImageAdapters.add(i, simiImageAdapter);
        }
    }

    public void setInited(boolean inited) {
        isInited = inited;
    }

    /**
     * Sums getLength over every selected picture across all groups; for example, selected pictures
     * of 1000 and 2500 give 3500.
     */
    public long getSelectedPicturesSize() {
        long size = 0;
        ArrayList<SimiPicture> simiPictures = getSelectedSimiPicturesList();

        for (int i = 0; i < simiPictures.size(); i++) {
            size += simiPictures.get(i).getLength();
        }

        return size;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Each child's setKeepBest fires its click callback once. With an initialised adapter of four
     * groups, the listener is called four times, each time with the totals at that point.
     */
    public void changeKeepBest() {
        keepBest = !keepBest;
        for (int i = 0; i < groups.size(); i++) {
            simiImageAdapters.get(i).setKeepBest(keepBest);
        }
        if (isInited) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simi_images_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder simiViewHolder = (ViewHolder) holder;
        ArrayList<SimiPicture> groupPictures = groups.get(position);
        SimiImageAdapter simiImageAdapter = simiImageAdapters.get(position);

        // Reattaching the group's stored adapter on each bind lets a recycled row show another
        // group's pictures and selection.
        simiViewHolder.recyclerView.setAdapter(simiImageAdapter);

        float dp = simiViewHolder.itemView.getResources().getDisplayMetrics().density;
        // Only the last row gets 70 dp of bottom padding, which is 210 px at density 3. Other rows
        // are reset to zero because a reused holder may carry padding from an earlier last row.
        if (position == getItemCount()-1)
            simiViewHolder.constraintLayout.setPadding(0,0,0, (int) (70*dp));
        else simiViewHolder.constraintLayout.setPadding(0,0,0,0);
    }

    public ArrayList<String> getSelectedFilesList() {
        ArrayList<String> filesList = new ArrayList<>();
        for (int i = 0; i < simiImageAdapters.size(); i++) {
            filesList.addAll(simiImageAdapters.get(i).getSelectedFilesList());
        }
        return filesList;
    }

    public ArrayList<SimiPicture> getSelectedSimiPicturesList() {
        ArrayList<SimiPicture> simiPicturesList = new ArrayList<>();
        for (int i = 0; i < simiImageAdapters.size(); i++) {
            simiPicturesList.addAll(simiImageAdapters.get(i).getSelectedSimiPicturesList());
        }
        return simiPicturesList;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private final ConstraintLayout constraintLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv);
            constraintLayout = itemView.findViewById(R.id.constraint_layout);
        }


    }

    public interface SelectionListener {
        void onSelectionChange(ArrayList<String> selectedFiles, long size);
    }

}
