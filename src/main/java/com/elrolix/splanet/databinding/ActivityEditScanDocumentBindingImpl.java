/*
 * Implements the edit-scan-document binding: it writes count text into the count label and button
 * text into tvNext, hands the click listener to the included title bar, and wires five click
 * callbacks on the pager and four action views back to that listener. Setters store a value, set
 * one dirty bit, notify and request a rebind; executeBindings takes and clears the bits and
 * applies only the branches whose mask overlaps them. invalidateAll sets the shared bit 0x10 so
 * that every branch runs, and the title binding is invalidated, checked and rebound with this one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditScanDocumentBindingImpl extends ActivityEditScanDocumentBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings; the title layout inside the root view
        // is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {7},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_tab is found by its id rather than by a tag, and it goes into slot 8.
        sViewsWithIds.put(com.elrolix.splanet.R.id.ll_tab, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback379;
    @Nullable
    private final android.view.View.OnClickListener mCallback383;
    @Nullable
    private final android.view.View.OnClickListener mCallback382;
    @Nullable
    private final android.view.View.OnClickListener mCallback381;
    @Nullable
    private final android.view.View.OnClickListener mCallback380;

    public ActivityEditScanDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditScanDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: count is 2, layoutTitle 7, llTab 8, tvAdd 3,
        // tvEdit 5, tvNext 6, tvRetake 4 and viewPager 1. If a layout change moves a view, these
        // casts must stay aligned with it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.count.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvEdit.setTag(null);
        this.tvNext.setTag(null);
        this.tvRetake.setTag(null);
        this.viewPager.setTag(null);
        // Tags are cleared after mapping, and setRootTag lets bind on root return this instance.
        setRootTag(root);
        // listeners
        mCallback379 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Like the wrapper just above, each wrapper gets its own source id from 1 to 5;
        // executeBindings pairs them as 1 pager, 2 tvAdd, 3 tvRetake, 4 tvEdit and 5 tvNext.
        mCallback383 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback382 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback381 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback380 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every update mask, so the next pass sets both texts, the title
                // listener and all five callbacks; for example, 0x10 & 0x18 is nonzero even when
                // no count text was set, so the count label gets null.
                mDirtyFlags = 0x10L;
        }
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
        // The title binding may still be pending when these flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false, which tells the caller it was not used.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (234 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setCountText((java.lang.String) variable);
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
            // Bit 0x2 matches only mask 0x12, so only the title bar's listener is reassigned; the
            // five wrappers read the new field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            // Bit 0x4 matches only 0x14, which refreshes tvNext's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    @Override
    public void setCountText(@Nullable java.lang.String CountText) {
        this.mCountText = CountText;
        synchronized(this) {
            // Bit 0x8 matches only 0x18, which refreshes the count label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; no update mask tests that bit, but it keeps
        // hasPendingBindings true until the next pass.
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
        java.lang.String btnText = mBtnText;
        java.lang.String countText = mCountText;

        // Worked case: setCountText followed by setBtnText leaves 0x0C; 0x18 and 0x14 both overlap
        // it while 0x12 and 0x10 do not, so only the two texts change.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, countText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The wrappers are final, so attaching them once per full invalidation is enough.
            this.tvAdd.setOnClickListener(mCallback380);
            this.tvEdit.setOnClickListener(mCallback382);
            this.tvNext.setOnClickListener(mCallback383);
            this.tvRetake.setOnClickListener(mCallback381);
            this.viewPager.setOnClickListener(mCallback379);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, btnText);
        }
        // Runs unconditionally, so the title binding settles in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        // Every case does the same thing: it forwards to the listener read once above, or does
        // nothing when that listener is null. The source id only identifies which view was
        // pressed, and ids outside 1 to 5 fall through without a call.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_title
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): btnText
        flag 3 (0x8L): countText
        flag 4 (0x10L): null
    flag mapping end*/
}
