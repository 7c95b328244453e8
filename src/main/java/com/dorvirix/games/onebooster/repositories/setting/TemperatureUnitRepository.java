/*
 * Stores whether temperatures show in Fahrenheit (true) or Celsius (false), taking the default
 * from the device locale's country. getStringUnit() turns the stored flag into the matching
 * symbol.
 */
package com.dorvirix.games.onebooster.repositories.setting;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dorvirix.games.onebooster.repositories.common.LocalRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

public class TemperatureUnitRepository extends LocalRepository<Boolean> {

    public TemperatureUnitRepository(Context context) {
        super(context);
    }

    @Override
    public Boolean get() {
        // getDefaultUnit() runs here on every read for the log line, even when a value is already
        // stored.
        Log.d("TAG", "get: getDefaultUnit() : "+getDefaultUnit());
         if (super.get() == null) {
            set(getDefaultUnit());
        }
        return super.get();
    }

    private boolean getDefaultUnit() {
        try {
            // getISO3Country throws MissingResourceException when no three-letter code exists; the
            // catch then yields false, which means Celsius.
            String  countryCodeValue = Locale.getDefault().getISO3Country();
            Log.d("TAG", "getDefaultUnit: countryCodeValue : "+countryCodeValue);
            ArrayList<String> usedCountryUnitList = new ArrayList<>();
            usedCountryUnitList.add("USA");
            usedCountryUnitList.add("MMR");
            usedCountryUnitList.add("LBR");
            // Matches against ISO 3166 three-letter codes; a locale of en_US gives "USA", so the
            // result is true and getStringUnit() shows °F.
            return usedCountryUnitList.contains(countryCodeValue);
        } catch (Exception e) {
            return false;
        }
    }

    public String getStringUnit() {
       return get()?"°F":"℃";
    }


    @Override
    protected Type getGenericType() {
        return new TypeToken<Boolean>() {}.getType();
    }

    @Override
    protected String getCatalogId() {
        return "TemperatureUnitRepository";
    }
}
