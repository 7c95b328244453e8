/*
 * Holds a list of NotificationInfo entries. All list handling comes from LocalListRepository, and
 * this class only supplies the element type and the catalog id.
 */
package com.dorvirix.games.onebooster.repositories.notification_cleaner;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationInfo;
import com.dorvirix.games.onebooster.repositories.common.LocalListRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NotificationListCleanerRepository extends LocalListRepository<NotificationInfo> {
    private static final String TAG = "NotificationListCleanerRepository";

    public NotificationListCleanerRepository(Context context) {
        super(context);
    }

    @Override
    protected Type getGenericType() {
        // TypeToken keeps ArrayList<NotificationInfo> intact, which a plain class literal can't
        // express because of type erasure.
        return new TypeToken<ArrayList<NotificationInfo>>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
