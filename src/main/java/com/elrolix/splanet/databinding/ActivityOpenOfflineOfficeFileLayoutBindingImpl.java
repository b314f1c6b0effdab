/*
 * Keeps the views of this layout in step with five bindable values by means of a bit set of
 * pending changes. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * those bits cover. Bit 0x40 means full invalidation: the constructor sets it, so the first pass
 * applies every value and attaches the click callbacks. Clicks on rlSave and rlSend reach the
 * single listener in mOnClickListener, and the included title binding is invalidated, rebound and
 * given the lifecycle owner along with this one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOpenOfflineOfficeFileLayoutBindingImpl extends ActivityOpenOfflineOfficeFileLayoutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots. Slot 0, the root, includes the title layout at slot 6, and mapBindings
        // fills that slot with a child binding instead of a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {6},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        // open_file_view is found by its id, not by a binding tag, and lands in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.open_file_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    /**
     * Bits: 0x1 title binding, 0x2 progress, 0x4 isHide, 0x8 listener, 0x10 isLoading, 0x20
     * isLoadFinish, 0x40 everything. The -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenOfflineOfficeFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views in the eight slots that the
        // constructor below casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOpenOfflineOfficeFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the title binding, observed as local field 0 (see
        // onFieldChange). Slot 3 becomes rlSave and slot 2 becomes rlSend.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[6]
            );
        // Clears the tags on the mapped views once they are located. openFileView is skipped
        // because it was located by id.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlSave.setTag(null);
        this.rlSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback248 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, so the first executeBindings updates every view even though no setter has
        // run: llTab and the title are VISIBLE, loading is GONE, both buttons are INVISIBLE, and
        // the text is null.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in, because that one bit already matches every mask in
     * executeBindings. It also invalidates the title binding, so both bindings are fully
     * reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes each variable id to its setter and returns false, storing nothing, for any other id.
     * The boolean variables arrive as Boolean and are unboxed, so passing null for them throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setProgress((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsHide((java.lang.Boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setIsLoadFinish((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers using the same id that setVariable accepts, then request a rebind. The stored
     * value is what executeBindings reads on its next pass.
     */
    @Override
    public void setProgress(@Nullable java.lang.String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches no mask in executeBindings, so a new listener changes no view; clicks read
     * mOnClickListener when they happen.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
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

    /**
     * Passes the owner on to the title binding, so LiveData inside it follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
     * Only field id 0 of the title binding marks this binding dirty, with bit 0x1, and returns
     * true so a rebind follows. Other ids are ignored.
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
        // Copies and zeroes the bits in one locked step. A setter that runs during this pass sets
        // a fresh bit for the next pass, and that bit is not wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so every view in this pass sees the same values.
        java.lang.String progress = mProgress;
        boolean isHide = mIsHide;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        int isLoadFinishRlSaveAndroidVisibilityVisibleRlSaveAndroidVisibilityInvisible = 0;
        int isHideLlTabAndroidVisibilityInvisibleLlTabAndroidVisibilityVisible = 0;
        int isHideToolbarLayoutGetRootAndroidVisibilityInvisibleToolbarLayoutGetRootAndroidVisibilityVisible = 0;
        int isLoadingLoadingAndroidVisibilityVisibleLoadingAndroidVisibilityGone = 0;

        // Mask 0x44 is isHide or full invalidation. For example, setIsHide(true) leaves 0x4, so
        // llTab and the title root both become INVISIBLE, while loading, the text and the buttons
        // stay untouched.
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(isHide) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                isHideLlTabAndroidVisibilityInvisibleLlTabAndroidVisibilityVisible = ((isHide) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                isHideToolbarLayoutGetRootAndroidVisibilityInvisibleToolbarLayoutGetRootAndroidVisibilityVisible = ((isHide) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x50 is isLoading or full invalidation. With isLoading false, loading becomes GONE
        // and takes up no space, unlike the INVISIBLE used elsewhere.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                isLoadingLoadingAndroidVisibilityVisibleLoadingAndroidVisibilityGone = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x60 is isLoadFinish or full invalidation. One value drives both buttons, so rlSave
        // and rlSend always share a visibility.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(isLoadFinish) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                isLoadFinishRlSaveAndroidVisibilityVisibleRlSaveAndroidVisibilityInvisible = ((isLoadFinish) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.llTab.setVisibility(isHideLlTabAndroidVisibilityInvisibleLlTabAndroidVisibilityVisible);
            this.toolbarLayout.getRoot().setVisibility(isHideToolbarLayoutGetRootAndroidVisibilityInvisibleToolbarLayoutGetRootAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.loading.setVisibility(isLoadingLoadingAndroidVisibilityVisibleLoadingAndroidVisibilityGone);
        }
        // Mask 0x42 is progress or full invalidation; the text is written into the TextView in
        // slot 5.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, progress);
        }
        // The click callbacks are attached only on full invalidation. They never change, because
        // they look up the listener at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rlSave.setOnClickListener(mCallback249);
            this.rlSend.setOnClickListener(mCallback248);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.rlSave.setVisibility(isLoadFinishRlSaveAndroidVisibilityVisibleRlSaveAndroidVisibilityInvisible);
            this.rlSend.setVisibility(isLoadFinishRlSaveAndroidVisibilityVisibleRlSaveAndroidVisibilityInvisible);
        }
        // Runs any pending bindings of the title binding after this one's views have been updated.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Both source ids read mOnClickListener at click time and pass it the clicked view. With no
     * listener set, the click is dropped, and any other source id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both click sources forward to the same listener
        switch(sourceId) {
            case 1:
            case 2: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
