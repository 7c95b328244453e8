/*
 * Registers as an accessibility service whose event and interrupt callbacks both take no action,
 * so every event the system delivers is ignored.
 */
package com.dorvirix.games.onebooster.services;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public class BoosterAccessibilityService extends AccessibilityService {

    private static final String TAG = "BoosterAccessibilityService";

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

    }

    @Override
    public void onInterrupt() {

    }
}
