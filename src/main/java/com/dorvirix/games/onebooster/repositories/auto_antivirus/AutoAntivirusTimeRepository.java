/*
 * Stores a single Long through LocalRepository and defaults it to TimeUtils.day when nothing is
 * saved. It follows the same get-or-default pattern as the other single-value repositories.
 */
package com.dorvirix.games.onebooster.repositories.auto_antivirus;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;
import com.dorvirix.games.onebooster.utils.TimeUtils;

import java.lang.reflect.Type;

public class AutoAntivirusTimeRepository extends LocalRepository<Long> {
    private static final String TAG = "AutoAntivirusTimeRepository";

    public AutoAntivirusTimeRepository(Context context){
        super(context);
    }

    @Override
    public Long get() {
        // When nothing is stored, one day (24h) is written first, so later reads return the saved value.
        if(super.get() == null) {
            set(TimeUtils.day);
        }
        // super.get() is read again after set, so the value returned is the one the base class
        // actually stored.
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Long>(){}.getType();
    }

    @Override
    protected String getCatalogId() {
        // The id is "AutoAntivirusTimeRepository"; each repository here uses its own class name,
        // so the ids do not clash.
        return AutoAntivirusTimeRepository.class.getSimpleName();
    }
}
