/*
 * Abstract binding for the role-list row: it holds the rlAdmin container and the tvRoleName label,
 * plus three bindable values (a role name, a role and a selection flag) whose setters a subclass
 * supplies. The static inflate and bind factories load or wrap the item_role_list layout, falling
 * back to DataBindingUtil's default component when none is given.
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

public abstract class ItemRoleListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAdmin;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Bindable fields are protected so the subclass setters can write them; the getters below only
   * read them back.
   */
  @Bindable
  protected String mRoleName;

  @Bindable
  protected String mRole;

  @Bindable
  protected boolean mIsSelected;

  /**
   * The views are passed in already found in the inflated layout; this class only stores them.
   */
  protected ItemRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAdmin, TextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAdmin = rlAdmin;
    this.tvRoleName = tvRoleName;
  }

  public abstract void setRoleName(@Nullable String roleName);

  @Nullable
  public String getRoleName() {
    return mRoleName;
  }

  public abstract void setRole(@Nullable String role);

  @Nullable
  public String getRole() {
    return mRole;
  }

  /**
   * A primitive boolean, so the value reads false until it is set.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleListBinding>inflateInternal(inflater, R.layout.item_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root itself.
    return ViewDataBinding.<ItemRoleListBinding>inflateInternal(inflater, R.layout.item_role_list, null, false, component);
  }

  public static ItemRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_role_list; the cast assumes that layout.
    return (ItemRoleListBinding)bind(component, view, R.layout.item_role_list);
  }
}
