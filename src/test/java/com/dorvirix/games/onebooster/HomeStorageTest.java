/*
 * Runs MainActivity against files written to Robolectric's external storage directory. It checks
 * Home's junk size, the storage cleaner's deletion of checked items, the whitelist that hides an
 * app's cache on later scans, the permission request flow, and the junk list's EventBus handling
 * over two visits. make writes zero-filled files of given sizes, so expected totals are sums of
 * those sizes. finishScan waits in real time for the scanner thread, then advances the looper past
 * the cleaner's progress timeline; cleaner, list and childRow find the last cleaner and its rows,
 * while leaveCleaner and whitelistFromRow replay user taps.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.JunkExpandableListAdapter;
import com.dorvirix.games.onebooster.event.AddToStorageCleanerWhiteListEvent;
import com.dorvirix.games.onebooster.event.AppTransactionEvent;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.junk.JunkGroup;
import com.dorvirix.games.onebooster.repositories.common.CommonCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.StorageCleanWhiteListRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home's junk card, the storage cleaner and its whitelist, run from MainActivity on files in external storage. */
@RunWith(RobolectricTestRunner.class)
public class HomeStorageTest {
    /**
     * Package whose cache directory is scanned and whitelisted; installApp labels it "Cachey", the
     * name childRow looks for.
     */
    private static final String PKG = "com.example.cachey";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // EventBus is static: a screen left alive would hear the next test's events
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Creates the file under external storage with its parent folders and the given number of zero
     * bytes, and returns it so tests can later check whether it still exists.
     */
    private static File make(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Installs an app and tells AppManager as AppInstalledReceiver does. */
    private void installApp() {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = PKG;
        // Both label fields are "Cachey", so the row text the tests search for matches the app's
        // label.
        info.name = "Cachey";
        info.nonLocalizedLabel = "Cachey";
        PackageInfo pi = new PackageInfo();
        pi.packageName = PKG;
        pi.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(pi);
        EventBus.getDefault().post(new AppTransactionEvent(AppTransactionEvent.Type.add, PKG));
    }

    private MainActivity start(String action) {
        // Uses an explicit component with the given action; a null action opens Home, while "open
        // storage scan" opens the cleaner directly.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).setAction(action)).setup();
        return controller.get();
    }

    /** The scan thread runs in real time; the cleaner's progress timeline is looper time (first scan ~16 s). */
    private static void finishScan() throws InterruptedException {
        // Waits up to 10000 ms of real time until no live thread is named "FileScanner2"; if no
        // such thread is alive, the wait passes at once.
        assertTrue(Screens.await(() -> {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getName().equals("FileScanner2") && t.isAlive()) return false;
            }
            return true;
        }, 10000));
        // 17000 ms of looper time runs past the first scan's roughly 16 s progress timeline, so
        // the list and totals are final.
        Screens.settle(17000);
    }

    /** The view of the cleaner on top (earlier visits' views may still be in the tree while they close). */
    private static View cleaner(MainActivity activity) {
        View view = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the last cleaner in the manager's list, which the tests treat as the one on
            // top.
            if (f instanceof StorageCleanerFragment) view = f.getView();
        }
        assertNotNull("no storage cleaner open", view);
        return view;
    }

    private static JunkExpandableListAdapter list(MainActivity activity) {
        ExpandableListView lv = cleaner(activity).findViewById(R.id.expandable_list_view);
        return (JunkExpandableListAdapter) lv.getExpandableListAdapter();
    }

    private static List<String> groupNames(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (JunkGroup g : list(activity).getGroups()) names.add(g.getName());
        return names;
    }

    /** Taps the group row to expand it and returns the child row whose name is the given text. */
    private static View childRow(MainActivity activity, String group, String name) {
        ExpandableListView lv = cleaner(activity).findViewById(R.id.expandable_list_view);
        int g = groupNames(activity).indexOf(group);
        // Converts the group index to its flat position, then clicks the row at that position
        // minus the first visible one, since getChildAt counts only the rows on screen.
        int flat = lv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
        lv.performItemClick(lv.getChildAt(flat - lv.getFirstVisiblePosition()), flat, g);
        Screens.settle(100);
        // After the click, searches the visible rows for an app_name text equal to the name; on
        // failure, the error carries a dump of the list.
        for (int i = 0; i < lv.getChildCount(); i++) {
            TextView text = lv.getChildAt(i).findViewById(R.id.app_name);
            if (text != null && name.contentEquals(text.getText())) return lv.getChildAt(i);
        }
        throw new AssertionError(name + " not listed:\n" + Screens.dump(lv));
    }

    private static void openCleanerFromHome(MainActivity activity) throws InterruptedException {
        // card1 is Home's junk card, which opens the cleaner.
        activity.findViewById(R.id.card1).performClick();
        Screens.settle(500);
        finishScan();
    }

    /** The toolbar's back arrow, then "Stop" in the exit dialog, as a user leaves without cleaning. */
    private static void leaveCleaner(MainActivity activity) {
        View view = cleaner(activity);
        // The arrow opens the exit dialog rather than closing the cleaner at once.
        view.findViewById(R.id.back).performClick();
        Screens.settle(100);
        view.findViewById(R.id.tv_dialog_left_actioin).performClick();
        Screens.settle(1000);
    }

    private static void whitelistFromRow(MainActivity activity) {
        String cache = activity.getString(R.string.storage_clean_app_cache);
        // Long-pressing the app's row in the app cache group opens the whitelist overlay.
        childRow(activity, cache, "Cachey").performLongClick();
        Screens.settle(500);
        // The overlay is looked up in the cleaner's view; null means the long press offered no
        // whitelist.
        View add = cleaner(activity).findViewById(R.id.tv_add_to_whitelist);
        assertNotNull("whitelist overlay not open", add);
        add.performClick();
        Screens.settle(500);
    }

    private static List<Class<?>> screens(MainActivity activity) {
        List<Class<?>> classes = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) classes.add(f.getClass());
        return classes;
    }

    @Test
    public void homeShowsJunkSizeScannedFromStorage() throws Exception {
        grantStorage();
        // The apk and the log file count as junk and the picture does not, so Home should report
        // 3000 + 2000 = 5000 bytes.
        make("Download/old.apk", 3000);
        make("logs/app.log", 2000);
        make("Pictures/keep.jpg", 7000);

        MainActivity activity = start(null);
        finishScan();

        TextView size = activity.findViewById(R.id.tv_junk_found_size);
        assertEquals(View.VISIBLE, size.getVisibility());
        // Formatted through SizeUtil.getFileSize, so the expected text matches exactly.
        assertEquals(SizeUtil.getFileSize(5000), size.getText().toString());
        assertEquals(activity.getString(R.string.junk_found), ((TextView) activity.findViewById(R.id.tv_junk_status)).getText().toString());
    }

    @Test
    public void cleanDeletesCheckedFilesAndOpensResult() throws Exception {
        grantStorage();
        File apk = make("Download/old.apk", 3000);
        File log = make("logs/app.log", 2000);
        File tmp = make("tmp/x.tmp", 1000);

        MainActivity activity = start("open storage scan");
        finishScan();
        assertTrue(groupNames(activity).contains(activity.getString(R.string.storage_clean_apk_files)));
        // found items start checked; the user unchecks the log file
        childRow(activity, activity.getString(R.string.storage_clean_log_files), "app.log").performClick();
        Screens.settle(100);

        View clean = cleaner(activity).findViewById(R.id.clean);
        // The button is enabled while checked items remain.
        assertTrue(clean.isEnabled());
        clean.performClick();
        // Deletion runs off the main thread, so the test waits in real time for both files to
        // disappear before settling the result in.
        assertTrue(Screens.await(() -> !apk.exists() && !tmp.exists(), 5000));
        Screens.settle(1000);

        assertTrue(log.exists());
        // The cleaned size is 3000 for the apk plus 1000 for the tmp file, which gives 4000; the
        // unchecked 2000-byte log is not counted.
        assertEquals(4000L, (long) new CommonCleanSizeRepository(app).get());
        assertTrue(screens(activity).contains(ResultFragment.class));
        assertFalse(screens(activity).contains(StorageCleanerFragment.class));
    }

    @Test
    public void whitelistedAppsFilesAreSkippedOnNextScan() throws Exception {
        grantStorage();
        installApp();
        // 4000 bytes sit in the app's cache directory, and the apk adds 3000, so the list starts
        // at 7000.
        File cache = make("Android/data/" + PKG + "/cache/img.bin", 4000);
        make("Download/old.apk", 3000);
        MainActivity activity = start(null);
        openCleanerFromHome(activity);
        whitelistFromRow(activity);
        assertTrue(new StorageCleanWhiteListRepository(app).containsApp(PKG));
        // After the add, the group at index 0 has no rows left.
        assertEquals(0, list(activity).getGroups().get(0).getModels().size());
        // the header total drops the whitelisted cache with its row
        assertEquals(3000L, list(activity).getSelectedSize());
        TextView total = cleaner(activity).findViewById(R.id.progress_text);
        // 7000 - 4000 leaves 3000 bytes, shown in the same format SizeUtil.getFileNumberSize
        // gives.
        assertEquals(SizeUtil.getFileNumberSize(3000), total.getText().toString());
        leaveCleaner(activity);

        // A second visit scans again: the app cache group is gone, the apk group remains, and the
        // whitelisted file is still on disk.
        openCleanerFromHome(activity);
        assertFalse(groupNames(activity).contains(activity.getString(R.string.storage_clean_app_cache)));
        assertTrue(groupNames(activity).contains(activity.getString(R.string.storage_clean_apk_files)));
        assertTrue(cache.exists());
    }

    /** Answers the app's oldest open permission request as the system's permission screen does. */
    private static void answerPermissionRequest(MainActivity activity, int result) {
        // Takes the oldest started-for-result intent, which must be the platform's permission
        // request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // One result per requested name, all the same value, delivered with RESULT_OK the way the
        // permission screen returns them.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        Screens.settle(100);
    }

    @Test
    public void grantingPermissionAfterTheRequestStartsAWorkingScan() throws Exception {
        make("Download/old.apk", 3000);
        MainActivity activity = start(null);
        // Home asks on open; the user says no there, then opens the cleaner, which asks again
        answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button, the junk card still opens the cleaner, which asks again.
        activity.findViewById(R.id.card1).performClick();
        Screens.settle(500);
        // no again, then Yes in the explanation: the cleaner stays while the system asks once more
        answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(300);
        assertTrue(screens(activity).contains(StorageCleanerFragment.class));

        // The shadow's grants are set before answering, so any later permission check by the app
        // also sees them granted.
        grantStorage();
        answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED);
        finishScan();

        // After the late grant, the list must be set up and filled, and clean must be enabled.
        assertNotNull("list not set up", list(activity));
        assertTrue(groupNames(activity).contains(activity.getString(R.string.storage_clean_apk_files)));
        assertTrue(cleaner(activity).findViewById(R.id.clean).isEnabled());
    }

    /** Collects the exceptions EventBus swallows from the junk list's subscribers. */
    public static class AdapterFaults {
        /**
         * Throwables EventBus reported from the junk list adapter while this collector was
         * registered.
         */
        final List<Throwable> faults = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            // EventBus posts a SubscriberExceptionEvent when a subscriber method throws; only the
            // adapter's are kept.
            if (event.causingSubscriber instanceof JunkExpandableListAdapter) faults.add(event.throwable);
        }
    }

    @Test
    public void whitelistAddOnSecondVisitReachesOnlyTheCurrentList() throws Exception {
        grantStorage();
        installApp();
        make("Android/data/" + PKG + "/cache/img.bin", 4000);
        make("Download/old.apk", 3000);
        MainActivity activity = start(null);
        openCleanerFromHome(activity);
        // a view the list reuses from the app's row for a file row offers no whitelist for that app
        List<String> names = groupNames(activity);
        ExpandableListView lv = cleaner(activity).findViewById(R.id.expandable_list_view);
        // An app row is built fresh and then passed as convertView for a file row, so the file row
        // reuses the app row's view.
        View appRow = list(activity).getChildView(names.indexOf(activity.getString(R.string.storage_clean_app_cache)), 0, true, null, lv);
        View fileRow = list(activity).getChildView(names.indexOf(activity.getString(R.string.storage_clean_apk_files)), 0, true, appRow, lv);
        // Gives the row a parent before the long press, as a row inside the list would have.
        new FrameLayout(activity).addView(fileRow);
        fileRow.performLongClick();
        Screens.settle(500);
        // The reused view must not keep the app's whitelist action.
        assertNull(cleaner(activity).findViewById(R.id.tv_add_to_whitelist));
        leaveCleaner(activity);

        AdapterFaults faults = new AdapterFaults();
        // Registered only around the second visit and unregistered in finally, because EventBus is
        // static and would otherwise keep this collector for later tests.
        EventBus.getDefault().register(faults);
        try {
            openCleanerFromHome(activity);
            // a whitelist add from another list, before any app row here was long-pressed
            EventBus.getDefault().post(new AddToStorageCleanerWhiteListEvent());
            whitelistFromRow(activity);
        } finally {
            EventBus.getDefault().unregister(faults);
        }
        // Compared with an empty list, so a failure prints the collected throwables.
        assertEquals(new ArrayList<Throwable>(), faults.faults);
        // The whitelist add on this visit still empties the group at index 0.
        assertEquals(0, list(activity).getGroups().get(0).getModels().size());
    }
}
