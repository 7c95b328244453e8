/*
 * Holds a public long per feature, its last scan time, each zero until assigned.
 */
package com.dorvirix.games.onebooster.models.repository;

public class LastScanTimes {
    private static final String TAG = "LastScanTimes";
    public long phoneBoost;
    public long storage;
    public long cpuCooler;
    public long batterySaver;
    public long security;
}
