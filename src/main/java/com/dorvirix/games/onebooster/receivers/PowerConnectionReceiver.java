package com.dorvirix.games.onebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvirix.games.onebooster.models.RemindNotificationManager;

/**
 * Registered by TaskbarService for ACTION_POWER_CONNECTED: plugging in a charger offers the
 * charging optimisation reminder, which tryShow limits to one per its own interval.
 */
public class PowerConnectionReceiver extends BroadcastReceiver {
    private static final String TAG = "PowerConnectionReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            RemindNotificationManager.ChargingOptimisation.getInstance().tryShow(context);
        }
    }
}
