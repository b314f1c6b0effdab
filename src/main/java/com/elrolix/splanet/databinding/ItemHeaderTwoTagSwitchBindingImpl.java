/*
 * Implements the two-tab header binding by recording in a bit mask which bindable values changed,
 * then applying only the view updates those values affect. Each setter stores its value, ORs its
 * own bit into mDirtyFlags under the object lock, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears the mask, works out colors, text sizes and marker
 * visibility, and writes them to the views. Bit 0x20 means a full refresh and is included in every
 * check, so invalidateAll, which the constructor calls, makes the first pass update every view. An
 * included layout_full_line binding is kept in step through invalidation, the pending-work check,
 * the lifecycle owner and execution.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ItemHeaderTwoTagSwitchBindingImpl extends ItemHeaderTwoTagSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, which includes layout_full_line, and that
        // include's binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_full_line"},
            new int[] {5},
            new int[] {R.layout.layout_full_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.elrolix.splanet.databinding.LayoutFullLineBinding mboundView0;

    /**
     * mapBindings walks root and fills a six-entry array with the views and the included binding,
     * which the private constructor then unpacks by index.
     */
    public ItemHeaderTwoTagSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHeaderTwoTagSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once it has been captured in a field.
        this.llType.setTag(null);
        this.mboundView0 = (com.elrolix.splanet.databinding.LayoutFullLineBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTagOne.setTag(null);
        this.tvTagTwo.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it, because 0x20 alone is enough: every check
        // in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can still have work pending when this binding's own mask is zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids that the setters pass to notifyPropertyChanged, and returns
        // false without changing anything for an unknown id. A value of the wrong type makes the
        // cast throw, and a null for id 204 throws when it is unboxed to int.
        boolean variableSet = true;
        if (43 == variableId) {
            setTagOneName((java.lang.String) variable);
        }
        else if (204 == variableId) {
            setTag((int) variable);
        }
        else if (44 == variableId) {
            setTagTwoName((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setTagTwoHasNew((boolean) variable);
        }
        else if (235 == variableId) {
            setTagOneHasNew((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagOneName(@Nullable java.lang.String TagOneName) {
        this.mTagOneName = TagOneName;
        synchronized(this) {
            // Bit 0x1 drives only tvTagOne's text, through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTag(int Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x2 drives both tabs' color and text size, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setTagTwoName(@Nullable java.lang.String TagTwoName) {
        this.mTagTwoName = TagTwoName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTagTwoHasNew(boolean TagTwoHasNew) {
        this.mTagTwoHasNew = TagTwoHasNew;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTagOneHasNew(boolean TagOneHasNew) {
        this.mTagOneHasNew = TagOneHasNew;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagOneName = mTagOneName;
        int tag = mTag;
        java.lang.String tagTwoName = mTagTwoName;
        boolean tagTwoHasNew = mTagTwoHasNew;
        boolean tagOneHasNew = mTagOneHasNew;
        float tagOneTextSizeTagTagGetResourcesGetDimensionTagOneTextNew = 0;
        int colorTagOneTagCol = 0;
        float tagTwoTextSizeTagTagGetResourcesGetDimensionTagTwoTextNew = 0;
        int colorTagTwoTagCol = 0;
        int tagTwoHasNewViewVISIBLEViewGONE = 0;
        int tagOneHasNewViewVISIBLEViewGONE = 0;

        // Example: after setTag(1), bit 0x2 is set, so tab one gets gray_747D88 and ds28 while tab
        // two gets black_1C2023 and ds36.
        if ((dirtyFlags & 0x22L) != 0) {
            // tag 0 highlights the first tab, tag 1 the second
            boolean tagOneSelected = tag == 0;
            boolean tagTwoSelected = tag == 1;
            if (tagOneSelected) {
                dirtyFlags |= 0x80L | 0x200L;
            }
            else {
                dirtyFlags |= 0x40L | 0x100L;
            }
            if (tagTwoSelected) {
                dirtyFlags |= 0x800L | 0x20000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x10000L;
            }
            colorTagOneTagCol = tagOneSelected ? getColorFromResource(this.tvTagOne, R.color.black_1C2023)
                    : getColorFromResource(this.tvTagOne, R.color.gray_747D88);
            tagOneTextSizeTagTagGetResourcesGetDimensionTagOneTextNew = tagOneSelected
                    ? this.tvTagOne.getResources().getDimension(R.dimen.ds36)
                    : this.tvTagOne.getResources().getDimension(R.dimen.ds28);
            colorTagTwoTagCol = tagTwoSelected ? getColorFromResource(this.tvTagTwo, R.color.black_1C2023)
                    : getColorFromResource(this.tvTagTwo, R.color.gray_747D88);
            tagTwoTextSizeTagTagGetResourcesGetDimensionTagTwoTextNew = tagTwoSelected
                    ? this.tvTagTwo.getResources().getDimension(R.dimen.ds36)
                    : this.tvTagTwo.getResources().getDimension(R.dimen.ds28);
        }
        // Each new-marker flag maps to VISIBLE when true and GONE when false; bit 0x8 belongs to
        // tab two and bit 0x10 to tab one.
        if ((dirtyFlags & 0x28L) != 0) {
            if (tagTwoHasNew) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            tagTwoHasNewViewVISIBLEViewGONE = tagTwoHasNew ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (tagOneHasNew) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            tagOneHasNewViewVISIBLEViewGONE = tagOneHasNew ? View.VISIBLE : View.GONE;
        }

        // mboundView3 carries tab one's marker and mboundView4 carries tab two's; each is updated
        // only when its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setVisibility(tagOneHasNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView4.setVisibility(tagTwoHasNewViewVISIBLEViewGONE);
        }
        // Label text is pushed only when the matching name changed, so calling setTag alone leaves
        // both labels' text as it is.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagOne, tagOneName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvTagOne.setTextColor(colorTagOneTagCol);
            // getDimension yields pixels and this setTextSize applies the value as a pixel size,
            // so ds36 and ds28 are not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTagOne, tagOneTextSizeTagTagGetResourcesGetDimensionTagOneTextNew);
            this.tvTagTwo.setTextColor(colorTagTwoTagCol);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTagTwo, tagTwoTextSizeTagTagGetResourcesGetDimensionTagTwoTextNew);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagTwo, tagTwoName);
        }
        // Runs the include's bindings after this one's, on every pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
