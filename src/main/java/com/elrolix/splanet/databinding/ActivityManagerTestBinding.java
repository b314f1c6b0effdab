/*
 * Abstract binding for the activity_manager_test layout: it keeps final references to ten buttons
 * and an included title binding, and declares two bindable values, a click listener and a version
 * string, whose setters a concrete subclass implements. The static inflate and bind helpers choose
 * the layout resource and hand off to ViewDataBinding, which creates the concrete binding.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityManagerTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowInvite;

  @NonNull
  public final Button btnCreateSfEncr;

  @NonNull
  public final Button btnGetAdminPin;

  @NonNull
  public final Button btnGetCompanyEncr;

  @NonNull
  public final Button btnGetFile;

  @NonNull
  public final Button btnGetGroupPin;

  @NonNull
  public final Button btnGetId;

  @NonNull
  public final Button btnGetInvite;

  @NonNull
  public final Button btnGetVfEncr;

  @NonNull
  public final Button btnSendInvite;

  /**
   * Included title binding, linked to this one as a child by setContainedBinding in the
   * constructor.
   */
  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  /**
   * Only stored here; applying it to the buttons or the title bar is left to the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mVersion;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass must pass the buttons in this
   * parameter order.
   */
  protected ActivityManagerTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllowInvite, Button btnCreateSfEncr, Button btnGetAdminPin,
      Button btnGetCompanyEncr, Button btnGetFile, Button btnGetGroupPin, Button btnGetId,
      Button btnGetInvite, Button btnGetVfEncr, Button btnSendInvite,
      LayoutTitleLevelSecondBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowInvite = btnAllowInvite;
    this.btnCreateSfEncr = btnCreateSfEncr;
    this.btnGetAdminPin = btnGetAdminPin;
    this.btnGetCompanyEncr = btnGetCompanyEncr;
    this.btnGetFile = btnGetFile;
    this.btnGetGroupPin = btnGetGroupPin;
    this.btnGetId = btnGetId;
    this.btnGetInvite = btnGetInvite;
    this.btnGetVfEncr = btnGetVfEncr;
    this.btnSendInvite = btnSendInvite;
    this.layoutTitle = layoutTitle;
    // Runs after the field is assigned, because it registers the included binding held in that
    // field.
    setContainedBinding(this.layoutTitle);
  }

  /**
   * Getters return the last value passed to a setter, not anything read from the views.
   */
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public String getVersion() {
    return mVersion;
  }

  /**
   * Abstract so the concrete binding can mark views dirty and request a rebind besides storing the
   * value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setVersion(@Nullable String version);

  @NonNull
  public static ActivityManagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type; the layout resource decides which concrete binding
    // is built.
    return ViewDataBinding.<ActivityManagerTestBinding>inflateInternal(inflater, R.layout.activity_manager_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityManagerTestBinding>inflateInternal(inflater, R.layout.activity_manager_test, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should come from activity_manager_test for the cast to
   * hold.
   */
  public static ActivityManagerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagerTestBinding)bind(component, view, R.layout.activity_manager_test);
  }
}
