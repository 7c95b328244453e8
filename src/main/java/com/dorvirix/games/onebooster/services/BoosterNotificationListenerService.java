/*
 * Watches posted notifications while the notification cleaner is enabled and acts only on packages
 * that NotificationWhiteListRepository reports it contains. For those packages, a notification
 * with both a title and text is copied into NotificationListCleanerRepository. The service then
 * sends a broadcast and refreshes one ongoing summary notification. The original is cancelled
 * whether it was copied or not. The three repositories are created in onCreate, and
 * onNotificationPosted needs them, so it depends on onCreate having run first. The summary shows
 * the stored count and icons for up to three distinct source apps, and it opens MainActivity when
 * tapped.
 */
package com.dorvirix.games.onebooster.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationInfo;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationCleanerEnableRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationListCleanerRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationWhiteListRepository;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Notification Listener Service
 */
public class BoosterNotificationListenerService extends NotificationListenerService {

    private static final String TAG = "BoosterNotificationList";
    /**
     * Set once in onCreate; onNotificationPosted dereferences all three without null checks.
     */
    private NotificationListCleanerRepository notificationListCleanerRepository;
    private NotificationWhiteListRepository notificationWhiteListRepository;
    private NotificationCleanerEnableRepository notificationCleanerEnableRepository;

    /**
     * Used both to create the channel and to build the summary, so the two must match or the
     * summary has no channel on Android O and later.
     */
    private static final String CHANNEL_ID = "com.dorvirix.games.onebooster.notification-info-protection";
    private static final String CHANNEL_NAME = "Notification Booster";
    private static final String CHANNEL_DESC = "Notification info protection";
    /**
     * A fixed id makes every showNotify call replace the same summary instead of adding a new one.
     */
    public static final int NOTIFICATION_ID = 9301;

    /**
     * Sent with no extras after each stored notification, so receivers must reread the repository
     * to see what changed.
     */
    public static String NOTIFICATION_LISTENER_ACTION = "com.dorvirix.games.onebooster.NOTIFICATION_LISTENER_EXAMPLE";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        notificationListCleanerRepository = new NotificationListCleanerRepository(getBaseContext());
        notificationWhiteListRepository = new NotificationWhiteListRepository(getBaseContext());
        notificationCleanerEnableRepository = new NotificationCleanerEnableRepository(getBaseContext());
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        // With the cleaner disabled nothing is stored or cancelled; the notification stays as
        // posted.
        if (!notificationCleanerEnableRepository.get()) {
            return;
        }

        // The id is the current time in milliseconds, so two notifications stored within the same
        // millisecond share an id.
        String id = String.valueOf(System.currentTimeMillis());

        // A missing title or text becomes an empty string, so the isEmpty check below treats null
        // and "" the same.
        CharSequence title = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
        String titleStr = "";
        if (title != null) {
            titleStr = title.toString();
        }
        CharSequence content = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
        String contentStr = "";
        if (content != null) {
            contentStr = content.toString();
        }

        String packageName = sbn.getPackageName();

        long postTime = sbn.getNotification().when;

        // A timestamp under 1000 ms, such as 0 when the poster never set one, is replaced by the
        // current time so stored entries still sort and display sensibly.
        if (postTime < 1000) {
            postTime = System.currentTimeMillis();
        }
        // Both parts are required: a notification with a title but no text is not stored, yet it
        // is still cancelled below.
        boolean isCollectNotifi = (!TextUtils.isEmpty(titleStr) && !TextUtils.isEmpty(contentStr));

        // Packages not reported by this repository are left alone entirely.
        if(notificationWhiteListRepository.containsApp(packageName)){
            if (isCollectNotifi) {
                NotificationInfo notificationInfo =
                        new NotificationInfo(id, titleStr, contentStr, packageName, postTime);
                notificationListCleanerRepository.add(notificationInfo);
                // The broadcast and the summary refresh happen only after the entry is added, so
                // both see the new count.
                sendBroadcast(new Intent(NOTIFICATION_LISTENER_ACTION));
                showNotify();
            }
            // Cancelling is outside the isCollectNotifi check, so untitled or empty notifications
            // from listed packages are removed without being kept; any failure is swallowed and
            // the notification simply stays.
            try {
                cancelNotification(sbn.getKey());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {

    }

    private void showNotify() {
        // Creating a channel whose id already exists is accepted by the platform, so this can run
        // on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESC);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        RemoteViews views = new RemoteViews(getPackageName(),
                R.layout.notifiy_notification);
        // This is the total of stored entries, not of distinct apps; five entries from two apps
        // show 5.
        int size = notificationListCleanerRepository.getAll().size();

        views.setTextViewText(R.id.uncleaned_message_count_tv, String.valueOf(size));
        // Deduplicates package names in first-seen order; entries from A, B, A, C give [A, B, C],
        // and the first three fill the icon slots.
        List<NotificationInfo> cleanerInfos = new ArrayList<>(notificationListCleanerRepository.getAll());
        List<String> packageNames = new ArrayList<>();
        for (int i = 0; i < cleanerInfos.size(); i++) {
            NotificationInfo notificationInfo = cleanerInfos.get(i);
            if (!packageNames.contains(notificationInfo.getPackageName())) {
                packageNames.add(notificationInfo.getPackageName());
            }
        }
        // An icon slot is filled only when AppManager knows the package; otherwise the slot keeps
        // its layout default, because the RemoteViews is built fresh each call.
        if (packageNames.size()>=1 && AppManager.getInstance().getApp(packageNames.get(0)) != null) {
            views.setImageViewBitmap(R.id.notifiy_img1, getBitmapFromDrawable(AppManager.getInstance().getApp(packageNames.get(0)).getIcon()));
        }
        if (packageNames.size()>=2 && AppManager.getInstance().getApp(packageNames.get(1)) != null) {
            views.setImageViewBitmap(R.id.notifiy_img2, getBitmapFromDrawable(AppManager.getInstance().getApp(packageNames.get(1)).getIcon()));
        }
        if (packageNames.size()>=3 && AppManager.getInstance().getApp(packageNames.get(2)) != null) {
            views.setImageViewBitmap(R.id.notifiy_img3, getBitmapFromDrawable(AppManager.getInstance().getApp(packageNames.get(2)).getIcon()));
        }
        // Four or more distinct packages reveal the extra indicator, because only three icon slots
        // exist.
        if (packageNames.size() >= 4) {
            views.setViewVisibility(R.id.notifiy_img_more, View.VISIBLE);
        }

        Intent intent = new Intent(this, MainActivity.class);
        // The action tells MainActivity to open the stored-notification list rather than its
        // default screen.
        intent.setAction(Constants.OPEN_NOTIFICATION_LIST_FRAGMENT);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_boost_no_alert)
                .setCustomContentView(views)
                .setContentIntent(PendingIntent.getActivity(this, 15, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false).build();
        // Plain assignment replaces every flag the builder set with only FLAG_ONGOING_EVENT, which
        // keeps the summary from being swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // If posting fails, the stack trace is printed, and the stored entries and broadcast
        // already sent are unaffected.
        try {
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Draws a Drawable into a new ARGB bitmap for RemoteViews. A null drawable yields a blank 1x1
     * bitmap, and drawables with no intrinsic size (which report -1) are clamped to 1 pixel per
     * side.
     */
    private static Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas, or the drawable draws with empty bounds and the bitmap
        // stays blank.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
