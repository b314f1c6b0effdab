/*
 * Holds the nine views of the dialog_file_pub layout, one shared click-listener property, and
 * static helpers that inflate or bind that layout. The helpers that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.dialog_file_pub to ViewDataBinding, which creates the binding for that layout.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogFilePubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPub;

  @NonNull
  public final TextView tvAudioRecode;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDocumentScan;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvSafeBox;

  @NonNull
  public final TextView tvVideo;

  /**
   * One listener serves every view, and the implementation passes it the clicked view, so telling
   * the buttons apart is left to the listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogFilePubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llPub, TextView tvAudioRecode, TextView tvCamera,
      TextView tvDocumentScan, TextView tvFile, TextView tvFolder, TextView tvSafeBox,
      TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPub = llPub;
    this.tvAudioRecode = tvAudioRecode;
    this.tvCamera = tvCamera;
    this.tvDocumentScan = tvDocumentScan;
    this.tvFile = tvFile;
    this.tvFolder = tvFolder;
    this.tvSafeBox = tvSafeBox;
    this.tvVideo = tvVideo;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogFilePubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilePubBinding>inflateInternal(inflater, R.layout.dialog_file_pub, null, false, component);
  }

  @NonNull
  public static DialogFilePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilePubBinding>inflateInternal(inflater, R.layout.dialog_file_pub, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated dialog_file_pub layout for the cast to hold.
   */
  public static DialogFilePubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilePubBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFilePubBinding)bind(component, view, R.layout.dialog_file_pub);
  }
}
