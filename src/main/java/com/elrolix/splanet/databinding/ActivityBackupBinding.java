/*
 * Declares the binding type for the backup settings screen. It exposes the included title binding,
 * four rows, four SwitchButton toggles, a text view and four plain views as final fields. Five
 * boolean flags and a click listener form the bindable state. The concrete subclass's setters
 * write that state and push it to the switches and the wifi row; the getters here return the
 * stored values. The inflate and bind overloads build or attach to the activity_backup layout, and
 * the overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  /**
   * Binding of the included third-level title layout; the constructor registers it as a contained
   * binding.
   */
  @NonNull
  public final LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlOffice;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWifi;

  /**
   * The four switches show the backup flags; in the subclass, each flag's setter checks or
   * unchecks one switch on the next binding pass.
   */
  @NonNull
  public final SwitchButton swAlbum;

  @NonNull
  public final SwitchButton swOffice;

  @NonNull
  public final SwitchButton swWechat;

  @NonNull
  public final SwitchButton swWifi;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * The listener stays null until setOnClickListener runs; the subclass passes it only to the
   * title binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Primitive flags begin as false, so a getter called before any setter returns false.
   */
  @Bindable
  protected boolean mIsBackupAlbum;

  @Bindable
  protected boolean mIsBackupOffice;

  @Bindable
  protected boolean mIsBackupWechat;

  @Bindable
  protected boolean mIsOnlyWifi;

  @Bindable
  protected boolean mIsShowWifi;

  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleLevelThirdBinding layoutTitle, RelativeLayout rlAlbum, RelativeLayout rlOffice,
      RelativeLayout rlWechat, RelativeLayout rlWifi, SwitchButton swAlbum, SwitchButton swOffice,
      SwitchButton swWechat, SwitchButton swWifi, TextView tvWechat, View viewLineFour,
      View viewLineOne, View viewLineThree, View viewLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Ties the title binding to this one, so that title binding follows this one.
    setContainedBinding(this.layoutTitle);
    this.rlAlbum = rlAlbum;
    this.rlOffice = rlOffice;
    this.rlWechat = rlWechat;
    this.rlWifi = rlWifi;
    this.swAlbum = swAlbum;
    this.swOffice = swOffice;
    this.swWechat = swWechat;
    this.swWifi = swWifi;
    this.tvWechat = tvWechat;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Each abstract setter is implemented in the subclass, which stores the value and schedules a
   * rebind; the value shows on screen only after the pending bindings run.
   */
  public abstract void setIsBackupAlbum(boolean isBackupAlbum);

  public boolean getIsBackupAlbum() {
    return mIsBackupAlbum;
  }

  public abstract void setIsBackupOffice(boolean isBackupOffice);

  public boolean getIsBackupOffice() {
    return mIsBackupOffice;
  }

  public abstract void setIsBackupWechat(boolean isBackupWechat);

  public boolean getIsBackupWechat() {
    return mIsBackupWechat;
  }

  public abstract void setIsOnlyWifi(boolean isOnlyWifi);

  public boolean getIsOnlyWifi() {
    return mIsOnlyWifi;
  }

  public abstract void setIsShowWifi(boolean isShowWifi);

  public boolean getIsShowWifi() {
    return mIsShowWifi;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent yet.
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, null, false, component);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the activity_backup layout to this type.
    return (ActivityBackupBinding)bind(component, view, R.layout.activity_backup);
  }
}
