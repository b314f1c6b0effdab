/*
 * Binds the file-detail fragment layout: a root RelativeLayout, two included title bars, and
 * refresh, list, empty and loading views. Setters store a value and set a bit in mDirtyFlags under
 * the instance lock, and executeBindings later takes those bits and updates only the affected
 * views. isEdit switches between the single and multi title bars, and onClickListener goes to
 * both. The included bindings report changes through onFieldChange and run their own bindings
 * after this one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class FragmentFileDetailBindingImpl extends FragmentFileDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the root includes two title-bar layouts whose bindings fill slots 1 and 2
        // of an 8-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_list", "layout_title_file_list_multi"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title_file_list,
                R.layout.layout_title_file_list_multi});
        // Maps view ids to slots 3 through 7. Slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_file, 5);
        sViewsWithIds.put(R.id.empty_outline, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read fixed slots, so these indexes must match sIncludes and sViewsWithIds. The
        // 2 is the local field count used by onFieldChange.
        super(bindingComponent, root, 2
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile) bindings[5]
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyOutline) bindings[6]
            , (com.elrolix.splanet.databinding.LayoutTitleFileListBinding) bindings[1]
            , (com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding) bindings[2]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of both masks tested in executeBindings (0x140 and 0x120), so one
                // bit forces a full first pass.
                mDirtyFlags = 0x100L;
        }
        layoutTitle.invalidateAll();
        layoutTitleMulti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included title bar still has bindings to run.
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
        // Known ids go to their setters, and any other id returns false. The boolean casts unbox,
        // so null throws NullPointerException.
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
     * Only stores the value. Nothing is marked dirty and executeBindings never reads it; the same
     * holds for the type, time and sortShow setters.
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
        // Sets bit 0x20 and requests a rebind, so the listener reaches both bars on the next pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        // Sets bit 0x40 and requests a rebind, so both title-bar visibilities are recomputed.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps both included bindings on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutTitleMulti.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the multi bar and 1 is the single bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleMulti((com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleFileListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleMulti(com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding LayoutTitleMulti, int fieldId) {
        // Only field id 0 marks bit 0x1, and no mask in executeBindings tests that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleFileListBinding LayoutTitle, int fieldId) {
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
        // Reads and clears the bits in one locked step, so a setter that runs after this point is
        // picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener mboundView1OnClickListener = mOnClickListener;
        // isEdit
        boolean IsEdit = mIsEdit;
        int layoutTitleVisibility = 0;
        int layoutTitleMultiVisibility = 0;

        // For example, after only setIsEdit(false) the flags are 0x40, and 0x40 & 0x140 is
        // nonzero. The single bar becomes VISIBLE and the multi bar GONE, so the multi bar takes
        // up no space, unlike the single bar, which is only INVISIBLE in edit mode.
        if ((dirtyFlags & 0x140L) != 0) {
            if((dirtyFlags & 0x140L) != 0) {
                if(IsEdit) {
                        dirtyFlags |= 0x400L;
                }else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(IsEdit) {
                        dirtyFlags |= 0x1000L;
                }else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read isEdit ? View.INVISIBLE : View.VISIBLE
            layoutTitleVisibility = (IsEdit) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read isEdit ? View.VISIBLE : View.GONE
            layoutTitleMultiVisibility = (IsEdit) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The views are touched only when isEdit changed or after a full invalidation. Otherwise
        // their current visibility stays as it is.
        if ((dirtyFlags & 0x140L) != 0) {
            this.layoutTitle.getRoot().setVisibility(layoutTitleVisibility);
            this.layoutTitleMulti.getRoot().setVisibility(layoutTitleMultiVisibility);
        }
        // 0x120 covers a new listener (0x20) or a full invalidation. Both bars receive the same
        // instance, which may be null.
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutTitle.setOnClickListener(mboundView1OnClickListener);
            this.layoutTitleMulti.setOnClickListener(mboundView1OnClickListener);
        }
        // The included bindings run last, after their visibility and listener have been set above.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutTitleMulti);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
