/*
 * Binds one row of a file list. Each of the ten setters stores its value, ORs one bit into a
 * shared dirty mask and schedules a rebind; executeBindings later reads and clears that mask,
 * works out visibility, text colour and checkbox drawable from the stored values, and writes them
 * into the row's views. Bit 0x400 means refresh everything: invalidateAll sets it, and every mask
 * tested in executeBindings contains it, so every block runs after construction or a full
 * invalidation. An included left-gap-line layout has its own binding, which is invalidated, given
 * the lifecycle owner, checked for pending work and executed together with this one. The mask is
 * only read and written inside synchronized(this), so a setter on another thread cannot lose a bit
 * while a pass resets it.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ItemBinFileListBindingImpl extends ItemBinFileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the view at binding index 1 (the RelativeLayout), layout_left_gap_line is
        // included, and its binding is stored in slot 10 of the 11-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_gap_line"},
            new int[] {10},
            new int[] {R.layout.layout_left_gap_line});
        // No view needs a slot by id alone: slots 0–9 hold tagged views and slot 10 holds the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elrolix.splanet.databinding.LayoutLeftGapLineBinding mboundView1;

    public ItemBinFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 11-slot array; the private constructor
        // then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBinFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has found it through that tag.
        this.folderIconView.setTag(null);
        this.itemPreview.setTag(null);
        this.ivMore.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[10];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.tvCheckbox.setTag(null);
        this.tvLeftTime.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x400 alone already makes every test in
                // executeBindings pass.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated as well, so a full refresh also repaints it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or the included binding still has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its typed setter. A wrong object type throws
        // ClassCastException, and a null for one of the boolean ids fails when it is unboxed.
        // Unknown ids return false so the caller knows the value was not taken.
        boolean variableSet = true;
        if (87 == variableId) {
            setName((java.lang.CharSequence) variable);
        }
        else if (122 == variableId) {
            setIsRed((boolean) variable);
        }
        else if (187 == variableId) {
            setAwsUrl((com.elrolix.splanet.models.AwsUrl) variable);
        }
        else if (109 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (224 == variableId) {
            setImg((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setIsImg((boolean) variable);
        }
        else if (123 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (240 == variableId) {
            setIsEdit((boolean) variable);
        }
        else if (22 == variableId) {
            setSize((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setLeftTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR its own bit under the lock, then
     * notify property listeners for its id and schedule a rebind. The bits run from 0x1 for name
     * to 0x200 for leftTime.
     */
    public void setName(@Nullable java.lang.CharSequence Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setIsRed(boolean IsRed) {
        this.mIsRed = IsRed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setAwsUrl(@Nullable com.elrolix.splanet.models.AwsUrl AwsUrl) {
        this.mAwsUrl = AwsUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setImg(@Nullable java.lang.String Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    public void setIsImg(boolean IsImg) {
        this.mIsImg = IsImg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears only in the 0x600 test, so a new leftTime only rewrites tvLeftTime's text,
     * not its colour or visibility.
     */
    public void setLeftTime(@Nullable java.lang.String LeftTime) {
        this.mLeftTime = LeftTime;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The shared mask is copied and zeroed under the lock, so bits set by a setter during this
        // pass stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the blocks below use that local rather than
        // the field.
        java.lang.CharSequence name = mName;
        boolean isRed = mIsRed;
        com.elrolix.splanet.models.AwsUrl awsUrl = mAwsUrl;
        boolean isSelect = mIsSelect;
        java.lang.String img = mImg;
        boolean isImg = mIsImg;
        java.lang.String time = mTime;
        boolean isEdit = mIsEdit;
        java.lang.String size = mSize;
        java.lang.String leftTime = mLeftTime;
        boolean nameIsEmpty = false;
        int nameVisibility = 0;
        int leftTimeColor = 0;
        Drawable checkboxBackground = null;
        int previewVisibility = 0;
        int folderIconVisibility = 0;
        boolean timeIsEmpty = false;
        int moreVisibility = 0;
        int checkboxVisibility = 0;
        boolean sizeIsEmpty = false;

        // A block runs when its variable's bit or the 0x400 bit is set; for example, 0x401 matches
        // a name change (0x1) or a full refresh. TextUtils.isEmpty treats null and "" alike, so a
        // null name hides tvName (GONE) instead of leaving a blank line.
        if ((dirtyFlags & 0x401L) != 0) {

                // read TextUtils.isEmpty(name)
                nameIsEmpty = TextUtils.isEmpty(name);
            if((dirtyFlags & 0x401L) != 0) {
                if(nameIsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read nameIsEmpty ? View.GONE : View.VISIBLE
                nameVisibility = ((nameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The colour is resolved through tvLeftTime's resources: red_ff5c62 when isRed is true,
        // otherwise gray_90A2B7.
        if ((dirtyFlags & 0x402L) != 0) {

                if (isRed) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }

                // read isRed ? @color/red_ff5c62 : @color/gray_90A2B7
                leftTimeColor = ((isRed) ? (getColorFromResource(tvLeftTime, R.color.red_ff5c62)) : (getColorFromResource(tvLeftTime, R.color.gray_90A2B7)));
        }
        // isSelect picks the checked drawable (icon_file_list_checkbox) or the normal one for
        // tvCheckbox's background.
        if ((dirtyFlags & 0x408L) != 0) {

                if (isSelect) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read isSelect ? @drawable/icon_file_list_checkbox : @drawable/icon_file_list_checkbox_normal
                checkboxBackground = ((isSelect) ? (getDrawableFromResource(tvCheckbox, R.drawable.icon_file_list_checkbox)) : (getDrawableFromResource(tvCheckbox, R.drawable.icon_file_list_checkbox_normal)));
        }
        // isImg switches between preview and folder icon. True gives preview VISIBLE and folder
        // GONE; false gives preview INVISIBLE, which still keeps its space, and folder VISIBLE.
        if ((dirtyFlags & 0x420L) != 0) {

                if (isImg) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }

                // read isImg ? View.VISIBLE : View.INVISIBLE
                previewVisibility = ((isImg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read isImg ? View.GONE : View.VISIBLE
                folderIconVisibility = ((isImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the emptiness of time is worked out here; it sets the visibility of both tvTime and
        // tvLeftTime further down.
        if ((dirtyFlags & 0x440L) != 0) {

                // read TextUtils.isEmpty(time)
                timeIsEmpty = TextUtils.isEmpty(time);
            if((dirtyFlags & 0x440L) != 0) {
                if(timeIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // For example, setIsEdit(true) sets only 0x80, so only this block and the one applying its
        // results match. ivMore becomes INVISIBLE and tvCheckbox VISIBLE; with false, ivMore is
        // VISIBLE and tvCheckbox GONE.
        if ((dirtyFlags & 0x480L) != 0) {

                if (isEdit) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000L;
                }

                // read isEdit ? View.INVISIBLE : View.VISIBLE
                moreVisibility = ((isEdit) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read isEdit ? View.VISIBLE : View.GONE
                checkboxVisibility = ((isEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or empty size hides tvSize (GONE) further down.
        if ((dirtyFlags & 0x500L) != 0) {

                // read TextUtils.isEmpty(size)
                sizeIsEmpty = TextUtils.isEmpty(size);
            if((dirtyFlags & 0x500L) != 0) {
                if(sizeIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // From here on, computed values are applied. Each test repeats the mask of the block that
        // computed the value, so a view is touched only when its inputs changed or a full refresh
        // is due.
        if ((dirtyFlags & 0x420L) != 0) {

            this.folderIconView.setVisibility(folderIconVisibility);
            this.itemPreview.setVisibility(previewVisibility);
        }
        // 0x414 matches img (0x10), awsUrl (0x4) or a full refresh, so a change to either input
        // reloads the preview through the image loader. The other arguments are fixed at 0, false
        // and 0.
        if ((dirtyFlags & 0x414L) != 0) {

            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.itemPreview, img, 0, false, 0, awsUrl);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.ivMore.setVisibility(moreVisibility);
            this.tvCheckbox.setVisibility(checkboxVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCheckbox, checkboxBackground);
        }
        // 0x600 is leftTime's bit 0x200 together with the full-refresh bit.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTime, leftTime);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.tvLeftTime.setTextColor(leftTimeColor);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // tvLeftTime's visibility follows time, not leftTime, so an empty time hides both time
            // views even when leftTime has text.
            this.tvLeftTime.setVisibility(timeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
            this.tvTime.setVisibility(timeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            this.tvName.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, size);
            this.tvSize.setVisibility(sizeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The included binding's pending work is run last, inside this same pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x400
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
