/*
 * Declares the typed view holder for the activity_user_customized layout. It keeps final
 * references to the layout's views and to the included title binding, holds six bindable values,
 * and offers static methods that inflate or bind that layout. Values come in through the abstract
 * setters, which a concrete subclass implements to store the field and schedule a rebind. The
 * getters here only read those fields back. The constructor attaches the included title binding to
 * this one as its container.
 */
package com.elrolix.splanet.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("RestrictedApi")
@SuppressWarnings("unchecked")
public abstract class ActivityUserCustomizedBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LayoutTitleLevelCustomizedBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlCustomizedContent;

  @NonNull
  public final RelativeLayout rlNameContent;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivilegeDiff;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView vipTitle;

  /**
   * The bindable fields below are written only by the subclass's setters. Before any setter call,
   * each getter returns null, or false for mIsImageEmpty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mName;

  @Bindable
  protected String mVipTime;

  @Bindable
  protected String mImageText;

  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected String mSpace;

  protected ActivityUserCustomizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivImage, LayoutTitleLevelCustomizedBinding layoutTitle,
      RelativeLayout rlCustomizedContent, RelativeLayout rlNameContent, TextView tvImage,
      TextView tvName, TextView tvPrivilegeDiff, TextView tvVipTime, TextView vipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.layoutTitle = layoutTitle;
    // This must come after the assignment above, because it registers the just-stored title
    // binding as contained in this one.
    setContainedBinding(this.layoutTitle);
    this.rlCustomizedContent = rlCustomizedContent;
    this.rlNameContent = rlNameContent;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvPrivilegeDiff = tvPrivilegeDiff;
    this.tvVipTime = tvVipTime;
    this.vipTitle = vipTitle;
  }

  /**
   * The setters are abstract, so the subclass decides how each value marks views dirty and
   * triggers a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setVipTime(@Nullable String VipTime);

  @Nullable
  public String getVipTime() {
    return mVipTime;
  }

  public abstract void setImageText(@Nullable String ImageText);

  @Nullable
  public String getImageText() {
    return mImageText;
  }

  /**
   * This takes a primitive boolean, so there is no null state: unset means false.
   */
  public abstract void setIsImageEmpty(boolean IsImageEmpty);

  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  public abstract void setSpace(@Nullable String Space);

  @Nullable
  public String getSpace() {
    return mSpace;
  }

  @NonNull
  public static ActivityUserCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. With attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityUserCustomizedBinding>inflateInternal(inflater, R.layout.activity_user_customized, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the view's layout params come from the layout alone.
    return ViewDataBinding.<ActivityUserCustomizedBinding>inflateInternal(inflater, R.layout.activity_user_customized, null, false, component);
  }

  public static ActivityUserCustomizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCustomizedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on that view having come from
    // activity_user_customized.
    return (ActivityUserCustomizedBinding)bind(component, view, R.layout.activity_user_customized);
  }
}
