/*
 * Provides the dialog_bin_file binding. Three views (llPub, tvRestore, tvDelete) each get a click
 * callback with its own source id, and every callback passes the click to the single listener
 * stored by setOnClickListener. The layout has no included layouts and no observed fields, so only
 * two dirty bits exist: the listener (0x1) and a full rebind (0x2). executeBindings attaches the
 * callbacks only on a full rebind. A new listener needs no reattachment because the callbacks read
 * the field when a click arrives.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBinFileBindingImpl extends DialogBinFileBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so every slot of the 3-slot array is filled
        // from views that carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    @Nullable
    private final android.view.View.OnClickListener mCallback422;
    @Nullable
    private final android.view.View.OnClickListener mCallback421;

    public DialogBinFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBinFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 1 is tvRestore and slot 2 is tvDelete. The 0
        // means there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llPub.setTag(null);
        this.tvDelete.setTag(null);
        this.tvRestore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback420 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 for llPub, 2 for tvRestore and 3 for tvDelete, matching executeBindings
        // and the switch in _internalCallbackOnClick.
        mCallback422 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback421 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Sets 0x2 so the first pass attaches the three callbacks, which must already exist at
        // this point.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing them in. That is the only bit executeBindings
     * tests, so a full rebind reattaches all three callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the listener id is accepted and any other id returns false. An object that is not a
     * View.OnClickListener under that id throws ClassCastException.
     */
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

    /**
     * Passing null is accepted. Clicks still reach the callbacks but are then dropped.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A listener change alone (0x1) leaves
        // the views untouched, since 0x1 & 0x2 is zero and the callbacks pick up the new listener
        // at click time.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x2L) != 0) {

            this.llPub.setOnClickListener(mCallback420);
            this.tvDelete.setOnClickListener(mCallback422);
            this.tvRestore.setOnClickListener(mCallback421);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids pass clicks on the same way, so the listener must tell the views apart by
        // the View it is handed.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Every bit is set at field initialisation, and the constructor's invalidateAll then narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
