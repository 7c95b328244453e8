/*
 * Shows a one-screen prompt with a white status bar and two buttons. Both buttons open
 * MainActivity and then finish this activity, so it leaves the back stack. The scan button also
 * sets the Constants.OPEN_SECURITY_FRAGMENT action on the intent, while the skip button sends a
 * plain intent.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.databinding.FragmentAppLaunchAntivirusBinding;
import com.dorvirix.games.onebooster.objects.Constants;

@SuppressWarnings("unused")
public class AppLaunchAntivirusActivity extends AppCompatActivity {
    private static final String TAG = "AppLaunchAntivirusActivity";
    private FragmentAppLaunchAntivirusBinding layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in layout because initInterface reads its views, so it must be
        // assigned before that call.
        layout = DataBindingUtil.setContentView(this, R.layout.fragment_app_launch_antivirus);
        setStatusBarColor();
        initInterface();
    }

    private void initInterface() {
        layout.securityGuideSkip.setOnClickListener(v -> {
            startActivity(new Intent(AppLaunchAntivirusActivity.this, MainActivity.class));
            finish();
        });

        layout.securityGuideScan.setOnClickListener(v -> {
            Intent intent = new Intent(AppLaunchAntivirusActivity.this, MainActivity.class);
            intent.setAction(Constants.OPEN_SECURITY_FRAGMENT);
            startActivity(intent);
            finish();
        });
    }

    private void setStatusBarColor() {
        Window window = getWindow();
        // The window must draw the system bar background and must not have a translucent status
        // bar, or setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
    }
}
