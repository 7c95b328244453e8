/*
 * Covers the automatic cleaner and automatic virus scan pages reached from the Toolkit tab, the
 * unique WorkManager work their switches enqueue and cancel, and the reports and notifications
 * that work produces. setUp replaces any WorkManager singleton left in the JVM with a fresh one
 * built by the initializer provider. A test turns a switch on through the UI, backdates the stored
 * last-run times with intervalsPassed, and runs the unique work at once with runEnqueued instead
 * of waiting for the scheduler. It then checks the report repositories, deleted junk files, posted
 * notifications and the rows of the report tab, pacing the main looper with Screens.settle and
 * Screens.await between steps.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;
import androidx.work.impl.model.WorkSpec;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.models.antivirus.Antivirus;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.receivers.AppInstalledReceiver;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AntivirusReportRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanEnabledRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.CleanReportRepository;
import com.dorvirix.games.onebooster.repositories.common.AntivirusScanAmountRepository;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;
import com.dorvirix.games.onebooster.workers.AutoCleanWorker;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Issue 11: the automatic cleaner and automatic virus scan, their WorkManager workers and reports. */
@RunWith(RobolectricTestRunner.class)
public class AutomaticTest {
    /**
     * Binary mebibyte, so 250 * MIB is 262,144,000 bytes.
     */
    private static final long MIB = 1024 * 1024;
    /**
     * These names must match the unique work names the settings pages enqueue; uniqueWork asserts
     * exactly one entry under each.
     */
    private static final String CLEAN_WORK = "AUTOMATIC_CLEANER_WORK_NAME1";
    private static final String ANTIVIRUS_WORK = "AUTOMATIC_ANTIVIRUS_WORK_NAME";
    private Application app;
    /**
     * Shared by the helpers: openFromToolkit starts an activity only while this is null, and
     * switchOnFromToolkit replaces it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new process has no WorkManager yet; then the host creates the manifest's providers,
        // which Robolectric leaves undone.
        forgetWorkManager();
        // Runs after forgetWorkManager so the initializer builds a new instance rather than
        // finding the previous test's, whose executors and database were already shut down.
        Robolectric.setupContentProvider(WorkManagerInitializer.class, app.getPackageName() + ".workmanager-init");
    }

    @After
    public void tearDown() throws Exception {
        // Leaves no live executors or open database for the next test in this JVM.
        forgetWorkManager();
    }

    @Test
    public void switchingOnEnqueuesTheCleanWorkerStoresTheBarsAndOffCancelsIt() throws Exception {
        Fragment host = openFromToolkit(R.string.automatic_cleaner);
        View page = host.requireView();
        // The first tap switches the cleaner on, which enqueues the work and stores the enabled
        // flag.
        page.findViewById(R.id.switch_auto_clean).performClick();
        WorkInfo work = uniqueWork(CLEAN_WORK);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertTrue(work.getTags().contains(AutoCleanWorker.class.getName()));
        // The work itself wakes every 15 minutes; the 24h or 48h choice is kept only in
        // AutoCleanTimeRepository, which is why intervalsPassed backdates the last-run time
        // against it.
        assertEquals(TimeUnit.MINUTES.toMillis(15), spec(work).intervalDuration);
        assertTrue(new AutoCleanEnabledRepository(app).get());
        // a fresh install waits 24h, as the page shows
        assertEquals("Every 24h", text(page, R.id.tv_scan_time));
        // 24 * 3600 * 1000 = 86,400,000 ms, the default shown as "Every 24h".
        assertEquals(24 * 3600 * 1000L, (long) new AutoCleanTimeRepository(app).get());

        ((SeekBar) page.findViewById(R.id.seekbar_time)).setProgress(1);
        ((SeekBar) page.findViewById(R.id.seekbar_size)).setProgress(4);
        // Time bar progress 1 stores 48h (172,800,000 ms) and size bar progress 4 stores 250 MiB.
        assertEquals(48 * 3600 * 1000L, (long) new AutoCleanTimeRepository(app).get());
        assertEquals(250 * MIB, (long) new AutoCleanSizeRepository(app).get());

        page.findViewById(R.id.switch_auto_clean).performClick();
        // A cancelled unique work is still reported, now in state CANCELLED, so uniqueWork still
        // finds one entry.
        assertEquals(WorkInfo.State.CANCELLED, uniqueWork(CLEAN_WORK).getState());
        assertFalse(new AutoCleanEnabledRepository(app).get());
        // switching off keeps the chosen interval and size
        assertEquals(48 * 3600 * 1000L, (long) new AutoCleanTimeRepository(app).get());
        assertEquals(250 * MIB, (long) new AutoCleanSizeRepository(app).get());
        // and switching on again shows them on the bars
        page.findViewById(R.id.switch_auto_clean).performClick();
        // Switching on again reads both values back from the repositories into the bars.
        assertEquals(1, ((SeekBar) page.findViewById(R.id.seekbar_time)).getProgress());
        assertEquals(4, ((SeekBar) page.findViewById(R.id.seekbar_size)).getProgress());
    }

    @Test
    public void switchingTheVirusScanOffKeepsTheChosenInterval() throws Exception {
        View page = openFromToolkit(R.string.automatic_virus_scanning).requireView();
        // The virus scan page uses the same switch_auto_clean view id as the cleaner page.
        page.findViewById(R.id.switch_auto_clean).performClick();
        ((SeekBar) page.findViewById(R.id.seekbar_time)).setProgress(2);
        // Progress 2 stores 72h, 259,200,000 ms.
        assertEquals(72 * 3600 * 1000L, (long) new AutoAntivirusTimeRepository(app).get());

        page.findViewById(R.id.switch_auto_clean).performClick();
        assertEquals(72 * 3600 * 1000L, (long) new AutoAntivirusTimeRepository(app).get());
    }

    @Test
    public void premiumCleanRecordsTheJunkAndItsNotificationOpensTheReportPage() throws Exception {
        long junk = makeJunk();
        new PremiumRepository(app).set(true);
        ActivityController<MainActivity> first = switchOnFromToolkit(R.string.automatic_cleaner);
        // The first activity is ended so the activity started from the notification tap below is
        // the only live screen.
        first.pause().stop().destroy();

        intervalsPassed();
        runEnqueued(CLEAN_WORK);
        // Waits up to 20,000 ms for the report, since the worker's file deletion runs off the main
        // thread.
        assertTrue(Screens.await(() -> !new CleanReportRepository(app).getAll().isEmpty(), 20000));
        // The recorded size is the full 60 MiB of junk, 62,914,560 bytes.
        assertEquals(junk, new CleanReportRepository(app).getAll().get(0).getSize());
        for (String[] file : JUNK_FILES) {
            assertFalse(file[0], new File(Environment.getExternalStorageDirectory(), file[0]).exists());
        }

        // Fetches the notification posted under id 4322 by the clean run.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4322);
        // The saved intent is what the PendingIntent would start, so building MainActivity from it
        // stands for the user's tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Screens.settle(1000);
        View report = host().requireView();
        // The row shows the size through getFileSize1000 while the total uses getFileSize, so the
        // two fields are checked with their own formatters.
        assertEquals(Collections.singletonList(SizeUtil.getFileSize1000(junk)), rows(report));
        assertEquals(SizeUtil.getFileSize(junk), text(report, R.id.tv_total_cleansize));
    }

    @Test
    public void withoutPremiumTheCleanWorkerRecordsNothing() throws Exception {
        makeJunk();
        switchOnFromToolkit(R.string.automatic_cleaner);
        intervalsPassed();
        // Read after backdating, so an unchanged value afterwards shows the worker never reached a
        // clean without premium.
        long lastTime = new AutoCleanLastTimeRepository(app).get();
        runEnqueued(CLEAN_WORK);
        Screens.settle(2000);
        assertTrue(new CleanReportRepository(app).getAll().isEmpty());
        assertEquals(lastTime, (long) new AutoCleanLastTimeRepository(app).get());
        // No clean notification is posted either.
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4322));
    }

    @Test
    public void theCleanBroadcastRefreshesTheOpenReportPage() throws Exception {
        long junk = makeJunk();
        new PremiumRepository(app).set(true);
        switchOnFromToolkit(R.string.automatic_cleaner);
        View page = showReportTab(R.id.auto_clean_tablayout);
        // Before any run the report tab shows its empty label.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty_clean_report).getVisibility());

        intervalsPassed();
        runEnqueued(CLEAN_WORK);
        assertTrue(Screens.await(() -> !new CleanReportRepository(app).getAll().isEmpty(), 20000));
        Screens.settle(500);
        // The open page updates without being reopened once the clean has run.
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty_clean_report).getVisibility());
        assertEquals(Collections.singletonList(SizeUtil.getFileSize1000(junk)), rows(page));
    }

    @Test
    public void antivirusWorkerWithACleanAppRecordsAnOkReport() throws Exception {
        // A connected Wi-Fi network, matching the CONNECTED constraint the virus scan work is
        // enqueued with.
        online();
        install("com.example.notes");
        // the two cloud scans are used up, so the local scan runs; it labels a clean app "Safe"
        new AntivirusScanAmountRepository(app).set(Antivirus.MAX_SCANS_PER_USER);
        switchOnFromToolkit(R.string.automatic_virus_scanning);
        assertEquals(NetworkType.CONNECTED, spec(uniqueWork(ANTIVIRUS_WORK)).constraints.getRequiredNetworkType());
        View page = showReportTab(R.id.auto_scanning_tablayout);

        intervalsPassed();
        runEnqueued(ANTIVIRUS_WORK);
        assertTrue(Screens.await(() -> !new AntivirusReportRepository(app).getAll().isEmpty(), 20000));
        AntivirusReport report = new AntivirusReportRepository(app).getAll().get(0);
        assertEquals(AntivirusReport.TYPE_OK, report.getType());
        // An OK report carries no packages.
        assertTrue(report.getPackages().isEmpty());
        Screens.settle(500);
        // One report row, showing the all-safe text in the size column.
        assertEquals(Collections.singletonList(app.getString(R.string.all_safe)), rows(page));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4324);
        // Notification 4324 opens MainActivity with the action that shows the automatic antivirus
        // list.
        assertEquals("open automatic antivirus", shadowOf(notification.contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void onlyAThreatIsARiskNotABenignAppAndTheRiskReportOpensTheAntivirusScreen() throws Exception {
        online();
        install("com.example.notes");
        install("com.example.fakebank.trojan");
        switchOnFromToolkit(R.string.automatic_virus_scanning);
        View page = showReportTab(R.id.auto_scanning_tablayout);

        // first run: the cloud scan, which labels a clean app "Benign"
        intervalsPassed();
        runEnqueued(ANTIVIRUS_WORK);
        assertTrue(Screens.await(() -> !new AntivirusReportRepository(app).getAll().isEmpty(), 20000));
        AntivirusReport report = new AntivirusReportRepository(app).getAll().get(0);
        // The cloud scan labels the clean app benign, which does not count as risk, so only the
        // trojan is in the report.
        assertEquals(AntivirusReport.TYPE_RISK, report.getType());
        assertEquals(Collections.singletonList("com.example.fakebank.trojan"), report.getPackages());

        Screens.settle(500);
        assertEquals(Collections.singletonList(app.getString(R.string.at_risk)), rows(page));
        ((RecyclerView) page.findViewById(R.id.rv_auto_report)).getChildAt(0).performClick();
        Screens.settle(500);
        Fragment top = host();
        assertTrue(top instanceof AntivirusFragment);
        // The tapped risk row opens the security screen with the report's packages as its
        // argument, which lists them without scanning.
        assertEquals(Arrays.asList("com.example.fakebank.trojan"), top.requireArguments().getStringArrayList("packages"));
    }

    // ---- helpers ----

    /** Clears WorkManager's static instance left by an earlier test in this JVM (a new process starts without one). */
    private static void forgetWorkManager() throws Exception {
        // getInstance() returns null when no instance exists, as at a new process start.
        WorkManagerImpl old = WorkManagerImpl.getInstance();
        if (old != null) {
            // Both configured executors are shut down and awaited for up to 10 s so no work from
            // this instance runs on after the test.
            for (Executor executor : Arrays.asList(old.getConfiguration().getTaskExecutor(), old.getConfiguration().getExecutor())) {
                ((ExecutorService) executor).shutdown();
                ((ExecutorService) executor).awaitTermination(10, TimeUnit.SECONDS);
            }
            // Closes the work database so the next instance opens its own.
            old.getWorkDatabase().close();
        }
        // Nulls both static instance fields through reflection, since WorkManager offers no public
        // reset; the initializer in setUp then fills them again.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private WorkInfo uniqueWork(String name) throws Exception {
        // Waits up to 20 s for the query future; a unique name must map to exactly one work entry.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get(20, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    private WorkSpec spec(WorkInfo work) throws Exception {
        // The DAO query runs on a pool thread because the test runs on the main thread, where the
        // work database may refuse queries.
        return CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(app).getWorkDatabase()
                .workSpecDao().getWorkSpec(work.getId().toString())).get(20, TimeUnit.SECONDS);
    }

    /** The scan intervals set on the settings pages have passed since the switches were turned on. */
    private void intervalsPassed() {
        long now = System.currentTimeMillis();
        // Sets the last run to interval + 1 s ago, e.g. 24h + 1000 ms, so the stored interval has
        // just passed; both features are backdated whichever one the test uses.
        new AutoCleanLastTimeRepository(app).set(now - new AutoCleanTimeRepository(app).get() - 1000);
        new AutoAntivirusLastTimeRepository(app).set(now - new AutoAntivirusTimeRepository(app).get() - 1000);
    }

    /** Runs the enqueued work as JobScheduler's call into SystemJobService does: listen on WorkManager's processor, start the spec. */
    private void runEnqueued(String name) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        CountDownLatch executed = new CountDownLatch(1);
        // The processor calls this listener when the started work finishes, whatever its outcome,
        // which opens the latch.
        workManager.getProcessor().addExecutionListener((workSpecId, needsReschedule) -> executed.countDown());
        // Starts the work by id now, bypassing the scheduler's wait.
        workManager.startWork(uniqueWork(name).getId().toString());
        // Up to 20 s for the worker to finish.
        assertTrue(Screens.await(() -> executed.getCount() == 0, 20000));
    }

    /** Junk files under the external storage root and their sizes in MiB. */
    private static final String[][] JUNK_FILES = {{"Download/trace.log", "40"}, {"tmp/cache.tmp", "20"}};

    /** 40 MiB of logs and 20 MiB of temp files in external storage: 60 MiB, over the 50 MB default. */
    private static long makeJunk() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        for (String[] file : JUNK_FILES) {
            File f = new File(root, file[0]);
            // Creates the folders under the external storage root, e.g. Download and tmp.
            f.getParentFile().mkdirs();
            try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
                // setLength gives each file its size without writing the data: 40 MiB and 20 MiB.
                raf.setLength(Long.parseLong(file[1]) * MIB);
            }
        }
        // The sum of the JUNK_FILES sizes, 40 + 20 MiB; both must be changed together.
        return 60 * MIB;
    }

    private void online() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Installs a user app; Android then delivers PACKAGE_ADDED to the app's AppInstalledReceiver. */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The receiver is called directly, because installing through the shadow PackageManager
        // sends no PACKAGE_ADDED broadcast.
        new AppInstalledReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        Screens.settle(100);
    }

    private ActivityController<MainActivity> switchOnFromToolkit(int titleRes) {
        // Starts a new MainActivity each call and makes it the shared activity, so later helpers
        // act on it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        activity = controller.get();
        // Turns the page's switch on, enqueuing that feature's work.
        openFromToolkit(titleRes).requireView().findViewById(R.id.switch_auto_clean).performClick();
        Screens.settle(300);
        return controller;
    }

    /** Opens the Toolkit tab of the main screen (started now if not yet) and taps the entry with that title. */
    private Fragment openFromToolkit(int titleRes) {
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Screens.settle(300);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        Screens.settle(500);
        String title = app.getString(titleRes);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Matched by simple class name; other fragments in the manager are skipped.
            if (!f.getClass().getSimpleName().equals("ToolkitFragment")) continue;
            RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
            // Scrolls to the last entry so entries further down the list get views; the wanted
            // entry must be among the children bound after this scroll.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screens.settle(100);
            for (int i = 0; i < list.getChildCount(); i++) {
                // contentEquals compares with the TextView's CharSequence, which may not be a
                // String.
                if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText())) {
                    list.getChildAt(i).performClick();
                    Screens.settle(500);
                    return host();
                }
            }
        }
        // Reached when no Toolkit row carries the title, including when the Toolkit fragment isn't
        // found.
        throw new AssertionError("no toolkit entry " + title);
    }

    private Fragment host() {
        // Pages opened from the Toolkit tab and from notifications are placed in the full-screen
        // frame, so this returns the page on top.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_full);
    }

    private View showReportTab(int tabLayoutId) {
        View hostView = host().requireView();
        ((TabLayout) hostView.findViewById(tabLayoutId)).getTabAt(1).view.performClick();
        Screens.settle(500);
        return hostView;
    }

    /** The size or verdict column of the report rows on screen. */
    private static List<String> rows(View page) {
        RecyclerView list = page.findViewById(R.id.rv_auto_report);
        String[] texts = new String[list.getChildCount()];
        // Each row's tv_clean_size holds a formatted size for clean reports or a verdict text for
        // antivirus reports.
        for (int i = 0; i < texts.length; i++) texts[i] = text(list.getChildAt(i), R.id.tv_clean_size);
        return Arrays.asList(texts);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
