/*
 * Scans external storage on a background thread for files of at least 10 MiB, then lists them. The
 * user can filter the list by extension group, change its order and delete selected files.
 * onCreateView builds the UI and starts the scan animation, then asks for storage permission.
 * Either the grant callback or an immediate return leads to loadLargeFiles, then
 * onLargeFilesLoaded, then initRecyclerView, which applies the current filter and order. allFiles
 * holds the full unfiltered scan result, and every filter or order change rebuilds the shown list
 * from it. Pressing clean deletes the selected files on another thread, opens the result screen
 * and records the freed size.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.largeFilesCleaner;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.BigFilesAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentLargeFilesCleanerBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.repositories.common.CommonCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.LastCleanSizeRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class LargeFilesCleanerFragment extends BaseFragment {

    private static final String TAG = "LargeFilesCleaner";
    private FragmentLargeFilesCleanerBinding layout;
    private BottomSheetBehavior sheetBehaviorType;
    private BottomSheetBehavior sheetBehaviorSort;
    private PermissionRequestManager.Storage storagePermissionRequest;
    /**
     * Full scan result, replaced wholesale by the loader thread. Filtering and ordering only copy
     * from it and never change it.
     */
    ArrayList<File> allFiles = new ArrayList<>();
    /**
     * Extensions are matched with a case-sensitive endsWith, so "SONG.MP3" falls into the other
     * group rather than audio.
     */
    private final String[] AUDIO_EXT = { ".mp3", ".wav", ".aif", ".mid"};
    private final String[] IMAGE_EXT = { ".png", ".jpg"};
    private final String[] VIDEO_EXT = { ".mp4"};
    private final String[] DOCUMENT_EXT = { ".pdf", ".doc", ".psd"};

    /**
     * If the user refuses the permission, a dialog offers to ask again. Dismissing it any other
     * way closes the screen.
     */
    PermissionRequestManager.ResultListener storageResultListener = new PermissionRequestManager.ResultListener() {
        @Override
        public void onGranted() {
            loadLargeFiles();
        }

        @Override
        public void onFailed() {
            // The dismiss listener also runs after the positive button is pressed. This flag stops
            // that dismissal from closing the screen while a new request is under way. It is an
            // AtomicBoolean because the lambdas need a mutable holder that is effectively final.
            AtomicBoolean accept = new AtomicBoolean(false);
            new AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
                    .setTitle(R.string.permission_request)
                    .setMessage(R.string.home_screen_storage_permission)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                        accept.set(true);
                        storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener);
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setOnDismissListener(dialogInterface -> {
                        if (!accept.get()) {
                            hide();
                        }
                    })
                    .show();
        }
    };
    private BigFilesAdapter adapter;
    private FileSortingType fileSortingType = FileSortingType.all;
    private FileSortingMode fileSortingMode = FileSortingMode.largeFirst;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_large_files_cleaner, container, false);
        initInterface();
        storagePermissionRequest = new PermissionRequestManager.Storage();
        // Registration happens in onCreateView, before any request is made, so that the request
        // call below has a launcher to use.
        storagePermissionRequest.registerForActivityResult(this);

        // when a request is started, files are loaded from the result listener
        boolean requestStarted = storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener);
        if (!requestStarted) {
            loadLargeFiles();
        }

        return layout.getRoot();
    }

    private void initInterface(){

        initSortBottomSheet();
        initTypeBottomSheet();
        initSorting();
        initTypes();

        startAnim();

        layout.imgBack.setOnClickListener(v -> {
            hide();
        });

        layout.layoutAnim.back.setOnClickListener(v -> {
            hide();
        });

        layout.imgSetting.setOnClickListener(v -> {
            layout.clSort.setVisibility(View.VISIBLE);
            sheetBehaviorSort.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        layout.clSort.setOnClickListener(v -> {
            layout.clSort.setVisibility(View.GONE);
            sheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
        layout.imgTypes.setOnClickListener(v -> {
            layout.clType.setVisibility(View.VISIBLE);
            sheetBehaviorType.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        layout.clType.setOnClickListener(v -> {
            layout.clType.setVisibility(View.GONE);
            sheetBehaviorType.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        layout.clean.setOnClickListener(v -> {

            // The size is read before the delete thread starts. Once a file is deleted,
            // File.length reports 0 for it, and the recorded size would shrink.
            long size = getCleanSize();

            // Deletion runs off the UI thread while the screen is already closing. It reads the
            // adapter's selection, not a copy.
            new Thread(this::removeFiles).start();

            hide();

            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new ResultFragment().setFromWhere(ResultFragment.FROM_BIG_FILES)).addToBackStack("ResultFragment").commit();

            // The last-clean value is overwritten with this size, while the common total has this
            // size added to it.
            new LastCleanSizeRepository(requireContext()).set(size);
            new CommonCleanSizeRepository(requireContext()).add(size);
        });

    }

    /**
     * Each delete result is ignored, so a file that cannot be removed is skipped silently but
     * still counted in the recorded size.
     */
    private void removeFiles() {
        for (File file: adapter.getSelectedFiles()) {
            Log.d(TAG, "removeFiles: remove file : " + file.getName());
            file.delete();
        }
    }

    /**
     * Runs on the UI thread after the scan. It stops the scan animation, reveals the content and
     * builds the adapter from allFiles.
     */
    final void onLargeFilesLoaded() {

        layout.layoutAnim.lotti.cancelAnimation();
        layout.clRoot.setVisibility(View.VISIBLE);

        initRecyclerView();

    }

    private void initRecyclerView() {
        adapter = new BigFilesAdapter();
        adapter.setFiles(allFiles);

        // Runs on every selection change. It enables the clean button only while at least one file
        // is selected and shows their summed size, for example "Delete 25 MB" for two files of 10
        // and 15 MB, as formatted by SizeUtil.
        adapter.setSelectionListener((file, position) -> {
            if (adapter.getSelectedFiles().size() != 0){
                layout.clean.setEnabled(true);
                long size = getCleanSize();
                layout.clean.setText(getString(R.string.btn_delete) + " " + SizeUtil.getFileSize(size));
            } else {
                layout.clean.setEnabled(false);
                layout.clean.setText(getString(R.string.btn_delete));
            }
        });

        layout.recyclerView.setAdapter(adapter);

        // Applies whatever type and order are stored at this point. For example, a newly created
        // screen starts with all types, largest first.
        onSortingParamsUpdated(fileSortingType, fileSortingMode);

    }

    /**
     * Sums the lengths of the currently selected files; it is 0 when nothing is selected.
     */
    private long getCleanSize(){
        long size = 0;
        for (int i = 0; i < adapter.getSelectedFiles().size(); i++) {
            size = size + adapter.getSelectedFiles().get(i).length();
        }

        return size;
    }

    private void initSorting(){

        // default sorting: large files first
        updateSortImg(3);

        layout.rlSort1.setOnClickListener(v -> {
            onSortingParamsUpdated(fileSortingType, FileSortingMode.a_z);

            updateSortImg(1);
            layout.clSort.setVisibility(View.GONE);
            sheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        layout.rlSort2.setOnClickListener(v -> {
            onSortingParamsUpdated(fileSortingType, FileSortingMode.z_a);

            updateSortImg(2);
            layout.clSort.setVisibility(View.GONE);
            sheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        layout.rlSort3.setOnClickListener(v -> {
            onSortingParamsUpdated(fileSortingType, FileSortingMode.largeFirst);

            updateSortImg(3);
            layout.clSort.setVisibility(View.GONE);
            sheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        layout.rlSort4.setOnClickListener(v -> {
            onSortingParamsUpdated(fileSortingType, FileSortingMode.smallFirst);

            updateSortImg(4);
            layout.clSort.setVisibility(View.GONE);
            sheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

    }

    private void updateSortImg(int tabNum){

        ImageView[] imgView = new ImageView[]{layout.imgSort1, layout.imgSort2, layout.imgSort3, layout.imgSort4};
        TextView[] tvView =  new TextView[] {layout.tvSort1, layout.tvSort2, layout.tvSort3, layout.tvSort4};

        for (int i = 0; i < imgView.length; i++) {
            // For example, tabNum 3 selects index 2. That row gets the lock icon and black text;
            // the other three get the unlock icon and dimmed text.
            if (tabNum-1 == i){
                imgView[i].setImageResource(R.drawable.app_lock_ic_lock);
                tvView[i].setTextColor(getResources().getColor(R.color.black));
            } else {
                imgView[i].setImageResource(R.drawable.app_lock_ic_unlock);
                tvView[i].setTextColor(getResources().getColor(R.color.black_80));
            }
        }

    }

    private void initTypes() {

        // default type: all files
        updateTypeImg(1);

        layout.rlType1.setOnClickListener(v -> {
            onSortingParamsUpdated(FileSortingType.all, fileSortingMode);

            updateTypeImg(1);
            layout.clType.setVisibility(View.GONE);
            sheetBehaviorType.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        layout.rlType2.setOnClickListener(v -> {
            onSortingParamsUpdated(FileSortingType.audio, fileSortingMode);

            updateTypeImg(2);
            layout.clType.setVisibility(View.GONE);
            sheetBehaviorType.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        layout.rlType3.setOnClickListener(v -> {
            onSortingParamsUpdated(FileSortingType.image, fileSortingMode);

            updateTypeImg(3);
            layout.clType.setVisibility(View.GONE);
            sheetBehaviorType.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        layout.rlType4.setOnClickListener(v -> {
            onSortingParamsUpdated(FileSortingType.video, fileSortingMode);

            updateTypeImg(4);
            layout.clType.setVisibility(View.GONE);
            sheetBehaviorType.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        layout.rlType5.setOnClickListener(v -> {
            onSortingParamsUpdated(FileSortingType.document, fileSortingMode);

            updateTypeImg(5);
            layout.clType.setVisibility(View.GONE);
            sheetBehaviorType.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
        
        layout.rlType6.setOnClickListener(v -> {
            onSortingParamsUpdated(FileSortingType.other, fileSortingMode);

            updateTypeImg(6);
            layout.clType.setVisibility(View.GONE);
            sheetBehaviorType.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

    }

    /**
     * Stores both parameters first, so that a later change to one of them keeps the other. For
     * example, choosing video after z_a gives video files in z_a order. The pipeline then filters
     * a copy of allFiles by type and orders it before handing it to the adapter.
     */
    private void onSortingParamsUpdated(@NonNull FileSortingType type, @NonNull FileSortingMode mode) {
        fileSortingType = type;
        fileSortingMode = mode;

        // Working on a copy keeps allFiles intact, so switching from audio back to all still shows
        // every file. The all type falls through every branch unfiltered.
        ArrayList<File> filteredByType = new ArrayList<>(allFiles);

        if (type == FileSortingType.audio) {
            filteredByType = sortForType(filteredByType, AUDIO_EXT);
        } else if (type == FileSortingType.image) {
            filteredByType = sortForType(filteredByType, IMAGE_EXT);
        } else if (type == FileSortingType.video) {
            filteredByType = sortForType(filteredByType, VIDEO_EXT);
        } else if (type == FileSortingType.document) {
            filteredByType = sortForType(filteredByType, DOCUMENT_EXT);
        } else if (type == FileSortingType.other) {
            filteredByType = sortForOtherType(filteredByType);
        }

        ArrayList<File> sorted = filteredByType;

        // Name ordering sorts the list it is given in place. This is why it must receive the
        // filtered copy and not allFiles.
        if (mode == FileSortingMode.a_z) {
            sorted = sortFilesForName(sorted, true);
        } else if (mode == FileSortingMode.z_a) {
            sorted = sortFilesForName(sorted, false);
        } else if (mode == FileSortingMode.largeFirst) {
            sorted = sortFilesForSize(sorted, true);
        } else if (mode == FileSortingMode.smallFirst) {
            sorted = sortFilesForSize(sorted, false);
        }

        updateRecyclerViewList(sorted);
    }

    /**
     * The tab index is 1-based across the six rows in FileSortingType order, and the header title
     * always shows the label at tabNum - 1.
     */
    private void updateTypeImg(int tabNum){

        ImageView[] imgView = new ImageView[]{layout.imgType1, layout.imgType2, layout.imgType3, layout.imgType4, layout.imgType5, layout.imgType6};
        TextView[] tvView =  new TextView[] {layout.tvType1, layout.tvType2, layout.tvType3, layout.tvType4, layout.tvType5, layout.tvType6};
        int[] string = new int[] {R.string.all_types, R.string.audio, R.string.image, R.string.video, R.string.document, R.string.other_types};


        for (int i = 0; i < imgView.length; i++) {
            if (tabNum-1 == i){
                layout.title.setText(getString(string[tabNum-1]));
                imgView[i].setImageResource(R.drawable.app_lock_ic_lock);
                tvView[i].setTextColor(getResources().getColor(R.color.black));
            } else {
                layout.title.setText(string[tabNum-1]);
                imgView[i].setImageResource(R.drawable.app_lock_ic_unlock);
                tvView[i].setTextColor(getResources().getColor(R.color.black_80));
            }

        }

    }

    /**
     * The callback hides the dim overlay for a sheet that is swiped away as well as one closed by
     * a tap.
     */
    private void initTypeBottomSheet(){
        sheetBehaviorType = BottomSheetBehavior.from(layout.lrBottomSheetType);

        sheetBehaviorType.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Hiding the dim overlay here covers sheets swiped away as well as those closed by
                // a tap.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    layout.clType.setVisibility(View.GONE);
                }

            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initSortBottomSheet(){
        sheetBehaviorSort = BottomSheetBehavior.from(layout.lrBottomSheetSort);

        sheetBehaviorSort.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    layout.clSort.setVisibility(View.GONE);
                }

            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    /**
     * Keeps files whose name ends with any of the given extensions, in the original order. A null
     * format returns a plain copy.
     */
    private ArrayList<File> sortForType(ArrayList<File> allFiles, String[] format) {
        ArrayList<File> filteredList = new ArrayList<>();

        if (format == null){
            filteredList = new ArrayList<>(allFiles);
        } else {
            for (int i = 0; i < allFiles.size(); i++) {
                for (int j = 0; j < format.length; j++) {
                    if (allFiles.get(i).getName().endsWith(format[j])){
                        filteredList.add(allFiles.get(i));
                    }
                }
            }

        }

        return filteredList;
    }

    /**
     * Builds the complement of the four named groups. For example, a.mp3, b.zip and c.pdf leave
     * only b.zip.
     */
    private ArrayList<File> sortForOtherType(ArrayList<File> allFiles) {
        ArrayList<String> exts = new ArrayList<>();
        exts.addAll(Arrays.asList(AUDIO_EXT));
        exts.addAll(Arrays.asList(IMAGE_EXT));
        exts.addAll(Arrays.asList(VIDEO_EXT));
        exts.addAll(Arrays.asList(DOCUMENT_EXT));

        ArrayList<File> filteredList = new ArrayList<>(allFiles);

        for (int i = 0; i < filteredList.size(); i++) {
            for (int j = 0; j < exts.size(); j++) {
                if (filteredList.get(i).getName().endsWith(exts.get(j))) {
                    // After a removal the next file moves into index i, so i is stepped back to
                    // check it. The break stops the now-stale index from being tested against the
                    // remaining extensions. For example, with [a.mp3, b.zip] the loop removes
                    // a.mp3, i goes back to -1 and then to 0, and b.zip is examined and kept.
                    filteredList.remove(i);
                    i--;
                    break;
                }
            }
        }

        return filteredList;
    }

    /**
     * Sorts a copy in ascending order of length, then reverses the copy for largest-first.
     */
    private ArrayList<File> sortFilesForSize(ArrayList<File> files, boolean fromLarge) {
        ArrayList<File> sortedFiles = new ArrayList<File>(files);

        Collections.sort(sortedFiles, (o1, o2) ->{
            // The difference is kept as a long and mapped to -1, 0 or 1, so large gaps between
            // lengths cannot be truncated. For example, 30 MiB minus 12 MiB is positive, so the
            // result is 1 and the 30 MiB file comes later in ascending order.
            long res = o1.length() - o2.length();
            if (res > 0) {
                return 1;
            } else if (res == 0) {
                return 0;
            } else {
                return -1;
            }
        });
        if (fromLarge){
            Collections.reverse(sortedFiles);
        }

        return sortedFiles;
    }

    /**
     * Compares names with String.compareTo, so ordering follows character codes: uppercase letters
     * come before lowercase, and "Zoo.mp4" precedes "apple.mp4". Reversing gives z_a.
     */
    private ArrayList<File> sortFilesForName(ArrayList<File> allFiles, boolean fromA){
        Collections.sort(allFiles, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        if (!fromA){
            Collections.reverse(allFiles);
        }
        return allFiles;
    }

    /**
     * The whole recursive scan runs on a new thread, and the result is handed back to the UI
     * thread only if the fragment is still attached to an activity.
     */
    private void loadLargeFiles() {
        Runnable runnable = () -> {
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath());

            Log.d(TAG, "loadLargeFiles: 1");

            // The field is reassigned from the worker thread. Readers on the UI thread use it only
            // after onLargeFilesLoaded is posted.
            allFiles = getListFiles(root);

            Log.d(TAG, "loadLargeFiles: 2");
            Log.d(TAG, "loadLargeFiles: size : " + allFiles.size());

            if (getActivity() != null) {
                requireActivity().runOnUiThread(this::onLargeFilesLoaded);
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Walks the directory tree depth-first. listFiles returns null for an unreadable directory,
     * which then contributes nothing instead of failing the scan.
     */
    private ArrayList<File> getListFiles(File file) {
        ArrayList<File> inFiles = new ArrayList<>();
        File[] files = file.listFiles();

        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    inFiles.addAll(getListFiles(child));
                } else {
                    // The threshold is 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB). Smaller files
                    // are never listed.
                    if (child.length() >= 1024 * 1024 * 10) {
                        inFiles.add(child);
                    }
                }
            }
        }
        return inFiles;
    }

    private void startAnim(){

        layout.clRoot.setVisibility(View.GONE);

        initAnimation();
    }

    private void initAnimation(){

        // A repeat of -1 skips setRepeatCount, so the view keeps its configured repeat count until
        // onLargeFilesLoaded cancels the animation.
        startAnim("big_file_scan.json", "bigfile/", -1);

        layout.layoutAnim.lotti.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

    }

    private void startAnim(String anim, String folder, int repeat){
        layout.layoutAnim.lotti.setAnimation(anim);

        if (folder != null){
            layout.layoutAnim.lotti.setImageAssetsFolder(folder);
        }
        if (repeat != -1){
            layout.layoutAnim.lotti.setRepeatCount(repeat);
        }

        layout.layoutAnim.lotti.playAnimation();
    }

    /**
     * Replaces the adapter's list and redraws it in full. The adapter must already exist, which
     * holds only after onLargeFilesLoaded.
     */
    private void updateRecyclerViewList(ArrayList<File> sortedFiles) {

        adapter.setFiles(sortedFiles);
        adapter.notifyDataSetChanged();

    }

    /**
     * Declaration order matches the six type rows and their 1-based tab indices.
     */
    public enum FileSortingType {
        all,
        audio,
        image,
        video,
        document,
        other
    }

    /**
     * Declaration order matches the four sort rows, rlSort1 to rlSort4.
     */
    public enum FileSortingMode {
        a_z,
        z_a,
        largeFirst,
        smallFirst
    }

}
