/*
 * Declares the two text views and three bindable values of a share-member list title row, plus
 * static factories that inflate or bind the item_share_member_list_title layout. Setters are
 * abstract, so a subclass decides how a change reaches the views; getters return the stored
 * fields. Each overload without a component delegates to its counterpart with DataBindingUtil's
 * default component.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareMemberListTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvReSend;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    @Bindable
    protected String mTitle;

    @Bindable
    protected boolean mIsSuccessTitle;

    /**
     * Only stores views the caller has already located; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected ItemShareMemberListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount, TextView tvReSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvReSend = tvReSend;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIsSuccessTitle(boolean isSuccessTitle);
    public boolean getIsSuccessTitle() {
        return mIsSuccessTitle;
    }
    @NonNull
    public static ItemShareMemberListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareMemberListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareMemberListTitleBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.item_share_member_list_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShareMemberListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareMemberListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShareMemberListTitleBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.item_share_member_list_title, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_share_member_list_title instead of inflating a new
     * one.
     */
    public static ItemShareMemberListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShareMemberListTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShareMemberListTitleBinding)bind(component, view, com.elrolix.splanet.R.layout.item_share_member_list_title);
    }
}
