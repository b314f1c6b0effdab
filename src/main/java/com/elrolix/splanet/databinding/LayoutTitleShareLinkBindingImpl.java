/*
 * Implements the share-link title bar binding by mapping six views from the inflated hierarchy,
 * recording which variables changed as bits in mDirtyFlags, and in executeBindings updating only
 * the views those bits affect. Each setter stores its value, sets its bit, notifies property
 * observers and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * writes text, visibility and, on a full refresh, click listeners. Four click callbacks funnel
 * through _internalCallbackOnClick to whatever mOnClickListener holds at click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class LayoutTitleShareLinkBindingImpl extends LayoutTitleShareLinkBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-to-index table.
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
    private final android.widget.TextView mboundView3;
    /**
     * Callback ids: 386 carries 1 (tvClose), 387 carries 2 (tvChoose), 388 carries 3 (ivEdit) and
     * 389 carries 4 (tvCancel), matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback387;
    @Nullable
    private final android.view.View.OnClickListener mCallback386;
    @Nullable
    private final android.view.View.OnClickListener mCallback389;
    @Nullable
    private final android.view.View.OnClickListener mCallback388;

    public LayoutTitleShareLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy into a six-slot array, one slot per bound view, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleShareLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 superTitle, 1 tvClose, 2 tvChoose, 3 title text, 4 ivEdit, 5 tvCancel; a
        // view of the wrong type fails at these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each mapped view's tag; setRootTag then records this binding on the root view.
        this.ivEdit.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.superTitle.setTag(null);
        this.tvCancel.setTag(null);
        this.tvChoose.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback387 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback386 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback389 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback388 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first
        // executeBindings writes every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 lies inside every mask tested in
                // executeBindings (0x11, 0x18, 0x10, 0x12) and so already forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings resets the bits
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing; a null for 109 or 240 throws when it is unboxed to
        // boolean.
        if (109 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (240 == variableId) {
            setIsEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes only the text of tvChoose. requestRebind schedules executeBindings rather
     * than running it here.
     */
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes only the title text view mboundView3.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the masks executeBindings tests, so the rebind rewrites no view. A new
     * listener still takes effect, because the callbacks read mOnClickListener when a click
     * happens.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes the visibility of ivEdit, tvCancel, tvChoose and tvClose together.
     */
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter running at the same time sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so a value written in between is applied now and
        // again on its own scheduled pass.
        boolean isSelect = mIsSelect;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isEdit = mIsEdit;
        java.lang.String tvChooseAndroidStringFileAllSelectTvChooseAndroidStringFileAllNotSelect = null;
        int tvCloseVISIBLETvCancelGONEIvEditVISIBLE = 0;
        int ivEditGONETvCancelVISIBLETvChooseVISIBLETvCloseGONE = 0;

        // When isSelect is true, tvChoose shows file_all_not_select; when false, it shows
        // file_all_select. Example: setIsSelect(true) leaves dirty at 0x1, 0x1 & 0x11 is nonzero,
        // so tvChoose gets file_all_not_select.
        if ((dirtyFlags & 0x11L) != 0) {
                if ((dirtyFlags & 0x11L) != 0) {
                if (isSelect) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                tvChooseAndroidStringFileAllSelectTvChooseAndroidStringFileAllNotSelect = ((isSelect) ? (tvChoose.getResources().getString(R.string.file_all_not_select)) : (tvChoose.getResources().getString(R.string.file_all_select)));
            }
        }
        // Example: setIsEdit(true) sets 0x8, 0x8 & 0x18 is nonzero, so ivEdit and tvClose become
        // GONE and tvCancel and tvChoose become VISIBLE. false gives the reverse.
        if ((dirtyFlags & 0x18L) != 0) {
                if (isEdit) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            tvCloseVISIBLETvCancelGONEIvEditVISIBLE = (isEdit) ? android.view.View.GONE : android.view.View.VISIBLE;
            ivEditGONETvCancelVISIBLETvChooseVISIBLETvCloseGONE = (isEdit) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The callback objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivEdit.setOnClickListener(mCallback388);
            this.tvCancel.setOnClickListener(mCallback389);
            this.tvChoose.setOnClickListener(mCallback387);
            this.tvClose.setOnClickListener(mCallback386);
        }
        // GONE removes the controls from layout, so the bar reflows between the two control sets
        // instead of leaving gaps.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivEdit.setVisibility(tvCloseVISIBLETvCancelGONEIvEditVISIBLE);
            this.tvCancel.setVisibility(ivEditGONETvCancelVISIBLETvChooseVISIBLETvCloseGONE);
            this.tvChoose.setVisibility(ivEditGONETvCancelVISIBLETvChooseVISIBLETvCloseGONE);
            this.tvClose.setVisibility(tvCloseVISIBLETvCancelGONEIvEditVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs when the title changed (0x2) or on a full refresh (0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Uses the string chosen in the 0x11 block above, so that block must run before this
            // write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoose, tvChooseAndroidStringFileAllSelectTvChooseAndroidStringFileAllNotSelect);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each local holds the same mOnClickListener reference read at click time.
        // onClickListenerIsNull ends up true when a listener is set, and a click with no listener
        // is ignored. Example: a tap on tvClose arrives with sourceId 1 and calls the listener
        // with tvClose as its argument.
        boolean onClickListenerIsNull = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickListener1 = mOnClickListener;
        android.view.View.OnClickListener onClickListener2 = mOnClickListener;
        android.view.View.OnClickListener onClickListener3 = mOnClickListener;


        onClickListenerIsNull = (onClickListener != null) ? true : false;
        onClickListenerIsNull = (onClickListener1 != null) ? true : false;
        onClickListenerIsNull = (onClickListener2 != null) ? true : false;
        onClickListenerIsNull = (onClickListener3 != null) ? true : false;


        // A sourceId without a case falls through the switch and is ignored.
        switch(sourceId) {
            case 1: {
                if (onClickListenerIsNull) {
                    onClickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (onClickListenerIsNull) {
                    onClickListener2.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (onClickListenerIsNull) {
                    onClickListener3.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (onClickListenerIsNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
