/*
 * Sets the email-code screen's views from three bound values: two booleans that show or hide the
 * two clear rows, and one click listener. Each setter ORs its own bit into mDirtyFlags and queues
 * a rebind. executeBindings takes and clears the flags under the lock and applies only the blocks
 * whose mask they hit, then runs the included title's bindings. The bits are 0x1 for
 * onFieldChange, 0x2 for codeLength, 0x4 for the listener, 0x8 for phoneLength and 0x10 for a full
 * rebind.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.activity_get_email_code: sets the views from the bound values.
 */
public class ActivityGetEmailCodeBindingImpl extends ActivityGetEmailCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are 0 for the root, 1 to 6 for the views that take bound values, 7 for the
        // included title under slot 0, and 8 and 9 for the two inputs registered by id. The count
        // must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_level_second"},
            new int[] {7},
            new int[] {R.layout.layout_title_level_second});
        // The inputs have no binding expression and are reached through these id-to-slot entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.et_code, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGetEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so etCode comes from slot 9 and etEmail
        // from slot 8, matching the id map. The 1 is the local field count that onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used on each bound view.
        this.mboundView0.setTag(null);
        this.llPhoneDel.setTag(null);
        this.tvPhoneDel.setTag(null);
        this.tvObtainCode.setTag(null);
        this.llCodeDel.setTag(null);
        this.tvCodeDel.setTag(null);
        this.tvVerify.setTag(null);
        // Records this binding on the root view so it can be looked up later.
        setRootTag(root);
        // Forces a first pass. With both booleans still false, both clear rows start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks, so the next pass reapplies both visibilities and
                // the listener.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated separately because it keeps its own flags.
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
        // The title's pending work also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two boolean ids cast to Boolean and unbox. A null value throws NullPointerException,
        // and a value of the wrong type throws ClassCastException. Unknown ids return false.
        if (178 == variableId) {
            setCodeLength((java.lang.Boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (182 == variableId) {
            setPhoneLength((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeLength(boolean CodeLength) {
        this.mCodeLength = CodeLength;
        synchronized(this) {
            // Only the codeLength bit is set, so the next pass changes just llCodeDel's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener bit selects the block that reassigns every click target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setPhoneLength(boolean PhoneLength) {
        this.mPhoneLength = PhoneLength;
        synchronized(this) {
            // Only bit 0x8 is set, which reaches just the llPhoneDel block.
            mDirtyFlags |= 0x8L;
        }
        // Listeners are notified before the rebind is queued, and requestRebind only schedules the
        // pass.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (fieldId 0) is bound again.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // localFieldId must be 0, so this sets 0x1, a bit that none of the three masks
                // includes.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean codeLength = mCodeLength;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean phoneLength = mPhoneLength;
        // 0x12 is the codeLength bit plus the full bit. For example, after setPhoneLength(true)
        // the flags are 0x8, and 0x8 & 0x12 = 0, so llCodeDel is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.llCodeDel.setVisibility(codeLength ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x14 is the listener bit plus the full bit. A visibility-only change skips this block.
        if ((dirtyFlags & 0x14L) != 0) {
            // Every clickable view and the title share one listener, so the handler must branch on
            // the clicked view.
            this.layoutTitle.setOnClickListener(onClickListener);
            this.llCodeDel.setOnClickListener(onClickListener);
            this.llPhoneDel.setOnClickListener(onClickListener);
            this.tvCodeDel.setOnClickListener(onClickListener);
            this.tvObtainCode.setOnClickListener(onClickListener);
            this.tvPhoneDel.setOnClickListener(onClickListener);
            this.tvVerify.setOnClickListener(onClickListener);
        }
        // Continuing the example, 0x8 & 0x18 = 0x8, so llPhoneDel becomes VISIBLE when phoneLength
        // is true and GONE when it is false.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llPhoneDel.setVisibility(phoneLength ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the title's pending bindings after it has received the listener in this pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
