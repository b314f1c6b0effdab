/*
 * Declares the typed surface of the file-event list item. The subclass constructor fills the
 * public view fields, bindable values are held with getters, and the abstract setters are where
 * the subclass schedules view updates. Static inflate and bind helpers create or attach an
 * instance for item_file_event_list. The variants without a component argument use
 * DataBindingUtil's default component.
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

/**
 * Values live in protected fields so the subclass's binding pass can read them; each getter
 * returns the last stored value.
 */
public abstract class ItemFileEventListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final TextView tvMemberHeaderView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTime;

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

  /**
   * Receives views the subclass has already located and passes the local field count up to
   * ViewDataBinding.
   */
  protected ItemFileEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvator, TextView tvMemberHeaderView, TextView tvName, TextView tvOperate,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tvMemberHeaderView = tvMemberHeaderView;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvTime = tvTime;
  }

  /**
   * Setters are abstract so the implementation can mark its dirty bit and request a rebind along
   * with storing the value.
   */
  public abstract void setAvatar(@Nullable String Avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setIsCirCle(boolean IsCirCle);

  public boolean getIsCirCle() {
    return mIsCirCle;
  }

  public abstract void setIsImageEmpty(boolean IsImageEmpty);

  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  public abstract void setImageText(@Nullable String ImageText);

  @Nullable
  public String getImageText() {
    return mImageText;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setComment(@Nullable String Comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * attachToRoot follows LayoutInflater. When true, the item is added to root; when false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemFileEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileEventListBinding>inflateInternal(inflater, R.layout.item_file_event_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemFileEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileEventListBinding>inflateInternal(inflater, R.layout.item_file_event_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, so the view must come from item_file_event_list for the
   * cast to hold.
   */
  public static ItemFileEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileEventListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileEventListBinding)bind(component, view, R.layout.item_file_event_list);
  }
}
