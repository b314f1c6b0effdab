/*
 * Binds the share-member layout: the authority string is shown in a TextView, taps on the
 * authority row go to the current click listener, and the included send-style title is rebound
 * along with it. Each setter marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, applies only the affected updates, and then rebinds the title. The
 * single click wrapper is attached once and looks up the listener at click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class FragmentAddShareMemberLayoutBindingImpl extends FragmentAddShareMemberLayoutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * The root's include of layout_title_level_send goes to slot 3 of a 6-slot bindings array, and
     * et_member and tv_right_action are found by id into slots 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_send"},
            new int[] {3},
            new int[] {R.layout.layout_title_level_send});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_member, 4);
        sViewsWithIds.put(R.id.tv_right_action, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 is the TextView that displays the authority string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback273;

    public FragmentAddShareMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddShareMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 3 and 5 become etMember, rlAuthority, toolbarLayout and tvRightAction; the 1
        // is the observed local field count, with field 0 being the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSendBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAuthority.setTag(null);
        setRootTag(root);
        // listeners
        mCallback273 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Runs after the source-id 1 wrapper is created so the first bind can attach it, and marks
        // everything for that first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full rebind and replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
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
        // Id 152 sets the listener and id 85 sets the authority; any other id returns false, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        // 152: onClickListener, 85: authority
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setAuthority((java.lang.String) variable);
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
            // Bit 0x2 drives no view update, because the click wrapper reads mOnClickListener on
            // every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setAuthority(@Nullable java.lang.String Authority) {
        this.mAuthority = Authority;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings push the new text into mboundView2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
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
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleLevelSendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleLevelSendBinding ToolbarLayout, int fieldId) {
        // 0: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit, and returning true asks for a rebind.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String authority = mAuthority;

        // Mask 0xc is authority (0x4) or invalidateAll (0x8); a null authority is passed to the
        // adapter as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authority);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The wrapper is attached only on a full invalidation, which the constructor performs
            // once.
            this.rlAuthority.setOnClickListener(mCallback273);
        }
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean onClickListenerJavaLangObjectNull = false;
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        // sourceId is not checked because only one wrapper exists; a tap with no listener set is
        // ignored.
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): authority
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
