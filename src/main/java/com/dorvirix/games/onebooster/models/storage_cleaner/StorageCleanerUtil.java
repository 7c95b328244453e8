/*
 * Static helpers that build the junk group list for the storage cleaner and size its extra free-up
 * entry. generateAllGroups creates six empty named groups and, on a first scan, appends a selected
 * group holding one free-up model whose size the caller passes in, usually from generateFakeSize.
 * isFirstScan tells a first scan by the repository holding no value.
 */
package com.dorvirix.games.onebooster.models.storage_cleaner;

import android.content.Context;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.junk.JunkGroup;
import com.dorvirix.games.onebooster.models.junk.JunkModel;
import com.dorvirix.games.onebooster.repositories.common.CommonCleanSizeRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;

import java.util.ArrayList;
import java.util.Random;

public class StorageCleanerUtil {
    public static JunkGroup generateFreeUpJunkGroup(Context context, long fakeSize) {
        final ArrayList<JunkModel> junkModels = new ArrayList<>();
        JunkGroup group = new JunkGroup(context.getString(R.string.storage_clean_free_up_memory), context.getString(R.string.storage_clean_free_up_memory_des), junkModels);
        // The model gets an empty path list, so StorageCleaner.removeFiles deletes nothing for it
        // even when it is selected.
        JunkModel freeUpModel = new JunkModel(context.getString(R.string.storage_clean_free_up_memory), new ArrayList<String>(), JunkModel.Subtype.freeUp);
        freeUpModel.setSize(fakeSize);
        junkModels.add(freeUpModel);
        group.setSelected(true);
        return group;
    }

    public static ArrayList<JunkGroup> generateAllGroups(Context context, boolean isFirstScan, long fakeStorageSize) {
        ArrayList<JunkGroup> groups = new ArrayList<>();
        groups.add(new JunkGroup(context.getString(R.string.storage_clean_app_cache), new ArrayList<JunkModel>()));
        groups.add(new JunkGroup(context.getString(R.string.storage_clean_app_residual), new ArrayList<JunkModel>()));
        groups.add(new JunkGroup(context.getString(R.string.storage_clean_apk_files), new ArrayList<JunkModel>()));
        groups.add(new JunkGroup(context.getString(R.string.storage_clean_temp_files), new ArrayList<JunkModel>()));
        groups.add(new JunkGroup(context.getString(R.string.storage_clean_log_files), new ArrayList<JunkModel>()));
        groups.add(new JunkGroup(context.getString(R.string.storage_clean_ad_junk), new ArrayList<JunkModel>()));

        if (isFirstScan) {
            JunkGroup group = generateFreeUpJunkGroup(context, fakeStorageSize);
            groups.add(group);
        }
        return groups;
    }

    public static long generateFakeSize(Context context) {
        // Converts used storage to whole decimal gigabytes with truncating division, so 31.9e9
        // bytes counts as 31.
        long usedStorageGb = CleanToolUtils.getTotalUsedMemory(context) / 1000 / 1000 / 1000;
        long minMb = 2500, maxMb;
        // Bands: up to 16 GB gives 500 to 1000 MB, 17 to 31 GB gives 1500 to 2500 MB, and 32 GB or
        // more keeps the 2500 MB minimum with a 4500 MB maximum.
        if (usedStorageGb <= 16) {
            minMb = 500;
            maxMb = 1000;
        } else if (usedStorageGb < 32) {
            minMb = 1500;
            maxMb = 2500;
        } else maxMb = 4500;

        // Turns megabytes into bytes; the left operand is long, so the product cannot overflow
        // int.
        minMb *= 1000 * 1000;
        maxMb *= 1000 * 1000;
        // nextFloat lies in [0, 1), so the result falls in [min, max); for 20 GB used and a draw
        // of 0.5 it is 1.5e9 + 0.5 * 1.0e9 = 2.0e9 bytes.
        return (long) (new Random().nextFloat() * (maxMb - minMb)) + minMb;
    }

    /**
     * Builds a new repository on every call and reports a first scan when nothing has been stored
     * there yet.
     */
    public static boolean isFirstScan(Context context) {
        CommonCleanSizeRepository repository = new CommonCleanSizeRepository(context);
        return repository.get() == null;
    }
}
