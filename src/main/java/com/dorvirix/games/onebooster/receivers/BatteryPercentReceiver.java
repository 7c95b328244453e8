/*
 * Watches battery broadcasts and shows a battery-optimisation reminder when the charge falls from
 * 32% or more to below 32%. The last reading is kept in the receiver instance.
 */
package com.dorvirix.games.onebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.dorvirix.games.onebooster.models.RemindNotificationManager;

public class BatteryPercentReceiver extends BroadcastReceiver {
    private static final String TAG = "BatteryPercentReceiver";
    /**
     * -1 means no reading yet; the first broadcast fills it in, so that broadcast can never
     * trigger the reminder.
     */
    private float prevBatteryPercent = -1;

    @Override
    public void onReceive(final Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Level scaled to a percentage, so level 31 of scale 100 gives 31.0; the float division
        // keeps any fraction.
        float percent = (float)(level * 100) / scale;
        if(prevBatteryPercent == -1) prevBatteryPercent = percent;
        // Notify only when the level crosses below 32%
        if(prevBatteryPercent >= 32 && percent < 32) {
            RemindNotificationManager.getInstance().showBatteryOptimiseNotification(context);
        }
        // Stored after the check so the next broadcast compares against this reading; 32.0 then
        // 31.0 notifies, while 31.0 then 30.0 does not.
        prevBatteryPercent = percent;
    }
}
