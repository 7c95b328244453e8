/*
 * Scans storage for junk, shows live progress and the found groups in an expandable list, then
 * deletes the selected files on a background thread and opens a result screen. Setup runs only
 * once storage permission is available, either straight from onCreateView or later from the
 * permission listener's onGranted. The StorageCleaner listeners feed the progress bar, the
 * scanning path, a running size and finally the result groups into the shared adapter. On a first
 * scan, a stored size from FakeSizeRepository is added to the totals and an extra group is
 * appended. Back presses toggle an exit overlay whose buttons depend on whether the scan has
 * finished.
 */
package com.dorvirix.games.onebooster.fragments.home.storage;

import static com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleanerUtil.generateAllGroups;
import static com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleanerUtil.generateFreeUpJunkGroup;
import static com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleanerUtil.isFirstScan;
import static com.dorvirix.games.onebooster.utils.SizeUtil.getFileNumberSize;
import static com.dorvirix.games.onebooster.utils.SizeUtil.getFileUnit;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.JunkExpandableListAdapter;
import com.dorvirix.games.onebooster.databinding.FragementStorageCleanerBinding;
import com.dorvirix.games.onebooster.event.OpenFragmentAddAppToWhiteListEvent;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.handlers.StorageNoScanHandler;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleaner;
import com.dorvirix.games.onebooster.repositories.common.CommonCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.LastCleanSizeRepository;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StorageCleanerFragment extends BaseFragment implements OnBackPressedImpl {
    private static final String TAG = "PhoneBoosterFragment";
    private JunkExpandableListAdapter adapter;
    FragementStorageCleanerBinding layout;
    private StorageCleaner storageCleaner;
    /**
     * Stays zero unless this is the first scan; it is added to every running size shown during the
     * scan.
     */
    private long fakeSize = 0;
    /**
     * Set only by the scan end listener; it selects which buttons the exit overlay offers.
     */
    private boolean isCompleted = false;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private PermissionRequestManager.Storage storagePermissionRequest;
    /**
     * onGranted repeats exactly the setup that onCreateView runs when no request is needed,
     * including ad loading.
     */
    PermissionRequestManager.ResultListener storageResultListener = new PermissionRequestManager.ResultListener() {
        @Override
        public void onGranted() {
            initFakeSize();
            initInterface();
            initStorageCleaner();

            AdManager.getInstance().loadNativeAds(requireContext());
            AdManager.getInstance().loadInterstitialAd(requireContext());
        }

        @Override
        public void onFailed() {
            // Shows a rationale dialog. Yes asks for the permission again only while the fragment
            // is still attached to a context; any other dismissal closes the screen.
            AtomicBoolean clickYes = new AtomicBoolean(false);
            new AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
                    .setTitle(R.string.permission_request)
                    .setMessage(R.string.home_screen_storage_permission)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                        clickYes.set(true);
                        if (getContext() != null) {
                            storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener);
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setOnDismissListener(dialogInterface -> {
                        if (!clickYes.get()) hide();
                    })
                    .show();
        }
    };
    /**
     * Set by clean so that onDestroyView does not start StorageNoScanHandler after a clean has
     * begun.
     */
    private boolean cleanStart = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragement_storage_cleaner, container, false);
        storagePermissionRequest = new PermissionRequestManager.Storage();
        storagePermissionRequest.registerForActivityResult(this);
        // Setup runs here when this call returns false, otherwise from onGranted. initFakeSize must
        // run before initInterface because the adapter's first groups are built from fakeSize.
        if (!storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener)) {
            initFakeSize();
            initInterface();
            initStorageCleaner();

            AdManager.getInstance().loadNativeAds(requireContext());
            AdManager.getInstance().loadInterstitialAd(requireContext());
        }
        return layout.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView, so that initStorageCleaner can attach its
        // listeners to an existing instance.
        storageCleaner = new StorageCleaner(requireActivity());
        // Needed for openFragmentAddToWhiteList to receive events; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initInterface() {
        // Starts disabled; onCleanSizeUpdate enables it only outside progress mode and when the
        // selected size is non-zero.
        layout.clean.setEnabled(false);
        layout.back.setOnClickListener((v) -> {
            onBackPressed();
        });
        layout.clean.setOnClickListener((v) -> clean());
        initListAdapter();
        initExpandableLV(adapter);
        initExitDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void openFragmentAddToWhiteList(OpenFragmentAddAppToWhiteListEvent event) {
        // The container is made visible first, then the white list fragment is pushed on the
        // parent back stack so that back removes it.
        layout.frameLayoutStorage.setVisibility(View.VISIBLE);
        getParentFragmentManager().beginTransaction()
                .add(R.id.frame_layout_storage, new AddToWhiteListFragment().setAppObject(event.appObject))
                .addToBackStack("AddToWhiteListFragment")
                .commit();
    }

    private void initListAdapter() {
        adapter = new JunkExpandableListAdapter(requireContext());
        // The initial groups depend on the first-scan flag and fakeSize, which is why initFakeSize
        // must run first.
        adapter.getGroups().addAll(generateAllGroups(requireContext(), isFirstScan(requireContext()), fakeSize));
        if (isFirstScan(requireContext())) {
            // On a first scan the last group is marked complete at once; for example, with six
            // generated groups, index 5 is marked.
            adapter.addCompleteGroups(adapter.getGroupCount() - 1);
        }
    }

    /**
     * Runs at setup and again when the scan ends, re-attaching the adapter; each checkbox click
     * refreshes the total and the clean button.
     */
    private void initExpandableLV(JunkExpandableListAdapter adapter) {
        onCleanSizeUpdate();
        adapter.setCbClickListener((id, group) -> {
            onCleanSizeUpdate();
        });
        layout.expandableListView.setAdapter(adapter);
        layout.expandableListView.setGroupIndicator(null);
    }

    private void initStorageCleaner() {
        storageCleaner.setFirstScan(isFirstScan(requireContext()));
        // progress drives the bar, while realProgress is the fraction used for group completion
        // and colour. Mode 1 fades from main to red, mode 3 fades from yellow to red only when
        // isColorHook is true, and any other mode leaves the colour unchanged.
        storageCleaner.addOnUpdateListener((progress, realProgress, mode) -> {
            layout.progressBar.setProgress(progress);
            handleCompleteProgress(realProgress);
            if (mode == 1) {
                colorAppBar(R.color.main, R.color.red, realProgress);
            } else if (mode == 3 && storageCleaner.isColorHook()) {
                colorAppBar(R.color.yellow, R.color.red, realProgress);
            }
        });
        storageCleaner.addOnScanningStatusListener((title) -> {
            layout.tvProgressPath.setText(String.format(getString(R.string.scanning), title));
        });
        storageCleaner.addOnScanListener((cleanedSize) -> {
            // For example, with fakeSize 0 on a later scan, the text shows only the size scanned
            // so far.
            layout.progressText.setText(getFileNumberSize(fakeSize + cleanedSize));
            layout.progressTextUnit.setText(getFileUnit(cleanedSize + fakeSize));
        });

        // On finishing, the view switches from progress to the result list, the adapter groups are
        // replaced, and the totals are recomputed through initExpandableLV. When nothing was found
        // and the fragment is visible, clean runs at once, which moves straight to the result
        // screen.
        storageCleaner.addOnEndListener((result, scannedSize) -> {
            isCompleted = true;
            if (isFirstScan(requireContext()))
                result.add(generateFreeUpJunkGroup(requireContext(), fakeSize));
            layout.progressLayout.setVisibility(View.INVISIBLE);
            layout.warningLayout.setVisibility(View.VISIBLE);
            layout.tvProgressPath.setVisibility(View.GONE);
            layout.expandableListView.setEnabled(true);
            adapter.setProgressMode(false);
            adapter.getGroups().clear();
            adapter.getGroups().addAll(result);
            initExpandableLV(adapter);
            boolean isEmpty = result.size() == 0;
            if (isVisible() && isEmpty) {
                clean();
            }
        });
        // Started only after every listener is attached, so no update is missed.
        storageCleaner.startScanning();
    }

    private void initFakeSize() {
        if (isFirstScan(requireContext())) {
            fakeSize = new FakeSizeRepository(requireContext()).get();
        } else {
            fakeSize = 0;
        }
    }

    /**
     * The thresholds add up: at 0.95 all three branches run, marking groups 0, 1, 5 and 3 and
     * notifying the adapter three times. Every later update marks them again.
     */
    private void handleCompleteProgress(float progress) {
        if (progress > 0.7f) {
            adapter.addCompleteGroups(0);
            adapter.addCompleteGroups(1);
            adapter.notifyDataSetChanged();
        }
        if (progress > 0.8f) {
            adapter.addCompleteGroups(5);
            adapter.notifyDataSetChanged();
        }
        if (progress > 0.9f) {
            adapter.addCompleteGroups(3);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * ArgbEvaluator blends the two colours by the fraction; for example, progress 0.5 gives the
     * colour halfway between A and B.
     */
    private void colorAppBar(int colorIdA, int colorIdB, float progress) {
        int colorA = getResources().getColor(colorIdA);
        int colorB = getResources().getColor(colorIdB);
        layout.appBar.setBackgroundColor(
                (Integer) argbEvaluator.evaluate(progress, colorA, colorB)
        );
    }

    /**
     * Deletion runs off the main thread, while both size repositories record the selected size on
     * the calling thread. Navigation is skipped after the state has been saved, because committing
     * then would throw; the sizes and the deletion still go ahead in that case.
     */
    private void clean() {
        cleanStart = true;
        // Local copies, because onDestroy can null the fields before this thread runs.
        StorageCleaner cleaner = storageCleaner;
        JunkExpandableListAdapter junkAdapter = adapter;
        new Thread(() -> {
            if (cleaner != null)
                cleaner.removeFiles(junkAdapter.getGroups());
        }).start();
        new CommonCleanSizeRepository(requireContext()).add(adapter.getSelectedSize());
        new LastCleanSizeRepository(requireContext()).set(adapter.getSelectedSize());
        if (!isSaveInstance && !getParentFragmentManager().isStateSaved()) {
            // Removes the top entry of the parent back stack, then adds the result screen to the
            // activity's full-screen frame.
            getParentFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new ResultFragment().setFromWhere(ResultFragment.FROM_STORAGE_CLEANER))
                    .addToBackStack("ResultFragment")
                    .commit();
        }
    }

    /**
     * True from onSaveInstanceState until the next onStart; clean reads it to avoid fragment
     * transactions in that window.
     */
    private boolean isSaveInstance = false;

    @Override
    public void onStart() {
        super.onStart();
        isSaveInstance = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isSaveInstance = true;
    }

    /**
     * During progress mode only the text is updated, so the clean button keeps its disabled state
     * from initInterface.
     */
    private void onCleanSizeUpdate() {
        layout.progressText.setText(getFileNumberSize(adapter.getSelectedSize()));
        layout.progressTextUnit.setText(getFileUnit(adapter.getSelectedSize()));
        if (!adapter.isProgressMode())
            layout.clean.setEnabled(adapter.getSelectedSize() != 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handler starts only if the scan had reached more than 30,000,000 bytes and no clean
        // was started; layout is cleared afterwards.
        if (storageCleaner != null && storageCleaner.getScanningBytes() > 30000000L && !cleanStart) {
            StorageNoScanHandler.getInstance(requireContext()).start();
        }
        layout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down everything registered or created in onCreate and onCreateView; the adapter is
        // also unregistered from the default bus when it exists.
        EventBus.getDefault().unregister(this);
        if (storageCleaner != null) {
            storageCleaner.release();
            storageCleaner = null;
        }
        argbEvaluator = null;
        layout = null;
        if (adapter != null) EventBus.getDefault().unregister(adapter);
        adapter = null;
        storagePermissionRequest = null;
        storageResultListener = null;
    }

    private void initExitDialog() {
        // The overlay description is filled once, and tapping the overlay background hides it.
        layout.exitDialog.tvDialogExitDes.setText(String.format(getString(R.string.exit_cleaning_des), getString(R.string.text_scanning2)));
        layout.exitDialog.root.setOnClickListener((v) -> {
            layout.exitDialog.root.setVisibility(View.GONE);
        });
    }

    /**
     * Always returns true, so back never leaves directly. The buttons are rebound on every press.
     * After the scan: Stop goes home and Clean now runs clean. During the scan: Cancel closes the
     * overlay and Stop goes home.
     */
    @Override
    public boolean onBackPressed() {
        Log.d(TAG, "onBackPressed: isComplete : " + isCompleted);
        if (isCompleted) {
            layout.exitDialog.tvDialogLeftActioin.setText(getString(R.string.stop));
            layout.exitDialog.tvDialogRightActioin.setText(getString(R.string.clean_now));
            layout.exitDialog.tvDialogLeftActioin.setOnClickListener((v) -> {
                hide();
                EventBus.getDefault().post(new ShowHomeFragmentEvent());
            });
            layout.exitDialog.tvDialogRightActioin.setOnClickListener((v) -> clean());
        } else {
            layout.exitDialog.tvDialogLeftActioin.setText(getString(R.string.cancel));
            layout.exitDialog.tvDialogRightActioin.setText(getString(R.string.stop));
            layout.exitDialog.tvDialogLeftActioin.setOnClickListener((v) -> {
                layout.exitDialog.root.setVisibility(View.GONE);
            });
            layout.exitDialog.tvDialogRightActioin.setOnClickListener((v) -> {
                hide();
                EventBus.getDefault().post(new ShowHomeFragmentEvent());
            });
        }
        // A second back press hides an overlay that is already showing.
        if (layout.exitDialog.root.getVisibility() == View.GONE) {
            layout.exitDialog.root.setVisibility(View.VISIBLE);
        } else {
            layout.exitDialog.root.setVisibility(View.GONE);
        }
        return true;
    }
}
