/*
 * Declares the binding for the fragment_file layout. It exposes public handles to CustomEmptyFile,
 * CustomEmptyLink and CustomEmptyOutline views, a FrameLayout, two included title bindings, a
 * PlanetLoadingView, and a RecyclerView and SmartRefreshLayout. It also holds seven bindable
 * values: the booleans isEdit, nameSort, timeSort, typeSort, sortShow and showFragment, and a
 * click listener. Subclasses implement the setters, while the getters here only return the stored
 * fields. The static inflate and bind methods create or attach an instance for that layout.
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
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyLink;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyOutline;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyFile emptyFile;

  @NonNull
  public final CustomEmptyLink emptyLink;

  @NonNull
  public final CustomEmptyOutline emptyOutline;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LayoutTitleFileBinding layoutTitle;

  @NonNull
  public final LayoutTitleFileMultiBinding layoutTitleMulti;

  @NonNull
  public final PlanetLoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The boolean fields default to false, so each getter returns false until its setter has run.
   */
  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected boolean mNameSort;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mShowFragment;

  @Bindable
  protected boolean mSortShow;

  @Bindable
  protected boolean mTimeSort;

  @Bindable
  protected boolean mTypeSort;

  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyFile emptyFile, CustomEmptyLink emptyLink, CustomEmptyOutline emptyOutline,
      FrameLayout flFragment, LayoutTitleFileBinding layoutTitle,
      LayoutTitleFileMultiBinding layoutTitleMulti, PlanetLoadingView loading,
      RecyclerView recyclerView, SmartRefreshLayout refresh) {
    // _localFieldCount is passed unchanged to the superclass, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFile = emptyFile;
    this.emptyLink = emptyLink;
    this.emptyOutline = emptyOutline;
    this.flFragment = flFragment;
    this.layoutTitle = layoutTitle;
    // Both included title bindings are registered as contained in this one, each just after its
    // field is assigned.
    setContainedBinding(this.layoutTitle);
    this.layoutTitleMulti = layoutTitleMulti;
    setContainedBinding(this.layoutTitleMulti);
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setIsEdit(boolean IsEdit);

  public abstract void setNameSort(boolean NameSort);

  /**
   * getOnClickListener returns null until a listener has been set.
   */
  public abstract void setOnClickListener(View.OnClickListener OnClickListener);

  public abstract void setShowFragment(boolean ShowFragment);

  public abstract void setSortShow(boolean SortShow);

  public abstract void setTimeSort(boolean TimeSort);

  public abstract void setTypeSort(boolean TypeSort);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public boolean getNameSort() {
    return mNameSort;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public boolean getShowFragment() {
    return mShowFragment;
  }

  public boolean getSortShow() {
    return mSortShow;
  }

  public boolean getTimeSort() {
    return mTimeSort;
  }

  public boolean getTypeSort() {
    return mTypeSort;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload lets the caller pass its own binding component, and attachToRoot decides
    // whether the inflated root is added to root.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to anything.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, null, false, component);
  }

  @NonNull
  public static FragmentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_file layout for the cast to succeed.
    return (FragmentFileBinding)bind(component, view, R.layout.fragment_file);
  }
}
