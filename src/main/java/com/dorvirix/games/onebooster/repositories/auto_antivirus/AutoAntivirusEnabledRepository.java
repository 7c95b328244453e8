/*
 * Stores a single Boolean through LocalRepository, which reads as false until another value is
 * saved.
 */
package com.dorvirix.games.onebooster.repositories.auto_antivirus;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;

public class AutoAntivirusEnabledRepository extends LocalRepository<Boolean> {
    private static final String TAG = "AutoAntivirusEnabledRepository";

    public AutoAntivirusEnabledRepository(Context context){
        super(context);
    }

    @Override
    public Boolean get() {
        // When nothing is stored, false is saved first and then read back, so this call returns
        // false rather than null.
        if(super.get() == null) {
            set(false);
        }
        return super.get();
    }

    @Override
    protected Type getGenericType() {
        return new TypeToken<Boolean>(){}.getType();
    }

    @Override
    protected String getCatalogId() {
        // The simple class name serves as the id for this value, so renaming the class changes the
        // id.
        return AutoAntivirusEnabledRepository.class.getSimpleName();
    }
}
