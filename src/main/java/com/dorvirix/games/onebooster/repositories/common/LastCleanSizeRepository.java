/*
 * Holds one Long in shared preferences through LocalRepository with no default. A null read is
 * returned to the caller unchanged.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LastCleanSizeRepository extends LocalRepository<Long> {

    private static final String TAG = "LastCleanSizeRepository";

    public LastCleanSizeRepository(Context context) {
        super(context);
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
