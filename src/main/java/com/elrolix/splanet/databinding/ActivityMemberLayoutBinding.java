/*
 * Holds the member screen's pager, its title bar binding and its order button, plus the click
 * listener that the layout binds. The static inflate and bind methods all go through
 * ViewDataBinding with R.layout.activity_member_layout. The subclass supplies setOnClickListener
 * and the view wiring.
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
 * Binding for R.layout.activity_member_layout: its views with ids, and the values the layout binds.
 */
public abstract class ActivityMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 contentView;

  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final android.widget.TextView orderBt;

  /**
   * Written only through the subclass's setOnClickListener; it is null until a listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ActivityMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 contentView,
      com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle,
      android.widget.TextView orderBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as contained in this one, so the library treats it as
    // part of this binding.
    setContainedBinding(this.layoutTitle);
    this.orderBt = orderBt;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when a root is given and attachToRoot is true, the inflated tree
    // is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMemberLayoutBinding>inflateInternal(inflater, R.layout.activity_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<ActivityMemberLayoutBinding>inflateInternal(inflater, R.layout.activity_member_layout, null, false, component);
  }

  @NonNull
  public static ActivityMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, through the given component.
    return (ActivityMemberLayoutBinding)bind(component, view, R.layout.activity_member_layout);
  }
}
