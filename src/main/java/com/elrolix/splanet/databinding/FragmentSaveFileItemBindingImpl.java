/*
 * Binds a layout made of a root RelativeLayout, an included title bar, a list area and three text
 * views to two variables: an upload location string and a click listener. Each setter records its
 * change as a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. tvCreate and tvSave get fixed
 * callbacks that route back through _internalCallbackOnClick to whatever listener is current when
 * the click happens. The included title binding is invalidated, given the lifecycle owner and
 * rebound together with this one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class FragmentSaveFileItemBindingImpl extends FragmentSaveFileItemBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, matching the count passed to mapBindings; slot 4 is filled by the
        // included title layout attached under slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {4},
            new int[] {R.layout.layout_title_level_third});
        // Views that have ids but no bound expressions, mapped to their slot in the bindings array
        // so mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.sticky_header_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Bits: 0x1 the included title changed, 0x2 upload location, 0x4 click listener, 0x8
     * invalidate all. Starting at -1 sets every bit before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentSaveFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSaveFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included title binding, which
        // onFieldChange handles; each cast's index must match the slots registered in the static
        // block.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.planet_views.UploadFileEmptyView) bindings[8]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.elrolix.splanet.planet_group_adapter.widget.StickyHeaderLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreate.setTag(null);
        this.tvSave.setTag(null);
        this.tvSaveLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches both callbacks and sets the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x8 alone is enough because every mask tested in
                // executeBindings includes it.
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
        // Pending work in the included title binding counts as pending here too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are passed to notifyPropertyChanged by the setters; any other id returns
        // false to show the variable does not belong to this layout.
        if (172 == variableId) {
            setUploadLocation((java.lang.String) variable);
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
    public void setUploadLocation(@Nullable java.lang.String UploadLocation) {
        // Only the dirty bit is guarded by the lock; the field itself is stored before it.
        this.mUploadLocation = UploadLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // Only a whole-binding change (BR._all) of the included title is tracked; any other field
        // id returns false.
        if (fieldId == com.elrolix.splanet.BR._all) {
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
            // Snapshot and clear under the lock, so a setter called during binding sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String uploadLocation = mUploadLocation;
        // Example: after only setOnClickListener the flags are 0x4, and 0x4 & 0xc is nonzero, so
        // only the title listener is reassigned; the callbacks and text are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTitle.setOnClickListener((android.view.View.OnClickListener)mOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCreate.setOnClickListener(mCallback39);
            this.tvSave.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveLocation, uploadLocation);
        }
        // Runs the included title binding's pending bindings after this binding's own.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onClickListenerNotNull = false;
        // The listener is read at click time, so tvCreate and tvSave keep the same callbacks
        // across listener changes; a null listener makes the click do nothing.
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // Both source ids forward to the same listener, which receives the clicked view and can
        // tell the two apart by it.
        switch(sourceId) {
            case 1: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0)
;
                }
                break;
            }
            case 2: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0)
;
                }
                break;
            }
        }
    }
}
