/*
 * Declares the binding for R.layout.dialog_faq_covery_code. It holds the included title layout's
 * binding and one bindable click listener, and it offers static inflate and bind factories that
 * return this type. Subclasses supply setOnClickListener and decide how the listener reaches the
 * views; the getter only returns the stored field.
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

public abstract class DialogFaqCoveryCodeBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, registered as a contained binding in the constructor so
   * this binding can track and rebind it.
   */
  @NonNull
  public final LayoutTitleBottomDialogBinding layoutTitle;

  /**
   * Changed only through the abstract setter; getOnClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogFaqCoveryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBottomDialogBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registration lets the parent binding follow the child's changes.
    setContainedBinding(this.layoutTitle);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogFaqCoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaqCoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFaqCoveryCodeBinding>inflateInternal(inflater, R.layout.dialog_faq_covery_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaqCoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaqCoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root view.
    return ViewDataBinding.<DialogFaqCoveryCodeBinding>inflateInternal(inflater, R.layout.dialog_faq_covery_code, null, false, component);
  }

  public static DialogFaqCoveryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaqCoveryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_faq_covery_code.
    return (DialogFaqCoveryCodeBinding)bind(component, view, R.layout.dialog_faq_covery_code);
  }
}
