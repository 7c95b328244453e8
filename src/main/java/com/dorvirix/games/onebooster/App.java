/*
 * Runs once when the process starts: it initializes AppManager and calls AdManager.initFacebook
 * with the base context, then keeps a FirebaseAnalytics instance in a public static field and an
 * AppOpenManager, built from this Application, in a private static field.
 */
package com.dorvirix.games.onebooster;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvirix.games.onebooster.managers.AppOpenManager;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.apps.AppManager;

public class App extends Application {

    private static final String TAG = "App";
    private static AppOpenManager appOpenManager;

    public static FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();

        AppManager.initialize(this.getBaseContext());
        AdManager.initFacebook(this.getBaseContext());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appOpenManager = new AppOpenManager(this);
    }


}
