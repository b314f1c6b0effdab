/*
 * Binds the VIP title bar, where only the title text and the back image's click behaviour are
 * driven by data. setTitle and setOnClickListener each mark a dirty bit and request a rebind.
 * executeBindings snapshots and clears the mask under the lock, writes the title when bit 0x1 or
 * the full-refresh bit 0x10 is set, and attaches the click wrapper only on a full refresh.
 * setShowAction and setShowMoreIcon only store their values, so they change no view.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener lets mCallback462 report back-image clicks with source id 1.
 */
public class LayoutTitleLevelVipBindingImpl extends LayoutTitleLevelVipBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback462;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Three tagged views are mapped into indexes 0 to 2: the title bar root, the back image and
     * the title text, matching the casts below.
     */
    public LayoutTitleLevelVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleLevelVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable objects are watched; only setTitle and setOnClickListener mark changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
            );
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.superTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback462 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // invalidateAll is called after the wrapper exists, so the first pass can attach it to the
        // back image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Both blocks in executeBindings test a mask that
                // contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means the views still need updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the numbers passed to notifyPropertyChanged. A null for the boolean ids throws
        // NullPointerException on unboxing, and a wrong type throws ClassCastException.
        if (96 == variableId) {
            setTitle((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (211 == variableId) {
            setShowMoreIcon((boolean) variable);
        }
        else if (69 == variableId) {
            setShowAction((boolean) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout lacks the variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings. The click router reads mOnClickListener at click
     * time, so the new listener applies at once.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit, notification or rebind follows. setShowAction below
     * behaves the same way.
     */
    public void setShowMoreIcon(boolean ShowMoreIcon) {
        this.mShowMoreIcon = ShowMoreIcon;
    }
    public void setShowAction(boolean ShowAction) {
        this.mShowAction = ShowAction;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock ensures that a setter running during this
        // pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The click wrapper never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback462);
        }
        // Example: setTitle sets 0x1, and 0x1 & 0x11 is nonzero, so the title text is rewritten
        // with the stored string.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean onClickListenerJavaLangObjectNull = false;

        // Only source id 1 exists here: the back image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener != null
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull1 = false;



                // The listener was copied to a local before this check, so clearing the field on
                // another thread cannot cause a NullPointerException. With no listener, the click
                // does nothing.
                onClickListenerJavaLangObjectNull1 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull1) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): showMoreIcon
        flag 3 (0x8L): showAction
        flag 4 (0x10L): null
    flag mapping end*/
}
