/*
 * Implements the interest item binding, where one text view shows the content string and a second
 * text view acts as a buy button. The button's visibility follows isShowBuyBt, and its clicks pass
 * through a single callback object. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings takes the mask and updates only the views whose bits, or the full-refresh bit
 * 0x8, are set.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInterestLayoutBindingImpl extends ItemInterestLayoutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback410;

    /**
     * Three binding slots with no includes: the root LinearLayout and two TextViews.
     */
    public ItemInterestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInterestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback410 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is created, because the first pass attaches mCallback410
        // (created with source id 1) to mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which is part of every mask in executeBindings and is the only
                // bit that attaches the click callback.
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
        // Returns false for an id it does not own; the ids match those the setters report through
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (166 == variableId) {
            setIsShowBuyBt((java.lang.Boolean) variable);
        }
        else if (161 == variableId) {
            setContentStr((java.lang.String) variable);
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
            // No mask in executeBindings tests 0x1, because the callback reads mOnClickListener at
            // click time; a new listener therefore takes effect without rebinding the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsShowBuyBt(@Nullable java.lang.Boolean IsShowBuyBt) {
        this.mIsShowBuyBt = IsShowBuyBt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setContentStr(@Nullable java.lang.String ContentStr) {
        this.mContentStr = ContentStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.Boolean isShowBuyBt = mIsShowBuyBt;
        java.lang.String contentStr = mContentStr;
        int isShowBuyBtViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so a missing value hides the button; for
        // example, setIsShowBuyBt(null) gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isShowBuyBt
                boolean isShowBuyBtUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowBuyBt);
            if((dirtyFlags & 0xaL) != 0) {
                if(isShowBuyBtUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isShowBuyBt ? View.VISIBLE : View.GONE
                isShowBuyBtViewVISIBLEViewGONE = isShowBuyBtUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentStr);
        }
        // Attaches the callback only on a full refresh; it is always the same object, so a
        // listener change needs no new attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback410);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(isShowBuyBtViewVISIBLEViewGONE);
        }
    }
    /**
     * Runs when mboundView2 is clicked. It reads the listener at that moment and does nothing if
     * none is set. sourceId is not checked, since only one callback feeds this method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): isShowBuyBt
        flag 2 (0x4L): contentStr
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowBuyBt ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isShowBuyBt ? View.VISIBLE : View.GONE
    flag mapping end*/
}
