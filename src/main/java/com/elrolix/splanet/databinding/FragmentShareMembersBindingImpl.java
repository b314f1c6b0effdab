/*
 * Binds the share-members fragment layout to its variables: an owner row, a member list, an avatar
 * or header text, and quit and reinvite buttons. Each setter stores its value, sets its own bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views whose mask matches. The two button clicks arrive through callback
 * objects built in the constructor and are forwarded to whatever listener is set at that moment.
 * The included toolbar binding receives the same invalidation, lifecycle owner and execution calls
 * as this binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

/**
 * Implements the callback Listener so that both click callback objects report back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentShareMembersBindingImpl extends FragmentShareMembersBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots and the root at slot 0 hosts one included layout, whose binding
        // is placed at index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {10},
            new int[] {R.layout.layout_title_level_third});
        // Views that have an id but no expression get fixed indices 11 to 13, so mapping finds
        // them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info, 11);
        sViewsWithIds.put(R.id.tv_text, 12);
        sViewsWithIds.put(R.id.tv_owner_name, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackReinvite;
    @Nullable
    private final android.view.View.OnClickListener mCallbackQuit;

    public FragmentShareMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, and each index must
        // match one cast in the private constructor; the size and indices have to stay in step
        // with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShareMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the included toolbar binding is observed, as local
        // field 0 (see onFieldChange). The casts follow the base constructor's parameter order,
        // for example bindings[7] is the member RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapping relied on, so they are not left on the views.
        this.ivAvator.setTag(null);
        this.line1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rlOwner.setTag(null);
        this.tvMemberHeaderView.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvQuit.setTag(null);
        this.tvReinvite.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackQuit = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallbackReinvite = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so every view is rewritten. Assigning rather than OR-ing drops
                // any pending single-field bits, which the full refresh covers anyway.
                mDirtyFlags = 0x10000L;
        }
        // The toolbar is a separate binding with its own flags, so it has to be invalidated on its
        // own.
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
        // Work still pending in the included toolbar counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is cast and forwarded to one setter, and an unknown id returns false.
        // Passing null for a boolean or int id throws NullPointerException on unboxing, and a
        // value of the wrong type throws ClassCastException.
        if (177 == variableId) {
            setIsCirCle((boolean) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setBtText((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setShowQuitBtn((boolean) variable);
        }
        else if (80 == variableId) {
            setIsShowViewer((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setIsShowOwner((boolean) variable);
        }
        else if (181 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (173 == variableId) {
            setIsShowAdmin((boolean) variable);
        }
        else if (199 == variableId) {
            setIsShowEdit((boolean) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((boolean) variable);
        }
        else if (159 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setImageText((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setCanReinvite((boolean) variable);
        }
        else if (85 == variableId) {
            setAuthority((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCirCle(boolean IsCirCle) {
        this.mIsCirCle = IsCirCle;
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Setters that mark a bit follow one pattern: store the value, OR in the bit under the
        // lock, notify observers with the same id setVariable uses, then request a rebind. For
        // example, setName sets 0x4, so the next pass passes the 0x10004 test and rewrites only
        // tvName's text.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setBtText(@Nullable java.lang.String BtText) {
        this.mBtText = BtText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setShowQuitBtn(boolean ShowQuitBtn) {
        this.mShowQuitBtn = ShowQuitBtn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setIsShowViewer(boolean IsShowViewer) {
        this.mIsShowViewer = IsShowViewer;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is never attached directly. The callback objects read mOnClickListener at
        // click time, so a new listener takes effect without re-attaching anything.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsShowOwner(boolean IsShowOwner) {
        this.mIsShowOwner = IsShowOwner;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
    }
    @Override
    public void setIsShowAdmin(boolean IsShowAdmin) {
        this.mIsShowAdmin = IsShowAdmin;
    }
    @Override
    public void setIsShowEdit(boolean IsShowEdit) {
        this.mIsShowEdit = IsShowEdit;
    }
    @Override
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setImageText(@Nullable java.lang.String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCanReinvite(boolean CanReinvite) {
        this.mCanReinvite = CanReinvite;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setAuthority(int Authority) {
        this.mAuthority = Authority;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner so that its own observers follow this
        // fragment's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other local field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids are ignored.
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
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so this pass uses whatever values are
        // current at this moment.
        java.lang.String name = mName;
        java.lang.String btText = mBtText;
        boolean showQuitBtn = mShowQuitBtn;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isShowOwner = mIsShowOwner;
        boolean isImageEmpty = mIsImageEmpty;
        java.lang.String phone = mPhone;
        java.lang.String imageText = mImageText;
        boolean canReinvite = mCanReinvite;
        // The zero defaults equal View.VISIBLE, but each value is written to a view only under the
        // same mask that computes it.
        int quitVisibility = 0;
        int ownerVisibility = 0;
        int avatarVisibility = 0;
        int recyclerViewVisibility = 0;
        int headerVisibility = 0;
        int reinviteVisibility = 0;

        // INVISIBLE rather than GONE keeps the quit button's space in the layout when it is
        // hidden.
        if ((dirtyFlags & 0x10010L) != 0) {
                if((dirtyFlags & 0x10010L) != 0) {
                    if(showQuitBtn) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read showQuitBtn ? View.VISIBLE : View.INVISIBLE
                    quitVisibility = ((showQuitBtn) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // One flag drives three views. For example, isShowOwner=false leaves rlOwner and line1
        // GONE and recyclerView VISIBLE, so the owner row and the list are never shown together.
        if ((dirtyFlags & 0x10080L) != 0) {
                if((dirtyFlags & 0x10080L) != 0) {
                    if(isShowOwner) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read isShowOwner ? View.VISIBLE : View.GONE
                    ownerVisibility = ((isShowOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isShowOwner ? View.GONE : View.VISIBLE
                    recyclerViewVisibility = (isShowOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The header text and the avatar swap in place. Both use INVISIBLE, so their space is kept
        // and the layout does not shift.
        if ((dirtyFlags & 0x10800L) != 0) {
                if((dirtyFlags & 0x10800L) != 0) {
                    if(isImageEmpty) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read isImageEmpty ? View.VISIBLE : View.INVISIBLE
                    headerVisibility = (isImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read isImageEmpty ? View.INVISIBLE : View.VISIBLE
                    avatarVisibility = (isImageEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Unlike quit, the reinvite button is GONE when hidden and gives up its space.
        if ((dirtyFlags & 0x14000L) != 0) {
                if((dirtyFlags & 0x14000L) != 0) {
                    if(canReinvite) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read canReinvite ? View.VISIBLE : View.GONE
                    reinviteVisibility = (canReinvite) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // View writes reuse the same masks, so each view is touched only when its input bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x10800L) != 0) {

            this.ivAvator.setVisibility(avatarVisibility);
            this.tvMemberHeaderView.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

            this.line1.setVisibility(ownerVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.rlOwner.setVisibility(ownerVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberHeaderView, imageText);
        }
        if ((dirtyFlags & 0x10004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        // The callback objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.tvQuit.setOnClickListener(mCallbackQuit);
            this.tvReinvite.setOnClickListener(mCallbackReinvite);
        }
        if ((dirtyFlags & 0x10008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuit, btText);
        }
        if ((dirtyFlags & 0x10010L) != 0) {

            this.tvQuit.setVisibility(quitVisibility);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

            this.tvReinvite.setVisibility(reinviteVisibility);
        }
        // Runs the included toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean hasListener = false;



        // Id 1 comes from reinvite and id 2 from quit. Both forward the clicked view to the same
        // listener, which must tell the buttons apart by that view. With no listener set, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                hasListener = (onClickListener) != (null);
                if (hasListener) {


                    onClickListener.onClick(view);
                }
                break;
            }
            case 2: {
                hasListener = (onClickListener) != (null);
                if (hasListener) {


                    onClickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
