/*
 * Declares the fields and entry points of the user-center screen binding: two divider views, ten
 * included bindings, a logout text view and a bindable click listener. The inflate and bind
 * factories all resolve to the activity_user_center layout. The constructor stores each child and
 * registers every included binding as contained in this one. Subclasses supply setOnClickListener
 * and the update logic.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Eight of these fields share one item binding type and differ only by name, so the
   * constructor's argument order decides which item each one holds.
   */
  @NonNull
  public final LayoutUserCenterItemBinding layoutAbout;

  @NonNull
  public final LayoutUserAvatorBinding layoutAvator;

  @NonNull
  public final LayoutUserCenterItemBinding layoutClear;

  @NonNull
  public final LayoutUserCenterItemBinding layoutCoupon;

  @NonNull
  public final LayoutUserCenterItemBinding layoutFeedback;

  @NonNull
  public final LayoutUserCenterItemBinding layoutHelp;

  @NonNull
  public final LayoutUserCenterItemBinding layoutManager;

  @NonNull
  public final LayoutUserCenterItemBinding layoutSetting;

  @NonNull
  public final LayoutUserCenterItemBinding layoutShare;

  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, LayoutUserCenterItemBinding layoutAbout,
      LayoutUserAvatorBinding layoutAvator, LayoutUserCenterItemBinding layoutClear,
      LayoutUserCenterItemBinding layoutCoupon, LayoutUserCenterItemBinding layoutFeedback,
      LayoutUserCenterItemBinding layoutHelp, LayoutUserCenterItemBinding layoutManager,
      LayoutUserCenterItemBinding layoutSetting, LayoutUserCenterItemBinding layoutShare,
      LayoutTitleLevelSecondBinding layoutTitle, TextView tvLogout) {
    // _localFieldCount tells the base class how many observed local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.layoutAbout = layoutAbout;
    // Registering each included binding as contained ties it to this parent. The dividers and the
    // logout text are plain views and need no such step.
    setContainedBinding(this.layoutAbout);
    this.layoutAvator = layoutAvator;
    setContainedBinding(this.layoutAvator);
    this.layoutClear = layoutClear;
    setContainedBinding(this.layoutClear);
    this.layoutCoupon = layoutCoupon;
    setContainedBinding(this.layoutCoupon);
    this.layoutFeedback = layoutFeedback;
    setContainedBinding(this.layoutFeedback);
    this.layoutHelp = layoutHelp;
    setContainedBinding(this.layoutHelp);
    this.layoutManager = layoutManager;
    setContainedBinding(this.layoutManager);
    this.layoutSetting = layoutSetting;
    setContainedBinding(this.layoutSetting);
    this.layoutShare = layoutShare;
    setContainedBinding(this.layoutShare);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.tvLogout = tvLogout;
  }

  /**
   * Subclasses store the listener and schedule a rebind that passes it down to the children.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers without a custom component need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_center and returns its binding, passing the component argument
    // through unchanged.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_center, whose layout id is handed
    // to bind for the lookup.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
