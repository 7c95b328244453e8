/*
 * Keeps one Boolean flag in shared preferences through LocalRepository. It returns false when the
 * stored read yields null.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class AutoCleanEnabledRepository extends LocalRepository<Boolean> {

    private static final String TAG = "AutoCleanEnabledRepository";

    public AutoCleanEnabledRepository(Context context) {
        super(context);
    }

    @Override
    public Boolean get() {
        // The default is saved first and then read back. The returned value is therefore the one
        // later reads will see.
        if (super.get() == null)
            set(false);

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
