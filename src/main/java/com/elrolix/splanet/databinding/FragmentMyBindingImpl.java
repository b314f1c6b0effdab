/*
 * Binds a layout's views to a set of values: each setter stores its value, sets one bit in the
 * shared 64-bit mask mDirtyFlags and requests a rebind, and executeBindings later copies and
 * clears that mask and rewrites only the views whose bits are set. The bit 0x100000, set by
 * invalidateAll when the constructor finishes, is part of every mask tested, so that pass writes
 * every view. That pass is also the only time the fifteen row click listeners are attached. The
 * member type chooses which of three progress bars shows the space progress and which colors and
 * drawables the VIP card uses, while boolean values drive row visibility and switch states. All
 * row clicks pass through _internalCallbackOnClick to the one OnClickListener held when the click
 * happens.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Keeps direct references to the bound views that the parent class does not expose, plus one click
 * forwarder per clickable row. The bound values live in fields this class assigns but does not
 * declare, so they come from FragmentMyBinding, and mDirtyFlags records which of them changed
 * since the last pass.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are bound here, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 34 to 45 of the bindings
     * array, so mapBindings can find them by id. Slots 0 to 33 are filled from the binding tags
     * the library places on bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.super_title, 34);
        sViewsWithIds.put(R.id.sv_parent, 35);
        sViewsWithIds.put(R.id.rl_flow, 36);
        sViewsWithIds.put(R.id.view_line_one, 37);
        sViewsWithIds.put(R.id.iv_vip_logo, 38);
        sViewsWithIds.put(R.id.tv_safe, 39);
        sViewsWithIds.put(R.id.view_line_two, 40);
        sViewsWithIds.put(R.id.tv_cache, 41);
        sViewsWithIds.put(R.id.tv_clear_cache_arrow, 42);
        sViewsWithIds.put(R.id.view_line_three, 43);
        sViewsWithIds.put(R.id.tv_other, 44);
        sViewsWithIds.put(R.id.tv_about_arrow, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Third of three bars that all receive spaceProgress; it is visible only when memberType is 2.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Receives flowProgress and has no visibility binding of its own.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    /**
     * Shows vipContentTextOne; its text color is yellow when memberType is 2 and near-black
     * otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows vipContentTextTwo, colored by the same memberType rule as mboundView14.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows cacheText and is rewritten when bit 0x4 or the full-rebind bit is set.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows version, keyed to bit 0x8.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * First progress bar, visible only when memberType is 0.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * Second progress bar, visible only when memberType is 1.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    /**
     * Source id 15, attached to rlAbout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    /**
     * Source id 11, attached to rlCard.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    /**
     * Source id 4, attached to rlLock.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    /**
     * Source id 9, attached to rlClearCache.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    /**
     * Source id 13, attached to rlFeedback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    /**
     * Source id 10, attached to rlFriend.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    /**
     * Source id 14, attached to rlHelp.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    /**
     * Source id 2, attached to rlVipContent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    /**
     * Source id 7, attached to rlRecycleBin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Source id 8, attached to rlBackup.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    /**
     * Source id 12, attached to rlLanguage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    /**
     * Source id 5, attached to rlFingerPrint.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    /**
     * Source id 1, attached to rlPerson.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    /**
     * Source id 6, attached to rlDevice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    /**
     * Walks the inflated root once through mapBindings, filling a 46-slot array (indices 0 to 45)
     * from binding tags and from sViewsWithIds. It then hands that array to the private
     * constructor, so the view lookup happens only once.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type, clears the binding tags, creates the click
     * forwarders and schedules the first full bind. The layout must contain every slot with the
     * matching type, or a cast fails here.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order exactly, because
        // each slot becomes a named field such as ivArrow or rlVipContent. The 0 is the number of
        // observed local fields, which agrees with onFieldChange ignoring every field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[34]
            , (android.widget.ScrollView) bindings[35]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[40]
            );
        // Clears the binding tags that mapBindings used to locate views, so the tags cannot be
        // mistaken for app-set tags. Any slot added to the layout needs the same clearing here.
        this.ivArrow.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.rlAbout.setTag(null);
        this.rlBackup.setTag(null);
        this.rlCard.setTag(null);
        this.rlClearCache.setTag(null);
        this.rlDevice.setTag(null);
        this.rlFeedback.setTag(null);
        this.rlFingerPrint.setTag(null);
        this.rlFriend.setTag(null);
        this.rlHelp.setTag(null);
        this.rlLanguage.setTag(null);
        this.rlLock.setTag(null);
        this.rlPerson.setTag(null);
        this.rlPin.setTag(null);
        this.rlRecycleBin.setTag(null);
        this.rlSpace.setTag(null);
        this.rlVipContent.setTag(null);
        this.swFingerPrint.setTag(null);
        this.swLock.setTag(null);
        this.tvImage.setTag(null);
        this.tvName.setTag(null);
        this.tvSpace.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view so the library can return the same binding object
        // for that view later.
        setRootTag(root);
        // listeners
        mCallback221 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        // Each forwarder carries a source id from 1 to 15 that _internalCallbackOnClick switches
        // on. They are built once here and attached in executeBindings only on a full pass.
        mCallback233 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 15);
        mCallback229 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        mCallback222 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback227 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback231 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 13);
        mCallback228 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback232 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 14);
        mCallback220 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback225 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback226 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        mCallback230 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 12);
        mCallback223 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback219 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback224 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        // Comes last because the rebind it requests reads every view field assigned above. Its
        // bit, 0x100000, makes the first pass write everything, including the listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it. This is enough because 0x100000 is included in
     * every mask that executeBindings tests, so per-value bits add nothing to a full pass.
     */
    @Override
    public void invalidateAll() {
        // The mask is shared with setters and executeBindings, which may run on different threads,
        // so every access to it takes this lock.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, meaning a setter or invalidateAll has run since
     * executeBindings last cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter and returns false for any id not
     * listed. The same ids are passed to notifyPropertyChanged by the setters. An argument of the
     * wrong type throws ClassCastException. A null passed for an int or boolean variable throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setMemberType((java.lang.Integer) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((boolean) variable);
        }
        else if (98 == variableId) {
            setCacheText((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (192 == variableId) {
            setSpaceProgress((int) variable);
        }
        else if (49 == variableId) {
            setFlowProgress((int) variable);
        }
        else if (99 == variableId) {
            setIsLock((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (160 == variableId) {
            setIsGroupUser((boolean) variable);
        }
        else if (112 == variableId) {
            setIsBackupAuto((boolean) variable);
        }
        else if (29 == variableId) {
            setIsTitleVisibility((boolean) variable);
        }
        else if (197 == variableId) {
            setFlowText((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIsFingerPrintOn((boolean) variable);
        }
        else if (83 == variableId) {
            setVipContentTextTwo((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setImageText((java.lang.String) variable);
        }
        else if (180 == variableId) {
            setIsShowFlow((boolean) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setVipContentTextOne((java.lang.String) variable);
        }
        else if (232 == variableId) {
            setIsShowSpace((boolean) variable);
        }
        else if (56 == variableId) {
            setSpaceText((java.lang.String) variable);
        }
        else {
            // Unknown ids leave every field and the dirty mask untouched, and the caller learns
            // this only from the false result.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies observers of id 124 and requests a
     * rebind. Most setters below follow this pattern with their own bit and id. Bit 0x1 drives the
     * arrow drawable, the VIP card background, both VIP text colors and which progress bar shows.
     */
    @Override
    public void setMemberType(int MemberType) {
        this.mMemberType = MemberType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects whether tvImage or ivImage is the visible one.
     */
    @Override
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x4 rewrites only mboundView26.
     */
    @Override
    public void setCacheText(@Nullable java.lang.String CacheText) {
        this.mCacheText = CacheText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Bit 0x8 rewrites only mboundView33.
     */
    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x10 pushes the value to all three member progress bars. memberType decides which of
     * them is visible.
     */
    @Override
    public void setSpaceProgress(int SpaceProgress) {
        this.mSpaceProgress = SpaceProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * Bit 0x20 rewrites only mboundView12.
     */
    @Override
    public void setFlowProgress(int FlowProgress) {
        this.mFlowProgress = FlowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x40 sets swLock's checked state and shows or hides rlFingerPrint.
     */
    @Override
    public void setIsLock(boolean IsLock) {
        this.mIsLock = IsLock;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, but no view write in executeBindings is keyed to that bit. The forwarders
     * read mOnClickListener on every click, so a new listener takes effect from the next click
     * without rebinding.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x100 shows or hides rlCard, rlFeedback, rlFriend and rlVipContent together.
     */
    @Override
    public void setIsGroupUser(boolean IsGroupUser) {
        this.mIsGroupUser = IsGroupUser;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setIsBackupAuto(boolean IsBackupAuto) {
        this.mIsBackupAuto = IsBackupAuto;
    }
    /**
     * Bit 0x400 toggles tvTitle between VISIBLE and INVISIBLE.
     */
    @Override
    public void setIsTitleVisibility(boolean IsTitleVisibility) {
        this.mIsTitleVisibility = IsTitleVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x800 rewrites tvTotal.
     */
    @Override
    public void setFlowText(@Nullable java.lang.String FlowText) {
        this.mFlowText = FlowText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 sets swFingerPrint's checked state.
     */
    @Override
    public void setIsFingerPrintOn(boolean IsFingerPrintOn) {
        this.mIsFingerPrintOn = IsFingerPrintOn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 rewrites mboundView15's text; its color is handled by the memberType bit.
     */
    @Override
    public void setVipContentTextTwo(@Nullable java.lang.String VipContentTextTwo) {
        this.mVipContentTextTwo = VipContentTextTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 rewrites tvImage's text; its visibility is handled by the isImageEmpty bit.
     */
    @Override
    public void setImageText(@Nullable java.lang.String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsShowFlow(boolean IsShowFlow) {
        this.mIsShowFlow = IsShowFlow;
    }
    /**
     * Bit 0x10000 rewrites tvName.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 rewrites mboundView14's text.
     */
    @Override
    public void setVipContentTextOne(@Nullable java.lang.String VipContentTextOne) {
        this.mVipContentTextOne = VipContentTextOne;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 shows or hides rlSpace.
     */
    @Override
    public void setIsShowSpace(boolean IsShowSpace) {
        this.mIsShowSpace = IsShowSpace;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 rewrites tvSpace.
     */
    @Override
    public void setSpaceText(@Nullable java.lang.String SpaceText) {
        this.mSpaceText = SpaceText;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Runs in two phases. It first derives colors, drawables and visibilities only for the values
     * whose bits are set, then writes to each view only when that view's mask matches. Every mask
     * includes 0x100000, so a full invalidation runs every branch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies so that values changed mid-pass by another thread do not mix
        // within one write phase.
        int memberType = mMemberType;
        boolean isImageEmpty = mIsImageEmpty;
        java.lang.String cacheText = mCacheText;
        java.lang.String version = mVersion;
        int spaceProgress = mSpaceProgress;
        int flowProgress = mFlowProgress;
        boolean isLock = mIsLock;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isGroupUser = mIsGroupUser;
        boolean isTitleVisibility = mIsTitleVisibility;
        java.lang.String flowText = mFlowText;
        boolean isFingerPrintOn = mIsFingerPrintOn;
        java.lang.String vipContentTextTwo = mVipContentTextTwo;
        java.lang.String imageText = mImageText;
        java.lang.String name = mName;
        java.lang.String vipContentTextOne = mVipContentTextOne;
        boolean isShowSpace = mIsShowSpace;
        java.lang.String spaceText = mSpaceText;

        // These defaults are written only if their block runs, and each write below is guarded by
        // the same mask that computed its value.
        android.graphics.drawable.Drawable arrowDrawable = null;
        android.graphics.drawable.Drawable vipContentBackground = null;
        int vipTextTwoColor = 0;
        int memberTwoProgressVisibility = 0;
        boolean isMemberTypeTwo = false;
        int vipTextOneColor = 0;
        int memberOneProgressVisibility = 0;
        int memberZeroProgressVisibility = 0;
        boolean isMemberTypeZero = false;
        boolean isMemberTypeOne = false;
        int tvImageVisibility = 0;
        int fingerPrintVisibility = 0;
        int groupHiddenVisibility = 0;
        int titleVisibility = 0;
        int ivImageVisibility = 0;
        int spaceVisibility = 0;

        // Example: after setMemberType(2) the mask is 0x1, so this block runs. isMemberTypeTwo is
        // true and the other two are false. This shows mboundView10, hides mboundView8 and
        // mboundView9, colors both VIP texts yellow and uses the customized background and arrow.
        if ((dirtyFlags & 0x100001L) != 0) {
                isMemberTypeTwo = memberType == 2;
                isMemberTypeOne = memberType == 1;
                isMemberTypeZero = memberType == 0;
            // mark the flags of the expressions that depend on the member type
            if((dirtyFlags & 0x100001L) != 0) {
                // Sets one of two high bits in the local copy for each branch; these bits lie
                // above every setter bit and above 0x100000.
                if(isMemberTypeTwo) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if((dirtyFlags & 0x100001L) != 0) {
                if(isMemberTypeOne) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x100001L) != 0) {
                if(isMemberTypeZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // Colors and drawables are resolved through the target view's own resources, so
                // they follow that view's context and theme.
                vipTextTwoColor = ((isMemberTypeTwo) ? (getColorFromResource(mboundView15, R.color.yellow_F5D793)) : (getColorFromResource(mboundView15, R.color.black_1C2023)));
                vipContentBackground = ((isMemberTypeTwo) ? (getDrawableFromResource(rlVipContent, R.drawable.my_customized_bg)) : (getDrawableFromResource(rlVipContent, R.drawable.my_vip_bg)));
                memberTwoProgressVisibility = ((isMemberTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vipTextOneColor = ((isMemberTypeTwo) ? (getColorFromResource(mboundView14, R.color.yellow_F5D793)) : (getColorFromResource(mboundView14, R.color.black_1C2023)));
                arrowDrawable = ((isMemberTypeTwo) ? (getDrawableFromResource(ivArrow, R.drawable.icon_my_customized_arrow)) : (getDrawableFromResource(ivArrow, R.drawable.icon_my_vip_arrow)));
                // The three visibilities are independent equality tests. A memberType of 3 or a
                // negative value hides all three bars, and no value can show two at once.
                memberZeroProgressVisibility = ((isMemberTypeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                memberOneProgressVisibility = ((isMemberTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: isImageEmpty true shows tvImage and hides ivImage, and false does the reverse,
        // so exactly one of the two is visible.
        if ((dirtyFlags & 0x100002L) != 0) {
            if((dirtyFlags & 0x100002L) != 0) {
                if(isImageEmpty) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }

                tvImageVisibility = ((isImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ivImageVisibility = ((isImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A locked state shows the fingerprint row; otherwise the row is GONE, so the fingerprint
        // switch is reachable only while isLock is true.
        if ((dirtyFlags & 0x100040L) != 0) {
            if((dirtyFlags & 0x100040L) != 0) {
                if(isLock) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }

                fingerPrintVisibility = ((isLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The logic is inverted: group users get GONE, which hides the four rows written below,
        // and everyone else sees them.
        if ((dirtyFlags & 0x100100L) != 0) {
            if((dirtyFlags & 0x100100L) != 0) {
                if(isGroupUser) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                groupHiddenVisibility = ((isGroupUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Uses INVISIBLE rather than GONE, so the title keeps its layout space when hidden.
        if ((dirtyFlags & 0x100400L) != 0) {
            if((dirtyFlags & 0x100400L) != 0) {
                if(isTitleVisibility) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

                titleVisibility = ((isTitleVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Nothing is derived here; swFingerPrint later reads isFingerPrintOn directly.
        if ((dirtyFlags & 0x101000L) != 0) {
            if((dirtyFlags & 0x101000L) != 0) {
                if(isFingerPrintOn) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }

        // The mask 0x140000 combines the isShowSpace bit 0x40000 with the full-rebind bit.
        if ((dirtyFlags & 0x140000L) != 0) {
            if((dirtyFlags & 0x140000L) != 0) {
                if(isShowSpace) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                spaceVisibility = ((isShowSpace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every view derived from memberType together, so the card's background, arrow,
        // text colors and bar visibility always come from the same value.
        if ((dirtyFlags & 0x100001L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrow, arrowDrawable);
            this.mboundView10.setVisibility(memberTwoProgressVisibility);
            this.mboundView14.setTextColor(vipTextOneColor);
            this.mboundView15.setTextColor(vipTextTwoColor);
            this.mboundView8.setVisibility(memberZeroProgressVisibility);
            this.mboundView9.setVisibility(memberOneProgressVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlVipContent, vipContentBackground);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            this.ivImage.setVisibility(ivImageVisibility);
            this.tvImage.setVisibility(tvImageVisibility);
        }
        // All three bars get the same progress, so switching memberType later shows a bar that is
        // already up to date.
        if ((dirtyFlags & 0x100010L) != 0) {
            this.mboundView10.setProgress(spaceProgress);
            this.mboundView8.setProgress(spaceProgress);
            this.mboundView9.setProgress(spaceProgress);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            this.mboundView12.setProgress(flowProgress);
        }
        // The mask 0x120000 is vipContentTextOne's bit 0x20000 plus 0x100000. The text setters
        // below follow the same pattern with their own bits.
        if ((dirtyFlags & 0x120000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vipContentTextOne);
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vipContentTextTwo);
        }
        if ((dirtyFlags & 0x100004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, cacheText);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, version);
        }
        // This mask holds only the full-rebind bit, so listeners are attached on the first pass
        // and after invalidateAll, and never because of setOnClickListener.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.rlAbout.setOnClickListener(mCallback233);
            this.rlBackup.setOnClickListener(mCallback226);
            this.rlCard.setOnClickListener(mCallback229);
            this.rlClearCache.setOnClickListener(mCallback227);
            this.rlDevice.setOnClickListener(mCallback224);
            this.rlFeedback.setOnClickListener(mCallback231);
            this.rlFingerPrint.setOnClickListener(mCallback223);
            this.rlFriend.setOnClickListener(mCallback228);
            this.rlHelp.setOnClickListener(mCallback232);
            this.rlLanguage.setOnClickListener(mCallback230);
            this.rlLock.setOnClickListener(mCallback222);
            this.rlPerson.setOnClickListener(mCallback219);
            this.rlPin.setOnClickListener(mCallback221);
            this.rlRecycleBin.setOnClickListener(mCallback225);
            this.rlVipContent.setOnClickListener(mCallback220);
        }
        // All four rows share one computed visibility, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x100100L) != 0) {
            this.rlCard.setVisibility(groupHiddenVisibility);
            this.rlFeedback.setVisibility(groupHiddenVisibility);
            this.rlFriend.setVisibility(groupHiddenVisibility);
            this.rlVipContent.setVisibility(groupHiddenVisibility);
        }
        // The same isLock value sets both the row's visibility and the switch, which keeps the two
        // in step.
        if ((dirtyFlags & 0x100040L) != 0) {
            this.rlFingerPrint.setVisibility(fingerPrintVisibility);
            this.swLock.setChecked(isLock);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            this.rlSpace.setVisibility(spaceVisibility);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            this.swFingerPrint.setChecked(isFingerPrintOn);
        }
        // Sets only the text; whether tvImage is shown is decided by isImageEmpty.
        if ((dirtyFlags & 0x104000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImage, imageText);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        // The mask 0x180000 is spaceText's bit 0x80000 plus the full-rebind bit; rlSpace's
        // visibility is handled separately.
        if ((dirtyFlags & 0x180000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpace, spaceText);
        }
        // Uses the visibility computed from isTitleVisibility.
        if ((dirtyFlags & 0x100400L) != 0) {
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, flowText);
        }
    }

    // every callback forwards the click to the bound listener, if one is set
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The listener is read when the click happens, not when the forwarder was made. The
        // clicked view passed on is the only thing that tells the handler which row fired. A
        // source id outside 1 to 15 matches no case and is dropped.
        switch(sourceId) {
            case 15: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 6: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 14: {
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
            case 12: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 8: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 7: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 13: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 9: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 10: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 11: {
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
        }
    }

    /**
     * This binding observes no fields, since the parent was given a count of 0, so no field change
     * ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library nothing was invalidated.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
