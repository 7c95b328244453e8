/*
 * Records when each kind of notification was last shown and answers whether it falls within that
 * kind's cooldown. All kinds share one LastNotificationTimes object saved as JSON. updateShowTime
 * stamps the current time into the field picked by a report code and writes the whole object back.
 * isRecentlyShowed compares that field's age with the matching period. Both switches accept codes
 * 1 to 5 and 9 to 12.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.models.repository.LastNotificationTimes;

import java.lang.reflect.Type;

public class LastNotificationTimeRepository extends LocalRepository<LastNotificationTimes> {

    /**
     * 10 * 1000 = 10,000 ms. This is the fallback cooldown, kept by codes 2 and 4 and by any
     * unmatched code.
     */
    private final long SCAN_PERIOD_MSEC = 10 * 1000;
    /**
     * 3 * 60 * 1000 = 180,000 ms, used for code 5.
     */
    private final long CPU_COOLER_SCAN_PERIOD_MSEC = 3 * 60 * 1000;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. The product stays within int range before it
     * is widened to long.
     */
    private final long STORAGE_SCAN_SCAN_PERIOD_MSEC = 24 * 60 * 60 * 1000;
    private final long STORAGE_NO_SCAN_SCAN_PERIOD_MSEC = 24 * 60 * 60 * 1000;
    /**
     * 1 * 1000 = 1,000 ms, so code 3 counts as recent for only one second.
     */
    private final long BATTERY_SAVER_SCAN_PERIOD_MSEC = 1 * 1000;
    private final long JUNK_DETECTION_PERIOD_MSEC = 24 * 60 * 60 * 1000;

    private static final String TAG = "LastNotificationTimeRepository";

    public LastNotificationTimeRepository(Context context) {
        super(context);
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<LastNotificationTimes>() {
        }.getType();
    }

    @Override
    public LastNotificationTimes get() {
        if (super.get() == null)
            set(new LastNotificationTimes());

        return super.get();
    }

    public void updateShowTime(int reportCode) {
        LastNotificationTimes lastShowTime = get();

        // This guard makes sure the field writes below never target null, even if get's default
        // did not persist.
        if (lastShowTime == null)
            lastShowTime = new LastNotificationTimes();

        switch (reportCode) {
            case 1:
                lastShowTime.storage = System.currentTimeMillis();
                break;
            case 2:
                lastShowTime.phoneBoost = System.currentTimeMillis();
                break;
            case 3:
                lastShowTime.batterySaver = System.currentTimeMillis();
                break;
            case 4:
                lastShowTime.security = System.currentTimeMillis();
                break;
            case 5:
                lastShowTime.cpuCooler = System.currentTimeMillis();
                break;
            case 9:
                lastShowTime.charging = System.currentTimeMillis();
                break;
            case 10:
                lastShowTime.uninstall = System.currentTimeMillis();
                break;
            case 11:
                lastShowTime.junkDetection = System.currentTimeMillis();
                break;
            case 12:
                lastShowTime.storageNoScan = System.currentTimeMillis();
                break;
        }
        set(lastShowTime);
    }

    public boolean isRecentlyShowed(int reportCode) {
        LastNotificationTimes lastShowTime = get();

        if (lastShowTime == null)
            lastShowTime = new LastNotificationTimes();

        // An unmatched code leaves lastTime at 0. Its age is then the full epoch time, so the
        // check returns false.
        long lastTime = 0;
        long PERIOD_MSEC = SCAN_PERIOD_MSEC;

        switch (reportCode) {
            case 1:
                lastTime = lastShowTime.storage;
                PERIOD_MSEC = STORAGE_SCAN_SCAN_PERIOD_MSEC;
                break;
            case 2:
                lastTime = lastShowTime.phoneBoost;
                break;
            case 3:
                lastTime = lastShowTime.batterySaver;
                PERIOD_MSEC = BATTERY_SAVER_SCAN_PERIOD_MSEC;
                break;
            case 4:
                lastTime = lastShowTime.security;
                break;
            case 5:
                lastTime = lastShowTime.cpuCooler;
                PERIOD_MSEC = CPU_COOLER_SCAN_PERIOD_MSEC;
                break;
            case 9:
                lastTime = lastShowTime.charging;
                PERIOD_MSEC = 5 * 1000;
                break;
            case 10:
                lastTime = lastShowTime.uninstall;
                PERIOD_MSEC = 3 * 1000;
                break;
            case 11:
                lastTime = lastShowTime.junkDetection;
                PERIOD_MSEC = JUNK_DETECTION_PERIOD_MSEC;
                break;
            case 12:
                lastTime = lastShowTime.storageNoScan;
                PERIOD_MSEC = STORAGE_NO_SCAN_SCAN_PERIOD_MSEC;
                break;
        }
        // The bound is inclusive. For code 5 shown at T, a check at T + 180,000 is recent and one
        // at T + 180,001 is not. A stored time later than now gives a negative age, which also
        // counts as recent.
        return System.currentTimeMillis() - lastTime <= PERIOD_MSEC;
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
