/*
 * Declares the views with ids in the activity_upload_water_mask layout and the two values the
 * layout binds: the upload location text and a click listener. The constructor receives each view
 * already looked up by a concrete subclass and registers the included title binding as a child.
 * The setters are left abstract so that the subclass can mark views for update, while the getters
 * return the stored values. The static inflate and bind methods create or attach a binding for
 * this layout, using the default binding component unless one is given.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binding for R.layout.activity_upload_water_mask: its views with ids, and the values the layout binds.
 */
public abstract class ActivityUploadWaterMaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.ImageView ivChooseLocationImage;

  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llLocation;

  @NonNull
  public final android.widget.TextView tvChooseLocation;

  @NonNull
  public final android.widget.TextView tvChooseLocationText;

  @NonNull
  public final android.widget.TextView tvNameEnd;

  @NonNull
  public final android.widget.TextView tvTitleText;

  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * Written by the subclass setter and read back by getUploadLocation; it is null until set.
   */
  @Bindable
  protected java.lang.String mUploadLocation;

  /**
   * Written by the subclass setter and read back by getOnClickListener; it is null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Each view arrives already looked up. Because the fields are final, they stay fixed for the
   * binding's lifetime, and _localFieldCount tells the base class how many observable fields to
   * watch.
   */
  protected ActivityUploadWaterMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      android.widget.ImageView ivChooseLocationImage,
      com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle,
      android.widget.LinearLayout llLocation,
      android.widget.TextView tvChooseLocation,
      android.widget.TextView tvChooseLocationText,
      android.widget.TextView tvNameEnd,
      android.widget.TextView tvTitleText,
      android.widget.TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivChooseLocationImage = ivChooseLocationImage;
    this.layoutTitle = layoutTitle;
    // Registers the title binding as contained in this one, so the base class links the two.
    setContainedBinding(this.layoutTitle);
    this.llLocation = llLocation;
    this.tvChooseLocation = tvChooseLocation;
    this.tvChooseLocationText = tvChooseLocationText;
    this.tvNameEnd = tvNameEnd;
    this.tvTitleText = tvTitleText;
    this.tvUpload = tvUpload;
  }

  public abstract void setUploadLocation(@Nullable java.lang.String uploadLocation);

  @Nullable
  public java.lang.String getUploadLocation() {
    return mUploadLocation;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUploadWaterMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadWaterMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
    // new views are added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityUploadWaterMaskBinding>inflateInternal(inflater, R.layout.activity_upload_water_mask, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadWaterMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadWaterMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the views are inflated with no parent and are not attached.
    return ViewDataBinding.<ActivityUploadWaterMaskBinding>inflateInternal(inflater, R.layout.activity_upload_water_mask, null, false, component);
  }

  @NonNull
  public static ActivityUploadWaterMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadWaterMaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from this layout, and the cast expects view to be that
    // layout's root.
    return (ActivityUploadWaterMaskBinding)bind(component, view, R.layout.activity_upload_water_mask);
  }
}
