/*
 * Declares the typed view fields and bindable variables for the set-name screen's layout, plus
 * static factories that inflate or bind that layout. The overloads without a component delegate to
 * those that take the default component, which hand the activity_user_set_name layout to the data
 * binding library and return the binding it creates. The setters are abstract, so changes go
 * through the implementation's dirty-bit handling, while the getters return the stored fields as
 * they stand, possibly null.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserSetNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvNextStep;

  @Bindable
  protected String mAccountText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityUserSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LayoutTitleLevelSecondBinding layoutTitle, LinearLayout llParent,
      TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.layoutTitle = layoutTitle;
    // Marks the included title binding as contained by this one, so its rebinds are coordinated
    // through this parent.
    setContainedBinding(this.layoutTitle);
    this.llParent = llParent;
    this.tvNextStep = tvNextStep;
  }

  public abstract void setAccountText(@Nullable String accountText);

  @Nullable
  public String getAccountText() {
    return mAccountText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUserSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root also supplies its
    // layout params.
    return ViewDataBinding.<ActivityUserSetNameBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_user_set_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false inflates the view without a parent; the caller must attach
    // it.
    return ViewDataBinding.<ActivityUserSetNameBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_user_set_name, null, false, component);
  }

  @NonNull
  public static ActivityUserSetNameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSetNameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_user_set_name layout, or the cast to this type
    // fails.
    return (ActivityUserSetNameBinding)bind(component, view, com.elrolix.splanet.R.layout.activity_user_set_name);
  }
}
