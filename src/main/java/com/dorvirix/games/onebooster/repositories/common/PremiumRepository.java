/*
 * Stores a premium flag as a Boolean, defaulting to false when nothing is stored.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PremiumRepository extends LocalRepository<Boolean> {
    private static final String TAG = "PremiumRepository";

    public PremiumRepository(Context context) {
        super(context);
    }

    @Override
    public Boolean get() {
            // A missing value is logged and replaced by false before the stored value is returned.
            if (super.get() == null) {
                Log.d(TAG, "get: Worker");

            set(false);
        }
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        // TypeToken hands the base class the Boolean type for Gson.
        return new TypeToken<Boolean>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
