/*
 * Checks, one test at a time, the rules of app classes that the larger jobs depend on:
 * FileScanner2 sorting junk in a fake folder tree, AppScanner reporting each app, BoostProcess
 * running its stages in order, the storage permission request, the splash hand-off and the
 * notification dismiss intent. Fake apps are installed through the package manager shadow and,
 * where AppManager must know them, announced on the default EventBus. Background work is waited
 * for with Screens.await polling a condition, and Screens.settle then lets queued main-thread work
 * run before the assertions.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.NotificationActivity;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.event.AppTransactionEvent;
import com.dorvirix.games.onebooster.models.BoostProcess;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.models.antivirus.AppScanner;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.models.junk.AppJunkModel;
import com.dorvirix.games.onebooster.models.junk.JunkGroup;
import com.dorvirix.games.onebooster.models.junk.JunkModel;
import com.dorvirix.games.onebooster.models.storage_cleaner.FileScanner2;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.whiteList.RamBoostWhiteListRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.StorageCleanWhiteListRepository;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Issue 5: the rules of the app's own classes that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class OwnClassesTest {
    /**
     * The Robolectric application; each test builds its own objects from it, so no state is shared
     * between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs a user app; known to AppManager too when announced as AppInstalledReceiver does. */
    private void install(String name, String sourceDir, boolean announce) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = name;
        info.nonLocalizedLabel = "Label " + name;
        info.sourceDir = sourceDir;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = name;
        pkg.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        // The add event stands in for the install broadcast, so code that reads AppManager sees
        // the new app.
        if (announce) EventBus.getDefault().post(new AppTransactionEvent(AppTransactionEvent.Type.add, name));
    }

    /**
     * Creates any missing folders and writes a file of the given number of zero bytes; the sizes
     * differ so the total shows exactly which files were counted.
     */
    private static File write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void fileScannerSortsTheJunkOfAFolderAndSkipsWhitelistedApps() throws Exception {
        install("com.example.cached", null, true);
        install("com.example.kept", null, true);
        // The kept app's 1000-byte cache must be left out because the app is whitelisted.
        new StorageCleanWhiteListRepository(app).add(new AppPackageName("com.example.kept"));
        File root = new File(Environment.getExternalStorageDirectory(), "scanned");
        File data = new File(root, "Android/data");
        // The installed app's cache counts as app cache, but its files folder is not junk.
        File cache = write(new File(data, "com.example.cached/cache"), "c.bin", 100);
        write(new File(data, "com.example.cached/files"), "keep.db", 7);
        write(new File(data, "com.example.kept/cache"), "k.bin", 1000);
        // A data folder of a package that is not installed counts as residual.
        File residual = write(new File(data, "com.example.gone/files"), "r.dat", 20);
        File apk = write(new File(root, "Download"), "old.apk", 300);
        File temp = write(new File(root, "Download"), "part.tmp", 4);
        File log = write(new File(root, "logs/app"), "run.log", 50);
        File ad = write(new File(root, "game/ads"), "banner.png", 6);
        // An ordinary picture, which must not appear in any group.
        write(new File(root, "Pictures"), "photo.jpg", 500);

        FileScanner2 scanner = new FileScanner2(app, root);
        scanner.setAutoWhite(true); // as StorageCleaner sets it
        List<JunkGroup> finished = new ArrayList<>();
        // An array so the listener can write to it; -1 marks a scan that has not finished.
        long[] total = {-1};
        scanner.startScan(null, new FileScanner2.OnScanListener() {
            @Override public void onProgress(String currentPath, int progress, int max, long filesize) {}
            @Override public void onScanStart() {}
            @Override public void onScanFinished(ArrayList<JunkGroup> groups, long totalFileSize) {
                finished.addAll(groups);
                total[0] = totalFileSize;
            }
        });
        // Polls for up to 10 s until the finished callback has stored a total.
        assertTrue(Screens.await(() -> total[0] >= 0, 10_000));

        assertTrue(scanner.isCompleted());
        // 100 + 20 + 300 + 4 + 50 + 6 = 480 bytes; the 7-byte database, the 1000-byte whitelisted
        // cache and the 500-byte photo are excluded.
        assertEquals(100 + 20 + 300 + 4 + 50 + 6, total[0]);
        String[] names = {app.getString(R.string.storage_clean_app_cache), app.getString(R.string.storage_clean_app_residual),
                app.getString(R.string.storage_clean_apk_files), app.getString(R.string.storage_clean_temp_files),
                app.getString(R.string.storage_clean_log_files), app.getString(R.string.storage_clean_ad_junk)};
        File[] files = {cache, residual, apk, temp, log, ad};
        // One group per kind, in the fixed order cache, residual, APK, temp, log and ads, each
        // holding the single file expected for it.
        assertEquals(names.length, finished.size());
        for (int i = 0; i < names.length; i++) {
            JunkGroup group = finished.get(i);
            assertEquals(names[i], group.getName());
            assertEquals(1, group.getModels().size());
            assertEquals(Arrays.asList(files[i].getAbsolutePath()), group.getModels().get(0).getFilesPath());
            // Every group starts selected.
            assertTrue(group.isSelected());
        }
        assertEquals("com.example.cached", ((AppJunkModel) finished.get(0).getModels().get(0)).getAppPackageName());
        assertEquals(JunkModel.Subtype.appResidual, finished.get(1).getModels().get(0).getSubtype());
        assertEquals(JunkModel.Subtype.adJunk, finished.get(5).getModels().get(0).getSubtype());
    }

    @Test
    public void appScannerReportsEachAppOnceOnTheMainThread() throws Exception {
        // A 64-byte file of zeros standing in for the notes app's APK.
        File apk = write(app.getCacheDir(), "notes.apk", 64);
        install("com.example.fastcleaner.lite", null, false); // listed by package name
        install("com.example.notes", apk.getPath(), false);  // its APK digest is not listed
        Map<String, String> reports = new HashMap<>();
        List<String> order = new ArrayList<>();
        // One scanner per package, including a package that was never installed.
        for (String name : new String[]{"com.example.fastcleaner.lite", "com.example.notes", "com.example.uninstalled"}) {
            new AppScanner(app, name, (packageName, virusName) -> {
                // The callback checks that it runs on the main looper; a failure here throws on
                // the main thread while the looper runs.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                reports.put(packageName, virusName);
                order.add(packageName);
            }).execute();
        }
        assertTrue(Screens.await(() -> order.size() == 3, 10_000));
        // Extra time after the third report, so a duplicate report would still arrive before the
        // count is checked.
        Screens.settle(500);

        assertEquals(3, order.size());
        // Matched by package name alone, without reading an APK.
        assertEquals("Android.Riskware.SmsSender", reports.get("com.example.fastcleaner.lite"));
        assertTrue(reports.containsKey("com.example.notes"));
        assertNull(reports.get("com.example.notes"));
        // an app that is gone by the time it is scanned still reports, as clean
        assertTrue(reports.containsKey("com.example.uninstalled"));
        assertNull(reports.get("com.example.uninstalled"));
    }

    @Test
    public void boostProcessReportsEachUserAppOnceAndEnds() throws Exception {
        install("com.example.one", null, true);
        install("com.example.two", null, true);
        install("com.example.kept", null, true);
        // The whitelisted app must not be reported, leaving two apps.
        new RamBoostWhiteListRepository(app).add(new AppPackageName("com.example.kept"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        LottieAnimationView[] views = new LottieAnimationView[3];
        // One animation view per stage, all attached so the animations can play.
        for (int i = 0; i < 3; i++) frame.addView(views[i] = new LottieAnimationView(activity));
        activity.setContentView(frame);
        // the stages of the CPU cooler
        BoostProcess process = new BoostProcess(activity, new BoostProcess.Subprocess[]{
                new BoostProcess.Subprocess(views[0], "cpu_cooler.json", null, 0),
                new BoostProcess.Subprocess(views[1], "my2.json", "clean_killprogress/", Integer.MAX_VALUE),
                new BoostProcess.Subprocess(views[2], "finish.json", null, 0)});
        List<String> events = new ArrayList<>();
        process.setOnProcessListener(new BoostProcess.OnProcessListener() {
            // Records the stage start and end events in the order they arrive.
            @Override public void onProcessStart(BoostProcess.SubprocessType type) { events.add("start " + type); }
            @Override public void onProcessEnd(BoostProcess.SubprocessType type) { events.add("end " + type); }
            @Override public void onSecondProcessProgress(AppObject app, int progress, int totalProgress) {
                events.add(app.getPackageName() + " " + progress + "/" + totalProgress);
            }
        });
        process.start();
        // Each poll advances the main looper by 100 ms, for up to 30 s, until the process reports
        // it is complete.
        assertTrue(Screens.await(() -> {
            Screens.settle(100);
            return process.isCompleted();
        }, 30_000));
        // Lets any late callbacks arrive so they would show up in the event list.
        Screens.settle(2000);

        // The radar stage reports the two user apps as 1/2 and 2/2 between its start and end, and
        // the whitelisted app is skipped.
        assertEquals(Arrays.asList("start startAnim", "end startAnim", "start radarAnim",
                "com.example.one 1/2", "com.example.two 2/2",
                "end radarAnim", "start doneAnim", "end doneAnim"), events);
    }

    @Test
    public void storageRequestLaunchesOnlyWithoutThePermissionAndReportsTheAnswer() {
        // Only created, because the result launcher has to be registered before the activity
        // starts.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        PermissionRequestManager.Storage storage = new PermissionRequestManager.Storage();
        storage.registerForActivityResult(activity); // while created, as the callers do
        controller.start().resume();
        List<String> answers = new ArrayList<>();
        PermissionRequestManager.ResultListener listener = new PermissionRequestManager.ResultListener() {
            @Override public void onGranted() { answers.add("granted"); }
            @Override public void onFailed() { answers.add("failed"); }
        };
        String[] both = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        shadowOf(app).grantPermissions(both);
        // With both permissions held, the call returns false and launches no request.
        assertFalse(storage.tryToRequestStoragePermission(activity, listener));
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Missing either permission is enough: it returns true and asks for both together.
        assertTrue(storage.tryToRequestStoragePermission(activity, listener));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Arrays.asList(both), Arrays.asList(request.requestedPermissions));
        // No answer comes until the result arrives.
        assertTrue(answers.isEmpty());

        // the user allows both
        shadowOf(app).grantPermissions(both);
        // Delivers the result through the activity; the listener then receives a single granted
        // answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("granted"), answers);
    }

    @Test
    public void splashHandsItsActionToMainActivityAndCloses() {
        // the one-tap clean shortcut
        Intent shortcut = new Intent(Intent.ACTION_VIEW).setClass(app, SplashNotificationActivity.class)
                .setAction("open storage scan");
        SplashNotificationActivity splash = Robolectric.buildActivity(SplashNotificationActivity.class, shortcut).setup().get();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The splash hands its action on to MainActivity and finishes.
        assertEquals("open storage scan", main.getAction());
        assertTrue(splash.isFinishing());

        // the restart after a language change carries no action
        SplashNotificationActivity restart = Robolectric.buildActivity(SplashNotificationActivity.class,
                new Intent(app, SplashNotificationActivity.class)).setup().get();
        main = shadowOf(restart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // When the splash gets no action, MainActivity gets none either.
        assertNull(main.getAction());
    }

    @Test
    public void dismissIntentCancelsOnlyItsOwnNotification() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification.Builder(app, "reminder")
                .setSmallIcon(R.drawable.ic_launcher_app_a).build();
        // The same notification is posted under two ids, so only the id tells them apart.
        manager.notify(11, notification);
        manager.notify(12, notification);
        PendingIntent dismiss11 = NotificationActivity.getDismissIntent(11, app);
        // A second dismiss intent is created for id 12, so the check also covers the two
        // PendingIntents not replacing each other.
        NotificationActivity.getDismissIntent(12, app);

        // Sending the PendingIntent starts NotificationActivity; Robolectric records that start on
        // the application.
        dismiss11.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The activity is built from the recorded intent so its dismissal code runs.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();

        // Only notification 11 is cancelled, and the activity then finishes.
        assertNull(shadowOf(manager).getNotification(11));
        assertNotNull(shadowOf(manager).getNotification(12));
        assertTrue(activity.isFinishing());
    }
}
