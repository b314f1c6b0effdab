/*
 * Declares the typed binding for the dialog_photo_detail_pub layout: references to a close image,
 * a LinearLayout container and two text views, one bindable click listener, and static factories
 * that inflate the layout or wrap an existing view. The subclass implements setOnClickListener,
 * and the getter returns whatever listener was stored last. Clicks on all four views are forwarded
 * to that one listener, which receives the clicked view.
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

public abstract class DialogPhotoDetailPubBinding extends ViewDataBinding {
  /**
   * These public view references are assigned once in the constructor, so callers can reach the
   * views directly as well as through the bound listener.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPub;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  /**
   * The one listener that clicks on all four views reach; it is null until set, and while null,
   * clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogPhotoDetailPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llPub, TextView tvAlbum, TextView tvCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPub = llPub;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Uses the default binding component; with attachToRoot false, the returned view is not added to
   * root.
   */
  @NonNull
  public static DialogPhotoDetailPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoDetailPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoDetailPubBinding>inflateInternal(inflater, R.layout.dialog_photo_detail_pub, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoDetailPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; with no parent, the caller must add the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static DialogPhotoDetailPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoDetailPubBinding>inflateInternal(inflater, R.layout.dialog_photo_detail_pub, null, false, component);
  }

  public static DialogPhotoDetailPubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from dialog_photo_detail_pub.
   */
  @Deprecated
  public static DialogPhotoDetailPubBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhotoDetailPubBinding)bind(component, view, R.layout.dialog_photo_detail_pub);
  }
}
