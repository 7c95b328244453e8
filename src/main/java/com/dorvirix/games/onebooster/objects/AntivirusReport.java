/*
 * Holds one antivirus scan result: a timestamp, a type code compared against TYPE_RISK or TYPE_OK,
 * and an optional list of package names. The repository layer identifies it by its timestamp.
 */
package com.dorvirix.games.onebooster.objects;

import com.dorvirix.games.onebooster.models.RepositoryModel;

import java.util.ArrayList;

public class AntivirusReport implements RepositoryModel {
    private static final String TAG = "AntivirusReport";
    /**
     * The type codes are plain public static ints, with 1 for risk and 2 for ok; the constructor
     * takes whichever code the caller passes.
     */
    public static int TYPE_RISK = 1;
    public static int TYPE_OK = 2;
    private final long time;
    private final int type;
    /**
     * Stays null until setPackages is called, because the constructor never sets it.
     */
    private ArrayList<String> packages;

    public AntivirusReport(long time, int type){
        this.time = time;
        this.type = type;
    }

    public ArrayList<String> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<String> packages) {
        this.packages = packages;
    }

    @Override
    public String getRepositoryModelId() {
        // The id is the time written in decimal, so two reports made at the same millisecond share
        // one id.
        return String.valueOf(getTime());
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
