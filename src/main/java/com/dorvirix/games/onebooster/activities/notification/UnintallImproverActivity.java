/*
 * Shows an uninstall reminder as an overlay window centred on the screen, limited by
 * LastNotificationTimeRepository under the UNINSTALL_APP key. onCreate checks and records the show
 * time. initStyle then makes the window a full-width overlay, and initInterface fills the text and
 * wires two actions that both close the window first.
 */
package com.dorvirix.games.onebooster.activities.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.common.LastNotificationTimeRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;

public class UnintallImproverActivity extends Activity {

    private static final String TAG = "UnintallImproverActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.notifiy_uninstall_reminder_for_activity);

        LastNotificationTimeRepository repository = new LastNotificationTimeRepository(getBaseContext());
        if (repository.isRecentlyShowed(ResultFragment.UNINSTALL_APP)) {
            finish();
            return;
        }
        // The time is stored before display, so the next launch within the repository's quiet
        // period finishes at once.
        repository.updateShowTime(ResultFragment.UNINSTALL_APP);

        initStyle();
        initInterface();
    }

    private void initStyle() {
        int overlay;
        // Apps cannot use TYPE_PHONE from API 26, so TYPE_APPLICATION_OVERLAY is used
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            overlay = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            overlay = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        getWindow().setType(overlay);

        // Touches outside the window still reach what lies behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Unlike the other reminders, this one is centred rather than pinned to the top.
        getWindow().setGravity(Gravity.CENTER);
    }

    private void initInterface() {

        TextView reminder_text;
        TextView btnRightAction, btnLeftAction;
        reminder_text =  findViewById(R.id.tv_uninstall_reminder);
        btnRightAction =  findViewById(R.id.tv_uninstall_rightaction);
        btnLeftAction =  findViewById(R.id.tv_uninstall_leftactioin);

        // The format string's placeholder receives an HTML font span holding the number from
        // CleanToolUtils.getRandomCpuTemp(10,50) followed by " MB". Html.fromHtml then turns the
        // tag into coloured text.
        String reminderTxt = String.format(getString(R.string.uninstall_app_remind_app_txt), "<font color='#C85951'> " +
                CleanToolUtils.getRandomCpuTemp(10,50) + " MB </font>");
        reminder_text.setText(Html.fromHtml(reminderTxt));

        // The right action opens the storage scan screen through SplashNotificationActivity; the
        // left one only closes the window.
        btnRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent( getBaseContext(), SplashNotificationActivity.class);
                intent.setAction(Constants.OPEN_STORAGE_SCAN_FRAGMENT);
                startActivity(intent);
            }
        });

        btnLeftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }
}
