/*
 * Declares the abstract binding for the share layout: public final references to its views,
 * including the included toolbar binding, and nine bindable variables. Their setters are left
 * abstract while the getters return the stored fields. The static inflate and bind methods create
 * a binding for R.layout.fragment_share_layout or attach one to an existing view. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

public abstract class FragmentShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSwitchContent;

  @NonNull
  public final AppCompatTextView shareUrlView;

  @NonNull
  public final SwitchButton swLink;

  @NonNull
  public final LayoutTitleLevelAddBinding toolbar;

  @NonNull
  public final TextView tvCooperate;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvSendLink;

  /**
   * The bindable fields are written by the subclass's setters; the getters below only read them.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Wrapper Booleans such as this one and mIsPassword, mIsDownload and mIsOnlyOne stay null until
   * set, unlike the primitive mIsLinkShow and mIsLink, which start false.
   */
  @Bindable
  protected Boolean mIsDir;

  @Bindable
  protected boolean mIsLinkShow;

  @Bindable
  protected boolean mIsLink;

  @Bindable
  protected String mShareUrl;

  @Bindable
  protected String mExpiredTime;

  @Bindable
  protected Boolean mIsPassword;

  @Bindable
  protected Boolean mIsDownload;

  @Bindable
  protected Boolean mIsOnlyOne;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; the view
   * arguments arrive already cast by the subclass in this parameter order.
   */
  protected FragmentShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSettings, SlideRecyclerView recyclerView, SmartRefreshLayout refresh,
      RelativeLayout rlSwitchContent, AppCompatTextView shareUrlView, SwitchButton swLink,
      LayoutTitleLevelAddBinding toolbar, TextView tvCooperate, TextView tvCopyLink,
      TextView tvExpireTime, TextView tvLink, TextView tvModify, TextView tvSendLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSettings = llSettings;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rlSwitchContent = rlSwitchContent;
    this.shareUrlView = shareUrlView;
    this.swLink = swLink;
    this.toolbar = toolbar;
    // Registers the included toolbar binding with this one, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tvCooperate = tvCooperate;
    this.tvCopyLink = tvCopyLink;
    this.tvExpireTime = tvExpireTime;
    this.tvLink = tvLink;
    this.tvModify = tvModify;
    this.tvSendLink = tvSendLink;
  }

  /**
   * Setters are abstract; each getter returns the last value stored in its field, which is null or
   * false until a setter runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsDir(@Nullable Boolean isDir);

  @Nullable
  public Boolean getIsDir() {
    return mIsDir;
  }

  public abstract void setIsLinkShow(boolean isLinkShow);

  public boolean getIsLinkShow() {
    return mIsLinkShow;
  }

  public abstract void setIsLink(boolean isLink);

  public boolean getIsLink() {
    return mIsLink;
  }

  public abstract void setShareUrl(@Nullable String shareUrl);

  @Nullable
  public String getShareUrl() {
    return mShareUrl;
  }

  public abstract void setExpiredTime(@Nullable String expiredTime);

  @Nullable
  public String getExpiredTime() {
    return mExpiredTime;
  }

  public abstract void setIsPassword(@Nullable Boolean isPassword);

  @Nullable
  public Boolean getIsPassword() {
    return mIsPassword;
  }

  public abstract void setIsDownload(@Nullable Boolean isDownload);

  @Nullable
  public Boolean getIsDownload() {
    return mIsDownload;
  }

  public abstract void setIsOnlyOne(@Nullable Boolean isOnlyOne);

  @Nullable
  public Boolean getIsOnlyOne() {
    return mIsOnlyOne;
  }

  @NonNull
  public static FragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_share_layout and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentShareLayoutBinding>inflateInternal(inflater, R.layout.fragment_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareLayoutBinding>inflateInternal(inflater, R.layout.fragment_share_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_share_layout.
    return (FragmentShareLayoutBinding)bind(component, view, R.layout.fragment_share_layout);
  }
}
