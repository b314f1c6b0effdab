/*
 * Declares the bound views and the bindable state for the layout_title_transport layout. The
 * layout has a back button plus upload and download tabs, and each tab has a label, a count text
 * and an indicator view. The abstract setters are implemented by LayoutTitleTransportBindingImpl,
 * while the getters return the protected fields the setters store. The static inflate and bind
 * methods produce an instance for layout_title_transport, either by inflating the layout or by
 * wrapping a view already inflated from it.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleTransportBinding extends ViewDataBinding {
  /**
   * Back control; the implementation routes its clicks to mOnClickListener.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Download tab container; its clicks go to the shared listener, which tells tabs apart by the
   * clicked view.
   */
  @NonNull
  public final RelativeLayout rlDownload;

  /**
   * Upload tab container; its clicks go to the same shared listener.
   */
  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final SuperTitleBar superTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadCount;

  /**
   * Indicator for the download tab, shown when mIsUploadShow is false.
   */
  @NonNull
  public final View vDownload;

  /**
   * Indicator for the upload tab, shown when mIsUploadShow is true.
   */
  @NonNull
  public final View vUpload;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Held as a String and shown as given, so the caller formats the count.
   */
  @Bindable
  protected String mUploadCount;

  @Bindable
  protected String mDownloadCount;

  /**
   * Selects the upload tab when true and the download tab when false, driving both text colors and
   * indicators.
   */
  @Bindable
  protected boolean mIsUploadShow;

  /**
   * Takes ten view references in this order; the implementing binding supplies them from its
   * mapped array.
   */
  protected LayoutTitleTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlDownload, RelativeLayout rlUpload,
      SuperTitleBar superTitle, TextView tvDownload, TextView tvDownloadCount, TextView tvUpload,
      TextView tvUploadCount, View vDownload, View vUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlDownload = rlDownload;
    this.rlUpload = rlUpload;
    this.superTitle = superTitle;
    this.tvDownload = tvDownload;
    this.tvDownloadCount = tvDownloadCount;
    this.tvUpload = tvUpload;
    this.tvUploadCount = tvUploadCount;
    this.vDownload = vDownload;
    this.vUpload = vUpload;
  }

  public abstract void setTitle(String title);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setUploadCount(String uploadCount);

  public abstract void setDownloadCount(String downloadCount);

  public abstract void setIsUploadShow(boolean isUploadShow);

  public String getTitle() {
    return mTitle;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public String getUploadCount() {
    return mUploadCount;
  }

  public String getDownloadCount() {
    return mDownloadCount;
  }

  public boolean getIsUploadShow() {
    return mIsUploadShow;
  }

  @NonNull
  public static LayoutTitleTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; with attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleTransportBinding>inflateInternal(inflater, R.layout.layout_title_transport, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until it is added to a
    // ViewGroup.
    return ViewDataBinding.<LayoutTitleTransportBinding>inflateInternal(inflater, R.layout.layout_title_transport, null, false, component);
  }

  public static LayoutTitleTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleTransportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_title_transport, because the base bind result is cast to this
    // type.
    return (LayoutTitleTransportBinding)bind(component, view, R.layout.layout_title_transport);
  }
}
