package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Abstract binding for item_area_code_title. It exposes tvTitle and the bindable text shown in it.
 */
public abstract class ItemAreaCodeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mText;

  protected ItemAreaCodeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the value and schedules a rebind. getText returns the last value
   * set, or null before any set.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemAreaCodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility This method is deprecated and should not be used unless
   * for backwards compatibility with previous version of data binding.
   */
  @Deprecated
  @NonNull
  public static ItemAreaCodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root only supplies layout parameters unless attachToRoot is
    // true.
    return ViewDataBinding.<ItemAreaCodeTitleBinding>inflateInternal(inflater, R.layout.item_area_code_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaCodeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility This method is deprecated and should not be used unless
   * for backwards compatibility with previous version of data binding.
   */
  @Deprecated
  @NonNull
  public static ItemAreaCodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemAreaCodeTitleBinding>inflateInternal(inflater, R.layout.item_area_code_title, null, false, component);
  }

  public static ItemAreaCodeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility This method is deprecated and should not be used unless
   * for backwards compatibility with previous version of data binding.
   */
  @Deprecated
  public static ItemAreaCodeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_area_code_title for the cast to hold.
    return (ItemAreaCodeTitleBinding)bind(component, view, R.layout.item_area_code_title);
  }
}
