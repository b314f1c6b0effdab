/*
 * Declares the views and bindable state for the activity_verify_email_code layout: an included
 * second-level title binding, two TextViews, a click listener and a verified flag. A subclass
 * supplies the views through the constructor and implements the two setters, while the getters
 * read the protected fields those setters write. inflate and bind create or attach the layout
 * through ViewDataBinding, using the default component when none is given.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityVerifyEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * Bindable state returned unchanged by the getters; until a subclass setter writes it, the
   * listener reads null and verified reads false.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mVerified;

  /**
   * A subclass must pass the title binding and the two TextViews in this order; the constructor
   * then links the title binding to this one as a contained binding.
   */
  protected ActivityVerifyEmailCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleLevelSecondBinding layoutTitle, TextView tvTitle,
      TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setVerified(boolean verified);

  public boolean getVerified() {
    return this.mVerified;
  }

  @NonNull
  public static ActivityVerifyEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyEmailCodeBinding>inflateInternal(inflater, R.layout.activity_verify_email_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyEmailCodeBinding>inflateInternal(inflater, R.layout.activity_verify_email_code, null, false, component);
  }

  @NonNull
  public static ActivityVerifyEmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyEmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type the binding looked up for the activity_verify_email_code layout id.
    return (ActivityVerifyEmailCodeBinding)bind(component, view, R.layout.activity_verify_email_code);
  }
}
