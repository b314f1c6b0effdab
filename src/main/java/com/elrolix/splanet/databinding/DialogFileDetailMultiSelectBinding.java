/*
 * Declares the binding for R.layout.dialog_file_detail_multi_select. It holds six view references,
 * plus a click listener and an outline flag as bindable variables, and it offers static inflate
 * and bind factories. Subclasses implement the two setters and decide how the values reach the
 * views; the getters only return the stored fields.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogFileDetailMultiSelectBinding extends ViewDataBinding {
  /**
   * The container view; the implementation takes it from slot 0, the layout's root.
   */
  @NonNull
  public final LinearLayout llPub;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMove;

  /**
   * Its text and top drawable follow mIsOutLine in the implementation; the other text views are
   * only click targets.
   */
  @NonNull
  public final TextView tvOffline;

  /**
   * One listener serves all six clickable views, and callers tell them apart by the View passed to
   * onClick.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A primitive, so it reads false until setIsOutLine is called.
   */
  @Bindable
  protected boolean mIsOutLine;

  protected DialogFileDetailMultiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPub, TextView tvCopy, TextView tvDelete,
      TextView tvMore, TextView tvMove, TextView tvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPub = llPub;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvMove = tvMove;
    this.tvOffline = tvOffline;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsOutLine(boolean isOutLine);

  public boolean getIsOutLine() {
    return mIsOutLine;
  }

  @NonNull
  public static DialogFileDetailMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDetailMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileDetailMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_file_detail_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileDetailMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDetailMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogFileDetailMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_file_detail_multi_select, null, false, component);
  }

  public static DialogFileDetailMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileDetailMultiSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_file_detail_multi_select.
    return (DialogFileDetailMultiSelectBinding)bind(component, view, R.layout.dialog_file_detail_multi_select);
  }
}
