/*
 * Binds the safebox file-list fragment layout: one object holds the root, an inner container, a
 * tappable image and two included layouts, and it routes a single click listener to both the image
 * and the title include. Setters and change notices from the includes set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under a lock and applies
 * only the matching updates.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

public class FragmentSafeboxFilelistBindingImpl extends FragmentSafeboxFilelistBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root at slot 0 holds the title include at slot 3, and the inner
        // RelativeLayout at slot 1 holds the upload-progress include at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {3},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        sIncludes.setIncludes(1, 
            new String[] {"layout_upload_progress"},
            new int[] {4},
            new int[] {com.elrolix.splanet.R.layout.layout_upload_progress});
        // Views matched by id take slots 5 to 7, and these indexes must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.refresh, 5);
        sViewsWithIds.put(com.elrolix.splanet.R.id.recycler_view, 6);
        sViewsWithIds.put(com.elrolix.splanet.R.id.empty_view, 7);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.view.View.OnClickListener mIvPubCallback;

    public FragmentSafeboxFilelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSafeboxFilelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the upload include and field 1 the title
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[3]
            , (com.elrolix.splanet.databinding.LayoutUploadProgressBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.ivPub.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mIvPubCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the setup bit 0x8 is kept; the next
                // executeBindings then attaches the ivPub callback and passes the listener to the
                // title.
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
        // Pending work in either include also counts, because their bindings run from this
        // binding's executeBindings.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 152 is accepted, and any other id returns false; a value of the wrong
        // type fails the cast.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 only makes the title include get the new listener; ivPub needs nothing,
            // because its callback reads the listener on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both handlers only mark a dirty bit for fieldId 0. executeBindings never tests
                // 0x1 or 0x2, but it clears them, and they keep hasPendingBindings true until
                // then.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, because the callback object never changes.
            this.ivPub.setOnClickListener(mIvPubCallback);
        }
        // 0xc is the listener bit plus the setup bit. After setOnClickListener the flags are 0x4,
        // and 0x4 & 0xc is 4, so the title gets the listener while the 0x8 branch above is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutUpload);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // sourceId is not checked because ivPub is the only source, and a null listener turns the
        // tap into a no-op.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUpload
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
