/*
 * Posts the app's reminder notifications, each one gated by a per-kind recent-show check in
 * LastNotificationTimeRepository and by a switch read from NotificationSettingRepository. The
 * three nested classes first launch a full-screen activity. They then build custom RemoteViews in
 * a Handler post and pass the Notification to the outer singleton's showNotification, which
 * creates the channel before posting. The outer show methods build a one-layout reminder through
 * showSimpleNotification and notify instead. Action buttons open SplashNotificationActivity with
 * an action naming the screen to show, and close buttons use NotificationActivity's dismiss intent
 * for the shared reminder id.
 */
package com.dorvirix.games.onebooster.models;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.NotificationActivity;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.activities.notification.ChargingImproverActivity;
import com.dorvirix.games.onebooster.activities.notification.CpuTemperatureActivity;
import com.dorvirix.games.onebooster.activities.notification.UnintallImproverActivity;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.common.LastNotificationTimeRepository;
import com.dorvirix.games.onebooster.repositories.setting.NotificationSettingRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.util.Random;

/**
 * Builds and posts the app's reminder notifications on channel CHANNEL_ID. Reminders share
 * NOTIFICATION_REMINDER_ID, so a new one replaces the one showing. Auto-function results use
 * NOTIFICATION_AUTO_FUNCTION_REMINDER_ID and stand apart. A reminder whose switch in
 * NotificationSetting is off shows nothing.
 */
public class RemindNotificationManager {

    /**
     * hideNotification cancels this id, so it removes whichever reminder is currently posted,
     * whether it came from a nested class or from showSimpleNotification.
     */
    public static final int NOTIFICATION_REMINDER_ID = 102;
    /**
     * Used only by notifyText, so cancelling the reminder id leaves the auto-clean and
     * auto-antivirus result messages in place.
     */
    public static final int NOTIFICATION_AUTO_FUNCTION_REMINDER_ID = 105;
    /**
     * User-visible channel name; on Android O and later a notification whose channel was never
     * created is not shown, so every builder here uses CHANNEL_ID and each post path creates the
     * channel first.
     */
    private static final String NOTI_PUSH_CHANNEL = "Notification Push Channel";
    private static final String CHANNEL_ID = "10214";
    private static final int PUSH_NEW_REQUEST_CODE = 56214;
    private static final String TAG = "RemindNotificationManag";

    public static boolean isCpuTemperatureActivityOpened = false;

    /**
     * Created lazily by getInstance; the outer class has no instance fields, so this single object
     * only routes calls.
     */
    private static RemindNotificationManager remindNotificationManager;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RemindNotificationManager getInstance() {

        if (remindNotificationManager == null) {
            remindNotificationManager = new RemindNotificationManager();
        }

        return remindNotificationManager;
    }

    /**
     * CPU overheat reminder. randomTemperature is set in tryShow and read by both content views,
     * so getNotification must run after tryShow has filled it in.
     */
    public static class TemperatureCoolDown {

        private String randomTemperature;

        /**
         * Returns a fresh object on each call, so the temperature text belongs to that one
         * reminder only.
         */
        public static TemperatureCoolDown getInstance() {
            return new TemperatureCoolDown();
        }

        /**
         * Returns early if the cooler reminder was shown recently or the CPU overuse switch is
         * off. Otherwise it reads the current temperature text, launches CpuTemperatureActivity
         * and queues the notification step. new Handler() binds to the calling thread's Looper, so
         * this must be called on a thread that has one.
         */
        public void tryShow(Context context) {
            LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
            if (lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.FROM_CPU_COOLER) || !new NotificationSettingRepository(context).get().isCpuOveruseReminder()) {
                return;
            }
            randomTemperature = CleanToolUtils.getCpuTemperatureString(context);

