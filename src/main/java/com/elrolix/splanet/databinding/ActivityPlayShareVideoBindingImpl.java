/*
 * Binds the share-video playback screen to eight values (progress text, hide flag, current and
 * total time strings, the playing, loading and load-finished flags, and one click listener), plus
 * an included toolbar binding. Each setter stores its value, ORs its own bit into mDirtyFlags,
 * fires a property change and requests a rebind. executeBindings then takes a snapshot of the mask
 * and clears it under a lock, works out visibilities and the play/pause drawable, and writes only
 * the views whose bits are set. Five views send clicks through numbered callback wrappers into
 * _internalCallbackOnClick, which hands each one to whatever listener is current at click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlayShareVideoBindingImpl extends ActivityPlayShareVideoBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included toolbar layout: it takes binding slot 13 inside the root layout (slot
     * 0), and 16 is the total number of binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 16 matches the slot count passed to mapBindings, and every bindings[] index
        // used below falls within 0..15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {13},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        // These two views are found by resource id rather than by binding tag, so mapBindings puts
        // sb_progress in slot 14 and loading_view in slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.sb_progress, 14);
        sViewsWithIds.put(com.elrolix.splanet.R.id.loading_view, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView progressTextView;
    @NonNull
    private final android.widget.LinearLayout hideableLinearLayout;
    @NonNull
    private final android.widget.RelativeLayout hideableRelativeLayout;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener playContentClickCallback;
    private final android.view.View.OnClickListener rlSaveToMyClickCallback;
    private final android.view.View.OnClickListener rlParentClickCallback;
    private final android.view.View.OnClickListener rlSaveToPhoneClickCallback;
    private final android.view.View.OnClickListener playBtClickCallback;

    public ActivityPlayShareVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-element array, indexed by the slot
        // numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPlayShareVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included toolbar
        // binding, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.SeekBar) bindings[14]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings read, which leaves each view's tag free for
        // other code.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        // Slots 12, 2 and 5 are held only by this class, because they are bound here but are not
        // passed to the superclass constructor.
        this.progressTextView = (android.widget.TextView) bindings[12];
        this.progressTextView.setTag(null);
        this.hideableLinearLayout = (android.widget.LinearLayout) bindings[2];
        this.hideableLinearLayout.setTag(null);
        this.hideableRelativeLayout = (android.widget.RelativeLayout) bindings[5];
        this.hideableRelativeLayout.setTag(null);
        this.playBt.setTag(null);
        this.playContent.setTag(null);
        this.rlMessage.setTag(null);
        this.rlParent.setTag(null);
        this.rlSaveToMy.setTag(null);
        this.rlSaveToPhone.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // listeners
        playContentClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        rlSaveToMyClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        rlParentClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        rlSaveToPhoneClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        playBtClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        // Runs last because the full rebind it schedules attaches the callback wrappers, which
        // must already be built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is the full-rebind bit, and every block in
                // executeBindings tests a mask that includes 0x200, so the next pass writes every
                // view.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated as well, so it rebinds along with this layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set here, or while the included toolbar still
            // has bindings of its own to run.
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
        // Maps generated property ids to setters and returns false for any other id. Ids 18 and 12
        // are unboxed into primitive booleans, so a null for either throws a NullPointerException,
        // and a value of the wrong type throws a ClassCastException.
        boolean variableSet = true;
        if (57 == variableId) {
            setProgress((String) variable);
        }
        else if (18 == variableId) {
            setIsHide((Boolean) variable);
        }
        else if (20 == variableId) {
            setCurrentTime((String) variable);
        }
        else if (209 == variableId) {
            setTotalTime((String) variable);
        }
        else if (207 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (12 == variableId) {
            setIsLoadFinish((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern shared by every setter below: store the field, set this value's dirty bit
     * under the lock, notify observers with the same id that setVariable uses, then request a
     * rebind. Here the bit is 0x2 and the id is 57.
     */
    public void setProgress(@Nullable String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setCurrentTime(@Nullable String CurrentTime) {
        this.mCurrentTime = CurrentTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTotalTime(@Nullable String TotalTime) {
        this.mTotalTime = TotalTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is set, but no block in executeBindings tests it, because the listener is read from
     * mOnClickListener when a click arrives.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setIsLoadFinish(boolean IsLoadFinish) {
        this.mIsLoadFinish = IsLoadFinish;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar so that both bindings follow the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Changes to a single field of the
        // toolbar are left for the toolbar's own binding to handle.
        if (fieldId == com.elrolix.splanet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared as one step under the lock, so a setter called while this
        // pass runs sets a bit for the next pass and that update is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so each block below works from the same snapshot
        // of values.
        java.lang.String progress = mProgress;
        boolean isHide = mIsHide;
        java.lang.String currentTime = mCurrentTime;
        java.lang.String totalTime = mTotalTime;
        java.lang.Boolean isPlaying = mIsPlaying;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsPlayingViewGraphicsDrawableIconPauseViewGraphicsDrawableIconPlay = null;
        int viewVISIBLEViewGONE1 = 0;
        int isHideIntViewVISIBLEViewINVISIBLE = 0;
        int isLoadFinishIntViewVISIBLEViewINVISIBLE = 0;
        int isLoadingIntViewVISIBLEViewGONE = 0;

        // 0x204 means "isHide changed, or full rebind". Example: setIsHide(true) sets 0x4, 0x4 &
        // 0x204 is non-zero, so INVISIBLE is computed here and applied to four views further down.
        if ((dirtyFlags & 0x204L) != 0) {

            if((dirtyFlags & 0x204L) != 0) {
                if(isHide) {
                        // The branch bits ORed into the local copy (0x400 and up) record which
                        // case was chosen; nothing later in this method reads them.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        // read isHide ? View.INVISIBLE : View.VISIBLE
            isHideIntViewVISIBLEViewINVISIBLE = ((isHide) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // read isPlaying
            boolean androidxDatabindingViewDataBindingSafeUnboxIsPlaying = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying)
            androidxDatabindingViewDataBindingSafeUnboxIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            if((dirtyFlags & 0x220L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPlaying) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @androidx.annotation.DrawableRes int/icon_pause : @androidx.annotation.DrawableRes int/icon_play
            androidxDatabindingViewDataBindingSafeUnboxIsPlayingViewGraphicsDrawableIconPauseViewGraphicsDrawableIconPlay = getDrawableFromResource(this.playBt, ((androidxDatabindingViewDataBindingSafeUnboxIsPlaying) ? (com.elrolix.splanet.R.drawable.icon_pause) : (com.elrolix.splanet.R.drawable.icon_play)));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // read isLoading
            boolean isLoadingAndroidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            isLoadingAndroidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x280L) != 0) {
                if(isLoadingAndroidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
            isLoadingIntViewVISIBLEViewGONE = ((isLoadingAndroidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Two visibilities come from isLoadFinish: INVISIBLE keeps a view's layout space, and GONE
        // removes it. The GONE form is used only for playBt.
        if ((dirtyFlags & 0x300L) != 0) {

            if((dirtyFlags & 0x300L) != 0) {
                if(isLoadFinish) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x300L) != 0) {
                if(isLoadFinish) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        // read isLoadFinish ? View.VISIBLE : View.INVISIBLE
            isLoadFinishIntViewVISIBLEViewINVISIBLE = ((isLoadFinish) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read isLoadFinish ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE1 = ((isLoadFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four views share one visibility, so hiding the screen also hides the toolbar's root.
        if ((dirtyFlags & 0x204L) != 0) {

            this.llTab.setVisibility(isHideIntViewVISIBLEViewINVISIBLE);
            this.hideableLinearLayout.setVisibility(isHideIntViewVISIBLEViewINVISIBLE);
            this.hideableRelativeLayout.setVisibility(isHideIntViewVISIBLEViewINVISIBLE);
            this.toolbarLayout.getRoot().setVisibility(isHideIntViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.loading.setVisibility(isLoadingIntViewVISIBLEViewGONE);
        }
        // 0x202: the progress text is written only when progress changed or on a full rebind, and
        // a null progress is passed through to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, progress);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playBt, androidxDatabindingViewDataBindingSafeUnboxIsPlayingViewGraphicsDrawableIconPauseViewGraphicsDrawableIconPlay);
        }
        // Only the full-rebind bit attaches listeners. The wrappers are final and forward to the
        // current mOnClickListener, so they never need to be attached again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.playBt.setOnClickListener(playBtClickCallback);
            this.playContent.setOnClickListener(playContentClickCallback);
            this.rlParent.setOnClickListener(rlParentClickCallback);
            this.rlSaveToMy.setOnClickListener(rlSaveToMyClickCallback);
            this.rlSaveToPhone.setOnClickListener(rlSaveToPhoneClickCallback);
        }
        // Example: setIsLoadFinish(false) gives playBt GONE, while rlMessage and the two save
        // buttons become INVISIBLE and keep their space.
        if ((dirtyFlags & 0x300L) != 0) {

            this.playBt.setVisibility(viewVISIBLEViewGONE1);
            this.rlMessage.setVisibility(isLoadFinishIntViewVISIBLEViewINVISIBLE);
            this.rlSaveToMy.setVisibility(isLoadFinishIntViewVISIBLEViewINVISIBLE);
            this.rlSaveToPhone.setVisibility(isLoadFinishIntViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, totalTime);
        }
        // Runs the toolbar's own pending bindings on every pass, after this layout's views are
        // written.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // Every sourceId does the same thing: it forwards the clicked view to the listener read
        // above, and a null listener makes the click do nothing. An id that matches no case is
        // ignored.
        switch(sourceId) {
            case 2: {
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
            case 1: {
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
            case 3: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
