/*
 * Declares the typed surface of the file-list item layout. It holds fourteen public views handed
 * in by the subclass and fifteen bindable values, each with a getter and an abstract setter.
 * Static helpers inflate item_file_list or bind an existing view. Getters return what the last
 * setter call stored; how each value reaches the views is decided by the implementing subclass's
 * binding pass. Overloads without a component argument use DataBindingUtil's default component.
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
import com.elrolix.splanet.models.AwsUrl;

/**
 * tvLink, tvMember and tvStar are ImageViews despite their prefix, so code using them must not
 * treat them as TextViews.
 */
public abstract class ItemFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView folderIconView;

  @NonNull
  public final AppCompatImageView itemPreview;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvCheckbox;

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
  public final TextView tvRename;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView tvStar;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a CharSequence, so styled text with spans can be stored without converting it to
   * String.
   */
  @Bindable
  protected CharSequence mName;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mSize;

  @Bindable
  protected String mImg;

  @Bindable
  protected boolean mIsGroup;

  @Bindable
  protected boolean mIsOutLine;

  @Bindable
  protected boolean mIsLink;

  @Bindable
  protected boolean mIsImg;

  @Bindable
  protected AwsUrl mAwsUrl;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected boolean mHasMember;

  @Bindable
  protected boolean mIsStar;

  @Bindable
  protected String mMemberCount;

  @Bindable
  protected boolean mIsNotShowMore;

  /**
   * Argument order must match the subclass's super call; each view is assigned to its final field
   * once, here.
   */
  protected ItemFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderIconView, AppCompatImageView itemPreview, ImageView ivMore,
      RelativeLayout llItem, TextView tvCheckbox, TextView tvDelete, ImageView tvLink,
      ImageView tvMember, TextView tvMemberCount, TextView tvName, TextView tvRename, TextView tvSize,
      ImageView tvStar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIconView = folderIconView;
    this.itemPreview = itemPreview;
    this.ivMore = ivMore;
    this.llItem = llItem;
    this.tvCheckbox = tvCheckbox;
    this.tvDelete = tvDelete;
    this.tvLink = tvLink;
    this.tvMember = tvMember;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.tvRename = tvRename;
    this.tvSize = tvSize;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  /**
   * The abstract setters leave it to the subclass to record which value changed and to request a
   * rebind.
   */
  public abstract void setName(@Nullable CharSequence Name);

  @Nullable
  public CharSequence getName() {
    return mName;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setSize(@Nullable String Size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setImg(@Nullable String Img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  public abstract void setIsGroup(boolean IsGroup);

  public boolean getIsGroup() {
    return mIsGroup;
  }

  public abstract void setIsOutLine(boolean IsOutLine);

  public boolean getIsOutLine() {
    return mIsOutLine;
  }

  public abstract void setIsLink(boolean IsLink);

  public boolean getIsLink() {
    return mIsLink;
  }

  public abstract void setIsImg(boolean IsImg);

  public boolean getIsImg() {
    return mIsImg;
  }

  public abstract void setAwsUrl(@Nullable AwsUrl AwsUrl);

  @Nullable
  public AwsUrl getAwsUrl() {
    return mAwsUrl;
  }

  public abstract void setIsEdit(boolean IsEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setIsSelect(boolean IsSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setHasMember(boolean hasMember);

  public boolean getHasMember() {
    return mHasMember;
  }

  public abstract void setIsStar(boolean IsStar);

  public boolean getIsStar() {
    return mIsStar;
  }

  public abstract void setMemberCount(@Nullable String MemberCount);

  @Nullable
  public String getMemberCount() {
    return mMemberCount;
  }

  public abstract void setIsNotShowMore(boolean IsNotShowMore);

  public boolean getIsNotShowMore() {
    return mIsNotShowMore;
  }

  /**
   * With attachToRoot true, the item is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, null, false, component);
  }

  /**
   * Expects a view inflated from item_file_list, because the lookup is keyed by that layout id.
   */
  public static ItemFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileListBinding)bind(component, view, R.layout.item_file_list);
  }
}
