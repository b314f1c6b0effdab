/*
 * Gives typed access to the views of dialog_simple: a title, a message, three LinearLayout panels
 * and three text views named as buttons (one single, plus left and right). Unlike the other dialog
 * bindings it declares no bindable variables and no setters, so callers set text, visibility and
 * click listeners on the public view fields directly. Every static inflate and bind overload
 * resolves to R.layout.dialog_simple, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogSimpleBinding extends ViewDataBinding {
  /**
   * Takes the located views from the implementing subclass; all eight fields are final and fixed
   * for the binding's life.
   */
  protected DialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPanel, TextView leftBtn, TextView message, TextView oneBtn,
      LinearLayout oneBtnPanel, TextView rightBtn, TextView title, LinearLayout twoBtnPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPanel = btnPanel;
    this.leftBtn = leftBtn;
    this.message = message;
    this.oneBtn = oneBtn;
    this.oneBtnPanel = oneBtnPanel;
    this.rightBtn = rightBtn;
    this.title = title;
    this.twoBtnPanel = twoBtnPanel;
  }

  public final LinearLayout btnPanel;

  public final TextView leftBtn;

  public final TextView message;

  public final TextView oneBtn;

  public final LinearLayout oneBtnPanel;

  public final TextView rightBtn;

  public final TextView title;

  public final LinearLayout twoBtnPanel;

  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_simple and returns its binding, attached to root when attachToRoot is true.
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, root, attachToRoot, component);
  }

  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view.
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, null, false, component);
  }

  public static DialogSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_simple.
    return (DialogSimpleBinding)bind(component, view, R.layout.dialog_simple);
  }
}
