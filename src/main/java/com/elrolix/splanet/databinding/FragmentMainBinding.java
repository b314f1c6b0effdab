/*
 * Declares typed view handles and bindable state for the fragment_main layout, and leaves the
 * setter for each state value to a concrete subclass. The constructor receives views that are
 * already resolved and stores them in public final fields, so callers reach views by name instead
 * of looking them up. The getters return the protected fields that the subclass writes. All the
 * static inflate and bind helpers pass R.layout.fragment_main to ViewDataBinding, which creates
 * the binding for that layout, and cast the result to this type.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.MyViewPager;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final RelativeLayout layoutMainContainer;

  @NonNull
  public final LinearLayout llMainLinkMultiContent;

  @NonNull
  public final LinearLayout llMainMultiContent;

  @NonNull
  public final LinearLayout llOutlineMultiContent;

  @NonNull
  public final LinearLayout llRecentMultiContent;

  @NonNull
  public final LinearLayout llStarMultiContent;

  @NonNull
  public final MyViewPager pager;

  @NonNull
  public final RadioButton radioFile;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMy;

  @NonNull
  public final RadioButton radioNotice;

  @NonNull
  public final RadioButton radioUse;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancelOutline;

  @NonNull
  public final TextView tvCancelStar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvOutline;

  @NonNull
  public final TextView tvStar;

  /**
   * The bindable fields are protected so the implementation can write them. Until a setter runs,
   * the booleans read false, the strings null and mProgress 0.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mHasTransport;

  @Bindable
  protected String mCount;

  @Bindable
  protected String mSpeed;

  @Bindable
  protected int mProgress;

  @Bindable
  protected boolean mIsEditMain;

  @Bindable
  protected boolean mIsEditOutline;

  @Bindable
  protected boolean mIsEditMainLink;

  @Bindable
  protected boolean mIsEditMainOutLine;

  @Bindable
  protected boolean mIsEditMainStar;

  @Bindable
  protected boolean mIsEditRecent;

  @Bindable
  protected boolean mIsEditStar;

  @Bindable
  protected boolean mIsMainStar;

  @Bindable
  protected boolean mIsMainOutline;

  @Bindable
  protected boolean mIsMainMove;

  @Bindable
  protected boolean mIsMainCopy;

  @Bindable
  protected boolean mIsMainMore;

  @Bindable
  protected boolean mIsMainLinkSelect;

  @Bindable
  protected boolean mIsRecentSelect;

  @Bindable
  protected boolean mIsStarSelect;

  @Bindable
  protected boolean mIsOutlineSelect;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation tracks.
   * The view arguments arrive in the same order as the fields above and are stored unchanged.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTab, RelativeLayout layoutMainContainer, LinearLayout llMainLinkMultiContent,
      LinearLayout llMainMultiContent, LinearLayout llOutlineMultiContent,
      LinearLayout llRecentMultiContent, LinearLayout llStarMultiContent, MyViewPager pager,
      RadioButton radioFile, RadioGroup radioGroup, RadioButton radioMy, RadioButton radioNotice,
      RadioButton radioUse, TextView tvAdd, TextView tvCancelOutline, TextView tvCancelStar,
      TextView tvClear, TextView tvClose, TextView tvCopy, TextView tvMore, TextView tvMove,
      TextView tvOutline, TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.layoutMainContainer = layoutMainContainer;
    this.llMainLinkMultiContent = llMainLinkMultiContent;
    this.llMainMultiContent = llMainMultiContent;
    this.llOutlineMultiContent = llOutlineMultiContent;
    this.llRecentMultiContent = llRecentMultiContent;
    this.llStarMultiContent = llStarMultiContent;
    this.pager = pager;
    this.radioFile = radioFile;
    this.radioGroup = radioGroup;
    this.radioMy = radioMy;
    this.radioNotice = radioNotice;
    this.radioUse = radioUse;
    this.tvAdd = tvAdd;
    this.tvCancelOutline = tvCancelOutline;
    this.tvCancelStar = tvCancelStar;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
    this.tvMore = tvMore;
    this.tvMove = tvMove;
    this.tvOutline = tvOutline;
    this.tvStar = tvStar;
  }

  /**
   * Each setter is abstract and the implementation decides what it does with the value; the paired
   * getter simply returns whatever that implementation stored in the protected field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setHasTransport(boolean hasTransport);

  public boolean getHasTransport() {
    return mHasTransport;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  public abstract void setSpeed(@Nullable String speed);

  @Nullable
  public String getSpeed() {
    return mSpeed;
  }

  /**
   * This class places no range limit on progress; any int is accepted as far as this declaration
   * goes.
   */
  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setIsEditMain(boolean isEditMain);

  public boolean getIsEditMain() {
    return mIsEditMain;
  }

  public abstract void setIsEditOutline(boolean isEditOutline);

  public boolean getIsEditOutline() {
    return mIsEditOutline;
  }

  public abstract void setIsEditMainLink(boolean isEditMainLink);

  public boolean getIsEditMainLink() {
    return mIsEditMainLink;
  }

  public abstract void setIsEditMainOutLine(boolean isEditMainOutLine);

  public boolean getIsEditMainOutLine() {
    return mIsEditMainOutLine;
  }

  public abstract void setIsEditMainStar(boolean isEditMainStar);

  public boolean getIsEditMainStar() {
    return mIsEditMainStar;
  }

  public abstract void setIsEditRecent(boolean isEditRecent);

  public boolean getIsEditRecent() {
    return mIsEditRecent;
  }

  public abstract void setIsEditStar(boolean isEditStar);

  public boolean getIsEditStar() {
    return mIsEditStar;
  }

  public abstract void setIsMainStar(boolean isMainStar);

  public boolean getIsMainStar() {
    return mIsMainStar;
  }

  public abstract void setIsMainOutline(boolean isMainOutline);

  public boolean getIsMainOutline() {
    return mIsMainOutline;
  }

  public abstract void setIsMainMove(boolean isMainMove);

  public boolean getIsMainMove() {
    return mIsMainMove;
  }

  public abstract void setIsMainCopy(boolean isMainCopy);

  public boolean getIsMainCopy() {
    return mIsMainCopy;
  }

  public abstract void setIsMainMore(boolean isMainMore);

  public boolean getIsMainMore() {
    return mIsMainMore;
  }

  public abstract void setIsMainLinkSelect(boolean isMainLinkSelect);

  public boolean getIsMainLinkSelect() {
    return mIsMainLinkSelect;
  }

  public abstract void setIsRecentSelect(boolean isRecentSelect);

  public boolean getIsRecentSelect() {
    return mIsRecentSelect;
  }

  public abstract void setIsStarSelect(boolean isStarSelect);

  public boolean getIsStarSelect() {
    return mIsStarSelect;
  }

  public abstract void setIsOutlineSelect(boolean isOutlineSelect);

  public boolean getIsOutlineSelect() {
    return mIsOutlineSelect;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot have their usual
   * LayoutInflater meaning, and root may be null when the view is not to be attached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main and returns the binding for it; the component
    // argument is passed through unchanged.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as above, with a fixed null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view is expected to be
   * the root of a fragment_main layout.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast back to this
    // type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
