package com.dorvirix.games.onebooster.fragments.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;

/**
 * Ring gauge: a faint full ring with an arc over it for progress out of max, starting at 12
 * o'clock and running clockwise. The arc is drawn from the current value in onDraw, so the gauge
 * can be drawn into a bitmap right after it is set.
 */
public class CircleProgressbar extends View {
    private static final String TAG = "CircleProgressbar";
    /**
     * Size used when the layout leaves it open, e.g. when measured with UNSPECIFIED.
     */
    private static final int DEFAULT_SIZE_DP = 40;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int maxNum = 100;
    private float progressNum = 0;
    @ColorInt
    private int progressColor = Color.parseColor("#25CA91");
    private TextView textView;
    private ValueAnimator animator;

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        applyColor();
    }

    /**
     * A value of 0 or less is taken as 1, so the gauge never divides by zero.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = Math.max(1, maxNum);
        invalidate();
    }

    /**
     * While an animated setProgressNum runs, this text view shows the passing value as a percent
     * of max.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Moves the gauge to progress. With animMs 0 (or less) the value is set at once and the text
     * view is left as it is; otherwise the arc runs from its current value over animMs.
     */
    public void setProgressNum(int progress, int animMs) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = Math.max(0, Math.min(progress, maxNum));
        if (animMs <= 0) {
            progressNum = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progressNum, target);
        animator.setDuration(animMs);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progressNum = (float) animation.getAnimatedValue();
            if (textView != null) {
                textView.setText(Math.round(progressNum * 100 / maxNum) + "%");
            }
            invalidate();
        });
        animator.start();
    }

    /**
     * Colours the arc; the ring under it takes the same colour, faint.
     */
    public void setProgressColor(@ColorInt int color) {
        progressColor = color;
        applyColor();
        invalidate();
    }

    private void applyColor() {
        progressPaint.setColor(progressColor);
        trackPaint.setColor(Color.argb(0x33, Color.red(progressColor), Color.green(progressColor), Color.blue(progressColor)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        // The stroke is a tenth of the ring's size and is kept inside the bounds.
        float stroke = size / 10f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (width - size) / 2f + stroke / 2;
        float top = getPaddingTop() + (height - size) / 2f + stroke / 2;
        rectF.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(rectF, 0, 360, false, trackPaint);
        float sweep = 360f * progressNum / maxNum;
        if (sweep > 0) {
            canvas.drawArc(rectF, -90, sweep, false, progressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
