/*
 * Abstract data-binding class for the fragment_use layout: it keeps final references to the
 * layout's views and its two nested title bindings, holds three bindable values, and offers static
 * inflate and bind factories. Each factory passes R.layout.fragment_use to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the binding for that
 * layout. The setters are abstract so the subclass can mark what changed and schedule a rebind.
 * The getters just return the stored field, so they show the last value set even before the views
 * are updated.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.PlanetLoadingView;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyRecent;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyStar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentUseBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyRecent emptyRecent;

  @NonNull
  public final CustomEmptyStar emptyStar;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * This is the binding of an included title layout rather than a plain view, with its own
   * variables and its own rebind pass.
   */
  @NonNull
  public final LayoutTitleUseBinding layoutTitle;

  @NonNull
  public final LayoutTitleFileMultiBinding layoutTitleMulti;

  @NonNull
  public final PlanetLoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The subclass reads this when rebinding: true makes flFragment VISIBLE, false makes it GONE.
   */
  @Bindable
  protected boolean mShowFragment;

  /**
   * True shows layoutTitleMulti and hides layoutTitle, and false does the reverse; both use
   * INVISIBLE, so each title keeps its space in the layout.
   */
  @Bindable
  protected boolean mIsMulti;

  /**
   * Passed on to both nested title bindings when the subclass rebinds.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyRecent emptyRecent, CustomEmptyStar emptyStar, FrameLayout flFragment,
      LayoutTitleUseBinding layoutTitle, LayoutTitleFileMultiBinding layoutTitleMulti,
      PlanetLoadingView loading, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRecent = emptyRecent;
    this.emptyStar = emptyStar;
    this.flFragment = flFragment;
    this.layoutTitle = layoutTitle;
    // Ties the nested binding to this one as its parent; the subclass still forwards
    // invalidateAll, hasPendingBindings and setLifecycleOwner to it itself.
    setContainedBinding(this.layoutTitle);
    this.layoutTitleMulti = layoutTitleMulti;
    setContainedBinding(this.layoutTitleMulti);
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  /**
   * Writing mShowFragment directly would skip the dirty mark and rebind that the subclass setter
   * performs, so the view would not change.
   */
  public abstract void setShowFragment(boolean showFragment);

  public boolean getShowFragment() {
    return mShowFragment;
  }

  public abstract void setIsMulti(boolean isMulti);

  public boolean getIsMulti() {
    return mIsMulti;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With a null root the view is not attached and gets no layout params from a parent; with
   * attachToRoot true it is added to root.
   */
  @NonNull
  public static FragmentUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUseBinding>inflateInternal(inflater, R.layout.fragment_use, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @NonNull
  public static FragmentUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUseBinding>inflateInternal(inflater, R.layout.fragment_use, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_use instead of inflating a new one.
   */
  public static FragmentUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view) instead.
   */
  @Deprecated
  public static FragmentUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUseBinding)bind(component, view, R.layout.fragment_use);
  }
}
