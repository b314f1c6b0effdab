/*
 * Abstract binding for the activity_manager layout. It holds final references to the layout's
 * avatar, row, text and arrow views plus an included title binding, and declares the bindable
 * values (a click listener, an avatar URL, three flags and the profile strings) that a concrete
 * subclass turns into view updates. The static inflate and bind helpers choose the layout resource
 * and hand off to ViewDataBinding, which creates the concrete binding. The getters only read the
 * protected fields, so a new value reaches the views only through the abstract setters.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final ImageView ivEmailArrow;

  @NonNull
  public final ImageView ivIdArrow;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivPhoneArrow;

  @NonNull
  public final ImageView ivWxArrow;

  /**
   * Binding of an included title layout, linked to this binding as a child by setContainedBinding
   * in the constructor.
   */
  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * One listener shared by every clickable row; the subclass forwards each row click to it and
   * also hands it to the title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mAvatar;

  /**
   * Passed to the image loader along with mAvatar, so changing it reloads the avatar.
   */
  @Bindable
  protected boolean mIsCirCle;

  /**
   * When true, the subclass hides ivAvator and shows tvImage; when false, the reverse.
   */
  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected String mImageText;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mId;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mWeChat;

  /**
   * When true, the subclass hides rlWechat and switches the name label to a different string
   * resource.
   */
  @Bindable
  protected boolean mIsGroupUser;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1, for the one included
   * binding it observes.
   */
  protected ActivityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvator, ImageView ivEmailArrow, ImageView ivIdArrow,
      ImageView ivImageArrow, ImageView ivNameArrow, ImageView ivPhoneArrow, ImageView ivWxArrow,
      LayoutTitleLevelSecondBinding layoutTitle, RelativeLayout rlEmail, RelativeLayout rlId,
      RelativeLayout rlImage, RelativeLayout rlLogout, RelativeLayout rlName,
      RelativeLayout rlPhone, RelativeLayout rlWechat, TextView tvEmail, TextView tvId,
      TextView tvImage, TextView tvPhone, TextView tvTitle, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.ivEmailArrow = ivEmailArrow;
    this.ivIdArrow = ivIdArrow;
    this.ivImageArrow = ivImageArrow;
    this.ivNameArrow = ivNameArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.ivWxArrow = ivWxArrow;
    this.layoutTitle = layoutTitle;
    // Runs after the field is assigned, because it registers the included binding held in that
    // field.
    setContainedBinding(this.layoutTitle);
    this.rlEmail = rlEmail;
    this.rlId = rlId;
    this.rlImage = rlImage;
    this.rlLogout = rlLogout;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlWechat = rlWechat;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvImage = tvImage;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  /**
   * Getters return the last value passed to a setter, not anything read back from the views.
   */
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public String getAvatar() {
    return mAvatar;
  }

  public boolean getIsCirCle() {
    return mIsCirCle;
  }

  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  public String getImageText() {
    return mImageText;
  }

  public String getName() {
    return mName;
  }

  public String getPhone() {
    return mPhone;
  }

  public String getId() {
    return mId;
  }

  public String getEmail() {
    return mEmail;
  }

  public String getWeChat() {
    return mWeChat;
  }

  public boolean getIsGroupUser() {
    return mIsGroupUser;
  }

  /**
   * Abstract so the concrete binding can mark the affected views dirty and request a rebind,
   * besides storing the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setAvatar(@Nullable String avatar);

  public abstract void setIsCirCle(boolean isCirCle);

  public abstract void setIsImageEmpty(boolean isImageEmpty);

  public abstract void setImageText(@Nullable String imageText);

  public abstract void setName(@Nullable String name);

  public abstract void setPhone(@Nullable String phone);

  public abstract void setId(@Nullable String id);

  public abstract void setEmail(@Nullable String email);

  public abstract void setWeChat(@Nullable String weChat);

  public abstract void setIsGroupUser(boolean isGroupUser);

  /**
   * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type; the layout resource decides which concrete binding
    // is built.
    return ViewDataBinding.<ActivityManagerBinding>inflateInternal(inflater, R.layout.activity_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityManagerBinding>inflateInternal(inflater, R.layout.activity_manager, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, which should come from activity_manager for the cast
   * to hold.
   */
  public static ActivityManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagerBinding)bind(component, view, R.layout.activity_manager);
  }
}
