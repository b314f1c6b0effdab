/*
 * Declares the typed view fields and bindable values for the watermark screen, along with the
 * static factories that inflate or bind its layout. Concrete setters live in a subclass, and the
 * getters return the stored fields. Each inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_water_mask. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityWaterMaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LayoutTitleLevelSendBlackBinding layoutTitle;
    @NonNull
    public final LinearLayout llText;
    /**
     * Written by the subclass setters and read back by getOnClickListener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mUploadLocation;
    /**
     * _localFieldCount tells the base class how many observed fields to track. The title binding
     * is registered as contained, so the base class treats it as part of this binding.
     */
    protected ActivityWaterMaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LayoutTitleLevelSendBlackBinding layoutTitle, LinearLayout llText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.llText = llText;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setUploadLocation(@Nullable String UploadLocation);
    @Nullable
    public String getUploadLocation() {
        return mUploadLocation;
    }
    @Deprecated
    @NonNull
    public static ActivityWaterMaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only sized by it.
        return ViewDataBinding.<ActivityWaterMaskBinding>inflateInternal(inflater, R.layout.activity_water_mask, root, attachToRoot, component);
    }

    /**
     * This method receives <code>LayoutInflater</code>, <code>ViewGroup</code> and <code>attachToRoot</code>.
     */
    @NonNull
    public static ActivityWaterMaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Same as the deprecated overload, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWaterMaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.<ActivityWaterMaskBinding>inflateInternal(inflater, R.layout.activity_water_mask, null, false, component);
    }

    /**
     * This method receives <code>LayoutInflater</code>.
     */
    @NonNull
    public static ActivityWaterMaskBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that is already inflated; it expects a view from activity_water_mask.
     */
    public static ActivityWaterMaskBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaterMaskBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ActivityWaterMaskBinding)bind(component, view, R.layout.activity_water_mask);
    }
}
