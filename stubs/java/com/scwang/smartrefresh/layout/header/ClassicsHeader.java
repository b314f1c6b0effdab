/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh) for this build: only the members
 * the app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Locale;

/** A header with a progress image and a title that tells the pull state. */
public class ClassicsHeader extends InternalAbstract implements RefreshHeader {

    protected final TextView mTitleText;
    protected final ImageView mProgressView;
    protected int mFinishDelay = 500;

    public ClassicsHeader(Context context) {
        super(context);
        // Only a progress image and a title are built here, while the library's header also shows
        // a pull arrow and a last-update line.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        mProgressView = new ImageView(context);
        mProgressView.setVisibility(GONE);
        row.addView(mProgressView, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        mTitleText = new TextView(context);
        mTitleText.setPadding(DensityUtil.dp2px(10), 0, 0, 0);
        row.addView(mTitleText);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(row, lp);
        setMinimumHeight(DensityUtil.dp2px(60));
        mTitleText.setText(title(RefreshState.PullDownToRefresh));
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    public ClassicsHeader setFinishDelay(int delay) {
        mFinishDelay = delay;
        return this;
    }

    public ClassicsHeader setTextSizeTitle(int unit, float size) {
        mTitleText.setTextSize(unit, size);
        return this;
    }

    public ClassicsHeader setProgressResource(int resId) {
        mProgressView.setImageResource(resId);
        return this;
    }

    /**
     * The success flag is ignored, so the title stays whatever the last state change set. The
     * library's header shows a finished or a failed title here depending on that flag.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return mFinishDelay;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        String title = title(newState);
        if (title != null) {
            mTitleText.setText(title);
        }
        boolean refreshing = newState == RefreshState.Refreshing;
        mProgressView.setVisibility(refreshing ? VISIBLE : GONE);
        Drawable progress = mProgressView.getDrawable();
        if (progress instanceof Animatable) {
            if (refreshing) {
                ((Animatable) progress).start();
            } else {
                ((Animatable) progress).stop();
            }
        }
    }

    private String title(RefreshState state) {
        boolean zh = Locale.CHINESE.getLanguage().equals(getResources().getConfiguration().locale.getLanguage());
        switch (state) {
            case None:
            case PullDownToRefresh:
                return zh ? "\u4e0b\u62c9\u5237\u65b0" : "Pull down to refresh";
            case ReleaseToRefresh:
                return zh ? "\u91ca\u653e\u7acb\u5373\u5237\u65b0" : "Release to refresh";
            case Refreshing:
                return zh ? "\u6b63\u5728\u5237\u65b0..." : "Refreshing...";
            case RefreshFinish:
                return zh ? "\u5237\u65b0\u5b8c\u6210" : "Refresh finished";
            default:
                return null;
        }
    }
}
