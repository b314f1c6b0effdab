/*
 * Pushes one click listener into ten buttons and an included title bar, and stores a version
 * string. Each setter sets a dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits, applies the listener when bit 0x2 or 0x8 is set,
 * and runs the title's own pass.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.activity_manager_test: sets the views from the bound values.
 */
public class ActivityManagerTestBindingImpl extends ActivityManagerTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 10 are the buttons, and 11 is the included title,
        // placed under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_level_second"},
            new int[] {11},
            new int[] {R.layout.layout_title_level_second});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManagerTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityManagerTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the title binding, which is watched as localFieldId 0. The views
        // go in the superclass parameter order, not by slot, so bindings[9] is passed first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once mapBindings has put that view in the array.
        this.mboundView0.setTag(null);
        this.btnGetId.setTag(null);
        this.btnGetVfEncr.setTag(null);
        this.btnCreateSfEncr.setTag(null);
        this.btnGetGroupPin.setTag(null);
        this.btnGetAdminPin.setTag(null);
        this.btnSendInvite.setTag(null);
        this.btnGetInvite.setTag(null);
        this.btnGetCompanyEncr.setTag(null);
        this.btnAllowInvite.setTag(null);
        this.btnGetFile.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the title as well lets its own views refresh in the same pass.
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
        // Id 152 goes to the listener and 17 goes to the version. Any other id returns false, and
        // a value of the wrong type fails its cast.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setVersion((java.lang.String) variable);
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
            // The lock keeps this OR from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Bit 0x4 marks the version; 0x4 & 0xa is 0, so this bit alone updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (fieldId 0) is bound again.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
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
            // Copying and clearing under the lock means that a setter running during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String version = mVersion;
        // 0xa is listener (0x2) or full rebind (0x8). After the constructor the flags are 0x8, so
        // all eleven views get the listener, even a null one, and the listener must tell clicks
        // apart by the view it receives.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
            this.btnAllowInvite.setOnClickListener(onClickListener);
            this.btnCreateSfEncr.setOnClickListener(onClickListener);
            this.btnGetAdminPin.setOnClickListener(onClickListener);
            this.btnGetCompanyEncr.setOnClickListener(onClickListener);
            this.btnGetFile.setOnClickListener(onClickListener);
            this.btnGetGroupPin.setOnClickListener(onClickListener);
            this.btnGetId.setOnClickListener(onClickListener);
            this.btnGetInvite.setOnClickListener(onClickListener);
            this.btnGetVfEncr.setOnClickListener(onClickListener);
            this.btnSendInvite.setOnClickListener(onClickListener);
        }
        // Runs the title's pending bindings after its listener has been set above.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
