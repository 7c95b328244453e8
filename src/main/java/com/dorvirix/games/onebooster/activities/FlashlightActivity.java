package com.dorvirix.games.onebooster.activities;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

/**
 * Invisible activity behind the flashlight button of the taskbar notification: each start
 * switches the camera torch on or off, then the activity finishes.
 */
public class FlashlightActivity extends Activity {

    private static final String TAG = "FlashlightActivity";
    /**
     * The torch state this app last set. Static because every tap starts a new instance.
     */
    private static boolean isTorchOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switchTorch();
        finish();
    }

    /**
     * Uses the first camera that has a flash unit. Without one nothing changes.
     */
    private void switchTorch() {
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(cameraId)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (hasFlash != null && hasFlash) {
                    cameraManager.setTorchMode(cameraId, !isTorchOn);
                    isTorchOn = !isTorchOn;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
