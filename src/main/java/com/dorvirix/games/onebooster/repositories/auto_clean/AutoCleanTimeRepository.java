/*
 * Keeps one Long duration in milliseconds in shared preferences through LocalRepository. A default
 * is filled in on the first null read.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class AutoCleanTimeRepository extends LocalRepository<Long> {

    private static final String TAG = "AutoCleanTimeRepository";

    public AutoCleanTimeRepository(Context context) {
        super(context);
    }

    @Override
    public Long get() {
        // The default is 24 * 60 * 60 * 1000 = 86,400,000 ms, 24 hours. It is stored on first read.
        if (super.get() == null)
            set(24L * 60L * 60L * 1000L); // by default 24h

        // This re-reads storage rather than returning the literal, so it reflects exactly what
        // LocalRepository persisted.
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Long>() {
        }.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
