/*
 * Keeps one Boolean flag in shared preferences and stores false the first time the read yields
 * null.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class IsRateDialogShowRepository extends LocalRepository<Boolean> {

    private static final String TAG = "IsRateDialogShowRepository";

    public IsRateDialogShowRepository(Context context) {
        super(context);
    }

    @Override
    public Boolean get() {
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
        // This literal equals TAG, so it gives the same key the constant would. Keep the two in
        // step if either changes.
        return "IsRateDialogShowRepository";
    }
}
