/*
 * Typed handle for the activity_link_access_recode layout: an empty-state view, a loading view, a
 * list inside a refresh layout and the included third-level title binding, plus a bindable click
 * listener. Each inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_link_access_recode, and the short ones supply the default component. The
 * subclass implements the listener setter to flag the change and queue a rebind, and the getter
 * reads mOnClickListener directly.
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
 * Binding for R.layout.activity_link_access_recode: its views with ids, and the values the layout binds.
 */
public abstract class ActivityLinkAccessRecodeBinding extends ViewDataBinding {
  /**
   * This view, loading, recyclerView and refresh get no bound value; the code holding the binding
   * sets them up directly.
   */
  @NonNull
  public final com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile emptyFile;

  /**
   * Unlike the other fields this is itself a binding, built from its own layout and given this
   * binding's listener on rebind.
   */
  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final com.elrolix.splanet.planet_views.PlanetLoadingView loading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ActivityLinkAccessRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile emptyFile,
      com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle,
      com.elrolix.splanet.planet_views.PlanetLoadingView loading,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFile = emptyFile;
    this.layoutTitle = layoutTitle;
    // Registers this binding as the include's container, so the include's pending work runs inside
    // this binding's pass.
    setContainedBinding(this.layoutTitle);
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // Null until a listener is set; a newly set one shows here before the title view carries it.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLinkAccessRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkAccessRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkAccessRecodeBinding>inflateInternal(inflater, R.layout.activity_link_access_recode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkAccessRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkAccessRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkAccessRecodeBinding>inflateInternal(inflater, R.layout.activity_link_access_recode, null, false, component);
  }

  @NonNull
  public static ActivityLinkAccessRecodeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkAccessRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkAccessRecodeBinding)bind(component, view, R.layout.activity_link_access_recode);
  }
}
