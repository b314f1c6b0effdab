/*
 * Concrete binding for fragment_use that turns three bindable values into view state. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Bits 0x1 and 0x2 are set when a nested title binding reports a change; 0x4,
 * 0x8 and 0x10 belong to showFragment, isMulti and the click listener; 0x20 means refresh
 * everything. The two nested titles receive the same invalidation, pending checks and lifecycle
 * owner, plus a rebind pass at the end of each executeBindings.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class FragmentUseBindingImpl extends FragmentUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the bindings array the constructor reads: 0 is the root, 1 flFragment,
        // 2 and 3 the two included titles, and 4 to 8 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_use", "layout_title_file_multi"},
            new int[] {2, 3},
            new int[] {com.elrolix.splanet.R.layout.layout_title_use,
                com.elrolix.splanet.R.layout.layout_title_file_multi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_recent, 6);
        sViewsWithIds.put(R.id.empty_star, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the view tree, and the private constructor then
        // casts it into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, the two nested titles that onFieldChange
        // handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyRecent) bindings[6]
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyStar) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrolix.splanet.databinding.LayoutTitleUseBinding) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleFileMultiBinding) bindings[3]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clears the tags that were used to find these views, so those tags are free for other
        // uses.
        this.flFragment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone suffices because every test in
                // executeBindings (0x24, 0x28 and 0x30) includes it.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        layoutTitleMulti.invalidateAll();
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
        if (layoutTitleMulti.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an unknown id. Ids 86 and 155 cast to boolean, which unboxes the value, so
     * they need a non-null Boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setShowFragment((boolean) variable);
        }
        else if (155 == variableId) {
            setIsMulti((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setShowFragment(false) sets bit 0x4, so the next pass meets the 0x24 test and makes
     * flFragment GONE.
     */
    public void setShowFragment(boolean ShowFragment) {
        this.mShowFragment = ShowFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. For example, setIsMulti(true) makes the next pass show layoutTitleMulti and
     * set layoutTitle INVISIBLE.
     */
    public void setIsMulti(boolean IsMulti) {
        this.mIsMulti = IsMulti;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, so the next pass hands this listener, null included, to both nested titles.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Forwards the owner so both nested titles observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutTitleMulti.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleMulti((com.elrolix.splanet.databinding.LayoutTitleFileMultiBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleUseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleMulti(com.elrolix.splanet.databinding.LayoutTitleFileMultiBinding LayoutTitleMulti, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleUseBinding LayoutTitle, int fieldId) {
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
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied once so every view in this pass sees the same state.
        boolean showFragment = mShowFragment;
        boolean isMulti = mIsMulti;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int flFragmentVisibility = 0;
        int layoutTitleMultiVisibility = 0;
        int layoutTitleVisibility = 0;

        // Runs on the showFragment bit 0x4 or the full-refresh bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {



                if (showFragment) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            // showFragment ? VISIBLE : GONE
            flFragmentVisibility = (showFragment) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x28 is the isMulti bit or a full refresh. Both title visibilities are computed
        // together, so exactly one title is VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {



                if (isMulti) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            // isMulti ? VISIBLE : INVISIBLE
            layoutTitleMultiVisibility = (isMulti) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // isMulti ? INVISIBLE : VISIBLE
            layoutTitleVisibility = (isMulti) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.flFragment.setVisibility(flFragmentVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutTitle.getRoot().setVisibility(layoutTitleVisibility);
            this.layoutTitleMulti.getRoot().setVisibility(layoutTitleMultiVisibility);
        }
        // 0x30 is the listener bit or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
            this.layoutTitleMulti.setOnClickListener(onClickListener);
        }
        // The nested titles run their own pending bindings after this pass has given them the
        // listener.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutTitleMulti);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
