/*
 * Shows an empty or error state using a view inflated from layout_empty_folder. The constructors
 * inflate the layout and look up its content container, icon and title, and the title is made
 * bold. The getIcon, getMainTitle and getRetryButton overrides hand back the looked-up child
 * views. show uses those accessors to pick an icon and retry visibility from the type code, then
 * writes the title and description text. setViewLeftMargin can shift the content container
 * sideways.
 */
package com.elrolix.splanet.planet_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_mvvm.view.widget.EmptyView;

/**
 * description：上传文件为空视图
 */
public class UploadFileEmptyView extends EmptyView {
    private View mRootView;
    private LinearLayout mLlError;
    private ImageView mErrorView;
    private TextView mTitleView;
    private TextView mDescView;

    public UploadFileEmptyView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the layout is inflated exactly once per instance, whether the
     * view is built in code or from XML.
     */
    public UploadFileEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this with attachToRoot true makes inflate return this view itself, so the
        // findViewById calls below search this view's own inflated children.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_empty_folder, this, true);
        mRootView.setEnabled(true);
        mLlError = mRootView.findViewById(R.id.ll_content);
        mErrorView = mRootView.findViewById(R.id.iv_image);
        mTitleView = mRootView.findViewById(R.id.tv_text);
        // Bold is forced in code, overriding whatever text style the layout gives the title.
        mTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Replaces the container's layout params with new match-parent FrameLayout params, so any size
     * or margin set on it earlier is discarded. Only the given left margin, in pixels, is applied.
     * Returns this for chaining.
     */
    public EmptyView setViewLeftMargin(int leftMargin) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = leftMargin;
        mLlError.setLayoutParams(layoutParams);
        return this;
    }

    @Override
    public ImageView getIcon() {
        return mErrorView;
    }

    @Override
    public TextView getMainTitle() {
        return mTitleView;
    }

    @Override
    public TextView getRetryButton() {
        return mDescView;
    }

    private void setBtnShow(boolean isShow) {
        if (getRetryButton() != null) {
            if (isShow) {
                getRetryButton().setVisibility(VISIBLE);
            } else {
                getRetryButton().setVisibility(GONE);
            }
        }
    }

    private void setImage(@DrawableRes int icon) {
        if (getIcon() != null) {
            getIcon().setBackgroundResource(icon);
        }
    }

    @Override
    public void show(int type, String mainTitle, String description) {
        setVisibility(View.VISIBLE);
        // Type 0 or 1 hides the retry text and uses icon_load_empty. Types 2 to 4 show it with
        // icon_loading_net_error. Any other value sets icon_load_error and leaves the retry text's
        // visibility as an earlier call left it.
        switch (type) {
            case 0:
            case 1:
                setBtnShow(false);
                setImage(R.drawable.icon_load_empty);
                break;
            case 2:
            case 3:
            case 4:
                setBtnShow(true);
                setImage(R.drawable.icon_loading_net_error);
                break;
            default:
                setImage(R.drawable.icon_load_error);
                break;
        }

        // Each text step is skipped, without failing, when its accessor returns null.
        if (getMainTitle() != null) {
            getMainTitle().setText(mainTitle);
        }
        if (getRetryButton() != null) {
            getRetryButton().setText(description);
        }
    }
}
