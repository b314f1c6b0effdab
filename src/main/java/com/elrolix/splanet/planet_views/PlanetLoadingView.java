/*
 * Fills the app's LoadingView with an inflated layout holding a looping Lottie animation that
 * starts as soon as the view is built, so showing it only changes visibility.
 */
package com.elrolix.splanet.planet_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_mvvm.view.widget.LoadingView;

public class PlanetLoadingView extends LoadingView {

    private LottieAnimationView imageView;
    private LinearLayout mGroupLl;

    public PlanetLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public PlanetLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Because the layout is attached to this view, the returned view is this view itself. The
        // animation keeps running whether or not the view is shown.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_planet_loading, this, true);
        mGroupLl = view.findViewById(R.id.ll_content);
        imageView = view.findViewById(R.id.iv_image);
        imageView.setImageAssetsFolder("images");
        imageView.setAnimation("loading.json");
        imageView.loop(true);
        imageView.playAnimation();
    }

    /**
     * Replaces the content group's layout params with fresh wrap-content ones, so any other params
     * it had are dropped. It returns this for chaining.
     */
    public PlanetLoadingView setViewLeftMargin(int margin) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        mGroupLl.setLayoutParams(layoutParams);
        return this;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
