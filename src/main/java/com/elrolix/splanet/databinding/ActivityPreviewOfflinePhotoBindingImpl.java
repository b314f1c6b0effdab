/*
 * Keeps the preview screen's views in step with six bindable values, using a bit set of dirty
 * flags. Each setter stores its value, sets its bit, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits under a lock and updates only the views whose
 * mask matches. Bit 0x80 is part of every mask, so a full invalidate redraws everything. Clicks on
 * the view pager, send row and save row go through three fixed callbacks with ids 1, 2 and 3. Each
 * callback reads the current listener when the click happens.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPreviewOfflinePhotoBindingImpl extends ActivityPreviewOfflinePhotoBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Eight binding slots; slot 0 is the root, and it includes layout_title_file_black, whose
     * binding lands in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {7},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        // Null because every bound view is found through its binding tag, not through a view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView that shows the progress string; it is updated whenever bit 0x2 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback149;
    /**
     * These callbacks are created once and never replaced, because each one calls back into this
     * binding with its id, and the binding reads mOnClickListener at click time.
     */
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback150;

    public ActivityPreviewOfflinePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots, indexed as in
        // sIncludes, that the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewOfflinePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included toolbar binding is watched as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view; the root gets its own binding
        // tag via setRootTag.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlSave.setTag(null);
        this.rlSend.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to apply every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; this is harmless because
                // 0x80 lies inside every mask that executeBindings checks.
                mDirtyFlags = 0x80L;
        }
        // The nested title bar has its own flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the included binding still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on variable ids from the binding's id table; an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        // progress
        if (57 == variableId) {
            setProgress((java.lang.String) variable);
        }
        // isHide
        else if (18 == variableId) {
            // Unboxing cast: passing null for a boolean variable throws NullPointerException.
            setIsHide((boolean) variable);
        }
        // isFromShareLink
        else if (93 == variableId) {
            setIsFromShareLink((boolean) variable);
        }
        // onClickListener
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        // isLoading
        else if (154 == variableId) {
            setIsLoading((boolean) variable);
        }
        // isLoadFinish
        else if (12 == variableId) {
            setIsLoadFinish((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flow shared by the setters below: store, set the bit, notify the id, request a rebind. For
     * example, setProgress sets 0x2, and the next pass matches mask 0x82 and sets the TextView
     * text.
     */
    public void setProgress(@Nullable java.lang.String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsHide(boolean isHide) {
        this.mIsHide = isHide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setIsFromShareLink(boolean isFromShareLink) {
        this.mIsFromShareLink = isFromShareLink;
    }
    /**
     * The click callbacks already read this field when a click happens, so changing the listener
     * needs no new setOnClickListener calls on the views.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Example: setIsLoading(true) sets 0x20; mask 0xa0 then matches, and loading becomes VISIBLE.
     * With false it becomes GONE, so it takes no layout space.
     */
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setIsLoadFinish(boolean isLoadFinish) {
        this.mIsLoadFinish = isLoadFinish;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must observe the same lifecycle owner, or its LiveData bindings
        // would not update.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is registered; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding ToolbarLayout, int fieldId) {
        // any property of the included layout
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
        // Snapshots and clears the flags under the lock; a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that one pass uses consistent values even if a setter
        // runs at the same time.
        java.lang.String progress = mProgress;
        boolean isHide = mIsHide;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        int isHideViewINVISIBLEIsHideViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadFinishViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x84 is isHide or full invalidate. INVISIBLE hides the view but keeps its space, so
        // the pager does not shift when the bars hide.
        if ((dirtyFlags & 0x84L) != 0) {
                // read isHide ? View.INVISIBLE : View.VISIBLE
                isHideViewINVISIBLEIsHideViewVISIBLE = ((isHide) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0x84L) != 0) {
                    if(isHide) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Loading uses GONE instead of INVISIBLE, so the overlay is removed from layout while it
        // is hidden.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0xa0L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Example: isLoadFinish false gives INVISIBLE, so the save and send rows keep their place
        // but cannot be seen until loading ends.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read isLoadFinish ? View.VISIBLE : View.INVISIBLE
                isLoadFinishViewVISIBLEViewINVISIBLE = ((isLoadFinish) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                if((dirtyFlags & 0xc0L) != 0) {
                    if(isLoadFinish) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            this.llTab.setVisibility(isHideViewINVISIBLEIsHideViewVISIBLE);
            // The included title bar is hidden together with the tab strip and uses the same
            // visibility value.
            this.toolbarLayout.getRoot().setVisibility(isHideViewINVISIBLEIsHideViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.loading.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // A null progress leaves the TextView empty.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, progress);
        }
        // Runs only on a full invalidate: the callbacks are fixed, so they are attached once and
        // never reattached.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.rlSave.setOnClickListener(mCallback151);
            this.rlSend.setOnClickListener(mCallback150);
            this.viewPager.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.rlSave.setVisibility(isLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlSend.setVisibility(isLoadFinishViewVISIBLEViewINVISIBLE);
        }
        // Always runs the included binding's pending work after this binding's own updates,
        // whichever bits were set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // All three ids behave the same: they forward the clicked view to the current listener, so
        // the listener tells the sources apart by the view. A null listener ignores the click.
        switch(sourceId) {
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onClickListener != null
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
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): progress
        flag 2 (0x4L): isHide
        flag 3 (0x8L): isFromShareLink
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): isLoading
        flag 6 (0x40L): isLoadFinish
        flag 7 (0x80L): null
        flag 8 (0x100L): isHide ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): isHide ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): isLoading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isLoading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isLoadFinish ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): isLoadFinish ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
