/*
 * Persists the notification cleaner on/off flag as a Boolean, off (false) until a caller enables
 * it.
 */
package com.dorvirix.games.onebooster.repositories.notification_cleaner;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class NotificationCleanerEnableRepository extends LocalRepository<Boolean> {
    private static final String TAG = "NotificationCleanerEnableRepository";

    public NotificationCleanerEnableRepository(Context context) {
        super(context);
    }

    @Override
    public Boolean get() {
        // A first read with nothing stored writes false through set(), so the off default is saved
        // the first time anyone asks.
        if (super.get() == null) {
            set(false);
        }
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Boolean>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        // TAG doubles as the catalog id handed to LocalRepository.
        return TAG;
    }
}
