/*
 * Callback receiving a clicked view together with an integer position.
 */
package com.dorvirix.games.onebooster.interfaces;

import android.view.View;

public interface ClickListener{
    void onClick(View v, int pos);
}
