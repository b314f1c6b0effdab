/*
 * Declares typed fields for the watermark text editor: the text field, the included title, and
 * eight LinearLayouts (llBottom plus llBlack, llBlue, llGreen, llOrange, llPink, llWhite and
 * llYellow). It also holds bindable color, listener and upload-location values. A subclass
 * supplies the setters, the getters return the stored fields, and the static factories inflate or
 * bind R.layout.activity_water_mask_edit_text.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binding for the editable watermark text layout.
 */
public abstract class ActivityWaterMaskEditTextBinding extends ViewDataBinding {
    /**
     * A plain int that stays 0 until setColor runs; getColor returns it as stored.
     */
    @Bindable
    protected int mColor;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mUploadLocation;
    @NonNull
    public final EditText etText;
    @NonNull
    public final LayoutTitleWaterMaskEditTextBinding layoutTitle;
    @NonNull
    public final LinearLayout llBlack;
    @NonNull
    public final LinearLayout llBlue;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llGreen;
    @NonNull
    public final LinearLayout llOrange;
    @NonNull
    public final LinearLayout llPink;
    @NonNull
    public final LinearLayout llWhite;
    @NonNull
    public final LinearLayout llYellow;

    /**
     * A subclass must pass the views in exactly this parameter order. Eight of them share the
     * LinearLayout type, so a swapped pair would compile and bind the wrong view.
     */
    protected ActivityWaterMaskEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etText, LayoutTitleWaterMaskEditTextBinding layoutTitle, LinearLayout llBlack, LinearLayout llBlue, LinearLayout llBottom, LinearLayout llGreen, LinearLayout llOrange, LinearLayout llPink, LinearLayout llWhite, LinearLayout llYellow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.layoutTitle = layoutTitle;
        // Registers the title binding as contained in this one, so the base class treats it as
        // part of this binding.
        setContainedBinding(this.layoutTitle);
        this.llBlack = llBlack;
        this.llBlue = llBlue;
        this.llBottom = llBottom;
        this.llGreen = llGreen;
        this.llOrange = llOrange;
        this.llPink = llPink;
        this.llWhite = llWhite;
        this.llYellow = llYellow;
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
    /**
     * Abstract so the subclass can record the change and schedule a rebind; getColor only reads
     * the field.
     */
    public abstract void setColor(int Color);
    public int getColor() {
        return mColor;
    }
    /**
     * The deprecated overloads take an explicit component, while the newer ones pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityWaterMaskEditTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.<ActivityWaterMaskEditTextBinding>inflateInternal(inflater, R.layout.activity_water_mask_edit_text, root, attachToRoot, component);
    }

    /**
     * This method receives <code>LayoutInflater</code>, <code>ViewGroup</code> and <code>attachToRoot</code>.
     */
    @NonNull
    public static ActivityWaterMaskEditTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWaterMaskEditTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityWaterMaskEditTextBinding>inflateInternal(inflater, R.layout.activity_water_mask_edit_text, null, false, component);
    }

    /**
     * This method receives <code>LayoutInflater</code>.
     */
    @NonNull
    public static ActivityWaterMaskEditTextBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated view; it expects a view from activity_water_mask_edit_text.
     */
    public static ActivityWaterMaskEditTextBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaterMaskEditTextBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ActivityWaterMaskEditTextBinding)bind(component, view, R.layout.activity_water_mask_edit_text);
    }

}
