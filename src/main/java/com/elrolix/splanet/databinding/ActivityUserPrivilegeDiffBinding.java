/*
 * Declares the typed view holder for the activity_user_privilege_diff layout, exposing its views
 * as final fields and two bindable values: a click listener and an int type. The 24 ImageViews
 * form three groups of eight by the prefixes Customized, Free and Vip, and each group has the same
 * eight suffixes. The nine TextViews pair each of those prefixes with each of the three. Values
 * enter through the abstract setters of a concrete subclass, which store the fields the getters
 * here return. Static inflate and bind methods create or attach the binding for that one layout
 * resource, and the constructor registers the included title binding as contained.
 */
package com.elrolix.splanet.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

@SuppressLint("RestrictedApi")
@SuppressWarnings("unchecked")
public abstract class ActivityUserPrivilegeDiffBinding extends ViewDataBinding {

  /**
   * This is the first of eight ImageViews in the Customized group. The same eight suffixes repeat
   * below for Free and Vip.
   */
  @NonNull
  public final ImageView ivCustomizedDevice;

  @NonNull
  public final ImageView ivCustomizedDoubleVerify;

  @NonNull
  public final ImageView ivCustomizedEncode;

  @NonNull
  public final ImageView ivCustomizedLogin;

  @NonNull
  public final ImageView ivCustomizedServer;

  @NonNull
  public final ImageView ivCustomizedServerLocation;

  @NonNull
  public final ImageView ivCustomizedSpace;

  @NonNull
  public final ImageView ivCustomizedSpeed;

  @NonNull
  public final ImageView ivFreeDevice;

  @NonNull
  public final ImageView ivFreeDoubleVerify;

  @NonNull
  public final ImageView ivFreeEncode;

  @NonNull
  public final ImageView ivFreeLogin;

  @NonNull
  public final ImageView ivFreeServer;

  @NonNull
  public final ImageView ivFreeServerLocation;

  @NonNull
  public final ImageView ivFreeSpace;

  @NonNull
  public final ImageView ivFreeSpeed;

  @NonNull
  public final ImageView ivVipDevice;

  @NonNull
  public final ImageView ivVipDoubleVerify;

  @NonNull
  public final ImageView ivVipEncode;

  @NonNull
  public final ImageView ivVipLogin;

  @NonNull
  public final ImageView ivVipServer;

  @NonNull
  public final ImageView ivVipServerLocation;

  @NonNull
  public final ImageView ivVipSpace;

  @NonNull
  public final ImageView ivVipSpeed;

  /**
   * The included title binding is of type LayoutTitleLevelSecondBinding.
   */
  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  /**
   * Declared as LinearLayout, one for each of the three prefix groups.
   */
  @NonNull
  public final LinearLayout rlCustomizedContent;

  @NonNull
  public final LinearLayout rlFreeContent;

  @NonNull
  public final LinearLayout rlVipContent;

  /**
   * Each of the nine texts is named by two prefixes: the first names its group, the second is one
   * of the three group names.
   */
  @NonNull
  public final TextView tvCustomizedCustomized;

  @NonNull
  public final TextView tvCustomizedFree;

  @NonNull
  public final TextView tvCustomizedVip;

  @NonNull
  public final TextView tvFreeCustomized;

  @NonNull
  public final TextView tvFreeFree;

  @NonNull
  public final TextView tvFreeVip;

  @NonNull
  public final TextView tvVipCustomized;

  @NonNull
  public final TextView tvVipFree;

  @NonNull
  public final TextView tvVipVip;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * This is a plain int, so it reads 0 until setType is called.
   */
  @Bindable
  protected int mType;

