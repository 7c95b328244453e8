/*
 * Holds one Boolean flag in shared preferences through LocalRepository. get is not overridden, so
 * an unset flag reaches callers as whatever the JSON read yields.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class FirstLaunchRepository extends LocalRepository<Boolean> {

    private static final String TAG = "FirstLaunchRepository";

    public FirstLaunchRepository(Context context) {
        super(context);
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
