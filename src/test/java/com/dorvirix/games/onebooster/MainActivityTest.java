/*
 * Drives MainActivity under Robolectric on a fixed 360x640 dp xhdpi screen. It checks the tabs,
 * the home memory badge, the launch and notification actions that open feature screens over the
 * tabs, back handling, the exit dialog and the launcher shortcut. Each test builds the activity
 * through start, which runs the full lifecycle and then settles frames. Helpers find a fragment
 * either by type or as the last one attached to frame_layout_full. setUp grants storage
 * permissions and pauses the choreographer before any activity exists, and tearDown resets a
 * static that HomeFragment keeps between tests in the same process.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.fragments.home.HomeFragment;
import com.dorvirix.games.onebooster.fragments.home.cpuCooler.CpuCoolerFragment;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.fragments.mine.MineFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.ToolkitFragment;
import com.dorvirix.games.onebooster.repositories.common.CpuTempRepository;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;
import com.dorvirix.games.onebooster.services.BoosterNotificationListenerService;
import com.dorvirix.games.onebooster.repositories.common.MemoryPercentRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The main screen: its tabs, the actions it routes to feature screens, the exit dialog and the shortcut. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    /**
     * The Robolectric application, fetched again before each test; used for strings, system
     * services and the shadows that record started activities and services.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, so code that checks these two permissions finds them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Animation frames wait for the clock the test moves (Screens.settle); unpaused, each frame
        // moves the clock itself and a feature screen plays to its end inside setup().
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // the home scan leaves its size in this static for the rest of the process
        HomeFragment.clearBytesStatic = -1;
    }

    /**
     * Builds MainActivity from an explicit intent and runs setup through create, start, resume and
     * visible; a null action leaves the intent's action unset.
     */
    private ActivityController<MainActivity> start(String action) {
        Intent intent = new Intent(app, MainActivity.class);
        if (action != null) intent.setAction(action);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // With the choreographer paused, frames after setup run only when the clock is moved here,
        // so without this call the first layout and startup animations would not advance.
        Screens.settle(100);
        return controller;
    }

    /** The fragment shown over the tabs, in frame_layout_full, or null. */
    private static Fragment topOfFrame(MainActivity activity) {
        // Walks the list from the end, so when several fragments sit in frame_layout_full the last
        // added one is returned; fragments whose view is null are skipped.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            // Compares the parent by identity with the full-screen container, so pages living
            // inside the ViewPager never match.
            if (f.getView() != null && f.getView().getParent() == activity.findViewById(R.id.frame_layout_full)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Returns the first fragment of that class whether or not its view exists, and fails the test
     * naming the class when there is none.
     */
    private static Fragment fragmentOf(MainActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Reads the title from the tab's custom layout; a tab without a custom view throws here.
     */
    private static String tabTitle(TabLayout.Tab tab) {
        return ((TextView) tab.getCustomView().findViewById(R.id.tab_item_title)).getText().toString();
    }

    @Test
    public void tabsShowHomeToolkitAndMine() {
        MainActivity activity = start(null).get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Three tabs in the order home, toolkit, mine, each with its title in the custom layout
        // and a drawable in its icon view.
        assertEquals(3, tabs.getTabCount());
        assertEquals(app.getString(R.string.tab_home), tabTitle(tabs.getTabAt(0)));
        assertEquals(app.getString(R.string.tab_toolkit), tabTitle(tabs.getTabAt(1)));
        assertEquals(app.getString(R.string.tab_mine), tabTitle(tabs.getTabAt(2)));
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_item_image)).getDrawable());
        }
        assertTrue(fragmentOf(activity, HomeFragment.class).getView().isShown());

        // Clicks the tab's own view as a finger would, then waits 500 ms so the page change and
        // the new page's list layout finish.
        tabs.getTabAt(1).view.performClick();
        Screens.settle(500);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView toolkitList = fragmentOf(activity, ToolkitFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(toolkitList.isShown());
        // The RecyclerView creates only the rows that fit, so this count of six depends on the
        // 360x640 dp size set in @Config.
        assertEquals(6, toolkitList.getChildCount());

        tabs.getTabAt(2).view.performClick();
        Screens.settle(500);
        assertEquals(2, pager.getCurrentItem());
        RecyclerView mineList = fragmentOf(activity, MineFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(mineList.isShown());
        assertTrue(mineList.getChildCount() > 0);
    }

    @Test
    public void homeMemoryBadgeShowsAbove70Percent() {
        // 4000 MB total with 600 MB free gives (4000 - 600) / 4000 = 85% in use, which the badge
        // must show as "85%".
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000L * 1024 * 1024;
        memory.availMem = 600L * 1024 * 1024;
        // Set before start, so the memory read during startup already sees these numbers.
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        TextView badge = start(null).get().findViewById(R.id.card1_notification_text);
        assertTrue(badge.isShown());
        assertEquals("85%", badge.getText().toString());
    }

    /** Collects the exceptions EventBus swallows from HomeFragment's subscribers. */
    public static class HomeFaults {
        /**
         * Filled on the thread that posts the failing event; read only after unregistering.
         */
        final List<Throwable> faults = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            // Only failures from HomeFragment count, so exceptions from other subscribers of the
            // same events do not fail this test.
            if (event.causingSubscriber instanceof HomeFragment) faults.add(event.throwable);
        }
    }

    /** The first ripple animator of the home's current button. */
    private static ValueAnimator ripple(HomeFragment home) throws Exception {
        // Reaches private fields by name, so renaming homeScreenButton or rippleAnimator1 breaks
        // this helper with NoSuchFieldException at run time rather than at compile time.
        Field button = HomeFragment.class.getDeclaredField("homeScreenButton");
        button.setAccessible(true);
        Object helper = button.get(home);
        Field ripple = helper.getClass().getDeclaredField("rippleAnimator1");
        ripple.setAccessible(true);
        return (ValueAnimator) ripple.get(helper);
    }

    @Test
    public void homeLeftForMineIgnoresCardUpdatesAndRebuildsWithOneButton() throws Exception {
        MainActivity activity = start(null).get();
        HomeFragment home = (HomeFragment) fragmentOf(activity, HomeFragment.class);
        ValueAnimator first = ripple(home);
        assertTrue(first.isStarted());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Jumps straight to Mine without smooth scrolling; home's view is destroyed, as asserted
        // next, while the same fragment object is kept.
        pager.setCurrentItem(2, false);
        Screens.settle(100);
        assertNull(home.getView());

        // Registered only around the two updates, so any exception HomeFragment throws while
        // handling their events without a view is collected instead of only being logged by
        // EventBus.
        HomeFaults faults = new HomeFaults();
        EventBus.getDefault().register(faults);
        try {
            new MemoryPercentRepository(app).update();
            new CpuTempRepository(app).update();
        } finally {
            EventBus.getDefault().unregister(faults);
        }
        // Comparing with an empty list makes a failure print the collected throwables.
        assertEquals(new ArrayList<Throwable>(), faults.faults);

        pager.setCurrentItem(0, false);
        Screens.settle(100);
        // Returning rebuilds the view: the button helper must hold a new, started ripple animator
        // and the old one must be stopped, so only one button animates.
        assertNotSame(first, ripple(home));
        assertTrue(ripple(home).isStarted());
        assertFalse(first.isStarted());
    }

    @Test
    public void startingActionOpensItsScreen() {
        // the intent AppLaunchAntivirusActivity's scan button sends
        MainActivity activity = start("open security fragment").get();
        // The action given at launch puts AntivirusFragment on top of frame_layout_full, with its
        // view shown.
        assertTrue(topOfFrame(activity) instanceof AntivirusFragment);
        assertTrue(topOfFrame(activity).getView().isShown());
    }

    @Test
    public void notificationSplashOpensActionInRunningMain() {
        ActivityController<MainActivity> main = start(null);
        // No screen sits over the tabs yet, so the screen found later was opened by the forwarded
        // intent.
        assertNull(topOfFrame(main.get()));

        // the intent TaskbarService's CPU button sends
        Intent fromNotification = new Intent(app, SplashNotificationActivity.class);
        fromNotification.setAction("Open Cool down fragment");
        SplashNotificationActivity splash = Robolectric.buildActivity(SplashNotificationActivity.class, fromNotification).setup().get();
        // The splash does not open a screen itself; it starts MainActivity, whose intent is taken
        // from the shadow's queue of started activities, and finishes.
        Intent forwarded = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), forwarded.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Delivered to the already running activity as a new intent; exactly one back stack entry
        // means the cooler screen was pushed once.
        main.newIntent(forwarded);
        Screens.settle(100);
        assertTrue(topOfFrame(main.get()) instanceof CpuCoolerFragment);
        assertEquals(1, main.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void startsTheAppsOwnNotificationListenerService() {
        start(null);
        List<String> started = new ArrayList<>();
        // Drains every service start recorded since launch; the list is the failure message, so
        // the actual starts are shown.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(BoosterNotificationListenerService.class.getName()));
    }

    @Test
    public void backPopsATopScreenWithoutItsOwnBackHandling() {
        MainActivity activity = start(null).get();
        // A bare Fragment has no back handling of its own, so back has to fall through to popping
        // this entry.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new Fragment()).addToBackStack("plain").commit();
        Screens.settle(100);
        // Both DOWN and UP are sent because the activity acts on back when the key is released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.settle(100);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(topOfFrame(activity));
    }

    @Test
    public void backWithEmptyStackShowsExitDialog() throws Exception {
        // 300 MiB set as the fake size; the exit dialog text must contain SizeUtil's formatting of
        // this exact byte count.
        long found = 300L * 1024 * 1024;
        new FakeSizeRepository(app).set(found);
        MainActivity activity = start(null).get();
        TextView homeFound = activity.findViewById(R.id.tv_junk_found_size);
        // the home scan runs on animators and a background scanner: move the clock and give it time
        for (int i = 0; i < 300 && !homeFound.isShown(); i++) {
            Screens.settle(100);
            Thread.sleep(10);
        }
        assertTrue(homeFound.isShown());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.settle(100);
        // getLatestDialog returns the most recently shown dialog, so it is read right after back
        // to get the exit dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView des = dialog.findViewById(R.id.tv_dialog_exit_des);
        assertTrue(des.getText().toString(), des.getText().toString().contains(SizeUtil.getFileSize(found)));
        assertFalse(activity.isFinishing());

        // The right-hand action closes the dialog and opens the storage cleaner over the tabs
        // instead of exiting.
        dialog.findViewById(R.id.tv_dialog_exit_rightaction).performClick();
        Screens.settle(100);
        assertFalse(dialog.isShowing());
        assertTrue(topOfFrame(activity) instanceof StorageCleanerFragment);

        // Popped synchronously so the stack is empty again and the next back reaches the exit
        // dialog rather than closing the cleaner.
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.settle(100);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.tv_dialog_exit_leftactioin).performClick();
        // The left-hand action finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortcutIsAddedOnExactlyTheFourthStart() {
        // Each round launches and tears down a new instance, so only state kept outside the
        // activity can tell the fourth start from the first three.
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        for (int i = 1; i <= 3; i++) {
            start(null).pause().stop().destroy();
            assertTrue("start " + i, shortcuts.getPinnedShortcuts().isEmpty());
        }
        start(null).pause().stop().destroy();
        // Exactly one pinned shortcut after the fourth start, labelled with the app name and
        // opening MainActivity.
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals(app.getString(R.string.app_name), pinned.getShortLabel().toString());
        assertEquals(MainActivity.class.getName(), pinned.getIntent().getComponent().getClassName());

        start(null).pause().stop().destroy();
        // A fifth start must leave the same ShortcutInfo object in place; assertSame checks
        // identity, so re-pinning an equal shortcut would fail too.
        assertSame(pinned, shortcuts.getPinnedShortcuts().get(0));
    }
}
