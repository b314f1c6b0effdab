/*
 * Concrete binding for the office-file screen: it locates views in the inflated tree, pushes
 * bindable state into them, and routes panel clicks to one listener. Each setter stores its value,
 * ORs a bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes
 * and clears the bits under a lock, computes only the values whose bits are set, applies them to
 * views and finally rebinds the included toolbar. Ten callback objects, one per clickable panel,
 * call back into _internalCallbackOnClick, which forwards to whatever mOnClickListener holds at
 * click time. Bit 0x400 means a full refresh and is part of every mask tested in executeBindings,
 * so invalidateAll reapplies everything.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

/**
 * Implementing the callback Listener interface lets each per-panel callback object call
 * _internalCallbackOnClick on this binding with its source id.
 */
public class ActivityOpenOfficeFileLayoutBindingImpl extends ActivityOpenOfficeFileLayoutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view table has 24 slots. The toolbar layout, included under the root view at index
        // 0, is stored as a binding in slot 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {22},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // The file container has no bound values, so it is found by its id and placed in slot 23.
        sViewsWithIds.put(com.elrolix.splanet.R.id.open_file_view, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views receive bound values but are not exposed on the base class. mboundView10 and
     * mboundView18 show the star state, mboundView12 the offline state, and mboundView6 and
     * mboundView14 the comment. mboundView2, mboundView8 and mboundView16 are the rows chosen by
     * role id, and mboundView21 shows the progress text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback403;
    /**
     * The numbers in these field names differ from the source ids given to each callback:
     * mCallback400 carries id 1, mCallback403 id 4 and mCallback409 id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback407;
    @Nullable
    private final android.view.View.OnClickListener mCallback404;
    @Nullable
    private final android.view.View.OnClickListener mCallback400;
    @Nullable
    private final android.view.View.OnClickListener mCallback408;
    @Nullable
    private final android.view.View.OnClickListener mCallback401;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;
    @Nullable
    private final android.view.View.OnClickListener mCallback405;
    @Nullable
    private final android.view.View.OnClickListener mCallback402;
    @Nullable
    private final android.view.View.OnClickListener mCallback406;

    public ActivityOpenOfficeFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a 24-slot array indexed as in the static
        // tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOpenOfficeFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding, which later reaches onFieldChange as
        // local field 0. Each slot is cast to the type the base class field declares.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[22]
            );
        // Clearing the tags that mapBindings used to locate each view frees the tag for other
        // code; every bound view below gets the same treatment.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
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
        // Marks the root view so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback403 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // Each callback holds this binding and a fixed source id from 1 to 10. They are created
        // once here and never replaced.
        mCallback407 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        mCallback404 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback400 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback408 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback401 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback409 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback405 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback402 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback406 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        // Sets the full-refresh bit, so the first executeBindings applies every value, including
        // the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x400 alone, which
            // every block in executeBindings already covers.
            mDirtyFlags = 0x400L;
        }
        // The toolbar is refreshed in full too, since this binding's pass ends by running the
        // toolbar's bindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or the toolbar has bindings waiting. The
     * lock keeps the read consistent with setters writing the flags.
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
     * Maps variable ids to typed setters and returns false for any id this layout does not use.
     * The casts unbox int and boolean values, so null for the role, loading, finish, hide, star or
     * outline ids throws NullPointerException. A value of the wrong type throws
     * ClassCastException.
     */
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
        else if (158 == variableId) {
            setIsStar((boolean) variable);
        }
        else if (27 == variableId) {
            setIsOutline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this order: store the field, set its bit under the lock, notify
     * observers with the same id setVariable uses, then request a rebind. Bits only accumulate
     * until executeBindings clears them, so several calls before that pass are applied together in
     * one pass. Role id uses bit 0x2.
     */
    @Override
    public void setRoleId(int RoleId) {
        this.mRoleId = RoleId;
        synchronized(this) {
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
    public void setProgress(@Nullable String progress) {
        this.mProgress = progress;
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
    public void setComment(@Nullable String comment) {
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in no mask tested by executeBindings. A new listener still takes effect
     * because the callbacks read mOnClickListener on each click rather than through a view update.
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
    @Override
    public void setIsStar(boolean IsStar) {
        this.mIsStar = IsStar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setIsOutline(boolean IsOutline) {
        this.mIsOutline = IsOutline;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same owner, so both observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only one, matching the count of 1 passed to the base class; every other
     * id returns false.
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
     * A field id of 0 marks the toolbar as fully changed: bit 0x1 is set and true is returned so
     * the base class requests a rebind. Any other field id returns false and schedules nothing.
     */
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding ToolbarLayout, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits choose which values are recomputed and which views are written, so a view
     * whose value did not change is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during the pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bindable field is read once into a local, so a value written mid-pass cannot leave
        // two views showing different values.
        int roleId = mRoleId;
        java.lang.String progress = mProgress;
        boolean roleIdIs4 = false;
        boolean roleIdIs2 = false;
        boolean roleIdIs1 = false;
        int roleIdIs4ViewVISIBLEViewGONE = 0;
        int roleIdIs2ViewVISIBLEViewGONE = 0;
        int roleIdIs1ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable getIsStarMboundView18AndroidDrawableIconMultiMoreNotStarMboundView18AndroidDrawableIconMultiMoreStar = null;
        android.graphics.drawable.Drawable getIsStarMboundView10AndroidDrawableIconMultiMoreNotStarMboundView10AndroidDrawableIconMultiMoreStar = null;
        android.graphics.drawable.Drawable getIsOutlineMboundView12AndroidDrawableIconOfflineCancelMboundView12AndroidDrawableIconOffline = null;
        int isHideViewINVISIBLEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        java.lang.String comment = mComment;
        java.lang.String getIsStarMboundView10AndroidStringStarTargetCancelMboundView10AndroidStringStarTarget = null;
        java.lang.String getIsOutlineMboundView12AndroidStringFileCancelOutlineMboundView12AndroidStringFileOffline = null;
        int getIsLoadFinishViewVISIBLEViewINVISIBLE = 0;
        java.lang.String getIsStarMboundView18AndroidStringStarTargetCancelMboundView18AndroidStringStarTarget = null;
        boolean isOutline = mIsOutline;
        boolean isStar = mIsStar;
        boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        boolean isHide = mIsHide;

        // Mask 0x402 is the role bit plus full refresh. For example, roleId 2 makes roleIdIs2 true
        // and the others false, so mboundView8 becomes VISIBLE while mboundView2 and mboundView16
        // become GONE. A role of 0 or 3 matches none, so all three rows are GONE.
        if ((dirtyFlags & 0x402L) != 0) {

                // read roleId == 4
                roleIdIs4 = (roleId) == (4);
                // read roleId == 2
                roleIdIs2 = (roleId) == (2);
                // read roleId == 1
                roleIdIs1 = (roleId) == (1);
            if((dirtyFlags & 0x402L) != 0) {
                if(roleIdIs4) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x402L) != 0) {
                if(roleIdIs2) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x402L) != 0) {
                if(roleIdIs1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read roleId == 4 ? View.VISIBLE : View.GONE
                roleIdIs4ViewVISIBLEViewGONE = ((roleIdIs4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read roleId == 2 ? View.VISIBLE : View.GONE
                roleIdIs2ViewVISIBLEViewGONE = ((roleIdIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read roleId == 1 ? View.VISIBLE : View.GONE
                roleIdIs1ViewVISIBLEViewGONE = ((roleIdIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The loading overlay uses GONE when not loading, so it takes no space in the layout.
        if ((dirtyFlags & 0x404L) != 0) {

                    if((dirtyFlags & 0x404L) != 0) {
                        if(isLoading) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Unlike loading, the panels use INVISIBLE rather than GONE before the file finishes
        // loading. They keep their space, so the row does not shift when they appear.
        if ((dirtyFlags & 0x408L) != 0) {

                    if((dirtyFlags & 0x408L) != 0) {
                        if(isLoadFinish) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                // read isLoadFinish ? View.VISIBLE : View.INVISIBLE
                getIsLoadFinishViewVISIBLEViewINVISIBLE = ((isLoadFinish) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // isHide is inverted: true gives INVISIBLE and false gives VISIBLE.
        if ((dirtyFlags & 0x420L) != 0) {

                    if((dirtyFlags & 0x420L) != 0) {
                        if(isHide) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                // read isHide ? View.INVISIBLE : View.VISIBLE
                isHideViewINVISIBLEViewVISIBLE = ((isHide) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Star state drives two text views with the same pair of values. Starred shows
        // star_target_cancel with icon_multi_more_not_star, and unstarred shows star_target with
        // icon_multi_more_star. Each view loads from its own resources.
        if ((dirtyFlags & 0x500L) != 0) {

                    if((dirtyFlags & 0x500L) != 0) {
                        if(isStar) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x500L) != 0) {
                        if(isStar) {
                                dirtyFlags |= 0x4000L | 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L | 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x500L) != 0) {
                        if(isStar) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

            // read isStar ? @string/star_target_cancel : @string/star_target
            getIsStarMboundView10AndroidStringStarTargetCancelMboundView10AndroidStringStarTarget = ((isStar) ? (mboundView10.getResources().getString(R.string.star_target_cancel)) : (mboundView10.getResources().getString(R.string.star_target)));
            // read isStar ? @drawable/icon_multi_more_not_star : @drawable/icon_multi_more_star
            getIsStarMboundView18AndroidDrawableIconMultiMoreNotStarMboundView18AndroidDrawableIconMultiMoreStar = ((isStar) ? (getDrawableFromResource(mboundView18, R.drawable.icon_multi_more_not_star)) : (getDrawableFromResource(mboundView18, R.drawable.icon_multi_more_star)));
            // read isStar ? @string/star_target_cancel : @string/star_target
            getIsStarMboundView18AndroidStringStarTargetCancelMboundView18AndroidStringStarTarget = ((isStar) ? (mboundView18.getResources().getString(R.string.star_target_cancel)) : (mboundView18.getResources().getString(R.string.star_target)));
            // read isStar ? @drawable/icon_multi_more_not_star : @drawable/icon_multi_more_star
            getIsStarMboundView10AndroidDrawableIconMultiMoreNotStarMboundView10AndroidDrawableIconMultiMoreStar = ((isStar) ? (getDrawableFromResource(mboundView10, R.drawable.icon_multi_more_not_star)) : (getDrawableFromResource(mboundView10, R.drawable.icon_multi_more_star)));
        }
        // Outline state selects file_cancel_outline with icon_offline_cancel when true, and
        // file_offline with icon_offline when false, both for mboundView12.
        if ((dirtyFlags & 0x600L) != 0) {

                    if((dirtyFlags & 0x600L) != 0) {
                        if(isOutline) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(isOutline) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

            // read isOutline ? @string/file_cancel_outline : @string/file_offline
            getIsOutlineMboundView12AndroidStringFileCancelOutlineMboundView12AndroidStringFileOffline = ((isOutline) ? (mboundView12.getResources().getString(R.string.file_cancel_outline)) : (mboundView12.getResources().getString(R.string.file_offline)));
            // read isOutline ? @drawable/icon_offline_cancel : @drawable/icon_offline
            getIsOutlineMboundView12AndroidDrawableIconOfflineCancelMboundView12AndroidDrawableIconOffline = ((isOutline) ? (getDrawableFromResource(mboundView12, R.drawable.icon_offline_cancel)) : (getDrawableFromResource(mboundView12, R.drawable.icon_offline)));
        }
        // The callbacks never change, so they are attached only on a full refresh, which includes
        // the first pass after construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.rlComment1.setOnClickListener(mCallback402);
            this.rlComment2.setOnClickListener(mCallback406);
            this.rlMore1.setOnClickListener(mCallback403);
            this.rlMore2.setOnClickListener(mCallback407);
            this.rlMore4.setOnClickListener(mCallback409);
            this.rlOutline2.setOnClickListener(mCallback405);
            this.rlSend.setOnClickListener(mCallback400);
            this.rlShare.setOnClickListener(mCallback401);
            this.rlStar2.setOnClickListener(mCallback404);
            this.rlStar4.setOnClickListener(mCallback408);
        }
        // The tab bar and toolbar hide together, and INVISIBLE leaves their space in place.
        if ((dirtyFlags & 0x420L) != 0) {

            this.llTab.setVisibility(isHideViewINVISIBLEViewVISIBLE);
            this.toolbarLayout.getRoot().setVisibility(isHideViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.loading.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // setDrawableTop replaces only the top compound drawable, keeping any others already
            // on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView10, getIsStarMboundView10AndroidDrawableIconMultiMoreNotStarMboundView10AndroidDrawableIconMultiMoreStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, getIsStarMboundView10AndroidStringStarTargetCancelMboundView10AndroidStringStarTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView18, getIsStarMboundView18AndroidDrawableIconMultiMoreNotStarMboundView18AndroidDrawableIconMultiMoreStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, getIsStarMboundView18AndroidStringStarTargetCancelMboundView18AndroidStringStarTarget);
        }
        // The same comment string is shown in two places, mboundView14 and mboundView6.
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, comment);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView12, getIsOutlineMboundView12AndroidDrawableIconOfflineCancelMboundView12AndroidDrawableIconOffline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, getIsOutlineMboundView12AndroidStringFileCancelOutlineMboundView12AndroidStringFileOffline);
        }
        // At most one of these rows is visible, since roleId can equal only one of 1, 2 and 4.
        if ((dirtyFlags & 0x402L) != 0) {

            this.mboundView16.setVisibility(roleIdIs4ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(roleIdIs1ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(roleIdIs2ViewVISIBLEViewGONE);
        }
        // All ten clickable panels share one visibility; while INVISIBLE they receive no touches,
        // so none responds before loading finishes.
        if ((dirtyFlags & 0x408L) != 0) {

            this.rlComment1.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlComment2.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlMore1.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlMore2.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlMore4.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlOutline2.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlSend.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlShare.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlStar2.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
            this.rlStar4.setVisibility(getIsLoadFinishViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // Progress text is written only when its bit 0x10 or a full refresh is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, progress);
        }
        // Runs the toolbar's own pending bindings after this layout's views, so one pass refreshes
        // both.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // Source ids map to panels as follows: 1 rlSend, 2 rlShare, 3 rlComment1, 4 rlMore1, 5
        // rlStar2, 6 rlOutline2, 7 rlComment2, 8 rlMore2, 9 rlStar4 and 10 rlMore4. Every case
        // does the same thing and the id is not passed on, so the listener must identify the panel
        // from the View it receives. With no listener set the click is dropped, and an id outside
        // 1 to 10 matches no case.
        switch(sourceId) {
            case 8: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // val onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // val onClickListener != null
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
        flag 1 (0x2L): roleId
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): isLoadFinish
        flag 4 (0x10L): progress
        flag 5 (0x20L): isHide
        flag 6 (0x40L): comment
        flag 7 (0x80L): onClickListener
        flag 8 (0x100L): isStar
        flag 9 (0x200L): isOutline
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
