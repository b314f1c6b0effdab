/*
 * Binds the set-name screen. It shows accountText in an untagged text view, routes clicks on the
 * parent layout and the next-step button through two wrappers to one shared listener, and passes
 * that listener to the included title. Setters set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits and applies only the updates whose bits are set;
 * 0x8 marks a full invalidate that every update test includes. The included title is invalidated,
 * checked for pending work and given the lifecycle owner alongside this binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserSetNameBindingImpl extends ActivityUserSetNameBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: the root llParent at 0, the account text view at 1, tvNextStep at 2,
        // the included title at 3, and etName at 4. etName has an id but no binding expression, so
        // it is mapped through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {3},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_name, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityUserSetNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserSetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 3's included title, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNextStep.setTag(null);
        setRootTag(root);
        // listeners
        mCallback417 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the parent layout's wrapper and 2 to the next-step button's, as
        // attached in executeBindings.
        mCallback416 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x8 still refreshes everything, because each test in
                // executeBindings (0xc, 0x8 and 0xa) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 175 and 152 return false. A non-String for 175 throws ClassCastException,
        // while null is a valid account text.
        if (175 == variableId) {
            setAccountText((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountText(@Nullable String AccountText) {
        // Bit 0x2 makes the next bind push this text into the view at slot 1.
        // notifyPropertyChanged(175) informs observers of this binding.
        this.mAccountText = AccountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x4 updates only the title's listener. The two wrappers read mOnClickListener at
        // click time, so they see the new listener without a rebind.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // A whole-object change of the title sets 0x1. No test in executeBindings reads that bit,
        // so it only marks a bind as pending.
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
        // Copy-and-clear under the lock, so bits set by a setter during this bind trigger another
        // pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountText = mAccountText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xc means the listener changed or a full invalidate; a null listener is forwarded to the
        // title as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Clicks on the parent layout and on the button both reach the same listener, which
            // tells them apart by the View argument.
            this.llParent.setOnClickListener(mCallback416);
            this.tvNextStep.setOnClickListener(mCallback417);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa means accountText changed (0x2) or a full invalidate; the value read above,
            // including null, goes to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountText);
        }
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the clicked view to the listener current at click time, and do
        // nothing when it is null.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNu = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNu) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNu = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNu) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Each wrapper is created once in the constructor; its source id, not the number in its name,
     * selects its case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback417;
    private final android.view.View.OnClickListener mCallback416;
    // dirty flag: 0x1 layoutTitle, 0x2 accountText, 0x4 onClickListener, 0x8 static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
