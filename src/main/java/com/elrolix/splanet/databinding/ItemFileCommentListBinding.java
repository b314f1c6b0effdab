/*
 * Declares the typed binding for the item_file_comment_list row, keeping final references to its
 * ten views and seven bindable values. The setters are abstract, leaving a concrete subclass to
 * store each value and refresh the views, while every getter simply returns the last stored field.
 * Static inflate and bind factories produce an instance tied to the item_file_comment_list layout.
 * After that, callers set values and can reach the views directly through the public fields.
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

public abstract class ItemFileCommentListBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null, so callers can hold them for the binding's
   * lifetime.
   */
  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMemberHeaderView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTime;

  /**
   * Each bindable value is null or false until its setter runs, and the protected fields are
   * written by the subclass.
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

  /**
   * Takes the ten views in the same order as the fields and stores them once the base constructor
   * has run.
   */
  protected ItemFileCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAvator, LinearLayout llItem, LinearLayout llMore,
      TextView tvDelete, TextView tvMemberHeaderView, TextView tvName, TextView tvOperate,
      TextView tvRename, TextView tvShowMore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.llItem = llItem;
    this.llMore = llMore;
    this.tvDelete = tvDelete;
    this.tvMemberHeaderView = tvMemberHeaderView;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvRename = tvRename;
    this.tvShowMore = tvShowMore;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that storing a value and scheduling the view refresh stay together in the
   * subclass, and the getter only reads the field.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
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

  public abstract void setImageText(@Nullable String imageText);

  @Nullable
  public String getImageText() {
    return mImageText;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * Uses the default component, and with attachToRoot false a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFileCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemFileCommentListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   *     or {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemFileCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource and any custom component straight to the library helper.
    return ViewDataBinding.<ItemFileCommentListBinding>inflateInternal(inflater, R.layout.item_file_comment_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the root view to a container.
   */
  @NonNull
  public static ItemFileCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemFileCommentListBinding#inflate(LayoutInflater)} or {@link
   *     DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemFileCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileCommentListBinding>inflateInternal(inflater, R.layout.item_file_comment_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_file_comment_list, because the layout id decides which
   * binding type is produced and the cast below relies on it.
   */
  public static ItemFileCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemFileCommentListBinding#bind(View)} or {@link
   *     DataBindingUtil#bindTo(View, int, DataBindingComponent)}
   */
  @Deprecated
  public static ItemFileCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileCommentListBinding)bind(component, view, R.layout.item_file_comment_list);
  }
}
