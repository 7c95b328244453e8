package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class AutoCleanTimeRepository extends LocalRepository<Long> {

    private static final String TAG = "AutoCleanTimeRepository";

    public AutoCleanTimeRepository(Context context) {
        super(context);
    }

    @Override
    public Long get() {
        // The default is 24 * 60 * 1000 = 1,440,000 ms, which is 24 minutes, not hours. It is
        // stored on first read.
        if (super.get() == null)
            set(24L * 60L * 1000L); // by default 24 min

        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Long>() {
        }.getType();
    }

    @Override
    protected String getCatalogId() {
        return TAG;
    }
}
