/*
 * Stores a list of CleanReport models as one JSON string in shared preferences. Add, update,
 * lookup and removal by model id come from LocalListRepository.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.objects.CleanReport;
import com.dorvirix.games.onebooster.repositories.common.LocalListRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CleanReportRepository extends LocalListRepository<CleanReport> {

    private static final String TAG = "CleanReportRepository";

    public CleanReportRepository(Context context) {
        super(context);
    }

    @Override
    protected Type getGenericType() {
        // Using the ArrayList token, not CleanReport alone, lets the whole stored list be parsed
        // back with its element type.
        return new TypeToken<ArrayList<CleanReport>>() {
        }.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
