/*
 * Shows an animated loading ellipsis by cycling the text through dotText. A repeating
 * ValueAnimator is built in the constructor, and its update listener sets the text.
 * startLoadingAnim starts the cycle. stopLoadingAnim cancels it, drops the animator and hides the
 * view, so any later start call does nothing.
 */
package com.dorvirix.games.onebooster.fragments.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class LoadPointTextView extends TextView {
    public String[] dotText = {" .", " ..", " ..."};
    private ValueAnimator scanValueAnimator;

    public LoadPointTextView(Context context) {
        this(context, null);
    }

    public LoadPointTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadPointTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (scanValueAnimator == null) {
            // Animated ints run from 0 to 3 every 1500 ms and repeat forever. The modulo in the
            // listener maps 3 back to index 0, so only the three dotText entries are ever set.
            scanValueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1500);
            scanValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    setText(dotText[value % dotText.length]);
                }
            });
        }
    }

    public void startLoadingAnim() {
        // The isRunning check keeps a second call from restarting the cycle midway. The null check
        // covers calls made after stopLoadingAnim.
        if (scanValueAnimator != null && !scanValueAnimator.isRunning()) {
            scanValueAnimator.start();
        }
    }

    public void stopLoadingAnim() {
        if (null != scanValueAnimator) {
            scanValueAnimator.cancel();
            // With the animator gone, startLoadingAnim becomes a no-op for the rest of this view's
            // life.
            scanValueAnimator = null;
        }
        setVisibility(View.GONE);
    }
}
