/*
 * Holds the upload-file screen's location image and texts, the upload text, a list and the title
 * bar binding. It also holds three bound values: a click listener, an upload button text and an
 * upload location. Each value has a getter here and an abstract setter left to the subclass. The
 * static inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.activity_upload_file.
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
 * Binding for R.layout.activity_upload_file: its views with ids, and the values the layout binds.
 */
public abstract class ActivityUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChooseLocationImage;

  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvChooseLocation;

  @NonNull
  public final android.widget.TextView tvChooseLocationText;

  @NonNull
  public final android.widget.TextView tvUpload;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Returned by getUploadBtnText; it stays null until assigned.
   */
  @Bindable
  protected java.lang.String mUploadBtnText;

  /**
   * Returned by getUploadLocation; it stays null until assigned.
   */
  @Bindable
  protected java.lang.String mUploadLocation;

  /**
   * Views come in already cast from the subclass's slot array; the local field count is passed
   * straight to ViewDataBinding.
   */
  protected ActivityUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivChooseLocationImage,
      com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvChooseLocation,
      android.widget.TextView tvChooseLocationText,
      android.widget.TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseLocationImage = ivChooseLocationImage;
    this.layoutTitle = layoutTitle;
    // Registers the title binding as contained in this one.
    setContainedBinding(this.layoutTitle);
    this.recyclerView = recyclerView;
    this.tvChooseLocation = tvChooseLocation;
    this.tvChooseLocationText = tvChooseLocationText;
    this.tvUpload = tvUpload;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, so any update to a bound view is up to the subclass.
   */
  public abstract void setUploadBtnText(@Nullable java.lang.String uploadBtnText);

  @Nullable
  public java.lang.String getUploadBtnText() {
    return mUploadBtnText;
  }

  public abstract void setUploadLocation(@Nullable java.lang.String uploadLocation);

  @Nullable
  public java.lang.String getUploadLocation() {
    return mUploadLocation;
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityUploadFileBinding>inflateInternal(inflater, R.layout.activity_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree stays unattached.
    return ViewDataBinding.<ActivityUploadFileBinding>inflateInternal(inflater, R.layout.activity_upload_file, null, false, component);
  }

  @NonNull
  public static ActivityUploadFileBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadFileBinding)bind(component, view, R.layout.activity_upload_file);
  }
}
