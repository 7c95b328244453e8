/*
 * Counts with an Integer in shared preferences. A null read is treated as 0, and that default is
 * persisted before use.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CountStartRepository extends LocalRepository<Integer> {

    private static final String TAG = "CountStartRepository";
    private Context context;

    public CountStartRepository(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Integer get() {
        if (super.get() == null)
            set(0);

        return super.get();
    }

    /**
     * Unboxes the result of get and adds one, so the first call on an empty store records 1.
     */
    public void increase() {
        set(get() + 1);
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Integer>() {
        }.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
