/*
 * Declares the dialog_open_camera binding: a linear layout and two text views, plus a bindable
 * click listener. The views arrive from a subclass through the constructor and stay fixed. The
 * subclass implements setOnClickListener, and getOnClickListener returns the stored value. The
 * static factories inflate the layout or attach to an existing view.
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
 * Binding for R.layout.dialog_open_camera: its views with ids, and the values the layout binds.
 */
public abstract class DialogOpenCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPub;

  @NonNull
  public final android.widget.TextView tvImage;

  @NonNull
  public final android.widget.TextView tvVideo;

  /**
   * Null until the subclass setter stores a listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected DialogOpenCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPub,
      android.widget.TextView tvImage,
      android.widget.TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPub = llPub;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogOpenCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the views are added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<DialogOpenCameraBinding>inflateInternal(inflater, R.layout.dialog_open_camera, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the views are not attached.
    return ViewDataBinding.<DialogOpenCameraBinding>inflateInternal(inflater, R.layout.dialog_open_camera, null, false, component);
  }

  @NonNull
  public static DialogOpenCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of dialog_open_camera.
    return (DialogOpenCameraBinding)bind(component, view, R.layout.dialog_open_camera);
  }
}
