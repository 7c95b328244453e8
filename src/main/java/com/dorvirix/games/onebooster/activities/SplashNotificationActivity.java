package com.dorvirix.games.onebooster.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Entry point for notifications, reminders and launcher shortcuts. It has no layout: it hands the
 * action it was started with to MainActivity, whose handleIntent opens the matching feature, and
 * closes. Without an action MainActivity opens on its tabs.
 */
public class SplashNotificationActivity extends Activity {

    private static final String TAG = "SplashNotification";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        String action = getIntent().getAction();
        if (action != null) {
            intent.setAction(action);
        }
        startActivity(intent);
        finish();
    }
}
