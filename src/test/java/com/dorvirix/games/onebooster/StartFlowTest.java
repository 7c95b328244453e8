/*
 * Runs the app's launch path under Robolectric. Each screen is built from the intent the previous
 * screen started, read from the application's queue of started activities. On first run,
 * StartPrivacyActivity asks for storage and moves on to the storage teaser, whatever the answer.
 * Once FirstLaunchRepository is set, it forwards straight to the StartActivity splash, which ends
 * at Main or at the antivirus teaser. Storage is denied in setUp so the consent screen has to ask,
 * and answerStorageRequest delivers the answer through onRequestPermissionsResult. The start
 * button is tapped with real touch events through the decor view, not performClick.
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
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.start.AppLaunchAntivirusActivity;
import com.dorvirix.games.onebooster.activities.start.AppLaunchStorageActivity;
import com.dorvirix.games.onebooster.activities.start.StartActivity;
import com.dorvirix.games.onebooster.activities.start.StartPrivacyActivity;
import com.dorvirix.games.onebooster.activities.start.WebActivity;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.FirstLaunchRepository;
import com.dorvirix.games.onebooster.utils.NetworkUtils;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's start as the launcher runs it: consent screen, storage teaser, splash, antivirus teaser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartFlowTest {

    /**
     * Both storage permissions. They are denied before each test, so every run starts without
     * storage access.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(STORAGE);
    }

    private Intent launcherIntent() {
        // Taken from the package manager, so each screen sees the same launch intent the launcher
        // would send.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private Intent nextStarted() {
        // Pops from the application-wide queue, so it sees starts made by any activity built in
        // the test.
        return shadowOf(app).getNextStartedActivity();
    }

    /** A real tap (down and up) at the centre of the view, dispatched from the window's root. */
    private static void tap(Activity activity, View view) {
        Rect r = new Rect();
        // The view's visible rectangle on screen gives the tap point, and both events land at its
        // centre.
        view.getGlobalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        // Down and up share one down time and are 50 ms apart, so the pair reads as a short tap,
        // not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        Screens.settle(100);
    }

    /** Answers the storage request the consent screen made, as the system dialog would. */
    private static void answerStorageRequest(Activity activity, int result) {
        // Takes the latest request the shadow recorded. The assertion fails the test if the
        // consent screen never asked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("storage permission was not asked", request);
        // Every requested permission gets the same result, so both storage permissions are
        // granted, or both denied, in one answer.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        // Calls the activity's callback directly with the recorded request code, as the system
        // would after its dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Screens.settle(100);
    }

    @Test
    public void firstRunAcceptsConsentAndReachesStorageTeaser() throws Exception {
        StartPrivacyActivity privacy = Robolectric.buildActivity(StartPrivacyActivity.class, launcherIntent()).setup().get();
        Screens.settle(500);
        // On first run, the consent checkbox is expected to be on screen.
        assertTrue(privacy.findViewById(R.id.checkbox).isShown());

        // The privacy link opens WebActivity with an address in its url extra, and the web view is
        // expected to load exactly that address.
        privacy.findViewById(R.id.privacy).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        WebActivity webActivity = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) webActivity.findViewById(R.id.web_view)).getLastLoadedUrl());

        tap(privacy, privacy.findViewById(R.id.buttonLayout));
        // The first launch is recorded on the tap itself, before the storage answer arrives.
        assertEquals(Boolean.TRUE, new FirstLaunchRepository(app).get());
        answerStorageRequest(privacy, PackageManager.PERMISSION_GRANTED);
        Intent next = nextStarted();
        assertEquals(AppLaunchStorageActivity.class.getName(), next.getComponent().getClassName());
        // The consent screen closes as it hands over to the storage teaser.
        assertTrue(privacy.isFinishing());

        AppLaunchStorageActivity teaser = Robolectric.buildActivity(AppLaunchStorageActivity.class, next).setup().get();
        LottieAnimationView lottie = teaser.findViewById(R.id.lotti);
        // Waits up to 5000 for the Lottie composition to load before the teaser's timed layout is
        // checked.
        assertTrue(Screens.await(() -> lottie.getComposition() != null, 5000));
        Screens.settle(3000);
        assertTrue(teaser.findViewById(R.id.rl_clean_layout).isShown());
        long size = new FakeSizeRepository(app).get();
        assertTrue(size > 0);
        // The junk size shown is the FakeSizeRepository value formatted by SizeUtil, so the two
        // must agree character for character.
        assertEquals(SizeUtil.getFileNumberSize(size), ((TextView) teaser.findViewById(R.id.tv_junk_size)).getText().toString());

        teaser.findViewById(R.id.tv_start_clean_action).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Clean starts Main with the storage-scan action. The skip path below starts Main with no
        // action at all.
        assertEquals("open storage scan", main.getAction());
        assertTrue(teaser.isFinishing());

        // A new teaser is built from the same intent, so the skip path is checked on a fresh
        // screen.
        teaser = Robolectric.buildActivity(AppLaunchStorageActivity.class, next).setup().get();
        teaser.findViewById(R.id.tv_start_skip_to_main).performClick();
        main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getAction());
    }

    @Test
    public void uncheckedBoxShowsTipAndBlocksStartButton() {
        StartPrivacyActivity privacy = Robolectric.buildActivity(StartPrivacyActivity.class, launcherIntent()).setup().get();
        Screens.settle(500);
        View tip = privacy.findViewById(R.id.tip);
        // The tip starts invisible, and one click on the box makes it visible, so the box starts
        // checked.
        assertEquals(View.INVISIBLE, tip.getVisibility());

        privacy.findViewById(R.id.checkbox).performClick();
        Screens.settle(100);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // With the box unchecked, the tap records no first launch, asks for no permission and
        // starts nothing.
        tap(privacy, privacy.findViewById(R.id.buttonLayout));
        assertNull(new FirstLaunchRepository(app).get());
        assertNull(shadowOf(privacy).getLastRequestedPermission());
        assertNull(nextStarted());

        // Checking the box again hides the tip, and the same tap then records the launch and asks
        // for storage.
        privacy.findViewById(R.id.checkbox).performClick();
        Screens.settle(100);
        assertEquals(View.INVISIBLE, tip.getVisibility());
        tap(privacy, privacy.findViewById(R.id.buttonLayout));
        assertEquals(Boolean.TRUE, new FirstLaunchRepository(app).get());
        assertNotNull(shadowOf(privacy).getLastRequestedPermission());
    }

    @Test
    public void deniedStoragePermissionStillGoesOn() {
        StartPrivacyActivity privacy = Robolectric.buildActivity(StartPrivacyActivity.class, launcherIntent()).setup().get();
        Screens.settle(500);
        tap(privacy, privacy.findViewById(R.id.buttonLayout));
        // A denial still leads to the storage teaser. Moving on does not depend on the storage
        // grant.
        answerStorageRequest(privacy, PackageManager.PERMISSION_DENIED);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(AppLaunchStorageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void returningUserGoesThroughSplash() {
        // With first launch already recorded, the consent screen is expected to skip itself and
        // start the splash.
        new FirstLaunchRepository(app).set(true);
        StartPrivacyActivity privacy = Robolectric.buildActivity(StartPrivacyActivity.class, launcherIntent()).setup().get();
        Screens.settle(100);
        Intent splash = nextStarted();
        assertEquals(StartActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(privacy.isFinishing());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, splash).setup().get();
        ProgressBar bar = start.findViewById(R.id.progress_bar);
        Screens.settle(2000);
        // Partway through, the bar is strictly between 0 and 100, and the splash has started
        // nothing yet.
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < 100);
        assertNull(nextStarted());
        Screens.settle(10000);
        // After the full run, the bar reaches 100. The test accepts either Main or the antivirus
        // teaser as the next screen, both started with no action.
        assertEquals(100, bar.getProgress());
        Intent next = nextStarted();
        String target = next.getComponent().getClassName();
        assertTrue(target, target.equals(MainActivity.class.getName())
                || target.equals(AppLaunchAntivirusActivity.class.getName()));
        assertNull(next.getAction());
        assertTrue(start.isFinishing());
    }

    @Test
    public void offlineSplashGoesStraightToMain() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash starts Main during setup, without the timed progress.
        shadowOf(cm).setActiveNetworkInfo(null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, new Intent(app, StartActivity.class)).setup().get();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // the network watcher the splash started offline tells its listeners when the network comes up
        List<Boolean> heard = new ArrayList<>();
        // Registers on the instance getInstance returns, which the listener line above links to
        // the watcher the splash started.
        NetworkUtils.getInstance().addOnNetworkListener(heard::add);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Each registered callback is told a network is available, as ConnectivityManager would.
        // The listener is expected to hear true exactly once.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        assertEquals(Arrays.asList(true), heard);
    }

    @Test
    public void antivirusTeaserSkipsOrOpensSecurity() {
        // the intent StartActivity builds for its one-in-five teaser
        AppLaunchAntivirusActivity teaser = Robolectric.buildActivity(AppLaunchAntivirusActivity.class,
                new Intent(app, AppLaunchAntivirusActivity.class)).setup().get();
        // Scan starts Main with the security-fragment action and finishes the teaser.
        teaser.findViewById(R.id.security_guide_scan).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("open security fragment", main.getAction());
        assertTrue(teaser.isFinishing());

        teaser = Robolectric.buildActivity(AppLaunchAntivirusActivity.class,
                new Intent(app, AppLaunchAntivirusActivity.class)).setup().get();
        teaser.findViewById(R.id.security_guide_skip).performClick();
        main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getAction());
        // Skip starts a plain Main, with no action and no extra named a.
        assertFalse(main.hasExtra("a"));
    }
}
