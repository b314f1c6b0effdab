/*
 * Binds the file-list fragment layout: a root RelativeLayout, a FrameLayout (flFragment), two
 * included title bars, and refresh, list, empty and loading views. Setters store a value, set a
 * bit in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. showFragment drives
 * flFragment's visibility, isEdit switches which title bar shows, and onClickListener goes to both
 * bars. Changes reported by either included binding arrive through onFieldChange, and their own
 * bindings run after this one's.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class FragmentFileBindingImpl extends FragmentFileBinding  {

    /**
     * Records that the root (index 0) includes two layouts whose bindings land in slots 2 and 3 of
     * the 10-slot array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file", "layout_title_file_multi"},
            new int[] {2, 3},
            new int[] {R.layout.layout_title_file,
                R.layout.layout_title_file_multi});
        // Maps view ids to binding slots 4 through 9. Slot 0 is the root and slot 1 is flFragment,
        // and neither needs an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_file, 6);
        sViewsWithIds.put(R.id.empty_outline, 7);
        sViewsWithIds.put(R.id.empty_link, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 entries, one per slot
        // named in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two ids, 0 and 1, handled by onFieldChange.
        // The casts pick views by slot index, so each index must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile) bindings[6]
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyLink) bindings[8]
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyOutline) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBinding) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleFileMultiBinding) bindings[3]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clears the tags that located these views during mapping, now that the references are
        // held in fields.
        this.flFragment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every mask tested in executeBindings includes the bit set here, so the first pass writes
        // every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because it is part of the 0x204,
                // 0x280 and 0x240 masks.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated as well, so they also rebind fully on the next
        // pass.
        layoutTitle.invalidateAll();
        layoutTitleMulti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either included binding
        // still has work pending.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches each known variable id to its setter and returns false for any other id. The
        // boolean casts unbox, so passing null for those ids throws NullPointerException.
        if (86 == variableId) {
            setShowFragment((boolean) variable);
        }
        else if (189 == variableId) {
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
     * Sets bit 0x4, then notifies observers. The view is updated only on the later executeBindings
     * pass, not at once.
     */
    @Override
    public void setShowFragment(boolean ShowFragment) {
        this.mShowFragment = ShowFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads this field; the same holds for the type, time and sortShow setters.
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
        // Bit 0x40 tells executeBindings to hand the listener to both title bars.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        // Bit 0x80 tells executeBindings to recompute both title-bar visibilities.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setSortShow(boolean SortShow) {
        this.mSortShow = SortShow;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so that all three share the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutTitleMulti.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the multi title bar and 1 is the single one. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleMulti((com.elrolix.splanet.databinding.LayoutTitleFileMultiBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleFileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleMulti(com.elrolix.splanet.databinding.LayoutTitleFileMultiBinding LayoutTitleMulti, int fieldId) {
        // Only field id 0 marks bit 0x1, and no mask in executeBindings tests that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleFileBinding LayoutTitle, int fieldId) {
        // Only field id 0 marks bit 0x2, and no mask in executeBindings tests that bit.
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
        // Takes the bits and clears them in one locked step, so a setter that runs after this
        // point marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showFragment
        boolean ShowFragment = mShowFragment;
        // onClickListener
        android.view.View.OnClickListener mboundView1OnClickListener = mOnClickListener;
        // isEdit
        boolean IsEdit = mIsEdit;
        // These zero defaults are written only when the matching mask bit is set, and in that case
        // they are always replaced first.
        int flFragmentVisibility = 0;
        int layoutTitleVisibility = 0;
        int layoutTitleMultiVisibility = 0;

        // For example, after only setShowFragment(false) the flags are 0x4; 0x4 & 0x204 is
        // nonzero, so flFragment becomes GONE.
        if ((dirtyFlags & 0x204L) != 0) {
            if((dirtyFlags & 0x204L) != 0) {
                if(ShowFragment) {
                        dirtyFlags |= 0x8000L;
                }else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read showFragment ? View.VISIBLE : View.GONE
            flFragmentVisibility = (ShowFragment) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, after only setIsEdit(true) the flags are 0x80. The 0x204 test fails,
        // leaving flFragment alone, while this block hides the single bar (INVISIBLE) and shows
        // the multi bar.
        if ((dirtyFlags & 0x280L) != 0) {
            if((dirtyFlags & 0x280L) != 0) {
                if(IsEdit) {
                        dirtyFlags |= 0x800L;
                }else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(IsEdit) {
                        dirtyFlags |= 0x2000L;
                }else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read isEdit ? View.INVISIBLE : View.VISIBLE
            layoutTitleVisibility = (IsEdit) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read isEdit ? View.VISIBLE : View.INVISIBLE
            layoutTitleMultiVisibility = (IsEdit) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.flFragment.setVisibility(flFragmentVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.layoutTitle.getRoot().setVisibility(layoutTitleVisibility);
            this.layoutTitleMulti.getRoot().setVisibility(layoutTitleMultiVisibility);
        }
        // Fires for a new listener (0x40) or a full invalidation (0x200). The same listener
        // instance goes to both bars.
        if ((dirtyFlags & 0x240L) != 0) {
            this.layoutTitle.setOnClickListener(mboundView1OnClickListener);
            this.layoutTitleMulti.setOnClickListener(mboundView1OnClickListener);
        }
        // Runs the included bindings after this one has set their visibility and listener.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutTitleMulti);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
