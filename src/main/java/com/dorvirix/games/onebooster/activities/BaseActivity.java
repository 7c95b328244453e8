package com.dorvirix.games.onebooster.activities;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the app's full-screen activities. Each subclass sets its own content view.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Paints the status bar with the given color resource. The translucent flag is cleared so the
     * color is drawn instead of the window content showing through.
     */
    protected void setStatusBarColor(@ColorRes int colorRes) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(colorRes));
    }
}
