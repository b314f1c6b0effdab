/*
 * Connects the offline-video playback screen's views to eight bindable values and sends clicks on
 * five views through one shared listener. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Bit 0x200 comes only from invalidateAll; it
 * forces every view update and attaches the click callbacks. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner along with this one, and a change reported by
 * it sets bit 0x1.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ActivityPlayOfflineVideoBindingImpl extends ActivityPlayOfflineVideoBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes layout_title_file_black, whose binding is stored at index 13. The
     * 16 is the total number of binding slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {13},
            new int[] {R.layout.layout_title_file_black});
        // Views that have ids but no expressions are mapped to slots 14 (seek bar) and 15
        // (spinner), so mapBindings can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_progress, 14);
        sViewsWithIds.put(R.id.loading_view, 15);
    }
    // views
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Bit mask of pending changes: 0x1 toolbar, 0x2 progress, 0x4 isHide, 0x8 currentTime, 0x10
     * totalTime, 0x20 isPlaying, 0x40 listener, 0x80 isLoading, 0x100 isLoadFinish, 0x200
     * everything. The starting value of -1 is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each callback pairs this binding with a source id from 1 to 5, and _internalCallbackOnClick
     * switches on that id.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the root and fills a 16-slot array with views and the included binding,
     * using the two static tables above.
     */
    public ActivityPlayOfflineVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPlayOfflineVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, whose local id 0
        // is the one onFieldChange handles. Array indices are passed in the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.SeekBar) bindings[14]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.playBt.setTag(null);
        this.playContent.setTag(null);
        this.rlMessage.setTag(null);
        this.rlParent.setTag(null);
        this.rlSave.setTag(null);
        this.rlSend.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback45 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        // Called last, so that every field and callback exists before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x200, which makes the other bits redundant here.
                mDirtyFlags = 512L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit set or the toolbar still has
        // work.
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
        if (57 == variableId) {
            setProgress((String) variable);
        }
        else if (18 == variableId) {
            setIsHide((boolean) variable);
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
            setIsLoadFinish((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. In the next pass only the 0x202 block runs for this change, which writes the
     * text into mboundView12.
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
    /**
     * A null value behaves like false in executeBindings because safeUnbox maps null to false, so
     * the play icon is shown.
     */
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x40. The listener is read at click time in
     * _internalCallbackOnClick, so a new one takes effect on the next click.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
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

    /**
     * Forwards the owner to the toolbar so that both bindings follow the same lifecycle.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progress = mProgress;
        boolean isHide = mIsHide;
        java.lang.String currentTime = mCurrentTime;
        java.lang.String totalTime = mTotalTime;
        java.lang.Boolean isPlaying = mIsPlaying;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        int isHideVisllTabandroidViewViewGoneViewVisible = 0;
        int isHideVisrlMessageandroidViewViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable playBtAndroidDrawableIconPauseAndroidDrawableIconPlay = null;
        int isLoadFinishViewVISIBLEViewGONE = 0;
        int isHideVisloadingandroidViewViewGoneViewVisible = 0;

        // With isHide true the value is INVISIBLE, otherwise VISIBLE. It is applied to llTab,
        // mboundView2, mboundView5 and the toolbar root.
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
            isHideVisllTabandroidViewViewGoneViewVisible = ((isHide) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: isPlaying TRUE gives the icon_pause drawable, while FALSE or null gives
        // icon_play. The drawable becomes playBt's background.
        if ((dirtyFlags & 0x220L) != 0) {
            if((dirtyFlags & 0x220L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isPlaying)) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @drawable/icon_pause : @drawable/icon_play
            playBtAndroidDrawableIconPauseAndroidDrawableIconPlay = (androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? (getDrawableFromResource(playBt, R.drawable.icon_pause)) : (getDrawableFromResource(playBt, R.drawable.icon_play)));
        }
        // isLoading TRUE makes the loading overlay VISIBLE; FALSE or null hides it with GONE.
        if ((dirtyFlags & 0x280L) != 0) {
            if((dirtyFlags & 0x280L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
            isHideVisloadingandroidViewViewGoneViewVisible = ((androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isLoadFinish false hides playBt with GONE but makes rlMessage, rlSave and rlSend
        // INVISIBLE, so those three keep their layout space.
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
            isLoadFinishViewVISIBLEViewGONE = ((isLoadFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isLoadFinish ? View.VISIBLE : View.INVISIBLE
            isHideVisrlMessageandroidViewViewVISIBLEViewINVISIBLE = ((isLoadFinish) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Each apply block tests the same mask as its compute block. A local therefore reaches its
        // views only after being computed, never at its default of 0.
        if ((dirtyFlags & 0x204L) != 0) {

            this.llTab.setVisibility(isHideVisllTabandroidViewViewGoneViewVisible);
            this.mboundView2.setVisibility(isHideVisllTabandroidViewViewGoneViewVisible);
            this.mboundView5.setVisibility(isHideVisllTabandroidViewViewGoneViewVisible);
            this.toolbarLayout.getRoot().setVisibility(isHideVisllTabandroidViewViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.loading.setVisibility(isHideVisloadingandroidViewViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, progress);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playBt, playBtAndroidDrawableIconPauseAndroidDrawableIconPlay);
        }
        // Listeners are attached only on a full invalidation, because the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x200L) != 0) {

            // Source ids: rlParent 1, playContent 2, playBt 3, rlSend 4, rlSave 5.
            this.playBt.setOnClickListener(mCallback44);
            this.playContent.setOnClickListener(mCallback43);
            this.rlParent.setOnClickListener(mCallback42);
            this.rlSave.setOnClickListener(mCallback46);
            this.rlSend.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.playBt.setVisibility(isLoadFinishViewVISIBLEViewGONE);
            this.rlMessage.setVisibility(isHideVisrlMessageandroidViewViewVISIBLEViewINVISIBLE);
            this.rlSave.setVisibility(isHideVisrlMessageandroidViewViewVISIBLEViewINVISIBLE);
            this.rlSend.setVisibility(isHideVisrlMessageandroidViewViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, totalTime);
        }
        // Runs the toolbar's own pending bindings at the end of every pass.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Every case reads the snapshotted listener and ignores the click if it is null. Otherwise
        // it passes the clicked view, so the listener tells sources apart by the view itself. An
        // unknown sourceId does nothing.
        switch(sourceId) {
            case 4: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
            case 5: {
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
        }
    }
}
