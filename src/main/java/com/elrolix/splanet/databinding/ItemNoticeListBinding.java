/*
 * Gives code a typed handle on the item_notice_list layout. It keeps final references to five of
 * the layout's views, plus protected bindable fields for the row's avatar, name, header image
 * text, operate label, time and two flags. Getters simply return those fields, while every setter
 * is abstract, so a concrete subclass decides how a new value marks the binding dirty and reaches
 * the views. Instances come from the static inflate and bind factories, whose short forms pass
 * DataBindingUtil's default component on to the deprecated forms that take it as an Object.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvMemberHeaderView;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTime;

  /**
   * The bindable fields are protected so the subclass's setters can assign them directly; each
   * getter returns the stored value without consulting the views.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected boolean mIsCirCle;

  @Bindable
  protected String mName;

  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected String mImageText;

  @Bindable
  protected String mOperate;

  @Bindable
  protected String mTime;

  /**
   * Receives the views the subclass has already located and stores them; the superclass keeps the
   * binding component, the root view and the count of observed local fields.
   */
  protected ItemNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvator, LinearLayout llItem, TextView tvMemberHeaderView,
      TextView tvOperate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.llItem = llItem;
    this.tvMemberHeaderView = tvMemberHeaderView;
    this.tvOperate = tvOperate;
    this.tvTime = tvTime;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setIsCirCle(boolean isCirCle);

  public boolean getIsCirCle() {
    return mIsCirCle;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsImageEmpty(boolean isImageEmpty);

  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  public abstract void setImageText(@Nullable String imageText);

  @Nullable
  public String getImageText() {
    return mImageText;
  }

  public abstract void setOperate(@Nullable String operate);

  @Nullable
  public String getOperate() {
    return mOperate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the new row is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeListBinding>inflateInternal(inflater, R.layout.item_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemNoticeListBinding>inflateInternal(inflater, R.layout.item_notice_list, null, false, component);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass's layout-id based bind, so view must have been inflated
    // from item_notice_list.
    return (ItemNoticeListBinding)bind(component, view, R.layout.item_notice_list);
  }
}
