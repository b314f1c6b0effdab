/*
 * Concrete title-row binding that sets tvCount's text from title, hides tvReSend when
 * isSuccessTitle is true, and routes tvReSend clicks to the current onClickListener. Setters mark
 * dirty bits under the object lock and request a rebind. executeBindings clears those bits and
 * refreshes the views whose masks match; bit 0x8 from invalidateAll is in every mask. Clicks pass
 * through one wrapper attached on full invalidation, which reads mOnClickListener at click time,
 * so replacing the listener needs no view update.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShareMemberListTitleBindingImpl extends ItemShareMemberListTitleBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings uses tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemShareMemberListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is tvCount and 2 is tvReSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareMemberListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvReSend.setTag(null);
        setRootTag(root);
        // The wrapper passes id 1 back as sourceId and calls this class as its Listener. It is
        // created before invalidateAll, so the first pass attaches a non-null listener.
        mCallback1 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 remains, and every mask in executeBindings includes it, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Routes ids to setters and returns false for others; a null passed for the boolean branch
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setIsSuccessTitle((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsSuccessTitle(boolean isSuccessTitle) {
        this.mIsSuccessTitle = isSuccessTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only schedules a rebind; no mask tests it, because the click wrapper reads
     * mOnClickListener when a click arrives.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isSuccessTitle = mIsSuccessTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int tvReSendVisibility = 0;

        // 0xa is the isSuccessTitle bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isSuccessTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // true gives GONE, which removes tvReSend from the layout; false gives VISIBLE.
            tvReSendVisibility = ((isSuccessTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvReSend.setVisibility(tvReSendVisibility);
        }
        // 0x9 is the title bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, title);
        }
        // Attached only on full invalidation; the wrapper stays on the view between passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvReSend.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // The listener is read once into a local, so the check and the call use the same object;
        // with no listener the click is dropped.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isSuccessTitle
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): isSuccessTitle ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isSuccessTitle ? View.GONE : View.VISIBLE
    flag mapping end*/
}
