/*
 * Lists files, each with its name, size, a selection icon and a type icon chosen from the
 * file-name extension. Tapping a row toggles that file in selectedFiles, then tells the optional
 * selection listener, then rebinds the row so its lock or unlock icon matches. getSelectedFiles
 * returns the live list, so callers see the selection as it changes. Files are matched with
 * File.equals, which compares paths.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.io.File;
import java.util.ArrayList;

public class BigFilesAdapter extends RecyclerView.Adapter{
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Holds files in the order they were tapped. It is not cleared by setFiles, so a file whose
     * path equals one already selected still shows as selected in a new list.
     */
    private ArrayList<File> selectedFiles = new ArrayList<>();

    /**
     * Holds the most recently inflated row. Its only use is to reach getResources for the row
     * drawables in onBindViewHolder.
     */
    private View v;

    private ClickListener selectionClickListener;

    public void setSelectionListener(ClickListener selectionClickListener){
        this.selectionClickListener = selectionClickListener;
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView and without touching
     * selectedFiles.
     */
    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    public ArrayList<File> getSelectedFiles() {
        return selectedFiles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bigfile, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        File file = files.get(position);
        viewHolder.name.setText(file.getName());
        viewHolder.size.setText(SizeUtil.getFileSize(file.length()));
        // The lock drawable marks a selected file and the unlock drawable an unselected one. The
        // icon is set on every bind, so recycled rows never keep a stale state.
        if(selectedFiles.contains(file)){
            viewHolder.checkBox.setImageDrawable(v.getResources().getDrawable(R.drawable.app_lock_ic_lock));
        }else{
            viewHolder.checkBox.setImageDrawable(v.getResources().getDrawable(R.drawable.app_lock_ic_unlock));
        }
        // Branches are tried in order and the first suffix match wins. endsWith is case-sensitive,
        // so "clip.MP4" or "notes.docx" fall through to ic_file_other. "song.mp3" takes the music
        // branch.
        if(file.getName().endsWith(".mp4")){
            // Each branch hands Glide an already loaded resource Drawable, not the file itself, so
            // the file's contents are never read. Only the centre-crop option is applied.
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_video))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }else if(file.getName().endsWith(".jpg") || file.getName().endsWith(".png")){
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_img))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }else if(file.getName().endsWith(".psd")){
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_psd))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }else if(file.getName().endsWith(".apk")){
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_apk))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }else if(file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".aif")|| file.getName().endsWith(".mid")){
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_music))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }else if(file.getName().endsWith(".pdf")){
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_pdf))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }else if(file.getName().endsWith(".doc")){
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_word))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }else if(file.getName().endsWith(".zip")){
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_zip))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }else{
            Glide
                    .with(viewHolder.imageView.getContext())
                    .load(v.getResources().getDrawable(R.drawable.ic_file_other))
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView name, size;
        ImageView checkBox;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.img_big_file);
            name = v.findViewById(R.id.file_name_tv);
            size = v.findViewById(R.id.file_size_tv);
            checkBox = v.findViewById(R.id.ic_selected);
            itemView.setOnClickListener(view -> {
                // A row being removed or rebound has no position and is left as it is.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // contains followed by remove or add makes a toggle. remove(Object) deletes the
                // first entry equal by path, so tapping a selected row twice restores the original
                // state.
                if (selectedFiles.contains(files.get(getAdapterPosition()))) {
                    selectedFiles.remove(files.get(getAdapterPosition()));
                } else {
                    selectedFiles.add(files.get(getAdapterPosition()));
                }
                // The listener runs after the selection list has changed, so it can read
                // getSelectedFiles to get the new count. It receives the row view and the current
                // position.
                if (selectionClickListener != null) {
                    selectionClickListener.onClick(itemView, getAdapterPosition());
                }
                // Rebinding only this row makes onBindViewHolder redraw its lock icon without
                // refreshing the rest of the list.
                notifyItemChanged(getAdapterPosition());
            });
        }
    }
}
