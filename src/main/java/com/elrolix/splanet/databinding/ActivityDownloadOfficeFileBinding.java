/*
 * Declares the binding for the download-office-file layout, holding the image view, an included
 * title bar binding and a button text view, plus five bindable values: a click listener, name,
 * size, progress and speed. The setters are abstract and the getters only return the protected
 * fields, so values reach the views only through the implementation's setters, which set dirty
 * flags and schedule a rebind. The static inflate and bind overloads all resolve to the
 * activity_download_office_file layout, and the overloads that take a component are deprecated.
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

public abstract class ActivityDownloadOfficeFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Binding of the included title layout; it is a child binding, not a plain view.
   */
  @NonNull
  public final LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final TextView tvBtn;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSize;

  /**
   * Holds the progress value, which is 0 until setProgress is called.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mSpeed;

  protected ActivityDownloadOfficeFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LayoutTitleLevelThirdBinding layoutTitle,
      TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as contained by this one; it must follow the assignment
    // above because it reads the field.
    setContainedBinding(this.layoutTitle);
    this.tvBtn = tvBtn;
  }

  /**
   * The implementation's setters are what update the views; writing the protected fields directly
   * would leave the views stale.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setSpeed(@Nullable String speed);

  @Nullable
  public String getSpeed() {
    return mSpeed;
  }

  @NonNull
  public static ActivityDownloadOfficeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadOfficeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadOfficeFileBinding>inflateInternal(inflater, R.layout.activity_download_office_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadOfficeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadOfficeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree without a parent.
    return ViewDataBinding.<ActivityDownloadOfficeFileBinding>inflateInternal(inflater, R.layout.activity_download_office_file, null, false, component);
  }

  public static ActivityDownloadOfficeFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadOfficeFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDownloadOfficeFileBinding)bind(component, view, R.layout.activity_download_office_file);
  }
}
