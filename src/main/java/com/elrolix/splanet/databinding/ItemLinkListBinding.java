/*
 * Declares the view references and bindable state for a list row, and the factory methods that
 * inflate or bind its layout. The constructor receives each view from a subclass and keeps it in a
 * final field. Each bindable variable has an abstract setter and a getter that returns the
 * protected field. The inflate and bind overloads without a component fetch the default component
 * from DataBindingUtil and pass it to the overload that takes one. Those overloads hand the
 * item_link_list layout id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.models.AwsUrl;

public abstract class ItemLinkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView folderIconView;

  @NonNull
  public final ImageView itemPreview;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvLink;

  @NonNull
  public final ImageView tvMember;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView tvStar;

  @NonNull
  public final TextView tvTime;

  /**
   * Bindable state starts at Java defaults: null for the object fields and false for the boolean
   * ones. Each stays that way until something assigns it.
   */
  @Bindable
  protected AwsUrl mAwsUrl;

  @Bindable
  protected boolean mHasMember;

  @Bindable
  protected String mImg;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected boolean mIsGroup;

  @Bindable
  protected boolean mIsImg;

  @Bindable
  protected boolean mIsLink;

  @Bindable
  protected boolean mIsOutLine;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected boolean mIsStar;

  @Bindable
  protected String mMemberCount;

  @Bindable
  protected CharSequence mName;

  @Bindable
  protected String mSize;

  @Bindable
  protected String mTime;

  /**
   * The local field count is passed straight to ViewDataBinding. The views are stored in argument
   * order, so a subclass must pass them in exactly this sequence.
   */
  protected ItemLinkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderIconView, ImageView itemPreview, ImageView ivMore, RelativeLayout llItem,
      TextView tvCheckbox, TextView tvClose, TextView tvDelete, ImageView tvLink, ImageView tvMember,
      TextView tvMemberCount, TextView tvName, TextView tvSize, ImageView tvStar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIconView = folderIconView;
    this.itemPreview = itemPreview;
    this.ivMore = ivMore;
    this.llItem = llItem;
    this.tvCheckbox = tvCheckbox;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
    this.tvLink = tvLink;
    this.tvMember = tvMember;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  /**
   * Setters are left abstract. Each paired getter just returns the protected field as it last
   * stood, with no side effects.
   */
  public abstract void setAwsUrl(@Nullable AwsUrl awsUrl);

  @Nullable
  public AwsUrl getAwsUrl() {
    return mAwsUrl;
  }

  public abstract void setHasMember(boolean hasMember);

  public boolean getHasMember() {
    return mHasMember;
  }

  public abstract void setImg(@Nullable String img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setIsGroup(boolean isGroup);

  public boolean getIsGroup() {
    return mIsGroup;
  }

  public abstract void setIsImg(boolean isImg);

  public boolean getIsImg() {
    return mIsImg;
  }

  public abstract void setIsLink(boolean isLink);

  public boolean getIsLink() {
    return mIsLink;
  }

  public abstract void setIsOutLine(boolean isOutLine);

  public boolean getIsOutLine() {
    return mIsOutLine;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setIsStar(boolean isStar);

  public boolean getIsStar() {
    return mIsStar;
  }

  public abstract void setMemberCount(@Nullable String memberCount);

  @Nullable
  public String getMemberCount() {
    return mMemberCount;
  }

  public abstract void setName(@Nullable CharSequence name);

  @Nullable
  public CharSequence getName() {
    return mName;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemLinkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_link_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLinkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent. attachToRoot decides whether the
    // new view is added to that parent.
    return ViewDataBinding.<ItemLinkListBinding>inflateInternal(inflater, R.layout.item_link_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form passes a null root and never attaches, so the caller must add the view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_link_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLinkListBinding>inflateInternal(inflater, R.layout.item_link_list, null, false, component);
  }

  public static ItemLinkListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLinkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout is not this
    // type.
    return (ItemLinkListBinding)bind(component, view, R.layout.item_link_list);
  }
}
