/*
 * Controls an inflated home-screen button layout by looking up its child views by id on each call.
 * startRippleAnim drives two StartCleanCircleViews with repeating scale-and-fade animators.
 * startScanAnim shows the scan image and spins it. The three color methods swap the background and
 * scan drawables and set the same paint color on both rings. The animators are kept in fields so
 * the stop methods can cancel them, and release() stops only the ripples.
 */
package com.dorvirix.games.onebooster.fragments.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.dorvirix.games.onebooster.R;

public class HomeScreenButton {

    private static final String TAG = "HomeScreenButton";
    private View v;
    public HomeScreenButton(View v){
        this.v = v;
    }

    /**
     * Null until the matching start method runs, which is why the stop methods check for null.
     */
    ValueAnimator rippleAnimator1, rippleAnimator2, scanAnimator;
    public void startRippleAnim() {
        StartCleanCircleView startRipple1 = v.findViewById(R.id.startCircleView1);
        StartCleanCircleView startRipple2 = v.findViewById(R.id.startCircleView2);

        // Over one cycle the ring grows from 1.0x to 1.3x while alpha is 0.8 minus the fraction.
        // Example: at half the cycle the scale is 1.15 and the alpha is 0.3, and the ring is fully
        // transparent by 1.24x.
        rippleAnimator1 = ValueAnimator.ofFloat(1.0f, 1.3f);
        rippleAnimator1.addUpdateListener(animation -> {
            final float scale = (float) animation.getAnimatedValue();
            // animate view alpha
            float alpha = 0.8f - animation.getAnimatedFraction();
            startRipple1.setAlpha(alpha);
            // animate view scale
            startRipple1.setScaleX(scale);
            startRipple1.setScaleY(scale);
        });
        rippleAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator1.setDuration(2431);
        rippleAnimator1.start();

        rippleAnimator2 = ValueAnimator.ofFloat(1.0f, 1.3f);
        rippleAnimator2.addUpdateListener(animation -> {
            final float scale = (float) animation.getAnimatedValue();
            // animate view alpha
            float alpha = 0.8f - animation.getAnimatedFraction();
            startRipple2.setAlpha(alpha);
            // animate view scale
            startRipple2.setScaleX(scale);
            startRipple2.setScaleY(scale);
        });
        rippleAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        // The shorter 2000 ms cycle against the 2431 ms of the first ring keeps the two rings
        // pulsing out of step.
        rippleAnimator2.setDuration(2000);
        rippleAnimator2.start();
    }

    public void setRedColor(){
        ImageView buttonBg = v.findViewById(R.id.button_bg);
        ImageView imaScan = v.findViewById(R.id.scanAnimImage);
        buttonBg.setImageResource(R.drawable.bg_main_clean_layout_red);
        imaScan.setImageResource(R.drawable.ic_scan_inner_red_circle);
        StartCleanCircleView startRipple1 = v.findViewById(R.id.startCircleView1);
        StartCleanCircleView startRipple2 = v.findViewById(R.id.startCircleView2);
        startRipple1.setPaintColor(StartCleanCircleView.REDCOLOR);
        startRipple2.setPaintColor(StartCleanCircleView.REDCOLOR);
    }

    public void setOrangeColor(){
        ImageView buttonBg = v.findViewById(R.id.button_bg);
        ImageView imaScan = v.findViewById(R.id.scanAnimImage);
        buttonBg.setImageResource(R.drawable.bg_main_clean_layout_orange);
        imaScan.setImageResource(R.drawable.ic_scan_inner_yellow_circle);
        StartCleanCircleView startRipple1 = v.findViewById(R.id.startCircleView1);
        StartCleanCircleView startRipple2 = v.findViewById(R.id.startCircleView2);
        startRipple1.setPaintColor(StartCleanCircleView.YELLOWCOLOR);
        startRipple2.setPaintColor(StartCleanCircleView.YELLOWCOLOR);
    }

    public void setGreenColor(){
        ImageView buttonBg = v.findViewById(R.id.button_bg);
        ImageView imaScan = v.findViewById(R.id.scanAnimImage);
        buttonBg.setImageResource(R.drawable.bg_main_clean_layout_green);
        imaScan.setImageResource(R.drawable.ic_scan_inner_green_circle);
        StartCleanCircleView startRipple1 = v.findViewById(R.id.startCircleView1);
        StartCleanCircleView startRipple2 = v.findViewById(R.id.startCircleView2);
        startRipple1.setPaintColor(StartCleanCircleView.GREENCOLOR);
        startRipple2.setPaintColor(StartCleanCircleView.GREENCOLOR);
    }

    /**
     * cancel() does not restore the views, so each ring keeps the scale and alpha it had when
     * stopped.
     */
    public void stopRippleAnim() {

        if(rippleAnimator1 != null) {
            rippleAnimator1.cancel();
        }
        if(rippleAnimator2 != null) {
            rippleAnimator2.cancel();
        }
    }
    public void startScanAnim() {
        final ImageView imaScan = v.findViewById(R.id.scanAnimImage);
        imaScan.setVisibility(View.VISIBLE);

        scanAnimator = ValueAnimator.ofInt(0, 360);
        // A linear interpolator keeps the rotation speed constant across repeats. The default
        // accelerate-decelerate timing would slow the spin at every full turn.
        scanAnimator.setInterpolator(new LinearInterpolator());

        scanAnimator.addUpdateListener( animation -> {
            int value = (Integer) animation.getAnimatedValue();
            imaScan.setRotation(value);
        });

        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // One full 360-degree turn every 700 ms, repeated until stopScanAnim cancels it.
        scanAnimator.setDuration(700);
        scanAnimator.start();
    }

    /**
     * Hides the scan image before cancelling, so the rotation left over from the cancelled turn is
     * never visible.
     */
    public void stopScanAnim() {
        final ImageView imaScan = v.findViewById(R.id.scanAnimImage);
        imaScan.setVisibility(View.GONE);

        if(scanAnimator != null) {
            scanAnimator.cancel();
        }    }

    public void release() {
        stopRippleAnim();
    }
}
