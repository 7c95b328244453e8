/*
 * Forwards every frame of the arc's ValueAnimator to CleanView.updateStartAngle, which reads the
 * animated float and redraws.
 */
package com.dorvirix.games.onebooster.fragments.views;

import android.animation.ValueAnimator;

public final class CleanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleanView cleanView;

    public CleanUpdateListener(CleanView cleanView) {
        this.cleanView = cleanView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        cleanView.updateStartAngle(valueAnimator);
    }
}
