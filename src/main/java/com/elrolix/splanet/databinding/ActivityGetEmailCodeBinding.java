/*
 * Declares the binding for the email-code screen. It holds final fields for two text inputs, the
 * clear and action views, and the included second-level title binding. It also holds three
 * bindable values: two booleans that the subclass turns into the visibility of the two clear rows,
 * and a click listener shared by the clickable views. Static factories inflate the layout or bind
 * an existing view, and DataBindingUtil picks the generated subclass by layout id.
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
 * Binding for R.layout.activity_get_email_code: its views with ids, and the values the layout binds.
 */
public abstract class ActivityGetEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llCodeDel;

  @NonNull
  public final android.widget.LinearLayout llPhoneDel;

  @NonNull
  public final android.widget.TextView tvCodeDel;

  @NonNull
  public final android.widget.TextView tvObtainCode;

  @NonNull
  public final android.widget.TextView tvPhoneDel;

  @NonNull
  public final android.widget.TextView tvVerify;

  /**
   * Read by the subclass to show llCodeDel when true and hide it (GONE) when false. As a primitive
   * it starts false, so the row is hidden until it is set.
   */
  @Bindable
  protected boolean mCodeLength;

  /**
   * Null until set, and the same object is given to every clickable view and to the title.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Works like mCodeLength but drives llPhoneDel. It is false by default, so that row starts
   * hidden.
   */
  @Bindable
  protected boolean mPhoneLength;

  protected ActivityGetEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCode,
      android.widget.EditText etEmail,
      com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle,
      android.widget.LinearLayout llCodeDel,
      android.widget.LinearLayout llPhoneDel,
      android.widget.TextView tvCodeDel,
      android.widget.TextView tvObtainCode,
      android.widget.TextView tvPhoneDel,
      android.widget.TextView tvVerify) {
    // The field count sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so the title's rebind requests are
    // handled by this binding's pass.
    setContainedBinding(this.layoutTitle);
    this.llCodeDel = llCodeDel;
    this.llPhoneDel = llPhoneDel;
    this.tvCodeDel = tvCodeDel;
    this.tvObtainCode = tvObtainCode;
    this.tvPhoneDel = tvPhoneDel;
    this.tvVerify = tvVerify;
  }

  /**
   * The subclass stores the value and queues a rebind, so the visibility changes on the next pass.
   */
  public abstract void setCodeLength(boolean codeLength);

  /**
   * Returns the last value stored, not the row's current visibility, which can lag until the pass
   * runs.
   */
  public boolean getCodeLength() {
    return mCodeLength;
  }

  /**
   * Implemented by storing the listener and queuing a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Like setCodeLength, but the value controls llPhoneDel.
   */
  public abstract void setPhoneLength(boolean phoneLength);

  public boolean getPhoneLength() {
    return mPhoneLength;
  }

  @NonNull
  public static ActivityGetEmailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetEmailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityGetEmailCodeBinding>inflateInternal(inflater, R.layout.activity_get_email_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetEmailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetEmailCodeBinding>inflateInternal(inflater, R.layout.activity_get_email_code, null, false, component);
  }

  @NonNull
  public static ActivityGetEmailCodeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetEmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding's subclass.
    return (ActivityGetEmailCodeBinding)bind(component, view, R.layout.activity_get_email_code);
  }
}
