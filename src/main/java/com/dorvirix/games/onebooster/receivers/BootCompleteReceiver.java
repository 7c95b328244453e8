/*
 * When boot completes, starts TaskbarService, using a foreground-service start on Android 8.0 and
 * later. Any exception is shown as a long toast with its message instead of propagating.
 */
package com.dorvirix.games.onebooster.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.dorvirix.games.onebooster.services.TaskbarService;

public class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent bootIntent) {
        try {
            System.out.println("test1");
            if (Intent.ACTION_BOOT_COMPLETED.equals(bootIntent.getAction())) {
                System.out.println("test2");
                Intent intent = new Intent(context, TaskbarService.class);
                // From API 26, background apps may not start plain services, so
                // startForegroundService is used, and the service must then call startForeground
                // promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
                System.out.println("test3");
            }
        } catch (Exception ex){
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
