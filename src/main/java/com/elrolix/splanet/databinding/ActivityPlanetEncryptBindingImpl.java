/*
 * Connects the activity_planet_encrypt layout to its variables. Each setter stores a value, ORs
 * one bit into mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later snapshots and clears the flags, pushes only the changed values into the
 * views, then rebinds the included title layout. Five click proxies built in the constructor route
 * clicks from llParent, llPswDel, tvPswDel, findPin and rlLock back through
 * _internalCallbackOnClick to whatever onClickListener is set at click time.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrolix.splanet.R;

public class ActivityPlanetEncryptBindingImpl extends ActivityPlanetEncryptBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include inside slot 1 (llParent) is layout_title_level_second, and its binding goes
        // to slot 9, which the constructor casts to LayoutTitleLevelSecondBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_level_second"},
            new int[] {9},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        // Views that have an id but no expressions still get slots: iv_indicate at 10 and tip at
        // 11, so the base class can expose them as ivIndicate and tip.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_indicate, 10);
        sViewsWithIds.put(R.id.tip, 11);
    }
    /**
     * Bits: 0x1 title layout change, 0x2 lock, 0x4 accountText, 0x10 onClickListener, 0x20
     * pswLength, 0x40 smallPinError, 0x80 errorText, 0x100 full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback457;
    @Nullable
    private final android.view.View.OnClickListener mCallback459;
    @Nullable
    private final android.view.View.OnClickListener mCallback461;
    @Nullable
    private final android.view.View.OnClickListener mCallback458;
    @Nullable
    private final android.view.View.OnClickListener mCallback460;

    public ActivityPlanetEncryptBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPlanetEncryptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the only observed slot is the included title binding,
        // handled by case 0 in onFieldChange.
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
        // Clears the tag on each view that carries a binding expression once the view has been
        // located.
        this.etPsw.setTag(null);
        this.findPin.setTag(null);
        this.llParent.setTag(null);
        this.llPswDel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlLock.setTag(null);
        this.tvPswDel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback457 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 llParent, 2 llPswDel, 3 tvPswDel, 4 findPin, 5 rlLock, matching the
        // listeners attached in executeBindings; each id selects a case in
        // _internalCallbackOnClick.
        mCallback459 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback461 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback458 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback460 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // Runs last so that all fields and click proxies exist before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by 0x100, which every mask
                // tested in executeBindings contains.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the included title layout too, so a full refresh reaches its views.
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
        // Pending work in the included layout counts as pending for this binding.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; each branch calls the matching setter, which passes the
        // same id to notifyPropertyChanged. Unknown ids return false. The boolean casts unbox, so
        // a null value for lock, pswLength or smallPinError throws NullPointerException.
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
        this.mLock = Lock;
        // The bit is set under the same lock executeBindings uses, so a change made during a
        // rebind is either in that snapshot or kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        // Example: setLock(true) sets 0x2; the next executeBindings matches mask 0x102, computes
        // lockEtPswEnabled = false, disables etPsw and makes rlLock unclickable.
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
    public void setPswLength(boolean pswLength) {
        this.mPswLength = pswLength;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        // Example: setPswLength(false) sets 0x20, so mask 0x120 matches and llPswDel and tvPswDel
        // become INVISIBLE.
        super.requestRebind();
    }
    @Override
    public void setSmallPinError(boolean smallPinError) {
        this.mSmallPinError = smallPinError;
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title layout observes the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, the only observed slot declared in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // Only field id 0 marks bit 0x1, and returning true tells the base class a rebind is
        // needed; any other id is ignored.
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
        synchronized(this) {
            // Copying and clearing under the lock lets setters run meanwhile; anything they set
            // after this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, outside the lock, so every view in this pass sees
        // the same values.
        boolean lock = mLock;
        java.lang.String accountText = mAccountText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean pswLength = mPswLength;
        boolean smallPinError = mSmallPinError;
        java.lang.String errorText = mErrorText;
        boolean lockEtPswEnabled = false;
        int pswLengthVisibleInvisible = 0;
        int pinErrorVisibilityVisibleInvisible = 0;

        // Mask 0x102 pairs the lock bit with the full-invalidate bit; each variable below is
        // paired with 0x100 the same way.
        if ((dirtyFlags & 0x102L) != 0) {
            if((dirtyFlags & 0x102L) != 0) {
                if(lock) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read !lock
            lockEtPswEnabled = !lock;
        }
        // INVISIBLE rather than GONE keeps the delete controls' space in the layout when pswLength
        // is false.
        if ((dirtyFlags & 0x120L) != 0) {
            if((dirtyFlags & 0x120L) != 0) {
                if(pswLength) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read pswLength ? View.VISIBLE : View.INVISIBLE
            pswLengthVisibleInvisible = ((pswLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // smallPinError drives only mboundView3's visibility; its text comes from errorText under
        // mask 0x180, so the two change independently.
        if ((dirtyFlags & 0x140L) != 0) {
            if((dirtyFlags & 0x140L) != 0) {
                if(smallPinError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read smallPinError ? View.VISIBLE : View.INVISIBLE
            pinErrorVisibilityVisibleInvisible = ((smallPinError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.etPsw.setEnabled(lockEtPswEnabled);
            // ViewBindingAdapter.setOnClick attaches the proxy and then sets clickable to
            // lockEtPswEnabled, so while lock is true rlLock does not respond.
            ViewBindingAdapter.setOnClick(this.rlLock, mCallback461, lockEtPswEnabled);
        }
        // The click proxies never change, so they are attached only on a full invalidate, not on
        // each variable change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.findPin.setOnClickListener(mCallback460);
            this.llParent.setOnClickListener(mCallback457);
            this.llPswDel.setOnClickListener(mCallback458);
            this.tvPswDel.setOnClickListener(mCallback459);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The title layout receives the listener itself, while this layout's views get proxies
            // that read it at click time.
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.llPswDel.setVisibility(pswLengthVisibleInvisible);
            this.tvPswDel.setVisibility(pswLengthVisibleInvisible);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, accountText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, errorText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView3.setVisibility(pinErrorVisibilityVisibleInvisible);
        }
        // Rebinds the included title layout after this layout's own views, in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each proxy received in the constructor; all five cases forward the
        // click the same way and differ only in the view clicked.
        switch(sourceId) {
            case 1: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;


                // The listener is read at click time, so clicks before setOnClickListener, or
                // after it is set to null, are dropped.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;


                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;


                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;


                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;


                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
