/*
 * Holds a public long per feature, the last time its notification was sent, each zero until
 * assigned.
 */
package com.dorvirix.games.onebooster.models.repository;

public class LastNotificationTimes {
    private static final String TAG = "LastNotificationTimes";
    public long phoneBoost;
    public long junkDetection;
    public long storage;
    public long cpuCooler;
    public long batterySaver;

    public long storageNoScan;

    public long charging;

    public long security;

    public long uninstall;
}
