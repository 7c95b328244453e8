/*
 * Persists a Boolean flag for the notification cleaner that reads as true until a caller stores
 * false.
 */
package com.dorvirix.games.onebooster.repositories.notification_cleaner;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class FirstLaunchNotificationCleanerRepository extends LocalRepository<Boolean> {
    private static final String TAG = "FirstLaunchNotificationCleanerRepository";

    public FirstLaunchNotificationCleanerRepository(Context context) {
        super(context);
    }

    @Override
    public Boolean get() {
        // The default true is written through set() rather than only returned, so it is saved from
        // the first read on.
        if (super.get() == null) {
            set(true);
        }
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Boolean>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
