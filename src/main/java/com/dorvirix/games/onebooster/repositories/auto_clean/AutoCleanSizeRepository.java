/*
 * Keeps one Long size value in shared preferences through LocalRepository. A default is written on
 * the first null read.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class AutoCleanSizeRepository extends LocalRepository<Long> {

    private static final String TAG = "AutoCleanSizeRepository";

    public AutoCleanSizeRepository(Context context) {
        super(context);
    }

    @Override
    public Long get() {
        // 50 * 1024 * 1024 = 52,428,800. The L suffix on each factor keeps the product in long
        // arithmetic.
        if (super.get() == null)
            set(50L * 1024L * 1024L); //by default 50 mb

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
