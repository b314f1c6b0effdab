/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout: a centred, looping Lottie animation
 * that grows with the pull distance and plays only while a refresh runs. The refresh layout drives
 * it through onPulling, which scales the animation view, and onStateChanged, which starts or
 * pauses it. onFinish tells the layout how long to wait before retracting the header.
 */
package com.elrolix.splanet.planet_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.elrolix.splanet.planet_utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class PlanetHeader extends RelativeLayout implements RefreshHeader {

    private final static String TAG = "PlanetHeader";
    private LottieAnimationView mProgressView;

    private GifDrawable drawable;

    public PlanetHeader(Context context) {
        super(context);
        initView(context);
    }

    public PlanetHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlanetHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors funnel here, so the header looks the same whether built in code or
     * from XML. The animation is set to loop but is not started, because onStateChanged starts it.
     * It is 64dp square inside a header at least 60dp tall.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        mProgressView = new LottieAnimationView(context);
        mProgressView.setImageAssetsFolder("images");
        mProgressView.setAnimation("loading.json");
        mProgressView.loop(true);
        addView(mProgressView, UiUtils.dip2px(64), UiUtils.dip2px(64));
        setMinimumHeight(UiUtils.dip2px(60));
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        // Scale tracks the pull fraction up to full size. For example, pulling half the header
        // height gives percent 0.5 and a half-size animation, and pulling past the header height
        // keeps the scale at 1.
        if (percent < 1) {
            mProgressView.setScaleX(percent);
            mProgressView.setScaleY(percent);
        } else {
            mProgressView.setScaleX(1);
            mProgressView.setScaleY(1);
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The refresh layout waits this many milliseconds after the refresh ends before closing
        // the header, whether the refresh succeeded or not.
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only Refreshing runs the animation; None and PullDownToRefresh pause it, and
        // ReleaseToRefresh or any other state leaves it as it was.
        switch (newState) {
            case None:
                mProgressView.pauseAnimation();
                break;
            case PullDownToRefresh:
                mProgressView.pauseAnimation();
                break;
            case Refreshing:
                mProgressView.playAnimation();
                break;
            case ReleaseToRefresh:
                break;
        }
    }
}
