package com.dorvirix.games.onebooster.models.antivirus;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local scan of one installed app against the signature list shipped in the asset
 * antivirus_signatures.txt. Each line there is "key TAB threat name", where the key is either the
 * SHA-256 of the app's APK file (64 hex digits) or its package name; empty lines and lines
 * starting with '#' are skipped.
 * <p>
 * execute() scans off the main thread (all scanners share one worker thread) and then calls the
 * listener exactly once, on the main thread, with the package name and the threat name, or null
 * when nothing matched. An app that can't be looked up or read is reported clean.
 */
public class AppScanner {
    private static final String TAG = "AppScanner";
    static final String SIGNATURES_ASSET = "antivirus_signatures.txt";

    public interface OnAppScannedListener {
        void onAppScanned(String packageName, String virusName);
    }

    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Loaded once, on the worker thread, by the first scan.
     */
    private static Map<String, String> signatures;

    private final Context context;
    private final String packageName;
    private final OnAppScannedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppScanner(Context context, String packageName, OnAppScannedListener listener) {
        this.context = context.getApplicationContext();
        this.packageName = packageName;
        this.listener = listener;
    }

    public void execute() {
        executor.execute(() -> {
            String virusName = scan();
            mainHandler.post(() -> listener.onAppScanned(packageName, virusName));
        });
    }

    private String scan() {
        Map<String, String> signatures = getSignatures(context);
        String virusName = signatures.get(packageName);
        if (virusName != null) {
            return virusName;
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo.sourceDir != null) {
                File apk = new File(applicationInfo.sourceDir);
                if (apk.isFile()) {
                    return signatures.get(sha256(apk));
                }
            }
        } catch (PackageManager.NameNotFoundException | IOException e) {
            Log.w(TAG, "scan: " + packageName + " could not be read", e);
        }
        return null;
    }

    private static synchronized Map<String, String> getSignatures(Context context) {
        if (signatures == null) {
            Map<String, String> loaded = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(SIGNATURES_ASSET), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] parts = line.split("\t");
                    if (parts.length < 2 || TextUtils.isEmpty(parts[1].trim())) {
                        continue;
                    }
                    String key = parts[0].trim();
                    // Hashes are compared in lower case; package names as written.
                    if (key.matches("[0-9a-fA-F]{64}")) {
                        key = key.toLowerCase(Locale.ROOT);
                    }
                    loaded.put(key, parts[1].trim());
                }
            } catch (IOException e) {
                Log.e(TAG, "getSignatures: " + SIGNATURES_ASSET + " could not be read", e);
            }
            signatures = loaded;
        }
        return signatures;
    }

    private static String sha256(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }
}
