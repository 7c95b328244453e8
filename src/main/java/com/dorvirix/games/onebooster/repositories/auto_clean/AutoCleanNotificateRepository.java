/*
 * Keeps one Boolean flag in shared preferences through LocalRepository. Unlike the enabled flag,
 * it returns true when the stored read yields null.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class AutoCleanNotificateRepository extends LocalRepository<Boolean> {

    private static final String TAG = "AutoCleanNotificateRepository";

    public AutoCleanNotificateRepository(Context context) {
        super(context);
    }

    @Override
    public Boolean get() {
        // True is saved before returning, so the default is persisted on the first read.
        if (super.get() == null)
            set(true);

        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Boolean>() {
        }.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
