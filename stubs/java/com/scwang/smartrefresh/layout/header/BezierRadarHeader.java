/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh) for this build: only the members
 * the app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/** A header that draws a wave bent by the pull and a turning radar arc while it refreshes. */
public class BezierRadarHeader extends com.scwang.smartrefresh.layout.internal.InternalAbstract implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mArc = new RectF();
    private boolean mEnableHorizontalDrag;
    private float mPercent;
    private float mDragX = 0.5f;
    private int mPrimaryColor = 0xff1f5d8c;
    private int mAccentColor = Color.WHITE;

    public BezierRadarHeader(Context context) {
        super(context);
        setMinimumHeight(DensityUtil.dp2px(100));
    }

    public BezierRadarHeader setEnableHorizontalDrag(boolean enable) {
        mEnableHorizontalDrag = enable;
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            mPrimaryColor = colors[0];
        }
        if (colors.length > 1) {
            mAccentColor = colors[1];
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return mEnableHorizontalDrag;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        mDragX = percentX;
        invalidate();
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        mPercent = percent;
        super.onPulling(percent, offset, height, extendHeight);
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        mPercent = percent;
        super.onReleasing(percent, offset, height, extendHeight);
    }

    /**
     * This stub draws only the bent wave and a single arc. The library's header also draws dots
     * while it is pulled and a ripple when it finishes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float bulge = Math.min(mPercent, 1.5f) * h / 3;
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(w, h - bulge);
        mPath.quadTo(w * mDragX, h + bulge, 0, h - bulge);
        mPath.close();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mPrimaryColor);
        canvas.drawPath(mPath, mPaint);
        float radius = Math.min(w, h) / 6f;
        mArc.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
        mPaint.setColor(mAccentColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DensityUtil.dp2px(2));
        if (mState == RefreshState.Refreshing) {
            canvas.drawArc(mArc, (System.currentTimeMillis() / 3) % 360, 90, false, mPaint);
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(mArc, -90, 360 * Math.min(mPercent, 1f), false, mPaint);
        }
    }
}
