/*
 * Finds groups of similar photos on the device, lets the user pick copies to delete, deletes them
 * and then opens a result screen. Creating the view registers a storage permission request and
 * starts the loading screen. Once permission is held or granted, a scanner runs, and its finished
 * group list is filtered, reversed and handed to an adapter. The adapter reports selection changes
 * back, keeping the delete button and the shared cleanSize field in step with the selection.
 * Confirming the delete dialog removes the selected files, stores the freed size and puts the
 * result screen on top.
 */
package com.dorvirix.games.onebooster.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.SimiGroupAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentSimiPhotosBinding;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.models.simi_picture.SimiPicture;
import com.dorvirix.games.onebooster.models.simi_picture.SimiPictureScanner2;
import com.dorvirix.games.onebooster.repositories.common.LastCleanSizeRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class FragmentPhotoCleaner extends BaseFragment implements OnBackPressedImpl {
    private static final String TAG = "FragmentPhotoCleaner";
    private FragmentSimiPhotosBinding layout;
    private SimiPictureScanner2 simiPictureScanner;

    private SimiGroupAdapter simiGroupAdapter;

    private PermissionRequestManager.Storage storagePermissionRequest;

    /**
     * After a launched request is granted, the scanner is prepared here as on an already-granted
     * start.
     */
    PermissionRequestManager.ResultListener storageResultListener = new PermissionRequestManager.ResultListener() {
        @Override
        public void onGranted() {
            initSimiPictureCleaner();
        }

        @Override
        public void onFailed() {
            // A mutable holder is needed because the lambdas below may only capture effectively
            // final locals. The dismiss listener also runs after Yes, and this flag is how it
            // tells the two cases apart.
            AtomicBoolean clickYes = new AtomicBoolean(false);
            // Dismissal closes this screen, except after Yes, which asks for storage permission
            // again.
            new AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
                    .setTitle(R.string.permission_request)
                    .setMessage(R.string.home_screen_storage_permission)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                        clickYes.set(true);
                        storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener);
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setOnDismissListener(dialogInterface -> {
                        if (!clickYes.get()) hide();
                    })
                    .show();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_simi_photos, container, false);

        //storage
        storagePermissionRequest = new PermissionRequestManager.Storage();
        // Registration is done before the request attempt below, which may launch the request
        // right away.
        storagePermissionRequest.registerForActivityResult(this);

        // The loading screen and button handlers are set up before scanning begins. If the request
        // attempt returns false, no request was launched and the scanner is prepared at once.
        // Otherwise storageResultListener takes over when the result arrives.
        initInterface();

        //Prepare simi picture scanner
        if (!storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener))
            initSimiPictureCleaner();

        return layout.getRoot();
    }

    /**
     * The listener is given the activity along with the callbacks. Scanning starts only after the
     * listener is set, so no callback can be missed.
     */
    private void initSimiPictureCleaner() {
        simiPictureScanner = new SimiPictureScanner2(requireContext());
        simiPictureScanner.setListener(requireActivity(), new SimiPictureScanner2.SimiPictureScannerListener() {
            @Override
            public void onScanStarted() {
                Log.d(TAG, "onScanStarted: ");
            }

            @Override
            public void onProgressUpdated(int progress, int total) {
                Log.d(TAG, "onProgressUpdated: " + progress + "/" + total);
            }

            @Override
            public void onScanFinish(ArrayList<ArrayList<SimiPicture>> list) {
                long time0 = System.currentTimeMillis();

                Log.d(TAG, "onScanFinish: time0: " + (System.currentTimeMillis() - time0));

                //Remove one item list
                for (int i = 0; i < list.size(); i++) {
                    // A group with one photo has nothing similar to compare, so it is dropped.
                    // Removing index i shifts later groups left, so i is stepped back to re-check
                    // the same index. For example, sizes [1, 1, 3] lose index 0 twice and become
                    // [3].
                    if (list.get(i).size() == 1) {
                        list.remove(i);
                        i--;
                    }
                }

                Log.d(TAG, "onScanFinish: time1: " + (System.currentTimeMillis() - time0));

                // The scanner's group order is reversed before display.
                Collections.reverse(list);

                Log.d(TAG, "onScanFinish: time2: " + (System.currentTimeMillis() - time0));

                //Prepare delete button
                layout.tvSimiPictureAction.setEnabled(list.size() != 0);
                // The loading overlay is hidden even when no groups remain, leaving an empty list
                // and a disabled button.
                layout.layoutLoading.getRoot().setVisibility(View.GONE);

                Log.d(TAG, "onScanFinish: time3: " + (System.currentTimeMillis() - time0));

                // initRV sets the button state again from the adapter's initial selection, which
                // overrides the enable state just set.
                initRV(list);

                Log.d(TAG, "onScanFinish: size: " + list.size());

                Log.d(TAG, "onScanFinish: time4 " + (System.currentTimeMillis() - time0));

            }
        });
        simiPictureScanner.startScanning();
    }

    private void initInterface() {

        View.OnClickListener onClickBack = view -> hide();
        layout.layoutLoading.tvLoadPointTxt.startLoadingAnim();

        layout.layoutLoading.lottieBigfileScan.setRepeatCount(Animation.INFINITE);
        layout.layoutLoading.lottieBigfileScan.playAnimation();

        layout.back.setOnClickListener(onClickBack);
        layout.layoutLoading.back.setOnClickListener(onClickBack);

        layout.tvSimiPictureAction.setOnClickListener(view -> showRemoveDialog());
        layout.switchcompatKeepTheBest.setOnClickListener(view -> simiGroupAdapter.changeKeepBest());
    }

    private void showRemoveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.MyDialogTheme);

        builder.setTitle("");
        // The count of selected files is filled into the message.
        builder.setMessage(String.format(getString(R.string.delete_x_photo), simiGroupAdapter.getSelectedFilesList().size()));
        builder.setPositiveButton(R.string.btn_delete, (dialog, which) -> {
            // Files are deleted before the size is saved, so a file that could not be removed is
            // not reported as freed.
            removeFiles();
            new LastCleanSizeRepository(requireContext()).set(cleanSize);
            hide();

            // The result screen is added with a back-stack entry, so back navigation can remove
            // it.
            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new ResultFragment().setFromWhere(ResultFragment.FROM_SIMI_PHOTOS))
                    .addToBackStack("ResultFragment").commit();
        });
        builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
        });
        builder.show();
    }

    /**
     * The size of each file that could not be removed is taken off cleanSize.
     */
    private void removeFiles() {
        ArrayList<String> pathFiles = simiGroupAdapter.getSelectedFilesList();
        for (String pathFile : pathFiles) {
            Log.d(TAG, "removeFiles: remove file : " + pathFile);
            File file = new File(pathFile);
            // The length is read before deleting, because a deleted file no longer reports its
            // size.
            long length = file.length();
            if (!file.delete())
                cleanSize -= length;
        }
    }

    private void initRV(ArrayList<ArrayList<SimiPicture>> list) {
        long time0 = System.currentTimeMillis();

        Log.d(TAG, "initRV: time1: " + (System.currentTimeMillis() - time0));
        simiGroupAdapter = new SimiGroupAdapter(list);
        Log.d(TAG, "initRV: time2: " + (System.currentTimeMillis() - time0));
        simiGroupAdapter.setSelectionListener(new SimiGroupAdapter.SelectionListener() {
            @Override
            public void onSelectionChange(ArrayList<String> pathFiles, long sizes) {
                updateDeleteButton(pathFiles, sizes);
            }
        });

        Log.d(TAG, "initRV: time3: " + (System.currentTimeMillis() - time0));

        // Keep-best is applied before the adapter is marked inited and attached. The initial
        // selection then comes from that mode.
        simiGroupAdapter.changeKeepBest();
        simiGroupAdapter.setInited(true);

        Log.d(TAG, "initRV: time4: " + (System.currentTimeMillis() - time0));

        layout.list.setAdapter(simiGroupAdapter);

        Log.d(TAG, "initRV: time5: " + (System.currentTimeMillis() - time0));

        // The initial selection is pushed to the button directly rather than waiting for a
        // selection callback.
        updateDeleteButton(simiGroupAdapter.getSelectedFilesList(), simiGroupAdapter.getSelectedPicturesSize());
    }

    /**
     * Holds the byte size of the current selection and is replaced on every selection change.
     * removeFiles lowers it for files that survive deletion, and the delete dialog then saves it
     * as the last clean size.
     */
    long cleanSize = 0;

    /**
     * An empty selection disables the button and shows the label without a size. Otherwise the
     * formatted size is appended in parentheses.
     */
    private void updateDeleteButton(ArrayList<String> pathFiles, long sizes) {
        cleanSize = sizes;
        layout.tvSimiPictureAction.setEnabled(!pathFiles.isEmpty());
        if (!pathFiles.isEmpty())
            layout.tvSimiPictureAction.setText(getString(R.string.appmanager_uninstall) + " (" + SizeUtil.getFileSize(sizes) + ")");
        else
            layout.tvSimiPictureAction.setText(getString(R.string.appmanager_uninstall));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView runs before onDestroy and nulls layout, so this access can throw. The
        // catch logs the error and still lets the scanner be released below.
        try {
            layout.layoutLoading.lottieBigfileScan.cancelAnimation();
        } catch (Exception e) {
            Log.e(TAG, "Unable to cancel animation: " + e.getMessage());
        }
        // The scanner exists only if scanning was started, so it is null when permission was never
        // granted.
        if (simiPictureScanner != null) {
            simiPictureScanner.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped here so views are not held after the fragment's view is
        // destroyed.
        layout = null;
    }
}
