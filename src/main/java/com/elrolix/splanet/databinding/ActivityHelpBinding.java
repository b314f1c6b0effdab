/*
 * Gives typed access to the activity_help layout: its refresh container, its list and its included
 * title binding as final fields, plus one bindable click listener. Each inflate and bind factory
 * ends in a ViewDataBinding call keyed by R.layout.activity_help, and the shorter overloads fill
 * in DataBindingUtil's default component. The listener setter is abstract so the subclass can mark
 * the change dirty and queue a rebind, while the getter reads the shared field directly.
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
 * Binding for R.layout.activity_help: its views with ids, and the values the layout binds.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout blRefresh;

  /**
   * Binding of the included title layout, exposed so callers can reach its views; it receives this
   * binding's click listener on every rebind that touches the listener.
   */
  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass setter writes here before the rebind is queued, so getOnClickListener returns a
   * new listener before the views carry it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout blRefresh,
      com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blRefresh = blRefresh;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the include, so the subclass runs the include's pending
    // bindings inside its own pass.
    setContainedBinding(this.layoutTitle);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: no root layout parameters apply, and the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
