/*
 * Keeps one Long in shared preferences through LocalRepository. It stores 0 the first time a read
 * yields null.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class FakeSizeRepository extends LocalRepository<Long> {

    private static final String TAG = "FakeSizeRepository";

    public FakeSizeRepository(Context context) {
        super(context);
    }

    @Override
    public Long get() {
        // Writing the default means later reads get 0 from storage instead of taking this branch
        // again.
        if (super.get() == null)
            set(0L);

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
