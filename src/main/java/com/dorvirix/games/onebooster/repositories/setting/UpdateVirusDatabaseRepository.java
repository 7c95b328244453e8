/*
 * Persists a Boolean switch that defaults to true, written on first read when nothing is stored.
 */
package com.dorvirix.games.onebooster.repositories.setting;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class UpdateVirusDatabaseRepository extends LocalRepository<Boolean> {

    public UpdateVirusDatabaseRepository(Context context) {
        super(context);
    }

    @Override
    public Boolean get() {
        // The default goes through set() so it is persisted, not just returned.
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
        // Catalog id given to LocalRepository.
        return "UpdateVirusDatabaseRepository";
    }
}
