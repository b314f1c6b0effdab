/*
 * Declares the views and the click-listener variable for the fragment_notice layout, whose title
 * area is an included layout with its own binding object. A subclass receives the located views,
 * fills mOnClickListener through its setter and updates the views; inflate and bind are the ways
 * to get an instance.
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
import com.elrolix.splanet.planet_views.SlideRecyclerView;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyNotice;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyNotice emptyNotice;

  /**
   * Holds the included title layout's binding rather than a view; that binding's own fields give
   * access to the title's views.
   */
  @NonNull
  public final LayoutTitleNoticeBinding layoutTitle;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyNotice emptyNotice, LayoutTitleNoticeBinding layoutTitle,
      SlideRecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotice = emptyNotice;
    this.layoutTitle = layoutTitle;
    // Registers the included binding as a child of this one, so rebind requests from the title go
    // through this binding.
    setContainedBinding(this.layoutTitle);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  /**
   * Returns the listener last stored by the subclass setter, or null before any call.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Every inflate overload passes R.layout.fragment_notice to inflateInternal; this one uses the
   * default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_notice layout.
   */
  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
