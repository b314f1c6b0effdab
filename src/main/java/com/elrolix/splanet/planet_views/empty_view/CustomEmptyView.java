/*
 * Shows an empty or error state built from layout_empty_view. The constructors inflate that layout
 * into this view. show then makes the view visible, picks an icon drawable and a retry visibility
 * from the type code, and writes the title and description text. The icon, title and retry views
 * come from the getIcon, getMainTitle and getRetryButton accessors inherited from EmptyView, and
 * each step is skipped when its accessor returns null.
 */
package com.elrolix.splanet.planet_views.empty_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_mvvm.view.widget.EmptyView;

/**
 * description：定制化为空视图
 */
public class CustomEmptyView extends EmptyView {
    private View mRootView;

    public CustomEmptyView(Context context) {
        this(context, null);
    }

    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this makes inflate return this view itself, so the layout's views become
        // its direct children.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
        mRootView.setEnabled(true);
    }

    @Override
    public void show(int type, String mainTitle, String description) {
        setVisibility(View.VISIBLE);
        // Type 0 or 1 hides the retry view and uses icon_load_empty. Types 2 to 4 show it with
        // icon_loading_net_error. Any other value uses icon_load_error and leaves the retry view's
        // visibility unchanged.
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

        if (getMainTitle() != null) {
            getMainTitle().setText(mainTitle);
        }
        if (getRetryButton() != null) {
            getRetryButton().setText(description);
        }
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

    /**
     * The drawable is set as the icon view's background, not its image content.
     */
    private void setImage(@DrawableRes int icon) {
        if (getIcon() != null) {
            getIcon().setBackgroundResource(icon);
        }
    }
}
