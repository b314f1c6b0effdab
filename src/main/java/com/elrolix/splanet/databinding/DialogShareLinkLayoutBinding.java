/*
 * Gives typed access to the dialog_share_link_layout views: a password field, close and link
 * icons, a confirm text and a share text. It declares two bindable inputs, a click listener and a
 * password flag. Both setters are abstract so the subclass can record which input changed and
 * schedule a rebind, while the getters just return the stored fields. All static inflate and bind
 * overloads resolve to R.layout.dialog_share_link_layout, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogShareLinkLayoutBinding extends ViewDataBinding {
  /**
   * The view references become final here and are fixed by the subclass constructor.
   */
  protected DialogShareLinkLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, ImageView ivClose, ImageView ivLinkIcon,
      TextView tvConfirm, TextView tvShareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.ivLinkIcon = ivLinkIcon;
    this.tvConfirm = tvConfirm;
    this.tvShareText = tvShareText;
  }

  /**
   * The implementation stores the listener; it is not attached to views directly but reached
   * through per-view wrappers.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  /**
   * On the next rebind, the implementation uses this value to choose the password field's
   * visibility and the confirm text.
   */
  public abstract void setHasPassword(boolean HasPassword);

  public final EditText etPassword;

  public final ImageView ivClose;

  public final ImageView ivLinkIcon;

  public final TextView tvConfirm;

  public final TextView tvShareText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Stays false until setHasPassword is called, so the first bind shows the no-password state:
   * field gone, share_open_file text.
   */
  @Bindable
  protected boolean mHasPassword;

  public boolean getHasPassword() {
    return mHasPassword;
  }

  public static DialogShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout and returns the binding for its root, attached to root
    // when attachToRoot is true.
    return ViewDataBinding.<DialogShareLinkLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_link_layout, root, attachToRoot, component);
  }

  public static DialogShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<DialogShareLinkLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_link_layout, null, false, component);
  }

  public static DialogShareLinkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLinkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_share_link_layout.
    return (DialogShareLinkLayoutBinding)bind(component, view, R.layout.dialog_share_link_layout);
  }
}
