/*
 * Typed handle for the activity_langauage layout: three row containers, three matching images and
 * the included title binding, with two bindable values, a click listener and an int type. Each
 * inflate and bind factory lands in a ViewDataBinding call with R.layout.activity_langauage, and
 * the short overloads add DataBindingUtil's default component. The setters are abstract so the
 * subclass can flag which value changed and queue a rebind; the getters read the shared fields
 * directly.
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
 * Binding for R.layout.activity_langauage: its views with ids, and the values the layout binds.
 */
public abstract class ActivityLangauageBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides these images by type: this one for type 1, ivEnglish for 2 and
   * ivSystem for 0.
   */
  @NonNull
  public final android.widget.ImageView ivChinese;

  @NonNull
  public final android.widget.ImageView ivEnglish;

  @NonNull
  public final android.widget.ImageView ivSystem;

  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle;

  /**
   * Each row receives the same click listener as the title, so a single listener serves all three
   * rows and the title.
   */
  @NonNull
  public final android.widget.RelativeLayout rlChinese;

  @NonNull
  public final android.widget.RelativeLayout rlEnglish;

  @NonNull
  public final android.widget.RelativeLayout rlSystem;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Stays 0 until setType runs, so after the first pass ivSystem is shown and the other two images
   * are hidden.
   */
  @Bindable
  protected int mType;

  protected ActivityLangauageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivChinese,
      android.widget.ImageView ivEnglish,
      android.widget.ImageView ivSystem,
      com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle,
      android.widget.RelativeLayout rlChinese,
      android.widget.RelativeLayout rlEnglish,
      android.widget.RelativeLayout rlSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChinese = ivChinese;
    this.ivEnglish = ivEnglish;
    this.ivSystem = ivSystem;
    this.layoutTitle = layoutTitle;
    // Links the include to this binding, so its pending bindings run within this binding's pass.
    setContainedBinding(this.layoutTitle);
    this.rlChinese = rlChinese;
    this.rlEnglish = rlEnglish;
    this.rlSystem = rlSystem;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Takes a primitive, so a value arriving through setVariable must be a non-null Integer to
   * unbox.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static ActivityLangauageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLangauageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLangauageBinding>inflateInternal(inflater, R.layout.activity_langauage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLangauageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLangauageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the root unattached and without parent layout parameters; the caller adds it to a
    // view tree.
    return ViewDataBinding.<ActivityLangauageBinding>inflateInternal(inflater, R.layout.activity_langauage, null, false, component);
  }

  @NonNull
  public static ActivityLangauageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLangauageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLangauageBinding)bind(component, view, R.layout.activity_langauage);
  }
}
