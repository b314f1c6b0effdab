/*
 * Declares the typed view fields and the click listener property of the first login screen, plus
 * static entry points that inflate or attach that layout. The overloads without a component fill
 * in the default DataBindingComponent and delegate to the deprecated overloads, which hand the
 * activity_first_login resource to ViewDataBinding. The concrete subclass implements
 * setOnClickListener.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are set once in the constructor. Only the listener property changes afterwards.
 */
public abstract class ActivityFirstLoginBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleLevelSecondBinding layoutTitle;
    @NonNull
    public final android.widget.TextView tvTextThree;
    @NonNull
    public final android.widget.TextView tvTextTwo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleLevelSecondBinding layoutTitle
        , android.widget.TextView tvTextThree
        , android.widget.TextView tvTextTwo
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Makes this binding the container of the included second-level title bar, so the title's
        // rebind requests pass through this binding.
        setContainedBinding(this.layoutTitle);
        this.tvTextThree = tvTextThree;
        this.tvTextTwo = tvTextTwo;
        this.tvTitle = tvTitle;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ActivityFirstLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFirstLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityFirstLoginBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_first_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFirstLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFirstLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityFirstLoginBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_first_login, null, false, component);
    }
    @NonNull
    public static ActivityFirstLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFirstLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityFirstLoginBinding)bind(component, view, com.elrolix.splanet.R.layout.activity_first_login);
    }
}
