/*
 * Turns package add and remove broadcasts into AppTransactionEvent posts on the default EventBus.
 * A real uninstall may also show an uninstall reminder. Other actions are ignored.
 */
package com.dorvirix.games.onebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.event.AppTransactionEvent;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;

import org.greenrobot.eventbus.EventBus;

public class AppInstalledReceiver extends BroadcastReceiver {
    private static final String TAG = "MyInstalledReceiver";

    @Override
    public void onReceive(final Context context, Intent intent) {
        if(intent == null){
            return;
        }
        // For package broadcasts this is a URI string of the form "package:<name>". A removal
        // passes it on unchanged; an addition hands on the bare name.
        String data = intent.getDataString();
        if(intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)){
            // EXTRA_REPLACING is true when the removal is part of an update; false is assumed when
            // the extra is missing.
            boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
            // The remove event is posted even during an update, and only the reminder below
            // depends on replacing.
            EventBus.getDefault().post(new AppTransactionEvent(AppTransactionEvent.Type.remove, data));
            // The reminder is skipped for updates and whenever
            // MainActivity.isOpenedUninstallAppsFragment is true.
            if(!replacing && !MainActivity.isOpenedUninstallAppsFragment)
                RemindNotificationManager.UninstallApp.getInstance().tryShow(context);
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            // Strips the scheme, so "package:a.b" becomes "a.b".
            EventBus.getDefault().post(new AppTransactionEvent(AppTransactionEvent.Type.add, data.replace("package:", "")));
        }
    }
}
