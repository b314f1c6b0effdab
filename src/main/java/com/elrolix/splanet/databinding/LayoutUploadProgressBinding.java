/*
 * Gives typed access to the views of layout_upload_progress: a FrameLayout, the iconStop
 * ImageView, two LinearLayouts (llComplete and llUploading) and a progress TextView. It keeps
 * three bindable values: a loading flag, a click listener and a show flag. Their getters return
 * the stored fields, and their setters are abstract for a subclass to apply. All static inflate
 * and bind factories use R.layout.layout_upload_progress, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class LayoutUploadProgressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flUpload;
    @NonNull
    public final ImageView iconStop;
    @NonNull
    public final LinearLayout llComplete;
    @NonNull
    public final LinearLayout llUploading;
    @NonNull
    public final TextView tvProgress;
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mShow;
    /**
     * Receives views the caller has already located and stores them in final fields, so they stay
     * fixed for the binding's life.
     */
    protected LayoutUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flUpload,
                                          ImageView iconStop, LinearLayout llComplete, LinearLayout llUploading, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flUpload = flUpload;
        this.iconStop = iconStop;
        this.llComplete = llComplete;
        this.llUploading = llUploading;
        this.tvProgress = tvProgress;
    }

    public abstract void setIsLoading(boolean IsLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setShow(boolean Show);

    public boolean getShow() {
        return mShow;
    }

    @NonNull
    @Deprecated
    public static LayoutUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_upload_progress, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the inflated views stay detached and get no layout parameters
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_upload_progress, null, false, component);
    }

    @NonNull
    public static LayoutUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUploadProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from layout_upload_progress, because bind is keyed by that
        // layout id and its result is cast to this type.
        return (LayoutUploadProgressBinding) bind(component, view, R.layout.layout_upload_progress);
    }

    @NonNull
    public static LayoutUploadProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
