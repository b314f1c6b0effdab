/*
 * Binds the share-music playback screen's views to eight bindable values and to one included
 * toolbar binding. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits, so it updates only the views whose
 * inputs changed. isHide, isLoading and isLoadFinish decide the visibility of the tab bar,
 * toolbar, loading overlay and play controls, isPlaying picks the play button background, and
 * three TextViews show the progress and times. Four click wrappers send clicks from the play
 * button, the parent layout and two save buttons into _internalCallbackOnClick, which passes them
 * to whatever OnClickListener is set when the click arrives. The setters, invalidateAll,
 * hasPendingBindings and executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ActivityPlayShareMusicBindingImpl extends ActivityPlayShareMusicBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes layout_title_file_black, and its binding lands in bindings[12].
     * The size of 15 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have an id but no binding expression, so they are found by id: sb_progress fills
     * slot 13 and loading_view fills slot 14. The constructor casts them to SeekBar and
     * SpinKitView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {12},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.sb_progress, 13);
        sViewsWithIds.put(com.elrolix.splanet.R.id.loading_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the progress string, which executeBindings writes when bit 0x2 or 0x200 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback376;
    /**
     * Each wrapper carries a source id that _internalCallbackOnClick switches on: 375 has id 1,
     * 376 has 2, 377 has 3 and 378 has 4. The constructor creates them and a full invalidation
     * attaches them.
     */
    private final android.view.View.OnClickListener mCallback378;
    private final android.view.View.OnClickListener mCallback375;
    private final android.view.View.OnClickListener mCallback377;

    /**
     * mapBindings walks the root and fills a 15-element array, indexed by the slot numbers that
     * sIncludes and sViewsWithIds also use. The private constructor then unpacks that array.
     */
    public ActivityPlayShareMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlayShareMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields. That one field is toolbarLayout, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.SeekBar) bindings[13]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.playBt.setTag(null);
        this.rlParent.setTag(null);
        this.rlSaveToMy.setTag(null);
        this.rlSaveToPhone.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from its root
        // later.
        setRootTag(root);
        // listeners
        mCallback376 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback378 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback375 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback377 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        // Must run last, because the first executeBindings reads the view fields and click
        // wrappers set above. invalidateAll schedules that pass with every input marked dirty.
        invalidateAll();
    }

    /**
     * Every mask that executeBindings tests includes 0x200, so the next pass reapplies every
     * value. It also attaches the click wrappers, which only this bit triggers. The assignment
     * replaces the all-ones starting value instead of ORing into it, and the included toolbar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks the included toolbar. Either
     * one having unapplied changes makes the result true.
     */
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
     * Sends a variable id to its typed setter and returns false, changing nothing, for any id it
     * doesn't list. A value of the wrong type throws ClassCastException. A null for id 18 or 12
     * throws NullPointerException when it is unboxed into the boolean parameter of setIsHide or
     * setIsLoadFinish.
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
        else if (20 == variableId) {
            setCurrentTime((java.lang.String) variable);
        }
        else if (209 == variableId) {
            setTotalTime((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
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
     * Every setter follows the same order: store the field, OR in its own dirty bit under the
     * lock, notify observers with the same id that setVariable matches, then schedule a rebind.
     * Views change only when executeBindings runs. Progress uses bit 0x2.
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
    /**
     * Bit 0x4 controls the visibility of llTab, mboundView2, mboundView5 and the toolbar root.
     */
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
     * Bit 0x8 feeds tvCurrentTime.
     */
    @Override
    public void setCurrentTime(@Nullable java.lang.String CurrentTime) {
        this.mCurrentTime = CurrentTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds tvTotalTime.
     */
    @Override
    public void setTotalTime(@Nullable java.lang.String TotalTime) {
        this.mTotalTime = TotalTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    /**
     * Bit 0x20 selects the play button background. A null value counts as not playing.
     */
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes bit 0x40. The click wrappers read mOnClickListener when
     * a click arrives, so a new listener works without touching the views.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x80 controls the loading overlay. A null value counts as not loading.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    /**
     * Bit 0x100 controls mboundView1, the play button and both save buttons.
     */
    @Override
    public void setIsLoadFinish(boolean IsLoadFinish) {
        this.mIsLoadFinish = IsLoadFinish;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the included toolbar binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included toolbarLayout, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 counts as a change and sets bit 0x1. Returning true asks the base class to
     * rebind, and any other field id returns false.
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
        // The bits are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once. A setter that runs after this point is picked up by
        // the next pass.
        java.lang.String progress = mProgress;
        boolean isHide = mIsHide;
        java.lang.String currentTime = mCurrentTime;
        java.lang.String totalTime = mTotalTime;
        java.lang.Boolean isPlaying = mIsPlaying;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        android.graphics.drawable.Drawable isPlayingPlayBtAndroidDrawableIconPauseAndroidDrawableIconPlay = null;
        boolean isPlayingBoolean0 = false;
        int isHideViewINVISIBLEViewVISIBLE = 0;
        int isLoadFinishViewVISIBLEViewGONE = 0;
        int isLoadFinishViewVISIBLEViewINVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        boolean isLoadingBoolean0 = false;

        // 0x204 is the isHide bit plus the invalidate-all bit. For example, isHide true gives
        // INVISIBLE, so the hidden views keep their layout space.
        if ((dirtyFlags & 0x204L) != 0) {
            if((dirtyFlags & 0x204L) != 0) {
                if(isHide) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isHide ? View.INVISIBLE : View.VISIBLE
                isHideViewINVISIBLEViewVISIBLE = ((isHide) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // A null isPlaying counts as false. Null or false loads icon_play and true loads
        // icon_pause, each resolved through playBt's context.
        if ((dirtyFlags & 0x220L) != 0) {



                // read isPlaying == null ? false : isPlaying
                isPlayingBoolean0 = (((isPlaying) == (null)) ? (false) : isPlaying.booleanValue());
            if((dirtyFlags & 0x220L) != 0) {
                if(isPlayingBoolean0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read isPlaying == null ? false : isPlaying ? R.drawable.icon_pause : R.drawable.icon_play
            isPlayingPlayBtAndroidDrawableIconPauseAndroidDrawableIconPlay = ((isPlayingBoolean0) ? (getDrawableFromResource(playBt, R.drawable.icon_pause)) : (getDrawableFromResource(playBt, R.drawable.icon_play)));
        }
        // A null isLoading counts as false, which makes the loading overlay GONE.
        if ((dirtyFlags & 0x280L) != 0) {



                // read isLoading == null ? false : isLoading
                isLoadingBoolean0 = (((isLoading) == (null)) ? (false) : isLoading.booleanValue());
            if((dirtyFlags & 0x280L) != 0) {
                if(isLoadingBoolean0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read isLoading == null ? false : isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoadingBoolean0) ? (View.VISIBLE) : (View.GONE));
        }
        // One flag gives two visibilities. When isLoadFinish is false, mboundView1 and the play
        // button are GONE and free their space, while the save buttons are INVISIBLE and keep
        // theirs.
        if ((dirtyFlags & 0x300L) != 0) {
            if((dirtyFlags & 0x300L) != 0) {
                if(isLoadFinish) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read isLoadFinish ? View.VISIBLE : View.GONE
                isLoadFinishViewVISIBLEViewGONE = ((isLoadFinish) ? (View.VISIBLE) : (View.GONE));
                // read isLoadFinish ? View.VISIBLE : View.INVISIBLE
                isLoadFinishViewVISIBLEViewINVISIBLE = ((isLoadFinish) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Apply phase: each block tests its mask again, so a view is touched only when its input
        // bit or the invalidate-all bit was set.
        if ((dirtyFlags & 0x204L) != 0) {

            this.llTab.setVisibility(isHideViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(isHideViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(isHideViewINVISIBLEViewVISIBLE);
            this.toolbarLayout.getRoot().setVisibility(isHideViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.loading.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView1.setVisibility(isLoadFinishViewVISIBLEViewGONE);
            this.playBt.setVisibility(isLoadFinishViewVISIBLEViewGONE);
            this.rlSaveToMy.setVisibility(isLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlSaveToPhone.setVisibility(isLoadFinishViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, progress);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playBt, isPlayingPlayBtAndroidDrawableIconPauseAndroidDrawableIconPlay);
        }
        // The click wrappers are attached only on a full invalidation, which the constructor
        // triggers. Later calls to setOnClickListener don't reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.playBt.setOnClickListener(mCallback376);
            this.rlParent.setOnClickListener(mCallback375);
            this.rlSaveToMy.setOnClickListener(mCallback377);
            this.rlSaveToPhone.setOnClickListener(mCallback378);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, totalTime);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the wrappers: 1 is rlParent, 2 is playBt, 3 is rlSaveToMy and 4 is
        // rlSaveToPhone. Each case reads the current listener once and passes on the clicked view,
        // so a single listener tells the four apart by that view. With no listener set, or with an
        // unknown id, the click is ignored.
        switch(sourceId) {
            case 2: {
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
