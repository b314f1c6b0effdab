/*
 * Binds the multi-select file-list title bar: a left action whose label follows the selection
 * state, a right action, and a count text whose visibility and content are bound separately.
 * Setters store a value, mark one bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and updates only the views those bits cover. On a full
 * invalidation both action views get click wrappers, and the wrappers forward taps to whichever
 * listener is current at click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class LayoutTitleFileListMultiBindingImpl extends LayoutTitleFileListMultiBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its tag; mapBindings fills slots 0 to 3 of the
     * four-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @Nullable
    private final android.view.View.OnClickListener mCallback419;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;
    /**
     * Bits: 0x1 isSelect, 0x2 onClickListener, 0x4 isShowCountText, 0x8 countText, 0x10 full
     * invalidation. The value is -1 until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutTitleFileListMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutTitleFileListMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the left action and slot 2 is the count text, so the arguments here follow the
        // base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.superTitle.setTag(null);
        this.tvCountText.setTag(null);
        this.tvLeftAction.setTag(null);
        this.tvRightAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback419 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback418 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so this single bit refreshes all views
            // and attaches the wrappers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not use. A null passed for either boolean
        // variable throws NullPointerException when unboxed.
        if (109 == variableId) {
            setIsSelect((boolean) variable);
        } else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (90 == variableId) {
            setIsShowCountText((boolean) variable);
        } else if (39 == variableId) {
            setCountText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // No mask tests 0x2, since the wrappers read mOnClickListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setIsShowCountText(boolean IsShowCountText) {
        this.mIsShowCountText = IsShowCountText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setCountText(@Nullable java.lang.String CountText) {
        this.mCountText = CountText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags in the same locked step keeps any bit set by a setter during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsSelect = mIsSelect;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean IsShowCountText = mIsShowCountText;
        java.lang.String countText = mCountText;
        int IsSelectInt0 = 0;
        int IsShowCountTextInt0 = 0;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTexttvCountText = null;
        java.lang.String isSelectLeftAction = null;

        // Entered on 0x1 or 0x10. Example: setIsSelect(true) selects R.string.file_all_not_select,
        // which is looked up through tvLeftAction's Resources.
        if ((dirtyFlags & 0x11L) != 0) {
            // style bindings
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= IsSelect ? 0x40L : 0x20L;
            }

            // left action toggles between "select all" and "deselect all"
            IsSelectInt0 = IsSelect ? R.string.file_all_not_select : R.string.file_all_select;
            isSelectLeftAction = this.tvLeftAction.getResources().getString(IsSelectInt0);
        }

        // Entered on 0x4 or 0x10. setIsShowCountText(false) hides tvCountText with GONE so it
        // takes no layout space, while bit 0x8 can still update its text.
        if ((dirtyFlags & 0x14L) != 0) {
            // style bindings
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= IsShowCountText ? 0x100L : 0x80L;
            }

            IsShowCountTextInt0 = IsShowCountText ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidxDatabindingAdaptersTextViewBindingAdaptersetTexttvCountText = countText;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.tvCountText.setVisibility(IsShowCountTextInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountText, androidxDatabindingAdaptersTextViewBindingAdaptersetTexttvCountText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvLeftAction.setOnClickListener(mCallback418);
            this.tvRightAction.setOnClickListener(mCallback419);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftAction, isSelectLeftAction);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;

        // Ids 1 and 2 both forward the tapped view to the one listener, so it must tell the two
        // actions apart by that view. A null listener drops the tap.
        switch (sourceId) {
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the count is 0 in the constructor), so nothing here reacts.
        return false;
    }
}
