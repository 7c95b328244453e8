/*
 * Lets an implementer handle a back press and report a boolean result.
 */
package com.dorvirix.games.onebooster.interfaces;

public interface OnBackPressedImpl {
    boolean onBackPressed();
}
