/*
 * Typed handle for the activity_html5 layout: final fields for the included title binding, a
 * progress bar and a JsBridge web view, plus a bindable click listener. The inflate and bind
 * factories all resolve to ViewDataBinding calls with R.layout.activity_html5, and the short forms
 * supply the default component. The subclass implements the listener setter so it can flag the
 * change and queue a rebind; the getter just reads mOnClickListener.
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
 * Binding for R.layout.activity_html5: its views with ids, and the values the layout binds.
 */
public abstract class ActivityHtml5Binding extends ViewDataBinding {
  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle;

  /**
   * Neither this bar nor the web view gets a bound value; code holding the binding drives them
   * directly.
   */
  @NonNull
  public final android.widget.ProgressBar loadProgress;

  @NonNull
  public final com.github.lzyzsd.jsbridge.BridgeWebView webview;

  /**
   * Set by the subclass before any view sees it; the views get it only when pending bindings run.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ActivityHtml5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle,
      android.widget.ProgressBar loadProgress,
      com.github.lzyzsd.jsbridge.BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Ties the include to this binding, so the include's pending work runs inside this binding's
    // pass.
    setContainedBinding(this.layoutTitle);
    this.loadProgress = loadProgress;
    this.webview = webview;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, is also the parent the new
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHtml5Binding>inflateInternal(inflater, R.layout.activity_html5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHtml5Binding>inflateInternal(inflater, R.layout.activity_html5, null, false, component);
  }

  @NonNull
  public static ActivityHtml5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtml5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHtml5Binding)bind(component, view, R.layout.activity_html5);
  }
}
