/*
 * Records one cleaning run as its time and a size, and uses the time as its repository id.
 */
package com.dorvirix.games.onebooster.objects;

import com.dorvirix.games.onebooster.models.RepositoryModel;

public class CleanReport implements RepositoryModel {
    private static final String TAG = "CleanReport";
    private final long time;
    private final long size;
    
    public CleanReport(long time, long size){
        this.time = time;
        this.size = size;
    }

    @Override
    public String getRepositoryModelId() {
        // The id is the time in decimal, so a time of 1500 gives "1500", and two reports with
        // equal times share an id.
        return String.valueOf(getTime());
    }

    public long getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }
}
