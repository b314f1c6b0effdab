/*
 * Provides the dialog_create_pdf binding. setProgress and setOnClickListener store their values,
 * set one bit each and request a rebind. executeBindings copies the progress into the ProgressBar
 * and, on a full rebind, attaches one click callback to the content container. That callback
 * passes clicks on to whichever listener is current.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCreatePdfBindingImpl extends DialogCreatePdfBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title has an id but no binding expression. It is found by id and put in slot 2, and
        // it keeps its tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_title, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback247;

    public DialogCreatePdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCreatePdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 1 the ProgressBar and slot 2 the title. The 0
        // means there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.pbProgress.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists; the resulting 0x4 makes the first pass write the initial
        // progress and attach the callback.
        invalidateAll();
    }

    /**
     * 0x4 falls inside both masks tested by executeBindings (0x6 and 0x4), so a full rebind
     * rewrites the progress and reattaches the callback.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Dispatches to a setter by id and returns false for an unknown id. For the progress id, a
     * null argument throws NullPointerException on unboxing and a non-Integer throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setProgress((int) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Example: setProgress(40) stores 40, ORs in 0x2, notifies observers and schedules a pass that
     * hands 40 to pbProgress.
     */
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setProgress(40) the flags are 0x2. 0x2 & 0x6 is nonzero, so the bar gets
        // 40; 0x2 & 0x4 is zero, so the callback is not reattached. A listener change alone (0x1)
        // matches neither mask.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int progress = mProgress;
        if ((dirtyFlags & 0x6L) != 0) {

            this.pbProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlContent.setOnClickListener(mCallback247);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // There is only one callback, so sourceId is ignored. Any click on rlContent goes to the
        // current listener, or nowhere when that listener is null.
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener != null
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
    /**
     * Every bit is set at field initialisation, and invalidateAll in the constructor then narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): progress
        flag 2 (0x4L): null
    flag mapping end*/
}
