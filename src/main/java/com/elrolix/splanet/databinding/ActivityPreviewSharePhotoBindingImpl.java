/*
 * Binds the share-photo preview screen's views to five settable values and keeps the views in step
 * with them. Four of the setters store their value, OR one bit into mDirtyFlags and ask for a
 * rebind. executeBindings later copies and clears those bits under the object lock and updates
 * only the views whose masks match. Bit 0x40 is set by invalidateAll and is part of every mask, so
 * a full invalidation refreshes all views and also attaches the two click wrappers. Clicks on the
 * two save rows arrive through _internalCallbackOnClick and are forwarded to whatever outer click
 * listener is current at that moment.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ActivityPreviewSharePhotoBindingImpl extends ActivityPreviewSharePhotoBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the root, 1 to 5 are tagged views, 6 holds the included
        // title binding and 7 the view pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title layout is included directly under the root (slot 0), and its binding lands in
        // slot 6, which the constructor passes on as toolbarLayout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {6},
            new int[] {R.layout.layout_title_file_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is found by its id and stored in slot 7; executeBindings never touches it.
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree once and fills the eight-slot array that the private
     * constructor unpacks.
     */
    public ActivityPreviewSharePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewSharePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included toolbar binding is field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate views leaves the views' tag slots free
        // for other code.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlSaveToMy.setTag(null);
        this.rlSaveToPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bits to 0x40, so the first executeBindings pass writes every view and
        // attaches the click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-refresh bit 0x40, which every mask in executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar binding keeps its own dirty state, so it has to be invalidated
        // separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has unflushed bits or if the included toolbar still has
        // work pending.
        synchronized(this) {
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
        boolean variableSet = true;
        // Routes a variable id to its typed setter, and an unknown id returns false. A value of
        // the wrong type throws ClassCastException at the cast, and a null for a boolean id throws
        // NullPointerException on unboxing.
        if (57 == variableId) {
            setProgress((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setIsFromShareLink((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (12 == variableId) {
            setIsLoadFinish((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the value changed;
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsFromShareLink(boolean IsFromShareLink) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this value.
        this.mIsFromShareLink = IsFromShareLink;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setIsLoadFinish(boolean IsLoadFinish) {
        this.mIsLoadFinish = IsLoadFinish;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so its own observers follow this
        // screen's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole included binding changed; that case marks bit 0x1 and returns true
     * so a rebind follows. Any other field id is ignored.
     */
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding ToolbarLayout, int fieldId) {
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
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progress = mProgress;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadFinishViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x50 is isLoading (0x10) plus the full-refresh bit (0x40). For example,
        // setIsLoading(true) sets 0x10, and 0x10 & 0x50 is non-zero, so loading becomes VISIBLE;
        // false gives GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (isLoadFinish) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // INVISIBLE rather than GONE keeps the tab row's space in the layout while
            // isLoadFinish is false.
            isLoadFinishViewVISIBLEViewINVISIBLE = ((isLoadFinish) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.llTab.setVisibility(isLoadFinishViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.loading.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Mask 0x42 covers progress (0x2) plus full refresh.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, progress);
        }
        // The click wrappers never change, so they are attached only on a full refresh (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            this.rlSaveToMy.setOnClickListener(mCallback1);
            this.rlSaveToPhone.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The outer listener goes straight to the included toolbar, whereas the save rows
            // reach it through the wrappers.
            this.toolbarLayout.setOnClickListener(onClickListener);
        }
        // Runs the toolbar's own pending bindings after this binding's views have been updated.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 is rlSaveToMy and 2 is rlSaveToPhone. Both cases read mOnClickListener at
        // click time, so a listener set after binding takes effect without a rebind, and a click
        // with no listener set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean onClickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean onClickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener onClickListener = mOnClickListener;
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
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): isLoadFinish
        flag 6 (0x40L): null
    flag mapping end*/
}
