/*
 * Binds the offline-file row. Each tracked setter stores its value, sets its own bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits, recomputes only
 * the affected visibilities, checkbox background, texts and preview image, and applies them. Bit
 * 0x1000 stands for a full refresh and is part of every test, so invalidateAll redraws everything.
 * An included gap-line binding nested in the row is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.image_loader.DraweeViewBindingAdapter;
import com.elrolix.splanet.models.AwsUrl;

public class ItemFileOfflineListWithoutMoreBindingImpl extends ItemFileOfflineListWithoutMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the included layout_left_gap_line sits inside the view at slot 1
        // and its binding fills slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_gap_line"},
            new int[] {9},
            new int[] {com.elrolix.splanet.R.layout.layout_left_gap_line});
        // tv_origin is found by its id rather than by a binding tag and fills slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_origin, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    /**
     * The nested binding keeps its own dirty state, which this class drives from invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @NonNull
    private final com.elrolix.splanet.databinding.LayoutLeftGapLineBinding mboundView1;
    /**
     * Shown only when isOutLine is true; it is reachable only here, not through a public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the inflated tree and fills an 11-element array, placing each view at the
     * index given by its layout tag or by the static tables.
     */
    public ItemFileOfflineListWithoutMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFileOfflineListWithoutMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 folder icon, 4 preview, 8 more icon, 1 item container, 2 checkbox, 6 name,
        // 10 origin, 7 size. The 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free; tvOrigin,
        // found by id, is not cleared here.
        this.folderIconView.setTag(null);
        this.itemPreview.setTag(null);
        this.ivMore.setTag(null);
        this.llItem.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.mboundView1 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[9];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCheckbox.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x1000 alone already satisfies every
                // test in executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs that
        // binding at its end.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. A null
        // for a boolean id throws NullPointerException on unboxing. An unknown id changes nothing
        // and returns false.
        if (220 == variableId) {
            setIsGroup((boolean) variable);
        }
        else if (233 == variableId) {
            setIsLink((boolean) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.CharSequence) variable);
        }
        else if (78 == variableId) {
            setIsOutLine((boolean) variable);
        }
        else if (25 == variableId) {
            setShowMore((boolean) variable);
        }
        else if (94 == variableId) {
            setOrigin((java.lang.String) variable);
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
        else if (240 == variableId) {
            setIsEdit((boolean) variable);
        }
        else if (22 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * isGroup, isLink and origin are only stored: they set no dirty bit, send no change notice and
     * request no rebind, and executeBindings reads none of them.
     */
    public void setIsGroup(boolean IsGroup) {
        this.mIsGroup = IsGroup;
    }
    public void setIsLink(boolean IsLink) {
        this.mIsLink = IsLink;
    }
    /**
     * Every tracked setter keeps this order: store the value, mark its bit under the lock, notify
     * observers, then request a rebind, so the scheduled pass sees both the value and the bit;
     * here the bit is 0x4.
     */
    public void setName(@Nullable java.lang.CharSequence Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setIsOutLine(boolean IsOutLine) {
        this.mIsOutLine = IsOutLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setOrigin(@Nullable java.lang.String Origin) {
        this.mOrigin = Origin;
    }
    /**
     * awsUrl (0x40) and img (0x100) both feed the preview loader through the 0x1140 test.
     */
    public void setAwsUrl(@Nullable com.elrolix.splanet.models.AwsUrl AwsUrl) {
        this.mAwsUrl = AwsUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setImg(@Nullable java.lang.String Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    /**
     * isImg (0x200) drives folder-icon and preview visibility but does not reload the image.
     */
    public void setIsImg(boolean IsImg) {
        this.mIsImg = IsImg;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false: the binding was built with zero local fields, so no observable field reports
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; a setter that runs after this point sets its bit for
        // the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence name = mName;
        boolean isOutLine = mIsOutLine;
        boolean showMore = mShowMore;
        AwsUrl awsUrl = mAwsUrl;
        boolean isSelect = mIsSelect;
        String img = mImg;
        boolean isImg = mIsImg;
        boolean isEdit = mIsEdit;
        String size = mSize;

        // Zero equals View.VISIBLE, but each local is applied only under the same test that
        // computes it, so these defaults never reach a view.
        int tvNameVisibility = 0;
        int mboundView5Visibility = 0;
        int ivMoreVisibility = 0;
        Drawable tvCheckboxBackground = null;
        int folderIconViewVisibility = 0;
        int itemPreviewVisibility = 0;
        int tvCheckboxVisibility = 0;
        int tvSizeVisibility = 0;

        // 0x1004 is the name bit plus the full-refresh bit. Example: after setName("a.txt") alone,
        // dirtyFlags is 0x4, the test passes, isEmpty is false and tvName becomes VISIBLE. A null
        // or empty name gets GONE.
        if ((dirtyFlags & 0x1004L) != 0) {
            boolean nameEmpty = TextUtils.isEmpty(name);
            if (nameEmpty) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            tvNameVisibility = nameEmpty ? View.GONE : View.VISIBLE;
        }
        // The outline image is removed with GONE when isOutLine is false, so it takes no space.
        if ((dirtyFlags & 0x1008L) != 0) {
            if (isOutLine) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
            mboundView5Visibility = isOutLine ? View.VISIBLE : View.GONE;
        }
        // showMore false gives INVISIBLE, not GONE, so the more icon keeps its space and the rest
        // of the row does not shift.
        if ((dirtyFlags & 0x1010L) != 0) {
            if (showMore) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            ivMoreVisibility = showMore ? View.VISIBLE : View.INVISIBLE;
        }
        // Picks the selected or normal checkbox drawable; it is applied later only under the same
        // 0x1080 test.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (isSelect) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            tvCheckboxBackground = getDrawableFromResource(tvCheckbox,
                    isSelect ? R.drawable.icon_file_list_checkbox : R.drawable.icon_file_list_checkbox_normal);
        }
        // An image row hides the folder icon with GONE and shows the preview. Any other row shows
        // the folder icon and leaves the preview INVISIBLE, still taking its space.
        if ((dirtyFlags & 0x1200L) != 0) {
            if (isImg) {
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x800000L;
            }
            folderIconViewVisibility = isImg ? View.GONE : View.VISIBLE;
            itemPreviewVisibility = isImg ? View.VISIBLE : View.INVISIBLE;
        }
        // The checkbox shows only in edit mode; its background (isSelect) and visibility (isEdit)
        // use separate bits, so either can change alone.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (isEdit) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            tvCheckboxVisibility = isEdit ? View.VISIBLE : View.GONE;
        }
        // Same empty-text rule as the name: a null or empty size hides tvSize.
        if ((dirtyFlags & 0x1800L) != 0) {
            boolean sizeEmpty = TextUtils.isEmpty(size);
            if (sizeEmpty) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            tvSizeVisibility = sizeEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x1200L) != 0) {
            this.folderIconView.setVisibility(folderIconViewVisibility);
            this.itemPreview.setVisibility(itemPreviewVisibility);
        }
        // Runs for img, awsUrl or a full refresh. It loads even while the preview is hidden, and a
        // change to isImg alone does not trigger it.
        if ((dirtyFlags & 0x1140L) != 0) {
            DraweeViewBindingAdapter.setImageUrl(this.itemPreview, img, 0, false, 0, awsUrl);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.ivMore.setVisibility(ivMoreVisibility);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            ViewBindingAdapter.setBackground(this.tvCheckbox, tvCheckboxBackground);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.tvCheckbox.setVisibility(tvCheckboxVisibility);
        }
        // Text and visibility are set together, so an emptied name is both cleared and hidden in
        // the same pass.
        if ((dirtyFlags & 0x1004L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
            this.tvName.setVisibility(tvNameVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.tvSize, size);
            this.tvSize.setVisibility(tvSizeVisibility);
        }
        // Runs the included gap-line binding's pending work last, within this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
