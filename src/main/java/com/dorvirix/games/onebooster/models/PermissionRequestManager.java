package com.dorvirix.games.onebooster.models;

import android.Manifest;
import android.content.Context;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Asks the user for runtime permissions through the Activity Result API and hands the answer to a
 * ResultListener.
 */
public class PermissionRequestManager {
    private static final String TAG = "PermissionRequestManager";

    public interface ResultListener {
        void onGranted();

        void onFailed();
    }

    /**
     * Requests the READ and WRITE external storage permissions together.
     */
    public static class Storage {
        private static final String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        private ActivityResultLauncher<String[]> launcher;
        private ResultListener resultListener;

        public Storage() {
        }

        /**
         * Registers the permission launcher with a fragment or an activity. It has to be called
         * while the caller is being created (onCreate, or onCreateView of a fragment), before it
         * is started.
         */
        public void registerForActivityResult(ActivityResultCaller caller) {
            launcher = caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onRequestResult);
        }

        /**
         * Returns false, without calling the listener, when both permissions are already held.
         * Otherwise it asks for them and returns true; the answer then comes to the listener.
         */
        public boolean tryToRequestStoragePermission(Context context, ResultListener listener) {
            if (PermissionController.isStorageGranted(context)) {
                return false;
            }
            resultListener = listener;
            launcher.launch(PERMISSIONS);
            return true;
        }

        /**
         * Granted only when every requested permission is granted; an interrupted request (no
         * results) counts as failed.
         */
        private void onRequestResult(Map<String, Boolean> result) {
            ResultListener listener = resultListener;
            resultListener = null;
            if (listener == null) {
                return;
            }
            if (!result.isEmpty() && !result.containsValue(false)) {
                listener.onGranted();
            } else {
                listener.onFailed();
            }
        }
    }
}
