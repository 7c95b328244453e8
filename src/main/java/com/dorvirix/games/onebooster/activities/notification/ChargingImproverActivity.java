/*
 * Shows a charging prompt as a title-less window over other apps, no more often than
 * LastNotificationTimeRepository allows under the CHARGING_IMPROVER key. onCreate checks and
 * records the show time before initStyle turns the window into an overlay pinned to the top.
 * initInterface then wires three actions, and each one closes the prompt first.
 */
package com.dorvirix.games.onebooster.activities.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.common.LastNotificationTimeRepository;

public class ChargingImproverActivity extends Activity {

    private static final String TAG = "ChargingImproverActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate: ");

        // requestWindowFeature has to run before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.notification_charging_improver_for_activity);

        LastNotificationTimeRepository repository = new LastNotificationTimeRepository(getBaseContext());
        // A recent showing ends the activity before any styling. Otherwise the time is stored now,
        // so the next launch inside the repository's window finishes at once.
        if (repository.isRecentlyShowed(ResultFragment.CHARGING_IMPROVER)) {
            finish();
            return;
        }
        Log.d(TAG, "onCreate: update show time");
        repository.updateShowTime(ResultFragment.CHARGING_IMPROVER);

        initStyle();
        initInterface();
    }

    private void initStyle() {
        int overlay;
        // Apps cannot use TYPE_PHONE from API 26, so TYPE_APPLICATION_OVERLAY is used
        // there. Both types need the overlay grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            overlay = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            overlay = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        getWindow().setType(overlay);

        // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        // Full width, content height and top gravity together make the window a banner across the
        // top of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        getWindow().setGravity(Gravity.TOP);
    }

    private void initInterface() {

        Button improve = findViewById(R.id.charging_improver_improver);

        TextView later = findViewById(R.id.charging_improver_later);

        ImageView setting = findViewById(R.id.charging_improver_setting);

        // The improve button hands off to SplashNotificationActivity with the action for the
        // battery saver screen, after closing the prompt.
        improve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

                Intent intent = new Intent(getBaseContext(), SplashNotificationActivity.class);
                intent.setAction(Constants.OPEN_BATTERY_SAVER_FRAGMENT);
                startActivity(intent);
            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

                // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of
                // stacking a new one. The action tells it which setting to open.
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                intent.setAction(Constants.OPEN_CHARGE_OPTIMIZATION_SETTING);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }
}
