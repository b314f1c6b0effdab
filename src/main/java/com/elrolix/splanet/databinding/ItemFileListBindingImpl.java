/*
 * Binds one file-list row. Fifteen variables feed the row's text views, icons and checkbox, and
 * also an included gap-line layout: name, size, time, member count, image URL, an AwsUrl, and
 * flags for group, outline, link, member presence, star, select, edit, image and hiding the more
 * button. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Invalidation, the pending check, the lifecycle owner and execution are all passed on to
 * the included binding.
 */
package com.elrolix.splanet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

/**
 * Dirty bits 0x1 to 0x4000 follow the setter order isGroup, isOutLine, img, size, isLink, name,
 * hasMember, isNotShowMore, awsUrl, isSelect, memberCount, isImg, isStar, time, isEdit. Bit 0x8000
 * means refresh everything.
 */
public class ItemFileListBindingImpl extends ItemFileListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout's own binding goes in slot 14 and is found inside the view mapped to
        // slot 1. The count of 17 matches the slot count the public constructor passes to
        // mapBindings, so the two must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_gap_line"},
            new int[] {14},
            new int[] {R.layout.layout_left_gap_line});
        // Views that have an id but no bound expression are found by id rather than by tag, and
        // they fill slots 15 and 16. They reach the superclass, but their tags are never cleared
        // and nothing is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rename, 15);
        sViewsWithIds.put(R.id.tv_delete, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included layout_left_gap_line. It is kept here so this binding can pass its
     * own calls on to it.
     */
    @Nullable
    private final com.elrolix.splanet.databinding.LayoutLeftGapLineBinding mboundView1;
    /**
     * Icon that is visible when isOutLine is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks root and fills a 17-slot array using layout tags, the include map and the
     * id map. The private constructor then unpacks that array.
     */
    public ItemFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes are fixed by the maps above and the layout's tags. The casts must follow the
     * superclass constructor's parameter order, or construction fails with ClassCastException.
     * Passing a local field count of 0 means no observable fields are tracked.
     */
    private ItemFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the layout tags do
        // not stay on the views. Slots 15 and 16 are not touched.
        this.folderIconView.setTag(null);
        this.itemPreview.setTag(null);
        this.ivMore.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[14];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCheckbox.setTag(null);
        this.tvLink.setTag(null);
        this.tvMember.setTag(null);
        this.tvMemberCount.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        this.tvStar.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root with this binding so it can be looked up from the view. The next call then
        // marks everything dirty, so the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This sets the flags outright rather than ORing into them. Every mask tested in
     * executeBindings contains 0x8000, so this one bit rewrites all views. It also replaces the
     * all-ones starting value of mDirtyFlags. The include keeps its own flags, so it is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit of this binding is set, or if the include still has work. The
     * include is queried after the lock is released, so this binding's monitor is not held during
     * the child call.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Sends each variable id to its typed setter; each setter passes the same id to
     * notifyPropertyChanged. An id this layout does not use returns false, so the caller can tell
     * the value was ignored. A value of the wrong type throws ClassCastException, and null for a
     * boolean variable throws NullPointerException when it is unboxed.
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
        else if (106 == variableId) {
            setIsNotShowMore((boolean) variable);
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
     * Every setter works the same way: store the field, OR its bit under the lock, notify property
     * observers, then schedule a rebind. Views change only when executeBindings next runs. Bit 0x1
     * affects only tvName's max ems, through mask 0x8013.
     */
    @Override
    public void setIsGroup(boolean IsGroup) {
        this.mIsGroup = IsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives both mboundView5's visibility (mask 0x8002) and tvName's width (mask 0x8013).
     */
    @Override
    public void setIsOutLine(boolean IsOutLine) {
        this.mIsOutLine = IsOutLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x4 shares mask 0x8104 with awsUrl, so changing either one reloads the preview using
     * both current values.
     */
    @Override
    public void setImg(@Nullable java.lang.String Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    /**
     * Bit 0x8. A null or empty size hides tvSize.
     */
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x10 toggles tvLink and also feeds tvName's width.
     */
    @Override
    public void setIsLink(boolean IsLink) {
        this.mIsLink = IsLink;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    /**
     * Bit 0x20 sets tvName's text and hides the view when the name is null or empty.
     */
    @Override
    public void setName(@Nullable java.lang.CharSequence Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x40 shows or hides tvMember and tvMemberCount together.
     */
    @Override
    public void setHasMember(boolean HasMember) {
        this.mHasMember = HasMember;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    /**
     * Bit 0x80 hides ivMore, but while isEdit is true ivMore is hidden whatever this value is.
     */
    @Override
    public void setIsNotShowMore(boolean IsNotShowMore) {
        this.mIsNotShowMore = IsNotShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setAwsUrl(@Nullable com.elrolix.splanet.models.AwsUrl AwsUrl) {
        this.mAwsUrl = AwsUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    /**
     * Bit 0x200 swaps the checkbox background drawable; the checkbox's visibility comes from
     * isEdit.
     */
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x400 changes only the text; visibility follows hasMember.
     */
    @Override
    public void setMemberCount(@Nullable java.lang.String MemberCount) {
        this.mMemberCount = MemberCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x800 switches which of the folder icon and the preview is visible.
     */
    @Override
    public void setIsImg(boolean IsImg) {
        this.mIsImg = IsImg;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setIsStar(boolean IsStar) {
        this.mIsStar = IsStar;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives the checkbox's visibility and also takes part in ivMore's visibility.
     */
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, because the local field count is 0, so there is never a
     * field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A setter that runs during this pass
     * therefore sets fresh bits and schedules another pass, and its change is not lost. Field
     * values are then read once into locals, and each view is written only when its mask overlaps
     * the copied bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGroup = mIsGroup;
        boolean isOutLine = mIsOutLine;
        java.lang.String img = mImg;
        java.lang.String size = mSize;
        boolean isLink = mIsLink;
        java.lang.CharSequence name = mName;
        boolean hasMember = mHasMember;
        boolean isNotShowMore = mIsNotShowMore;
        com.elrolix.splanet.models.AwsUrl awsUrl = mAwsUrl;
        boolean isSelect = mIsSelect;
        java.lang.String memberCount = mMemberCount;
        boolean isImg = mIsImg;
        boolean isStar = mIsStar;
        java.lang.String time = mTime;
        boolean isEdit = mIsEdit;
        // Each local is computed under the same mask that later writes it to a view, or under a
        // wider mask that contains it. So these defaults never reach a view.
        android.graphics.drawable.Drawable isSelectTvCheckboxAndroidDrawableIconFileListCheckboxTvCheckboxAndroidDrawableIconFileListCheckboxNormal = null;
        int isOutLineViewVISIBLEViewGONE = 0;
        boolean sizeIsEmpty = false;
        int sizeIsEmptyViewGONEViewVISIBLE = 0;
        int isLinkViewVISIBLEViewGONE = 0;
        boolean nameIsEmpty = false;
        int nameIsEmptyViewGONEViewVISIBLE = 0;
        int hasMemberViewVISIBLEViewGONE = 0;
        int isImgViewINVISIBLEViewVISIBLE = 0;
        int isImgViewVISIBLEViewINVISIBLE = 0;
        int isStarViewVISIBLEViewGONE = 0;
        boolean timeIsEmpty = false;
        int timeIsEmptyViewGONEViewVISIBLE = 0;
        int tvNameMaxEms = 0;
        int isEditViewVISIBLEViewGONE = 0;
        int isEditIsNotShowMoreViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x8013 combines full refresh, isLink (0x10), isOutLine (0x2) and isGroup (0x1).
        // tvName's max ems is 7 or 9, plus 2 when not a link, plus 2 when not outlined. For
        // example, a group that is not a link but is outlined gets 7+2+0 = 9. A plain item gets
        // 9+2+2 = 13.
        if ((dirtyFlags & 0x8013L) != 0) {
            if((dirtyFlags & 0x8013L) != 0) {
                if(isGroup) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x8013L) != 0) {
                if(isOutLine) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x8002L) != 0) {
                if(isOutLine) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x8010L) != 0) {
                if(isLink) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x8013L) != 0) {
                if(isLink) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read (isGroup ? 7 : 9) + (isLink ? 0 : 2) + (isOutLine ? 0 : 2)
                tvNameMaxEms = ((isGroup) ? (7) : (9)) + ((isLink) ? (0) : (2)) + ((isOutLine) ? (0) : (2));
            // 0x8002 lies inside 0x8013, so this value is set whenever it is later applied. When
            // isOutLine is false the icon is GONE and gives up its space.
            if((dirtyFlags & 0x8002L) != 0) {
                // read isOutLine ? View.VISIBLE : View.GONE
                isOutLineViewVISIBLEViewGONE = ((isOutLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x8010L) != 0) {
                // read isLink ? View.VISIBLE : View.GONE
                isLinkViewVISIBLEViewGONE = ((isLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // TextUtils.isEmpty is true for both null and "", so for example a size of "" or null
        // gives GONE and any non-empty size gives VISIBLE. The name and time blocks below follow
        // the same rule.
        if ((dirtyFlags & 0x8008L) != 0) {



                sizeIsEmpty = TextUtils.isEmpty(size);
            if((dirtyFlags & 0x8008L) != 0) {
                if(sizeIsEmpty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }


                // read size empty ? View.GONE : View.VISIBLE
                sizeIsEmptyViewGONEViewVISIBLE = ((sizeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8020L) != 0) {



                nameIsEmpty = TextUtils.isEmpty(name);
            if((dirtyFlags & 0x8020L) != 0) {
                if(nameIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read name empty ? View.GONE : View.VISIBLE
                nameIsEmptyViewGONEViewVISIBLE = ((nameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A single value controls the visibility of both member views.
        if ((dirtyFlags & 0x8040L) != 0) {



                if (hasMember) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }


                // read hasMember ? View.VISIBLE : View.GONE
                hasMemberViewVISIBLEViewGONE = ((hasMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // getDrawableFromResource resolves the drawable through tvCheckbox. The selected or normal
        // checkbox drawable is looked up again on each isSelect change or full refresh.
        if ((dirtyFlags & 0x8200L) != 0) {



                if (isSelect) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }


                // read isSelect ? @drawable/icon_file_list_checkbox : @drawable/icon_file_list_checkbox_normal
                isSelectTvCheckboxAndroidDrawableIconFileListCheckboxTvCheckboxAndroidDrawableIconFileListCheckboxNormal = ((isSelect) ? (getDrawableFromResource(this.tvCheckbox, R.drawable.icon_file_list_checkbox)) : (getDrawableFromResource(this.tvCheckbox, R.drawable.icon_file_list_checkbox_normal)));
        }
        // The two results are always opposite, so exactly one of the folder icon and the preview
        // is visible. INVISIBLE keeps the hidden one's space in the layout.
        if ((dirtyFlags & 0x8800L) != 0) {



                if (isImg) {
                        dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                }


                // read isImg ? View.INVISIBLE : View.VISIBLE
                isImgViewINVISIBLEViewVISIBLE = ((isImg) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read isImg ? View.VISIBLE : View.INVISIBLE
                isImgViewVISIBLEViewINVISIBLE = ((isImg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9000L) != 0) {



                if (isStar) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }


                // read isStar ? View.VISIBLE : View.GONE
                isStarViewVISIBLEViewGONE = ((isStar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa000L) != 0) {



                timeIsEmpty = TextUtils.isEmpty(time);
            if((dirtyFlags & 0xa000L) != 0) {
                if(timeIsEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read time empty ? View.GONE : View.VISIBLE
                timeIsEmptyViewGONEViewVISIBLE = ((timeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc080 combines full refresh, isEdit and isNotShowMore, because ivMore depends on
        // both flags. The checkbox's visibility depends only on isEdit, under mask 0xc000.
        if ((dirtyFlags & 0xc080L) != 0) {



                if (isEdit) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            if((dirtyFlags & 0xc000L) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xc000L) != 0) {
                // read isEdit ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = ((isEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // the more button is hidden while editing
                if(isEdit) {
                    // Only the local copy is overridden, so mIsNotShowMore keeps its value and
                    // ivMore goes back to it once isEdit is false. For example, isEdit true with
                    // isNotShowMore false gives INVISIBLE; isEdit false with isNotShowMore false
                    // gives VISIBLE.
                    isNotShowMore = true;
                }
            if((dirtyFlags & 0xc080L) != 0) {
                if(isNotShowMore) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read isNotShowMore ? View.INVISIBLE : View.VISIBLE
                isEditIsNotShowMoreViewINVISIBLEViewVISIBLE = ((isNotShowMore) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            this.folderIconView.setVisibility(isImgViewINVISIBLEViewVISIBLE);
            this.itemPreview.setVisibility(isImgViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8104L) != 0) {

            // Reloads the preview when img, awsUrl or everything is dirty, and passes both current
            // values together. The other three arguments are fixed.
            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.itemPreview, img, 0, false, 0, awsUrl);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.ivMore.setVisibility(isEditIsNotShowMoreViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8002L) != 0) {

            this.mboundView5.setVisibility(isOutLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            // The selection drawable is set as the checkbox's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCheckbox, isSelectTvCheckboxAndroidDrawableIconFileListCheckboxTvCheckboxAndroidDrawableIconFileListCheckboxNormal);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            this.tvCheckbox.setVisibility(isEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

            this.tvLink.setVisibility(isLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

            this.tvMember.setVisibility(hasMemberViewVISIBLEViewGONE);
            // Both member views get the same visibility.
            this.tvMemberCount.setVisibility(hasMemberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            // The count text is written even while the member views are GONE, so it is already
            // correct when hasMember turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberCount, memberCount);
        }
        if ((dirtyFlags & 0x8013L) != 0) {

            this.tvName.setMaxEms(tvNameMaxEms);
        }
        if ((dirtyFlags & 0x8020L) != 0) {

            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            this.tvName.setVisibility(nameIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, size);
            this.tvSize.setVisibility(sizeIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            this.tvStar.setVisibility(isStarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
            this.tvTime.setVisibility(timeIsEmptyViewGONEViewVISIBLE);
        }
        // Runs the included layout's pending bindings at the end of the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