            Intent intent = getIntent(context);
            context.startActivity(intent);
            // With a 0 ms delay the block runs after the current message finishes. It checks the
            // recent-show state again and records the time before building, so only a run that
            // finds the slot still free posts anything.
            new Handler().postDelayed(() -> {
                Log.d(TAG, "tryShow: is rec show : " + lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.FROM_CPU_COOLER));
                if (!lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.FROM_CPU_COOLER)) {
                    // The show time is recorded before the post is attempted, so it still counts
                    // if showNotification later catches a failure.
                    lastNotificationTimeRepository.updateShowTime(ResultFragment.FROM_CPU_COOLER);
                    Notification notification = getNotification(context);
                    RemindNotificationManager.getInstance().showNotification(context, notification);
                }
            }, 0);
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Context that is not an
         * Activity, such as a service or receiver.
         */
        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CpuTemperatureActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        private PendingIntent getPendingIntent(Context context) {
            return PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        /**
         * The small view is used when collapsed and the big view when expanded and for heads-up.
         * PRIORITY_MAX plus a full-screen intent asks the system to surface it at once, and
         * auto-cancel removes it after a tap.
         */
        public Notification getNotification(Context context) {
            RemoteViews contentView = getContentView(context);
            RemoteViews bigContentView = getBigContentView(context);

            return new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_boost_no_alert)
                    .setCustomBigContentView(bigContentView)
                    .setCustomContentView(contentView)
                    .setCustomHeadsUpContentView(bigContentView)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setFullScreenIntent(getPendingIntent(context), true)
                    .build();
        }

        /**
         * Plain-text collapsed layout: the sentence joins des1, the temperature and des2 with
         * spaces. Only the button is tappable, and it opens the cool-down screen through
         * SplashNotificationActivity.
         */
        private RemoteViews getContentView(Context context) {
            Intent intentReminder = new Intent(context, SplashNotificationActivity.class);
            intentReminder.setAction(Constants.OPEN_COOL_DOWN_FRAGMENT);
            // Request code 15 is reused throughout this file. PendingIntents stay separate only
            // where the intents differ in component or action; identical ones resolve to a single
            // PendingIntent, which FLAG_UPDATE_CURRENT updates in place.
            PendingIntent pendingIntentReminder = PendingIntent.getActivity(context, 15, intentReminder, PendingIntent.FLAG_UPDATE_CURRENT);
            String des = "";
            des = context.getString(R.string.dialog_exit_cpu_des1) + " " + randomTemperature + " " + context.getString(R.string.dialog_exit_cpu_des2);
            String btn = context.getString(R.string.cool_down);

            RemoteViews notificationRemindWindow = new RemoteViews(context.getPackageName(), R.layout.notification_remind_window_simple);
            notificationRemindWindow.setTextViewText(R.id.reminder_text, des);
            notificationRemindWindow.setTextViewText(R.id.reminder_button, btn);
            notificationRemindWindow.setOnClickPendingIntent(R.id.reminder_button, pendingIntentReminder);

            return notificationRemindWindow;
        }

        /**
         * Expanded view: the temperature sits inside a font tag with color #C85951 and is rendered
         * through Html.fromHtml so that only the number is tinted. It also sets the image, the
         * cool-down button and a close button.
         */
        private RemoteViews getBigContentView(Context context) {
            Intent intentCoolDown = new Intent(context, SplashNotificationActivity.class);
            intentCoolDown.setAction(Constants.OPEN_COOL_DOWN_FRAGMENT);
            PendingIntent pendingIntentCoolDown = PendingIntent.getActivity(context, 15, intentCoolDown, PendingIntent.FLAG_UPDATE_CURRENT);
            // Dismisses NOTIFICATION_REMINDER_ID, the same id that showNotification posts under,
            // so the close button clears exactly this reminder.
            PendingIntent dismissIntent = NotificationActivity.getDismissIntent(NOTIFICATION_REMINDER_ID, context);
            String html = context.getString(R.string.dialog_exit_cpu_des1) + " <font color='#C85951'> " + randomTemperature + " </font> " + context.getString(R.string.dialog_exit_cpu_des2);
            String btn = context.getString(R.string.cool_down);
            RemoteViews notificationRemindWindow = new RemoteViews(context.getPackageName(), R.layout.notification_remind_window);
            notificationRemindWindow.setTextViewText(R.id.reminder_text, Html.fromHtml(html));
            notificationRemindWindow.setTextViewText(R.id.reminder_button, btn);
            notificationRemindWindow.setImageViewResource(R.id.reminder_image, R.drawable.ic_reminder_security);
            notificationRemindWindow.setOnClickPendingIntent(R.id.reminder_button, pendingIntentCoolDown);
            notificationRemindWindow.setOnClickPendingIntent(R.id.reminder_close, dismissIntent);
            return notificationRemindWindow;
        }
    }

    /**
     * Charging reminder. It shows the big charging layout both collapsed and expanded, sets
     * CATEGORY_CALL, and does not set auto-cancel, so a tap does not remove it by itself.
     */
    public static class ChargingOptimisation {

        public static ChargingOptimisation getInstance() {
            return new ChargingOptimisation();
        }

        /**
         * Same gate-launch-post sequence as the cooler reminder, keyed on CHARGING_IMPROVER and
         * the charging optimization switch, with a 0 ms post.
         */
        public void tryShow(Context context) {
            LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
            if (lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.CHARGING_IMPROVER) || !new NotificationSettingRepository(context).get().isChargingOptimizationReminder()) {
                return;
            }
            Intent intent = getIntent(context);
            context.startActivity(intent);
            new Handler().postDelayed(() -> {
                // The check is repeated inside the post and the time recorded before building, so
                // only one queued run goes on to post.
                if (!lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.CHARGING_IMPROVER)) {
                    lastNotificationTimeRepository.updateShowTime(ResultFragment.CHARGING_IMPROVER);
                    Notification notification = getNotification(context);
                    RemindNotificationManager.getInstance().showNotification(context, notification);
                }
            }, 0);
        }

        /**
         * NEW_TASK lets ChargingImproverActivity start from a non-Activity Context.
         */
        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, ChargingImproverActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        private PendingIntent getPendingIntent(Context context) {
            return PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        public Notification getNotification(Context context) {

            RemoteViews contentView = getContentView(context);
            RemoteViews bigContentView = getBigContentView(context);

            // The bigContentView is passed to all three view slots.
            return new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_boost_no_alert)
                    .setCustomBigContentView(bigContentView)
                    .setCustomContentView(bigContentView)
                    .setCustomHeadsUpContentView(bigContentView)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setFullScreenIntent(getPendingIntent(context), true)
                    .build();
        }

        private RemoteViews getContentView(Context context) {
            Intent intentReminder = new Intent(context, SplashNotificationActivity.class);
            intentReminder.setAction(Constants.OPEN_BATTERY_SAVER_FRAGMENT);
            PendingIntent pendingIntentReminder = PendingIntent.getActivity(context, 15, intentReminder, PendingIntent.FLAG_UPDATE_CURRENT);
            String des = "";
            des = context.getString(R.string.boost_charging_tip);
            String btn = context.getString(R.string.optimize);

            RemoteViews notificationRemindWindow = new RemoteViews(context.getPackageName(), R.layout.notification_remind_window_simple);
            notificationRemindWindow.setTextViewText(R.id.reminder_text, des);
            notificationRemindWindow.setTextViewText(R.id.reminder_button, btn);
            notificationRemindWindow.setOnClickPendingIntent(R.id.reminder_button, pendingIntentReminder);

            return notificationRemindWindow;
        }

        /**
         * Three tap targets: improve opens the battery saver screen through
         * SplashNotificationActivity, setting opens MainActivity on the charge-optimization
         * action, and later dismisses the shared reminder id.
         */
        private RemoteViews getBigContentView(Context context) {
            Intent intentDrop = new Intent(context, SplashNotificationActivity.class);
            intentDrop.setAction(Constants.OPEN_BATTERY_SAVER_FRAGMENT);
            PendingIntent pendingIntentDrop = PendingIntent.getActivity(context, 15, intentDrop, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentSetting = new Intent(context, MainActivity.class);
            intentSetting.setAction(Constants.OPEN_CHARGE_OPTIMIZATION_SETTING);
            // setFlags replaces any earlier flags. REORDER_TO_FRONT brings an existing
            // MainActivity forward rather than stacking a new one.
            intentSetting.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Same request code 15 as the improve intent, but a separate PendingIntent because its
            // component is MainActivity.
            PendingIntent pendingIntentSetting = PendingIntent.getActivity(context, 15, intentSetting, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent dismissIntent = NotificationActivity.getDismissIntent(NOTIFICATION_REMINDER_ID, context);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_charging_improver);
            remoteViews.setOnClickPendingIntent(R.id.charging_improver_improver, pendingIntentDrop);
            remoteViews.setOnClickPendingIntent(R.id.charging_improver_setting, pendingIntentSetting);
            remoteViews.setOnClickPendingIntent(R.id.charging_improver_later, dismissIntent);
            return remoteViews;
        }
    }

    /**
     * Uninstall reminder. randomAppCacheSize stays 0 until tryShow sets it, and both content views
     * read it.
     */
    public static class UninstallApp {

        private int randomAppCacheSize = 0;

        /**
         * Each call returns a new object, so the size drawn in tryShow lives only on that
         * instance.
         */
        public static UninstallApp getInstance( ) {
            return new UninstallApp();
        }

        /**
         * Gated on the UNINSTALL_APP key and the junk switch. The junk switch also gates
         * storage-scan and junk-detection reminders, and showUninstallNotification uses the same
         * key, so whichever records first blocks the other.
         */
        public void tryShow(Context context) {
            LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
            if (lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.UNINSTALL_APP) || !new NotificationSettingRepository(context).get().isJunkReminder()) {
                return;
            }
            // whole megabytes between 20 and 39, in bytes
            randomAppCacheSize = (int) (20 + new Random().nextFloat() * 20) * 1000 * 1000;

            Intent intent = getIntent(context);
            context.startActivity(intent);
            // The notification is posted 3 s after the activity launch. The show time is recorded
            // only at that point, after the check is repeated.
            new Handler().postDelayed(() -> {
                if (!lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.UNINSTALL_APP)) {
                    lastNotificationTimeRepository.updateShowTime(ResultFragment.UNINSTALL_APP);
                    Notification notification = getNotification(context);
                    RemindNotificationManager.getInstance().showNotification(context, notification);
                }
            }, 3000);
        }

        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, UnintallImproverActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        private PendingIntent getPendingIntent(Context context) {
            return PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        /**
         * The small view is used when collapsed, the big view when expanded and for heads-up, with
         * auto-cancel on tap.
         */
        public Notification getNotification(Context context) {
            RemoteViews contentView = getContentView(context);
            RemoteViews bigContentView = getBigContentView(context);

            return new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_boost_no_alert)
                    .setCustomBigContentView(bigContentView)
                    .setCustomContentView(contentView)
                    .setCustomHeadsUpContentView(bigContentView)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setFullScreenIntent(getPendingIntent(context), true)
                    .build();
        }

        /**
         * Keeps the first two characters of SizeUtil.getFileSize1000's text and appends MB. The
         * result goes into the uninstall format string, which is passed through Html.fromHtml so
         * it can carry markup.
         */
        private RemoteViews getContentView(Context context) {
            Intent intentDrop = new Intent(context, SplashNotificationActivity.class);
            intentDrop.setAction(Constants.OPEN_STORAGE_SCAN_FRAGMENT);
            PendingIntent pendingIntentDrop = PendingIntent.getActivity(context, 15, intentDrop, PendingIntent.FLAG_UPDATE_CURRENT);
            String des = String.format(context.getString(R.string.uninstall_app_remind_app_txt), SizeUtil.getFileSize1000(randomAppCacheSize).substring(0,2)+"MB");
            String   btn = context.getString(R.string.clean);
            RemoteViews notificationRemindWindow = new RemoteViews(context.getPackageName(), R.layout.notification_remind_window_simple);
            notificationRemindWindow.setTextViewText(R.id.reminder_text, Html.fromHtml(des));
            notificationRemindWindow.setTextViewText(R.id.reminder_button, btn);
            notificationRemindWindow.setOnClickPendingIntent(R.id.reminder_button, pendingIntentDrop);
            return notificationRemindWindow;
        }

        /**
         * The expanded text is txt1, then the size in a font tag with color #C85951, then txt2.
         * The right action opens the storage scan screen and the left action dismisses the
         * reminder id.
         */
        private RemoteViews getBigContentView(Context context) {
            Intent intentDrop = new Intent(context, SplashNotificationActivity.class);
            intentDrop.setAction(Constants.OPEN_STORAGE_SCAN_FRAGMENT);
            PendingIntent pendingIntentDrop = PendingIntent.getActivity(context, 15, intentDrop, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent dismissIntent = NotificationActivity.getDismissIntent(NOTIFICATION_REMINDER_ID, context);
            String html = context.getString(R.string.uninstall_app_remind_app_txt1) + "<font color='#C85951'> "+SizeUtil.getFileSize1000(randomAppCacheSize).substring(0,2)+"MB </font>" + context.getString(R.string.uninstall_app_remind_app_txt2);
            RemoteViews notificationRemindWindow = new RemoteViews(context.getPackageName(), R.layout.notifiy_uninstall_reminder);
            notificationRemindWindow.setTextViewText(R.id.tv_uninstall_reminder, Html.fromHtml(html));
            notificationRemindWindow.setOnClickPendingIntent(R.id.tv_uninstall_rightaction, pendingIntentDrop);
            notificationRemindWindow.setOnClickPendingIntent(R.id.tv_uninstall_leftactioin, dismissIntent);

            return notificationRemindWindow;
        }
    }

    /**
     * Cancels only NOTIFICATION_REMINDER_ID; the auto-function result notices posted by notifyText
     * remain.
     */
    public void hideNotification(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.cancel(NOTIFICATION_REMINDER_ID);
    }

    /**
     * On O and later it creates the channel on every call. Creating an existing channel id is
     * allowed, and the system then keeps the user's importance setting and updates only name and
     * description. It posts the custom view as collapsed content under the shared reminder id.
     */
    private void notify(Context context, NotificationManagerCompat notificationManagerCompat, RemoteViews rm) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, NOTI_PUSH_CHANNEL, importance);
            notificationChannel.setDescription("Remind Push Notification");

            if (notificationManagerCompat != null) {
                notificationManagerCompat.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                                              .setSmallIcon(R.drawable.ic_boost_no_alert)
                                              .setCustomContentView(rm)
                                              .setDefaults(Notification.DEFAULT_ALL)
                                              .setPriority(NotificationCompat.PRIORITY_MAX)
                                              .setAutoCancel(true)
                                              .build();

        if (notificationManagerCompat != null) {
            notificationManagerCompat.notify(NOTIFICATION_REMINDER_ID, notification);
        }
    }

    /**
     * Same channel setup as notify, but posts plain text under
     * NOTIFICATION_AUTO_FUNCTION_REMINDER_ID, so it neither replaces nor is replaced by reminders.
     */
    private void notifyText(Context context, NotificationManagerCompat notificationManagerCompat, String text) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, NOTI_PUSH_CHANNEL, importance);
            notificationChannel.setDescription("Remind Push Notification");

            if (notificationManagerCompat != null) {
                notificationManagerCompat.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                                              .setSmallIcon(R.drawable.ic_boost_no_alert)
                                              .setContentText(text)
                                              .setDefaults(Notification.DEFAULT_ALL)
                                              .setPriority(NotificationCompat.PRIORITY_MAX)
                                              .setAutoCancel(true)
                                              .build();

        if (notificationManagerCompat != null) {
            notificationManagerCompat.notify(NOTIFICATION_AUTO_FUNCTION_REMINDER_ID, notification);
        }
    }

    /**
     * Records the show time before building, so the reminder counts as shown even if posting
     * fails. The day phrase uses the singular word only when dayCount is 1, so 0 and 3 both take
     * the plural. For example, 3 gives "3 " plus the days string, inserted into the security
     * format string.
     */
    public void showStorageScanningNotification(Context context, int dayCount) {
        LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
        if (lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.FROM_STORAGE_CLEANER) || !new NotificationSettingRepository(context).get().isJunkReminder()) {
            return;
        }
        lastNotificationTimeRepository.updateShowTime(ResultFragment.FROM_STORAGE_CLEANER);

        String des = "";
        des = dayCount + " " + (dayCount == 1 ? context.getString(R.string.day) : context.getString(R.string.days));
        des = String.format(context.getString(R.string.dialog_exit_security_des), des);
        String btn = context.getString(R.string.scan);

        Intent intentReminder = new Intent(context, SplashNotificationActivity.class);
        intentReminder.setAction(Constants.OPEN_STORAGE_SCAN_FRAGMENT);
        PendingIntent pendingIntentReminder = PendingIntent.getActivity(context, 15, intentReminder, PendingIntent.FLAG_UPDATE_CURRENT);

        showSimpleNotification(context, des, btn, pendingIntentReminder);
    }

    public void showJunkDetectionNotification(Context context) {
        LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
        // Uses its own JUNK_DETECTION key, so it does not block the storage-scan reminder, though
        // both obey the same junk switch.
        if (lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.JUNK_DETECTION) || !new NotificationSettingRepository(context).get().isJunkReminder()) {
            return;
        }
        lastNotificationTimeRepository.updateShowTime(ResultFragment.JUNK_DETECTION);

        String des = "";
        des = context.getString(R.string.reminder_text_clean_1);
        String btn = context.getString(R.string.clean);

        Intent intentReminder = new Intent(context, SplashNotificationActivity.class);
        intentReminder.setAction(Constants.OPEN_STORAGE_SCAN_FRAGMENT);
        PendingIntent pendingIntentReminder = PendingIntent.getActivity(context, 15, intentReminder, PendingIntent.FLAG_UPDATE_CURRENT);

        showSimpleNotification(context, des, btn, pendingIntentReminder);
    }

    public void showBatteryOptimiseNotification(Context context) {
        LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
        // Keyed on FROM_BATTERY_SAVER and the battery draining switch. Its button opens the same
        // battery saver screen as the charging reminder's improve button.
        if (lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.FROM_BATTERY_SAVER) || !new NotificationSettingRepository(context).get().isBatteryDrainingReminder()) {
            return;
        }
        lastNotificationTimeRepository.updateShowTime(ResultFragment.FROM_BATTERY_SAVER);

        String des = "";
        des = context.getString(R.string.reminder_text_battery_2);
        String btn = context.getString(R.string.optimize);

        Intent intentReminder = new Intent(context, SplashNotificationActivity.class);
        intentReminder.setAction(Constants.OPEN_BATTERY_SAVER_FRAGMENT);
        PendingIntent pendingIntentReminder = PendingIntent.getActivity(context, 15, intentReminder, PendingIntent.FLAG_UPDATE_CURRENT);

        showSimpleNotification(context, des, btn, pendingIntentReminder);
    }

    /**
     * Like UninstallApp.tryShow but with the simple layout and a size from
     * CleanToolUtils.getRandomCpuTemp(10, 50). The time is recorded only inside the delayed block.
     * A second call within the 3 s window therefore passes the first check and starts the activity
     * again, but its block finds the key recent and posts nothing.
     */
    public void showUninstallNotification(Context context) {
        Log.d(TAG, "showUninstallNotification: ");
        LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
        if (lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.UNINSTALL_APP) || !new NotificationSettingRepository(context).get().isJunkReminder()) {
            return;
        }
        Intent intent = new Intent(context, UnintallImproverActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        new Handler().postDelayed(() -> {
            if (!lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.UNINSTALL_APP)) {
                lastNotificationTimeRepository.updateShowTime(ResultFragment.UNINSTALL_APP);

                String des = String.format(context.getString(R.string.uninstall_app_remind_app_txt), CleanToolUtils.getRandomCpuTemp(10, 50) + " MB");
                String btn = context.getString(R.string.clean);

                Intent intentReminder = new Intent(context, SplashNotificationActivity.class);
                intentReminder.setAction(Constants.OPEN_STORAGE_SCAN_FRAGMENT);
                PendingIntent pendingIntentReminder = PendingIntent.getActivity(context, 15, intentReminder, PendingIntent.FLAG_UPDATE_CURRENT);

                showSimpleNotification(context, des, btn, pendingIntentReminder);
            }
        },3000);


    }

    /**
     * No recent-show or settings gate. Each call posts, replacing the previous auto-function
     * notice.
     */
    public void showCompleteAutomaticCleanUpNotification(Context context) {
        notifyText(context, NotificationManagerCompat.from(context), context.getString(R.string.notify_auto_clean_completed));
    }

    public void showCompleteAutomaticAntivirusNotification(Context context) {
        notifyText(context, NotificationManagerCompat.from(context), context.getString(R.string.notify_auto_security_completed));
    }

    /**
     * Does not check recency or settings, so callers must gate it. It posts under the shared
     * reminder id through notify, replacing any reminder on screen.
     */
    public void showSimpleNotification(Context context, String text, String buttonText, PendingIntent pendingIntent) {
        Log.d(TAG, "showSimpleNotification: ");
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        RemoteViews notificationRemindWindow = new RemoteViews(context.getPackageName(), R.layout.notification_remind_window_simple);
        notificationRemindWindow.setTextViewText(R.id.reminder_text, text);
        notificationRemindWindow.setTextViewText(R.id.reminder_button, buttonText);
        notificationRemindWindow.setOnClickPendingIntent(R.id.reminder_button, pendingIntent);

        notify(context, notificationManagerCompat, notificationRemindWindow);
    }

    /**
     * Creates the same channel as notify and notifyText; it is used by showNotification before
     * posting a nested-class reminder.
     */
    private void createNotificationChannel(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, NOTI_PUSH_CHANNEL, importance);
            notificationChannel.setDescription("Remind Push Notification");

            notificationManagerCompat.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * The channel is created first so the post is not dropped on O and later. Exceptions from
     * notify are caught and logged only, so tryShow has already recorded the show time even when
     * nothing appears.
     */
    private void showNotification(Context context, Notification notification) {

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        createNotificationChannel(context);
        try {
            notificationManagerCompat.notify(NOTIFICATION_REMINDER_ID, notification);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send notification. " + e.getMessage());
        }
    }
}
