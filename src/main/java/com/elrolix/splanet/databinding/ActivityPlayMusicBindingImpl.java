/*
 * Binds the music-playing screen's views to twelve bindable values and to one shared click
 * listener. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings then copies and clears those bits and updates only the
 * views whose mask matches, for example the visibility of the loading spinner or the play button's
 * icon. A flag value of 0x2000 from invalidateAll sets the listeners on the clickable views and
 * refreshes every view. Each of the twelve clickable views sends its clicks through a numbered
 * callback into _internalCallbackOnClick, which passes them to whatever listener is set at the
 * moment of the click.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

/**
 * Also acts as the receiver for the numbered click callbacks, so one listener field can serve all
 * twelve clickable views.
 */
public class ActivityPlayMusicBindingImpl extends ActivityPlayMusicBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, holds the layout_title_file_black
     * include, which goes into binding slot 28 as toolbarLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 is the size of the bindings array and must match the 31 passed to mapBindings in
        // the public constructor. Index 30 is the highest slot used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {28},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        // Views that are located by resource id rather than by a binding tag: sb_progress goes
        // into slot 29 and loading_view into slot 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.sb_progress, 29);
        sViewsWithIds.put(com.elrolix.splanet.R.id.loading_view, 30);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Bound views that only this class reaches, named by their slot in the bindings array. They
     * get their visibility, text or top drawable in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Click callbacks, each built in the constructor with its own source id from 1 to 12. The
     * field suffixes do not match the ids, for example mCallback15 carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Finds all 31 views under root once through mapBindings and hands the resulting array to the
     * private constructor.
     */
    public ActivityPlayMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPlayMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one field is toolbarLayout, handled
        // as local field id 0 in onFieldChange. The casts rely on each slot index holding the view
        // type named here, as described by the static tables.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.SeekBar) bindings[29]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each bound view's tag after mapping, so the view no longer carries the marker
        // that located it.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.playBt.setTag(null);
        this.rlComment1.setTag(null);
        this.rlComment2.setTag(null);
        this.rlMore1.setTag(null);
        this.rlMore2.setTag(null);
        this.rlMore4.setTag(null);
        this.rlOutline2.setTag(null);
        this.rlParent.setTag(null);
        this.rlSend.setTag(null);
        this.rlShare.setTag(null);
        this.rlStar2.setTag(null);
        this.rlStar4.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        // Links the root view back to this binding, so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        // The source ids map to views in executeBindings as follows: 1 rlParent, 2 playBt, 3
        // rlSend, 4 rlShare, 5 rlComment1, 6 rlMore1, 7 rlStar2, 8 rlOutline2, 9 rlComment2, 10
        // rlMore2, 11 rlStar4, 12 rlMore4.
        mCallback11 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 12);
        mCallback16 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        // Must run after the callbacks exist, because the first executeBindings pass sees bit
        // 0x2000 and attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2000 alone. Every mask tested in
                // executeBindings includes 0x2000, so the next pass recomputes and applies every
                // value.
                mDirtyFlags = 0x2000L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x400 and 0x1, even though executeBindings never tests
            // those two bits on their own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as up to date only once the included toolbar binding also has nothing
        // pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its variable id to the matching setter and returns false for any unknown
     * id, leaving the state unchanged. The ids used here are the same ones each setter passes to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            // Casting the Object to a primitive unboxes it, so a null passed for this id, or for
            // the boolean ids below, throws a NullPointerException.
            setRoleId((int) variable);
        }
        else if (20 == variableId) {
            setCurrentTime((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setIsLoadFinish((boolean) variable);
        }
        else if (57 == variableId) {
            setProgress((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsHide((boolean) variable);
        }
        else if (209 == variableId) {
            setTotalTime((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (121 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (158 == variableId) {
            setIsStar((boolean) variable);
        }
        else if (27 == variableId) {
            setIsOutline((boolean) variable);
        }
        else {
            // An unknown id is not an error. The caller only gets false back.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the field, set its dirty bit inside the lock,
     * notify observers with its id, then request a rebind. Here setting roleId to 2 ORs in 0x2,
     * and the role block in executeBindings runs because 0x2 & 0x2002 != 0.
     */
    public void setRoleId(int RoleId) {
        this.mRoleId = RoleId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setCurrentTime(@Nullable java.lang.String CurrentTime) {
        this.mCurrentTime = CurrentTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Takes a boxed Boolean. A null here is accepted and later unboxed by safeUnbox as false,
     * which hides the loading view.
     */
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setIsLoadFinish(boolean IsLoadFinish) {
        this.mIsLoadFinish = IsLoadFinish;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setProgress(@Nullable java.lang.String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTotalTime(@Nullable java.lang.String TotalTime) {
        this.mTotalTime = TotalTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x400 matches no mask in executeBindings, so this rebind changes no view. The new
     * listener still applies right away, because _internalCallbackOnClick reads mOnClickListener
     * at click time.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setIsStar(boolean IsStar) {
        this.mIsStar = IsStar;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setIsOutline(boolean IsOutline) {
        this.mIsOutline = IsOutline;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included toolbar binding, so both bindings follow the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is toolbarLayout, the only observed field. Any other id reports no change.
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
     * Field id 0 stands for a change to the whole included binding. It marks bit 0x1 and returns
     * true, which asks the base class to schedule a rebind. Other field ids are ignored.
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

    /**
     * Runs on the rebind pass. It computes values only for the groups whose dirty bits are set,
     * applies them to the views, and then rebinds the included toolbar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs after this
        // point marks a fresh bit and triggers another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once after the snapshot, so the views set in this pass all see one
        // consistent set of values, even if a setter runs partway through.
        int roleId = mRoleId;
        java.lang.String currentTime = mCurrentTime;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String progress = mProgress;
        java.lang.String totalTime = mTotalTime;
        boolean isPlaying = mIsPlaying;
        boolean isHide = mIsHide;
        java.lang.String comment = mComment;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isStar = mIsStar;
        boolean isLoadFinish = mIsLoadFinish;
        boolean isOutline = mIsOutline;
        int roleIdInt4RoleIdInt1InvisibleRoleIdInt2InvisibleRoleIdInt3Invisible = 0;
        int isLoadingBooleanTrueIsLoadingVISIBLEIsLoadingGONE = 0;
        boolean roleIdInt4 = false;
        boolean roleIdInt1 = false;
        int roleIdInt4RoleIdInt1VisibleRoleIdInt2VisibleRoleIdInt3Visible = 0;
        boolean roleIdInt2 = false;
        android.graphics.drawable.Drawable isStarTvstar4DrawablingitnotstaringIsStarDrawableIconmultimorestarIsStartvstar4JavaLangStringMipmapIconntcancelIsStarTvstar4JavaLangStringMipmapNtstaring = null;
        java.lang.String isStarMipmapNtCancelIsStarTvstar2JavaLangStringMipmapNtstaring = null;
        android.graphics.drawable.Drawable isStarTvstar4DrawablingitnotstaringIsStarDrawableIconmultimorestar = null;
        java.lang.String isStarTvstar4JavaLangStringMipmapNtstaringIsStarMipmapOfflineTvstar4JavaLangStringMipmapWithoutOutline = null;
        int isLoadFinishVISIBLEIsLoadFinishVISIBLE40 = 0;
        int isLoadFinishVISIBLEIsLoadFinishVISIBLE41 = 0;
        android.graphics.drawable.Drawable isPlayingPlayBtDrawableIconPauseIsPlayingPlayBtDrawableIconPlay = null;
        int isHideINVISIBLEIsHideGONE = 0;
        android.graphics.drawable.Drawable isOutlineTvoutline2DrawablingIsOutlineDrawableIconoutlinecancelIsOutlineTvoutline2DrawableIconoutline = null;
        java.lang.String isOutlineTvoutline2JavaLangStringMipmapFileMinus = null;
        int roleIdInt3RoleIdInt4RoleIdInt4VisibleRoleIdInt3RoleIdInt4Invisible = 0;

        // Only roles 1, 2 and 4 show anything. For example, roleId 2 makes mboundView14 VISIBLE
        // and sets mboundView8 and mboundView22 to GONE. A role matching none of these, such as 3,
        // hides all three.
        if ((dirtyFlags & 0x2002L) != 0) {
            // read roleId == 4
            roleIdInt4 = (roleId) == (4);
            // read roleId == 2
            roleIdInt2 = (roleId) == (2);
            // read roleId == 1
            roleIdInt1 = (roleId) == (1);
            if ((dirtyFlags & 0x2002L) != 0) {
                if(roleIdInt4) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x2002L) != 0) {
                if(roleIdInt2) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x2002L) != 0) {
                if(roleIdInt1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // roleId 4 controls mboundView22, roleId 2 controls mboundView14 and roleId 1
                // controls mboundView8. The local names do not match these pairings, so go by the
                // assignments below.
                if(roleIdInt4) {
                        roleIdInt4RoleIdInt1InvisibleRoleIdInt2InvisibleRoleIdInt3Invisible = View.VISIBLE;
                }
                else {
                        roleIdInt4RoleIdInt1InvisibleRoleIdInt2InvisibleRoleIdInt3Invisible = View.GONE;
                }
                if(roleIdInt2) {
                        roleIdInt4RoleIdInt1VisibleRoleIdInt2VisibleRoleIdInt3Visible = View.VISIBLE;
                }
                else {
                        roleIdInt4RoleIdInt1VisibleRoleIdInt2VisibleRoleIdInt3Visible = View.GONE;
                }
                if(roleIdInt1) {
                        roleIdInt3RoleIdInt4RoleIdInt4VisibleRoleIdInt3RoleIdInt4Invisible = View.VISIBLE;
                }
                else {
                        roleIdInt3RoleIdInt4RoleIdInt4VisibleRoleIdInt3RoleIdInt4Invisible = View.GONE;
                }
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // read safeUnbox(isLoading)
            boolean isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x2008L) != 0) {
                if(isLoadingBoolean) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // read safeUnbox(isLoading) ? VISIBLE : GONE
            isLoadingBooleanTrueIsLoadingVISIBLEIsLoadingGONE = ((isLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Works out two visibilities. The first keeps its layout space when hidden (INVISIBLE) and
        // is used by the rl buttons. The second collapses (GONE) and is used by mboundView1 and
        // playBt.
        if ((dirtyFlags & 0x2010L) != 0) {
            if((dirtyFlags & 0x2010L) != 0) {
                if(isLoadFinish) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
                if(isLoadFinish) {
                        isLoadFinishVISIBLEIsLoadFinishVISIBLE40 = View.VISIBLE;
                }
                else {
                        isLoadFinishVISIBLEIsLoadFinishVISIBLE40 = View.INVISIBLE;
                }
                if(isLoadFinish) {
                        isLoadFinishVISIBLEIsLoadFinishVISIBLE41 = View.VISIBLE;
                }
                else {
                        isLoadFinishVISIBLEIsLoadFinishVISIBLE41 = View.GONE;
                }
        }
        // When isHide is true, the tab bar, mboundView2, mboundView5 and the toolbar root become
        // INVISIBLE, so they still hold their space. When it is false they become VISIBLE,
        // whatever the local name suggests.
        if ((dirtyFlags & 0x2040L) != 0) {
            if((dirtyFlags & 0x2040L) != 0) {
                if(isHide) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                if(isHide) {
                        isHideINVISIBLEIsHideGONE = View.INVISIBLE;
                }
                else {
                        isHideINVISIBLEIsHideGONE = View.VISIBLE;
                }
        }
        // When playing, the button shows the pause drawable; otherwise it shows the play drawable.
        // It is applied as playBt's background, not as its image.
        if ((dirtyFlags & 0x2100L) != 0) {
            if((dirtyFlags & 0x2100L) != 0) {
                if(isPlaying) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                if(isPlaying) {
                    isPlayingPlayBtDrawableIconPauseIsPlayingPlayBtDrawableIconPlay = getDrawableFromResource(playBt, R.drawable.icon_pause);
                }
                else {
                    isPlayingPlayBtDrawableIconPauseIsPlayingPlayBtDrawableIconPlay = getDrawableFromResource(playBt, R.drawable.icon_play);
                }
        }
        // Both star views, mboundView16 and mboundView24, get the same pair. When isStar is true
        // they show the icon_multi_more_not_star drawable and the star_target_cancel text; when
        // false, the icon_multi_more_star drawable and the star_target text.
        if ((dirtyFlags & 0x2800L) != 0) {
            if((dirtyFlags & 0x2800L) != 0) {
                if(isStar) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
                if(isStar) {
                    isStarTvstar4DrawablingitnotstaringIsStarDrawableIconmultimorestarIsStartvstar4JavaLangStringMipmapIconntcancelIsStarTvstar4JavaLangStringMipmapNtstaring = getDrawableFromResource(mboundView24, R.drawable.icon_multi_more_not_star);
                }
                else {
                    isStarTvstar4DrawablingitnotstaringIsStarDrawableIconmultimorestarIsStartvstar4JavaLangStringMipmapIconntcancelIsStarTvstar4JavaLangStringMipmapNtstaring = getDrawableFromResource(mboundView24, R.drawable.icon_multi_more_star);
                }
                if(isStar) {
                    isStarMipmapNtCancelIsStarTvstar2JavaLangStringMipmapNtstaring = mboundView16.getResources().getString(R.string.star_target_cancel);
                }
                else {
                    isStarMipmapNtCancelIsStarTvstar2JavaLangStringMipmapNtstaring = mboundView16.getResources().getString(R.string.star_target);
                }
                if(isStar) {
                    isStarTvstar4DrawablingitnotstaringIsStarDrawableIconmultimorestar = getDrawableFromResource(mboundView16, R.drawable.icon_multi_more_not_star);
                }
                else {
                    isStarTvstar4DrawablingitnotstaringIsStarDrawableIconmultimorestar = getDrawableFromResource(mboundView16, R.drawable.icon_multi_more_star);
                }
                if(isStar) {
                    isStarTvstar4JavaLangStringMipmapNtstaringIsStarMipmapOfflineTvstar4JavaLangStringMipmapWithoutOutline = mboundView24.getResources().getString(R.string.star_target_cancel);
                }
                else {
                    isStarTvstar4JavaLangStringMipmapNtstaringIsStarMipmapOfflineTvstar4JavaLangStringMipmapWithoutOutline = mboundView24.getResources().getString(R.string.star_target);
                }
        }
        // For example, setIsOutline(true) marks 0x1000, which matches 0x3000 here. mboundView18
        // then gets the icon_offline_cancel drawable and the file_cancel_outline text; when false
        // it gets icon_offline and file_offline.
        if ((dirtyFlags & 0x3000L) != 0) {
            if((dirtyFlags & 0x3000L) != 0) {
                if(isOutline) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
                if(isOutline) {
                    isOutlineTvoutline2DrawablingIsOutlineDrawableIconoutlinecancelIsOutlineTvoutline2DrawableIconoutline = getDrawableFromResource(mboundView18, R.drawable.icon_offline_cancel);
                }
                else {
                    isOutlineTvoutline2DrawablingIsOutlineDrawableIconoutlinecancelIsOutlineTvoutline2DrawableIconoutline = getDrawableFromResource(mboundView18, R.drawable.icon_offline);
                }
                if(isOutline) {
                    isOutlineTvoutline2JavaLangStringMipmapFileMinus = mboundView18.getResources().getString(R.string.file_cancel_outline);
                }
                else {
                    isOutlineTvoutline2JavaLangStringMipmapFileMinus = mboundView18.getResources().getString(R.string.file_offline);
                }
        }
        // The values are applied only when the same mask that computed them is set. Otherwise the
        // locals keep their defaults of 0 or null and must not be written to the views.
        if ((dirtyFlags & 0x2040L) != 0) {
            this.llTab.setVisibility(isHideINVISIBLEIsHideGONE);
            this.mboundView2.setVisibility(isHideINVISIBLEIsHideGONE);
            this.mboundView5.setVisibility(isHideINVISIBLEIsHideGONE);
            this.toolbarLayout.getRoot().setVisibility(isHideINVISIBLEIsHideGONE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.loading.setVisibility(isLoadingBooleanTrueIsLoadingVISIBLEIsLoadingGONE);
        }
        // When loading has not finished, the action buttons keep their layout space while
        // mboundView1 and playBt collapse.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.mboundView1.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE41);
            this.playBt.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE41);
            this.rlComment1.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlComment2.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlMore1.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlMore2.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlMore4.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlOutline2.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlSend.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlShare.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlStar2.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
            this.rlStar4.setVisibility(isLoadFinishVISIBLEIsLoadFinishVISIBLE40);
        }
        // The same comment string fills both mboundView12 and mboundView20.
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, comment);
        }
        // Role visibility is applied to three separate containers, so at most one of them is shown
        // for any single roleId.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.mboundView14.setVisibility(roleIdInt4RoleIdInt1VisibleRoleIdInt2VisibleRoleIdInt3Visible);
            this.mboundView22.setVisibility(roleIdInt4RoleIdInt1InvisibleRoleIdInt2InvisibleRoleIdInt3Invisible);
            this.mboundView8.setVisibility(roleIdInt3RoleIdInt4RoleIdInt4VisibleRoleIdInt3RoleIdInt4Invisible);
        }
        // Sets the drawable above the text together with the text, so the icon and label of each
        // star view always change together.
        if ((dirtyFlags & 0x2800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView16, isStarTvstar4DrawablingitnotstaringIsStarDrawableIconmultimorestar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, isStarMipmapNtCancelIsStarTvstar2JavaLangStringMipmapNtstaring);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView24, isStarTvstar4DrawablingitnotstaringIsStarDrawableIconmultimorestarIsStartvstar4JavaLangStringMipmapIconntcancelIsStarTvstar4JavaLangStringMipmapNtstaring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, isStarTvstar4JavaLangStringMipmapNtstaringIsStarMipmapOfflineTvstar4JavaLangStringMipmapWithoutOutline);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView18, isOutlineTvoutline2DrawablingIsOutlineDrawableIconoutlinecancelIsOutlineTvoutline2DrawableIconoutline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, isOutlineTvoutline2JavaLangStringMipmapFileMinus);
        }
        // The progress string is shown as text in mboundView27 only. The SeekBar in slot 29 is not
        // bound here.
        if ((dirtyFlags & 0x2020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, progress);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playBt, isPlayingPlayBtDrawableIconPauseIsPlayingPlayBtDrawableIconPlay);
        }
        // Listeners are attached only on a full invalidate. They never need reattaching, because
        // each callback reads the current listener when it fires.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.playBt.setOnClickListener(mCallback9);
            this.rlComment1.setOnClickListener(mCallback12);
            this.rlComment2.setOnClickListener(mCallback16);
            this.rlMore1.setOnClickListener(mCallback13);
            this.rlMore2.setOnClickListener(mCallback17);
            this.rlMore4.setOnClickListener(mCallback19);
            this.rlOutline2.setOnClickListener(mCallback15);
            this.rlParent.setOnClickListener(mCallback8);
            this.rlSend.setOnClickListener(mCallback10);
            this.rlShare.setOnClickListener(mCallback11);
            this.rlStar2.setOnClickListener(mCallback14);
            this.rlStar4.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, totalTime);
        }
        // Runs the included toolbar's own pending bindings as part of this pass, after this
        // binding's views are updated.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id, from 1 to 12, does the same thing: pass the clicked view to the
        // listener set at this moment. The listener has to tell the views apart using the View
        // argument.
        switch(sourceId) {
            // Source id 1 comes from rlParent.
            case 1: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;



                // The null check makes a click a no-op when no listener has been set, or after it
                // has been cleared to null.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from playBt. It is handled the same way as every other id.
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
            case 3: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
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
            case 6: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 8 comes from rlOutline2.
            case 8: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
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
            case 10: {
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
            case 11: {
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
            // Source id 12 comes from rlMore4, the last of the twelve callbacks.
            case 12: {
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

}
