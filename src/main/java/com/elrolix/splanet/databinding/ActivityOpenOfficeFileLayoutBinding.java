/*
 * Declares the binding for the office-file screen layout. It holds public final references to the
 * layout's panels, loading overlay, file container and included toolbar binding, plus protected
 * bindable state: role, loading, finish, progress, hide, comment, star, outline and one click
 * listener. Getters read that state directly, but every setter is abstract, so a subclass must
 * store the value and schedule the views to refresh. The static inflate and bind methods all
 * resolve through ViewDataBinding with the activity_open_office_file_layout resource. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityOpenOfficeFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final FrameLayout openFileView;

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

  /**
   * One listener serves the whole screen: the subclass forwards clicks from all ten clickable
   * panels to it, so the receiver tells panels apart by the View it is given.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsLoadFinish;

  @Bindable
  protected String mProgress;

  @Bindable
  protected boolean mIsHide;

  /**
   * Binding compares this only against 1, 2 and 4, and each of those values shows one matching
   * row; any other value, including the default 0, hides all three rows.
   */
  @Bindable
  protected int mRoleId;

  @Bindable
  protected String mComment;

  @Bindable
  protected boolean mIsStar;

  @Bindable
  protected boolean mIsOutline;

  /**
   * Takes views the caller has already located. _localFieldCount tells the base class how many
   * observable fields it tracks; the subclass passes 1, for the toolbar binding.
   */
  protected ActivityOpenOfficeFileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTab, RelativeLayout loading, FrameLayout openFileView,
      RelativeLayout rlComment1, RelativeLayout rlComment2, RelativeLayout rlMore1,
      RelativeLayout rlMore2, RelativeLayout rlMore4, RelativeLayout rlOutline2,
      RelativeLayout rlSend, RelativeLayout rlShare, RelativeLayout rlStar2, RelativeLayout rlStar4,
      LayoutTitleFileBlackBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.openFileView = openFileView;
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
    // Makes the toolbar binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Each abstract setter is paired in the subclass with a dirty bit and a rebind request; the
   * matching getter only reads the field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadFinish(boolean IsLoadFinish);

  public boolean getIsLoadFinish() {
    return mIsLoadFinish;
  }

  public abstract void setProgress(@Nullable String progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  public abstract void setIsHide(boolean IsHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setRoleId(int RoleId);

  public int getRoleId() {
    return mRoleId;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setIsStar(boolean IsStar);

  public boolean getIsStar() {
    return mIsStar;
  }

  public abstract void setIsOutline(boolean IsOutline);

  public boolean getIsOutline() {
    return mIsOutline;
  }

  @NonNull
  public static ActivityOpenOfficeFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenOfficeFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets a caller pass its own binding component instead of the default.
    return ViewDataBinding.<ActivityOpenOfficeFileLayoutBinding>inflateInternal(inflater, R.layout.activity_open_office_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenOfficeFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenOfficeFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityOpenOfficeFileLayoutBinding>inflateInternal(inflater, R.layout.activity_open_office_file_layout, null, false, component);
  }

  public static ActivityOpenOfficeFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenOfficeFileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityOpenOfficeFileLayoutBinding)bind(component, view, R.layout.activity_open_office_file_layout);
  }
}
