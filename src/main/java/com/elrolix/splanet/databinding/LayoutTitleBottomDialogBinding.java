/*
 * Abstract binding for layout_title_bottom_dialog. It exposes the close image view by id and keeps
 * the click listener value the layout binds. The setter is abstract so the implementation can flag
 * the change and schedule a rebind, and the getter returns the stored value. The static inflate
 * and bind overloads without a component pass DataBindingUtil's default component on to the
 * deprecated versions.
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
 * Binding for R.layout.layout_title_bottom_dialog: its views with ids, and the values the layout binds.
 */
public abstract class LayoutTitleBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected LayoutTitleBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * Abstract so that each change raises a dirty bit and requests a rebind in the implementation.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // Returns the stored value, not a listener read back from ivClose.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<LayoutTitleBottomDialogBinding>inflateInternal(inflater, R.layout.layout_title_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned view itself.
    return ViewDataBinding.<LayoutTitleBottomDialogBinding>inflateInternal(inflater, R.layout.layout_title_bottom_dialog, null, false, component);
  }

  @NonNull
  public static LayoutTitleBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_title_bottom_dialog.
    return (LayoutTitleBottomDialogBinding)bind(component, view, R.layout.layout_title_bottom_dialog);
  }
}
