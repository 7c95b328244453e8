/*
 * Stores the chosen language code as a String, seeded from the device locale on first read.
 */
package com.dorvirix.games.onebooster.repositories.setting;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;
import java.util.Locale;

public class LanguageRepository extends LocalRepository<String> {
    private static final String TAG = "LanguageRepository";

    public LanguageRepository(Context context) {
        super(context);
    }

    /**
     * Static so callers can read the device language without an instance; an English locale gives
     * "en".
     */
    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String get() {
        // Only the first read copies the device language in; later locale changes don't alter a
        // value that is already stored.
        if (super.get() == null) {
            set(getDeviceLanguage());
        }
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<String>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
