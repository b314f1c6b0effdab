/*
 * Declares the binding for the dialog_create_pdf layout. It exposes a progress bar, a content
 * container and a title text view, and holds two bindable variables, a click listener and an int
 * progress, whose setters DialogCreatePdfBindingImpl supplies. Its static inflate and bind entry
 * points all resolve to that layout.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogCreatePdfBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Defaults to 0 until setProgress is called. The binding passes the value to pbProgress
   * unchanged.
   */
  @Bindable
  protected int mProgress;

  protected DialogCreatePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, RelativeLayout rlContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The bar is not updated during this call. The implementation marks the value dirty, and the bar
   * changes on the next binding pass.
   */
  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  /**
   * Both three-argument overloads build the same layout and differ only in the component used.
   * attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreatePdfBinding>inflateInternal(inflater, R.layout.dialog_create_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreatePdfBinding>inflateInternal(inflater, R.layout.dialog_create_pdf, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_create_pdf, using the default component.
   */
  public static DialogCreatePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatePdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreatePdfBinding)bind(component, view, R.layout.dialog_create_pdf);
  }
}
