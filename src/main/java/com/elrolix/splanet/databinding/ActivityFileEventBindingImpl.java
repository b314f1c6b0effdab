/*
 * Binds the file event screen: the root RelativeLayout, an included third-level title bar, and the
 * refresh, list, empty and loading views found by ID. mDirtyFlags holds one bit per change source.
 * setOnClickListener and invalidateAll set bits and request a rebind. executeBindings clears the
 * bits and passes the listener to the title bar when either the listener bit or the full-refresh
 * bit is set. The title bar keeps its own state, so invalidation, pending checks, lifecycle and
 * binding are all forwarded to it too.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFileEventBindingImpl extends ActivityFileEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the include at 1, and the four ID-mapped views at 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {1},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.refresh, 2);
        sViewsWithIds.put(com.elrolix.splanet.R.id.recycler_view, 3);
        sViewsWithIds.put(com.elrolix.splanet.R.id.empty_file, 4);
        sViewsWithIds.put(com.elrolix.splanet.R.id.loading, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFileEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFileEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included title bar, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyView) bindings[4]
            , (LayoutTitleLevelThirdBinding) bindings[1]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[5]
            , (com.elrolix.splanet.planet_views.SlideRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, after every view field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full refresh. The only mask in executeBindings, 0xa, includes it.
            mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this layout or its included title bar still has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unlisted variable ID changes nothing and returns false.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setUploadLocation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets bit 0x2, which together with the full-refresh bit 0x8 makes the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setUploadLocation(@Nullable String UploadLocation) {
        this.mUploadLocation = UploadLocation;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // Only a change to all title bar properties marks bit 0x1 and asks for a rebind.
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setOnClickListener the flags are 0x2, and 0x2 & 0xa is nonzero, so the
        // title bar gets the listener. A title-bar-only change sets 0x1, which this mask skips.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // The included title bar binds its own pending changes after this layout.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
