/*
 * Caches a memory percentage in LocalRepository storage, filled from
 * CleanToolUtils.memoryPercentNumber on first read. update() recomputes it and then posts an
 * EventBus notice, while increase() adds one without posting any event.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.event.MemoryPercentUpdateEvent;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public class MemoryPercentRepository extends LocalRepository<Integer> {
    private static final String TAG = "MemoryPercentRepository";
    /**
     * Kept so the value can be recomputed in get() and update().
     */
    private Context context;

    public MemoryPercentRepository(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Integer get() {
        if (super.get() == null) {
            set(CleanToolUtils.memoryPercentNumber(context));
        }
        return super.get();
    }

    public void update() {
        set(CleanToolUtils.memoryPercentNumber(context));
        // Posted after set, so subscribers that call get() see the new value.
        EventBus.getDefault().post(new MemoryPercentUpdateEvent());
    }

    public void increase() {
        // get() fills a missing value first, so a number is always there to unbox; a stored 57
        // becomes 58.
        int current = get();
        set(current + 1);
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Integer>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
