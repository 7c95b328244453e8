/*
 * Tests the Toolkit tab's large-files, uninstall and similar-photos screens end to end under
 * Robolectric. Most tests create files on the shadow external storage or install fake packages
 * first. openFromToolkit then starts Main if needed, switches to the Toolkit tab and taps an entry
 * by its title, and top reads the fragment in frame_layout_full. Scans finish on their own time,
 * so tick advances the main looper in 16 ms steps while real time passes, until a condition holds
 * or a deadline expires. The activity field is shared state: startMain or a test sets it, and top,
 * systemUninstalls and answerStoragePermission all read it, so one of those must run first.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.BigFilesAdapter;
import com.dorvirix.games.onebooster.fragments.FragmentPhotoCleaner;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.largeFilesCleaner.LargeFileCleanerAnimationFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.largeFilesCleaner.LargeFilesCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.uninstallApps.UninstallAppsFragment;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.simi_picture.SimiPicture;
import com.dorvirix.games.onebooster.models.simi_picture.SimiPictureScanner2;
import com.dorvirix.games.onebooster.receivers.AppInstalledReceiver;
import com.dorvirix.games.onebooster.services.TaskbarService;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Toolkit tab jobs: large files cleaner, uninstall apps, similar photos cleaner. */
@RunWith(RobolectricTestRunner.class)
public class ToolkitTest {
    /**
     * One mebibyte in bytes. The file sizes are multiples of it, and the first test expects a 10
     * MiB file to be listed but one a byte smaller to be left out.
     */
    private static final long MIB = 1024 * 1024;
    private Application app;
    /**
     * The Main activity of the current test. It is null until startMain runs or a test assigns it,
     * and openFromToolkit uses that null to decide whether to start Main.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void largeFilesAreFoundSortedAndDeleted() throws Exception {
        grantStorage();
        File root = Environment.getExternalStorageDirectory();
        // setLength gives each file its byte length without writing any content, so even 30 MiB
        // files are cheap to make.
        File movie = sparse(new File(root, "Movies/trip.mp4"), 30 * MIB);
        File song = sparse(new File(root, "Music/song.mp3"), 12 * MIB);
        File backup = sparse(new File(root, "Download/backup.zip"), 10 * MIB);
        // small.zip is one byte under 10 MiB, and the list checked below leaves it out.
        sparse(new File(root, "Download/small.zip"), 10 * MIB - 1);

        openFromToolkit(R.string.large_files_cleaner);
        View screen = top(LargeFilesCleanerFragment.class).requireView();
        // Waits up to 30 s of real time for the scan to end and the results layout to show.
        assertTrue(tick(() -> screen.findViewById(R.id.cl_root).getVisibility() == View.VISIBLE, 30000));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The default order is largest first: 30, 12, then 10 MiB.
        assertEquals(Arrays.asList("trip.mp4", "song.mp3", "backup.zip"), rows(list));
        // a tap on a row while the list is being rebound selects nothing
        list.getAdapter().notifyDataSetChanged();
        // The click comes right after the data change, before any settle, and is expected to
        // select nothing.
        list.getChildAt(0).performClick();
        Screens.settle(200);
        assertTrue(((BigFilesAdapter) list.getAdapter()).getSelectedFiles().isEmpty());

        screen.findViewById(R.id.img_setting).performClick();
        // The first sort option orders smallest first, giving 10, 12, 30 MiB.
        screen.findViewById(R.id.rl_sort_1).performClick();
        Screens.settle(500);
        assertEquals(Arrays.asList("backup.zip", "song.mp3", "trip.mp4"), rows(list));

        // Rows 0 and 2 are now backup.zip and trip.mp4. Cleaning them must delete both and leave
        // song.mp3.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        Screens.settle(200);
        screen.findViewById(R.id.clean).performClick();
        assertTrue(tick(() -> !movie.exists() && !backup.exists(), 15000));
        assertTrue(song.exists());
        Screens.settle(500);
        // Once the files are gone, the result screen is expected on top.
        assertTrue(top(Fragment.class) instanceof ResultFragment);
    }

    @Test
    public void typeFilterHidesOtherKinds() throws Exception {
        grantStorage();
        File root = Environment.getExternalStorageDirectory();
        sparse(new File(root, "Movies/trip.mp4"), 30 * MIB);
        sparse(new File(root, "Music/song.mp3"), 12 * MIB);
        // pano.jpg is one more kind of file, and neither type filter below is expected to show it.
        sparse(new File(root, "DCIM/pano.jpg"), 11 * MIB);
        sparse(new File(root, "Download/backup.zip"), 10 * MIB);

        openFromToolkit(R.string.large_files_cleaner);
        View screen = top(LargeFilesCleanerFragment.class).requireView();
        assertTrue(tick(() -> screen.findViewById(R.id.cl_root).getVisibility() == View.VISIBLE, 30000));
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        screen.findViewById(R.id.img_types).performClick();
        // Type option 2 keeps only audio and retitles the screen with the audio label.
        screen.findViewById(R.id.rl_type_2).performClick();
        Screens.settle(500);
        assertEquals(Arrays.asList("song.mp3"), rows(list));
        assertEquals(app.getString(R.string.audio), ((TextView) screen.findViewById(R.id.title)).getText().toString());

        screen.findViewById(R.id.img_types).performClick();
        // Type option 6 keeps only backup.zip, out of the four kinds present.
        screen.findViewById(R.id.rl_type_6).performClick();
        Screens.settle(500);
        assertEquals(Arrays.asList("backup.zip"), rows(list));
    }

    @Test
    public void scanAnimationEndingInTheBackgroundOpensTheFileListOnReturn() throws Exception {
        grantStorage();
        LottieCompositionFactory.clearCache(app); // as in a new process: the animation still loads when the user leaves
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        activity = controller.get();
        Screens.settle(300);
        FragmentManager manager = activity.getSupportFragmentManager();
        // The animation fragment is pushed with a back-stack entry, and then the activity is
        // stopped at once, so the animation ends while Main is in the background.
        manager.beginTransaction().add(R.id.frame_layout_full, new LargeFileCleanerAnimationFragment())
                .addToBackStack("LargeFileCleanerAnimationFragment").commit();
        manager.executePendingTransactions();
        controller.pause().stop();
        // 3000 pass while Main is stopped. On return, the file list must have replaced the
        // animation rather than been stacked on top, leaving a single back-stack entry.
        Screens.settle(3000);
        controller.start().resume();
        Screens.settle(500);
        assertTrue(top(Fragment.class) instanceof LargeFilesCleanerFragment);
        assertEquals(1, manager.getBackStackEntryCount());
    }

    @Test
    public void selectedAppsUninstallOneAfterAnotherInTheRightOrder() throws Exception {
        PackageManager pm = app.getPackageManager();
        // Each name becomes a user app, com.example.NAME, labelled NAME.
        for (String name : new String[]{"alpha", "beta", "gamma"}) install(name);
        // the system's uninstaller, a system app
        PackageInfo installer = new PackageInfo();
        installer.packageName = "com.android.packageinstaller";
        installer.applicationInfo = new ApplicationInfo();
        installer.applicationInfo.packageName = installer.packageName;
        // The uninstaller is flagged as a system app, and the list below is expected to hold only
        // the three user apps.
        installer.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(pm).installPackage(installer);
        ComponentName uninstaller = new ComponentName(installer.packageName, "com.android.packageinstaller.UninstallerActivity");
        shadowOf(pm).addActivityIfNotPresent(uninstaller);
        // This filter makes ACTION_UNINSTALL_PACKAGE with a package: URI resolve to the
        // uninstaller activity, as the screen needs.
        IntentFilter filter = new IntentFilter(Intent.ACTION_UNINSTALL_PACKAGE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(pm).addIntentFilterForActivity(uninstaller, filter);
        // the apps were installed after App.onCreate read them: AppManager reads them again
        AppManager.getInstance().release();
        AppManager.initialize(app);

        openFromToolkit(R.string.uninstall_apps);
        View screen = top(UninstallAppsFragment.class).requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Names are read from the rows because the test does not fix their order. The package
        // names are rebuilt from them.
        List<String> names = rows(list, R.id.app_name);
        assertEquals(names.toString(), 3, names.size());

        // Rows 2 and then 1 are ticked. systemUninstalls expects the request for row 2 first,
        // answers it, and only then expects the one for row 1.
        list.getChildAt(2).performClick();
        list.getChildAt(1).performClick();
        Screens.settle(200);
        screen.findViewById(R.id.tv_start_clean_action).performClick();
        Screens.settle(200);
        systemUninstalls("com.example." + names.get(2));
        systemUninstalls("com.example." + names.get(1));

        // Only the unticked app is left on screen, the latest toast reports success, and
        // AppManager's user list and whitelist list both shrink to that one app.
        assertEquals(Arrays.asList(names.get(0)), rows(list, R.id.app_name));
        assertEquals(app.getString(R.string.uninstall_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppManager.getInstance().getUserAppList().size());
        assertEquals("com.example." + names.get(0), AppManager.getInstance().getUserAppList().get(0).getPackageName());
        // the whitelist the boost's kill loop reads loses them too
        assertEquals(1, AppManager.getInstance().getAppListWithWhiteList().size());
    }

    @Test
    public void anAppRemovedAfterTheMainScreenClosedLeavesTheUninstallList() throws Exception {
        // TaskbarService runs for the whole test and is destroyed at the end.
        ServiceController<TaskbarService> taskbar = Robolectric.buildService(TaskbarService.class).create().startCommand(0, 1);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        for (String name : new String[]{"kept", "gone"}) {
            install(name);
            // Each install is announced with PACKAGE_ADDED while the first Main is alive.
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example." + name)));
        }
        Screens.settle(100);
        // Main is destroyed before the removal, so the PACKAGE_REMOVED broadcast arrives with no
        // main screen open.
        first.pause().stop().destroy();

        shadowOf(app.getPackageManager()).deletePackage("com.example.gone");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")));
        Screens.settle(3000);
        openFromToolkit(R.string.uninstall_apps);
        // The activity field is still null here, so openFromToolkit builds a new Main, and its
        // uninstall list must no longer show the removed package.
        assertEquals(Arrays.asList("kept"), rows(top(UninstallAppsFragment.class).requireView().findViewById(R.id.recyclerView), R.id.app_name));
        taskbar.destroy();
    }

    @Test
    public void similarPhotosMakeOneGroupAndDeleteKeepsTheBest() throws Exception {
        grantStorage();
        File[] photos = cameraPhotos();

        openFromToolkit(R.string.photos_cleaner);
        View screen = top(FragmentPhotoCleaner.class).requireView();
        RecyclerView groups = screen.findViewById(R.id.list);
        assertTrue(tick(() -> groups.getAdapter() != null, 30000));
        Screens.settle(500);
        // The three photos form one group of two. IMG_1 and IMG_2 differ only by a small grey
        // corner, while IMG_3 is turned and stays ungrouped.
        assertEquals(1, groups.getAdapter().getItemCount());
        RecyclerView group = groups.getChildAt(0).findViewById(R.id.rv);
        assertEquals(2, group.getAdapter().getItemCount());
        // With keep-best on, the first shot of the group is left unticked and the second is
        // ticked.
        assertFalse(((CheckBox) group.getChildAt(0).findViewById(R.id.item_cb)).isChecked());
        assertTrue(((CheckBox) group.getChildAt(1).findViewById(R.id.item_cb)).isChecked());

        // keep-best off, the second shot ticked by hand, keep-best on again: it is selected once
        screen.findViewById(R.id.switchcompat_keep_the_best).performClick();
        Screens.settle(200);
        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.item_cb).performClick();
        screen.findViewById(R.id.switchcompat_keep_the_best).performClick();
        Screens.settle(200);

        screen.findViewById(R.id.tv_simi_picture_action).performClick();
        Screens.settle(200);
        // The confirmation counts one photo, so the hand-ticked shot was not counted twice.
        assertEquals(String.format(app.getString(R.string.delete_x_photo), 1),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only IMG_2 is deleted. IMG_1, kept as the best, and the ungrouped IMG_3 stay.
        assertTrue(tick(() -> !photos[1].exists(), 15000));
        assertTrue(photos[0].exists());
        assertTrue(photos[2].exists());
        Screens.settle(500);
        assertTrue(top(Fragment.class) instanceof ResultFragment);
    }

    @Test
    public void grantingStorageAfterTheRequestRunsThePhotoScan() throws Exception {
        cameraPhotos();
        startMain();
        answerStoragePermission(false); // the Home tab asked at start; the user said no
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        openFromToolkit(R.string.photos_cleaner);
        View screen = top(FragmentPhotoCleaner.class).requireView();
        // Without storage, the photo cleaner shows its loading layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_loading).getVisibility());
        // no again, then Yes in the explanation: the screen stays while the system asks once more
        answerStoragePermission(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(300);
        assertTrue(top(Fragment.class) instanceof FragmentPhotoCleaner);

        // Granting now is expected to run the scan and fill the list without reopening the screen,
        // with the action button enabled.
        answerStoragePermission(true);
        RecyclerView groups = screen.findViewById(R.id.list);
        assertTrue(tick(() -> groups.getAdapter() != null, 30000));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_loading).getVisibility());
        assertEquals(1, groups.getAdapter().getItemCount());
        assertTrue(screen.findViewById(R.id.tv_simi_picture_action).isEnabled());
    }

    @Test
    public void thePhotoScannerScansAgainAfterAnEmptyScanAndAfterAFullOne() throws Exception {
        grantStorage();
        // A bare Activity hosts the scanner, so its callbacks are checked apart from the photo
        // screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> finishedGroups = new ArrayList<>();
        SimiPictureScanner2 scanner = new SimiPictureScanner2(host);
        scanner.setListener(host, new SimiPictureScanner2.SimiPictureScannerListener() {
            @Override public void onScanStarted() {}
            @Override public void onProgressUpdated(int photosScanned, int totalPhotos) {}
            @Override public void onScanFinish(ArrayList<ArrayList<SimiPicture>> simiGroups) {
                // Records the group count of each finished scan, in order.
                finishedGroups.add(simiGroups.size());
            }
        });
        scanner.startScanning(); // no photos yet
        assertTrue(tick(() -> finishedGroups.size() == 1, 10000));
        cameraPhotos();
        scanner.startScanning();
        assertTrue(tick(() -> finishedGroups.size() == 2, 10000));
        // A third scan over the same files checks that the scanner also runs again after a scan
        // that found groups.
        scanner.startScanning();
        assertTrue(tick(() -> finishedGroups.size() == 3, 10000));
        // IMG_1 with IMG_2, and IMG_3 alone, both times
        assertEquals(Arrays.asList(0, 2, 2), finishedGroups);
        // Releases the scanner once the three scans are done.
        scanner.release();
    }

    // ---- helpers ----

    /** Installs com.example.NAME, labelled NAME. */
    private void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example." + name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = name;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The uninstaller removes the package, the package broadcast reaches the app and the screen gets RESULT_OK. */
    private void systemUninstalls(String packageName) {
        // Takes the latest activity started for a result, which must be the uninstall request for
        // this package.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.getAction());
        assertEquals("package:" + packageName, request.getDataString());
        shadowOf(app.getPackageManager()).deletePackage(packageName);
        // The receiver is called directly, so the app's package records are updated before the
        // result comes back.
        new AppInstalledReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        // RESULT_OK is delivered for the original request intent, which lets the screen move on to
        // the next selected app.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        Screens.settle(500);
    }

