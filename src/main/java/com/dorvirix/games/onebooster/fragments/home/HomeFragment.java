/*
 * Drives the home screen: the junk-scan area, the memory and CPU card badges, and the entry
 * buttons to each feature screen. Each feature screen is added over frame_layout_full on the
 * parent back stack, so HomeFragment stays alive beneath it. Every back-stack change rebuilds the
 * junk area (when visible) and refreshes the badges, which is how returning from a feature updates
 * the screen. The cleaner, the EventBus registration and the current button live from onCreate to
 * onDestroy, while the binding lives only from onCreateView to onDestroyView. Event handlers can
 * therefore outlive the view, which is why some check for a null layout.
 */
package com.dorvirix.games.onebooster.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorvirix.games.onebooster.App;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.PermissionActivity;
import com.dorvirix.games.onebooster.databinding.FragmentHomeBinding;
import com.dorvirix.games.onebooster.event.CpuTempUpdateEvent;
import com.dorvirix.games.onebooster.event.MemoryPercentUpdateEvent;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.fragments.RateFragment;
import com.dorvirix.games.onebooster.fragments.home.batterySaver.BatterySaverFragment;
import com.dorvirix.games.onebooster.fragments.home.cpuCooler.CpuCoolerFragment;
import com.dorvirix.games.onebooster.fragments.home.phoneBoost.PhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.fragments.views.HomeScreenButton;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleaner;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleanerUtil;
import com.dorvirix.games.onebooster.repositories.common.CountFunctionUseRepository;
import com.dorvirix.games.onebooster.repositories.common.CpuTempRepository;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.IsRateDialogShowRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.MemoryPercentRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements FragmentManager.OnBackStackChangedListener  {
    private static final String TAG = "HomeFragment";
    private FragmentHomeBinding layout;
    private HomeScreenButton homeScreenButton;
    private StorageCleaner storageCleaner;
    private PermissionRequestManager.Storage storagePermissionRequest;
    /**
     * Static, so once a use count of 2 or more sets it, it stays true for later instances in the
     * same process; the shown code never resets it.
     */
    private static boolean needToShowRateDialog = false;
    /**
     * Set to -1 when the junk check is recent, and to the total shown (real plus any first-scan
     * extra) when a scan finishes.
     */
    public static long clearBytesStatic = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, so MAIN-thread events can arrive after
        // onDestroyView when layout is null.
        EventBus.getDefault().register(this);
        storageCleaner = new StorageCleaner(requireActivity());
        // Only the byte total from the end callback is used; the storage list is ignored.
        storageCleaner.addOnEndListener((storageList, clearBytes) -> onJunkScanFinished(clearBytes));

        AdManager.getInstance().loadInterstitialAd(requireContext(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // A new request object is made and registered on each view creation, and the request is
        // attempted at once; storageResultListener handles failure.
        storagePermissionRequest = new PermissionRequestManager.Storage();
        storagePermissionRequest.registerForActivityResult(this);
        storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener);

        // Runs after inflation because every init step uses the binding.
        initInterface();
        return layout.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeFragmentShowed(ShowHomeFragmentEvent event) {
        Log.d(TAG, "onHomeFragmentShowed: ");
        int functionUsingCount = new CountFunctionUseRepository(requireContext()).get();
        boolean isDialogShowed = new IsRateDialogShowRepository(requireContext()).get();

        Log.d(TAG, "onHomeFragmentShowed: functionUsingCount : " + functionUsingCount);

        // Example: a count of 1 leaves the flag as it was; a count of 2 sets it, and the rate
        // screen is added if the stored "shown" flag is false.
        if (functionUsingCount >= 2) {
            needToShowRateDialog = true;
        }

        if (needToShowRateDialog && !isDialogShowed) {
            // The shown flag is stored before the transaction, so later events never add a second
            // rate screen.
            new IsRateDialogShowRepository(requireContext()).set(true);
            getParentFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_layout_full, new RateFragment())
                    .addToBackStack("RateFragment")
                    .commit();
        }

    }

    private void initInterface() {
        updateTextCardNotification();
        initButtonPanel();
        initJunkScannerUI();
        // Added on each view creation and removed in onDestroyView, so only one registration is
        // active per view.
        getParentFragmentManager().addOnBackStackChangedListener(this);

        layout.permissions.setOnClickListener(view -> {
        });

        layout.noads.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDebug", false);
            App.firebaseAnalytics.logEvent("permission_manager", bundle);
            // Set before launching PermissionActivity; MainActivity reads this static flag.
            MainActivity.needNotFinishMainActivity = true;
            startActivity(new Intent(requireContext(), PermissionActivity.class));
        });
    }

    /**
     * Logs free, total and used figures, each in both SizeUtil formats; every getter rescans the
     * file systems.
     */
    private void initMemory() {
        Log.d(TAG, "initInterface: getTotalFreeMemory 1000: " + SizeUtil.getFileSize1000(getTotalFreeMemory()));
        Log.d(TAG, "initInterface: getTotalFreeMemory: " + SizeUtil.getFileSize(getTotalFreeMemory()));
        Log.d(TAG, "initInterface: --------------------------------------------------------------------");
        Log.d(TAG, "initInterface: getTotalMemory 1000: " + SizeUtil.getFileSize1000(getTotalMemory()));
        Log.d(TAG, "initInterface: getTotalMemory: " + SizeUtil.getFileSize(getTotalMemory()));
        Log.d(TAG, "initInterface: --------------------------------------------------------------------");
        Log.d(TAG, "initInterface: getUsedMemory 1000: " + SizeUtil.getFileSize1000(getUsedMemory()));
        Log.d(TAG, "initInterface: getUsedMemory: " + SizeUtil.getFileSize(getUsedMemory()));

    }

    /**
     * Sums available bytes over each app-specific external files directory. Example: 1,000
     * available blocks of 4,096 bytes add 4,096,000.
     */
    public long getTotalFreeMemory() {
        File[] files = getContext().getExternalFilesDirs(null);
        long freeSize = 0;
        for (int i = 0; i < files.length; i++) {
            StatFs stat = new StatFs(files[i].getAbsolutePath());
            freeSize += stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        }

        return freeSize;
    }

    /**
     * Sums block size times block count for each entry listed directly under "/mmt/", logging each
     * path and its total.
     */
    public long getTotalMemory() {
        long totalSize = 0;
        File[] files = new File("/mmt/").listFiles();

        StatFs stat;
        for (int i = 0; i < files.length; i++) {
            stat = new StatFs(files[i].getAbsolutePath());
            totalSize += stat.getBlockSizeLong() * stat.getBlockCountLong();
            Log.d(TAG, "getTotalMemory1 path: " + files[i].getAbsolutePath());
            Log.d(TAG, "getTotalMemory1 memory: " + SizeUtil.getFileSize1000(stat.getTotalBytes()));
        }

        return totalSize;
    }

    public long getUsedMemory() {
        // Calls both scans again, so the two sums come from separate reads.
        return getTotalMemory() - getTotalFreeMemory();
    }

    /**
     * isRecentlyScanned is called with FROM_PHONE_BOOST for memory, FROM_CPU_COOLER for CPU and
     * FROM_STORAGE_CLEANER for junk throughout this class. Stored values are refreshed only when
     * their check is not recent.
     */
    private void updateTextCardNotification() {
        // Both badges start hidden; only the event handlers below make them visible.
        layout.card1NotificationText.setVisibility(View.GONE);
        layout.card4NotificationText.setVisibility(View.GONE);

        boolean isMemoryScanned = new LastScanTimeRepository(requireContext()).isRecentlyScanned(ResultFragment.FROM_PHONE_BOOST);
        if (!isMemoryScanned) {
            // Stored memory percent is refreshed only when the last phone boost is not recent.
            new MemoryPercentRepository(requireContext()).update();
        }

        boolean isCpuTempScanned = new LastScanTimeRepository(requireContext()).isRecentlyScanned(ResultFragment.FROM_CPU_COOLER);
        if (!isCpuTempScanned) {
            new CpuTempRepository(requireContext()).update();
        }

        // Read after the optional refresh, so these are the latest stored values.
        int memoryPercent = new MemoryPercentRepository(requireContext()).get();
        float cpuTemp = new CpuTempRepository(requireContext()).get();

        if (memoryPercent <= 70) {
            layout.card1NotificationText.setVisibility(View.GONE);
        }

        if (cpuTemp <= 40) {
            layout.card4NotificationText.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemoryPercentUpdate(MemoryPercentUpdateEvent event) {
        // The handler can fire after onDestroyView, so it returns when the binding is gone.
        if (layout == null) return;
        layout.card1NotificationText.setVisibility(View.GONE);

        // The badge appears only while no recent phone boost is recorded. Example: a stored 85
        // shows "85%".
        boolean isMemoryScanned = new LastScanTimeRepository(requireContext()).isRecentlyScanned(ResultFragment.FROM_PHONE_BOOST);
        if (!isMemoryScanned) {
            int memoryPercent = new MemoryPercentRepository(requireContext()).get();
            layout.card1NotificationText.setVisibility(View.VISIBLE);
            layout.card1NotificationText.setText(memoryPercent + "%");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCpuTempUpdate(CpuTempUpdateEvent event) {
        if (layout == null) return;
        layout.card4NotificationText.setVisibility(View.GONE);
        // Same rule as the memory badge, keyed on the CPU cooler scan time.
        boolean isCpuTempScanned = new LastScanTimeRepository(requireContext()).isRecentlyScanned(ResultFragment.FROM_CPU_COOLER);

        if (!isCpuTempScanned) {
            float cpuTemp = new CpuTempRepository(requireContext()).get();
            layout.card4NotificationText.setVisibility(View.VISIBLE);
            // CleanToolUtils formats the stored temperature for display.
            layout.card4NotificationText.setText(CleanToolUtils.getCpuTemperatureString(cpuTemp, requireContext()));
        }
    }

    /**
     * Reached from the cleaner's end listener, or directly from setScanningState when a scan has
     * already completed. homeScreenButton is assigned before any scan starts.
     */
    private void onJunkScanFinished(long clearBytes) {
        homeScreenButton.stopScanAnim();
        if (layout != null) {
            layout.tvJunkStatus.setText(R.string.junk_found);
        }

        long junkFound = 0;
        // On the first scan, the stored FakeSizeRepository amount is added. Example: 5,000,000
        // real bytes plus 2,000,000 gives 7,000,000, which is shown and stored in
        // clearBytesStatic.
        if (StorageCleanerUtil.isFirstScan(requireContext())) {
            junkFound = new FakeSizeRepository(requireContext()).get();
        }

        long junkFoundSize = clearBytes + junkFound;
        clearBytesStatic = junkFoundSize;

        // Zero total falls back to the storage-used display; anything else shows the size found.
        if (junkFoundSize == 0) {
            setSafeState();
        } else {
            setWarningState(junkFoundSize);
        }
    }

    private void initJunkScannerUI() {
        // Runs on every back-stack change while visible, so the previous button is released before
        // a new one is built on the same layout.
        if (homeScreenButton != null) {
            homeScreenButton.release();
            homeScreenButton.stopScanAnim();
        }
        homeScreenButton = new HomeScreenButton(layout.centerLayout);
        homeScreenButton.startRippleAnim();
        boolean isJunkScanned = new LastScanTimeRepository(requireContext()).isRecentlyScanned(ResultFragment.FROM_STORAGE_CLEANER);

        layout.tvJunkFoundSize.setVisibility(View.GONE);
        layout.tvJunkSize.setVisibility(View.GONE);

        // A recent junk clean skips scanning and clears the static total; otherwise a scan is
        // shown or started.
        if (isJunkScanned) {
            clearBytesStatic = -1;
            setSafeState();
        } else {
            setScanningState();
        }
        storageCleaner.setFirstScan(StorageCleanerUtil.isFirstScan(requireContext()));
    }

    private void setWarningState(long junkFoundSize) {
        if (layout != null) {
            layout.tvJunkSize.setVisibility(View.GONE);
            layout.tvJunkFoundSize.setVisibility(View.VISIBLE);
            layout.tvJunkFoundSize.setText(SizeUtil.getFileSize(junkFoundSize));
        }
    }

    private void setSafeState() {
        // Memory figures come from CleanToolUtils and are shown as "used / total", both through
        // getFileSize1000.
        long usedMemory = CleanToolUtils.getTotalUsedMemory(getContext());
        long totalMemory = CleanToolUtils.getTotalMemory(getContext());

        String usedMemoryString = SizeUtil.getFileSize1000(usedMemory) + " / " + SizeUtil.getFileSize1000(totalMemory);

        if (layout != null) {
            layout.tvJunkStatus.setText(R.string.storage_used);
            layout.tvJunkSize.setText(usedMemoryString);
            layout.tvJunkSize.setVisibility(View.VISIBLE);
        }

        // homeScreenButton is assigned in initJunkScannerUI before any state method runs.
        homeScreenButton.setGreenColor();
        homeScreenButton.stopScanAnim();
    }

    private void setScanningState() {
        if (layout != null) {
            layout.tvJunkStatus.setText(R.string.str_scanning);
        }

        homeScreenButton.startScanAnim();
        homeScreenButton.setRedColor();

        // A finished scan is applied at once instead of waiting for the listener. The cleaner is
        // then started again unless it reports that it is scanning.
        if (storageCleaner.isScanningComplete()) {
            onJunkScanFinished(storageCleaner.getScanningBytes());
        }

        if (!storageCleaner.isScanning()) {
            storageCleaner.startScanning();
        }
    }

    private void initButtonPanel() {
        // One bundle is shared by all five click handlers for their analytics events.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDebug", false);

        // Each entry adds its screen with slide animations and a named back-stack entry. Adding
        // rather than replacing keeps this fragment underneath, so returning fires
        // onBackStackChanged.
        layout.centerButton.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("phone_boost", bundle);
            getParentFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new PhoneBoostFragment())
                    .addToBackStack("PhoneBoostFragment")
                    .commit();
        });

        layout.card1.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("clean", bundle);
            getParentFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new StorageCleanerFragment())
                    .addToBackStack("StorageCleanerFragment")
                    .commit();
        });

        layout.card2.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("battery_saver", bundle);
            getParentFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new BatterySaverFragment())
                    .addToBackStack("BatterySaverFragment")
                    .commit();
        });

        layout.card3.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("security", bundle);
            getParentFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new AntivirusFragment())
                    .addToBackStack("AntivirusFragment")
                    .commit();
        });

        layout.card4.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("cpu_cooler", bundle);
            getParentFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new CpuCoolerFragment())
                    .addToBackStack("CpuCoolerFragment")
                    .commit();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener here means the back-stack refresh never runs after the binding is
        // nulled on the next line.
        getParentFragmentManager().removeOnBackStackChangedListener(this);
        layout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The cleaner is created in onCreate, so it and the current button are released only when
        // the fragment itself is destroyed; initJunkScannerUI releases each button it replaces.
        if (homeScreenButton != null) {
            homeScreenButton.release();
        }

        if (storageCleaner != null) {
            storageCleaner.release();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * On failure, a dialog offers a retry that repeats the same request with this same listener,
     * so the user can retry as often as they like; "no" just closes it. Granting needs no action
     * here.
     */
    PermissionRequestManager.ResultListener storageResultListener = new PermissionRequestManager.ResultListener() {
        @Override
        public void onFailed() {
            new AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
                    .setTitle(R.string.permission_request)
                    .setMessage(R.string.home_screen_storage_permission)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener))
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }

        @Override
        public void onGranted() {
        }
    };

    @Override
    public void onBackStackChanged() {
        // The junk area is rebuilt only while this fragment is visible, but the badges are
        // refreshed on every change.
        if (isVisible()) {
            initJunkScannerUI();
        }
        updateTextCardNotification();
    }

}
