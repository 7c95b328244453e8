/*
 * Tracks when each scan kind last ran, keeping all kinds in one LastScanTimes object stored as
 * JSON in shared preferences. updateScan stamps the current time into the field chosen by report
 * codes 1 to 5 and saves the whole object. isFirstScan treats a zero time as never scanned.
 * isRecentlyScanned checks the age against one shared five-minute window.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.models.repository.LastScanTimes;

import java.lang.reflect.Type;

public class LastScanTimeRepository extends LocalRepository<LastScanTimes> {

    /**
     * 5 * 60 * 1000 = 300,000 ms. The same window applies to every report code.
     */
    private final long SCAN_PERIOD_MSEC = 5 * 60 * 1000;

    private static final String TAG = "LastScanTimeRepository";

    public LastScanTimeRepository(Context context) {
        super(context);
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<LastScanTimes>() {
        }.getType();
    }

    @Override
    public LastScanTimes get() {
        // Saving a fresh object first means later reads come from storage rather than from this
        // branch.
        if (super.get() == null)
            set(new LastScanTimes());

        return super.get();
    }

    public void updateScan(int reportCode) {
        LastScanTimes lastScanTimes = get();

        if (lastScanTimes == null)
            lastScanTimes = new LastScanTimes();

        // Codes outside 1 to 5 change no field, but the unchanged object is still written back.
        switch (reportCode) {
            case 1:
                lastScanTimes.storage = System.currentTimeMillis();
                break;
            case 2:
                lastScanTimes.phoneBoost = System.currentTimeMillis();
                break;
            case 3:
                lastScanTimes.batterySaver = System.currentTimeMillis();
                break;
            case 4:
                lastScanTimes.security = System.currentTimeMillis();
                break;
            case 5:
                lastScanTimes.cpuCooler = System.currentTimeMillis();
                break;
        }
        set(lastScanTimes);
    }

    public boolean isFirstScan(int reportCode) {
        LastScanTimes lastScanTimes = get();

        if (lastScanTimes == null)
            lastScanTimes = new LastScanTimes();

        long lastTime = 0;
        switch (reportCode) {
            case 1:
                lastTime = lastScanTimes.storage;
                break;
            case 2:
                lastTime = lastScanTimes.phoneBoost;
                break;
            case 3:
                lastTime = lastScanTimes.batterySaver;
                break;
            case 4:
                lastTime = lastScanTimes.security;
                break;
            case 5:
                lastTime = lastScanTimes.cpuCooler;
                break;
        }
        // Only an exact 0 counts as a first scan. An unknown code keeps lastTime at 0 and so
        // reports true.
        return lastTime == 0;
    }

    public boolean isRecentlyScanned(int reportCode) {
        LastScanTimes lastScanTimes = get();

        if (lastScanTimes == null)
            lastScanTimes = new LastScanTimes();

        long lastTime = 0;
        switch (reportCode) {
            case 1:
                lastTime = lastScanTimes.storage;
                break;
            case 2:
                lastTime = lastScanTimes.phoneBoost;
                break;
            case 3:
                lastTime = lastScanTimes.batterySaver;
                break;
            case 4:
                lastTime = lastScanTimes.security;
                break;
            case 5:
                lastTime = lastScanTimes.cpuCooler;
                break;
        }
        // For example, a scan at T checked at T + 240,000 gives 240,000 ≤ 300,000, so it is
        // recent. An unknown code compares the full epoch time and returns false.
        return System.currentTimeMillis() - lastTime <= SCAN_PERIOD_MSEC;
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
