package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvirix.games.onebooster.utils.JSONManager;

import java.lang.reflect.Type;

/**
 * Holds one value of T as JSON in the app's private preferences. Subclasses supply the Gson type
 * and a catalog id unique across all repositories.
 */
public abstract class LocalRepository<T> {

    private final SharedPreferences preferences;

    public LocalRepository(Context context) {
        this.preferences = context.getSharedPreferences(
                context.getPackageName(),
                Context.MODE_PRIVATE
        );
    }

    /**
     * Registering [T] value somewhere.
     * Deposit your value to App memory, so it'll be easily accessible, offline first.
     */
    public void set(T model) {
        String modelBlob = JSONManager.exportToJSON(model);

        // apply() makes the new value visible to get() at once, which the subclasses'
        // write-default-then-read pattern relies on.
        getPref().edit().putString(preferenceKey(), modelBlob).apply();
    }

    /**
     * you're able to get your [T] from App memory.
     */
    public T get() {
        String value = getPref().getString(preferenceKey(), "");
        return JSONManager.importFromJSON(value, getGenericType());
    }

    /**
     * Clear your [T] value from App memory.
     */
    public void clear() {
        set(null);
    }

    /**
     * You have to return an Instance of your [T], so our library will know which type of value we need to parse, when we get or deposit the value in your App memory.
     */
    protected abstract Type getGenericType();

    /**
     * Give a [String] value, as ID of your local catalog.
     */
    protected abstract String getCatalogId();


    private String preferenceKey() {
        // Changing a catalog id leaves data stored under the old key unreachable.
        return "local_catalog : " + getCatalogId();
    }

    private SharedPreferences getPref() {
        return preferences;
    }
}
