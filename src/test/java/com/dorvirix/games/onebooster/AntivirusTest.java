/*
 * Runs MainActivity's security screen under Robolectric with fake installed packages and checks
 * which apps a scan lists, how the stored scan count changes, and how back and uninstall behave.
 * Each test registers packages with the shadow PackageManager, lets AppManager.initialize re-read
 * them, and opens MainActivity with an action string. It then pumps the paused main looper with
 * runUntil while the scanner's background threads run in real time. Results are read from the
 * fragment's views (result layout visibility, package names recovered from row labels) and from
 * AntivirusScanAmountRepository: a first cloud scan records 1, while the third-scan, offline and
 * cancelled cases leave the count where it was.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.antivirus.Antivirus;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AntivirusReportRepository;
import com.dorvirix.games.onebooster.repositories.common.AntivirusScanAmountRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** The security screen as MainActivity opens it: cloud scan replacement, local AppScanner, results. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    /**
     * The package constants are compared with row labels after listedApps strips the "Label "
     * prefix, so they must stay identical to the names handed to installWithApk.
     */
    private static final String CLOUD_THREAT = "com.example.fakebank.trojan"; // trustlook_threats.txt only
    private static final String LOCAL_THREAT = "com.example.freeflashlight.pro"; // antivirus_signatures.txt only
    private static final String CLEAN = "com.example.notes";

    /**
     * The screen and the repositories built in the tests share this application, so a value a test
     * sets is what the screen reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can destroy the activity; it stays null in the test that drives Antivirus
     * directly without a screen.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // frames come only as the test moves the clock
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // Ends the activity in lifecycle order so a scan left running by one test is torn down
        // with its screen; the null check covers tests that never opened MainActivity.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Installs user apps and lets AppManager re-read them, as at a process start with them installed. */
    private void install(String... packages) {
        // A null sourceDir gives the app no APK file, so only its package name can match;
        // AppManager is re-read once, after every package is in place.
        for (String name : packages) installWithApk(name, null);
        AppManager.initialize(app);
    }

    /**
     * The label "Label <name>" is what listedApps reverses to get the package back, and sourceDir,
     * when set, is the file the local scanner digests.
     */
    private void installWithApk(String name, String sourceDir) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = name;
        info.nonLocalizedLabel = "Label " + name;
        info.sourceDir = sourceDir;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = name;
        pkg.applicationInfo = info;
        // Only the shadow PackageManager learns of the package here; callers follow with
        // AppManager.initialize so the app's own list sees it.
        shadowOf(app.getPackageManager()).installPackage(pkg);
    }

    private void offline() {
        // With no active network the device reads as offline, which offlineScanGoesLocal expects
        // to send the scan down the local path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private MainActivity open(String action) {
        // setup() runs create, start and resume, and the action string picks the screen
        // MainActivity shows; the controller is kept for tearDown.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).setAction(action)).setup();
        return controller.get();
    }

    /**
     * Returns null once the fragment has been removed, which the back and exit tests use to detect
     * that the screen was left.
     */
    private static AntivirusFragment antivirus(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof AntivirusFragment) return (AntivirusFragment) f;
        return null;
    }

    /**
     * The tests take the presence of a ResultFragment as the clean-device result screen, shown in
     * place of the results list.
     */
    private static boolean hasResultFragment(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof ResultFragment) return true;
        return false;
    }

    /** Runs the main looper in fake time (up to simulatedMillis) while background threads get real time. */
    private static boolean runUntil(BooleanSupplier cond, long simulatedMillis) throws InterruptedException {
        // Advances the looper in 50 ms steps, so 30_000 means 600 steps; the condition is checked
        // after each step and once more after the last.
        for (long t = 0; t < simulatedMillis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return true;
            // The short real sleep lets scanner threads progress and post their results onto the
            // main looper before the next fake-time step.
            Thread.sleep(2);
        }
        return cond.getAsBoolean();
    }

    private static boolean resultListShown(MainActivity activity) {
        AntivirusFragment f = antivirus(activity);
        // getView() is null after the fragment is destroyed, so both checks are needed before
        // looking at the result layout.
        return f != null && f.getView() != null
                && f.getView().findViewById(R.id.scan_result_layout).getVisibility() == View.VISIBLE;
    }

    /** The package names of the rows in the results list. */
    private static ArrayList<String> listedApps(MainActivity activity) {
        RecyclerView list = antivirus(activity).getView().findViewById(R.id.app_list);
        // The list is never laid out by a window here, so it is measured and laid out at 1080x1800
        // to make it create rows; only rows that fit are counted, which covers the tests' one-row
        // lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String label = ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString();
            names.add(label.replace("Label ", ""));
        }
        return names;
    }

    @Test
    public void cloudScanListsTheThreatAndItsUninstallButtonSendsTheUninstallIntent() throws Exception {
        install(CLOUD_THREAT, CLEAN);
        // Gives the package manager an activity that handles this exact uninstall intent, so a
        // lookup for a handler finds one when the button is tapped.
        Intent uninstall = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" + CLOUD_THREAT));
        ResolveInfo installer = new ResolveInfo();
        installer.activityInfo = new ActivityInfo();
        installer.activityInfo.packageName = "com.android.packageinstaller";
        installer.activityInfo.name = "UninstallerActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(uninstall, installer);

        // This action string makes MainActivity open the security screen, which starts a scan at
        // once.
        MainActivity activity = open("open security fragment");
        assertTrue(runUntil(() -> resultListShown(activity), 30_000));

        // Only the cloud threat is listed; CLEAN is scanned too but not shown.
        assertEquals(Arrays.asList(CLOUD_THREAT), listedApps(activity));
        // The first scan is a cloud scan and records a count of 1.
        assertEquals(1, (int) new AntivirusScanAmountRepository(app).get());

        RecyclerView list = antivirus(activity).getView().findViewById(R.id.app_list);
        list.getChildAt(0).findViewById(R.id.uninstall).performClick();
        // The uninstall button starts the activity for a result, so the intent is taken from the
        // for-result queue, not the plain started-activity queue.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, sent.intent.getAction());
        assertEquals("package:" + CLOUD_THREAT, sent.intent.getDataString());
        assertTrue(sent.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
    }

    @Test
    public void thirdScanGoesLocalAndReportsACleanAppAsSafe() throws Exception {
        // A stored count of 2 makes the next scan local; the assertion below shows the local scan
        // leaves the count unchanged.
        new AntivirusScanAmountRepository(app).set(2); // two cloud scans used up
        install(CLOUD_THREAT, CLEAN);

        MainActivity activity = open("open security fragment");
        // Nothing is found, so the wait is for the result screen rather than the results list.
        assertTrue(runUntil(() -> hasResultFragment(activity), 30_000));

        // the clean device's result screen: the local signatures don't list the cloud threat, and the
        // local scanner's "safe" counts as clean
        assertEquals(2, (int) new AntivirusScanAmountRepository(app).get());
    }

    @Test
    public void offlineScanGoesLocal() throws Exception {
        offline();
        install(CLOUD_THREAT, LOCAL_THREAT, CLEAN);

        MainActivity activity = open("open security fragment");
        assertTrue(runUntil(() -> resultListShown(activity), 30_000));

        // Offline, the local signatures decide: the cloud-only threat is not listed and the
        // locally known one is.
        assertEquals(Arrays.asList(LOCAL_THREAT), listedApps(activity));
        // No cloud scan ran, so the count stays at 0.
        assertEquals(0, (int) new AntivirusScanAmountRepository(app).get());

        // back on the finished scan's list leaves the screen, with no exit dialog
        activity.onBackPressed();
        assertTrue(runUntil(() -> antivirus(activity) == null, 1_000));
    }

    @Test
    public void whiteListedPackagesAreSkippedAndApkDigestsMatch() throws Exception {
        // Forces the local scan, the path that digests APK files.
        new AntivirusScanAmountRepository(app).set(2);
        // an APK whose SHA-256 is listed in antivirus_signatures.txt (the EICAR test file)
        File apk = new File(app.getCacheDir(), "eicar.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write("X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*"
                    .getBytes(StandardCharsets.US_ASCII));
        }
        // Both packages share the same APK, so only the white list can tell them apart.
        installWithApk("com.android.vending", apk.getPath()); // in antivirus_white_list
        installWithApk(CLEAN, apk.getPath());
        // Re-read once, after both packages are registered.
        AppManager.initialize(app);

        MainActivity activity = open("open security fragment");
        assertTrue(runUntil(() -> resultListShown(activity), 30_000));

        // CLEAN is listed only through its APK's digest, and the white-listed package is absent
        // although its file is identical.
        assertEquals(Arrays.asList(CLEAN), listedApps(activity));
    }

    @Test
    public void packagesArgumentFromTheAutomaticScanReportListsWithoutScanning() throws Exception {
        install(CLOUD_THREAT);
        // A stored risk report for the threat package is what the automatic report list shows as
        // its first row.
        AntivirusReport report = new AntivirusReport(System.currentTimeMillis(), AntivirusReport.TYPE_RISK);
        report.setPackages(new ArrayList<>(Arrays.asList(CLOUD_THREAT)));
        new AntivirusReportRepository(app).add(report);

        // This action opens the automatic antivirus report list instead of starting a scan.
        MainActivity activity = open("open automatic antivirus");
        assertTrue(runUntil(() -> activity.findViewById(R.id.rv_auto_report) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_auto_report)).getChildCount() > 0, 2_000));
        ((RecyclerView) activity.findViewById(R.id.rv_auto_report)).getChildAt(0).performClick();
        // Tapping the report row opens the security screen with that report's packages.
        assertTrue(runUntil(() -> resultListShown(activity), 2_000));

        assertEquals(Arrays.asList(CLOUD_THREAT), listedApps(activity));
        View root = antivirus(activity).getView();
        // Both progress layouts stay invisible because the list comes from the report, not from a
        // scan.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.layout_progress_init).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.layout_progress).getVisibility());
        // The count was never written, so it is still null rather than 0.
        assertNull("no scan was started", new AntivirusScanAmountRepository(app).get());

        // the screen's back button leaves the list too
        root.findViewById(R.id.back).performClick();
        // The back button removes the security screen as well.
        assertTrue(runUntil(() -> antivirus(activity) == null, 1_000));
    }

    @Test
    public void aCloudScanErrorFallsBackToTheLocalScan() throws Exception {
        // the cloud client can't read its threat list here, so it reports an error
        Context noThreatList = new ContextWrapper(app) {
            @Override public Context getApplicationContext() { return this; }
            @Override public AssetManager getAssets() { return Resources.getSystem().getAssets(); }
        };
        AtomicBoolean finished = new AtomicBoolean();
        // Built directly on the wrapper context, with no activity involved, so tearDown has no
        // controller to end.
        Antivirus antivirus = new Antivirus(noThreatList);
        antivirus.setOnAntivirusListener(new Antivirus.OnAntivirusListener() {
            @Override public void onStartScanning() {}
            @Override public void onProgress(int current, int max, String packageName, String name) {}
            @Override public void onFinishScanning() { finished.set(true); }
        });
        antivirus.start();
        // onFinishScanning arriving within 5 s shows the error path still completed a scan.
        assertTrue(runUntil(finished::get, 5_000));
    }

    @Test
    public void backDuringAScanShowsTheExitDialogAndLeavingCancelsIt() throws Exception {
        install(CLOUD_THREAT);
        MainActivity activity = open("open security fragment");
        // The result is ignored; this only advances one simulated second so the scan is under way
        // when back is pressed.
        runUntil(() -> false, 1_000);

        activity.onBackPressed();
        // During a scan, back shows the fragment's own exit dialog instead of leaving.
        View dialog = antivirus(activity).getView().findViewById(R.id.exit_dialog);
        assertEquals(View.VISIBLE, dialog.getVisibility());
        // The right-hand action is the one that leaves the screen.
        dialog.findViewById(R.id.tv_dialog_right_actioin).performClick();

        // For 15 simulated seconds neither the result screen nor the list may appear, proving the
        // scan was cancelled rather than left running.
        assertFalse(runUntil(() -> hasResultFragment(activity) || resultListShown(activity), 15_000));
        assertNull(antivirus(activity));
        // The cancelled scan leaves the count at 0, while the finished scan in the first test
        // records 1.
        assertEquals(0, (int) new AntivirusScanAmountRepository(app).get());
    }
}
