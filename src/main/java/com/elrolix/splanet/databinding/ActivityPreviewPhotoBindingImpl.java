/*
 * Binds the photo preview screen's state to its views. Setters store a value in a field inherited
 * from ActivityPreviewPhotoBinding, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * The bits are 0x1 toolbar change, 0x2 roleId, 0x4 isLoading, 0x8 isLoadFinish, 0x10 progress,
 * 0x20 isHide, 0x40 comment, 0x80 listener, 0x200 isStar, 0x400 isOutline and 0x800 full refresh.
 * Eleven click targets share one listener through numbered callbacks. The included toolbar binding
 * is refreshed, queried and given the lifecycle owner alongside this one.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so the callback objects built in the constructor can call
 * back into _internalCallbackOnClick, each with its own fixed id.
 */
public class ActivityPreviewPhotoBindingImpl extends ActivityPreviewPhotoBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the number of binding slots mapBindings fills. Slot 0, the root, includes
        // layout_title_file_black, whose binding lands in slot 23 and is passed to the superclass
        // as toolbarLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {23},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        // Null means no extra views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold views that only receive bindings and have no public field in the
     * superclass; the number in each name is the binding slot it was taken from.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and returns the views and the included toolbar binding in an
     * array indexed by slot, which the private constructor then unpacks.
     */
    public ActivityPreviewPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included toolbar binding, tracked as
        // localFieldId 0 in onFieldChange. The casts fix which slot becomes which public field,
        // for example slot 1 is viewPager and slot 23 is toolbarLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view returns them to ordinary view
        // tags; the public fields were already assigned by the superclass.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlComment1.setTag(null);
        this.rlComment2.setTag(null);
        this.rlMore1.setTag(null);
        this.rlMore2.setTag(null);
        this.rlMore4.setTag(null);
        this.rlOutline2.setTag(null);
        this.rlSend.setTag(null);
        this.rlShare.setTag(null);
        this.rlStar2.setTag(null);
        this.rlStar4.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it instead of
        // creating another.
        setRootTag(root);
        // listeners
        mCallback237 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // Callback ids map to click targets as wired in executeBindings: 1 viewPager, 2 rlSend, 3
        // rlShare, 4 rlComment1, 5 rlMore1, 6 rlStar2, 7 rlOutline2, 8 rlComment2, 9 rlMore2, 10
        // rlStar4, 11 rlMore4. The number in a field name is not its id.
        mCallback241 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        mCallback238 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback234 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback242 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback239 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback235 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback243 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback236 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback244 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        mCallback240 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        // Replaces the all-ones initial flags with 0x800 and schedules the first pass, so every
        // view is set once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is part of every mask tested in executeBindings,
                // so it already covers any single bits that were pending.
                mDirtyFlags = 0x800L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them under, then falls back to the
        // toolbar's own pending state.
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
        if (107 == variableId) {
            setRoleId((int) variable);
        }
        else if (154 == variableId) {
            setIsLoading((boolean) variable);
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
        else if (121 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (93 == variableId) {
            setIsFromShareLink((boolean) variable);
        }
        else if (158 == variableId) {
            setIsStar((boolean) variable);
        }
        else if (27 == variableId) {
            setIsOutline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // True when the id matched one of the ten setters above.
            return variableSet;
    }

    @Override
    public void setRoleId(int RoleId) {
        this.mRoleId = RoleId;
        synchronized(this) {
            // For example, roleId 4 sets 0x2, which matches mask 0x802 in executeBindings and
            // makes mboundView17 visible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setIsLoadFinish(boolean IsLoadFinish) {
        this.mIsLoadFinish = IsLoadFinish;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsFromShareLink(boolean IsFromShareLink) {
        this.mIsFromShareLink = IsFromShareLink;
    }
    @Override
    public void setIsStar(boolean IsStar) {
        this.mIsStar = IsStar;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setIsOutline(boolean IsOutline) {
        this.mIsOutline = IsOutline;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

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
     * Only a BR._all notification marks bit 0x1 and returns true to trigger a rebind. No mask in
     * executeBindings tests 0x1, so that pass does its work through
     * executeBindingsOn(toolbarLayout).
     */
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding ToolbarLayout, int fieldId) {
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
        // Copies and clears the flags under the lock. A setter that runs during this pass sets a
        // fresh bit and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass is computed from one
        // consistent set of values.
        int roleId = mRoleId;
        boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        java.lang.String progress = mProgress;
        boolean isHide = mIsHide;
        java.lang.String comment = mComment;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isStar = mIsStar;
        boolean isOutline = mIsOutline;
        int roleIdInt4ViewVisibleViewGone = 0;
        int roleIdInt2ViewVisibleViewGone = 0;
        int roleIdInt1ViewVisibleViewGone = 0;
        int isLoadingViewVisibleViewGone = 0;
        int isLoadFinishViewVisibleViewInvisible = 0;
        int isHideLlTabInt4View0 = 0;
        java.lang.String isStarMboundView19StarTargetCancelStarTarget = null;
        Drawable isStarMboundView19IconMultiMoreNotStarIconMultiMoreStar = null;
        Drawable isStarMboundView11IconMultiMoreNotStarIconMultiMoreStar = null;
        java.lang.String isStarMboundView11StarTargetCancelStarTarget = null;
        java.lang.String isOutlineMboundView13FileCancelOutlineFileOffline = null;
        Drawable isOutlineMboundView13IconOfflineCancelIconOffline = null;

        // Mask 0x802 means roleId changed or a full refresh. Each role shows one container: 1
        // shows mboundView3, 2 shows mboundView9 and 4 shows mboundView17. Any other value, for
        // example 0 or 3, leaves all three GONE.
        if ((dirtyFlags & 0x802L) != 0) {
                if ((dirtyFlags & 0x802L) != 0) {
                    if(roleId == 4) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x802L) != 0) {
                    if(roleId == 2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x802L) != 0) {
                    if(roleId == 1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                roleIdInt4ViewVisibleViewGone = ((roleId) == (4)) ? (View.VISIBLE) : (View.GONE);
                roleIdInt2ViewVisibleViewGone = ((roleId) == (2)) ? (View.VISIBLE) : (View.GONE);
                roleIdInt1ViewVisibleViewGone = ((roleId) == (1)) ? (View.VISIBLE) : (View.GONE);
        }
        // When isLoading is false, loading is GONE rather than INVISIBLE, so it takes no layout
        // space.
        if ((dirtyFlags & 0x804L) != 0) {
                if ((dirtyFlags & 0x804L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                isLoadingViewVisibleViewGone = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // When isLoadFinish is false, the action rows become INVISIBLE, which keeps their space
        // reserved instead of collapsing it.
        if ((dirtyFlags & 0x808L) != 0) {
                if ((dirtyFlags & 0x808L) != 0) {
                    if(isLoadFinish) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                isLoadFinishViewVisibleViewInvisible = ((isLoadFinish) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // When isHide is true, llTab and the toolbar root become INVISIBLE; false restores
        // VISIBLE.
        if ((dirtyFlags & 0x820L) != 0) {
                if ((dirtyFlags & 0x820L) != 0) {
                    if(isHide) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                isHideLlTabInt4View0 = ((isHide) ? (android.view.View.INVISIBLE) : (View.VISIBLE));
        }
        // Mask 0xa00 is isStar or a full refresh. When isStar is true, both star buttons show
        // star_target_cancel with icon_multi_more_not_star; when false, they show star_target with
        // icon_multi_more_star. mboundView19 and mboundView11 reach the same result through two
        // forms of the same conditional.
        if ((dirtyFlags & 0xa00L) != 0) {
                if ((dirtyFlags & 0xa00L) != 0) {
                    if(isStar) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                isStarMboundView19StarTargetCancelStarTarget = (isStar) ? (mboundView19.getResources().getString(com.elrolix.splanet.R.string.star_target_cancel)) : (mboundView19.getResources().getString(com.elrolix.splanet.R.string.star_target));
                isStarMboundView19IconMultiMoreNotStarIconMultiMoreStar = (isStar) ? (getDrawableFromResource(mboundView19, com.elrolix.splanet.R.drawable.icon_multi_more_not_star)) : (getDrawableFromResource(mboundView19, com.elrolix.splanet.R.drawable.icon_multi_more_star));
                isStarMboundView11IconMultiMoreNotStarIconMultiMoreStar = (isStar) ? (getDrawableFromResource(mboundView11, com.elrolix.splanet.R.drawable.icon_multi_more_not_star)) : (getDrawableFromResource(mboundView11, com.elrolix.splanet.R.drawable.icon_multi_more_star));
                isStarMboundView11StarTargetCancelStarTarget = mboundView11.getResources().getString((isStar) ? (com.elrolix.splanet.R.string.star_target_cancel) : (com.elrolix.splanet.R.string.star_target));
        }
        // When isOutline is true, mboundView13 gets file_cancel_outline with icon_offline_cancel;
        // when false, it gets file_offline with icon_offline.
        if ((dirtyFlags & 0xc00L) != 0) {
                if ((dirtyFlags & 0xc00L) != 0) {
                    if(isOutline) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                isOutlineMboundView13FileCancelOutlineFileOffline = mboundView13.getResources().getString((isOutline) ? (com.elrolix.splanet.R.string.file_cancel_outline) : (com.elrolix.splanet.R.string.file_offline));
                isOutlineMboundView13IconOfflineCancelIconOffline = getDrawableFromResource(mboundView13, (isOutline) ? (com.elrolix.splanet.R.drawable.icon_offline_cancel) : (com.elrolix.splanet.R.drawable.icon_offline));
        }
        // The isHide visibility goes to both llTab and toolbarLayout.getRoot() whenever bit 0x20
        // or 0x800 is set.
        if ((dirtyFlags & 0x820L) != 0) {

            this.llTab.setVisibility(isHideLlTabInt4View0);
            this.toolbarLayout.getRoot().setVisibility(isHideLlTabInt4View0);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.loading.setVisibility(isLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView11, isStarMboundView11IconMultiMoreNotStarIconMultiMoreStar);
            TextViewBindingAdapter.setText(this.mboundView11, isStarMboundView11StarTargetCancelStarTarget);
            TextViewBindingAdapter.setDrawableTop(this.mboundView19, isStarMboundView19IconMultiMoreNotStarIconMultiMoreStar);
            TextViewBindingAdapter.setText(this.mboundView19, isStarMboundView19StarTargetCancelStarTarget);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView13, isOutlineMboundView13IconOfflineCancelIconOffline);
            TextViewBindingAdapter.setText(this.mboundView13, isOutlineMboundView13FileCancelOutlineFileOffline);
        }
        // The same comment string fills both mboundView15 and mboundView7, and a null comment is
        // passed to the adapter as is.
        if ((dirtyFlags & 0x840L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, comment);
            TextViewBindingAdapter.setText(this.mboundView7, comment);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.mboundView17.setVisibility(roleIdInt4ViewVisibleViewGone);
            this.mboundView3.setVisibility(roleIdInt1ViewVisibleViewGone);
            this.mboundView9.setVisibility(roleIdInt2ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView22, progress);
        }
        // Click listeners are attached only on a full refresh, because the callback objects never
        // change after the constructor.
        if ((dirtyFlags & 0x800L) != 0) {

            this.rlComment1.setOnClickListener(mCallback237);
            this.rlComment2.setOnClickListener(mCallback241);
            this.rlMore1.setOnClickListener(mCallback238);
            this.rlMore2.setOnClickListener(mCallback242);
            this.rlMore4.setOnClickListener(mCallback244);
            this.rlOutline2.setOnClickListener(mCallback240);
            this.rlSend.setOnClickListener(mCallback235);
            this.rlShare.setOnClickListener(mCallback236);
            this.rlStar2.setOnClickListener(mCallback239);
            this.rlStar4.setOnClickListener(mCallback243);
            this.viewPager.setOnClickListener(mCallback234);
        }
        // All ten action rows share the one visibility computed from isLoadFinish.
        if ((dirtyFlags & 0x808L) != 0) {

            this.rlComment1.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlComment2.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlMore1.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlMore2.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlMore4.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlOutline2.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlSend.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlShare.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlStar2.setVisibility(isLoadFinishViewVisibleViewInvisible);
            this.rlStar4.setVisibility(isLoadFinishViewVisibleViewInvisible);
        }
        // Runs the toolbar's pending bindings last, inside this pass, so the included layout
        // refreshes together with this one.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every callback id forwards the click to the same listener
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                // Copying the field into a local before the null check means a concurrent
                // setOnClickListener(null) cannot clear it between the check and the call.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
