/*
 * Keeps the views of layout_title_level_second in step with four values, using a bit mask of
 * pending changes. Each setter stores its value, sets its own bit under the object's lock,
 * notifies property observers and requests a rebind. executeBindings later takes and clears the
 * mask in one locked step, then writes only to views whose mask overlaps it. Clicks on the back,
 * action and more views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick. That method forwards each click to whatever listener is set at that
 * moment.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.generated.callback.OnClickListener;

public class LayoutTitleLevelSecondBindingImpl extends LayoutTitleLevelSecondBinding implements OnClickListener.Listener {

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
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback397;
    @Nullable
    private final android.view.View.OnClickListener mCallback399;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark showMoreIcon, title, onClickListener and showAction as
     * changed, and 0x10 marks a full refresh. Every mask tested in executeBindings includes 0x10,
     * so that one bit redraws every binding.
     */
    private long mDirtyFlags = -1L;

    public LayoutTitleLevelSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the six tagged views of the layout and puts them in an array indexed 0 to 5. The
        // private constructor unpacks that array by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutTitleLevelSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Index 0 is the root SuperTitleBar, 1 the back image, 4 the action image and 5 the more
        // icon. Indices 2 and 3 stay private to this class.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[5]);
        // Clears the tag that mapBindings used to find each view.
        this.ivAction.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.superTitle.setTag(null);
        this.titleIvMore.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // listeners
        mCallback398 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback397 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback399 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind so that every view gets its listener and its initial
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. Because 0x10 is in every
                // executeBindings mask, this single bit is enough to cover all views.
                mDirtyFlags = 0x10L;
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
        // Sends a numeric variable id to its typed setter. An id this layout does not use returns
        // false. The boolean casts unbox the value, so passing null for a boolean id throws
        // NullPointerException.
        if (211 == variableId) {
            setShowMoreIcon((boolean) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowMoreIcon(boolean ShowMoreIcon) {
        this.mShowMoreIcon = ShowMoreIcon;
        synchronized(this) {
            // The lock guards only the mask. Notifying observers and requesting the rebind happen
            // outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 appears in no executeBindings mask. The callbacks read mOnClickListener at
            // click time, so a new listener needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setShowAction(boolean ShowAction) {
        this.mShowAction = ShowAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (the field count is 0), so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock. A setter that runs during this
            // pass sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMoreIcon = mShowMoreIcon;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showAction = mShowAction;
        int showMoreIconViewVISIBLEViewGONE = 0;
        int showActionViewVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & 0x11L) != 0) {



                if (showMoreIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (showAction) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // showMoreIcon false gives GONE, which removes the view from the layout. showAction
            // below uses INVISIBLE, which keeps the view's space.
            showMoreIconViewVISIBLEViewGONE = ((showMoreIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            showActionViewVISIBLEViewINVISIBLE = ((showAction) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Listeners are attached only on a full refresh. They never need replacing, because the
        // callbacks look up the current listener themselves.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivAction.setOnClickListener(mCallback398);
            this.ivBack.setOnClickListener(mCallback397);
            this.titleIvMore.setOnClickListener(mCallback399);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivAction.setVisibility(showActionViewVISIBLEViewINVISIBLE);
        }
        // Both the view at index 2 and the more icon follow showMoreIcon. For example, calling
        // setTitle alone sets 0x2, which meets only the 0x12 mask, so only the title text view is
        // updated.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setVisibility(showMoreIconViewVISIBLEViewGONE);
            this.titleIvMore.setVisibility(showMoreIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }

    /**
     * Runs when any of the three views is clicked, with sourceId saying which one. All three cases
     * pass the clicked view to the same listener, so the listener must use that view to tell them
     * apart. The listener is copied to a local once so that the null check and the call see the
     * same object. With no listener set, the click is ignored.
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
