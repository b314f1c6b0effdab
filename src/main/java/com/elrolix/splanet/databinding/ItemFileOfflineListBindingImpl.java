/*
 * Turns the offline list row's values into view state and forwards updates to an included
 * left-gap-line binding. Each setter except setOrigin stores its value, ORs its own dirty bit and
 * requests a rebind: 0x1 isGroup, 0x2 isLink, 0x4 name, 0x8 isOutLine, 0x20 awsUrl, 0x40 isSelect,
 * 0x80 img, 0x100 isImg, 0x200 isEdit, 0x400 size, with 0x800 as full refresh. executeBindings
 * takes and clears the bits and derives visibilities, a checkbox drawable and a name width. It
 * then writes only the views whose masks match and finally runs the included binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;
import com.elrolix.splanet.models.AwsUrl;

public class ItemFileOfflineListBindingImpl extends ItemFileOfflineListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the bindings array. The include sits inside the view at slot 1, and its
        // binding takes slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_gap_line"},
            new int[] {9},
            new int[] {R.layout.layout_left_gap_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The origin view has an id but no bound expression, so it only gets slot 10.
        sViewsWithIds.put(R.id.tv_origin, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elrolix.splanet.databinding.LayoutLeftGapLineBinding mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemFileOfflineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFileOfflineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 3 folder icon, 4 preview, 8 more icon, 1 item container, 2 checkbox,
        // 6 name, 10 origin, 7 size. Slots 0, 5 and 9 are kept in private fields below.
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
        this.folderIconView.setTag(null);
        this.itemPreview.setTag(null);
        this.ivMore.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCheckbox.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x800, so this one bit makes the
                // next pass recompute and rewrite all bound views.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, since its own flags are separate from these.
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
        // A change still waiting in the included binding also counts as pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. The boolean casts unbox, so a null value for a boolean id throws
        // NullPointerException.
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
        else if (94 == variableId) {
            setOrigin((String) variable);
        }
        else if (187 == variableId) {
            setAwsUrl((AwsUrl) variable);
        }
        else if (109 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (224 == variableId) {
            setImg((String) variable);
        }
        else if (225 == variableId) {
            setIsImg((boolean) variable);
        }
        else if (240 == variableId) {
            setIsEdit((boolean) variable);
        }
        else if (22 == variableId) {
            setSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGroup(boolean IsGroup) {
        // Bit 0x1 is part of the name width mask 0x80b, so toggling the group flag changes the
        // name width.
        this.mIsGroup = IsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setIsLink(boolean IsLink) {
        this.mIsLink = IsLink;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.CharSequence Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsOutLine(boolean IsOutLine) {
        this.mIsOutLine = IsOutLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setOrigin(@Nullable String Origin) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind. executeBindings does not read it, so the origin view is not driven from here.
        this.mOrigin = Origin;
    }
    @Override
    public void setAwsUrl(@Nullable AwsUrl AwsUrl) {
        this.mAwsUrl = AwsUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable String Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setIsImg(boolean IsImg) {
        this.mIsImg = IsImg;
        synchronized(this) {
            // Bit 0x100 enters only the 0x900 mask, so it switches icon and preview visibility but
            // does not reload the image.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle owner.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed in one locked step, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGroup = mIsGroup;
        boolean isLink = mIsLink;
        java.lang.CharSequence name = mName;
        // Stays null unless the selection block runs, and it is only applied when that same mask
        // matches.
        android.graphics.drawable.Drawable viewBackgroundBindingAdapterAndroidDrawableNull = null;
        boolean isOutLine = mIsOutLine;
        AwsUrl awsUrl = mAwsUrl;
        boolean isSelect = mIsSelect;
        java.lang.String img = mImg;
        boolean isImg = mIsImg;
        boolean isEdit = mIsEdit;
        java.lang.String size = mSize;
        // Stays 0 when its mask is clear, but it is written to the view only under that same mask,
        // so the 0 is never applied.
        int tvNameMaxEms = 0;
        int isOutLineViewVISIBLE = 0;
        boolean nameAndroidStringEMPTY = false;
        int nameViewGONEViewVISIBLE1 = 0;
        int isImgViewGONEViewVISIBLE = 0;
        int isImgViewVISIBLEViewINVISIBLE = 0;
        int isEditViewINVISIBLEViewVISIBLE = 0;
        int isEditViewVISIBLEViewGONE = 0;
        boolean sizeAndroidStringEMPTYJavaLangString0 = false;
        int sizeViewVISIBLESizeViewGONE = 0;

        // 0x80b covers isGroup, isLink, isOutLine and full refresh, the three inputs of the name
        // width.
        if ((dirtyFlags & 0x80bL) != 0) {


            if ((dirtyFlags & 0x80bL) != 0) {
                    if (isGroup) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            if ((dirtyFlags & 0x80bL) != 0) {
                    if (isLink) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
            }
            if ((dirtyFlags & 0x80bL) != 0) {
                    if (isOutLine) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            if ((dirtyFlags & 0x808L) != 0) {
                    if (isOutLine) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
            }

            // Each false flag adds 2 ems to a base of 7, giving 7 to 13. For example, isGroup
            // true, isLink false and isOutLine false give 0 + 7 + 2 + 2 = 11.
            if(isGroup) {
                tvNameMaxEms  = 0;
            }
            else {
                tvNameMaxEms  = 2;
            }
            // read 7 + (isGroup ? 0 : 2) + (isLink ? 0 : 2) + (isOutLine ? 0 : 2)
            tvNameMaxEms += 7 + ((isLink) ? (0) : (2)) + ((isOutLine) ? (0) : (2));
            // Narrower mask 0x808: the outline icon's visibility depends only on isOutLine, so a
            // change to isGroup or isLink does not recompute it.
            if ((dirtyFlags & 0x808L) != 0) {
                // read isOutLine ? View.VISIBLE : View.GONE
                isOutLineViewVISIBLE = ((isOutLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // TextUtils.isEmpty is true for null or zero length, so a name of null or "" hides the
            // name view as GONE.
            nameAndroidStringEMPTY = android.text.TextUtils.isEmpty(name);
            if((dirtyFlags & 0x804L) != 0) {
                if(nameAndroidStringEMPTY) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


            // read TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE
            nameViewGONEViewVISIBLE1 = ((nameAndroidStringEMPTY) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x840 covers isSelect and full refresh; the drawable is fetched only then and applied in
        // the matching block below.
        if ((dirtyFlags & 0x840L) != 0) {

                if((dirtyFlags & 0x840L) != 0) {
                    if (isSelect) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }


            // read isSelect ? R.drawable.icon_file_list_checkbox : R.drawable.icon_file_list_checkbox_normal
            viewBackgroundBindingAdapterAndroidDrawableNull = getDrawableFromResource(tvCheckbox, ((isSelect) ? (R.drawable.icon_file_list_checkbox) : (R.drawable.icon_file_list_checkbox_normal)));
        }
        // Image rows show the preview and hide the folder icon as GONE. Other rows show the folder
        // icon and make the preview INVISIBLE, so it keeps its space in the layout.
        if ((dirtyFlags & 0x900L) != 0) {

                if((dirtyFlags & 0x900L) != 0) {
                    if (isImg) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }


            // read isImg ? View.GONE : View.VISIBLE
            isImgViewGONEViewVISIBLE = ((isImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isImg ? View.VISIBLE : View.INVISIBLE
            isImgViewVISIBLEViewINVISIBLE = ((isImg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Edit mode shows the checkbox and makes the more icon INVISIBLE; outside edit mode the
        // checkbox is GONE and the more icon VISIBLE.
        if ((dirtyFlags & 0xa00L) != 0) {

                if((dirtyFlags & 0xa00L) != 0) {
                    if (isEdit) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }


            // read isEdit ? View.INVISIBLE : View.VISIBLE
            isEditViewINVISIBLEViewVISIBLE = ((isEdit) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read isEdit ? View.VISIBLE : View.GONE
            isEditViewVISIBLEViewGONE = ((isEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // An empty or null size hides the size view; any other text shows it.
        if ((dirtyFlags & 0xc00L) != 0) {

            sizeAndroidStringEMPTYJavaLangString0 = android.text.TextUtils.isEmpty(size);
            if((dirtyFlags & 0xc00L) != 0) {
                if(sizeAndroidStringEMPTYJavaLangString0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // read TextUtils.isEmpty(size) ? View.GONE : View.VISIBLE
            sizeViewVISIBLESizeViewGONE = ((sizeAndroidStringEMPTYJavaLangString0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x900L) != 0) {

                this.folderIconView.setVisibility(isImgViewGONEViewVISIBLE);
                this.itemPreview.setVisibility(isImgViewVISIBLEViewINVISIBLE);
        }
        // 0x8a0 covers img, awsUrl and full refresh. isImg is not in it, so the preview image is
        // reloaded whenever either source changes, whether or not the preview is visible.
        if ((dirtyFlags & 0x8a0L) != 0) {

                com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.itemPreview, img, 0, false, 0, awsUrl);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

                this.ivMore.setVisibility(isEditViewINVISIBLEViewVISIBLE);
                this.tvCheckbox.setVisibility(isEditViewVISIBLEViewGONE);
        }
        // The unnamed image at slot 5 is shown only while isOutLine is true; otherwise it is GONE.
        if ((dirtyFlags & 0x808L) != 0) {

                this.mboundView5.setVisibility(isOutLineViewVISIBLE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCheckbox, viewBackgroundBindingAdapterAndroidDrawableNull);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

                // Applies the width computed above; a full refresh with all three flags false sets
                // 13 ems.
                this.tvName.setMaxEms(tvNameMaxEms);
        }
        if ((dirtyFlags & 0x804L) != 0) {

                // Text and visibility are written together, so an empty name is set and hidden in
                // the same pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
                this.tvName.setVisibility(nameViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, size);
                this.tvSize.setVisibility(sizeViewVISIBLESizeViewGONE);
        }
        // Runs the included binding after this row's own views on every pass, regardless of which
        // bits were set here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
