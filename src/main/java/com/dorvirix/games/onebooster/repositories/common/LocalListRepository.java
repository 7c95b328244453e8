package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorvirix.games.onebooster.models.RepositoryModel;
import com.dorvirix.games.onebooster.utils.JSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps a whole list as one JSON string under one key. Every operation reads and rewrites the full
 * list, so cost grows with its length.
 */
public abstract class LocalListRepository<T extends RepositoryModel> {

    private final SharedPreferences preferences;

    public LocalListRepository(Context context) {
        // Uses the same file (named after the package, MODE_PRIVATE) and the same key
        // prefix as LocalRepository. Catalog ids must therefore differ across both kinds.
        this.preferences = context.getSharedPreferences(
                context.getPackageName(),
                Context.MODE_PRIVATE
        );
    }

    /**
     * Registering [T] value somewhere.
     * Deposit your value to App memory, so it'll be easily accessible, offline first.
     */
    public void add(T model) {
        // Appends without checking ids, so the list can hold duplicates.
        ArrayList<T> list = getAll();
        list.add(model);
        setAll(list);
    }

    public boolean contains(T model) {
        ArrayList<T> list = getAll();

        for (int i = 0; i < list.size(); i++) {
            // Ids are matched ignoring case, as in get and remove.
            if (list.get(i).getRepositoryModelId().equalsIgnoreCase(model.getRepositoryModelId()))
                return true;
        }

        return false;
    }

    public boolean contains(String modelId) {
        ArrayList<T> list = getAll();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRepositoryModelId().equalsIgnoreCase(modelId))
                return true;
        }

        return false;
    }

    /**
     * you're able to get your [T] from App memory, by specifying it's ID.
     */
    public T get(String modelId) {
        ArrayList<T> list = getAll();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRepositoryModelId().equalsIgnoreCase(modelId))
                return list.get(i);
        }

        return null;
    }

    public void remove(String modelId) {
        ArrayList<T> list = getAll();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRepositoryModelId().equalsIgnoreCase(modelId)) {
                list.remove(i);
                // Steps back after a removal so the element shifted into slot i is also checked.
                // Every match is removed, not just the first.
                i--;
            }
        }

        setAll(list);
    }

    public void update(T model) {
        ArrayList<T> list = getAll();
        boolean isContainsIt = false;

        for (int i = 0; i < list.size(); i++) {
            // This match is exact and case-sensitive, unlike the other lookups. Every match is
            // replaced, and a model with no match is appended.
            if (TextUtils.equals(list.get(i).getRepositoryModelId(), model.getRepositoryModelId())) {
                list.set(i, model);
                isContainsIt = true;
            }
        }

        if (!isContainsIt)
            list.add(model);

        setAll(list);
    }

    /**
     * return reversed version of original catalog
     */
    public ArrayList<T> getReverseAll() {
        ArrayList<T> list = getAll();
        // Only the returned list is reversed. The stored order stays the order of insertion.
        Collections.reverse(list);
        return list;
    }

    /**
     * you're able to get an [ArrayList<T>] of your [T] from App memory.
     */
    public ArrayList<T> getAll() {
        String value = getPref().getString(preferenceKey(), "");
        ArrayList<T> model = JSONManager.importFromJSON(value, getGenericType());
        // A null parse result becomes an empty list, so callers never receive null.
        if (model == null) model = new ArrayList<>();
        return model;
    }

    public void setAll(ArrayList<T> model) {
        String modelBlob = JSONManager.exportToJSON(model);

        // apply() updates memory at once and writes to disk in the background, reporting no
        // outcome.
        getPref().edit().putString(preferenceKey(), modelBlob).apply();
    }

    /**
     * Clear your [ArrayList<T>] value from App memory.
     */
    public void clear() {
        // Stores the serialized null rather than removing the key.
        setAll(null);
    }

    /**
     * You have to return an Instance of your [ArrayList<T>], so our library will know which type of value we need to parse, when we get or deposit the value in your App memory.
     */
    protected abstract Type getGenericType();

    /**
     * Give a [String] value, as ID of your local catalog.
     */
    protected abstract String getCatalogId();


    private String preferenceKey() {
        return "local_catalog : " + getCatalogId();
    }

    private SharedPreferences getPref() {
        return preferences;
    }
}
