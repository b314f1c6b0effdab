/*
 * Binds one row of a recent-items list: fourteen setters each store a value, mark one bit in
 * mDirtyFlags and schedule a rebind, and executeBindings later reads the bits, computes
 * visibilities, the name's width limit and the checkbox drawable, and writes only to the views
 * whose inputs changed. Bit 0x4000 stands for a full invalidation and is part of every mask, so
 * invalidateAll refreshes every view. The row embeds a second binding, mboundView01, for its
 * included gap-line layout. Invalidation, pending checks, the lifecycle owner and each binding
 * pass are forwarded to it, and its pass runs after this row's own view updates.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.image_loader.DraweeViewBindingAdapter;

public class ItemRecentListBindingImpl extends ItemRecentListBinding {

    /**
     * Describes the one included layout: the gap-line layout sits under root index 0, and its
     * binding lands in slot 13 of the 15-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression; ll_item gets slot 14 so it can still be
     * handed to the base class as a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"layout_left_gap_line"},
            new int[] {13},
            new int[] {R.layout.layout_left_gap_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final com.elrolix.splanet.databinding.LayoutLeftGapLineBinding mboundView01;
    @NonNull
    private final ImageView mboundView4;

    /**
     * mapBindings walks the inflated view tree once and returns an array of 15 entries indexed as
     * in the static tables, which the private constructor then unpacks.
     */
    public ItemRecentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRecentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched; the array indices
        // here must match the layout's binding order, or a cast fails with ClassCastException or
        // the wrong view gets bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once it has been mapped so it doesn't keep the binding
        // marker.
        this.folderIconView.setTag(null);
        this.itemPreview.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[13];
        // Registers the included binding as a child of this one so it shares this row's binding
        // lifecycle.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCheckbox.setTag(null);
        this.tvLink.setTag(null);
        this.tvMember.setTag(null);
        this.tvMemberCount.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        this.tvStar.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags: only the full-invalidation bit is needed
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x4000L;
        }
        // The child is invalidated too, otherwise its views would stay stale after a full refresh.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or in the included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setIsGroup(boolean IsGroup) {
        this.mIsGroup = IsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setIsOutLine(boolean IsOutLine) {
        this.mIsOutLine = IsOutLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable java.lang.String img) {
        this.mImg = img;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String size) {
        this.mSize = size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsLink(boolean IsLink) {
        this.mIsLink = IsLink;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.CharSequence name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setHasMember(boolean hasMember) {
        this.mHasMember = hasMember;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setAwsUrl(@Nullable com.elrolix.splanet.models.AwsUrl awsUrl) {
        this.mAwsUrl = awsUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setMemberCount(@Nullable java.lang.String MemberCount) {
        this.mMemberCount = MemberCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsImg(boolean IsImg) {
        this.mIsImg = IsImg;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setIsStar(boolean IsStar) {
        this.mIsStar = IsStar;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String time) {
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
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
        // The included layout gets the same owner so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during the pass sets fresh bits
        // that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading every field into a local gives the pass one consistent set of values even if a
        // setter changes a field meanwhile.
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

        int tvNameMaxEms = 0;
        int mboundView4Visibility = 0;
        int tvLinkVisibility = 0;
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

        // Mask 0x4013 covers group, out-line and link, the three inputs of the name's width limit;
        // with all three true the limit is 7 ems, with all three false it is 13.
        if ((dirtyFlags & 0x4013L) != 0) {
            if ((dirtyFlags & 0x4013L) != 0) {
                dirtyFlags |= isGroup ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x4013L) != 0) {
                dirtyFlags |= isOutLine ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x4002L) != 0) {
                dirtyFlags |= isOutLine ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x4010L) != 0) {
                dirtyFlags |= isLink ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x4013L) != 0) {
                dirtyFlags |= isLink ? 0x4000000L : 0x2000000L;
            }
            // the name gets 2 more ems for each of: not a group, not a link, not out-line
            tvNameMaxEms = 7 + (isGroup ? 0 : 2) + (isLink ? 0 : 2) + (isOutLine ? 0 : 2);
            // This value is only written when bit 0x4002 is set, and in that case it comes down to
            // GONE when isOutLine is false and VISIBLE when it is true.
            mboundView4Visibility = (dirtyFlags & 0x4002L) != 0 && !isOutLine ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x4010L) != 0) {
                tvLinkVisibility = isLink ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so a missing size hides the size
            // label as well as clearing its text.
            boolean sizeEmpty = TextUtils.isEmpty(size);
            if ((dirtyFlags & 0x4008L) != 0) {
                dirtyFlags |= sizeEmpty ? 0x4000000000L : 0x2000000000L;
            }
            tvSizeVisibility = sizeEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            boolean nameEmpty = TextUtils.isEmpty(name);
            if ((dirtyFlags & 0x4020L) != 0) {
                dirtyFlags |= nameEmpty ? 0x10000000L : 0x8000000L;
            }
            tvNameVisibility = nameEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            if ((dirtyFlags & 0x4040L) != 0) {
                dirtyFlags |= hasMember ? 0x10000L : 0x8000L;
            }
            // One flag drives both the member label and the count so they always appear or vanish
            // together.
            memberVisibility = hasMember ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            if ((dirtyFlags & 0x4100L) != 0) {
                dirtyFlags |= isSelect ? 0x40000L : 0x20000L;
            }
            // The drawable is loaded from resources on each pass where selection changed, and is
            // applied as the checkbox background further down.
            if (isSelect) {
                tvCheckboxBackground = getDrawableFromResource(tvCheckbox, R.drawable.icon_file_list_checkbox);
            }
            else {
                tvCheckboxBackground = getDrawableFromResource(tvCheckbox, R.drawable.icon_file_list_checkbox_normal);
            }
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            if ((dirtyFlags & 0x4400L) != 0) {
                if (isImg) {
                    dirtyFlags |= 0x100000L | 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x80000L | 0x20000000000L;
                }
            }
            // When the item is not an image the preview becomes INVISIBLE, not GONE, so it keeps
            // its space while the folder icon shows instead; the two views are never both visible.
            itemPreviewVisibility = isImg ? View.VISIBLE : View.INVISIBLE;
            folderIconViewVisibility = isImg ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            if ((dirtyFlags & 0x4800L) != 0) {
                dirtyFlags |= isStar ? 0x1000000L : 0x800000L;
            }
            tvStarVisibility = isStar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // Same null-or-empty rule as size: a time of null or "" hides the time label.
            boolean timeEmpty = TextUtils.isEmpty(time);
            if ((dirtyFlags & 0x5000L) != 0) {
                dirtyFlags |= timeEmpty ? 0x40000000L : 0x20000000L;
            }
            tvTimeVisibility = timeEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            if ((dirtyFlags & 0x6000L) != 0) {
                if (isEdit) {
                    dirtyFlags |= 0x400000000L | 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L | 0x8000000000L;
                }
            }
            // In edit mode the checkbox shows and the more button turns INVISIBLE, keeping its
            // space in the row; outside edit mode the checkbox is GONE.
            tvCheckboxVisibility = isEdit ? View.VISIBLE : View.GONE;
            ivMoreVisibility = isEdit ? View.INVISIBLE : View.VISIBLE;
        }

        // The write phase mirrors the compute phase: each block checks the same mask as the values
        // it uses, so views whose inputs didn't change are left untouched.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.folderIconView.setVisibility(folderIconViewVisibility);
            this.itemPreview.setVisibility(itemPreviewVisibility);
        }
        // The image is reloaded when either the image string (0x4) or the AwsUrl (0x80) changed,
        // since the loader takes both; the other arguments are passed as fixed values.
        if ((dirtyFlags & 0x4084L) != 0) {
            DraweeViewBindingAdapter.setImageUrl(this.itemPreview, img, 0, false, 0, awsUrl);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.ivMore.setVisibility(ivMoreVisibility);
            this.tvCheckbox.setVisibility(tvCheckboxVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            ViewBindingAdapter.setBackground(this.tvCheckbox, tvCheckboxBackground);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.tvLink.setVisibility(tvLinkVisibility);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.tvMember.setVisibility(memberVisibility);
            this.tvMemberCount.setVisibility(memberVisibility);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberCount, memberCount);
        }
        if ((dirtyFlags & 0x4013L) != 0) {
            // Applies the width limit computed from group, link and out-line, 7 to 13 ems as
            // traced above.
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
        // The included layout's pass runs last, after all of this row's own views are set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsGroup
        flag 1 (0x2L): IsOutLine
        flag 2 (0x4L): img
        flag 3 (0x8L): size
        flag 4 (0x10L): IsLink
        flag 5 (0x20L): name
        flag 6 (0x40L): hasMember
        flag 7 (0x80L): awsUrl
        flag 8 (0x100L): IsSelect
        flag 9 (0x200L): MemberCount
        flag 10 (0x400L): IsImg
        flag 11 (0x800L): IsStar
        flag 12 (0x1000L): time
        flag 13 (0x2000L): IsEdit
        flag 14 (0x4000L): null
    flag mapping end*/
}
