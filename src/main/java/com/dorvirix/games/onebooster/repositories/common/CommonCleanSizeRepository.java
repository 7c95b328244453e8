/*
 * Keeps a running Long total in shared preferences by reading one stored value, adding to it and
 * writing it back.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CommonCleanSizeRepository extends LocalRepository<Long> {

    private static final String TAG = "CommonCleanSizeRepository";

    public CommonCleanSizeRepository(Context context) {
        super(context);
    }

    public void add(long currentJunkSize) {
        Long last = get();
        // A null read counts as 0, so adding 2,048 to an empty store saves 2,048.
        long newValue = (last == null ? 0 : last) + currentJunkSize;

        set(newValue);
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
