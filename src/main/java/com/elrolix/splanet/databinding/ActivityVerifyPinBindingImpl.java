/*
 * Binds the PIN verification screen: it fills an account label and an error label, shows or hides
 * the PIN delete controls and the error text, enables or disables input by a lock flag, and sends
 * every click to one listener. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values to views. The included title binding is invalidated, observed and
 * executed along with this one. Five numbered click callbacks all funnel through
 * _internalCallbackOnClick.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ActivityVerifyPinBindingImpl extends ActivityVerifyPinBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are reserved for mapped views; the include inside the view at slot 1 goes
        // into slot 9 and uses the second-level title layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_level_second"},
            new int[] {9},
            new int[] {R.layout.layout_title_level_second});
        // Views that have an id but no binding expression still get slots, here 10 and 11, so the
        // base constructor can be handed them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_indicate, 10);
        sViewsWithIds.put(R.id.tip, 11);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the full-refresh
     * bit 0x100. Each setter owns one lower bit (lock 0x2, accountText 0x4, listener 0x10,
     * pswLength 0x20, smallPinError 0x40, errorText 0x80), and 0x1 marks a change in the title
     * binding.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView tvAccount;
    @NonNull
    private final android.widget.TextView tvError;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mFindPinCallback;
    @Nullable
    private final android.view.View.OnClickListener mPswDelCallback;
    @Nullable
    private final android.view.View.OnClickListener mLockCallback;
    @Nullable
    private final android.view.View.OnClickListener mPswDelTextCallback;
    @Nullable
    private final android.view.View.OnClickListener mParentCallback;

    public ActivityVerifyPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 12-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the title binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags leaves the views without the markers mapBindings used to locate them.
        this.etPsw.setTag(null);
        this.findPin.setTag(null);
        this.llParent.setTag(null);
        this.llPswDel.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvAccount = (android.widget.TextView) bindings[2];
        this.tvAccount.setTag(null);
        this.tvError = (android.widget.TextView) bindings[3];
        this.tvError.setTag(null);
        this.rlLock.setTag(null);
        this.tvPswDel.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mFindPinCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mPswDelCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mLockCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mPswDelTextCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mParentCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first binding pass sees every field initialised.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because every update mask in
                // executeBindings includes 0x100. The title binding is invalidated too, so it
                // redraws in the same pass.
                mDirtyFlags = 0x100L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included title still has unapplied
        // bits.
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
        // Each recognised variable id routes to its typed setter; an unknown id changes nothing
        // and returns false, so the caller knows it was not consumed. A null passed for a boolean
        // setter fails on unboxing.
        boolean variableSet = true;
        if (139 == variableId) {
            setLock((boolean) variable);
        }
        else if (175 == variableId) {
            setAccountText((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setPswLength((boolean) variable);
        }
        else if (147 == variableId) {
            setSmallPinError((boolean) variable);
        }
        else if (114 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLock(boolean Lock) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules the view update.
        this.mLock = Lock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setAccountText(@Nullable java.lang.String AccountText) {
        this.mAccountText = AccountText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable java.lang.String Tip) {
        this.mTip = Tip;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setPswLength(boolean PswLength) {
        this.mPswLength = PswLength;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSmallPinError(boolean SmallPinError) {
        this.mSmallPinError = SmallPinError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included title binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // Field id 0 sets bit 0x1 so a rebind is pending; returning true reports the change as
        // handled.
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
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so all views in this pass see one consistent set of
        // values.
        boolean lock = mLock;
        java.lang.String accountText = mAccountText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean pswLength = mPswLength;
        boolean smallPinError = mSmallPinError;
        java.lang.String errorText = mErrorText;
        int errorVisibility = 0;
        int pswDelVisibility = 0;
        boolean unlocked = false;

        // Each mask pairs a property bit with 0x100. For example, setLock(true) alone leaves flags
        // at 0x2; 0x2 & 0x102 is nonzero, so unlocked becomes false, and the later block disables
        // etPsw and rlLock's click.
        if ((dirtyFlags & 0x102L) != 0) {
            if((dirtyFlags & 0x102L) != 0) {
                if(lock) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            unlocked = !lock;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if((dirtyFlags & 0x120L) != 0) {
                if(pswLength) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // INVISIBLE rather than GONE keeps the delete controls' space in the layout when
            // pswLength is false.
            pswDelVisibility = ((pswLength) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if((dirtyFlags & 0x140L) != 0) {
                if(smallPinError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // INVISIBLE keeps tvError's space reserved, so showing or hiding the error does not
            // shift the layout.
            errorVisibility = ((smallPinError) ? View.VISIBLE : View.INVISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {
            // input and lock button only react while not locked
            this.etPsw.setEnabled(unlocked);
            // The adapter attaches mLockCallback and sets rlLock's clickable state to unlocked, so
            // while lock is true the view stops taking taps even though the callback stays
            // attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rlLock, mLockCallback, unlocked);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // These callback objects never change, so they are attached only on the full-refresh
            // bit 0x100.
            this.findPin.setOnClickListener(mFindPinCallback);
            this.llParent.setOnClickListener(mParentCallback);
            this.llPswDel.setOnClickListener(mPswDelCallback);
            this.tvPswDel.setOnClickListener(mPswDelTextCallback);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // 0x110 means the title is given the raw listener again whenever it changes or on a
            // full refresh.
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.llPswDel.setVisibility(pswDelVisibility);
            this.tvPswDel.setVisibility(pswDelVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Updated only when accountText (0x4) changes or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, accountText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.tvError.setVisibility(errorVisibility);
        }
        // Runs the title binding's own pending updates in the same pass, after this binding's
        // views.
        executeBindingsOn(layoutTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The source id picks a case, but every case does the same thing: the clicked view goes to
        // mOnClickListener, read at click time, and a null listener makes the click a no-op. The
        // listener must therefore tell views apart by the View argument.
        switch(sourceId) {
            case 4: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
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
