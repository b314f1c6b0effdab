/*
 * Declares the three tappable rows of the dialog_file_sort_layout layout, plus two bindable
 * properties (a click listener and an int sort code) and static helpers that inflate or bind the
 * layout. The setters are abstract so the implementation can mark what changed and schedule a
 * rebind that recolors the rows. The no-component helpers pass DataBindingUtil's default component
 * to the deprecated overloads.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogFileSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSortName;

  @NonNull
  public final LinearLayout llSortTime;

  @NonNull
  public final LinearLayout llSortType;

  /**
   * All three rows share this listener, and the implementation hands it the tapped row's view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * This is the sort code the implementation reads: 0 is time, 1 is name, 2 is type. Any other
   * value highlights no row.
   */
  @Bindable
  protected int mSortType;

  /**
   * Receives the rows in name, time, type order, which is not the slot order the implementation
   * takes them from.
   */
  protected DialogFileSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSortName, LinearLayout llSortTime, LinearLayout llSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSortName = llSortName;
    this.llSortTime = llSortTime;
    this.llSortType = llSortType;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The implementation compares the value with 0, 1 and 2 to choose the highlighted row, and
   * redraws on every call.
   */
  public abstract void setSortType(int sortType);

  public int getSortType() {
    return mSortType;
  }

  @NonNull
  public static DialogFileSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFileSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_file_sort_layout, null, false, component);
  }

  @NonNull
  public static DialogFileSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_file_sort_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a dialog_file_sort_layout layout for the cast to hold.
   */
  public static DialogFileSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFileSortLayoutBinding)bind(component, view, R.layout.dialog_file_sort_layout);
  }
}
