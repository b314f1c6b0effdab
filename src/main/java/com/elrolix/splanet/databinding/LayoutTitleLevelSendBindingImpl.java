/*
 * Keeps the send-style title bar in step with its bound values through a mask of pending-change
 * bits. A setter stores its value, sets its bit under the lock, notifies observers and requests a
 * rebind. executeBindings then takes the mask and updates only the views it touches: the back
 * image's visibility, the title text, and the action text's text, visibility and alpha. The back
 * image and action text forward clicks, through numbered callbacks and _internalCallbackOnClick,
 * to the listener current at click time.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.generated.callback.OnClickListener;

public class LayoutTitleLevelSendBindingImpl extends LayoutTitleLevelSendBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    /**
     * Bits: 0x1 rightText, 0x4 isShowLeft, 0x8 title, 0x10 onClickListener, 0x20 showAction, 0x40
     * sendEnable and 0x80 full refresh. Every executeBindings mask contains 0x80, so that single
     * bit updates every view.
     */
    private long mDirtyFlags = -1L;

    public LayoutTitleLevelSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four tagged views, indexed 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutTitleLevelSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Index 0 is the root SuperTitleBar, 1 the back image and 3 the action text. Index 2, the
        // title text, stays private.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0], (android.widget.TextView) bindings[3]);
        // Clears the tag that mapBindings used to find each view.
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.superTitle.setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding on the root view so that bind can find it again.
        setRootTag(root);
        // listeners
        mCallback195 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback194 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, which overlaps every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a numeric variable id to its setter and returns false for ids this layout does not
        // use. The int and boolean casts unbox, so null for those ids throws NullPointerException.
        if (136 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setRightImage((int) variable);
        }
        else if (184 == variableId) {
            setIsShowLeft((boolean) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setRightImage(int RightImage) {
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
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 is in no executeBindings mask, because clicks read mOnClickListener when
            // they happen.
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
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so a setter running meanwhile
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float sendEnableTvActionAndroidAlphaMIVar;
        java.lang.String rightText = mRightText;
        boolean isShowLeft = mIsShowLeft;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showAction = mShowAction;
        boolean sendEnable = mSendEnable;
        int isShowLeftViewVISIBLEViewINVISIBLE = 0;
        int showActionViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x84L) != 0) {



                if (isShowLeft) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if (showAction) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // Enabled shows the action text at alpha 1.0 and disabled at 0.5. Only the alpha
                // changes: nothing here disables the view or its click.
                if (sendEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read sendEnable ? 1.0f : 0.5f
                sendEnableTvActionAndroidAlphaMIVar = ((sendEnable) ? (1.0f) : (0.5f));
        }
        else {
            // This 0 never reaches the view, because setAlpha below runs only under the same 0xc0
            // mask.
            sendEnableTvActionAndroidAlphaMIVar = 0;
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // isShowLeft false hides the back image with INVISIBLE, which keeps its space.
            // showAction false removes the action text with GONE.
            isShowLeftViewVISIBLEViewINVISIBLE = ((isShowLeft) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            showActionViewVISIBLEViewGONE = ((showAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, because the callbacks fetch the current
        // listener themselves.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback194);
            this.tvAction.setOnClickListener(mCallback195);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.ivBack.setVisibility(isShowLeftViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms skip the fade.
            if (getBuildSdkInt() >= 11) {
                this.tvAction.setAlpha(sendEnableTvActionAndroidAlphaMIVar);
            }
        }
        // For example, setRightText sets 0x1, which meets only the 0x81 mask, so only the action
        // text's content changes. Its alpha and visibility stay as they were.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, rightText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.tvAction.setVisibility(showActionViewVISIBLEViewGONE);
        }
    }

    /**
     * Both cases pass the clicked view to the same listener, so the view argument is the only way
     * to tell the back image from the action text. The local copy keeps the null check and the
     * call on one object, and a missing listener means the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;



        switch(sourceId) {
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
        }
    }

}
