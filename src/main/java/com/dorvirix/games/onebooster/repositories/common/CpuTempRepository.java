/*
 * Caches a CPU temperature Float in shared preferences, taking a fresh reading from CleanToolUtils
 * when the stored read yields null. update always replaces the cached reading, then posts a
 * CpuTempUpdateEvent on the default EventBus.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.event.CpuTempUpdateEvent;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public class CpuTempRepository extends LocalRepository<Float> {

    private static final String TAG = "CpuTempRepository";
    private Context context;

    public CpuTempRepository(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Float get() {
        if (super.get() == null)
            set(CleanToolUtils.getCpuTemperature(context));

        return super.get();
    }

    public void update() {
        set(CleanToolUtils.getCpuTemperature(context));
        // The event is posted after set, and apply changes the in-memory preferences at once. A
        // subscriber that calls get therefore sees the new reading.
        EventBus.getDefault().post(new CpuTempUpdateEvent());
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Float>() {
        }.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
