/*
 * Background job that, when the stored interval has passed and the user is premium, scans storage
 * for junk and removes it if the total reaches the stored size threshold, then saves a report,
 * broadcasts it and optionally notifies. doWork decides whether to run, makeCleaning drives the
 * scan through its end listener, and showNotification builds the tap-to-open notice.
 */
package com.dorvirix.games.onebooster.workers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleaner;
import com.dorvirix.games.onebooster.objects.CleanReport;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanNotificateRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.CleanReportRepository;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;
import com.dorvirix.games.onebooster.services.TaskbarService;

/**
 * Runs an automatic clean when the interval has passed, but only for premium users: it removes
 * the junk that the storage scan finds once its size reaches the set threshold.
 */
public class AutoCleanWorker extends Worker {

    private static final String TAG = "AutoCleanWorker";

    public static final String ACTION_AUTOMATIC_CLEAN = "action_automatic_clean";
    private static final int NOTIFICATION_REMINDER_ID = 4322;

    public AutoCleanWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Context context = getApplicationContext();

            long lastScanTime = new AutoCleanLastTimeRepository(context).get();
            long timeCondition = new AutoCleanTimeRepository(context).get();
            // The size threshold is read here and passed to makeCleaning, where the end listener
            // compares it with the size the scan found.
            long sizeCondition = new AutoCleanSizeRepository(context).get();
            Log.d(TAG, "doWork: lastScanTime : " + lastScanTime);
            Log.d(TAG, "doWork: timeCondition : " + timeCondition);
            Log.d(TAG, "doWork: sizeCondition : " + sizeCondition);
            boolean isPremium = new PremiumRepository(context).get();

            long timeFromLastScan = System.currentTimeMillis() - lastScanTime;
            Log.d(TAG, "doWork: timeFromLastScan : " + timeFromLastScan);
            if ((timeFromLastScan) > timeCondition) {
                // A non-premium user leaves the last time untouched, so every later run finds the
                // interval passed and checks premium again.
                if (isPremium) {
                    Log.d(TAG, "doWork: makeCleaning");
                    // Stamped before scanning: a scan that finds less than the threshold still
                    // counts as a run, so the next attempt waits a full interval.
                    new AutoCleanLastTimeRepository(context).set(System.currentTimeMillis());
                    makeCleaning(context, sizeCondition);
                }
            }
        } catch (Throwable throwable) {
            // Any thrown failure makes WorkManager schedule the job again under its backoff
            // instead of marking it done.
            return Result.retry();
        }
        return Result.success();
    }

    private void makeCleaning(Context context, long sizeCondition) {
        StorageCleaner storageCleaner = new StorageCleaner(context);
        storageCleaner.setFirstScan(false);
        storageCleaner.setOneThread(true);
        // Registered before startScanning so the listener is in place when the scan ends.
        storageCleaner.addOnEndListener((categories, cleaningSize) -> {
            // If less than the threshold would be freed, nothing is removed and no report, broadcast
            // or notification is made, but the last time stays updated.
            if (cleaningSize >= sizeCondition) {
                // Example: with a threshold of 100, a found size of 150 or exactly 100 cleans and
                // 99 does not. Files are removed before the report records the size the scan
                // found.
                storageCleaner.removeFiles(categories);
                new CleanReportRepository(context).add(new CleanReport(System.currentTimeMillis(), cleaningSize));
                context.sendBroadcast(new Intent(ACTION_AUTOMATIC_CLEAN));

                if (new AutoCleanNotificateRepository(context).get()) {
                    showNotification(context);
                }
            }
        });
        storageCleaner.startScanning();
    }

    private void showNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Constants.OPEN_AUTOMATIC_CLEANING);
        // Same request code 15 as the antivirus notice; the different action keeps the two pending
        // intents apart.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 15, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context, TaskbarService.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_boost_no_alert)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText(context.getString(R.string.automatic_cleaning_result_notif))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();

        // Id 4322 differs from the antivirus notice, so a new cleaning notice replaces only the
        // previous cleaning one.
        notificationManager.notify(NOTIFICATION_REMINDER_ID, notification);
    }
}
