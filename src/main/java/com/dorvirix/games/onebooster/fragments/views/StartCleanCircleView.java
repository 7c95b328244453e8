/*
 * Draws one stroked full circle, the oval inscribed in the view inset by the stroke width, in a
 * color callers can change. The constructor sets up an anti-aliased stroke paint with a width of 3
 * dp. onMeasure builds the bounding rectangle from the measured size, and onDraw strokes it with
 * the current color and width.
 */
package com.dorvirix.games.onebooster.fragments.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class StartCleanCircleView extends View {
    /**
     * Public color constants that callers can pass to setPaintColor. The view starts with
     * GREENCOLOR_A.
     */
    public static int GREENCOLOR = Color.parseColor("#25CA91");
    public static int GREENCOLOR_A = Color.parseColor("#39C086");
    public static int REDCOLOR = Color.parseColor("#FF864F");
    public static int REDCOLOR_A = Color.parseColor("#eb5a1e");
    public static int YELLOWCOLOR = Color.parseColor("#ff4645");
    public static int YELLOWCOLOR_A = Color.parseColor("#ef9b25");
    private int paintColor;
    private RectF mRectF;
    private Context mContext;
    private Paint mPaint;
    private float dashWidth;
    private float minRadio;

    public StartCleanCircleView(Context context) {
        this(context, null);
    }

    public StartCleanCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartCleanCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPaint = new Paint();
        paintColor = GREENCOLOR_A;
        mPaint.setColor(paintColor);
        // 3 dp converted to pixels; for example, density 2.0 gives 6 px. The same value is the
        // stroke width and the inset of the drawing rectangle.
        dashWidth = getResources().getDisplayMetrics().density * 3;
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(paintColor);
        mPaint.setStrokeWidth(dashWidth);
        // Sweeping 360 degrees from 0 with useCenter false draws a closed outline of the oval that
        // fits mRectF.
        canvas.drawArc(mRectF, 0, 360, false, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float radio = screenWidth * 0.55f;
        minRadio = radio / 2;
        // The stroke is centered on the oval's path, so insetting every side by dashWidth keeps it
        // inside the view. For example, 200x200 px with a 6 px stroke gives a rectangle from 6 to
        // 194.
        mRectF = new RectF(dashWidth, dashWidth, width - dashWidth, height - dashWidth);
    }

    public void setDashWidth(float width) {
        // This does not invalidate or rebuild mRectF. The new width is used at the next draw, and
        // the new inset only after the next measure.
        dashWidth = width;
    }

    public void setPaintColor(int color) {
        paintColor = color;
        // invalidate schedules a redraw so the new color shows.
        invalidate();
    }
}
