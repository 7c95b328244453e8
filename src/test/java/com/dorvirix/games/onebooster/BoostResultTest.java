/*
 * Drives MainActivity under Robolectric from the intents that open phone boost, the CPU cooler and
 * the battery saver, and checks that each run ends on the shared result screen. At that point both
 * installed apps' background processes must be killed, the feature's scan time recorded and its
 * summary shown; other tests cover the result's suggestion cards, the exit dialog and the rate
 * dialog's two paths. setUp installs two packages and posts add events so the app lists them, then
 * pauses the Choreographer so animation advances only when a test moves the clock. runUntil and
 * runToResult poll the fragment manager while stepping frames. The KillRecorder shadow collects
 * every kill, and tearDown destroys the activity and resets Home's static rate flag.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.event.AppTransactionEvent;
import com.dorvirix.games.onebooster.fragments.RateFragment;
import com.dorvirix.games.onebooster.fragments.home.HomeFragment;
import com.dorvirix.games.onebooster.fragments.home.batterySaver.BatterySaverFragment;
import com.dorvirix.games.onebooster.fragments.home.cpuCooler.CpuCoolerFragment;
import com.dorvirix.games.onebooster.fragments.home.phoneBoost.PhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.repository.LastScanTimes;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.common.CountFunctionUseRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.RamBoostWhiteListRepository;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Issue 8: the three boost screens, the result screen and the rate dialog, from MainActivity's intents. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoostResultTest.KillRecorder.class)
public class BoostResultTest {
    /**
     * Package installed in setUp; phone boost is expected to show it first, as "1 out of 2".
     */
    private static final String ONE = "com.example.one";
    /**
     * Second package; phone boost shows it as "2 out of 2", and it is expected among the kills.
     */
    private static final String TWO = "com.example.two";

    /** ShadowActivityManager keeps only the last package killed; this keeps them all. */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * Static so tests can read it without reaching the shadow instance; setUp clears it, so it
         * holds only the current test's kills, in call order and including any repeats.
         */
        static final List<String> killed = new ArrayList<>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // Recording before delegating keeps every package while the parent shadow still does
            // its own bookkeeping.
            killed.add(packageName);
            super.killBackgroundProcesses(packageName);
        }
    }

    private Application app;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing at the start of each test also drops kills left behind by a test that failed
        // midway.
        KillRecorder.killed.clear();
        // two user apps installed while the app runs, handed to AppManager by the event AppInstalledReceiver posts
        for (String name : new String[]{ONE, TWO}) {
            ApplicationInfo info = new ApplicationInfo();
            info.packageName = name;
            PackageInfo pkg = new PackageInfo();
            pkg.packageName = name;
            pkg.applicationInfo = info;
            shadowOf(app.getPackageManager()).installPackage(pkg);
            EventBus.getDefault().post(new AppTransactionEvent(AppTransactionEvent.Type.add, name));
        }
        // frames come only as the tests move the clock, so a run can be watched and interrupted
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Null if the test failed before starting an activity; otherwise the remaining lifecycle
        // runs in order, so the activity and its fragments are destroyed before the next test
        // builds a new one.
        if (controller != null) controller.pause().stop().destroy();
        // Home keeps "rate dialog due" in a static; later tests in this class loader must not inherit it
        Field due = HomeFragment.class.getDeclaredField("needToShowRateDialog");
        due.setAccessible(true);
        // A null receiver is allowed here because the field is static.
        due.set(null, false);
    }

    private void start(String action) {
        // setup() creates, starts, resumes and shows the activity; the action alone picks the
        // screen MainActivity opens, for example "open battery saver" leads to
        // BatterySaverFragment and ACTION_MAIN to Home.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(action)).setup();
        Screens.settle(100);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T screen(Class<T> type) {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    private ResultFragment result() {
        return screen(ResultFragment.class);
    }

    /** Moves the clock frame by frame while Lottie loads its compositions on its own thread. */
    private boolean runUntil(BooleanSupplier cond) throws InterruptedException {
        // At most 300 rounds of settle(100), which is 30000 ms of clock, each followed by a 2 ms
        // real sleep so the Lottie loader thread can post its result; the condition is checked
        // before each round, so an already true condition costs no frames.
        for (int t = 0; t < 300 && !cond.getAsBoolean(); t++) {
            Screens.settle(100);
            Thread.sleep(2);
        }
        // Evaluated once more so the caller asserts on the state after the last frame.
        return cond.getAsBoolean();
    }

    private ResultFragment runToResult(String action) throws InterruptedException {
        start(action);
        // Fails with "no result screen" if 300 rounds pass without a ResultFragment appearing.
        assertTrue("no result screen", runUntil(() -> result() != null));
        return result();
    }

    private void assertStoppedAndRecorded(int fromWhere, int summary) {
        // containsAll ignores order and repeats, so the check holds however often and in whatever
        // order the feature kills the two packages; the list's text is the failure message.
        assertTrue(KillRecorder.killed.toString(), KillRecorder.killed.containsAll(List.of(ONE, TWO)));
        // The feature must have stored its scan time, the same record the five-minute card test
        // seeds through this repository.
        assertTrue(new LastScanTimeRepository(app).isRecentlyScanned(fromWhere));
        TextView subtitle = result().requireView().findViewById(R.id.subtitle);
        // Compared with the resource string, so the check follows whatever text the summary
        // resource holds.
        assertEquals(app.getString(summary), subtitle.getText().toString());
    }

    @Test
    public void phoneBoostShowsEachAppThenEndsOnItsResultHavingStoppedThem() throws InterruptedException {
        start("open phone boost saver");
        View root = screen(PhoneBoostFragment.class).requireView();
        TextView name = root.findViewById(R.id.appName);
        TextView count = root.findViewById(R.id.appCount);
        ImageView icon = root.findViewById(R.id.app_icon);
        List<String> shown = new ArrayList<>();
        // Sampled once per frame: a line is kept only when the count is visible and non-empty, the
        // icon is loaded and the line is new, so the many frames showing one app collapse into a
        // single entry.
        assertTrue(runUntil(() -> {
            String line = name.getText() + " / " + count.getText();
            if (count.isShown() && count.length() > 0 && icon.getDrawable() != null && !shown.contains(line)) shown.add(line);
            return result() != null;
        }));
        // Exactly two entries in this order, so no app may be skipped or shown twice with
        // different counts.
        assertEquals(List.of(ONE + " / 1 out of 2 apps stopped", TWO + " / 2 out of 2 apps stopped"), shown);
        assertStoppedAndRecorded(ResultFragment.FROM_PHONE_BOOST, R.string.finish_booster_cleaned);
        // The boost screen must have closed once the result is on screen.
        assertNull(screen(PhoneBoostFragment.class));
    }

    @Test
    public void boostLeavesTheAppsOnTheRamBoostWhitelistRunning() throws InterruptedException {
        // ONE is whitelisted before the run, so the boost must kill TWO but never ONE.
        new RamBoostWhiteListRepository(app).add(new AppPackageName(ONE));
        runToResult("open phone boost saver");
        assertTrue(KillRecorder.killed.toString(), KillRecorder.killed.contains(TWO));
        assertFalse(KillRecorder.killed.toString(), KillRecorder.killed.contains(ONE));
    }

    @Test
    public void cpuCoolerEndsOnItsResultHavingStoppedTheApps() throws InterruptedException {
        runToResult("Open Cool down fragment");
        assertStoppedAndRecorded(ResultFragment.FROM_CPU_COOLER, R.string.finish_cpu_cooling_down);
        // The cooler is replaced by the result rather than kept beneath it.
        assertNull(screen(CpuCoolerFragment.class));
        // the ad stand-in loads no native ad, so its container stays empty
        assertEquals(0, ((ViewGroup) result().requireView().findViewById(R.id.ad_card_view)).getChildCount());
    }

    @Test
    public void batterySaverEndsOnItsResultHavingStoppedTheApps() throws InterruptedException {
        runToResult("open battery saver");
        assertStoppedAndRecorded(ResultFragment.FROM_BATTERY_SAVER, R.string.finish_battery_saved);
        assertNull(screen(BatterySaverFragment.class));
    }

    @Test
    public void resultCardOpensItsFeature() throws InterruptedException {
        // On the CPU cooler's result, the boost card starts phone boost.
        runToResult("Open Cool down fragment").requireView().findViewById(R.id.btn_boost).performClick();
        Screens.settle(100);
        // The boost screen must open at once, before runUntil steps any frames.
        assertNotNull(screen(PhoneBoostFragment.class));
        // Waits until the boost has finished and left; result() must then find the phone boost
        // result, because the subtitle checked next has to be the booster's summary.
        assertTrue(runUntil(() -> screen(PhoneBoostFragment.class) == null && result() != null));
        assertStoppedAndRecorded(ResultFragment.FROM_PHONE_BOOST, R.string.finish_booster_cleaned);
    }

    @Test
    public void featureRunWithinFiveMinutesDropsItsSuggestionCard() throws InterruptedException {
        LastScanTimes times = new LastScanTimes();
        // Four minutes ago is inside the five-minute window, so the battery card is dropped.
        times.batterySaver = System.currentTimeMillis() - 4 * 60 * 1000;
        // Six minutes ago is outside the window, so the storage card stays.
        times.storage = System.currentTimeMillis() - 6 * 60 * 1000;
        new LastScanTimeRepository(app).set(times);
        View root = runToResult("Open Cool down fragment").requireView();
        assertNull(root.findViewById(R.id.cv_cpu_cooler));   // just run
        assertNull(root.findViewById(R.id.cv_battery));      // run four minutes ago
        assertNotNull(root.findViewById(R.id.cv_storage));   // run six minutes ago
        assertNotNull(root.findViewById(R.id.cv_booster));   // never run
        // With two cards left, the empty-state layout stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void backDuringTheRunShowsTheExitDialogWhoseButtonsGoOnOrStop() throws InterruptedException {
        start(Intent.ACTION_MAIN);
        controller.get().findViewById(R.id.card4).performClick();   // Home's CPU cooler card
        Screens.settle(100);
        View root = screen(CpuCoolerFragment.class).requireView();
        TextView count = root.findViewById(R.id.appCount);
        View dialog = root.findViewById(R.id.exit_dialog);
        // Waits until the cooler shows a count, so the run is under way before back is pressed.
        assertTrue(runUntil(() -> count.length() > 0));
        String before = count.getText().toString();

        // Back during the run opens the exit dialog instead of leaving the cooler.
        controller.get().onBackPressed();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        // 2000 ms of clock pass with the dialog up; the count must not move during that time.
        Screens.settle(2000);
        assertEquals("paused while the dialog shows", before, count.getText().toString());

        root.findViewById(R.id.tv_dialog_left_actioin).performClick();   // go on
        assertEquals(View.GONE, dialog.getVisibility());
        // The count changes again, which shows the run resumed after the dialog closed.
        assertTrue(runUntil(() -> !count.getText().toString().equals(before)));

        controller.get().onBackPressed();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        root.findViewById(R.id.tv_dialog_right_actioin).performClick();  // stop
        // After 6000 ms of clock, neither the cooler nor a result may be present and no package
        // may have been killed, so stopping ends the run before it kills anything.
        Screens.settle(6000);
        assertNull(screen(CpuCoolerFragment.class));
        assertNull(result());
        assertTrue(KillRecorder.killed.isEmpty());
    }

    @Test
    public void fiveStarsAskPlayForTheReviewFlow() throws InterruptedException {
        // Opens the rate dialog after a battery saver run; see openRateDialog.
        View rate = openRateDialog();
        ((RatingBar) rate.findViewById(R.id.rating_bar_view)).setRating(5);
        rate.findViewById(R.id.tv_evaluation_action).performClick();
        // Play Core binds the Play Store's review service from its own thread
        assertTrue(Screens.await(() -> {
            Intent bound;
            while ((bound = shadowOf(app).getNextStartedService()) != null) {
                if ("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE".equals(bound.getAction())
                        && "com.android.vending".equals(bound.getPackage())) return true;
            }
            return false;
        }, 10000));
        Screens.settle(100);
        // The rate dialog closes after the review request.
        assertNull(screen(RateFragment.class));
    }

    @Test
    public void twoStarsOpenAFeedbackEmail() throws InterruptedException {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // Registers a component that answers ACTION_SENDTO with the mailto scheme, so the app
        // finds a mail handler for its feedback intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, filter);

        View rate = openRateDialog();
        ((RatingBar) rate.findViewById(R.id.rating_bar_view)).setRating(2);
        TextView action = rate.findViewById(R.id.tv_evaluation_action);
        // With two stars, the action button is labelled with the feedback string.
        assertEquals(app.getString(R.string.feedback), action.getText().toString());
        action.performClick();
        // The app wraps the SENDTO intent in a chooser, whose EXTRA_INTENT carries the email.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // Only the address and the presence of a subject query are checked, so the subject text
        // may change freely.
        assertTrue(email.getDataString(), email.getDataString().startsWith("mailto:contact%40mail.example?subject="));
        Screens.settle(100);
        assertNull(screen(RateFragment.class));
    }

    /** The second feature use: a run to its result, back, and Home offers the rate dialog. */
    private View openRateDialog() throws InterruptedException {
        // A stored count of one makes this run the second use, which is what makes Home offer the
        // dialog.
        new CountFunctionUseRepository(app).set(1);
        runToResult("open battery saver");
        // Back from the result returns to Home, which then shows RateFragment.
        controller.get().onBackPressed();
        Screens.settle(100);
        RateFragment rate = screen(RateFragment.class);
        assertNotNull(rate);
        return rate.requireView();
    }
}
