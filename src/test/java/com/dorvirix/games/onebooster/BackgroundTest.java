/*
 * Robolectric tests for the app's background work: the taskbar service's foreground notification,
 * the boot receiver, the battery, charger and package receivers, the timed reminder handlers with
 * their overlay activities, the flashlight activity and the app-open lifecycle. Most tests write
 * repositories first, start TaskbarService through a ServiceController, then send broadcasts or
 * post EventBus events. Each test idles the main looper, reads notifications by id from the shadow
 * NotificationManager, inflates their RemoteViews and clicks buttons to capture the intents they
 * start. The taskbar field and the static uninstall-screen flag are the state shared across tests,
 * and both are reset after each one.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorvirix.games.onebooster.activities.FlashlightActivity;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.NotificationActivity;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.activities.notification.ChargingImproverActivity;
import com.dorvirix.games.onebooster.activities.notification.CpuTemperatureActivity;
import com.dorvirix.games.onebooster.activities.notification.UnintallImproverActivity;
import com.dorvirix.games.onebooster.event.CpuTempUpdateEvent;
import com.dorvirix.games.onebooster.event.MemoryPercentUpdateEvent;
import com.dorvirix.games.onebooster.fragments.home.batterySaver.BatterySaverFragment;
import com.dorvirix.games.onebooster.fragments.home.cpuCooler.CpuCoolerFragment;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.handlers.StorageNoScanHandler;
import com.dorvirix.games.onebooster.handlers.StorageScanHandler;
import com.dorvirix.games.onebooster.handlers.TemperatureHandler;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.repository.LastNotificationTimes;
import com.dorvirix.games.onebooster.models.repository.LastScanTimes;
import com.dorvirix.games.onebooster.objects.NotificationSetting;
import com.dorvirix.games.onebooster.repositories.common.LastNotificationTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.CpuTempRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.MemoryPercentRepository;
import com.dorvirix.games.onebooster.repositories.setting.NotificationSettingRepository;
import com.dorvirix.games.onebooster.repositories.setting.TemperatureUnitRepository;
import com.dorvirix.games.onebooster.services.TaskbarService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.regex.Pattern;

/** Background jobs: taskbar notification, boot start, receivers, reminders with their overlays, flashlight, app-open. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * Id under which the taskbar notification is read; every reminder in these tests is looked up
     * under REMINDER_ID, so a null there means no reminder is showing.
     */
    private static final int TASKBAR_ID = 1338;
    private static final int REMINDER_ID = 102;
    /**
     * One hour in milliseconds (3,600,000); the trailing L makes the final product a long, so 7 *
     * HOUR gives 25,200,000 without int overflow.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by startTaskbar and left null in tests that never start the service; stopTaskbar
     * destroys it after each test.
     */
    private ServiceController<TaskbarService> taskbar;

    @After
    public void stopTaskbar() {
        // Destroy only a service that this test actually started.
        if (taskbar != null) taskbar.destroy();
        // A static outlives the test, so it is put back to false whatever the test left it at.
        MainActivity.isOpenedUninstallAppsFragment = false;
    }

    @Test
    public void taskbarNotificationHoldsGaugeAndTemperatureAndOpensEachTool() {
        // Written before startTaskbar because the first notification is asserted straight after
        // the service starts.
        new CpuTempRepository(app).set(45.5f);
        new TemperatureUnitRepository(app).set(false);
        new MemoryPercentRepository(app).set(80);
        startTaskbar();

        // getLastForegroundNotification is the notification the service passed to startForeground;
        // apply turns its RemoteViews into real views so text, colours and clicks can be checked.
        View tools = apply(shadowOf(taskbar.get()).getLastForegroundNotification().contentView);
        TextView temp = tools.findViewById(R.id.tv_cpu_temp);
        assertEquals("45.5℃", temp.getText().toString());
        // 45.5 °C is drawn in the warn colour while 35 °C later gets the normal colour, so the
        // colour switch sits somewhere between those two readings.
        assertEquals(app.getColor(R.color.notify_warn_color), temp.getCurrentTextColor());
        Bitmap gauge = ((BitmapDrawable) ((ImageView) tools.findViewById(R.id.iv_boost)).getDrawable()).getBitmap();
        // The gauge bitmap is 40 dp square in pixels: at density 1.0 that is 40, and at 1.5 it is
        // Math.round(60.0) = 60.
        int side = Math.round(40 * app.getResources().getDisplayMetrics().density);
        assertEquals(side, gauge.getWidth());
        assertEquals(side, gauge.getHeight());

        // Four tool buttons go through SplashNotificationActivity with an action string naming the
        // tool; the flashlight goes straight to FlashlightActivity with no action.
        assertOpens(click(tools, R.id.ll_action_boost), SplashNotificationActivity.class, "open phone boost saver");
        assertOpens(click(tools, R.id.ll_action_cpu), SplashNotificationActivity.class, "Open Cool down fragment");
        assertOpens(click(tools, R.id.ll_action_clean), SplashNotificationActivity.class, "open storage scan");
        assertOpens(click(tools, R.id.ll_action_battery), SplashNotificationActivity.class, "open battery saver");
        assertOpens(click(tools, R.id.ll_action_flashlight), FlashlightActivity.class, null);

        // a new reading in the other unit reaches the notification through the update event
        new CpuTempRepository(app).set(35f);
        // With the unit flag true, the stored 35 °C is shown in Fahrenheit: 35 × 9 / 5 + 32 =
        // 95.0°F.
        new TemperatureUnitRepository(app).set(true);
        EventBus.getDefault().post(new CpuTempUpdateEvent());
        // posted(TASKBAR_ID) reads the notification currently under the id, which reflects the
        // rebuild triggered by the event, unlike the first foreground notification.
        temp = apply(posted(TASKBAR_ID).contentView).findViewById(R.id.tv_cpu_temp);
        assertEquals("95.0°F", temp.getText().toString());
        assertEquals(app.getColor(R.color.notify_normal_color), temp.getCurrentTextColor());
    }

    @Test
    public void batteryIconWarnsWhenLowWithoutASaverRunInSixHours() {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // 25 percent counts as low, while 30 percent at the end of the test does not raise the
        // warning.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 25);
        // Seven hours since the last saver run is outside the six-hour window, so a low battery
        // shows the warning icon.
        saverRan(System.currentTimeMillis() - 7 * HOUR);
        startTaskbar();
        assertEquals(R.drawable.ic_battery_warn, batteryIcon());

        saverRan(System.currentTimeMillis() - HOUR);
        // The memory event is used only to make the service redraw the notification, so the new
        // saver time is read.
        EventBus.getDefault().post(new MemoryPercentUpdateEvent());
        assertEquals(R.drawable.ic_battery_no_alert, batteryIcon());

        // A saver time of 0 is far in the past, so the no-alert icon here comes from the 30
        // percent level alone.
        saverRan(0);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 30);
        EventBus.getDefault().post(new MemoryPercentUpdateEvent());
        assertEquals(R.drawable.ic_battery_no_alert, batteryIcon());
    }

    @Test
    public void flashlightButtonTogglesTheTorch() throws Exception {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Only camera "1" reports a flash unit, so the torch must be switched on for that camera
        // and not for camera "0".
        CameraCharacteristics noFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", noFlash);
        shadowOf(cameras).addCamera("1", flash);
        startTaskbar();
        Intent torch = click(apply(posted(TASKBAR_ID).contentView), R.id.ll_action_flashlight);

        // The activity toggles the torch and finishes during setup, without staying on screen.
        assertTrue(Robolectric.buildActivity(FlashlightActivity.class, torch).setup().get().isFinishing());
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        // A second launch with the same intent switches the torch back off.
        Robolectric.buildActivity(FlashlightActivity.class, torch).setup();
        assertFalse(shadowOf(cameras).getTorchMode("1"));
    }

    @Test
    public void bootCompletedStartsTheTaskbarService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling lets the boot receiver run before the started-service queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TaskbarService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void batteryFallingFrom40To30PostsTheBatteryReminderThatOpensTheSaver() {
        startTaskbar();
        broadcast(battery(30)); // the first reading only seeds the previous level
        assertNull(posted(REMINDER_ID));
        // After the seed reading of 30, the level climbs to 40 and then drops; the 35 reading
        // posts nothing, and the reminder appears only once the level reaches 30.
        broadcast(battery(40));
        broadcast(battery(35));
        assertNull(posted(REMINDER_ID));
        broadcast(battery(30));

        RemoteViews reminder = posted(REMINDER_ID).contentView;
        View view = apply(reminder);
        assertEquals(app.getString(R.string.reminder_text_battery_2), text(view, R.id.reminder_text));
        // click clears earlier started activities, so this intent comes from the reminder button
        // alone.
        Intent open = click(view, R.id.reminder_button);
        assertOpens(open, SplashNotificationActivity.class, "open battery saver");
        assertScreen(open, BatterySaverFragment.class);
        // Opening the target screen cancels the reminder.
        assertNull(posted(REMINDER_ID)); // the screen hides the reminder
    }

    @Test
    public void powerConnectedShowsTheChargingOverlayAndPostsTheChargingReminder() {
        startTaskbar();
        broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // The charger overlay starts at once, with no action set on its intent.
        assertOpens(shadowOf(app).getNextStartedActivity(), ChargingImproverActivity.class, null);

        // The charging reminder's buttons live in its expanded layout, so bigContentView is
        // applied instead of contentView.
        View view = apply(posted(REMINDER_ID).bigContentView);
        assertOpens(click(view, R.id.charging_improver_improver), SplashNotificationActivity.class, "open battery saver");
        assertOpens(click(view, R.id.charging_improver_setting), MainActivity.class, "open charge optimization setting");
        assertDismisses(view, R.id.charging_improver_later);
    }

    @Test
    public void remindersSwitchedOffInSettingsShowNothing() {
        // The setting object is changed and written back; changing it without the set call would
        // leave the stored switches on.
        NotificationSetting setting = new NotificationSettingRepository(app).get();
        setting.setBatteryDrainingReminder(false);
        setting.setChargingOptimizationReminder(false);
        new NotificationSettingRepository(app).set(setting);
        startTaskbar();
        // The same 40 to 30 drop that posts the battery reminder in the battery test.
        broadcast(battery(40));
        broadcast(battery(30));
        broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(posted(REMINDER_ID));
    }

    @Test
    public void packageBroadcastsUpdateAppManagerAndRemovalPostsTheLeftoversReminder() {
        MainActivity.isOpenedUninstallAppsFragment = false; // a static another screen may have left set
        // The package is registered with the shadow PackageManager so AppManager can look it up
        // when the added broadcast arrives.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.added";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        startTaskbar();
        // Installing alone does not add the app; AppManager picks it up only from the broadcast.
        assertNull(AppManager.getInstance().getApp("com.example.added"));

        broadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")));
        assertNotNull(AppManager.getInstance().getApp("com.example.added"));
        // Exactly one entry for the package, so the add broadcast lists it once in the user apps.
        assertEquals(1, AppManager.getInstance().getUserAppList().stream().filter(a -> a.getPackageName().equals("com.example.added")).count());

        broadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.added")));
        assertNull(AppManager.getInstance().getApp("com.example.added"));
        // The overlay starts straight away, while the reminder is posted only after a delay, hence
        // the three-second idle.
        Intent overlay = shadowOf(app).getNextStartedActivity();
        assertOpens(overlay, UnintallImproverActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View view = apply(posted(REMINDER_ID).bigContentView);
        assertOpens(click(view, R.id.tv_uninstall_rightaction), SplashNotificationActivity.class, "open storage scan");
        assertDismisses(view, R.id.tv_uninstall_leftactioin);

        // the overlay, shown before the reminder posts, takes the reminder's place
        forgetShownReminders();
        // forgetShownReminders reopens the reminder window, so this removal would otherwise post a
        // new reminder.
        broadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.other")));
        Activity shown = Robolectric.buildActivity(UnintallImproverActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Shown before its reminder posts, the overlay stays open, and the idle below then posts
        // no reminder.
        assertFalse(shown.isFinishing());
        shown.findViewById(R.id.tv_uninstall_rightaction).performClick();
        assertOpens(shadowOf(shown).getNextStartedActivity(), SplashNotificationActivity.class, "open storage scan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(posted(REMINDER_ID));

        // no reminder while the uninstall screen is open, nor for the removal half of an update
        forgetShownReminders();
        // The flag is set only around this one broadcast and cleared before the replacing removal,
        // so each case is tested separately.
        MainActivity.isOpenedUninstallAppsFragment = true;
        broadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.third")));
        MainActivity.isOpenedUninstallAppsFragment = false;
        // EXTRA_REPLACING marks the removal half of an app update, which starts no overlay and
        // posts no reminder.
        broadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.third")).putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(posted(REMINDER_ID));

        // the manager's own leftovers reminder fills in a size too
        forgetShownReminders();
        RemindNotificationManager.getInstance().showUninstallNotification(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The format string is split at its single %s; the text before and after it must surround
        // a number followed by " MB".
        String[] around = app.getString(R.string.uninstall_app_remind_app_txt).split("%s");
        String shownText = text(apply(posted(REMINDER_ID).contentView), R.id.reminder_text);
        assertTrue(shownText, shownText.matches(Pattern.quote(around[0]) + "[\\d.]+ MB" + Pattern.quote(around[1])));
    }

    @Test
    public void hotCpuPostsTheTemperatureReminderAndItsOverlayOpensTheCooler() {
        // the reading is random (36-48 °C) where the sensor can't be read: wait for one above 39
        new TemperatureHandler(app).start();
        // A first two-minute idle, then up to 30 half-hour steps (15 simulated hours) until a
        // random reading above the limit posts the reminder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        for (int i = 0; i < 30 && posted(REMINDER_ID) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        }
        View view = apply(posted(REMINDER_ID).bigContentView);
        // Only the prefix is compared because the rest of the text carries the random reading.
        assertTrue(text(view, R.id.reminder_text).startsWith(app.getString(R.string.dialog_exit_cpu_des1)));
        Intent overlay = shadowOf(app).getNextStartedActivity();
        assertOpens(overlay, CpuTemperatureActivity.class, null);
        Intent open = click(view, R.id.reminder_button);
        assertOpens(open, SplashNotificationActivity.class, "Open Cool down fragment");
        assertDismisses(view, R.id.reminder_close);

        // an overlay arriving after its reminder was shown closes at once; before it, it shows
        assertTrue(Robolectric.buildActivity(CpuTemperatureActivity.class, overlay).setup().get().isFinishing());
        // With the shown time cleared, the same overlay intent now counts as arriving before its
        // reminder and stays open.
        forgetShownReminders();
        Activity shown = Robolectric.buildActivity(CpuTemperatureActivity.class, overlay).setup().get();
        assertFalse(shown.isFinishing());
        shown.findViewById(R.id.reminder_button).performClick();
        assertOpens(shadowOf(shown).getNextStartedActivity(), SplashNotificationActivity.class, "Open Cool down fragment");

        // The reminder button's intent leads through the splash screen to the cooler fragment in
        // MainActivity.
        assertScreen(open, CpuCoolerFragment.class);
    }

    @Test
    public void storageRemindersPostOncePerWindowAndOpenTheCleaner() throws Exception {
        LastScanTimes times = new LastScanTimeRepository(app).get();
        // Three days and one hour ago: the reminder shows "3" days, so the hour beyond the full
        // days is dropped.
        times.storage = System.currentTimeMillis() - 3 * 24 * HOUR - HOUR;
        new LastScanTimeRepository(app).set(times);
        new StorageScanHandler(app).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        View view = apply(posted(REMINDER_ID).contentView);
        assertEquals(String.format(app.getString(R.string.dialog_exit_security_des), "3 " + app.getString(R.string.days)), text(view, R.id.reminder_text));
        Intent open = click(view, R.id.reminder_button);
        assertOpens(open, SplashNotificationActivity.class, "open storage scan");

        // After cancelling, twenty more minutes give the handler time for another check, which
        // posts nothing because the last reminder is inside its day-long window.
        cancel(REMINDER_ID);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        assertNull(posted(REMINDER_ID)); // the next check falls inside the day-long window

        // junk left after leaving the cleaner: once, then not again inside its window
        Field single = StorageNoScanHandler.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null); // process-wide singleton: drop one left by an earlier test's app
        StorageNoScanHandler.getInstance(app).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(app.getString(R.string.reminder_text_clean_1), text(apply(posted(REMINDER_ID).contentView), R.id.reminder_text));
        cancel(REMINDER_ID);
        // A second start straight after the first reminder posts nothing, because that reminder is
        // still inside its window.
        StorageNoScanHandler.getInstance(app).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(posted(REMINDER_ID));
        // a start released before its check can start again; a no-scan reminder stamped today holds it back
        forgetJunkReminder();
        // release between two starts lets the second start run its check; the reminder posted
        // below shows it did.
        StorageNoScanHandler.getInstance(app).start();
        StorageNoScanHandler.getInstance(app).release();
        StorageNoScanHandler.getInstance(app).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull(posted(REMINDER_ID));
        cancel(REMINDER_ID);
        forgetJunkReminder();
        new LastNotificationTimeRepository(app).updateShowTime(12);
        StorageNoScanHandler.getInstance(app).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(posted(REMINDER_ID));

        // a second charger plug inside the charging window starts and posts nothing
        startTaskbar();
        // The first plug starts the charging overlay; the queue is read to show that a second plug
        // adds nothing.
        broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNotNull(shadowOf(app).getNextStartedActivity());
        cancel(REMINDER_ID);
        broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(posted(REMINDER_ID));

        // Checked last, the storage reminder's intent still opens the cleaner fragment.
        assertScreen(open, StorageCleanerFragment.class);
    }

    @Test
    public void appOpenManagerSeesTheAppComeToTheForegroundOnce() throws Exception {
        // The app-open manager is a static field read through reflection, and its lifecycle
        // follows the app being in the foreground.
        Field field = App.class.getDeclaredField("appOpenManager");
        field.setAccessible(true);
        Lifecycle foreground = ((LifecycleOwner) field.get(null)).getLifecycle();
        // A one-element array lets the lambda count ON_START events.
        int[] starts = {0};
        foreground.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) starts[0]++;
        });
        assertEquals(Lifecycle.State.CREATED, foreground.getCurrentState());

        // Two overlapping activities keep the state at STARTED until both stop, so the overlap
        // counts as one foreground entry.
        ActivityController<ChargingImproverActivity> first = Robolectric.buildActivity(ChargingImproverActivity.class).setup();
        assertEquals(Lifecycle.State.STARTED, foreground.getCurrentState());
        ActivityController<CpuTemperatureActivity> second = Robolectric.buildActivity(CpuTemperatureActivity.class).setup();
        first.pause().stop();
        assertEquals(Lifecycle.State.STARTED, foreground.getCurrentState());
        second.pause().stop();
        assertEquals(Lifecycle.State.CREATED, foreground.getCurrentState());
        // One ON_START for the whole overlap; restarting the second activity after both stopped
        // gives a second.
        assertEquals(1, starts[0]);
        second.start();
        assertEquals(2, starts[0]);
    }

    // ---- helpers ----

    private void startTaskbar() {
        // create runs onCreate and startCommand(0, 1) runs onStartCommand with no flags and start
        // id 1, so receivers and the foreground notification exist before any broadcast.
        taskbar = Robolectric.buildService(TaskbarService.class, new Intent(app, TaskbarService.class)).create().startCommand(0, 1);
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Idling delivers the broadcast, so receivers have run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent battery(int level) {
        // The scale is 100, so the level extra is the percentage itself: battery(30) means 30
        // percent.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    private void saverRan(long time) {
        // Read, change one field, write back, so the other scan times stay as they were.
        LastScanTimes times = new LastScanTimeRepository(app).get();
        times.batterySaver = time;
        new LastScanTimeRepository(app).set(times);
    }

    private int batteryIcon() {
        ImageView icon = apply(posted(TASKBAR_ID).contentView).findViewById(R.id.iv_battery);
        // The shadow drawable reports the resource id it was created from, which is compared with
        // R.drawable values.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private Notification posted(int id) {
        // Idles first so notifications posted from looper tasks are visible; returns null when
        // nothing is posted under the id.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private void cancel(int id) {
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    private View apply(RemoteViews views) {
        // The throwaway FrameLayout is only a parent for inflation; the returned view is not
        // attached anywhere.
        return views.apply(app, new FrameLayout(app));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view of a notification and returns the intent its PendingIntent starts. */
    private Intent click(View root, int id) {
        // Without clearing, an intent started earlier in the test could be returned instead of
        // this click's; the result is null if the click starts nothing.
        shadowOf(app).clearNextStartedActivities();
        root.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<? extends Activity> screen, String action) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null action expects the intent to carry no action at all.
        assertEquals(action, intent.getAction());
    }

    /** The close/later button goes through NotificationActivity, which cancels the reminder. */
    private void assertDismisses(View root, int id) {
        // Checks a reminder is showing first, so the null at the end proves the button removed it.
        assertNotNull(posted(REMINDER_ID));
        Intent dismiss = click(root, id);
        assertOpens(dismiss, NotificationActivity.class, null);
        // NotificationActivity has to run for the cancel to happen; the click alone only yields
        // its intent.
        Robolectric.buildActivity(NotificationActivity.class, dismiss).setup();
        assertNull(posted(REMINDER_ID));
    }

    /** Follows a reminder's intent through SplashNotificationActivity to the screen MainActivity opens. */
    private void assertScreen(Intent reminderIntent, Class<? extends Fragment> screen) {
        Robolectric.buildActivity(SplashNotificationActivity.class, reminderIntent).setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        // MainActivity receives the same action the reminder intent carried.
        assertOpens(main, MainActivity.class, reminderIntent.getAction());
        FragmentManager fragments = Robolectric.buildActivity(MainActivity.class, main).create().get().getSupportFragmentManager();
        // Runs queued fragment transactions so the fragment is attached before it is looked up in
        // the full-screen frame.
        fragments.executePendingTransactions();
        assertEquals(screen, fragments.findFragmentById(R.id.frame_layout_full).getClass());
    }

    /** As if every reminder was last shown long ago (the windows run on the wall clock). */
    private void forgetShownReminders() {
        // A freshly built LastNotificationTimes replaces the stored times for every reminder at
        // once.
        new LastNotificationTimeRepository(app).set(new LastNotificationTimes());
    }

    private void forgetJunkReminder() {
        // Only junkDetection is zeroed, so the no-scan reminder's window opens while the other
        // reminders' times are kept.
        LastNotificationTimes times = new LastNotificationTimeRepository(app).get();
        times.junkDetection = 0;
        new LastNotificationTimeRepository(app).set(times);
    }
}
