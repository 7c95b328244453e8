/*
 * Keeps one Long in shared preferences through LocalRepository. It substitutes 0 whenever the
 * stored read yields null.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class AutoCleanLastTimeRepository extends LocalRepository<Long> {

    private static final String TAG = "AutoCleanLastTimeRepository";

    public AutoCleanLastTimeRepository(Context context) {
        super(context);
    }

    @Override
    public Long get() {
        // A missing value is stored as 0L and then re-read, so even the first call gets a stored
        // default.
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
