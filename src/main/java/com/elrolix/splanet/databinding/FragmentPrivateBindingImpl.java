/*
 * Concrete binding for the private file layout. mapBindings fills eight slots from two include
 * tables and an id table, and the constructor casts them into the base fields, clears the tags on
 * the tag-bound views, creates a click callback for the image view and invalidates everything.
 * Setting the listener, or a change in either nested binding, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings consumes the bits, wires the image view and title bar, then
 * runs the nested bindings. Clicks on the image view arrive through _internalCallbackOnClick,
 * which forwards them to whatever listener is current.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;

public class FragmentPrivateBindingImpl extends FragmentPrivateBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the title layout into slot 3, and slot 1 includes the upload layout into
        // slot 4. Slot 2 has no id entry and holds the image view, and the ids fill slots 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {3},
            new int[] {R.layout.layout_title_level_third});
        sIncludes.setIncludes(1, 
            new String[] {"layout_upload_progress"},
            new int[] {4},
            new int[] {R.layout.layout_upload_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Wraps this binding with source id 1, so a click on the image view calls
     * _internalCallbackOnClick rather than a stored listener.
     */
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Bit map: 0x1 upload block changed, 0x2 title changed, 0x4 listener set, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[3]
            , (com.elrolix.splanet.databinding.LayoutUploadProgressBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Tags on the views bound without an id are cleared once those views are mapped.
        this.ivPub.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings pass can attach it.
        mCallback26 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with the full-invalidation bit and invalidates both
                // nested bindings as well.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        layoutUpload.invalidateAll();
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
        if (layoutUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 152 is handled, routed to setOnClickListener; any other id returns false.
        boolean variableSet = true;
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Locked so that the bit cannot be dropped by a concurrent executeBindings reset.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the upload block and 1 is the title. Each sets its own bit only for
        // field id 0 of the nested binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpload((com.elrolix.splanet.databinding.LayoutUploadProgressBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUpload(com.elrolix.splanet.databinding.LayoutUploadProgressBinding LayoutUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The image view gets the callback only on full invalidation, because the callback reads
        // mOnClickListener at click time and a later setOnClickListener needs no reassignment. For
        // example, after setup setOnClickListener leaves dirty bits 0x4, which fails this mask but
        // passes 0xc below, so only the title bar is updated.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivPub.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // The nested bindings run after the title receives its listener. The upload block is given
        // no listener here.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutUpload);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, and sourceId is not checked since only one callback
        // exists. The flag is true when a listener is set; with no listener the click is ignored.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
}
