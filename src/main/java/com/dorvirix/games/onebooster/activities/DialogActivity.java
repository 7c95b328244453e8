/*
 * Shows a full-width window at the bottom of the screen that animates a hand image as a switch
 * flips every two seconds, and closes after seven seconds or when the close area is tapped. A
 * self-rescheduling Runnable on overlayDialogSwitchHandler does the flipping while isVisible is
 * true. A second Handler's delayed task clears isVisible and finishes the activity, and onDestroy
 * removes any pending flip.
 */
package com.dorvirix.games.onebooster.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvirix.games.onebooster.R;

public class DialogActivity extends Activity {

    private static final String TAG = "DialogActivity";
    private boolean isVisible = true;
    private Handler overlayDialogSwitchHandler;
    private Runnable overlayDialogSwitchRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialog);

        Window window = getWindow();
        // FLAG_NOT_TOUCH_MODAL passes touches outside this window's bounds on to the windows
        // behind it, so the rest of the screen stays usable while the panel shows.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        SwitchCompat switchCompat = findViewById(R.id.switch_locker);

        RelativeLayout closeLayout = findViewById(R.id.close_layout);
        closeLayout.setOnClickListener(v -> finish());

        overlayDialogSwitchHandler = new Handler();
        overlayDialogSwitchRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run flips the switch and then plays the hand animation that matches the new
                // state.
                switchCompat.setChecked(!switchCompat.isChecked());
                startAnim(switchCompat.isChecked());
                // The flip runs at 2000, 4000 and 6000 ms. At 7000 ms isVisible is cleared and
                // finish runs; onDestroy then removes the run pending at 8000 ms.
                if (isVisible) {
                    overlayDialogSwitchHandler.postDelayed(this, 2000);
                }
            }
        };
        new Handler().postDelayed(() -> {
            isVisible = false;
            finish();
        }, 7000);

        overlayDialogSwitchHandler.postDelayed(overlayDialogSwitchRunnable, 2000);
    }

    private void startAnim(boolean isChecked) {
        ImageView imageView = findViewById(R.id.id_hand_image);
        // A checked switch plays the center-to-right animation, and an unchecked one plays
        // right-to-center.
        imageView.startAnimation(AnimationUtils.loadAnimation(this.getBaseContext(), isChecked ? R.anim.translate_center_to_rigth : R.anim.translate_right_to_center));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (overlayDialogSwitchHandler != null) {
            overlayDialogSwitchHandler.removeCallbacks(overlayDialogSwitchRunnable);
        }

    }
}
