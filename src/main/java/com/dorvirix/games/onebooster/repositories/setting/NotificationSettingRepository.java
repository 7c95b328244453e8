/*
 * Stores a NotificationSetting object, seeded on first read with all six constructor flags set to
 * true.
 */
package com.dorvirix.games.onebooster.repositories.setting;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.objects.NotificationSetting;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class NotificationSettingRepository extends LocalRepository<NotificationSetting> {

    public NotificationSettingRepository(Context context) {
        super(context);
    }

    @Override
    public NotificationSetting get() {
        // The default object is built only when nothing is stored, then saved via set() and read
        // back through super.get().
        if (super.get() == null) {
            set(new NotificationSetting(true, true, true,
                true, true, true));
        }
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        // The Gson type passed to the base class for this object.
        return new TypeToken<NotificationSetting>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return "NotificationSettingRepository";
    }
}
