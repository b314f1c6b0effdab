/*
 * Binds a layout to two variables, an Integer role id and a click listener; the layout's root
 * LinearLayout holds an included third-level title, three sections whose enabled state follows the
 * role, and a send button. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, applies only the updates they
 * touch, and then rebinds the included title. The constructor creates four click wrappers once,
 * and each one forwards through _internalCallbackOnClick to the listener that is set when the
 * click happens, so the listener can be set or replaced after binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class FragmentAddMemberLayoutBindingImpl extends FragmentAddMemberLayoutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 is the root, and its include of layout_title_level_third fills slot 11 of the 16-slot
     * bindings array; the constructor casts that slot to the title binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {11},
            new int[] {R.layout.layout_title_level_third});
        // These views are found by id instead of by binding tag, and each goes to the slot given
        // here; slots 12 to 15 are passed to the superclass but are never updated by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.concat_view, 12);
        sViewsWithIds.put(R.id.concat_info, 13);
        sViewsWithIds.put(R.id.message_views, 14);
        sViewsWithIds.put(R.id.remark_content, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2, mboundView5 and mboundView8 have no public field, and their enabled state
     * follows roleId 2, 3 and 4 respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * The four click wrappers use source ids 2, 3, 1 and 4, and executeBindings attaches them to
     * advancedView, ordinaryView, managerView and sendBt in that order; the id comes back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the inflated tree and returns 16 views, indexed as laid out in sIncludes
     * and sViewsWithIds, and the private constructor unpacks that array.
     */
    public FragmentAddMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar binding,
        // and its changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Button) bindings[10]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[11]
            );
        this.advancedContentView.setTag(null);
        this.advancedView.setTag(null);
        this.managerContentView.setTag(null);
        this.managerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ordinaryContentView.setTag(null);
        this.ordinaryView.setTag(null);
        this.sendBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // Must come after the wrappers are created, because it marks everything for the first bind
        // and that bind is where the wrappers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR, so the all-ones start value is replaced; 0x8 alone
                // makes executeBindings redo both the role-driven enabled states and the listener
                // wiring.
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated on its own.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by numeric id; any id other than 107 or 152 returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 107: roleId, 152: onClickListener
        if (107 == variableId) {
            setRoleId((java.lang.Integer) variable);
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
    public void setRoleId(@Nullable java.lang.Integer RoleId) {
        this.mRoleId = RoleId;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute the enabled state of the six
            // role-dependent views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x4, because the click wrappers read
            // mOnClickListener at click time; a new listener therefore takes effect without
            // rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding, counted in the field count of 1
                // that the constructor passes to the superclass.
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding ToolbarLayout, int fieldId) {
        // 0: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit, and returning true tells the superclass that the
                    // change counts and a rebind is wanted.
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a new bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer roleId = mRoleId;
        boolean roleIdIdentical3 = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean roleIdIdentical2 = false;
        boolean roleIdIdentical1 = false;

        // Mask 0xa is roleId (0x2) or invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null roleId into 0, so a null role matches none of 2, 3 or 4 and
            // all six views are disabled. For example, roleId 3 makes only roleIdIdentical1 true,
            // which enables advancedContentView and mboundView5 and disables the other four.
            roleIdIdentical3 = androidx.databinding.ViewDataBinding.safeUnbox(roleId) == (4);
            roleIdIdentical2 = androidx.databinding.ViewDataBinding.safeUnbox(roleId) == (2);
            roleIdIdentical1 = androidx.databinding.ViewDataBinding.safeUnbox(roleId) == (3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.advancedContentView.setEnabled(roleIdIdentical1);
            this.managerContentView.setEnabled(roleIdIdentical2);
            this.mboundView2.setEnabled(roleIdIdentical2);
            this.mboundView5.setEnabled(roleIdIdentical1);
            this.mboundView8.setEnabled(roleIdIdentical3);
            this.ordinaryContentView.setEnabled(roleIdIdentical3);
        }
        // Only a full invalidation wires the click wrappers, and the constructor does that once;
        // no rewiring is needed later because each wrapper looks up the listener on every click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.advancedView.setOnClickListener(mCallback69);
            this.managerView.setOnClickListener(mCallback68);
            this.ordinaryView.setOnClickListener(mCallback70);
            this.sendBt.setOnClickListener(mCallback71);
        }
        // The included title's bindings run after this binding's own, whatever bits were set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean onClickListenerJavaLangObjectNull = false;
        // Each source id takes the same path: the current listener, when it is not null, receives
        // the clicked view, so the listener tells the four views apart by that argument. A click
        // with no listener set is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): roleId
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
