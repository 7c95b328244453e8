/*
 * Keeps a list of AppPackageName entries for the notification cleaner and answers whether a
 * package is in it.
 */
package com.dorvirix.games.onebooster.repositories.notification_cleaner;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.common.LocalListRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NotificationWhiteListRepository extends LocalListRepository<AppPackageName> {
    private static final String TAG = "NotificationWhiteLis";

    public NotificationWhiteListRepository(Context context) {
        super(context);
    }

    /**
     * Linear scan over a copy of getAll(); an empty list gives false, and TextUtils.equals treats
     * two nulls as equal, so null matches an entry with a null name.
     */
    public boolean containsApp(String packageName) {
        ArrayList<AppPackageName> data = new ArrayList<>(getAll());
        for (AppPackageName item: data) {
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
        // The literal, not TAG, is the catalog id, so the log tag and the id differ.
        return "NotificationWhiteListRepository";
    }
}