  /**
   * Parameters follow the field declaration order. All ImageViews share one type and all TextViews
   * another, so a caller that swaps two of them still compiles but binds the wrong view.
   */
  protected ActivityUserPrivilegeDiffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomizedDevice, ImageView ivCustomizedDoubleVerify,
      ImageView ivCustomizedEncode, ImageView ivCustomizedLogin, ImageView ivCustomizedServer,
      ImageView ivCustomizedServerLocation, ImageView ivCustomizedSpace, ImageView ivCustomizedSpeed,
      ImageView ivFreeDevice, ImageView ivFreeDoubleVerify, ImageView ivFreeEncode,
      ImageView ivFreeLogin, ImageView ivFreeServer, ImageView ivFreeServerLocation,
      ImageView ivFreeSpace, ImageView ivFreeSpeed, ImageView ivVipDevice,
      ImageView ivVipDoubleVerify, ImageView ivVipEncode, ImageView ivVipLogin,
      ImageView ivVipServer, ImageView ivVipServerLocation, ImageView ivVipSpace,
      ImageView ivVipSpeed, LayoutTitleLevelSecondBinding layoutTitle,
      LinearLayout rlCustomizedContent, LinearLayout rlFreeContent, LinearLayout rlVipContent,
      TextView tvCustomizedCustomized, TextView tvCustomizedFree, TextView tvCustomizedVip,
      TextView tvFreeCustomized, TextView tvFreeFree, TextView tvFreeVip, TextView tvVipCustomized,
      TextView tvVipFree, TextView tvVipVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomizedDevice = ivCustomizedDevice;
    this.ivCustomizedDoubleVerify = ivCustomizedDoubleVerify;
    this.ivCustomizedEncode = ivCustomizedEncode;
    this.ivCustomizedLogin = ivCustomizedLogin;
    this.ivCustomizedServer = ivCustomizedServer;
    this.ivCustomizedServerLocation = ivCustomizedServerLocation;
    this.ivCustomizedSpace = ivCustomizedSpace;
    this.ivCustomizedSpeed = ivCustomizedSpeed;
    this.ivFreeDevice = ivFreeDevice;
    this.ivFreeDoubleVerify = ivFreeDoubleVerify;
    this.ivFreeEncode = ivFreeEncode;
    this.ivFreeLogin = ivFreeLogin;
    this.ivFreeServer = ivFreeServer;
    this.ivFreeServerLocation = ivFreeServerLocation;
    this.ivFreeSpace = ivFreeSpace;
    this.ivFreeSpeed = ivFreeSpeed;
    this.ivVipDevice = ivVipDevice;
    this.ivVipDoubleVerify = ivVipDoubleVerify;
    this.ivVipEncode = ivVipEncode;
    this.ivVipLogin = ivVipLogin;
    this.ivVipServer = ivVipServer;
    this.ivVipServerLocation = ivVipServerLocation;
    this.ivVipSpace = ivVipSpace;
    this.ivVipSpeed = ivVipSpeed;
    this.layoutTitle = layoutTitle;
    // This must follow the assignment, because it registers the stored title binding as contained
    // in this one.
    setContainedBinding(this.layoutTitle);
    this.rlCustomizedContent = rlCustomizedContent;
    this.rlFreeContent = rlFreeContent;
    this.rlVipContent = rlVipContent;
    this.tvCustomizedCustomized = tvCustomizedCustomized;
    this.tvCustomizedFree = tvCustomizedFree;
    this.tvCustomizedVip = tvCustomizedVip;
    this.tvFreeCustomized = tvFreeCustomized;
    this.tvFreeFree = tvFreeFree;
    this.tvFreeVip = tvFreeVip;
    this.tvVipCustomized = tvVipCustomized;
    this.tvVipFree = tvVipFree;
    this.tvVipVip = tvVipVip;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, so the subclass decides how a new type value marks views dirty and schedules a
   * rebind.
   */
  public abstract void setType(int Type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static ActivityUserPrivilegeDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPrivilegeDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityUserPrivilegeDiffBinding>inflateInternal(inflater, R.layout.activity_user_privilege_diff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPrivilegeDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPrivilegeDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so layout params come from the layout alone.
    return ViewDataBinding.<ActivityUserPrivilegeDiffBinding>inflateInternal(inflater, R.layout.activity_user_privilege_diff, null, false, component);
  }

  public static ActivityUserPrivilegeDiffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPrivilegeDiffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_privilege_diff.
    return (ActivityUserPrivilegeDiffBinding)bind(component, view, R.layout.activity_user_privilege_diff);
  }
}