    /** DCIM/Camera: two near-identical shots and a different one, ten seconds apart. */
    private static File[] cameraPhotos() throws Exception {
        // Photos go into DCIM/Camera under the public DCIM directory, which is created if it is
        // missing.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        // Times start an hour back and are ten seconds apart: IMG_1, then IMG_2 ten seconds later,
        // then IMG_3 twenty seconds after IMG_1.
        long time = System.currentTimeMillis() - 3_600_000L;
        File[] photos = {
                photo(new File(camera, "IMG_1.png"), false, false, time),
                photo(new File(camera, "IMG_2.png"), false, true, time + 10_000),
                photo(new File(camera, "IMG_3.jpg"), true, false, time + 20_000)};
        return photos;
    }

    /** Half black, half white (left/right, or top/bottom when turned); a small grey spot when marked. */
    private static File photo(File file, boolean turned, boolean marked, long time) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Each photo is 64 by 64. Black covers the left half, or the top half when turned, and the
        // rest stays white.
        canvas.drawRect(turned ? new Rect(0, 0, 64, 32) : new Rect(0, 0, 32, 64), paint);
        if (marked) {
            paint.setColor(Color.GRAY);
            // The grey mark fills the bottom-right 8 by 8 corner.
            canvas.drawRect(56, 56, 64, 64, paint);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // .png names are written as PNG, and any other name as JPEG at quality 95.
        bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        // The time is set after the stream is closed, so the write does not overwrite it.
        file.setLastModified(time);
        return file;
    }

    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static File sparse(File file, long length) throws Exception {
        // Creates missing parent folders, then sets the length in bytes.
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
        return file;
    }

