/*
 * Stores an antivirus sensitivity integer, defaulting to 90 when nothing is stored.
 */
package com.dorvirix.games.onebooster.repositories.setting;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class AntivirusSensitivityRepository extends LocalRepository<Integer> {

    public AntivirusSensitivityRepository(Context context) {
        super(context);
    }

    @Override
    public Integer get() {
        // The 90 default is saved via set() on the first read, then returned like any stored
        // value.
        if (super.get() == null) {
            set(90);
        }
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Integer>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return "AntivirusSensitivityRepository";
    }
}
