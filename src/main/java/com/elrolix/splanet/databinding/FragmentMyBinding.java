/*
 * Declares the view references and bindable variables for the fragment_my layout, plus the static
 * entry points that inflate or bind it. The located views are handed to the constructor once and
 * kept in public final fields, so callers reach them without any lookup. Each variable has a
 * getter here and an abstract setter that a subclass implements; callers set values through those
 * setters and the subclass turns them into view updates. inflate and bind both return the concrete
 * binding for R.layout.fragment_my.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;
import com.suke.widget.SwitchButton;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Views from fragment_my that code or bindings refer to; each is assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlBackup;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlFingerPrint;

  @NonNull
  public final RelativeLayout rlFlow;

  @NonNull
  public final RelativeLayout rlFriend;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlPin;

  @NonNull
  public final RelativeLayout rlRecycleBin;

  @NonNull
  public final RelativeLayout rlSpace;

  @NonNull
  public final RelativeLayout rlVipContent;

  /**
   * The title bar, scroll container and SwitchButton fields are typed as their concrete classes,
   * so their own methods can be called without a cast.
   */
  @NonNull
  public final SuperTitleBar superTitle;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final SwitchButton swFingerPrint;

  @NonNull
  public final SwitchButton swLock;

  @NonNull
  public final TextView tvAboutArrow;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvClearCacheArrow;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Bindable state starts at Java defaults, with null for the listener and strings, 0 for the ints
   * and false for the booleans, until a subclass setter writes it; the fields are protected so
   * that subclass can assign them.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mName;

  @Bindable
  protected String mImageText;

  /**
   * Nothing in this class checks or clamps these int values; whatever a setter receives is what
   * the getter returns.
   */
  @Bindable
  protected int mMemberType;

  @Bindable
  protected int mSpaceProgress;

  @Bindable
  protected int mFlowProgress;

  /**
   * Boolean variables default to false, so anything they control shows its false state until a
   * setter is called.
   */
  @Bindable
  protected boolean mIsLock;

  @Bindable
  protected boolean mIsFingerPrintOn;

  @Bindable
  protected boolean mIsBackupAuto;

  @Bindable
  protected String mSpaceText;

  @Bindable
  protected String mFlowText;

  @Bindable
  protected String mCacheText;

  @Bindable
  protected String mVersion;

  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected boolean mIsTitleVisibility;

  @Bindable
  protected boolean mIsShowSpace;

  @Bindable
  protected boolean mIsShowFlow;

  @Bindable
  protected boolean mIsGroupUser;

  @Bindable
  protected String mVipContentTextOne;

  @Bindable
  protected String mVipContentTextTwo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views arrive already located, so the constructor only stores them.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivImage, ImageView ivVipLogo, RelativeLayout rlAbout,
      RelativeLayout rlBackup, RelativeLayout rlCard, RelativeLayout rlClearCache,
      RelativeLayout rlDevice, RelativeLayout rlFeedback, RelativeLayout rlFingerPrint,
      RelativeLayout rlFlow, RelativeLayout rlFriend, RelativeLayout rlHelp,
      RelativeLayout rlLanguage, RelativeLayout rlLock, RelativeLayout rlPerson,
      RelativeLayout rlPin, RelativeLayout rlRecycleBin, RelativeLayout rlSpace,
      RelativeLayout rlVipContent, SuperTitleBar superTitle, ScrollView svParent,
      SwitchButton swFingerPrint, SwitchButton swLock, TextView tvAboutArrow, TextView tvCache,
      TextView tvClearCacheArrow, TextView tvImage, TextView tvName, TextView tvOther,
      TextView tvSafe, TextView tvSpace, TextView tvTitle, TextView tvTotal, View viewLineOne,
      View viewLineThree, View viewLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.ivVipLogo = ivVipLogo;
    this.rlAbout = rlAbout;
    this.rlBackup = rlBackup;
    this.rlCard = rlCard;
    this.rlClearCache = rlClearCache;
    this.rlDevice = rlDevice;
    this.rlFeedback = rlFeedback;
    this.rlFingerPrint = rlFingerPrint;
    this.rlFlow = rlFlow;
    this.rlFriend = rlFriend;
    this.rlHelp = rlHelp;
    this.rlLanguage = rlLanguage;
    this.rlLock = rlLock;
    this.rlPerson = rlPerson;
    this.rlPin = rlPin;
    this.rlRecycleBin = rlRecycleBin;
    this.rlSpace = rlSpace;
    this.rlVipContent = rlVipContent;
    this.superTitle = superTitle;
    this.svParent = svParent;
    this.swFingerPrint = swFingerPrint;
    this.swLock = swLock;
    this.tvAboutArrow = tvAboutArrow;
    this.tvCache = tvCache;
    this.tvClearCacheArrow = tvClearCacheArrow;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvSafe = tvSafe;
    this.tvSpace = tvSpace;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Getters return the last value stored by the matching setter, or the default if none was set;
   * they never read anything back from the views.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getImageText() {
    return mImageText;
  }

  public int getMemberType() {
    return mMemberType;
  }

  public int getSpaceProgress() {
    return mSpaceProgress;
  }

  public int getFlowProgress() {
    return mFlowProgress;
  }

  public boolean getIsLock() {
    return mIsLock;
  }

  public boolean getIsFingerPrintOn() {
    return mIsFingerPrintOn;
  }

  public boolean getIsBackupAuto() {
    return mIsBackupAuto;
  }

  @Nullable
  public String getSpaceText() {
    return mSpaceText;
  }

  @Nullable
  public String getFlowText() {
    return mFlowText;
  }

  @Nullable
  public String getCacheText() {
    return mCacheText;
  }

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  public boolean getIsTitleVisibility() {
    return mIsTitleVisibility;
  }

  public boolean getIsShowSpace() {
    return mIsShowSpace;
  }

  public boolean getIsShowFlow() {
    return mIsShowFlow;
  }

  public boolean getIsGroupUser() {
    return mIsGroupUser;
  }

  @Nullable
  public String getVipContentTextOne() {
    return mVipContentTextOne;
  }

  @Nullable
  public String getVipContentTextTwo() {
    return mVipContentTextTwo;
  }

  /**
   * Implemented by a subclass; the getters above return whatever that implementation stores in the
   * matching protected field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setName(@Nullable String name);

  public abstract void setImageText(@Nullable String imageText);

  public abstract void setMemberType(int memberType);

  public abstract void setSpaceProgress(int spaceProgress);

  public abstract void setFlowProgress(int flowProgress);

  public abstract void setIsLock(boolean isLock);

  public abstract void setIsFingerPrintOn(boolean isFingerPrintOn);

  public abstract void setIsBackupAuto(boolean isBackupAuto);

  public abstract void setSpaceText(@Nullable String spaceText);

  public abstract void setFlowText(@Nullable String flowText);

  public abstract void setCacheText(@Nullable String cacheText);

  public abstract void setVersion(@Nullable String version);

  public abstract void setIsImageEmpty(boolean isImageEmpty);

  public abstract void setIsTitleVisibility(boolean isTitleVisibility);

  public abstract void setIsShowSpace(boolean isShowSpace);

  public abstract void setIsShowFlow(boolean isShowFlow);

  public abstract void setIsGroupUser(boolean isGroupUser);

  public abstract void setVipContentTextOne(@Nullable String vipContentTextOne);

  public abstract void setVipContentTextTwo(@Nullable String vipContentTextTwo);

  /**
   * Uses the component registered with DataBindingUtil as the default; with attachToRoot true, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates fragment_my and returns its binding;
   * the component argument is passed through untyped.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * With a null root and attachToRoot false, the inflated view is left unattached and no parent's
   * layout parameters are applied to it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_my layout and uses the default
   * component.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for R.layout.fragment_my to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
