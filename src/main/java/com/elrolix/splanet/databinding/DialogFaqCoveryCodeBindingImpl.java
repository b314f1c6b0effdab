/*
 * Applies the click listener to the dialog's included title layout and keeps that child binding in
 * step with this one. The included layout fills slot 1 and is watched as local field 0, so a
 * change to it sets a dirty bit through onFieldChange. executeBindings takes and clears the mask,
 * forwards the listener to the child when needed, and then runs the child's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the child too.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogFaqCoveryCodeBindingImpl extends DialogFaqCoveryCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: 0 is the root LinearLayout and 1 is the included title binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The include is listed against slot 0, the root, and the title layout fills slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bottom_dialog"},
        new int[] {1},
        new int[] {com.elrolix.splanet.R.layout.layout_title_bottom_dialog});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mRootLayout;

  public DialogFaqCoveryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogFaqCoveryCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the included title binding is watched as local field 0.
    super(bindingComponent, root, 1
        , (com.elrolix.splanet.databinding.LayoutTitleBottomDialogBinding) bindings[1]
        );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit, and it passes the 0x6 test in executeBindings, so the listener
      // is pushed to the title again.
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full rebind also refreshes the title layout's views.
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts here because executeBindings also runs the child's
    // bindings.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (152 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same lifecycle.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleBottomDialogBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleBottomDialogBinding LayoutTitle, int fieldId) {
    // 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Example: after setOnClickListener the mask is 0x2, 0x2 & 0x6 is nonzero and the child gets
    // the listener. After only a child change the mask is 0x1, the test fails, and only
    // executeBindingsOn runs.
    if ((dirtyFlags & 0x6L) != 0) {
      this.layoutTitle.setOnClickListener(onClickListener);
    }
    // Runs after forwarding, so the child binds with the listener it has just received.
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): layoutTitle
    flag 1 (0x2L): onClickListener
  flag mapping end*/
}
