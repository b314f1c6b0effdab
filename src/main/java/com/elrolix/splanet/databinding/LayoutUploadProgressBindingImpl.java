/*
 * Binds the upload-progress layout to three variables: a click listener, a show flag and a loading
 * flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose bits are set, so several setter calls before a pass still cost one pass. Clicks on
 * the stop icon and the complete row go through two callback objects into
 * _internalCallbackOnClick, which reads the listener when the click arrives, not when views are
 * bound.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class LayoutUploadProgressBindingImpl extends LayoutUploadProgressBinding  implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_progress has an id but no binding expression, so it is mapped by id into slot 4 of
        // the bindings array, which the constructor passes on as the TextView.
        sViewsWithIds.put(R.id.tv_progress, 4);
    }
    /**
     * Built with source id 2 and attached to llComplete; mCallback454 below uses id 1 for
     * iconStop, and both end at the same listener.
     */
    private final android.view.View.OnClickListener mCallback455;
    private final android.view.View.OnClickListener mCallback454;

    public LayoutUploadProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 hold the tagged bound views and index 4 the id-only view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutUploadProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read to locate each view; setRootTag then
        // records this binding on the root.
        this.flUpload.setTag(null);
        this.iconStop.setTag(null);
        this.llComplete.setTag(null);
        this.llUploading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback455 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback454 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Runs last, after both callbacks exist, because the first executeBindings pass attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh: it matches every mask tested in executeBindings
                // (0xa, 0x8, 0xc). Assigning rather than OR-ing replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id is the one the matching setter passes to notifyPropertyChanged; any
        // other id changes nothing and returns false. Casting a null to boolean throws
        // NullPointerException.
        boolean variableSet = true;
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setShow((boolean) variable);
        }
        else if (154 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1: the callbacks read mOnClickListener at
            // click time, so a new listener takes effect without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, which updates flUpload's visibility and nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, which updates llComplete and llUploading together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is tracked and there
        // is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int javaLangObjectNullBoolean = 0;
        boolean show = mShow;
        int isShowInvisibleInt = 0;
        java.lang.Boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int isLoadingInvisibleInt = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            if(show) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read isLoading
        androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        // read show ? View.VISIBLE : View.GONE
        isShowInvisibleInt = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isLoading ? View.GONE : View.VISIBLE
        isLoadingInvisibleInt = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read isLoading ? View.VISIBLE : View.GONE
        javaLangObjectNullBoolean = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // Example: after setShow(false) alone, dirtyFlags is 0x2, so only this branch runs and
        // flUpload becomes GONE; the 0xc branch is skipped and both rows keep their last
        // visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            this.flUpload.setVisibility(isShowInvisibleInt);
        }
        // Click callbacks are attached only on a full refresh, which the constructor's
        // invalidateAll guarantees once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconStop.setOnClickListener(mCallback454);
            this.llComplete.setOnClickListener(mCallback455);
        }
        // The two rows are always opposite: isLoading true gives llComplete GONE and llUploading
        // VISIBLE, and false gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llComplete.setVisibility(isLoadingInvisibleInt);
            this.llUploading.setVisibility(javaLangObjectNullBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two bound views (ids 1 and 2) forward their clicks
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
