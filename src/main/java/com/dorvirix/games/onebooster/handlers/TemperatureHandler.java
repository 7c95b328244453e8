/*
 * Checks CPU temperature on a timer. start posts the first reading 2 minutes later. Each run reads
 * the temperature and calls the cool-down reminder's tryShow when the reading exceeds 39. It then
 * reposts itself after Constants.PERIOD_TEMPERATURE_TIMER while the handler is set, and release
 * removes the pending run and clears the handler to stop the loop.
 */
package com.dorvirix.games.onebooster.handlers;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dorvirix.games.onebooster.models.RemindNotificationManager;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;

public class TemperatureHandler {
    private static final String TAG = "TemperatureHandler";
    private final long SCAN_AFTER_APP_START;
    private Context context;
    private Handler handler;

    public TemperatureHandler(Context context) {
        //2m
        SCAN_AFTER_APP_START = 2 * 60 * 1000;
        this.context = context;
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            float temp = CleanToolUtils.getCpuTemperature(context);
            Log.d(TAG, "run: temp : " + temp);
            // The comparison is strict, so a reading of exactly 39 triggers nothing.
            if (temp > 39) {
                RemindNotificationManager.TemperatureCoolDown.getInstance().tryShow(context);
            }
            if (handler != null) {
                handler.postDelayed(this, Constants.PERIOD_TEMPERATURE_TIMER);
            }
        }
    };

    public void start() {
        if (handler == null) {
            // The no-argument Handler uses the calling thread's Looper, so each reading runs on
            // that thread.
            handler = new Handler();
        }
        handler.postDelayed(runnable, SCAN_AFTER_APP_START);
    }

    public void release() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }
}
