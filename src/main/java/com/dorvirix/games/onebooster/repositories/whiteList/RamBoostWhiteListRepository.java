/*
 * Keeps a list of AppPackageName entries for RAM boost and checks whether a package name is in it.
 */
package com.dorvirix.games.onebooster.repositories.whiteList;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.common.LocalListRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class RamBoostWhiteListRepository extends LocalListRepository<AppPackageName> {
    private static final String TAG = "RamBoostWhiteListRepository";

    public RamBoostWhiteListRepository(Context context) {
        super(context);
    }

    public boolean containsApp(String packageName) {
        // Iterates a copy of getAll(), so the loop does not walk the repository's own list; an
        // empty list returns false.
        ArrayList<AppPackageName> data = new ArrayList<>(getAll());
        for (AppPackageName item: data) {
            // TextUtils.equals is null-safe, so a null name matches only an entry whose name is
            // also null; "com.a" against an entry "com.a" returns true at once.
            if (TextUtils.equals(item.getPackageName(), packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<ArrayList<AppPackageName>>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
