/*
 * Drives the notification cleaner under Robolectric, from the intro screen without listener
 * access, through its settings and the listener service, to the stored list and the clean-up. Each
 * test starts with four fake apps installed and AppManager rebuilt. It then either opens
 * MainActivity the way the launcher does and taps the Toolkit entry, or feeds notifications
 * straight into one lazily built BoosterNotificationListenerService through post. The shared state
 * is held in the repositories for the enable flag, the chosen apps and the stored notifications:
 * helpers write them before a screen opens, and tests read them back afterwards. List tests reach
 * the list screen through the summary notification's content intent, so something must be posted
 * before summary is called.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.activities.DialogActivity;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.start.StartActivity;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerAnimationFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerSettingFragment;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationInfo;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.common.LastCleanNotificationRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationCleanerEnableRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationListCleanerRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationWhiteListRepository;
import com.dorvirix.games.onebooster.services.BoosterNotificationListenerService;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Notification cleaner: the intro without access, its settings, the listener service, the list and clean. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class NotificationCleanerTest {
    /**
     * The three example packages are ordinary apps, while the Telegram package is expected under
     * the social apps header in the settings list, after the other three.
     */
    private static final String CHAT = "com.example.chat";
    private static final String GAME = "com.example.game";
    private static final String MAIL = "com.example.mail";
    private static final String TELEGRAM = "org.telegram.messenger";

    /**
     * The application from Robolectric, which every repository, shadow and view in these tests is
     * built from.
     */
    private Application app;
    /**
     * Set by openFromToolkit or by a test that starts MainActivity from the summary intent; top
     * and tapToolkitEntry read the current activity through it.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Built on the first post and then reused, so its shadow keeps every notification posted in
     * the test as active until the service cancels it.
     */
    private BoosterNotificationListenerService service;
    /**
     * Rises with each post so every StatusBarNotification gets its own id and therefore its own
     * key.
     */
    private int nextId = 1;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Labels are set explicitly because the settings and list screens show labels, and the
        // assertions compare against them.
        install(CHAT, "Chat");
        install(GAME, "Game");
        install(MAIL, "Mail");
        install(TELEGRAM, "Telegram");
        // the apps were installed after App.onCreate read them: AppManager reads them again
        AppManager.getInstance().release();
        AppManager.initialize(app);
        // no listener enabled (androidx keeps the last list it read while the setting is unset)
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    @Test
    public void introWithoutAccessOpensListenerSettingsWithTheGuideThenTheSettings() {
        openFromToolkit();
        // With no access, the intro's button is what sends the user to the system listener
        // settings.
        top(NotificationCleanerAnimationFragment.class).requireView().findViewById(R.id.button).performClick();
        MainActivity activity = controller.get();
        // the guide is started last, so it lies over the system's listener settings
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // the guide over the system screen flips its switch and closes itself after 7 s
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, guide).setup().get();
        SwitchCompat demo = dialog.findViewById(R.id.switch_locker);
        // After 2100 ms the guide's demo switch has been flipped; the further 5000 ms brings the
        // total to 7100 ms, past the 7 s after which the guide finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(demo.isChecked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(dialog.isFinishing());

        // access granted in the system screen, back to the app: the cleaner is still off
        grantAccess();
        // Replays the lifecycle of leaving for the system screen and coming back, so the fragment
        // can re-check access on resume.
        controller.pause().stop().restart().resume();
        // Lets posted main-thread work and fragment transactions finish before the top fragment is
        // read.
        Screens.settle(500);
        assertTrue(top(Fragment.class) instanceof NotificationCleanerSettingFragment);
        // Drains every activity still recorded as started and fails if any of them is the splash
        // StartActivity.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse("no splash over the return", i.getComponent() != null
                    && i.getComponent().getClassName().equals(StartActivity.class.getName()));
        }
    }

    @Test
    public void settingsSwitchTheCleanerOnAndChooseApps() {
        // Access is written before the app opens, so the Toolkit entry leads to the settings
        // screen and not to the intro.
        grantAccess();
        openFromToolkit();
        View screen = top(NotificationCleanerSettingFragment.class).requireView();
        SwitchCompat switcher = screen.findViewById(R.id.switcher);
        assertFalse(switcher.isChecked());
        // The block list is shown while the cleaner is off and hidden once the switch turns it on.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_block_list).getVisibility());
        switcher.performClick();
        assertTrue(new NotificationCleanerEnableRepository(app).get());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_block_list).getVisibility());

        RecyclerView list = screen.findViewById(R.id.notification_rv);
        // Expected order: the three non-social apps by label, then the social header, then the
        // social apps; texts reads either a row title or a header title.
        assertEquals(Arrays.asList("Chat", "Game", "Mail", app.getString(R.string.notification_social_apps), "Telegram"),
                texts(list, R.id.notification_title_tv, R.id.notification_header_title));
        rowSwitch(list, "Chat").performClick();
        // Gives the switch's handler time to write the whitelist before it is read back.
        Screens.settle(100);
        assertEquals(Arrays.asList(CHAT), chosen());

        // the header over the list chooses every app but the social ones
        SwitchCompat allApps = screen.findViewById(R.id.notification_setting_header).findViewById(R.id.switch_notification_header);
        assertFalse(allApps.isChecked());
        allApps.performClick();
        Screens.settle(100);
        // The all-apps header adds only the non-social apps, so Telegram stays out.
        assertEquals(Arrays.asList(CHAT, GAME, MAIL), chosen());
        assertTrue(rowSwitch(list, "Game").isChecked());

        // the social header chooses the social apps
        rowSwitch(list, app.getString(R.string.notification_social_apps)).performClick();
        Screens.settle(100);
        // Telegram is appended after the apps chosen earlier, keeping the order of the earlier
        // choices.
        assertEquals(Arrays.asList(CHAT, GAME, MAIL, TELEGRAM), chosen());
        assertTrue(rowSwitch(list, "Telegram").isChecked());

        // back on the Toolkit tab, with access and the cleaner on, the entry opens the list
        screen.findViewById(R.id.back).performClick();
        Screens.settle(300);
        tapToolkitEntry();
        assertTrue(top(Fragment.class) instanceof NotificationCleanerFragment);
    }

    @Test
    public void settingsOpenWithTheAllAppsHeaderOnWhenEveryOtherAppIsChosen() {
        grantAccess();
        // Whitelisting exactly the three non-social apps is the state in which the all-apps header
        // should open checked.
        new NotificationWhiteListRepository(app).setAll(new ArrayList<>(Arrays.asList(
                new AppPackageName(CHAT), new AppPackageName(GAME), new AppPackageName(MAIL))));
        openFromToolkit();
        View screen = top(NotificationCleanerSettingFragment.class).requireView();
        SwitchCompat allApps = screen.findViewById(R.id.notification_setting_header).findViewById(R.id.switch_notification_header);
        assertTrue(allApps.isChecked());
    }

    @Test
    public void serviceStoresAndCancelsAChosenAppsNotificationAndLeavesOthers() {
        // Only the chat app is whitelisted, so the game's notification must be left alone.
        cleanerOnFor(CHAT);
        post(CHAT, "Anna", "See you at eight");
        StatusBarNotification game = post(GAME, "Energy full", "Come back and play");

        // Only the chat notification is stored, with its title and text copied from the
        // Notification extras.
        List<NotificationInfo> stored = new NotificationListCleanerRepository(app).getAll();
        assertEquals(1, stored.size());
        assertEquals(CHAT, stored.get(0).getPackageName());
        assertEquals("Anna", stored.get(0).getTitle());
        assertEquals("See you at eight", stored.get(0).getText());
        // The chat notification was cancelled by the service, so the game's key is the only active
        // one left.
        assertEquals(Arrays.asList(game.getKey()), activeKeys());
        // One broadcast was sent for the one stored notification.
        assertEquals(1, broadcasts());

        Notification summary = summary();
        // Inflates the summary's RemoteViews into a real view tree, so its count text and icon
        // slots can be inspected.
        View views = summary.contentView.apply(app, new FrameLayout(app));
        assertEquals("1", ((TextView) views.findViewById(R.id.uncleaned_message_count_tv)).getText().toString());
        assertNotNull(((ImageView) views.findViewById(R.id.notifiy_img1)).getDrawable());
        // With a single app, only the first icon slot is filled.
        assertNull(((ImageView) views.findViewById(R.id.notifiy_img2)).getDrawable());
        // Robolectric keeps the Intent wrapped by the PendingIntent, so the action and the target
        // activity can be checked.
        Intent open = shadowOf(summary.contentIntent).getSavedIntent();
        assertEquals("OpenNotificationListFragment", open.getAction());
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void summaryCountsEveryStoredOneAndShowsThreeAppsThenMore() {
        // The mail app is whitelisted now but posts only later, so it becomes the fourth distinct
        // app.
        cleanerOnFor(CHAT, GAME, TELEGRAM, MAIL);
        // an app icon without a size of its own still draws (AppManager reads the icons again)
        shadowOf(app.getPackageManager()).setUnbadgedApplicationIcon(GAME, new ColorDrawable(Color.RED));
        AppManager.getInstance().release();
        AppManager.initialize(app);
        // Four notifications from three distinct apps (chat twice): the count is 4, the three icon
        // slots are filled, and the more marker stays hidden.
        for (String p : new String[]{CHAT, GAME, CHAT, TELEGRAM}) post(p, "Hello", "From " + p);
        View views = summary().contentView.apply(app, new FrameLayout(app));
        assertEquals("4", ((TextView) views.findViewById(R.id.uncleaned_message_count_tv)).getText().toString());
        assertNotNull(((ImageView) views.findViewById(R.id.notifiy_img3)).getDrawable());
        assertEquals(View.GONE, views.findViewById(R.id.notifiy_img_more).getVisibility());

        // A fourth distinct app exceeds the three icon slots, so the more marker appears and the
        // count becomes 5.
        post(MAIL, "Invoice", "Your bill is ready");
        views = summary().contentView.apply(app, new FrameLayout(app));
        assertEquals("5", ((TextView) views.findViewById(R.id.uncleaned_message_count_tv)).getText().toString());
        assertEquals(View.VISIBLE, views.findViewById(R.id.notifiy_img_more).getVisibility());
    }

    @Test
    public void serviceIgnoresPostsWhileOffAndCancelsTextlessOnesUnstored() {
        cleanerOnFor(CHAT);
        // The whitelist stays in place while the flag is off, so only the flag decides that this
        // post is ignored.
        new NotificationCleanerEnableRepository(app).set(false);
        StatusBarNotification whileOff = post(CHAT, "Anna", "See you at eight");
        // Nothing was cancelled, so the notification posted while off is still active.
        assertEquals(Arrays.asList(whileOff.getKey()), activeKeys());

        new NotificationCleanerEnableRepository(app).set(true);
        // A whitelisted notification without text is cancelled but not stored: only the earlier
        // key stays active, the store stays empty, no broadcast is sent and no summary is shown.
        post(CHAT, "Anna", null);
        assertEquals(Arrays.asList(whileOff.getKey()), activeKeys());
        assertTrue(new NotificationListCleanerRepository(app).getAll().isEmpty());
        assertEquals(0, broadcasts());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(BoosterNotificationListenerService.NOTIFICATION_ID));
    }

    @Test
    public void listFromTheSummaryRefreshesSwipesOneAwayAndCleansAll() {
        cleanerOnFor(CHAT, GAME);
        post(CHAT, "Anna", "See you at eight");
        post(GAME, "Energy full", "Come back and play");
        // The summary's intent carries the action that opens the list fragment directly, without
        // the Toolkit path.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(summary().contentIntent).getSavedIntent()).setup();
        Screens.settle(500);
        View screen = top(NotificationCleanerFragment.class).requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list shows the newest first, so the game's notification, posted second, leads.
        assertEquals(Arrays.asList("Energy full", "Anna"), texts(list, R.id.notification_title_tv));

        // a notification posted while the list is shown arrives through the broadcast
        post(CHAT, "Ben", "Lunch?");
        Screens.settle(500);
        assertEquals(Arrays.asList("Ben", "Energy full", "Anna"), texts(list, R.id.notification_title_tv));

        // Child 1 is the "Energy full" row, so the swipe removes the game's notification from both
        // the list and the store.
        swipeLeft(list, list.getChildAt(1));
        assertEquals(Arrays.asList("Ben", "Anna"), texts(list, R.id.notification_title_tv));
        List<String> left = new ArrayList<>();
        for (NotificationInfo info : new NotificationListCleanerRepository(app).getAll()) left.add(info.getTitle());
        // The repository keeps posting order, oldest first, which is the reverse of the list.
        assertEquals(Arrays.asList("Anna", "Ben"), left);

        screen.findViewById(R.id.clean).performClick();
        Screens.settle(1500);
        assertTrue(new NotificationListCleanerRepository(app).getAll().isEmpty());
        // The clean records how many notifications it removed: the two left after the swipe.
        assertEquals(2, (int) new LastCleanNotificationRepository(app).get());
        // Cleaning also removes the summary notification.
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(BoosterNotificationListenerService.NOTIFICATION_ID));
        assertTrue(top(Fragment.class) instanceof ResultFragment);
    }

    @Test
    public void aRowForAnAppWithNoIconShowsNoneWhenItsViewIsReused() {
        // This package is whitelisted but never installed, so AppManager has no icon for it.
        cleanerOnFor(CHAT, "com.example.gone");
        post(CHAT, "Anna", "See you at eight");
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(summary().contentIntent).getSavedIntent()).setup();
        Screens.settle(500);
        RecyclerView list = top(NotificationCleanerFragment.class).requireView().findViewById(R.id.recyclerView);
        // Posted after the list is drawn, so its row can reuse a view that last showed the chat
        // app's icon.
        post("com.example.gone", "Old", "From an app no longer installed");
        Screens.settle(500);
        assertEquals(Arrays.asList("Old", "Anna"), texts(list, R.id.notification_title_tv));
        // Row 0 is the uninstalled app's row; its image must be empty rather than keep an icon
        // left over from an earlier binding.
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.img_notification_list)).getDrawable());
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.img_notification_list)).getDrawable());
    }

    // ---- helpers ----

    private void install(String packageName, String label) {
        // Registers the package with the shadow package manager; the label is given as
        // nonLocalizedLabel so no resources are needed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** What the system writes when the user turns on the app's notification access. */
    private void grantAccess() {
        // The setting holds the flattened component name of each enabled listener; this value
        // lists only the app's own service.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, BoosterNotificationListenerService.class).flattenToString());
    }

    /**
     * Turns the cleaner on and replaces the whole whitelist with the given packages, in the order
     * given.
     */
    private void cleanerOnFor(String... packages) {
        new NotificationCleanerEnableRepository(app).set(true);
        ArrayList<AppPackageName> names = new ArrayList<>();
        for (String p : packages) names.add(new AppPackageName(p));
        new NotificationWhiteListRepository(app).setAll(names);
    }

    private List<String> chosen() {
        List<String> names = new ArrayList<>();
        // Returns the whitelist in stored order, so tests can check both membership and order.
        for (AppPackageName p : new NotificationWhiteListRepository(app).getAll()) names.add(p.getPackageName());
        return names;
    }

    /** The system posts a notification of that app: it is active, and the bound listener hears of it. */
    private StatusBarNotification post(String packageName, String title, String text) {
        if (service == null) {
            // Only create is run, so the service's onCreate has happened but no real binding does;
            // notifications are delivered by calling onNotificationPosted directly.
            service = Robolectric.buildService(BoosterNotificationListenerService.class).create().get();
        }
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle(title)
                .setContentText(text)
                .build();
        // The arguments are package, op package, id, no tag, uid, pid, score, notification, user
        // and post time; the key combines user, package, id, tag and uid, so the rising id keeps
        // every key distinct.
        StatusBarNotification sbn = new StatusBarNotification(packageName, packageName, nextId++, null, 10_123, 0, 0,
                notification, Process.myUserHandle(), System.currentTimeMillis());
        // Added to the active list before delivery, so a cancel from the service has something to
        // remove and activeKeys can see what is left.
        shadowOf(service).addActiveNotification(sbn);
        // Delivered with the service's current ranking, as the system would pass it.
        service.onNotificationPosted(sbn, service.getCurrentRanking());
        return sbn;
    }

    private List<String> activeKeys() {
        List<String> keys = new ArrayList<>();
        for (StatusBarNotification sbn : service.getActiveNotifications()) keys.add(sbn.getKey());
        return keys;
    }

    private int broadcasts() {
        int n = 0;
        // Counts every broadcast with the service's action since the test began, not only the
        // latest one.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (BoosterNotificationListenerService.NOTIFICATION_LISTENER_ACTION.equals(i.getAction())) n++;
        }
        return n;
    }

    private Notification summary() {
        // Looks the summary up by the service's fixed notification id and fails the test at once
        // if it is absent.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(BoosterNotificationListenerService.NOTIFICATION_ID);
        assertNotNull("summary notification", n);
        return n;
    }

    /** Starts the main screen as the launcher does, opens the Toolkit tab and taps the notification cleaner. */
    private void openFromToolkit() {
        // A plain intent with no action, as a launcher sends, so MainActivity opens on its default
        // screen.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Screens.settle(300);
        TabLayout tabs = controller.get().findViewById(R.id.tabs);
        // Tab index 1 is the Toolkit tab.
        tabs.getTabAt(1).view.performClick();
        Screens.settle(500);
        tapToolkitEntry();
    }

    private void tapToolkitEntry() {
        String title = app.getString(R.string.notification_cleaner);
        // The Toolkit fragment is matched by its simple class name among every fragment attached
        // to the activity.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (!f.getClass().getSimpleName().equals("ToolkitFragment")) continue;
            RecyclerView toolkit = f.requireView().findViewById(R.id.recyclerView);
            for (int i = 0; i < toolkit.getChildCount(); i++) {
                View row = toolkit.getChildAt(i);
                // contentEquals compares the CharSequence from getText without converting it to a
                // String first.
                if (title.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                    row.performClick();
                    Screens.settle(300);
                    return;
                }
            }
        }
        // Reached only when no Toolkit row carries the notification cleaner title.
        throw new AssertionError("no toolkit entry " + title);
    }

    private <T extends Fragment> T top(Class<T> type) {
        // The fragment in the full-screen container, cast to the expected type; a different
        // fragment there throws ClassCastException and fails the test.
        return type.cast(controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout_full));
    }

    /** The text of each row, from the first of the given views that the row has. */
    private static List<String> texts(RecyclerView list, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Adds at most one text per row: the first of the given ids that the row contains, in
            // the order the ids are given.
            for (int id : ids) {
                TextView t = list.getChildAt(i).findViewById(id);
                if (t != null) {
                    texts.add(t.getText().toString());
                    break;
                }
            }
        }
        return texts;
    }

    private static SwitchCompat rowSwitch(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Row i matches entry i of texts only while every row has one of the two title views.
            if (text.equals(texts(list, R.id.notification_title_tv, R.id.notification_header_title).get(i))) {
                SwitchCompat s = row.findViewById(R.id.switchcompat_notificaiton_item);
                // Item rows carry the item switch; header rows carry the header switch instead.
                return s != null ? s : row.findViewById(R.id.switch_notification_header);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger drags the row quickly to the left across most of the list and lifts. */
    private static void swipeLeft(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // The swipe runs along the row's vertical centre.
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts at 90% of the width; ten moves of 8% each cover 80%, ending at 10% of the width.
        float x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= list.getWidth() * 0.08f;
            // Moves are 10 ms apart, so the 80% drag takes 100 ms, fast enough to count as a
            // fling.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the swipe's removal animation and the repository update finish.
        Screens.settle(1500);
    }
}
