/*
 * Counts an int from startValue toward endValue on a Handler, ticking every 16 ms and sending each
 * value and fraction to UpdateListener. start posts the runnable once; it reposts itself until
 * elapsed time reaches duration, then calls OnEndListener. cancel removes pending ticks, calls
 * OnCancelListener and rewinds the elapsed time.
 */
package com.dorvirix.games.onebooster.models;

import android.os.Handler;
import android.util.Log;

public class ValueTicker {

    private static final String TAG = "ValueTicker";

    /**
     * Bound to the Looper of the constructing thread, so the ticker must be built on a thread with
     * a Looper, and all listeners run on that thread.
     */
    private final Handler runHandler;
    private final Runnable runnable;
    private UpdateListener updateListener;

    private final long tickPeriod = 16;
    /**
     * With the default 500 ms and 16 ms ticks, a full run gives 32 updates.
     */
    private long duration = 500;
    private int startValue;
    private int endValue;
    /**
     * Guards against double posting. Only cancel clears it, so calling start again after a run
     * ends on its own does nothing.
     */
    private boolean isStart = false;

    private long currentDuration = 0;
    private OnEndListener onEndListener;
    private OnCancelListener onCancelListener;

    public ValueTicker(int startValue, int endValue) {
        runHandler = new Handler();
        this.runnable = new Runnable() {

            @Override
            public void run() {
                // Time advances before the value is computed, so the first update is already one
                // tick past startValue. With duration 500 the last tick has currentDuration 512
                // and fraction 1.024, so the final value can pass endValue slightly.
                currentDuration += tickPeriod;
                float fraction = (float) currentDuration / duration;
                // Magnitude times sign equals endValue - startValue. Going from 100 to 40 at
                // fraction 0.5 gives 70.
                int value = (int) (startValue + Math.abs(endValue - startValue)*fraction * (endValue > startValue ? 1 : -1));

                Log.d(TAG, "run: fraction : " + fraction);
                Log.d(TAG, "run: value : " + value);

                if(updateListener != null) updateListener.onUpdate(value, fraction);

                if(currentDuration < duration) {
                    runHandler.postDelayed(this, tickPeriod);
                } else {
                    if (onEndListener != null) {
                        onEndListener.onEnd();
                    }
                }
            }
        };
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * Values of zero or less are ignored, which keeps the fraction's divisor positive.
     */
    public void setDuration(long duration) {
        if(duration > 0) {
            this.duration = duration;
        }
    }

    /**
     * The first tick runs without delay; later ticks follow every tickPeriod.
     */
    public void start() {
        if (!isStart) {
            isStart = true;
            runHandler.post(runnable);
        }
    }

    public void cancel() {
        if (isStart) {
            runHandler.removeCallbacks(runnable);

            if (onCancelListener != null) onCancelListener.onCancel();

            isStart = false;
            currentDuration = 0;
        }
    }

    public interface UpdateListener {
        void onUpdate(int value, float fraction);
    }

    public interface OnEndListener {
        void onEnd();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
