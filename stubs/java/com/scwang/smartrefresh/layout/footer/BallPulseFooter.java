/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh) for this build: only the members
 * the app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/** A footer of three balls that pulse one after another while more is loading. */
public class BallPulseFooter extends InternalAbstract implements RefreshFooter {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor = 0xffeeeeee;
    private int mAnimatingColor = 0xffe75946;

    public BallPulseFooter(Context context) {
        super(context);
        setMinimumHeight(DensityUtil.dp2px(60));
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    public BallPulseFooter setNormalColor(int color) {
        mNormalColor = color;
        invalidate();
        return this;
    }

    public BallPulseFooter setAnimatingColor(int color) {
        mAnimatingColor = color;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean loading = mState == RefreshState.Loading;
        float radius = DensityUtil.dp2px(4);
        float gap = radius * 3;
        long now = System.currentTimeMillis();
        mPaint.setColor(loading ? mAnimatingColor : mNormalColor);
        for (int i = 0; i < 3; i++) {
            // The pulse comes from the clock on each redraw while the state is Loading. The
            // library's footer instead runs animators that start in onStartAnimator and stop in
            // onFinish.
            float scale = loading ? 0.5f + 0.5f * Math.abs((float) Math.sin((now / 250.0) - i * 0.6)) : 1f;
            canvas.drawCircle(getWidth() / 2f + (i - 1) * gap, getHeight() / 2f, radius * scale, mPaint);
        }
        if (loading) {
            postInvalidateOnAnimation();
        }
    }
}
