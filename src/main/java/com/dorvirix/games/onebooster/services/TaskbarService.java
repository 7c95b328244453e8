/*
 * Runs as a foreground service that keeps one ongoing, low-priority notification built from a
 * custom layout. The layout has shortcut buttons for boost, CPU cooling, cleaning, battery saving
 * and the flashlight, and it shows the CPU temperature and a memory-usage ring. The channel is
 * created before startForeground, because on Android O and later the notification needs its
 * channel to exist. The notification is rebuilt from scratch on every start command and on each
 * memory-percent or CPU-temperature event from EventBus. Every rebuild reuses the foreground id,
 * so it replaces the notification in place. While alive, the service also registers install,
 * battery and power receivers, and onDestroy unregisters them along with the EventBus
 * subscription.
 */
package com.dorvirix.games.onebooster.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.text.TextUtilsCompat;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.FlashlightActivity;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.event.CpuTempUpdateEvent;
import com.dorvirix.games.onebooster.event.MemoryPercentUpdateEvent;
import com.dorvirix.games.onebooster.fragments.views.CircleProgressbar;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.receivers.AppInstalledReceiver;
import com.dorvirix.games.onebooster.receivers.BatteryPercentReceiver;
import com.dorvirix.games.onebooster.receivers.PowerConnectionReceiver;
import com.dorvirix.games.onebooster.repositories.common.CpuTempRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.MemoryPercentRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;

