/*
 * Hosts the main screen: a three-tab ViewPager plus a full-screen container, frame_layout_full, on
 * which feature fragments are stacked. onCreate counts launches, adds a launcher shortcut on one
 * count, starts two services and two handlers, and routes the launch intent's action. onNewIntent
 * routes later actions the same way, so each recognized action leaves a single fragment on the
 * back stack. Back presses reach the stacked fragment first; with nothing stacked, an exit dialog
 * offers the storage cleaner. Returning after onStop may start StartActivity unless
 * needNotFinishMainActivity was set.
 */
package com.dorvirix.games.onebooster.activities;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.start.StartActivity;
import com.dorvirix.games.onebooster.adapters.MainFragmentAdapter;
import com.dorvirix.games.onebooster.databinding.ActivityMainBinding;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.fragments.home.HomeFragment;
import com.dorvirix.games.onebooster.fragments.home.batterySaver.BatterySaverFragment;
import com.dorvirix.games.onebooster.fragments.home.cpuCooler.CpuCoolerFragment;
import com.dorvirix.games.onebooster.fragments.home.phoneBoost.PhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.fragments.mine.MineFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ChargingOptimizationFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.ToolkitFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner.AutomaticCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan.AutomaticVirusScanningFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerFragment;
import com.dorvirix.games.onebooster.handlers.StorageScanHandler;
import com.dorvirix.games.onebooster.handlers.TemperatureHandler;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.common.CountStartRepository;
import com.dorvirix.games.onebooster.services.BoosterNotificationListenerService;
import com.dorvirix.games.onebooster.services.TaskbarService;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;
import com.dorvirix.games.onebooster.utils.NetworkUtils;
import com.dorvirix.games.onebooster.utils.SizeUtil;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    private ActivityMainBinding layout;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * The three tab fragments are created with the activity and passed to the adapter in
     * initViewPager in this order, which fixes them at tab positions 0, 1 and 2.
     */
    private final HomeFragment homeFragment = new HomeFragment();
    private final ToolkitFragment toolkitFragment = new ToolkitFragment();
    private final MineFragment mineFragment = new MineFragment();

    /**
     * Kept as a field so the dialog's clean-now listener can dismiss it; it is assigned when
     * showExitDialog shows the dialog.
     */
    private AlertDialog exitAlertDialog = null;

    /**
     * Remains false through the first onStart, so the StartActivity check in onStart applies only
     * when the activity comes back after being stopped.
     */
    private boolean isAfterOnStop = false;
    /**
     * A public static flag that skips one StartActivity launch in onStart; onStart clears it on
     * every start.
     */
    public static boolean needNotFinishMainActivity = false;
    public static boolean isOpenedUninstallAppsFragment = false;
    private StorageScanHandler storageScanHandler;
    private TemperatureHandler temperatureHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layout = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // NetworkUtils receives the ConnectivityManager here, before onStart runs and calls
        // NetworkUtils.isOnline.
        NetworkUtils.initialize((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));

        // The count is increased before it is read, so the shortcut is added only on the start
        // where the stored count becomes exactly 4, and not on later starts.
        new CountStartRepository(this).increase();

        if (new CountStartRepository(this).get() == 4) {
            addAppShortCut();
        }
        initInterface();


        // startService can throw, for example IllegalStateException when background starts are not
        // allowed, so failures are only printed and onCreate carries on.
        try {
            this.startService(new Intent(this.getBaseContext(), BoosterNotificationListenerService.class));
            this.startService(new Intent(this.getBaseContext(), TaskbarService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerStorageScanHandler();
        registerTemperatureHandler();

        // The launch intent is routed with a null top fragment. handleIntent replaces it with a
        // plain Fragment, so every recognized action opens its fragment.
        if (getIntent() != null)
            handleIntent(getIntent().getAction(), null);
    }

    /**
     * Builds a launcher intent that points back to this activity; FLAG_ACTIVITY_REORDER_TO_FRONT
     * brings an existing instance forward instead of stacking a new one.
     * CleanToolUtils.addShortIcon installs it under the app name and icon.
     */
    private void addAppShortCut() {
        Intent shortcutIntent = new Intent(Intent.ACTION_VIEW);
        shortcutIntent.setClass(this, MainActivity.class);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        CleanToolUtils.addShortIcon(this, getString(R.string.app_name), R.drawable.ic_launcher_app_a, shortcutIntent);
    }

    /**
     * Uses the base context and starts the handler at once; onDestroy releases it.
     */
    private void registerStorageScanHandler() {
        storageScanHandler = new StorageScanHandler(this.getBaseContext());
        storageScanHandler.start();
    }

    private void registerTemperatureHandler() {
        temperatureHandler = new TemperatureHandler(this.getBaseContext());
        temperatureHandler.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent: ");
        if (intent != null) {
            String action = intent.getAction();
            Log.d(TAG, "onNewIntent: action : " + action);
            try {
                // The last entry of getFragments() is treated as the top fragment. If that list is
                // empty, get(size - 1) throws IndexOutOfBoundsException, the catch prints it, and
                // the action is not handled.
                handleIntent(action, getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each recognized action maps to one fragment class. If an instance of that class is already
     * on top, nothing happens; otherwise the back stack is emptied and a new instance is added
     * over frame_layout_full, with its simple class name as the back-stack name. For example,
     * OPEN_COOL_DOWN_FRAGMENT while PhoneBoostFragment is on top hides the reminder notification,
     * pops the stack, then adds CpuCoolerFragment.
     */
    private void handleIntent(String action, Fragment appStackTopFragment) {
        if (appStackTopFragment == null)
            appStackTopFragment = new Fragment();
        // A switch on a null String throws NullPointerException, so a null action is turned into a
        // string first.
        if (action == null) {
            action = "";
        }
        switch (action) {
            case Constants.OPEN_SECURITY_FRAGMENT:
                // Five actions (security, cool down, boost, storage, battery) hide the reminder
                // notification before opening. Charge optimization, notification list, automatic
                // cleaning and automatic antivirus leave it shown.
                RemindNotificationManager.getInstance().hideNotification(this.getBaseContext());
                if (!(appStackTopFragment instanceof AntivirusFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AntivirusFragment()).addToBackStack(AntivirusFragment.class.getSimpleName()).commit();
                }
                break;
            case Constants.OPEN_CHARGE_OPTIMIZATION_SETTING:
                if (!(appStackTopFragment instanceof ChargingOptimizationFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new ChargingOptimizationFragment()).addToBackStack(ChargingOptimizationFragment.class.getSimpleName()).commit();
                }
                break;
            case Constants.OPEN_COOL_DOWN_FRAGMENT:
                RemindNotificationManager.getInstance().hideNotification(this.getBaseContext());
                if (!(appStackTopFragment instanceof CpuCoolerFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new CpuCoolerFragment()).addToBackStack(CpuCoolerFragment.class.getSimpleName()).commit();
                }
                break;
            case Constants.OPEN_BOOST_PHONE_FRAGMENT:
                RemindNotificationManager.getInstance().hideNotification(this.getBaseContext());
                if (!(appStackTopFragment instanceof PhoneBoostFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new PhoneBoostFragment()).addToBackStack(PhoneBoostFragment.class.getSimpleName()).commit();
                }
                break;
            case Constants.OPEN_NOTIFICATION_LIST_FRAGMENT:
                if (!(appStackTopFragment instanceof NotificationCleanerFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new NotificationCleanerFragment()).addToBackStack(NotificationCleanerFragment.class.getSimpleName()).commit();
                }
                break;
            case Constants.OPEN_STORAGE_SCAN_FRAGMENT:
                RemindNotificationManager.getInstance().hideNotification(this.getBaseContext());
                if (!(appStackTopFragment instanceof StorageCleanerFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new StorageCleanerFragment()).addToBackStack(StorageCleanerFragment.class.getSimpleName()).commit();
                }
                break;
            case Constants.OPEN_BATTERY_SAVER_FRAGMENT:
                RemindNotificationManager.getInstance().hideNotification(this.getBaseContext());
                if (!(appStackTopFragment instanceof BatterySaverFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new BatterySaverFragment()).addToBackStack(BatterySaverFragment.class.getSimpleName()).commit();
                }
                break;
            case Constants.OPEN_AUTOMATIC_CLEANING:
                if (!(appStackTopFragment instanceof AutomaticCleanerFragment)) {
                    popBackStackAll();
                    // setShowResult(true) is called on the new fragment, and the value it returns
                    // is what gets added.
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AutomaticCleanerFragment().setShowResult(true)).addToBackStack(AutomaticCleanerFragment.class.getSimpleName()).commit();
                }
                break;
            case Constants.OPEN_AUTOMATIC_ANTIVIRUS:
                if (!(appStackTopFragment instanceof AutomaticVirusScanningFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AutomaticVirusScanningFragment().setShowResult(true)).addToBackStack(AutomaticVirusScanningFragment.class.getSimpleName()).commit();
                }
                break;
        }
    }

    /**
     * popBackStackImmediate runs each pop synchronously, so the entry count falls on every pass
     * and the loop ends at zero. With the queued popBackStack the count would not change during
     * this loop.
     */
    private void popBackStackAll() {
        while (true) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                break;
            }
            getSupportFragmentManager().popBackStackImmediate();
        }
    }


    private void initInterface() {
        initViewPager();
    }

    private void initViewPager() {
        viewPager = layout.viewPager;
        tabLayout = layout.tabs;

        // The adapter takes tabs in the order of the addFragment calls below; setupWithViewPager
        // then creates one tab per page.
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), this);
        mainFragmentAdapter.addFragment(homeFragment);
        mainFragmentAdapter.addFragment(toolkitFragment);
        mainFragmentAdapter.addFragment(mineFragment);

        viewPager.setAdapter(mainFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Each tab's default view is replaced by the adapter's custom view for the same index;
        // getTabAt(i) is non-null for every i below getTabCount().
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(mainFragmentAdapter.getTabView(i));
        }

        // Tab 0 is styled as selected by hand, because the listener is attached afterwards and
        // gets no call for the selection that already exists.
        mainFragmentAdapter.changeTabState(tabLayout.getTabAt(0), true, tabLayout.getSelectedTabPosition());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mainFragmentAdapter.changeTabState(tab, true, tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mainFragmentAdapter.changeTabState(tab, false, tabLayout.getSelectedTabPosition());
            }

            // Selecting the tab that is already current changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The FragmentManager creates a new instance of the given class with bundle as its arguments
     * and puts it in viewId, sliding in from the right and out to the left. The tag serves as both
     * the fragment tag and the back-stack name, so a back press reverses the replace.
     */
    public void replaceFragment(int viewId, Class<? extends Fragment> fragment, Bundle bundle, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.translate_right_to_center,
                        R.anim.translate_center_to_left)
                .replace(viewId, fragment, bundle, tag)
                .addToBackStack(tag)
                .commit();
    }

    private void showExitDialog() {
        // The size of clearBytesStatic is formatted by SizeUtil.getFileSize and inserted into the
        // exit_without_trying_clean format string.
        String canClearSize = SizeUtil.getFileSize(HomeFragment.clearBytesStatic);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);

        TextView tvCanClearSize = dialogView.findViewById(R.id.tv_dialog_exit_des);
        tvCanClearSize.setText(String.format(getString(R.string.exit_without_trying_clean), canClearSize));

        View tvExit = dialogView.findViewById(R.id.tv_dialog_exit_leftactioin);
        // Exit finishes the activity straight away.
        tvExit.setOnClickListener(v -> finish());

        View tvCleanNow = dialogView.findViewById(R.id.tv_dialog_exit_rightaction);
        // Clean now adds StorageCleanerFragment on the back stack and then dismisses the dialog.
        // If either step throws, the exception is swallowed and the dialog stays open.
        tvCleanNow.setOnClickListener(v -> {
            try {
                getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new StorageCleanerFragment()).addToBackStack(StorageCleanerFragment.class.getSimpleName()).commit();
                exitAlertDialog.dismiss();
            } catch (Exception e) {
                // ignored
            }
        });

        builder.setView(dialogView);
        exitAlertDialog = builder.show();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Example: the user leaves the app (onStop sets isAfterOnStop) and returns while online
        // with the flag unset, and StartActivity starts with the extra "a" set to "a". If the
        // device is offline or the flag is set, nothing starts.
        if (isAfterOnStop) {
            if (!needNotFinishMainActivity && NetworkUtils.isOnline(getBaseContext())) {
                if (!isPremium()) {
                    Intent intent = new Intent(this, StartActivity.class);
                    intent.putExtra("a", "a");
                    startActivity(intent);
                }
            }
        }
        // Cleared on every start, so one set of the flag suppresses at most one launch.
        needNotFinishMainActivity = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isAfterOnStop = true;
    }

    @Override
    public void onBackPressed() {
        // Back goes to the top fragment first when it implements OnBackPressedImpl; a false result
        // means it did not consume the press, so the default handling pops it, as it does for a top
        // fragment without OnBackPressedImpl. With an empty back
        // stack the exit dialog shows unless clearBytesStatic is -1.
        long canHandleSize = HomeFragment.clearBytesStatic;
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            Fragment topFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_full);
            if (topFragment instanceof OnBackPressedImpl) {
                if (!((OnBackPressedImpl) topFragment).onBackPressed()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && canHandleSize != -1) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both handlers created in onCreate. The AppManager singleton that App creates
        // stays registered for the life of the process.
        if (storageScanHandler != null)
            storageScanHandler.release();
        if (temperatureHandler != null)
            temperatureHandler.release();
    }

    /**
     * Returns a constant false, so the non-premium branch in onStart is always taken once the
     * other conditions hold.
     */
    public static boolean isPremium() {
        return false;
    }
}
