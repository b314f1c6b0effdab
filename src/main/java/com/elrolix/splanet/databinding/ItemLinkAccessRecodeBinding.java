/*
 * Declares the typed binding for the item_link_access_recode layout. It exposes the avatar image
 * view ivAvator and five text views as public final fields. Alongside them it holds eight bindable
 * values: avatar, isCirCle, isImageEmpty, imageText, time, name, comment and ip. Each setter is
 * abstract, and each getter returns its stored field. The static inflate and bind methods are how
 * an instance is obtained.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemLinkAccessRecodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMemberHeaderView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTime;

  /**
   * Being protected, these fields can be written by a subclass, and the getters below read them
   * directly.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected boolean mIsCirCle;

  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected String mImageText;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mName;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mIp;

  /**
   * Stores the views that are passed in; the fields are final, so each reference is fixed for the
   * life of the binding.
   */
  protected ItemLinkAccessRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvator, TextView tvIp, TextView tvMemberHeaderView, TextView tvName,
      TextView tvOperate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tvIp = tvIp;
    this.tvMemberHeaderView = tvMemberHeaderView;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvTime = tvTime;
  }

  public abstract void setAvatar(String avatar);

  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setIsCirCle(boolean isCirCle);

  public boolean getIsCirCle() {
    return mIsCirCle;
  }

  public abstract void setIsImageEmpty(boolean isImageEmpty);

  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  public abstract void setImageText(String imageText);

  public String getImageText() {
    return mImageText;
  }

  public abstract void setTime(String time);

  public String getTime() {
    return mTime;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setComment(String comment);

  public String getComment() {
    return mComment;
  }

  public abstract void setIp(String ip);

  public String getIp() {
    return mIp;
  }

  /**
   * Uses the default component; attachToRoot decides whether the result is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemLinkAccessRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkAccessRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkAccessRecodeBinding>inflateInternal(inflater, R.layout.item_link_access_recode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkAccessRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a caller-supplied binding component and inflates with no
   * parent, without attaching.
   */
  @NonNull
  @Deprecated
  public static ItemLinkAccessRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLinkAccessRecodeBinding>inflateInternal(inflater, R.layout.item_link_access_recode, null, false, component);
  }

  public static ItemLinkAccessRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from item_link_access_recode, cast to this
   * type.
   */
  @Deprecated
  public static ItemLinkAccessRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLinkAccessRecodeBinding)bind(component, view, R.layout.item_link_access_recode);
  }
}