import java.text.DecimalFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskbarService extends Service {
    private static final String TAG = "TaskbarService";
    private static final String CHANNEL_NAME = "Notification Taskbar Channel";
    /**
     * Used both when creating the channel and in the builder; a mismatch would leave the
     * notification without a channel on Android O and later.
     */
    public static final String CHANNEL_ID = "10117";
    public static final int NOTIFICATION_REMINDER_ID = 202;
    /**
     * Shared by startForeground and updateNotification, so each refresh replaces the foreground
     * notification rather than posting a second one.
     */
    private static int FOREGROUND_ID = 1338;


    /**
     * Kept in fields only so onDestroy can unregister the same instances that were registered.
     */
    private BatteryPercentReceiver batteryPercentReceiver;
    private AppInstalledReceiver installedReceiver;
    private PowerConnectionReceiver powerConnectionReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
        // If startForeground throws, the trace is printed and setup continues, so the receivers
        // and EventBus subscription are still registered.
        try {
            startForeground(FOREGROUND_ID , buildNotification());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Registering here lets the two @Subscribe methods receive events; it must be balanced by
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        registerChargingReceiver();
        registerInstallReceiver();
        registerBatteryPercentReceiver();
    }

    /**
     * MAIN mode delivers on the main thread; each event rebuilds the whole notification, not just
     * the changed value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemoryPercentUpdate(MemoryPercentUpdateEvent event){
        updateNotification();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCpuTempUpdate(CpuTempUpdateEvent event) {
        updateNotification();
    }

    private void registerInstallReceiver(){
        installedReceiver = new AppInstalledReceiver();
        IntentFilter filter =new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI, and a filter with no data scheme matches
        // only intents without data, so without this line neither action would arrive.
        filter.addDataScheme("package");
        registerReceiver(installedReceiver, filter);
    }

    private void registerBatteryPercentReceiver(){
        batteryPercentReceiver = new BatteryPercentReceiver();
        IntentFilter filter = new IntentFilter();
        // Battery-change broadcasts are delivered only to receivers registered in code, which is
        // why it is registered here rather than statically.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryPercentReceiver, filter);
    }

    private void createNotificationChannel() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getBaseContext());
        // Channels exist only from Android O; on older versions the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("Taskbar Notification");
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request, including repeats while running, refreshes the notification before
        // the default start result is returned.
        updateNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    private void updateNotification() {
        NotificationManagerCompat.from(getBaseContext()).notify(FOREGROUND_ID, buildNotification());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    private PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent();
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Notification buildNotification() {
        // A new RemoteViews is inflated each time, so no earlier text, colour or bitmap carries
        // over between refreshes.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification_tools);
        fillData(remoteViews);
        bindWithClickListener(remoteViews);
        return new NotificationCompat.Builder(getBaseContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_boost_no_alert)
                .setCustomContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(false)
                .setOngoing(true)
                .build();
    }

    private void bindWithClickListener(RemoteViews remoteViews) {
        Intent boostIntent = new Intent(getBaseContext(), SplashNotificationActivity.class);
        boostIntent.setAction(Constants.OPEN_BOOST_PHONE_FRAGMENT);
        // All five PendingIntents use request code 15, but they stay distinct: the first four
        // differ by action, and the flashlight one differs by target component.
        PendingIntent boostPendingIntent = PendingIntent.getActivity(getBaseContext(), 15, boostIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_action_boost, boostPendingIntent);

        Intent cpuIntent = new Intent(getBaseContext(), SplashNotificationActivity.class);
        cpuIntent.setAction(Constants.OPEN_COOL_DOWN_FRAGMENT);
        PendingIntent cpuPendingIntent = PendingIntent.getActivity(getBaseContext(), 15, cpuIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_action_cpu, cpuPendingIntent);

        Intent cleanIntent = new Intent(getBaseContext(), SplashNotificationActivity.class);
        cleanIntent.setAction(Constants.OPEN_STORAGE_SCAN_FRAGMENT);
        PendingIntent cleanPendingIntent = PendingIntent.getActivity(getBaseContext(), 15, cleanIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_action_clean, cleanPendingIntent);


        Intent batteryIntent = new Intent(getBaseContext(), SplashNotificationActivity.class);
        batteryIntent.setAction(Constants.OPEN_BATTERY_SAVER_FRAGMENT);
        PendingIntent batteryPendingIntent = PendingIntent.getActivity(getBaseContext(), 15, batteryIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_action_battery, batteryPendingIntent);

        // The flashlight button opens its activity directly, with no action and without the splash
        // screen.
        Intent flashlightIntent = new Intent(getBaseContext(), FlashlightActivity.class);
        PendingIntent flashlightPendingIntent = PendingIntent.getActivity(getBaseContext(), 15, flashlightIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_action_flashlight, flashlightPendingIntent);
    }

    private void fillData(RemoteViews remoteView) {
        fillFlashlightState(remoteView);
        float cpuTemp = new CpuTempRepository(this).get();
        // The temperature colour switches at 40: 41.5 shows the warning colour, while 39.9 shows
        // the normal one.
        if(cpuTemp >= 40){
            remoteView.setTextColor(R.id.tv_cpu_temp, getResources().getColor(R.color.notify_warn_color));
        }else {
            remoteView.setTextColor(R.id.tv_cpu_temp, getResources().getColor(R.color.notify_normal_color));
        }
        remoteView.setTextViewText(R.id.tv_notify_boost, getResources().getString(R.string.boost));
        remoteView.setTextViewText(R.id.tv_notify_cpu_cooler, getResources().getString(R.string.cpu));
        remoteView.setTextViewText(R.id.tv_notify_clean, getResources().getString(R.string.notifiction_clean));
        remoteView.setTextViewText(R.id.tv_notify_battery, getResources().getString(R.string.battery));
        remoteView.setTextViewText(R.id.tv_notify_flashlight, getResources().getString(R.string.flashlight));
        remoteView.setTextViewText(R.id.tv_cpu_temp, CleanToolUtils.getCpuTemperatureString(cpuTemp, getBaseContext()));

        // These are the no-alert defaults; the battery icon is set again just below.
        remoteView.setImageViewResource(R.id.iv_clean, R.drawable.ic_clean_no_alert);
        remoteView.setImageViewResource(R.id.iv_cpu, R.drawable.ic_cpu_no_alert);
        remoteView.setImageViewResource(R.id.iv_battery, R.drawable.ic_battery_no_alert);
        long batterySaverLastTime = new LastScanTimeRepository(getBaseContext()).get().batterySaver;

        // The battery icon stays normal if the saver ran within SIXHOURS or the battery is at
        // least 30; a last time of 0 counts as never run. For example, a battery at 25 with no
        // saver run gives the warning icon.
        if((batterySaverLastTime !=0 && (System.currentTimeMillis() - batterySaverLastTime) <= Constants.SIXHOURS)
                || CleanToolUtils.getBattery(this) >=30){
            remoteView.setImageViewResource(R.id.iv_battery, R.drawable.ic_battery_no_alert);
        }else {
            remoteView.setImageViewResource(R.id.iv_battery, R.drawable.ic_battery_warn);
        }


        // The ring is a custom view, which RemoteViews cannot host, so it is inflated off-screen
        // here and later handed over as a bitmap.
        View view = LayoutInflater.from(this).inflate(R.layout.notify_progressbar, null, false);

        CircleProgressbar progressBar = view.findViewById(R.id.notify_progress_bar);
        TextView percentText = view.findViewById(R.id.notify_progress_tv);

        int percent = new MemoryPercentRepository(this).get();
        // A maximum of 100 lets the stored percent be passed straight through as progress.
        progressBar.setMaxNum(100);
        String percentStr;
        try {
            // DecimalFormat formats with the default locale's digits, falling back to plain digits
            // if formatting throws.
            percentStr = new DecimalFormat().format(percent);
        } catch (Exception e) {
            percentStr = String.valueOf(percent);
        }
        // right-to-left locales put the percent sign first
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            percentText.setText("%" + percentStr);
        } else {
            percentText.setText(percentStr + "%");
        }
        progressBar.setTextView(percentText);
        progressBar.setProgressNum(percent, 0);
        // The ring and text switch at 70: 70 shows the warning colour, while 69 shows the normal
        // one.
        if (percent >= 70) {
            progressBar.setProgressColor(getResources().getColor(R.color.notify_warn_color));
            percentText.setTextColor(getResources().getColor(R.color.notify_warn_color));
        } else {
            progressBar.setProgressColor(getResources().getColor(R.color.notify_normal_color));
            percentText.setTextColor(getResources().getColor(R.color.notify_normal_color));
        }

        Bitmap createdBitmap = CleanToolUtils.convertViewToBitmap(view);
        // If conversion returns null, iv_boost keeps its layout default rather than the ring.
        if(createdBitmap != null){
            remoteView.setImageViewBitmap(R.id.iv_boost, createdBitmap);
        }
    }

    private void registerChargingReceiver() {
        powerConnectionReceiver = new PowerConnectionReceiver();
        IntentFilter ifilter = new IntentFilter();
        // Only power connection is listened for; disconnection is not registered.
        ifilter.addAction(Intent.ACTION_POWER_CONNECTED);
        registerReceiver(powerConnectionReceiver, ifilter);
    }

    private void fillFlashlightState(RemoteViews remoteView) {
        // The flashlight icon is always the same drawable, whatever the torch state.
        remoteView.setImageViewResource(R.id.iv_flashlight, R.drawable.ic_noti_flashight);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Each unregister sits in its own try block, so an exception from one, such as for a
        // receiver that is not registered, does not stop the rest.
        try {
            if(powerConnectionReceiver != null){
                unregisterReceiver(powerConnectionReceiver);
            }
        }catch (Exception e){}

        try {
            if(batteryPercentReceiver != null){
                unregisterReceiver(batteryPercentReceiver);
            }
        }catch (Exception e){}

        try {
            if(installedReceiver != null){
                unregisterReceiver(installedReceiver);
            }
        }catch (Exception e){}

        try {
            if(powerConnectionReceiver != null){
                unregisterReceiver(powerConnectionReceiver);
            }
        }catch (Exception e){}

    }
}
