/*
 * Binds the views of the fragment_file_not_support layout and the values that layout shows. The
 * static inflate and bind methods build an instance through ViewDataBinding, whose constructor
 * stores each view and nests the title-bar binding. Callers then push the file name, size,
 * progress, speed, button text and several display flags through the abstract setters. Each getter
 * only returns its matching protected field.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * The class is abstract, so callers obtain instances only from the static inflate or bind methods,
 * never by calling the constructor.
 */
public abstract class FragmentFileNotSupportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ProgressBar progressBar;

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
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotion;

  @NonNull
  public final TextView tvNotionTwo;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSize;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mSpeed;

  @Bindable
  protected String mBtnString;

  @Bindable
  protected boolean mDownloading;

  @Bindable
  protected boolean mIsDownload;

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
   * Each view argument is stored in a final field, so the references stay fixed for the life of
   * the binding.
   */
  protected FragmentFileNotSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleLevelThirdBinding layoutTitle, LinearLayout llTab, ProgressBar progressBar,
      RelativeLayout rlComment1, RelativeLayout rlComment2, RelativeLayout rlMore1,
      RelativeLayout rlMore2, RelativeLayout rlMore4, RelativeLayout rlOutline2,
      RelativeLayout rlSend, RelativeLayout rlShare, RelativeLayout rlStar2, RelativeLayout rlStar4,
      TextView tvBtn, TextView tvCancel, TextView tvImage, TextView tvName, TextView tvNotion,
      TextView tvNotionTwo, TextView tvSize, TextView tvSpeed) {
    // The local field count is passed up so ViewDataBinding can size its tracking of observed
    // variables before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registering the title binding as contained ties it to this binding, so executing this
    // binding's pending bindings also runs the title's.
    setContainedBinding(this.layoutTitle);
    this.llTab = llTab;
    this.progressBar = progressBar;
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
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvNotion = tvNotion;
    this.tvNotionTwo = tvNotionTwo;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Each setter is abstract, and its paired getter returns the field named after it, so a value
   * set here is what the matching getter reports.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  /**
   * Progress is a plain int with no range check in this class.
   */
  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setSpeed(@Nullable String speed);

  @Nullable
  public String getSpeed() {
    return mSpeed;
  }

  public abstract void setBtnString(@Nullable String btnString);

  @Nullable
  public String getBtnString() {
    return mBtnString;
  }

  public abstract void setDownloading(boolean downloading);

  public boolean getDownloading() {
    return mDownloading;
  }

  public abstract void setIsDownload(boolean isDownload);

  public boolean getIsDownload() {
    return mIsDownload;
  }

  public abstract void setIsHide(boolean isHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setRoleId(int roleId);

  public int getRoleId() {
    return mRoleId;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setIsStar(boolean isStar);

  public boolean getIsStar() {
    return mIsStar;
  }

  public abstract void setIsOutline(boolean isOutline);

  public boolean getIsOutline() {
    return mIsOutline;
  }

  /**
   * Uses whatever DataBindingUtil holds as the default binding component, which may be null when
   * none was registered.
   */
  @NonNull
  public static FragmentFileNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. With attachToRoot true, the new view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentFileNotSupportBinding>inflateInternal(inflater, R.layout.fragment_file_not_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<FragmentFileNotSupportBinding>inflateInternal(inflater, R.layout.fragment_file_not_support, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFileNotSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileNotSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper returns the general ViewDataBinding type, so the cast narrows it to this
    // class for the layout id given.
    return (FragmentFileNotSupportBinding)bind(component, view, R.layout.fragment_file_not_support);
  }
}
