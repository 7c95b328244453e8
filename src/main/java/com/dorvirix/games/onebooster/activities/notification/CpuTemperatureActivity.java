/*
 * Shows a CPU temperature reminder as an overlay banner at the top of the screen, limited by
 * LastNotificationTimeRepository under the FROM_CPU_COOLER key. onCreate checks and records the
 * show time before initStyle and initInterface run, and a recent showing finishes the activity
 * before anything is styled. The action button closes the banner and opens the cool down screen
 * through SplashNotificationActivity.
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
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.common.LastNotificationTimeRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;

public class CpuTemperatureActivity extends Activity {

    private static final String TAG = "CpuTemperatureActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate: ");

        // Must come before setContentView, as Android requires for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.notification_remind_window_for_activity);

        LastNotificationTimeRepository repository = new LastNotificationTimeRepository(getBaseContext());
        if (repository.isRecentlyShowed(ResultFragment.FROM_CPU_COOLER)) {
            finish();
            return;
        }
        // Recording here means launches inside the repository's quiet period end straight away at
        // the check above.
        repository.updateShowTime(ResultFragment.FROM_CPU_COOLER);

        initStyle();
        initInterface();
    }

    private void initStyle() {
        int overlay;
        // Apps cannot use TYPE_PHONE from API 26, so TYPE_APPLICATION_OVERLAY is used
        // there. Both need the overlay grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            overlay = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            overlay = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        getWindow().setType(overlay);

        // Touches outside the banner pass through to the windows behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        getWindow().setGravity(Gravity.TOP);
    }

    private void initInterface() {
        ImageView reminder_close;
        TextView reminder_text;
        Button reminder_button;
        reminder_close = findViewById(R.id.reminder_close);
        reminder_text = findViewById(R.id.reminder_text);
        reminder_button = findViewById(R.id.reminder_button);

        // The message places the current temperature text from CleanToolUtils between the two
        // string resources, with single spaces between the parts.
        String reminderTxt = getString(R.string.dialog_exit_cpu_des1)+ " " +
                CleanToolUtils.getCpuTemperatureString(this) + " " +
                getString(R.string.dialog_exit_cpu_des2);
        String buttonTxt = getString(R.string.cool_down);

        reminder_text.setText(reminderTxt);
        reminder_button.setText(buttonTxt);

        reminder_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is finished before the next screen starts, so it does not stay above
                // that screen.
                finish();
                Intent i = new Intent( getBaseContext(), SplashNotificationActivity.class);
                i.setAction(Constants.OPEN_COOL_DOWN_FRAGMENT);
                startActivity(i);
            }
        });

        reminder_close.setOnClickListener(view -> finish());
    }

    @Override
    protected void onStop() {
        // Only logs.
        super.onStop();

        Log.d(TAG, "onStop: ");
    }
}
