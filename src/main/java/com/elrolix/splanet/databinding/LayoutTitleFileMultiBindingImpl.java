/*
 * Binds the multi-select file title bar: the left action's label follows the selection flag, and
 * taps on both actions go through click wrappers to one shared listener. Setters store a value,
 * mark a bit in mDirtyFlags and request a rebind. executeBindings consumes and clears the bits
 * under the lock and touches only the views they cover. The wrappers are attached once, on a full
 * invalidation.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class LayoutTitleFileMultiBindingImpl extends LayoutTitleFileMultiBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ll_type has no binding expression, so mapBindings places it by id at slot 3 of the
        // four-slot array. For the same reason the constructor clears no tag on llType.
        sViewsWithIds.put(R.id.ll_type, 3);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * Bits: 0x1 isSelect, 0x2 onClickListener, 0x4 full invalidation. The value is -1 until
     * invalidateAll in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutTitleFileMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutTitleFileMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.superTitle.setTag(null);
        this.tvLeftAction.setTag(null);
        this.tvRightAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback152 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A null passed for the boolean variable throws
        // NullPointerException when unboxed.
        if (109 == variableId) {
            setIsSelect((boolean) variable);
        } else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // No mask tests 0x2: the wrappers read mOnClickListener at each tap, so a new listener
            // needs no reattachment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps any bit set by a setter during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsSelect = mIsSelect;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int IsSelectInt0 = 0;
        java.lang.String isSelectLeftAction = null;

        // Entered on 0x1 or 0x4. Example: a first pass with isSelect never set (still false)
        // resolves R.string.file_all_select.
        if ((dirtyFlags & 0x5L) != 0) {
            // style bindings
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= IsSelect ? 0x10L : 0x8L;
            }

            // left action toggles between "select all" and "deselect all"
            IsSelectInt0 = IsSelect ? R.string.file_all_not_select : R.string.file_all_select;
            isSelectLeftAction = this.tvLeftAction.getResources().getString(IsSelectInt0);
        }

        // Only a full invalidation attaches the wrappers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvLeftAction.setOnClickListener(mCallback152);
            this.tvRightAction.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftAction, isSelectLeftAction);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onClickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Both ids forward the tapped view to the same listener, which must tell the two actions
        // apart by that view. With no listener set, the tap is dropped.
        switch (sourceId) {
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so nothing is handled here.
        return false;
    }
}
