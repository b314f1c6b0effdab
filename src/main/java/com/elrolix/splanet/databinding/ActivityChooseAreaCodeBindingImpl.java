/*
 * Fills the area-code screen's views from two bound values, a letter string and a click listener,
 * and keeps the included title binding in step with it. Each setter ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * touches only the views whose bits are set. The constructor maps the inflated views into a
 * 13-slot array, passes them to the superclass, then marks everything dirty so the first pass sets
 * every view. The bits are 0x1 for the local field seen by onFieldChange, 0x2 for the letter, 0x4
 * for the listener and 0x8 for a full rebind.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.activity_choose_area_code: sets the views from the bound values.
 */
public class ActivityChooseAreaCodeBindingImpl extends ActivityChooseAreaCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 5 are the views that take bound values. Slot 6 is the
        // included title layout, placed under slot 0. Slots 7 to 12 are the id-only views
        // registered below. The size must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_level_third"},
            new int[] {6},
            new int[] {R.layout.layout_title_level_third});
        // Maps each id to the slot the private constructor reads, so views with no binding
        // expression still end up as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_line_one, 8);
        sViewsWithIds.put(R.id.ll_line_two, 9);
        sViewsWithIds.put(R.id.sticky_header_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.side_bar, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseAreaCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAreaCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, or views land in the
        // wrong fields or the cast fails. The 1 is the number of local observed fields, the same
        // bound onFieldChange checks.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.elrolix.splanet.planet_views.SlideRecyclerView) bindings[11]
            , (com.elrolix.splanet.planet_widget.LetterSideBarView) bindings[12]
            , (com.elrolix.splanet.planet_group_adapter.widget.StickyHeaderLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views, leaving the tags free
        // for app code.
        this.mboundView0.setTag(null);
        this.tvMainland.setTag(null);
        this.tvHongkong.setTag(null);
        this.tvMacao.setTag(null);
        this.tvTaiwan.setTag(null);
        this.tvLetter.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Sets every bit before any value is bound, so the first pass applies the still-null
        // letter and listener to all their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one bit that both masks in executeBindings include, so a single
                // assignment forces every view to be set again.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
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
        // The included title can be waiting to bind even when this binding's own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell that the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setLetter((java.lang.String) variable);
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
    public void setLetter(@Nullable java.lang.String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            // Only the letter bit is set, so the next pass leaves the listeners untouched.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified first, and the rebind is only requested, not run, so several
        // setters in a row cost one binding pass.
        notifyPropertyChanged(24);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (fieldId 0) is bound again.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // With a bound of 1, only localFieldId 0 is accepted, so this always sets bit 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letter = mLetter;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xa is the letter bit plus the full-rebind bit. After setLetter, for example, the flags
        // are 0x2: 0x2 & 0xa is nonzero, so the text is set, while 0x2 & 0xc is zero, so the
        // listeners are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLetter, letter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same listener goes to the title and to all four region views, so the handler
            // must tell them apart by the view it receives.
            this.layoutTitle.setOnClickListener(onClickListener);
            this.tvHongkong.setOnClickListener(onClickListener);
            this.tvMacao.setOnClickListener(onClickListener);
            this.tvMainland.setOnClickListener(onClickListener);
            this.tvTaiwan.setOnClickListener(onClickListener);
        }
        // Runs the included binding's pending work after this pass, so the listener it was just
        // given takes effect in the same frame.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
