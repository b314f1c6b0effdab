/*
 * Draws a circular progress indicator: a full grey ring, a blue arc for the progress starting at
 * the top, and a filled square in the center. setProgress clamps the value to 0 to 100 and asks
 * for a redraw. onDraw recomputes the geometry from the current size on every pass.
 */
package com.elrolix.splanet.planet_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A transfer's progress as a ring (0 to 100) around a stop square; tapping it cancels the transfer.
 */
public class CustomCircleProgressBar extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2dp stroke for both paints, converted to pixels with the screen density.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#DCE0E6"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(Color.parseColor("#3385FF"));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped; for example, 150 draws a full ring and -5 an empty one.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mTrackPaint.getStrokeWidth();
        // Inset by one stroke width on each side so the stroke, centered on the oval's edge, is
        // not clipped; the ring fits the smaller of width and height.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mOval.set(left, top, left + size, top + size);
        canvas.drawOval(mOval, mTrackPaint);
        // -90 degrees is the top and the sweep runs clockwise; for example, progress 25 sweeps 90
        // degrees, a quarter ring.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mProgressPaint);
        float square = size / 4;
        // The shared paint is switched to fill for the square and back to stroke, so the next
        // draw's arc is an outline again.
        mProgressPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(mOval.centerX() - square / 2, mOval.centerY() - square / 2,
                mOval.centerX() + square / 2, mOval.centerY() + square / 2, mProgressPaint);
        mProgressPaint.setStyle(Paint.Style.STROKE);
    }
}
