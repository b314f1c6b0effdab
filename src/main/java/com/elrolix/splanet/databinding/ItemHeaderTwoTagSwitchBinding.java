/*
 * Declares the typed binding for the item_header_two_tag_switch layout. It exposes the container
 * llType and the two tab labels tvTagOne and tvTagTwo as public final fields. It also holds five
 * bindable values: the selected tag, each tab's name and each tab's new-marker flag. The setters
 * are abstract, and each getter returns its stored field. Callers get an instance from inflate,
 * which builds the views from the layout resource, or from bind, which wraps a view that already
 * exists; the overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemHeaderTwoTagSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final TextView tvTagOne;

  @NonNull
  public final TextView tvTagTwo;

  /**
   * Selected tab index: 0 styles tab one as selected and 1 styles tab two; any other value leaves
   * both tabs unselected.
   */
  @Bindable
  protected int mTag;

  @Bindable
  protected String mTagOneName;

  @Bindable
  protected String mTagTwoName;

  @Bindable
  protected boolean mTagOneHasNew;

  @Bindable
  protected boolean mTagTwoHasNew;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and the views arrive
   * already located, so this constructor only stores them.
   */
  protected ItemHeaderTwoTagSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llType, TextView tvTagOne, TextView tvTagTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.tvTagOne = tvTagOne;
    this.tvTagTwo = tvTagTwo;
  }

  public abstract void setTag(int tag);

  public int getTag() {
    return mTag;
  }

  public abstract void setTagOneName(String tagOneName);

  public String getTagOneName() {
    return mTagOneName;
  }

  public abstract void setTagTwoName(String tagTwoName);

  public String getTagTwoName() {
    return mTagTwoName;
  }

  public abstract void setTagOneHasNew(boolean tagOneHasNew);

  public boolean getTagOneHasNew() {
    return mTagOneHasNew;
  }

  public abstract void setTagTwoHasNew(boolean tagTwoHasNew);

  public boolean getTagTwoHasNew() {
    return mTagTwoHasNew;
  }

  /**
   * Uses the default component; when attachToRoot is true the new hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemHeaderTwoTagSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTwoTagSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTwoTagSwitchBinding>inflateInternal(inflater, R.layout.item_header_two_tag_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTwoTagSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTwoTagSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTwoTagSwitchBinding>inflateInternal(inflater, R.layout.item_header_two_tag_switch, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_header_two_tag_switch, cast to this
   * type.
   */
  public static ItemHeaderTwoTagSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTwoTagSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderTwoTagSwitchBinding)bind(component, view, R.layout.item_header_two_tag_switch);
  }
}
