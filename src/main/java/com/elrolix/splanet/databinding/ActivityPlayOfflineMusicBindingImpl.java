/*
 * Connects the offline music screen's bindable state to its views. Each setter stores its value,
 * sets one bit in mDirtyFlags under a lock, notifies observers and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose inputs changed, with bit 0x200 forcing every section to run. Visibility comes from the
 * hide, loading and load-finished flags, the play button background from the playing flag, and
 * three text views from strings, while four click proxies built once forward to whatever listener
 * is current at click time.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ActivityPlayOfflineMusicBindingImpl extends ActivityPlayOfflineMusicBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; slot 0, the root, contains the layout_title_file_black include,
        // whose binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {12},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        // Views found by id only and not driven by any expression: the seek bar goes to slot 13
        // and the spinner view to slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.sb_progress, 13);
        sViewsWithIds.put(com.elrolix.splanet.R.id.loading_view, 14);
    }
    /**
     * Views without public fields that expressions still update, held only here: slots 1, 2, 5 and
     * 11.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback211;
    /**
     * Click proxies created once in the constructor; each carries a source id from 1 to 4, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback210;

    public ActivityPlayOfflineMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array with the views and the
        // included binding, guided by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlayOfflineMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the toolbar binding from slot 12, which onFieldChange sees
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.SeekBar) bindings[13]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views' tags are cleared after mapping, and setRootTag then tags the root with
        // this binding.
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
        this.rlSave.setTag(null);
        this.rlSend.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 goes to rlParent, 2 to the play button, 3 to rlSend and 4 to rlSave, as
        // wired in executeBindings.
        mCallback209 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback212 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback210 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 acts as the full-refresh bit: every update block in executeBindings
                // includes it in its mask, so one pass refreshes all views and attaches the click
                // proxies.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar binding gets its own full invalidation as well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both this binding's bits and the toolbar binding must be checked, because the child
            // keeps its own flags.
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
        // Maps a numeric variable id to its setter and returns false for any id not handled here,
        // so callers can detect an id this layout does not take.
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

    @Override
    public void setProgress(@Nullable String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // One bit per setter: progress 0x2, hide 0x4, current time 0x8, total time 0x10,
            // playing 0x20, listener 0x40, loading 0x80, load finished 0x100.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        // Each setter only schedules a rebind, so several setters called in a row can be served by
        // one executeBindings pass.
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
    @Override
    public void setCurrentTime(@Nullable String CurrentTime) {
        this.mCurrentTime = CurrentTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTotalTime(@Nullable String TotalTime) {
        this.mTotalTime = TotalTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No update block tests 0x40, because the click proxies read mOnClickListener when a
            // click happens; a new listener therefore takes effect without touching any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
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
        // Passes the owner down so the included toolbar binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding ToolbarLayout, int fieldId) {
        // Field id 0 from the child sets bit 0x1 and returns true, so hasPendingBindings reports
        // work; other ids are ignored.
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
        // The snapshot and reset happen under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block below works from one consistent set of
        // values.
        java.lang.String progress = mProgress;
        boolean isHide = mIsHide;
        java.lang.String currentTime = mCurrentTime;
        java.lang.String totalTime = mTotalTime;
        boolean isPlaying = mIsPlaying;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        Drawable playBtBackground = null;
        int hideVisibility = 0;
        int loadingVisibility = 0;
        int playBtVisibility = 0;
        int rlSaveVisibility = 0;
        boolean isLoading1 = false;

        // Mask 0x204 means the hide flag changed or a full pass is running. Example:
        // setIsHide(true) sets 0x4, and 0x4 & 0x204 is not zero, so hideVisibility becomes
        // INVISIBLE; the block further down then hides the tab row, two unnamed containers and the
        // toolbar root while keeping their space.
        if ((dirtyFlags & 0x204L) != 0) {
            if (isHide) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (isHide) {
                hideVisibility = android.view.View.INVISIBLE;
            } else {
                hideVisibility = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            if (isPlaying) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if (isPlaying) {
                playBtBackground = getDrawableFromResource(playBt, R.drawable.icon_pause);
            } else {
                playBtBackground = getDrawableFromResource(playBt, R.drawable.icon_play);
            }
        }
        // A null isLoading leaves isLoading1 false, so the loading overlay becomes GONE; only
        // Boolean.TRUE makes it VISIBLE.
        if ((dirtyFlags & 0x280L) != 0) {
            if (isLoading != null) {
                isLoading1 = isLoading.booleanValue();
            }
            if (isLoading1) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if (isLoading1) {
                loadingVisibility = android.view.View.VISIBLE;
            } else {
                loadingVisibility = android.view.View.GONE;
            }
        }
        // Until loading finishes, the play button and its container are GONE, while the save and
        // send rows are INVISIBLE and keep their layout space; all four become VISIBLE once
        // isLoadFinish is true.
        if ((dirtyFlags & 0x300L) != 0) {
            if (isLoadFinish) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
            if (isLoadFinish) {
                playBtVisibility = android.view.View.VISIBLE;
                rlSaveVisibility = android.view.View.VISIBLE;
            } else {
                playBtVisibility = android.view.View.GONE;
                rlSaveVisibility = android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.llTab.setVisibility(hideVisibility);
            this.mboundView2.setVisibility(hideVisibility);
            this.mboundView5.setVisibility(hideVisibility);
            this.toolbarLayout.getRoot().setVisibility(hideVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.loading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView1.setVisibility(playBtVisibility);
            this.playBt.setVisibility(playBtVisibility);
            this.rlSave.setVisibility(rlSaveVisibility);
            this.rlSend.setVisibility(rlSaveVisibility);
        }
        // The progress string goes to the unnamed text view in slot 11, not to the seek bar, which
        // no expression updates.
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, progress);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The background is icon_pause while playing and icon_play otherwise, chosen above
            // under the same 0x220 mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playBt, playBtBackground);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The proxies are attached only on a full pass because they never change; the listener
            // they forward to is read at click time.
            this.playBt.setOnClickListener(mCallback210);
            this.rlParent.setOnClickListener(mCallback209);
            this.rlSave.setOnClickListener(mCallback212);
            this.rlSend.setOnClickListener(mCallback211);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, totalTime);
        }
        // Runs the toolbar binding's pending work in the same pass, after this binding's own views
        // have been updated.
        executeBindingsOn(toolbarLayout);
    }

    // every click callback forwards the clicked view to the bound listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mOnClickListener into a local before the null check, and when no
        // listener is set the click is dropped.
        switch (sourceId) {
            case 1: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
