/*
 * Draws a cleaning animation: up to twenty small dots fly in from outside the view toward a
 * central white disk, while a 60-degree arc spins around an outer ring. onSizeChanged fixes the
 * center and ring bounds and creates the dots at random spots off the view. start() must run after
 * layout to animate them. start() runs one ObjectAnimator per dot plus one ValueAnimator for the
 * arc angle. CleanUpdateListener feeds the angle back into startAngle, and onDraw paints the
 * current state. stop() cancels every stored animator.
 */
package com.dorvirix.games.onebooster.fragments.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.dorvirix.games.onebooster.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CleanView extends View {

    private static final String TAG = "CleanView";

    private static final int DEFAULT_POINT_SIZE = 20;
    private static final int POINT_COLOR = R.color.white;

    private static final int CENTER_COLOR = Color.WHITE;
    private static final int PROGRESS_COLOR = Color.WHITE;

    /**
     * Set in onSizeChanged; it is the target of every dot and the center of the disk, the ring and
     * the arc.
     */
    private final Point mCenterPoint = new Point();

    /**
     * Radius of the filled center disk (80dp). The ring and arc sit at mBaseSize + mArcSize, which
     * is 120dp from the center.
     */
    private final int mBaseSize;
    private final Paint mBasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mProgressPaint = new Paint();
    private final Paint mPointPaint = new Paint();
    private final Paint mArcPaint = new Paint();
    private final int mArcSize;

    private static final int DEFAULT_SWEEP_ANGLE = 60;
    private static final float DEFAULT_START_ANGLE = 108.00001f;
    /**
     * Empty until the first onSizeChanged, so a start() before layout animates only the arc.
     */
    private final List<Ball> mBalls = new ArrayList<>();
    private final RectF mProgressRect = new RectF();
    private float startAngle = DEFAULT_START_ANGLE;

    public static final int DEFAULT_DURATION = 3500;

    private boolean isRunning;
    private final List<ValueAnimator> mAnimators = new ArrayList<>();

    public CleanView(Context context) {
        this(context,null);
    }
    /**
     * Converts using the system display metrics, not this view's context, so static fields can
     * call it during class loading.
     */
    private static float dp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    public CleanView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CleanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBasePaint.setStyle(Paint.Style.FILL);
        mBasePaint.setColor(CENTER_COLOR);

        mArcPaint.setColor(Color.WHITE);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStrokeWidth(dp2px(2));


        mProgressPaint.setColor(PROGRESS_COLOR);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStrokeWidth(dp2px(1));

        mPointPaint.setStyle(Paint.Style.FILL);

        // POINT_COLOR is a color resource id, not a color, so it has to be resolved through the
        // resources before it reaches the paint.
        mPointPaint.setColor(getResources().getColor(POINT_COLOR));
        mPointPaint.setAntiAlias(true);
        mBaseSize = (int) dp2px(80);
        mArcSize = (int) dp2px(40);
    }

    /**
     * Called once per animation frame through CleanUpdateListener. invalidate() schedules onDraw
     * to paint the arc at the new angle.
     */
    public void updateStartAngle(ValueAnimator valueAnimator) {
        startAngle = (float) valueAnimator.getAnimatedValue();
        invalidate();
    }

    private static final int BALL_MAX_SIZE = (int) dp2px(10);

    private static final int BALL_MIN_SIZE = (int) dp2px(5);

    private final Random mBallRandom = new Random();

    /**
     * Radius is drawn from [BALL_MIN_SIZE, BALL_MAX_SIZE). The dot is put fully outside one
     * horizontal side and one vertical side, at up to half the view's size beyond the edge.
     * Example: width 1000 and radius 20 going left gives x from -519 to -20. Random.nextInt needs
     * a positive bound, so width and height must each be at least 2.
     */
    public Ball generateBall(int width, int height) {
        Ball ball = new Ball();
        int radius = mBallRandom.nextInt(BALL_MAX_SIZE - BALL_MIN_SIZE) + BALL_MIN_SIZE;
        ball.radius = radius;
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        boolean toLeft = mBallRandom.nextInt(2) == 0;
        boolean toTop = mBallRandom.nextInt(2) == 0;
        ball.x = toLeft ? -(mBallRandom.nextInt(halfWidth) + radius) : (width + radius + mBallRandom.nextInt(halfWidth));
        int yOffset = mBallRandom.nextInt(halfHeight);
        ball.y = toTop ? -yOffset - radius : yOffset + height + radius;

        // Saves the starting position and radius so start() can put the dot back there on every
        // run.
        ball.init();
        return ball;
    }

    /**
     * ObjectAnimator in start() animates the properties "x", "y" and "radius" through setX, setY
     * and setRadius, so those setters must keep these names.
     */
    static class Ball {
        public float initX;
        public float initY;
        public float initRadius;
        public float x;
        public float y;
        public float radius;

        public void init() {
            initX = x;
            initY = y;
            initRadius = radius;
        }

        public void reset() {
            x = initX;
            y = initY;
            radius = initRadius;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dots are drawn first so the center disk paints over them as they reach the middle.
        for (int i = 0; i < mBalls.size(); i++) {
            Ball ball = mBalls.get(i);
            canvas.drawCircle(ball.x, ball.y, ball.radius, mPointPaint);
        }
        canvas.drawCircle(mCenterPoint.x, mCenterPoint.y, mBaseSize, mBasePaint);
        canvas.drawCircle(mCenterPoint.x, mCenterPoint.y, mBaseSize + mArcSize, mProgressPaint);
        canvas.drawArc(mProgressRect, startAngle, DEFAULT_SWEEP_ANGLE, false, mArcPaint);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec becomes AT_MOST the measured width. View's default measuring then gives
        // a height equal to the width, so the view is square.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST));
    }

    @Override
    public void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        Log.d(TAG, "onSizeChanged: ");

        mCenterPoint.set(width / 2, height / 2);
        int arcRadius = mBaseSize + mArcSize;
        mProgressRect.set(
                mCenterPoint.x - arcRadius,
                mCenterPoint.y - arcRadius,
                mCenterPoint.x + arcRadius,
                mCenterPoint.y + arcRadius
        );
        // The dots are rebuilt on every size change, because their off-view spots depend on width
        // and height.
        mBalls.clear();

        for (int i = 0; i < DEFAULT_POINT_SIZE; i++) {
            mBalls.add(generateBall(width, height));
        }
    }
    public void start() {
        Log.d(TAG, "start: ");

        isRunning = true;
        for (int i = 0; i < mBalls.size(); i++) {
            Ball ball = mBalls.get(i);
            // Reset puts each dot back at its generated spot, so a later start() replays from the
            // edge rather than from wherever the last run left it.
            ball.reset();
            Log.d(TAG, "start: mCenterPoint.x : " + mCenterPoint.x);
            Log.d(TAG, "start: mCenterPoint.y : " + mCenterPoint.y);

            PropertyValuesHolder xAnim = PropertyValuesHolder.ofFloat("x", ball.x, mCenterPoint.x);
            PropertyValuesHolder yAnim = PropertyValuesHolder.ofFloat("y", ball.y, mCenterPoint.y);
            float radius = ball.radius;
            PropertyValuesHolder rAnim = PropertyValuesHolder.ofFloat("radius", radius, radius * 0.6f);
            ObjectAnimator ballAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    ball,
                    xAnim,
                    yAnim,
                    rAnim);
            // Each dot takes a random 1166 to 3497 ms to reach the center, while its radius
            // shrinks to 60 percent.
            ballAnimator
                    .setDuration(1166 + mBallRandom.nextInt(2332))
                    .start();
            mAnimators.add(ballAnimator);
        }
        // Keeps the angle in [0, 360) before adding ten turns. Example: a finished run leaves
        // 3708.00001, which wraps back to 108.00001.
        startAngle = startAngle % 360.0f;
        ValueAnimator animator = ValueAnimator.ofFloat(startAngle, startAngle + 3600f).setDuration(DEFAULT_DURATION);
        animator.addUpdateListener(new CleanUpdateListener(this));
        // The arc outlasts every ball, so its end, natural or by stop(), ends the run.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isRunning = false;
            }
        });
        animator.start();
        mAnimators.add(animator);

    }

    /**
     * Cancels every dot and arc animator and empties the list, so the next start() begins with a
     * fresh list. Dots stay where they were cancelled until start() resets them.
     */
    public void stop() {
        isRunning = false;
        for (ValueAnimator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
    }
}
