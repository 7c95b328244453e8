/*
 * Background job that scans installed apps once the stored interval has passed since the last
 * scan, saves a report of any packages flagged as risky, and announces it with a broadcast and, if
 * the user enabled it, a notification. doWork checks the times and stamps the new last time,
 * makeAntivirus wires a listener that collects risky packages during progress and writes the
 * report when scanning finishes, and showNotification builds the tap-to-open notice.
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
import com.dorvirix.games.onebooster.models.antivirus.Antivirus;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AntivirusReportRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusNotificateRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusTimeRepository;
import com.dorvirix.games.onebooster.services.TaskbarService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoAntivirusWorker extends Worker {

    private static final String TAG = "AutoAntivirusWorker";

    public static final String ACTION_AUTOMATIC_ANTIVIRUS = "action_automatic_antivirus";
    private static final int NOTIFICATION_REMINDER_ID = 4324;

    public AutoAntivirusWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Context context = getApplicationContext();

            long lastScanTime = new AutoAntivirusLastTimeRepository(context).get();
            long timeCondition = new AutoAntivirusTimeRepository(context).get();
            Log.d(TAG, "doWork: lastScanTime : " + lastScanTime);
            Log.d(TAG, "doWork: timeCondition : " + timeCondition);
            Log.d(TAG, "doWork: System.currentTimeMillis() : " + System.currentTimeMillis());
            // Strictly greater: with a one-day interval, a run exactly one day after the last scan
            // does nothing, and one millisecond later it scans.
            if (System.currentTimeMillis() - lastScanTime > timeCondition) {
                // Stamped before the scan starts, so the next run measures the interval from the
                // start of this scan, not its end.
                new AutoAntivirusLastTimeRepository(context).set(System.currentTimeMillis());
                makeAntivirus(context);
            }
        } catch (Throwable throwable) {
            // Any failure, including errors, asks WorkManager to run the job again later under its
            // retry backoff.
            return Result.retry();
        }
        return Result.success();
    }

    private void showNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Constants.OPEN_AUTOMATIC_ANTIVIRUS);
        // Request code 15 is shared with the cleaning notice, but the intents differ in action, so
        // Android keeps them as separate pending intents.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 15, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context, TaskbarService.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_boost_no_alert)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText(context.getString(R.string.automatic_antivirus_result_notif))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();

        // A fixed id means a new result notice replaces the previous one instead of stacking,
        // while the cleaning worker's different id lets both show.
        notificationManager.notify(NOTIFICATION_REMINDER_ID, notification);
    }

    private void makeAntivirus(Context context) {
        Log.d(TAG, "makeAntivirus: ");
        Antivirus antivirus = new Antivirus(context);
        // The listener is an anonymous class and can only capture effectively final locals, so the
        // AtomicBoolean and the set give it mutable state to fill across callbacks.
        AtomicBoolean isRisk = new AtomicBoolean();
        Set<String> riskyPackages = new HashSet<>();
        antivirus.setOnAntivirusListener(new Antivirus.OnAntivirusListener() {
            @Override
            public void onStartScanning() {
            }

            @Override
            public void onProgress(int current, int all, String packageName, String result) {
                // A null result is ignored. Any other result that is not the localized "benign"
                // or "safe" string counts as a risk.
                if (result != null && !result.equals(context.getString(R.string.benign)) && !result.equals(context.getString(R.string.safe))) {
                    isRisk.set(true);
                    // The set keeps each flagged package once even if it is reported more than
                    // once.
                    riskyPackages.add(packageName);
                }
            }

            @Override
            public void onFinishScanning() {
                AntivirusReportRepository antivirusRepository = new AntivirusReportRepository(context);
                // The report is marked as risky when at least one package was flagged, and its
                // package list is a copy of the set, empty for a clean scan.
                AntivirusReport report = new AntivirusReport(System.currentTimeMillis(), isRisk.get() ? AntivirusReport.TYPE_RISK : AntivirusReport.TYPE_OK);
                report.setPackages(new ArrayList<>(riskyPackages));
                antivirusRepository.add(report);
                // The broadcast is action-only, so receivers learn that a new report was stored
                // but must read it from the repository.
                context.sendBroadcast(new Intent(ACTION_AUTOMATIC_ANTIVIRUS));

                if (new AutoAntivirusNotificateRepository(context).get()) {
                    showNotification(context);
                }
            }
        });
        antivirus.start();
    }
}
