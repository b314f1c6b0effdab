/*
 * Holds typed references to the views of the add-member layout, together with two bindable values:
 * a click listener and a role id. It also offers static factories that inflate that layout or bind
 * an existing view of it. Subclasses implement the two setters, while the getters only return the
 * stored fields. The overloads that take no component use DataBindingUtil's default component and
 * delegate to the overloads that call inflateInternal or bind with
 * R.layout.fragment_add_member_layout.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class FragmentAddMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView advancedContentView;

  @NonNull
  public final LinearLayout advancedView;

  @NonNull
  public final EditText concatInfo;

  @NonNull
  public final LinearLayout concatView;

  @NonNull
  public final TextView managerContentView;

  @NonNull
  public final LinearLayout managerView;

  @NonNull
  public final LinearLayout messageViews;

  @NonNull
  public final TextView ordinaryContentView;

  @NonNull
  public final LinearLayout ordinaryView;

  @NonNull
  public final EditText remarkContent;

  @NonNull
  public final Button sendBt;

  @NonNull
  public final LayoutTitleLevelThirdBinding toolbarLayout;

  /**
   * The field is protected so that the implementing subclass can assign it in setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigned by the subclass's setRoleId and returned unchanged by getRoleId.
   */
  @Bindable
  protected Integer mRoleId;

  /**
   * Views are passed in the order of the parameter list. _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected FragmentAddMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advancedContentView, LinearLayout advancedView, EditText concatInfo,
      LinearLayout concatView, TextView managerContentView, LinearLayout managerView,
      LinearLayout messageViews, TextView ordinaryContentView, LinearLayout ordinaryView,
      EditText remarkContent, Button sendBt, LayoutTitleLevelThirdBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedContentView = advancedContentView;
    this.advancedView = advancedView;
    this.concatInfo = concatInfo;
    this.concatView = concatView;
    this.managerContentView = managerContentView;
    this.managerView = managerView;
    this.messageViews = messageViews;
    this.ordinaryContentView = ordinaryContentView;
    this.ordinaryView = ordinaryView;
    this.remarkContent = remarkContent;
    this.sendBt = sendBt;
    this.toolbarLayout = toolbarLayout;
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setRoleId(@Nullable Integer roleId);

  @Nullable
  public Integer getRoleId() {
    return mRoleId;
  }

  @NonNull
  public static FragmentAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMemberLayoutBinding>inflateInternal(inflater, R.layout.fragment_add_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentAddMemberLayoutBinding>inflateInternal(inflater, R.layout.fragment_add_member_layout, null, false, component);
  }

  @NonNull
  public static FragmentAddMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (FragmentAddMemberLayoutBinding)bind(component, view, R.layout.fragment_add_member_layout);
  }
}
