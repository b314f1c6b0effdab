/*
 * Declares the views and bindable values of the third-level title bar layout, plus static ways to
 * obtain a binding for it. The final fields hold the back image, the title bar root and the action
 * text. Six protected values are written by the abstract setters' implementations, while the
 * getters here only return the stored fields. inflate builds a new view tree from
 * layout_title_level_third, and bind attaches a binding to a view that has already been inflated.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleLevelThirdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SuperTitleBar superTitle;
    @NonNull
    public final TextView tvAction;
    /**
     * The bindable values are protected so that subclass setters can write them directly before
     * marking them dirty and requesting a rebind.
     */
    @Bindable
    protected String mRightText;
    /**
     * The subclass reads this int as a color for the action text's background.
     */
    @Bindable
    protected int mRightImage;
    @Bindable
    protected boolean mIsShowLeft;
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mShowAction;

    /**
     * _localFieldCount is the number of observable objects the binding watches; the subclass
     * passes 0.
     */
    protected LayoutTitleLevelThirdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SuperTitleBar superTitle, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.superTitle = superTitle;
        this.tvAction = tvAction;
    }

    public abstract void setRightText(@Nullable String rightText);

    @Nullable
    public String getRightText() {
        return mRightText;
    }

    public abstract void setRightImage(int rightImage);

    @Nullable
    public int getRightImage() {
        return mRightImage;
    }

    public abstract void setIsShowLeft(boolean isShowLeft);

    @Nullable
    public boolean getIsShowLeft() {
        return mIsShowLeft;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setShowAction(boolean showAction);

    @Nullable
    public boolean getShowAction() {
        return mShowAction;
    }

    /**
     * Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
     * none was set.
     */
    @NonNull
    public static LayoutTitleLevelThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleLevelThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding; when attachToRoot
        // is true, the new views are added to root.
        return ViewDataBinding.<LayoutTitleLevelThirdBinding>inflateInternal(inflater, R.layout.layout_title_level_third, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTitleLevelThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleLevelThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<LayoutTitleLevelThirdBinding>inflateInternal(inflater, R.layout.layout_title_level_third, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutTitleLevelThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleLevelThirdBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // bind looks up the binding for the given layout id, so the view must have been inflated
        // from layout_title_level_third for the cast to hold.
        return (LayoutTitleLevelThirdBinding)bind(bindingComponent, view, R.layout.layout_title_level_third);
    }
}
