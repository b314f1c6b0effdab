/*
 * Binds the save-file fragment layout: it fills the base view fields from tagged and id-matched
 * views and passes one click listener to the title include. It shows the upload location in a text
 * view and sends taps on the create and save buttons to that listener. Setters and title change
 * notices set bits in mDirtyFlags and request a rebind. executeBindings reads and clears the bits
 * under a lock and applies only the updates whose bits are set.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

public class FragmentSaveFileBindingImpl extends FragmentSaveFileBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the root at slot 0 holds the title include at slot 4, and slots 1 to
        // 3 are the tagged text views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {4},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        // Views matched by id take slots 5 to 9, which must line up with the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.refresh, 5);
        sViewsWithIds.put(com.elrolix.splanet.R.id.sticky_header_layout, 6);
        sViewsWithIds.put(com.elrolix.splanet.R.id.recycler_view, 7);
        sViewsWithIds.put(com.elrolix.splanet.R.id.empty_view, 8);
        sViewsWithIds.put(com.elrolix.splanet.R.id.ll_bottom, 9);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mTvCreateCallback;
    private final android.view.View.OnClickListener mTvSaveCallback;

    public FragmentSaveFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSaveFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, field 0, the title include. The views are passed in
        // the base constructor's order, so tvSaveLocation comes from slot 1 although it is the
        // last argument.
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
        mTvCreateCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mTvSaveCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the setup bit 0x8, which every branch of executeBindings tests. The
                // next pass therefore attaches the callbacks, passes the listener on and sets the
                // location text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 172 is the upload location and id 152 the click listener; any other id returns false.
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
    public void setUploadLocation(java.lang.String UploadLocation) {
        this.mUploadLocation = UploadLocation;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the location text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 only passes the listener to the title again. The button callbacks read
            // mOnClickListener when tapped, so they need no update.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks a pending rebind. executeBindings never tests bit 0x1, but it clears
                    // the bit and then runs the title's own bindings.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadLocation = mUploadLocation;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xc is the listener bit plus the setup bit.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCreate.setOnClickListener(mTvCreateCallback);
            this.tvSave.setOnClickListener(mTvSaveCallback);
        }
        // 0xa is the location bit plus the setup bit. After setUploadLocation the flags are 0x2,
        // and 0x2 & 0xa is 2, so the text is set while the 0xc and 0x8 branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveLocation, uploadLocation);
        }
        executeBindingsOn(layoutTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at tap time, so one set after the last rebind still receives button
        // taps.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Both sources hand the clicked view to the same listener, which can tell the buttons
        // apart by that view. A null listener ignores the tap, and an unknown sourceId does
        // nothing.
        switch(sourceId) {
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): uploadLocation
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
