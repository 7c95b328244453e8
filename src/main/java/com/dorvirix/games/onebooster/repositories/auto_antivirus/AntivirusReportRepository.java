/*
 * Persists the list of AntivirusReport entries through LocalListRepository, giving the base class
 * the element type and an id for this store.
 */
package com.dorvirix.games.onebooster.repositories.auto_antivirus;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.repositories.common.LocalListRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AntivirusReportRepository extends LocalListRepository<AntivirusReport> {
    private static final String TAG = "AntivirusReportRepository";

    public AntivirusReportRepository(Context context){
        super(context);
    }

    @Override
    protected Type getGenericType() {
        // The anonymous TypeToken subclass keeps the full ArrayList<AntivirusReport> type that
        // erasure would drop, so Gson can rebuild the elements as AntivirusReport.
        return new TypeToken<ArrayList<AntivirusReport>>(){}.getType();
    }

    @Override
    protected String getCatalogId() {
        // The id is the class's simple name, "AntivirusReportRepository", so renaming the class
        // changes it.
        return AntivirusReportRepository.class.getSimpleName();
    }
}
