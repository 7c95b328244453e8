/*
 * Wraps the running Android API level so version checks go through an object; NetworkUtils calls
 * isHigherOrEqualThat to choose between callback and timer monitoring.
 */
package com.dorvirix.games.onebooster.utils;

import android.os.Build;

public class SdkVersionProvider
{
    private final static String TAG = "SdkVersionProvider";

    /**
     * Read once when the instance is created.
     */
    private final int sdkVersion = Build.VERSION.SDK_INT;

    public int getSdkVersion(){ return sdkVersion; }

    public boolean isEqualThat(int sdkVerCode){ return getSdkVersion() == sdkVerCode; }

    public boolean isHigherThat(int sdkVerCode){ return getSdkVersion() > sdkVerCode; }

    public boolean isHigherOrEqualThat(int sdkVerCode){ return getSdkVersion() >= sdkVerCode; }

    public boolean isLowerThat(int sdkVerCode){ return getSdkVersion() < sdkVerCode; }

    public boolean isLowerOrEqualThat(int sdkVerCode){ return getSdkVersion() <= sdkVerCode; }
}
