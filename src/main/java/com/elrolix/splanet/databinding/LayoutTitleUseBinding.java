/*
 * Gives typed access to the views of the layout_title_use layout (a RelativeLayout, a
 * SuperTitleBar and five TextViews) and keeps five bindable values: a click listener, a file-type
 * visibility flag, an int tag, a new-transport-task flag and a transport count string. Getters
 * return the stored fields. Every setter is abstract, so a subclass decides how a change reaches
 * the views. All static inflate and bind factories use R.layout.layout_title_use. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants that take one.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleUseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llType;
    @NonNull
    public final SuperTitleBar superTitle;
    @NonNull
    public final TextView tvRecentlyUsed;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvStarTarget;
    @NonNull
    public final TextView tvTransport;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mFileTypeShow;
    /**
     * A plain int selector, not a view tag; the subclass compares it with fixed values to decide
     * how the title views are styled.
     */
    @Bindable
    protected int mTag;
    @Bindable
    protected boolean mHasNewTransportTask;
    @Bindable
    protected String mTransportCount;
    /**
     * Receives views the caller has already located and stores them in final fields, so these
     * references stay fixed for the binding's life; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected LayoutTitleUseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout llType,
                                    SuperTitleBar superTitle, TextView tvRecentlyUsed, TextView tvSearch,
                                    TextView tvSelect, TextView tvStarTarget, TextView tvTransport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.superTitle = superTitle;
        this.tvRecentlyUsed = tvRecentlyUsed;
        this.tvSearch = tvSearch;
        this.tvSelect = tvSelect;
        this.tvStarTarget = tvStarTarget;
        this.tvTransport = tvTransport;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener mOnClickListener);

    public boolean getFileTypeShow() {
        return mFileTypeShow;
    }

    public abstract void setFileTypeShow(boolean mFileTypeShow);

    public int getTag() {
        return mTag;
    }

    public abstract void setTag(int mTag);

    public boolean getHasNewTransportTask() {
        return mHasNewTransportTask;
    }

    public abstract void setHasNewTransportTask(boolean mHasNewTransportTask);

    @Nullable
    public String getTransportCount() {
        return mTransportCount;
    }

    public abstract void setTransportCount(@Nullable String mTransportCount);

    @NonNull
    @Deprecated
    public static LayoutTitleUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_use, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutTitleUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated hierarchy stays detached
        // and gets no layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_use, null, false, component);
    }

    @NonNull
    public static LayoutTitleUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands off to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleUseBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from layout_title_use, because bind is keyed by that
        // layout id and its result is cast to this type.
        return (LayoutTitleUseBinding) bind(component, view, R.layout.layout_title_use);
    }

    @NonNull
    public static LayoutTitleUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
