/*
 * Abstract binding for fragment_wx_share_layout. It keeps final references to its text views,
 * image views, the views line1 to line4 and a nested toolbar binding. It also holds three bindable
 * values: a title string, a dec string and a click listener. Static inflate and bind methods build
 * an instance for that layout through ViewDataBinding. The abstract setters are implemented by the
 * subclass, which records which value changed and schedules a rebind. The getters return the last
 * value set, whether or not the views have caught up.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class FragmentWxShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Clickable: the subclass sends its clicks to mOnClickListener through callback source id 2.
   */
  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final ImageView shareCircleIcon;

  /**
   * Clickable through callback source id 3.
   */
  @NonNull
  public final TextView shareCollection;

  @NonNull
  public final ImageView shareCollectionIcon;

  /**
   * Receives mDec when the dec value changes or a full refresh is pending.
   */
  @NonNull
  public final TextView shareDec;

  /**
   * Clickable through callback source id 1.
   */
  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final ImageView shareFriendIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Receives mTitle when the title changes or a full refresh is pending.
   */
  @NonNull
  public final TextView shareTitle;

  /**
   * Binding of the included toolbar layout, registered as a contained binding in the constructor.
   */
  @NonNull
  public final LayoutTitleLevelThirdBinding toolbarLayout;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDec;

  /**
   * Read when a click happens rather than when binding, so a new listener applies to the next
   * click.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentWxShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, View line3, View line4, TextView shareCircle,
      ImageView shareCircleIcon, TextView shareCollection, ImageView shareCollectionIcon,
      TextView shareDec, TextView shareFriend, ImageView shareFriendIcon,
      AppCompatImageView shareIcon, TextView shareTitle, LayoutTitleLevelThirdBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.shareCircle = shareCircle;
    this.shareCircleIcon = shareCircleIcon;
    this.shareCollection = shareCollection;
    this.shareCollectionIcon = shareCollectionIcon;
    this.shareDec = shareDec;
    this.shareFriend = shareFriend;
    this.shareFriendIcon = shareFriendIcon;
    this.shareIcon = shareIcon;
    this.shareTitle = shareTitle;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * The subclass also marks the title dirty and schedules a rebind; setting mTitle directly would
   * not update shareTitle.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle, but for mDec and shareDec.
   */
  public abstract void setDec(String dec);

  public String getDec() {
    return mDec;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * A null root leaves the view unattached and without parent layout params.
   */
  @NonNull
  public static FragmentWxShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static FragmentWxShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWxShareLayoutBinding>inflateInternal(inflater, R.layout.fragment_wx_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWxShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static FragmentWxShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWxShareLayoutBinding>inflateInternal(inflater, R.layout.fragment_wx_share_layout, null, false, component);
  }

  /**
   * Attaches to views already inflated from fragment_wx_share_layout.
   */
  public static FragmentWxShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view) instead.
   */
  @Deprecated
  public static FragmentWxShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWxShareLayoutBinding)bind(component, view, R.layout.fragment_wx_share_layout);
  }
}
