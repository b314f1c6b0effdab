/*
 * Declares the typed binding for the dialog_open_with_other layout. It holds direct references to
 * an image and a cancel text, five bindable values (name, size, speed, progress and a click
 * listener) and static factories that either inflate the layout or wrap a view already built from
 * it. The subclass implements the abstract setters, which store a value and schedule a rebind. The
 * getters only return what was last stored. Callers get an instance from inflate or bind, then
 * push values in through the setters.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogOpenWithOtherBinding extends ViewDataBinding {
  /**
   * Direct reference taken from the inflated layout; no bound value is ever written into this
   * view.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Also the click target: the binding attaches its own callback here, which forwards to the
   * listener in mOnClickListener.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * The bindable backing fields stay at their defaults (null, or 0 for mProgress) until the
   * matching setter is called.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mSize;

  @Bindable
  protected String mSpeed;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogOpenWithOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public String getName() {
    return mName;
  }

  public String getSize() {
    return mSize;
  }

  public String getSpeed() {
    return mSpeed;
  }

  public int getProgress() {
    return mProgress;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public abstract void setName(@Nullable String Name);

  public abstract void setSpeed(@Nullable String Speed);

  public abstract void setProgress(int Progress);

  public abstract void setSize(@Nullable String Size);

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static DialogOpenWithOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component in place of the default.
   */
  @NonNull
  @Deprecated
  public static DialogOpenWithOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenWithOtherBinding>inflateInternal(inflater, R.layout.dialog_open_with_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static DialogOpenWithOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenWithOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenWithOtherBinding>inflateInternal(inflater, R.layout.dialog_open_with_other, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast assumes the view was inflated from
   * dialog_open_with_other.
   */
  public static DialogOpenWithOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenWithOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenWithOtherBinding)bind(component, view, R.layout.dialog_open_with_other);
  }
}
