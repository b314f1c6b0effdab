/*
 * Binds a title bar layout's views to seven bindable values and applies changes lazily through a
 * bitmask of dirty flags. Most setters store their value, OR in a bit, notify observers of the
 * property id and request a rebind. executeBindings later snapshots and clears the mask under the
 * object lock, then updates only the views whose bits are set. Clicks on the back image and on the
 * action text both pass through one router that forwards them to whatever listener is stored when
 * the click happens. invalidateAll sets bit 0x80, which makes the next pass refresh every view.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the click wrappers held below call back into
 * _internalCallbackOnClick, passing their source id.
 */
public class LayoutTitleLevelSendBlackBindingImpl extends LayoutTitleLevelSendBlackBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: this layout has no included layouts and no views found by id
     * alone, so mapBindings locates every view by its tag.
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
    private final android.view.View.OnClickListener mCallback180;
    /**
     * mCallback180 carries source id 1 and is attached to the back image; mCallback181 carries
     * source id 2 and is attached to the action text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is told there are four tagged views, so the array holds them at indexes 0 to 3:
     * the title bar root, the back image, the title text and the action text, matching the casts
     * in the private constructor.
     */
    public LayoutTitleLevelSendBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleLevelSendBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched; only the setters below
        // mark values dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's tag removes the marker used to find it during mapping; setRootTag
        // then links the root view back to this binding.
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.superTitle.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Each wrapper keeps this binding and a source id, and that id selects the switch case in
        // _internalCallbackOnClick.
        mCallback181 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs last, after both wrappers exist, and replaces the initial all-ones
        // mask with 0x80, so the first pass can safely attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update block in executeBindings tests a mask that includes 0x80. For
                // example, 0x80 & 0x88 is nonzero, so a full refresh also writes the title.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException, and a null for the int or boolean ids
        // throws NullPointerException when it is unboxed.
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
        else if (193 == variableId) {
            setSendEnable((boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setRightText sets bit 0x1. On the next pass 0x1 & 0x81 is nonzero while 0x1 & 0x88
     * is zero, so only the action text's content is rewritten.
     */
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * This setter, like setSendEnable, only stores the value: no dirty bit, notification or rebind
     * follows, so no view changes.
     */
    public void setRightImage(@Nullable int RightImage) {
        this.mRightImage = RightImage;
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
     * Bit 0x10 is never tested in executeBindings. A new listener takes effect because the click
     * router reads mOnClickListener at click time.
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
    public void setSendEnable(boolean SendEnable) {
        this.mSendEnable = SendEnable;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a setter running during this pass sets
        // fresh bits for the next rebind instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightText = mRightText;
        int ivBackVandroidInvisibleIsShowLeftInt0 = 0;
        int tvActionVgoneShowActionInt01 = 0;
        boolean isShowLeft = mIsShowLeft;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showAction = mShowAction;

        // 0x84 is the isShowLeft bit plus the full-refresh bit. The visibility is computed only
        // when one of them is set, and it is applied by the block that tests the same mask.
        if ((dirtyFlags & 0x84L) != 0) {



                if (isShowLeft) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // back button stays in place but is hidden when isShowLeft is false
                ivBackVandroidInvisibleIsShowLeftInt0 = ((isShowLeft) ? (0) : (android.view.View.INVISIBLE));
        }
        // 0xa0 pairs the showAction bit 0x20 with 0x80. When showAction is false the action text
        // becomes GONE, so unlike the back image it takes no layout space.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (showAction) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }

                tvActionVgoneShowActionInt01 = ((showAction) ? (0) : (android.view.View.GONE));
        }

        // The click wrappers never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback180);
            this.tvAction.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.ivBack.setVisibility(ivBackVandroidInvisibleIsShowLeftInt0);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, rightText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.tvAction.setVisibility(tvActionVgoneShowActionInt01);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean onClickListenerJavaLangObjectNull = false;

        // Both source ids forward to the same listener, which can tell the back image from the
        // action text only by the View it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener != null
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull1 = false;



                // Because the field was copied to a local first, another thread clearing the
                // listener between this check and the call cannot cause a NullPointerException.
                // With no listener, the click is ignored.
                onClickListenerJavaLangObjectNull1 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull1) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
        flag 6 (0x40L): sendEnable
        flag 7 (0x80L): null
        flag 8 (0x100L): isShowLeft false
        flag 9 (0x200L): isShowLeft true
        flag 10 (0x400L): showAction false
        flag 11 (0x800L): showAction true
    flag mapping end*/
}
