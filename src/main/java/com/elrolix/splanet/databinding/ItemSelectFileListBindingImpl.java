/*
 * Binds seven variables onto the views of a file-list row: the isGroup, isLink, isOutLine and
 * isImg flags, the name and description strings, and an image URL. Each setter stores its value,
 * ORs one bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings later
 * copies and clears the flags under the lock, then updates only the views whose bits are set. Bit
 * 0x80, set by invalidateAll, is part of every mask that executeBindings tests, so a full rebind
 * refreshes every view. The constructor maps eleven views and calls invalidateAll, so the first
 * pass binds everything.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.image_loader.DraweeViewBindingAdapter;
import com.elrolix.splanet.models.AwsUrl;

public class ItemSelectFileListBindingImpl extends ItemSelectFileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots in the bindings array:
        // ll_item is slot 8, item_check_bt is slot 9 and iv_more is slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 8);
        sViewsWithIds.put(R.id.item_check_bt, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, with the root
        // LinearLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSelectFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The cast order must
        // match the superclass constructor's parameter order, or a field would receive the wrong
        // view or the cast would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // are not matched again.
        this.folderIconView.setTag(null);
        this.itemPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagGroup.setTag(null);
        this.tagLink.setTag(null);
        this.tagOutline.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on root, so a later lookup on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies every variable, even ones
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and returns false for an unknown id, so the caller can
        // tell the variable does not belong to this layout. A null passed for one of the boolean
        // ids throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (220 == variableId) {
            setIsGroup((boolean) variable);
        }
        else if (233 == variableId) {
            setIsLink((boolean) variable);
        }
        else if (87 == variableId) {
            setName((String) variable);
        }
        else if (89 == variableId) {
            setDesc((String) variable);
        }
        else if (78 == variableId) {
            setIsOutLine((boolean) variable);
        }
        else if (224 == variableId) {
            setImg((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setIsImg((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGroup(boolean IsGroup) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify observers of the property id, then schedule a rebind.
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
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setIsOutLine(boolean IsOutLine) {
        this.mIsOutLine = IsOutLine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable java.lang.String Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setIsImg(boolean IsImg) {
        this.mIsImg = IsImg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // a fresh bit, which leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGroup = mIsGroup;
        boolean isLink = mIsLink;
        java.lang.String name = mName;
        java.lang.String desc = mDesc;
        boolean isOutLine = mIsOutLine;
        java.lang.String img = mImg;
        boolean isImg = mIsImg;
        int isGroupViewVISIBLEViewGONE = 0;
        int isLinkViewVISIBLEViewGONE = 0;
        int nameTextViewVISIBLEViewGONE = 0;
        int descTextViewVISIBLEViewGONE = 0;
        int isOutLineViewVISIBLEViewGONE = 0;
        int isImgViewVISIBLEViewGONE = 0;
        int isImgItemPreviewVISIBLEViewGONE = 0;
        boolean nameTextViewIsEmpty = false;
        boolean descTextViewIsEmpty = false;

        // Mask 0x81 is the isGroup bit 0x1 or the full-rebind bit 0x80. For example, isGroup true
        // gives VISIBLE for tagGroup.
        if ((dirtyFlags & 0x81L) != 0) {
                    if((dirtyFlags & 0x81L) != 0) {
                            if(isGroup) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                    }

                        isGroupViewVISIBLEViewGONE = isGroup ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0x82L) != 0) {
                    if((dirtyFlags & 0x82L) != 0) {
                            if(isLink) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                    }

                        isLinkViewVISIBLEViewGONE = isLink ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0x84L) != 0) {

                    // TextUtils.isEmpty treats null and "" alike. For example, a name of "" or
                    // null hides tvName, while "Report" shows it.
                    nameTextViewIsEmpty = android.text.TextUtils.isEmpty(name);
                    if((dirtyFlags & 0x84L) != 0) {
                            if(nameTextViewIsEmpty) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                    }

                        nameTextViewVISIBLEViewGONE = nameTextViewIsEmpty ? View.GONE : View.VISIBLE;
            }
        if ((dirtyFlags & 0x88L) != 0) {

                    descTextViewIsEmpty = android.text.TextUtils.isEmpty(desc);
                    if((dirtyFlags & 0x88L) != 0) {
                            if(descTextViewIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                    }

                        descTextViewVISIBLEViewGONE = descTextViewIsEmpty ? View.GONE : View.VISIBLE;
            }
        if ((dirtyFlags & 0x90L) != 0) {
                    if((dirtyFlags & 0x90L) != 0) {
                            if(isOutLine) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                    }

                        isOutLineViewVISIBLEViewGONE = isOutLine ? View.VISIBLE : View.GONE;
            }
        // Mask 0xc0 is the isImg bit 0x40 or 0x80. The two visibilities are opposites: isImg true
        // shows itemPreview and hides folderIconView, and false does the reverse.
        if ((dirtyFlags & 0xc0L) != 0) {
                    if((dirtyFlags & 0xc0L) != 0) {
                            if(isImg) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                    }

                        isImgViewVISIBLEViewGONE = isImg ? View.GONE : View.VISIBLE;
                        isImgItemPreviewVISIBLEViewGONE = isImg ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.folderIconView.setVisibility(isImgViewVISIBLEViewGONE);
            this.itemPreview.setVisibility(isImgItemPreviewVISIBLEViewGONE);
        }
        // Mask 0xa0 is the img bit 0x20 or 0x80. The URL is reloaded only when img changes,
        // regardless of isImg, so a hidden preview still receives it. The adapter's other
        // parameters are given 0, false, 0 and a null AwsUrl.
        if ((dirtyFlags & 0xa0L) != 0) {

            DraweeViewBindingAdapter.setImageUrl(this.itemPreview, img, 0, false, 0, (AwsUrl)null);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.tagGroup.setVisibility(isGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.tagLink.setVisibility(isLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.tagOutline.setVisibility(isOutLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Text and visibility come from the same desc value, so an empty description both
            // clears and hides tvDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
            this.tvDesc.setVisibility(descTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            this.tvName.setVisibility(nameTextViewVISIBLEViewGONE);
        }
    }
    // dirty flag: one bit per variable, 0x80 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
