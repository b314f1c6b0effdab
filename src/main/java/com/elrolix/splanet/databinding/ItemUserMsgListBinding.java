/*
 * Declares the typed handle for one row of the item_user_msg_list layout: five views and four
 * bindable values, two strings and two booleans. The message and time strings feed text views, and
 * the two booleans decide whether the unfold icon and the unread marker are shown. Each getter
 * returns the last value stored by the matching abstract setter, which the subclass implements to
 * also schedule a view update. Rows are created with inflate or attached to an existing view with
 * bind, and the overloads without a component argument pass DataBindingUtil's default one.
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
 * Binding for R.layout.item_user_msg_list: its views with ids, and the values the layout binds.
 */
public abstract class ItemUserMsgListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUnfold;

  /**
   * The row's root view: the subclass takes it from slot 0 of the mapped layout.
   */
  @NonNull
  public final android.widget.RelativeLayout rlItem;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * A plain View whose visibility follows mUnRead.
   */
  @NonNull
  public final android.view.View viewUnRead;

  /**
   * Text for tvMessage; null until setMessage is called.
   */
  @Bindable
  protected java.lang.String mMessage;

  /**
   * When true, the subclass shows ivUnfold; when false it hides it with GONE. Defaults to false.
   */
  @Bindable
  protected boolean mNeedUnfold;

  /**
   * Text for tvTime; null until setTime is called.
   */
  @Bindable
  protected java.lang.String mTime;

  /**
   * When true, the subclass shows viewUnRead; when false it hides it with GONE. Defaults to false.
   */
  @Bindable
  protected boolean mUnRead;

  /**
   * The five views are positional and must follow this order in the subclass's super call.
   */
  protected ItemUserMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUnfold,
      android.widget.RelativeLayout rlItem,
      android.widget.TextView tvMessage,
      android.widget.TextView tvTime,
      android.view.View viewUnRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnfold = ivUnfold;
    this.rlItem = rlItem;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.viewUnRead = viewUnRead;
  }

  /**
   * The implementation stores the message and flags only the message for rebinding.
   */
  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  /**
   * Stores the flag and marks the unfold icon's visibility for update.
   */
  public abstract void setNeedUnfold(boolean needUnfold);

  public boolean getNeedUnfold() {
    return mNeedUnfold;
  }

  public abstract void setTime(@Nullable java.lang.String time);

  @Nullable
  public java.lang.String getTime() {
    return mTime;
  }

  public abstract void setUnRead(boolean unRead);

  public boolean getUnRead() {
    return mUnRead;
  }

  @NonNull
  public static ItemUserMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_user_msg_list under root and returns the binding made for it.
    return ViewDataBinding.<ItemUserMsgListBinding>inflateInternal(inflater, R.layout.item_user_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemUserMsgListBinding>inflateInternal(inflater, R.layout.item_user_msg_list, null, false, component);
  }

  @NonNull
  public static ItemUserMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_user_msg_list layout.
    return (ItemUserMsgListBinding)bind(component, view, R.layout.item_user_msg_list);
  }
}
