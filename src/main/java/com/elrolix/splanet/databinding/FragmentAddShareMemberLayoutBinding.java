/*
 * Declares the binding for fragment_add_share_member_layout. It exposes public handles to the
 * member EditText, the authority row, the included send-style title and the right-hand action
 * text, plus two bindable values: a click listener and an authority string. Subclasses supply the
 * setters, and the static inflate and bind methods create or attach an instance for that layout.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class FragmentAddShareMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMember;

  @NonNull
  public final RelativeLayout rlAuthority;

  @NonNull
  public final LayoutTitleLevelSendBinding toolbarLayout;

  @NonNull
  public final TextView tvRightAction;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mAuthority;

  protected FragmentAddShareMemberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMember, RelativeLayout rlAuthority,
      LayoutTitleLevelSendBinding toolbarLayout, TextView tvRightAction) {
    // _localFieldCount is passed on unchanged and tells the superclass how many observed fields
    // the concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMember = etMember;
    this.rlAuthority = rlAuthority;
    this.toolbarLayout = toolbarLayout;
    // Links the included title to this binding as its containing binding.
    setContainedBinding(this.toolbarLayout);
    this.tvRightAction = tvRightAction;
  }

  /**
   * In the implementation below, the setter stores the value, marks it dirty and requests a
   * rebind, while the getter only returns the stored field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setAuthority(@Nullable String Authority);

  @Nullable
  public String getAuthority() {
    return mAuthority;
  }

  @NonNull
  public static FragmentAddShareMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddShareMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddShareMemberLayoutBinding>inflateInternal(inflater, R.layout.fragment_add_share_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddShareMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddShareMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentAddShareMemberLayoutBinding>inflateInternal(inflater, R.layout.fragment_add_share_member_layout, null, false, component);
  }

  @NonNull
  public static FragmentAddShareMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddShareMemberLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of fragment_add_share_member_layout, since the cast
    // depends on that.
    return (FragmentAddShareMemberLayoutBinding)bind(component, view, R.layout.fragment_add_share_member_layout);
  }
}