    /** The system's answer to the last storage permission request, delivered as Android delivers it. */
    private void answerStoragePermission(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The last request must include read storage, so an unrelated request fails here instead
        // of being answered.
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // On a grant, the shadow permissions change before the answer is delivered, so any check
        // made while handling it already sees the grant.
        if (granted) grantStorage();
        // The answer uses the platform's request-permissions result extras: names and matching
        // results, one per requested permission.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Dispatching under the request-permissions key and the original request code routes the
        // answer to whoever asked, through the normal result path.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        Screens.settle(300);
    }

    private void startMain() {
        // Builds Main with a plain intent and stores it in the shared activity field.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Screens.settle(300);
    }

    /** Starts the main screen as the app does (if not yet), opens the Toolkit tab and taps the entry with that title. */
    private void openFromToolkit(int titleRes) {
        if (activity == null) startMain();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab index 1 is the Toolkit tab.
        tabs.getTabAt(1).view.performClick();
        Screens.settle(500);
        RecyclerView toolkit = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The Toolkit fragment is matched by its simple class name, and its list holds the
            // entries.
            if (f.getClass().getSimpleName().equals("ToolkitFragment")) toolkit = f.requireView().findViewById(R.id.recyclerView);
        }
        String title = app.getString(titleRes);
        // Checks the rows on screen, then scrolls by half the list's height, for up to four pages
        // before failing.
        for (int page = 0; page < 4; page++) {
            for (int i = 0; i < toolkit.getChildCount(); i++) {
                View row = toolkit.getChildAt(i);
                if (title.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                    row.performClick();
                    Screens.settle(300);
                    return;
                }
            }
            toolkit.scrollBy(0, toolkit.getHeight() / 2);
            Screens.settle(100);
        }
        throw new AssertionError("no toolkit entry " + title);
    }

    private <T extends Fragment> T top(Class<T> type) {
        // Returns whatever fragment is in frame_layout_full. The cast throws if a fragment of
        // another type is there.
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_full));
    }

    private static List<String> rows(RecyclerView list) {
        return rows(list, R.id.file_name_tv);
    }

    private static List<String> rows(RecyclerView list, int textId) {
        List<String> names = new ArrayList<>();
        // Reads only the rows currently laid out, in on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return names;
    }

    /** Lets the main looper's clock run (16 ms a frame) while background work goes on in real time. */
    private static boolean tick(BooleanSupplier cond, long realMillis) throws InterruptedException {
        // The deadline is wall-clock time. Each pass idles the main looper by one 16 ms frame,
        // checks the condition, then sleeps 5 ms. A last check at the deadline decides the result.
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (cond.getAsBoolean()) return true;
            Thread.sleep(5);
        }
        return cond.getAsBoolean();
    }
}
