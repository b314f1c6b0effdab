/*
 * Declares the binding type for the about screen layout, exposing its image and text views and the
 * included title layout's own binding as final fields. It keeps the last click listener and
 * version string as bindable state; the concrete subclass's setters write that state, and the
 * getters here only read it back. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree already inflated from
 * activity_about. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Binding of the included title layout, not a plain view; the constructor registers it as a
   * contained binding, so its rebinding and lifecycle owner follow this binding.
   */
  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserPrivacy;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechat;

  /**
   * Both bindable fields stay null until a setter runs; the getters return them as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mVersion;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivWechat, LayoutTitleLevelSecondBinding layoutTitle,
      TextView tvCompany, TextView tvEmail, TextView tvPrivacy, TextView tvUserPrivacy,
      TextView tvVersion, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivWechat = ivWechat;
    this.layoutTitle = layoutTitle;
    // Registers the included binding as a child of this one, so that binding is tied to this one
    // instead of standing alone.
    setContainedBinding(this.layoutTitle);
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvPrivacy = tvPrivacy;
    this.tvUserPrivacy = tvUserPrivacy;
    this.tvVersion = tvVersion;
    this.tvWechat = tvWechat;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a view that is detached; the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for the activity_about layout to this
    // type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
