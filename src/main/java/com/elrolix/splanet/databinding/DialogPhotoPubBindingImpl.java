/*
 * Concrete binding for dialog_photo_pub that sends clicks on llPub, tvAlbum, tvCamera, tvVideo and
 * ivClose to one replaceable View.OnClickListener. Every view gets its own callback object with a
 * source id from 1 to 5. The callbacks are attached in the first binding pass, which the
 * constructor schedules through invalidateAll. A click runs _internalCallbackOnClick, which reads
 * the current listener and hands it the clicked view. Changing the listener only stores it and
 * marks a bit; no view needs updating.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPhotoPubBindingImpl extends DialogPhotoPubBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map: the five views are found in the bindings array by
        // index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback325;
    private final android.view.View.OnClickListener mCallback324;
    private final android.view.View.OnClickListener mCallback326;
    private final android.view.View.OnClickListener mCallback323;
    private final android.view.View.OnClickListener mCallback322;

    /**
     * Pending bits: 0x1 listener changed, 0x2 full refresh. The field starts at -1, and
     * invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogPhotoPubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 llPub, 1 tvAlbum, 2 tvCamera, 3 tvVideo, 4 ivClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPhotoPubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once a field holds the view.
        this.ivClose.setTag(null);
        this.llPub.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvCamera.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback325 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback324 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback326 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback323 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback322 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, the only pass that attaches the five callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only this bit, so no other bit is needed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 152, which setOnClickListener passes to
        // notifyPropertyChanged.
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
            // Marks the listener bit only; the callbacks read mOnClickListener when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock keeps a setter call made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // After setOnClickListener alone the flags are 0x1, and 0x1 & 0x2 is 0, so this block is
        // skipped; only the constructor's 0x2 reaches it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback326);
            this.llPub.setOnClickListener(mCallback322);
            this.tvAlbum.setOnClickListener(mCallback323);
            this.tvCamera.setOnClickListener(mCallback324);
            this.tvVideo.setOnClickListener(mCallback325);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // All five cases forward in the same way. The listener tells the views apart by
        // callbackArg_0, not by sourceId, and a null listener makes the click a no-op.
        switch(sourceId) {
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
            case 3: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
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
        // No observable fields are tracked, so no field change can trigger a rebind.
        return false;
    }
}
