/*
 * Pushes fourteen bindable values into the views of one list row, plus an included gap-line
 * layout, by recording each change as a bit in a dirty mask and updating only the affected views
 * on the next binding pass. Setters and setVariable store a value, set its bit and request a
 * rebind. executeBindings then copies and clears the mask under the lock, works out visibilities,
 * a name width and a checkbox drawable from the dirty inputs, and writes them to the views. Bit
 * 0x4000 means a full refresh and is part of every mask in executeBindings, so invalidateAll
 * redraws the whole row. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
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

@SuppressWarnings("unchecked")
public class ItemLinkListBindingImpl extends ItemLinkListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen view slots are mapped from the layout; slot 16 receives the binding of the
        // included layout_left_gap_line, which sits inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_gap_line"},
            new int[] {16},
            new int[] {com.elrolix.splanet.R.layout.layout_left_gap_line});
        // With no id table, every slot is filled from tagged views and the include rather than by
        // view id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elrolix.splanet.databinding.LayoutLeftGapLineBinding mboundView1;
    /**
     * This ImageView has no public field; only its visibility is bound, and it follows isOutLine.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemLinkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 17 slots, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLinkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's view parameters, so
        // reordering them would put the wrong view into a field or fail a cast. The 0 registers no
        // observable fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each bound view's tag removes the markers mapBindings used to find it.
        this.folderIconView.setTag(null);
        this.itemPreview.setTag(null);
        this.ivMore.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[16];
        // Registering the included binding as contained ties its rebind requests to this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCheckbox.setTag(null);
        this.tvClose.setTag(null);
        this.tvDelete.setTag(null);
        this.tvLink.setTag(null);
        this.tvMember.setTag(null);
        this.tvMemberCount.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        this.tvStar.setTag(null);
        this.tvTime.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, including values still at
        // their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by the
                // full-refresh bit, which every mask in executeBindings already includes.
                mDirtyFlags = 0x4000L;
        }
        // The included layout is invalidated too, so a full refresh reaches every view of the row.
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
        // The row counts as pending if either its own mask or the included binding still has work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an unrecognised id changes nothing and returns
     * false. Boolean variables must arrive as a non-null Boolean, because the cast unboxes and a
     * null throws NullPointerException; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (220 == variableId) {
            setIsGroup((boolean) variable);
        }
        else if (78 == variableId) {
            setIsOutLine((boolean) variable);
        }
        else if (224 == variableId) {
            setImg((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setSize((java.lang.String) variable);
        }
        else if (233 == variableId) {
            setIsLink((boolean) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.CharSequence) variable);
        }
        else if (179 == variableId) {
            setHasMember((boolean) variable);
        }
        else if (187 == variableId) {
            setAwsUrl((com.elrolix.splanet.models.AwsUrl) variable);
        }
        else if (109 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (52 == variableId) {
            setMemberCount((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setIsImg((boolean) variable);
        }
        else if (158 == variableId) {
            setIsStar((boolean) variable);
        }
        else if (123 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (240 == variableId) {
            setIsEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter does the same four steps: store the field, OR its own bit into the mask under
     * the lock, notify listeners with the same id that setVariable uses, and schedule a rebind.
     * Bits run from 0x1 here to 0x2000 for isEdit, one per variable, so a change only reaches the
     * views whose masks include that bit.
     */
    public void setIsGroup(boolean IsGroup) {
        this.mIsGroup = IsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    public void setIsOutLine(boolean IsOutLine) {
        this.mIsOutLine = IsOutLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * img (0x4) and awsUrl (0x80) feed the same image load, so changing either one reloads
     * itemPreview with both current values.
     */
    public void setImg(@Nullable java.lang.String Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsLink(boolean IsLink) {
        this.mIsLink = IsLink;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.CharSequence Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setHasMember(boolean HasMember) {
        this.mHasMember = HasMember;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public void setAwsUrl(@Nullable com.elrolix.splanet.models.AwsUrl AwsUrl) {
        this.mAwsUrl = AwsUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Only the text of tvMemberCount uses this value; its visibility follows hasMember.
     */
    public void setMemberCount(@Nullable java.lang.String MemberCount) {
        this.mMemberCount = MemberCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setIsImg(boolean IsImg) {
        this.mIsImg = IsImg;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setIsStar(boolean IsStar) {
        this.mIsStar = IsStar;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so all views in this pass see one consistent set
        // of values.
        boolean isGroup = mIsGroup;
        boolean isOutLine = mIsOutLine;
        java.lang.String img = mImg;
        java.lang.String size = mSize;
        boolean isLink = mIsLink;
        java.lang.CharSequence name = mName;
        boolean hasMember = mHasMember;
        com.elrolix.splanet.models.AwsUrl awsUrl = mAwsUrl;
        boolean isSelect = mIsSelect;
        java.lang.String memberCount = mMemberCount;
        boolean isImg = mIsImg;
        boolean isStar = mIsStar;
        java.lang.String time = mTime;
        boolean isEdit = mIsEdit;
        // Every derived value starts at 0, which equals View.VISIBLE. Each value is applied only
        // under a mask that guarantees it was computed, so an uncomputed default never reaches a
        // view.
        int tvNameMaxEms = 0;
        int mboundView5Visibility = 0;
        int tvCloseAndLinkVisibility = 0;
        int tvDeleteVisibility = 0;
        int tvSizeVisibility = 0;
        int tvNameVisibility = 0;
        int memberVisibility = 0;
        Drawable tvCheckboxBackground = null;
        int itemPreviewVisibility = 0;
        int folderIconViewVisibility = 0;
        int tvStarVisibility = 0;
        int tvTimeVisibility = 0;
        int tvCheckboxVisibility = 0;
        int ivMoreVisibility = 0;

        // 0x4013 combines isGroup, isOutLine and isLink with the full-refresh bit, because all
        // three feed the name width. For example, isGroup true with isLink and isOutLine false
        // gives 0 + 7 + 2 + 2 = 11 ems; all three true give the minimum of 7, and all false give
        // the maximum of 13.
        if ((dirtyFlags & 0x4013L) != 0) {
            dirtyFlags |= isGroup ? 0x4000000000L : 0x2000000000L;
            dirtyFlags |= isOutLine ? 0x400000000L : 0x200000000L;
            if ((dirtyFlags & 0x4002L) != 0) {
                dirtyFlags |= isOutLine ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x4010L) != 0) {
                if (isLink) {
                        dirtyFlags |= 0x400000L | 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200000L | 0x20000000L;
                }
            }
            dirtyFlags |= isLink ? 0x4000000L : 0x2000000L;
            // the name gets 2 more ems for each of group, link and outline that is off
            tvNameMaxEms = (isGroup ? 0 : 2) + 7 + (isLink ? 0 : 2) + (isOutLine ? 0 : 2);
            // The ImageView at slot 5 is hidden only when isOutLine is false; otherwise it keeps
            // the default 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x4002L) != 0 && !isOutLine) {
                mboundView5Visibility = android.view.View.GONE;
            }
            // tvClose and tvLink share one visibility and tvDelete takes the opposite one, so
            // exactly one of the two groups shows.
            if ((dirtyFlags & 0x4010L) != 0) {
                // read isLink ? View.VISIBLE : View.GONE
                tvCloseAndLinkVisibility = ((isLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isLink ? View.GONE : View.VISIBLE
                tvDeleteVisibility = ((isLink) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so a missing size hides tvSize with
            // GONE, and it takes no space.
            boolean sizeEmpty = TextUtils.isEmpty(size);
            dirtyFlags |= sizeEmpty ? 0x10000000000L : 0x8000000000L;
            // read TextUtils.isEmpty(size) ? View.GONE : View.VISIBLE
            tvSizeVisibility = ((sizeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // As with size, a null or empty name hides tvName.
            boolean nameEmpty = TextUtils.isEmpty(name);
            dirtyFlags |= nameEmpty ? 0x10000000L : 0x8000000L;
            // read TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE
            tvNameVisibility = ((nameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // One value drives both tvMember and tvMemberCount, so the label and the count always
            // appear or vanish together.
            dirtyFlags |= hasMember ? 0x10000L : 0x8000L;
            // read hasMember ? View.VISIBLE : View.GONE
            memberVisibility = ((hasMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // The checkbox look comes from swapping between two drawables, not from a checked
            // state; the drawable is loaded from resources again each time isSelect is dirty.
            dirtyFlags |= isSelect ? 0x40000L : 0x20000L;
            // read isSelect ? @drawable/icon_file_list_checkbox : @drawable/icon_file_list_checkbox_normal
            tvCheckboxBackground = ((isSelect) ? (getDrawableFromResource(tvCheckbox, R.drawable.icon_file_list_checkbox)) : (getDrawableFromResource(tvCheckbox, R.drawable.icon_file_list_checkbox_normal)));
        }
        // With isImg the preview shows and the folder icon is GONE; without it the preview becomes
        // INVISIBLE, still holding its space, and the folder icon shows.
        if ((dirtyFlags & 0x4400L) != 0) {
            if (isImg) {
                    dirtyFlags |= 0x100000L | 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000L | 0x80000000000L;
            }
            // read isImg ? View.VISIBLE : View.INVISIBLE
            itemPreviewVisibility = ((isImg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read isImg ? View.GONE : View.VISIBLE
            folderIconViewVisibility = ((isImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            dirtyFlags |= isStar ? 0x1000000L : 0x800000L;
            // read isStar ? View.VISIBLE : View.GONE
            tvStarVisibility = ((isStar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            boolean timeEmpty = TextUtils.isEmpty(time);
            dirtyFlags |= timeEmpty ? 0x100000000L : 0x80000000L;
            // read TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE
            tvTimeVisibility = ((timeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // In edit mode the checkbox appears and ivMore turns INVISIBLE rather than GONE, so it
        // keeps its space and the row does not reflow.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (isEdit) {
                    dirtyFlags |= 0x1000000000L | 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L | 0x20000000000L;
            }
            // read isEdit ? View.VISIBLE : View.GONE
            tvCheckboxVisibility = ((isEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isEdit ? View.INVISIBLE : View.VISIBLE
            ivMoreVisibility = ((isEdit) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Views are written only after all values are worked out, and each write is guarded by the
        // mask of the inputs it depends on.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.folderIconView.setVisibility(folderIconViewVisibility);
            this.itemPreview.setVisibility(itemPreviewVisibility);
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            // Either input bit triggers one load that passes both img and awsUrl; the 0, false and
            // 0 arguments are passed as they stand.
            DraweeViewBindingAdapter.setImageUrl(this.itemPreview, img, 0, false, 0, awsUrl);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.ivMore.setVisibility(ivMoreVisibility);
            this.tvCheckbox.setVisibility(tvCheckboxVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // Applied through the binding adapter so the drawable from the isSelect branch becomes
            // tvCheckbox's background.
            ViewBindingAdapter.setBackground(this.tvCheckbox, tvCheckboxBackground);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.tvClose.setVisibility(tvCloseAndLinkVisibility);
            this.tvDelete.setVisibility(tvDeleteVisibility);
            this.tvLink.setVisibility(tvCloseAndLinkVisibility);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.tvMember.setVisibility(memberVisibility);
            this.tvMemberCount.setVisibility(memberVisibility);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberCount, memberCount);
        }
        if ((dirtyFlags & 0x4013L) != 0) {
            this.tvName.setMaxEms(tvNameMaxEms);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
            this.tvName.setVisibility(tvNameVisibility);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            TextViewBindingAdapter.setText(this.tvSize, size);
            this.tvSize.setVisibility(tvSizeVisibility);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.tvStar.setVisibility(tvStarVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, time);
            this.tvTime.setVisibility(tvTimeVisibility);
        }

        // The included layout's pending bindings run last, after this row's own views are set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
