/*
 * Shows the pictures of one similar-picture group in a grid with a checkbox each, and tracks the
 * picked ones as a list of positions. The first picture is treated as the best: it gets the HD
 * label and is the one left out by selectExceptBest. A checkbox click adds or removes a position
 * and then calls the selection listener. The two get methods map the stored positions back to
 * pictures and paths.
 */
package com.dorvirix.games.onebooster.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.simi_picture.SimiPicture;

import java.util.ArrayList;

public class SimiImageAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ImageAdapter";
    private ArrayList<SimiPicture> images = new ArrayList<>();
    /**
     * Holds positions into images, in the order they were selected, rather than the pictures
     * themselves.
     */
    private ArrayList<Integer> selectedIndex = new ArrayList<>();
    private ClickListener selectionClickListener;

    public SimiImageAdapter(ArrayList<SimiPicture> images, boolean keepBest) {
        this.images = images;

        // keepBest sets the starting selection: true selects every picture but the first, false
        // selects none.
        if (keepBest) {
            selectExceptBest();
        } else {
            deselectAll();
        }
    }

    /**
     * Changes the selection without notifying this adapter, so rows show the new state only when
     * they are bound again. It then reports to the listener with a null view and position 0.
     */
    public void setKeepBest(boolean keepBest) {
        long startTime = System.currentTimeMillis();
        Log.d(TAG, "setKeepBest: time1 " + (System.currentTimeMillis() - startTime));

        if (keepBest) {
            selectExceptBest();
        } else {
            deselectAll();
        }
        Log.d(TAG, "setKeepBest: time2 " + (System.currentTimeMillis() - startTime));

        if (selectionClickListener != null) {
            selectionClickListener.onClick(null, 0);
        }
        Log.d(TAG, "setKeepBest: time3 " + (System.currentTimeMillis() - startTime));
    }

    public void setSelectionListener(ClickListener selectionClickListener) {
        this.selectionClickListener = selectionClickListener;
    }

    public void deselectAll() {
        selectedIndex.clear();
    }

    /**
     * Replaces the selection with every index except 0. With one image or none, nothing is
     * selected.
     */
    public void selectExceptBest() {
        selectedIndex.clear();
        for (int i = 0; i < images.size(); i++) {
            if (i != 0) {
                selectedIndex.add(i);
            }
        }
    }

    /**
     * Paths come out in selectedIndex order. After selectExceptBest that order is ascending, so a
     * group of four yields positions 1, 2 and 3.
     */
    public ArrayList<String> getSelectedFilesList() {
        ArrayList<String> filesList = new ArrayList<>();

        for (int i = 0; i < selectedIndex.size(); i++) {
            filesList.add(images.get(selectedIndex.get(i)).getPath());
        }

        return filesList;
    }

    public ArrayList<SimiPicture> getSelectedSimiPicturesList() {
        ArrayList<SimiPicture> simiPicturesList = new ArrayList<>();

        for (int i = 0; i < selectedIndex.size(); i++) {
            simiPicturesList.add(images.get(selectedIndex.get(i)));
        }

        return simiPicturesList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simi_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder imageViewHolder = (ViewHolder) holder;
        SimiPicture image = images.get(position);

        // Only position 0 shows the HD label; it is hidden elsewhere because holders are reused
        // across positions.
        imageViewHolder.hdLabel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        imageViewHolder.checkBox.setChecked(selectedIndex.contains(position));

        // Glide loads the image from the picture's path and centre-crops it into the square cell
        // set up in the holder.
        Glide.with(imageViewHolder.imageView.getContext()).load(image.getPath()).apply(new RequestOptions().centerCrop()).into(imageViewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        AppCompatCheckBox checkBox;
        TextView hdLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image);
            this.checkBox = itemView.findViewById(R.id.item_cb);
            this.hdLabel = itemView.findViewById(R.id.tv_item_hd);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed or rebound has no position and is left as it is.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (selectedIndex.contains(getAdapterPosition())) {
                        // Boxing with Integer.valueOf makes remove delete the matching value;
                        // remove with an int would drop the entry at that index instead.
                        selectedIndex.remove(Integer.valueOf(getAdapterPosition()));
                    } else {
                        selectedIndex.add(getAdapterPosition());
                    }

                    if (selectionClickListener != null) {
                        // The checkbox state itself is never read; the toggle relies on
                        // selectedIndex matching what the box showed.
                        selectionClickListener.onClick(itemView, getAdapterPosition());
                    }
                }
            });

            float dp = itemView.getResources().getDisplayMetrics().density;
            // Three square cells share the screen width minus 50 dp. For example, 1080 px at
            // density 2.75 gives (int)(1080 − 137.5) = 942, and 942 / 3 = 314 px.
            int sizeImage = (int) (itemView.getResources().getDisplayMetrics().widthPixels - 50 * dp)/3;
            ViewGroup.LayoutParams imageLp = imageView.getLayoutParams();
            imageLp.width = sizeImage;
            imageLp.height = sizeImage;
            imageView.setLayoutParams(imageLp);
        }
    }
}
