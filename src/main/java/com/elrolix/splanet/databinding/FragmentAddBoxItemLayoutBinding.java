/*
 * Declares the typed view holder for the fragment_add_box_item_layout layout. It covers title,
 * account and password inputs, each with edit buttons, copy buttons for account and password, a
 * list, and an included title section. It also holds six bindable values that subclasses apply to
 * those views: modify and per-field edit flags, a numeric type and a click listener. The
 * constructor stores the views once and registers the included section's binding as contained in
 * this one. Instances are obtained through the static inflate and bind helpers, which all resolve
 * to the same layout resource.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;

public abstract class FragmentAddBoxItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountCopyBt;

  @NonNull
  public final TextView accountEditBt;

  @NonNull
  public final AppCompatEditText accountInputView;

  @NonNull
  public final LinearLayout accountViews;

  @NonNull
  public final TextView passwordCopyBt;

  @NonNull
  public final TextView passwordEditBt;

  @NonNull
  public final AppCompatEditText passwordInputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleEditBt;

  @NonNull
  public final AppCompatEditText titleInputView;

  /**
   * Unlike the other fields this is a binding for an included layout, not a view, so its own views
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutTitleLevelForthBinding titleLayout;

  /**
   * The edit and modify flags are boxed Booleans, so null means not set yet and is distinct from
   * false; each getter returns null until its setter is called.
   */
  @Bindable
  protected Boolean mIsModify;

  @Bindable
  protected Boolean mIsEditTitle;

  @Bindable
  protected Boolean mIsEditAccount;

  @Bindable
  protected Boolean mIsEditPassword;

  /**
   * Boxed as well, so an unset type reads as null rather than 0.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentAddBoxItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountCopyBt, TextView accountEditBt,
      AppCompatEditText accountInputView, LinearLayout accountViews, TextView passwordCopyBt,
      TextView passwordEditBt, AppCompatEditText passwordInputView, RecyclerView recyclerView,
      TextView titleEditBt, AppCompatEditText titleInputView,
      LayoutTitleLevelForthBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCopyBt = accountCopyBt;
    this.accountEditBt = accountEditBt;
    this.accountInputView = accountInputView;
    this.accountViews = accountViews;
    this.passwordCopyBt = passwordCopyBt;
    this.passwordEditBt = passwordEditBt;
    this.passwordInputView = passwordInputView;
    this.recyclerView = recyclerView;
    this.titleEditBt = titleEditBt;
    this.titleInputView = titleInputView;
    this.titleLayout = titleLayout;
    // Registers the included layout's binding as contained in this one, so it is driven together
    // with this binding rather than on its own.
    setContainedBinding(this.titleLayout);
  }

  /**
   * Implemented by the concrete binding; the stored value is what getIsModify later returns.
   */
  public abstract void setIsModify(@Nullable Boolean isModify);

  @Nullable
  public Boolean getIsModify() {
    return mIsModify;
  }

  public abstract void setIsEditTitle(@Nullable Boolean isEditTitle);

  @Nullable
  public Boolean getIsEditTitle() {
    return mIsEditTitle;
  }

  public abstract void setIsEditAccount(@Nullable Boolean isEditAccount);

  @Nullable
  public Boolean getIsEditAccount() {
    return mIsEditAccount;
  }

  public abstract void setIsEditPassword(@Nullable Boolean isEditPassword);

  @Nullable
  public Boolean getIsEditPassword() {
    return mIsEditPassword;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentAddBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, so the caller
    // must add it to a container, for example by returning it from a fragment's view creation.
    return ViewDataBinding.<FragmentAddBoxItemLayoutBinding>inflateInternal(inflater, R.layout.fragment_add_box_item_layout, null, false, component);
  }

  @NonNull
  public static FragmentAddBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload behaves like the four-argument one with no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBoxItemLayoutBinding>inflateInternal(inflater, R.layout.fragment_add_box_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBoxItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBoxItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view is the root of fragment_add_box_item_layout; a view from
    // another layout will not produce this binding type.
    return (FragmentAddBoxItemLayoutBinding)bind(component, view, R.layout.fragment_add_box_item_layout);
  }
}
