/*
 * Declares the views and bindable values of the VIP title bar layout, along with static factories
 * that inflate layout_title_level_vip or bind to an existing view. The two final fields hold the
 * back image and the title bar root. Four protected values are written by the abstract setters'
 * implementations, while the getters here just return the stored fields.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleLevelVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SuperTitleBar superTitle;
    /**
     * Protected so subclass setters can assign these values directly before deciding whether to
     * mark them dirty.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mShowAction;
    @Bindable
    protected boolean mShowMoreIcon;

    /**
     * _localFieldCount is the number of observable objects watched; the subclass passes 0.
     */
    protected LayoutTitleLevelVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SuperTitleBar superTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.superTitle = superTitle;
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

    public abstract void setShowMoreIcon(boolean showMoreIcon);

    @Nullable
    public boolean getShowMoreIcon() {
        return mShowMoreIcon;
    }

    @NonNull
    public static LayoutTitleLevelVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleLevelVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_title_level_vip and returns its binding, adding the
        // views to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutTitleLevelVipBinding>inflateInternal(inflater, R.layout.layout_title_level_vip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTitleLevelVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleLevelVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must place the returned root view
        // itself.
        return ViewDataBinding.<LayoutTitleLevelVipBinding>inflateInternal(inflater, R.layout.layout_title_level_vip, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutTitleLevelVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleLevelVipBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from layout_title_level_vip for the binding that bind finds to be of
        // this type.
        return (LayoutTitleLevelVipBinding)bind(bindingComponent, view, R.layout.layout_title_level_vip);
    }
}
