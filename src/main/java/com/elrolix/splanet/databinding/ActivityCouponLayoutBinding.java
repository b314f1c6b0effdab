/*
 * Declares the binding type for the activity_coupon_layout layout, which has no bindable variables
 * and exposes no child views, so its only job is to create or attach that layout through the
 * static factories. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind
 * with the same layout id, so the concrete subclass returned is chosen by the data binding library
 * rather than here.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityCouponLayoutBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the implementation supplies 0
   * because it observes nothing.
   */
  protected ActivityCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component get the same result as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponLayoutBinding>inflateInternal(inflater, R.layout.activity_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view without a parent, so the
    // caller must place it.
    return ViewDataBinding.<ActivityCouponLayoutBinding>inflateInternal(inflater, R.layout.activity_coupon_layout, null, false, component);
  }

  public static ActivityCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponLayoutBinding)bind(component, view, R.layout.activity_coupon_layout);
  }
}
