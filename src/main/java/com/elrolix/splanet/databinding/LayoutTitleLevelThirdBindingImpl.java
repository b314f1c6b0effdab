/*
 * Binds the third-level title bar: six values drive the title text, the action text's content,
 * background and visibility, and the back image's visibility. Each setter stores its value, ORs a
 * bit into mDirtyFlags, notifies observers of the property id and requests a rebind.
 * executeBindings snapshots and clears the mask under the lock and touches only the views whose
 * bits are set, with 0x40 forcing all of them. Clicks on the back image and on the action text
 * both go through _internalCallbackOnClick, which forwards them to the listener stored at click
 * time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Listener interface is how the click wrappers created in the constructor report back here
 * with their source id.
 */
public class LayoutTitleLevelThirdBindingImpl extends LayoutTitleLevelThirdBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds all four views by their
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback396;
    /**
     * mCallback395 has source id 1 and serves the back image; mCallback396 has source id 2 and
     * serves the action text. Routing depends only on these ids, not on the numbers in the field
     * names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback395;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Four tagged views are mapped into indexes 0 to 3: the title bar root, the back image, the
     * title text and the action text.
     */
    public LayoutTitleLevelThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleLevelThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are watched; the array entries are cast to the types
        // the base class declares.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers used to find the views; setRootTag then ties the
        // root to this binding.
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.superTitle.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback396 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback395 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, after both wrappers exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every update mask below. For example, 0x40 & 0x48 is nonzero, so
                // a full refresh writes the title.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged. A wrong type throws ClassCastException,
        // and a null for the int or boolean ids throws NullPointerException when it is unboxed.
        if (136 == variableId) {
            setRightText((String) variable);
        }
        else if (67 == variableId) {
            setRightImage((int) variable);
        }
        else if (184 == variableId) {
            setIsShowLeft((boolean) variable);
        }
        else if (96 == variableId) {
            setTitle((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setShowAction((boolean) variable);
        }
        else {
            // Unknown ids return false, signalling that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass repaint only the action text's background.
     */
    public void setRightImage(int RightImage) {
        this.mRightImage = RightImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setIsShowLeft(boolean IsShowLeft) {
        this.mIsShowLeft = IsShowLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is not tested in executeBindings. The click router reads mOnClickListener at click
     * time, so a new listener works without a rebind.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setShowAction(boolean ShowAction) {
        this.mShowAction = ShowAction;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so bits set by a concurrent setter land
        // in the next pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightText = mRightText;
        int rightImage = mRightImage;
        int ivBackVandroidInvisibleIsShowLeftInt0 = 0;
        int tvActionVgoneShowActionInt01 = 0;
        boolean isShowLeft = mIsShowLeft;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showAction = mShowAction;

        // 0x44 is the isShowLeft bit plus the full-refresh bit. When neither is set, the
        // visibility local is neither computed nor applied.
        if ((dirtyFlags & 0x44L) != 0) {



                if (isShowLeft) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }

                // back button stays in place but is hidden when isShowLeft is false
                ivBackVandroidInvisibleIsShowLeftInt0 = ((isShowLeft) ? (0) : (android.view.View.INVISIBLE));
        }
        // 0x60 pairs showAction's bit 0x20 with 0x40. When showAction is false the action text
        // becomes GONE and gives up its layout space.
        if ((dirtyFlags & 0x60L) != 0) {



                if (showAction) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }

                tvActionVgoneShowActionInt01 = ((showAction) ? (0) : (android.view.View.GONE));
        }

        // The click wrappers never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback395);
            this.tvAction.setOnClickListener(mCallback396);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.ivBack.setVisibility(ivBackVandroidInvisibleIsShowLeftInt0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // rightImage is treated as a color int: convertColorToDrawable wraps it in a ColorDrawable
        // used as the background. After only setRightImage, 0x2 & 0x42 is nonzero but 0x2 & 0x41
        // is zero, so the text is left alone. The default 0 yields a fully transparent background.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAction, androidx.databinding.adapters.Converters.convertColorToDrawable(rightImage));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Runs when the rightText bit 0x1 or the full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, rightText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvAction.setVisibility(tvActionVgoneShowActionInt01);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean onClickListenerJavaLangObjectNull = false;

        // Source id 2 is the action text and 1 the back image; both reach the same listener, which
        // tells them apart by the View it receives.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onClickListener != null
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull1 = false;



                // Checking a local copy keeps a concurrent clear of the field from causing a
                // NullPointerException. With no listener, the click is dropped.
                onClickListenerJavaLangObjectNull1 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull1) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClickListener != null
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull1 = false;



                onClickListenerJavaLangObjectNull1 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull1) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): rightText
        flag 1 (0x2L): rightImage
        flag 2 (0x4L): isShowLeft
        flag 3 (0x8L): title
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): showAction
        flag 6 (0x40L): null
        flag 7 (0x80L): isShowLeft false
        flag 8 (0x100L): isShowLeft true
        flag 9 (0x200L): showAction false
        flag 10 (0x400L): showAction true
    flag mapping end*/
}
