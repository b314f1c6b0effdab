/*
 * Holds typed references to the views of the activity_preview_photo layout: a tab strip, a loading
 * overlay, a ViewPager2, an included black title bar and ten action rows for comment, more,
 * outline, send, share and star. On top of the offline preview's six bindable values, it adds a
 * role id, a comment string and star and outline flags. A concrete subclass implements the
 * abstract setters. The static factories inflate or bind the fixed layout, using the default
 * binding component unless one is given.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrolix.splanet.R;

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout rlComment1;

  @NonNull
  public final RelativeLayout rlComment2;

  @NonNull
  public final RelativeLayout rlMore1;

  @NonNull
  public final RelativeLayout rlMore2;

  @NonNull
  public final RelativeLayout rlMore4;

  @NonNull
  public final RelativeLayout rlOutline2;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlStar2;

  @NonNull
  public final RelativeLayout rlStar4;

  @NonNull
  public final LayoutTitleFileBlackBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected boolean mIsFromShareLink;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsLoadFinish;

  @Bindable
  protected String mProgress;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected int mRoleId;

  @Bindable
  protected String mComment;

  @Bindable
  protected boolean mIsStar;

  @Bindable
  protected boolean mIsOutline;

  /**
   * Views arrive in the order the subclass pulls them from its binding slots; changing the
   * parameter order would store the wrong views in these fields.
   */
  protected ActivityPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RelativeLayout loading, RelativeLayout rlComment1, RelativeLayout rlComment2,
      RelativeLayout rlMore1, RelativeLayout rlMore2, RelativeLayout rlMore4,
      RelativeLayout rlOutline2, RelativeLayout rlSend, RelativeLayout rlShare,
      RelativeLayout rlStar2, RelativeLayout rlStar4, LayoutTitleFileBlackBinding toolbarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.rlComment1 = rlComment1;
    this.rlComment2 = rlComment2;
    this.rlMore1 = rlMore1;
    this.rlMore2 = rlMore2;
    this.rlMore4 = rlMore4;
    this.rlOutline2 = rlOutline2;
    this.rlSend = rlSend;
    this.rlShare = rlShare;
    this.rlStar2 = rlStar2;
    this.rlStar4 = rlStar4;
    this.toolbarLayout = toolbarLayout;
    // Registers the title bar as a child binding, so its rebinds run as part of this binding's
    // passes.
    setContainedBinding(this.toolbarLayout);
    this.viewPager = viewPager;
  }

  public abstract void setIsFromShareLink(boolean isFromShareLink);

  public boolean getIsFromShareLink() {
    return mIsFromShareLink;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadFinish(boolean isLoadFinish);

  public boolean getIsLoadFinish() {
    return mIsLoadFinish;
  }

  public abstract void setProgress(@Nullable String progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsHide(boolean isHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  /**
   * roleId is a plain int with default 0; what each value means is decided by the layout
   * expressions that read it.
   */
  public abstract void setRoleId(int roleId);

  public int getRoleId() {
    return mRoleId;
  }

  /**
   * A null comment is allowed; the getter then returns null.
   */
  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * Star and outline are separate flags; setting one does not clear the other.
   */
  public abstract void setIsStar(boolean isStar);

  public boolean getIsStar() {
    return mIsStar;
  }

  public abstract void setIsOutline(boolean isOutline);

  public boolean getIsOutline() {
    return mIsOutline;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the caller must add the
   * returned view.
   */
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_preview_photo; the returned binding matches only that layout.
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached with default layout
    // parameters.
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_preview_photo layout, or it does not match
   * this binding class.
   */
  public static ActivityPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewPhotoBinding)bind(component, view, R.layout.activity_preview_photo);
  }
}
