// A small working replacement of com.trustlook.sdk.cloudscan.CloudScanClient. Its cloud can't be
// had here, so the quick scan runs on the device: it goes through the user-installed apps (not
// FLAG_SYSTEM) from PackageManager on a worker thread and checks each package name against the
// threat list in the asset trustlook_threats.txt (one "package.name<TAB>Threat.Name" a line).
// Every callback is posted on the main looper; after cancelScan only onScanCanceled follows.
package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.dorvirix.games.onebooster.R;
import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudScanClient {
    static final String THREATS_ASSET = "trustlook_threats.txt";
    /** onScanError code when the threat list can't be read. */
    public static final int ERROR_THREAT_DATA = 1;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile CloudScanListener listener;
    private volatile boolean canceled;

    private CloudScanClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startQuickScan(CloudScanListener scanListener) {
        listener = scanListener;
        canceled = false;
        new Thread(() -> scan(scanListener), "CloudScanClient").start();
    }

    /** Stops a running scan; its listener then gets onScanCanceled and nothing more. */
    public void cancelScan() {
        final CloudScanListener scanListener = listener;
        if (scanListener == null || canceled) return;
        canceled = true;
        mainHandler.post(scanListener::onScanCanceled);
    }

    private void scan(CloudScanListener scanListener) {
        post(scanListener::onScanStarted);
        final Map<String, String> threats;
        try {
            threats = readThreats();
        } catch (IOException e) {
            post(() -> {
                listener = null;
                scanListener.onScanError(ERROR_THREAT_DATA, e.toString());
            });
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        final List<ApplicationInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) apps.add(info);
        }
        // A clean app carries the verdict the app's screens count as clean: its "benign" label.
        final String benign = context.getString(R.string.benign);
        final List<AppInfo> results = new ArrayList<>();
        for (int i = 0; i < apps.size() && !canceled; i++) {
            final ApplicationInfo info = apps.get(i);
            final String threat = threats.get(info.packageName);
            final AppInfo appInfo = new AppInfo(info.packageName,
                    packageManager.getApplicationLabel(info).toString(), threat != null ? threat : benign);
            results.add(appInfo);
            final int current = i + 1;
            post(() -> scanListener.onScanProgress(current, apps.size(), appInfo));
        }
        post(() -> {
            listener = null;
            scanListener.onScanFinished(results);
        });
    }

    /** Posts a callback that is dropped if the scan is canceled before it runs. */
    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (!canceled) callback.run();
        });
    }

    private Map<String, String> readThreats() throws IOException {
        final Map<String, String> threats = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(THREATS_ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                final String[] parts = line.split("\t");
                if (parts.length == 2) threats.put(parts[0].trim(), parts[1].trim());
            }
        }
        return threats;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The scan runs on the device, so region and timeouts change nothing. */
        public Builder setRegion(Region region) {
            return this;
        }

        public Builder setConnectionTimeout(int millis) {
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            return this;
        }

        public CloudScanClient build() {
            return new CloudScanClient(context);
        }
    }
}
