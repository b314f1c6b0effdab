/*
 * Gives typed access to the dialog_share_text views and holds one bindable click listener. The
 * views are a cancel button, a root RelativeLayout field named llPub, a RecyclerView and a title.
 * The subclass fills the view fields and implements setOnClickListener so that a change is
 * recorded and a rebind scheduled. Every static inflate and bind overload resolves to
 * R.layout.dialog_share_text, with the shorter forms supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;

public abstract class DialogShareTextBinding extends ViewDataBinding {
  /**
   * View references are set once here by the subclass and never reassigned.
   */
  protected DialogShareTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, RelativeLayout llPub, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.llPub = llPub;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  public final Button btCancel;

  public final RelativeLayout llPub;

  /**
   * The binding sets no adapter or layout manager on this list; callers must supply them.
   */
  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  /**
   * Returned by getOnClickListener; stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, optionally attached to root.
    return ViewDataBinding.<DialogShareTextBinding>inflateInternal(inflater, R.layout.dialog_share_text, root, attachToRoot, component);
  }

  public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<DialogShareTextBinding>inflateInternal(inflater, R.layout.dialog_share_text, null, false, component);
  }

  public static DialogShareTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_share_text.
    return (DialogShareTextBinding)bind(component, view, R.layout.dialog_share_text);
  }
}
