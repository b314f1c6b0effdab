/*
 * Concrete binding for the offline file detail layout. The constructor lets mapBindings fill an
 * eight-slot array from the include table and the id table, hands the slots to the base class,
 * then calls invalidateAll so the first pass writes every bound value. Setters and nested-binding
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, applies only the affected updates to the two
 * included title bindings, and then runs their own pending bindings. Edit mode decides which title
 * is visible, and both titles share one click listener.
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

public class FragmentOfflineFileDetailBindingImpl extends FragmentOfflineFileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose includes fill slots 1 and 2. The ids below fill slots 3 to 7,
        // giving eight slots in total, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_offline_file_list", "layout_title_file_list_multi"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title_offline_file_list,
                R.layout.layout_title_file_list_multi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_file, 5);
        sViewsWithIds.put(R.id.empty_outline, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit map: 0x1 multi-select title changed, 0x2 plain title changed, 0x20 click listener set,
     * 0x40 edit flag set, 0x100 full invalidation. It starts as all ones until the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfflineFileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineFileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile) bindings[5]
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyOutline) bindings[6]
            , (com.elrolix.splanet.databinding.LayoutTitleOfflineFileListBinding) bindings[1]
            , (com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding) bindings[2]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[7]
            , (com.elrolix.splanet.planet_views.SlideRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag on the root is cleared before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a full invalidation replaces any partial bits.
                // Both nested bindings are invalidated too, so their values are rewritten in the
                // same pass.
                mDirtyFlags = 0x100L;
        }
        layoutTitle.invalidateAll();
        layoutTitleMulti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included title has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutTitleMulti.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter, and an unknown id returns false so the
        // caller can tell nothing was set. A value of the wrong type fails the cast, and null
        // passed for a boolean id fails on unboxing.
        boolean variableSet = true;
        if (189 == variableId) {
            setNameSort((boolean) variable);
        }
        else if (45 == variableId) {
            setTypeSort((boolean) variable);
        }
        else if (15 == variableId) {
            setTimeSort((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (240 == variableId) {
            setIsEdit((boolean) variable);
        }
        else if (84 == variableId) {
            setSortShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the flag: no dirty bit is set, no rebind is requested and executeBindings does
     * not read it. The same holds for setTypeSort, setTimeSort and setSortShow.
     */
    @Override
    public void setNameSort(boolean NameSort) {
        this.mNameSort = NameSort;
    }
    @Override
    public void setTypeSort(boolean TypeSort) {
        this.mTypeSort = TypeSort;
    }
    @Override
    public void setTimeSort(boolean TimeSort) {
        this.mTimeSort = TimeSort;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The bit is set under the lock shared with executeBindings, so it cannot be lost between
        // that method's read and its reset. The change is then reported under id 152, the same id
        // setVariable routes here.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        // Bit 0x40 is tested in executeBindings through the mask 0x140 to recompute both title
        // visibilities.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setSortShow(boolean SortShow) {
        this.mSortShow = SortShow;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so that they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutTitleMulti.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the multi-select title binding and 1 is the plain title; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleMulti((com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleOfflineFileListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleMulti(com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding LayoutTitleMulti, int fieldId) {
        // Only field id 0 of the nested binding marks this binding dirty, and a true return
        // reports that the change was handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleOfflineFileListBinding LayoutTitle, int fieldId) {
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
            // Bits are copied and cleared in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isEdit = mIsEdit;
        int layoutTitleVISIBLE = 0;
        int layoutTitleMultiRootViewVISIBLE = 0;

        // Mask 0x140 covers full invalidation and edit changes. For example, setIsEdit(true)
        // leaves 0x40, so the plain title becomes INVISIBLE and keeps its layout space while the
        // multi-select title becomes VISIBLE. With false, the multi-select title is GONE and takes
        // no space.
        if ((dirtyFlags & 0x140L) != 0) {
                if (isEdit) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

                // while editing the plain title is hidden and the multi-select title is shown
                layoutTitleVISIBLE = isEdit ? View.INVISIBLE : View.VISIBLE;
                layoutTitleMultiRootViewVISIBLE = isEdit ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
                this.layoutTitle.getRoot().setVisibility(layoutTitleVISIBLE);
                this.layoutTitleMulti.getRoot().setVisibility(layoutTitleMultiRootViewVISIBLE);
        }
        // Mask 0x120 covers full invalidation and listener changes, handing the same listener,
        // possibly null, to both titles.
        if ((dirtyFlags & 0x120L) != 0) {
                this.layoutTitle.setOnClickListener(onClickListener);
                this.layoutTitleMulti.setOnClickListener(onClickListener);
        }
        // Runs after the listeners are passed down, so the included bindings apply those new
        // values in this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutTitleMulti);
    }
}
