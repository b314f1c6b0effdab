/*
 * Abstract binding for layout_guide_item. It holds the image view reached by id and the two string
 * values, title and subtitle, that the layout binds. Its static entry points either inflate the
 * layout or bind a view already made from it. The setters are abstract so the implementation can
 * raise its dirty flags and schedule a rebind, while the getters only return the last stored
 * value. Each overload without a component passes DataBindingUtil's default component on to its
 * deprecated twin.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binding for R.layout.layout_guide_item: its views with ids, and the values the layout binds.
 */
public abstract class LayoutGuideItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @Bindable
  protected java.lang.String mSubTitle;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected LayoutGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setSubTitle(@Nullable java.lang.String subTitle);

  @Nullable
  public java.lang.String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only supplies the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_guide_item under root, attaching only when attachToRoot is
    // true, and returns the binding created for the new view.
    return ViewDataBinding.<LayoutGuideItemBinding>inflateInternal(inflater, R.layout.layout_guide_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<LayoutGuideItemBinding>inflateInternal(inflater, R.layout.layout_guide_item, null, false, component);
  }

  @NonNull
  public static LayoutGuideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from layout_guide_item, so that its tags lead to
    // this binding type.
    return (LayoutGuideItemBinding)bind(component, view, R.layout.layout_guide_item);
  }
}
