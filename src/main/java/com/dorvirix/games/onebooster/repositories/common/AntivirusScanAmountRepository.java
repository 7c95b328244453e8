/*
 * Stores one Integer in shared preferences through LocalRepository with no default. A null read is
 * passed straight to callers.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AntivirusScanAmountRepository extends LocalRepository<Integer> {

    private static final String TAG = "AntivirusScanAmountRepository";

    public AntivirusScanAmountRepository(Context context) {
        super(context);
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Integer>() {
        }.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
