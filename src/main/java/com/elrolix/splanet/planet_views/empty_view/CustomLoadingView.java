/*
 * Loading indicator that inflates loading_layout into itself and keeps the ll_loading group, so
 * callers can shift it with setViewLeftMargin. show only makes this view visible, and dismiss
 * defers to LoadingView.
 */
package com.elrolix.splanet.planet_views.empty_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_mvvm.view.widget.LoadingView;

public class CustomLoadingView extends LoadingView {
    private RelativeLayout mGroupLl;

    public CustomLoadingView(Context context) {
        this(context, null);
    }

    public CustomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.loading_layout, this, true);
        mGroupLl = rootView.findViewById(R.id.ll_loading);
    }

    /**
     * Replaces the group's layout params with wrap-content LinearLayout params that carry only the
     * given left margin in pixels, discarding any earlier size or margins; returns this for
     * chaining.
     */
    public CustomLoadingView setViewLeftMargin(int leftMargin) {
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        l.leftMargin = leftMargin;
        mGroupLl.setLayoutParams(l);
        return this;
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
