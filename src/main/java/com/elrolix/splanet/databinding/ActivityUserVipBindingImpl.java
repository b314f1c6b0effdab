/*
 * Binds a VIP membership layout (two products, two payment choices, an agreement checkbox and an
 * included title bar) to twenty-six bindable values and one shared click listener. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object's lock, then writes only the texts, drawables and
 * visibilities those bits affect. Bit 0x8000000 means "refresh everything" and is part of every
 * mask, so invalidateAll, which the constructor calls, makes the next pass write every view and
 * attach the click forwarders. Clicks on seven views arrive at _internalCallbackOnClick, which
 * hands the clicked view to whatever listener is set at that moment.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each per-view forwarder built in the constructor call
 * back into _internalCallbackOnClick with its own number.
 */
public class ActivityUserVipBindingImpl extends ActivityUserVipBinding implements OnClickListener.Listener {

    /**
     * Both tables are built once per class and shared by every instance, since mapBindings only
     * reads them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view, slot 0, holds one included layout, layout_title_level_vip, whose binding
        // mapBindings places in slot 29 of the 39-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_vip"},
            new int[] {29},
            new int[] {R.layout.layout_title_level_vip});
        // Views here are found by id rather than by tag and fill slots 30 to 38. They are only
        // passed to the base class, and no value is ever bound to them in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_parent, 30);
        sViewsWithIds.put(R.id.rl_name_content, 31);
        sViewsWithIds.put(R.id.iv_arrow, 32);
        sViewsWithIds.put(R.id.rl_vip_content, 33);
        sViewsWithIds.put(R.id.view_middle, 34);
        sViewsWithIds.put(R.id.vip_title, 35);
        sViewsWithIds.put(R.id.iv_wechat_logo, 36);
        sViewsWithIds.put(R.id.iv_alipay_logo, 37);
        sViewsWithIds.put(R.id.tv_protocol, 38);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * These views carry bound values but are not exposed by the base class. The number in each
     * name is the view's slot in the bindings array.
     */
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final ImageView mboundView23;
    private final ImageView mboundView25;
    // listeners
    private final View.OnClickListener mCallback168;
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback163;

    /**
     * mapBindings walks the root view once and fills a 39-element array with the tagged views, the
     * id-mapped views from sViewsWithIds and the included binding. The private constructor then
     * casts each slot.
     */
    public ActivityUserVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityUserVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included title
        // binding, which onFieldChange sees as local field 0. Each index must match the slot
        // chosen by the layout tags, sIncludes or sViewsWithIds, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[37]
            , (ImageView) bindings[32]
            , (ImageView) bindings[2]
            , (ImageView) bindings[27]
            , (ImageView) bindings[36]
            , (LayoutTitleLevelVipBinding) bindings[29]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[22]
            , (ScrollView) bindings[30]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[38]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[34]
            , (TextView) bindings[35]
            );
        // The bound views were located through their tags. Setting each tag to null once they are
        // stored leaves the view's tag empty for other use.
        this.ivImage.setTag(null);
        this.ivProtocol.setTag(null);
        this.llProtocolContent.setTag(null);
        this.llVipMonth.setTag(null);
        this.llVipYear.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.rlAlipay.setTag(null);
        this.rlWechatPay.setTag(null);
        this.tvImage.setTag(null);
        this.tvName.setTag(null);
        this.tvPay.setTag(null);
        this.tvPrivilegeDiff.setTag(null);
        this.tvProductOneOriginPrice.setTag(null);
        this.tvProductTwoOriginPrice.setTag(null);
        this.tvVipDevice.setTag(null);
        this.tvVipEncode.setTag(null);
        this.tvVipSpace.setTag(null);
        this.tvVipSpeed.setTag(null);
        this.tvVipTime.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 7);
        mCallback164 = new OnClickListener(this, 3);
        mCallback165 = new OnClickListener(this, 4);
        mCallback166 = new OnClickListener(this, 5);
        mCallback162 = new OnClickListener(this, 1);
        mCallback167 = new OnClickListener(this, 6);
        mCallback163 = new OnClickListener(this, 2);
        // Replaces the field's all-ones start value with just the full-refresh bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Called outside the lock, so this binding never holds its own monitor while touching the
        // included binding.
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (237 == variableId) {
            setChooseProduct((Integer) variable);
        }
        else if (59 == variableId) {
            setProductTwoCountText((String) variable);
        }
        else if (133 == variableId) {
            setProductTwoLength((String) variable);
        }
        else if (119 == variableId) {
            setPrivilegeSpaceText((String) variable);
        }
        else if (103 == variableId) {
            setPayBtnText((String) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((Boolean) variable);
        }
        else if (36 == variableId) {
            setProductOneCountPrice((String) variable);
        }
        else if (62 == variableId) {
            setImageText((String) variable);
        }
        else if (73 == variableId) {
            setChoosePay((Integer) variable);
        }
        else if (117 == variableId) {
            setPrivilegeDeviceText((String) variable);
        }
        else if (55 == variableId) {
            setIsProductTwoHasCount((Boolean) variable);
        }
        else if (87 == variableId) {
            setName((String) variable);
        }
        else if (149 == variableId) {
            setPrivilegeEncodeText((String) variable);
        }
        else if (10 == variableId) {
            setProductTwoOriginPrice((String) variable);
        }
        else if (169 == variableId) {
            setProductOneLength((String) variable);
        }
        else if (19 == variableId) {
            setPrivilegeSpeedText((String) variable);
        }
        else if (130 == variableId) {
            setProductOneCountText((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (212 == variableId) {
            setAgreeProtocol((Boolean) variable);
        }
        else if (125 == variableId) {
            setProductTwoDayPrice((String) variable);
        }
        else if (138 == variableId) {
            setVipTime((String) variable);
        }
        else if (146 == variableId) {
            setProductOneDayPrice((String) variable);
        }
        else if (205 == variableId) {
            setProductOneOriginPrice((String) variable);
        }
        else if (170 == variableId) {
            setLoadFinish((Boolean) variable);
        }
        else if (51 == variableId) {
            setProductTwoCountPrice((String) variable);
        }
        else if (3 == variableId) {
            setIsProductOneHasCount((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseProduct(int ChooseProduct) {
        this.mChooseProduct = ChooseProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setProductTwoCountText(@Nullable String ProductTwoCountText) {
        this.mProductTwoCountText = ProductTwoCountText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setProductTwoLength(@Nullable String ProductTwoLength) {
        this.mProductTwoLength = ProductTwoLength;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setPrivilegeSpaceText(@Nullable String PrivilegeSpaceText) {
        this.mPrivilegeSpaceText = PrivilegeSpaceText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setPayBtnText(@Nullable String PayBtnText) {
        this.mPayBtnText = PayBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setProductOneCountPrice(@Nullable String ProductOneCountPrice) {
        this.mProductOneCountPrice = ProductOneCountPrice;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setImageText(@Nullable String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setChoosePay(int ChoosePay) {
        this.mChoosePay = ChoosePay;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setPrivilegeDeviceText(@Nullable String PrivilegeDeviceText) {
        this.mPrivilegeDeviceText = PrivilegeDeviceText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setIsProductTwoHasCount(boolean IsProductTwoHasCount) {
        this.mIsProductTwoHasCount = IsProductTwoHasCount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setPrivilegeEncodeText(@Nullable String PrivilegeEncodeText) {
        this.mPrivilegeEncodeText = PrivilegeEncodeText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setProductTwoOriginPrice(@Nullable String ProductTwoOriginPrice) {
        this.mProductTwoOriginPrice = ProductTwoOriginPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setProductOneLength(@Nullable String ProductOneLength) {
        this.mProductOneLength = ProductOneLength;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setPrivilegeSpeedText(@Nullable String PrivilegeSpeedText) {
        this.mPrivilegeSpeedText = PrivilegeSpeedText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setProductOneCountText(@Nullable String ProductOneCountText) {
        this.mProductOneCountText = ProductOneCountText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setAgreeProtocol(boolean AgreeProtocol) {
        this.mAgreeProtocol = AgreeProtocol;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setProductTwoDayPrice(@Nullable String ProductTwoDayPrice) {
        this.mProductTwoDayPrice = ProductTwoDayPrice;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setVipTime(@Nullable String VipTime) {
        this.mVipTime = VipTime;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setProductOneDayPrice(@Nullable String ProductOneDayPrice) {
        this.mProductOneDayPrice = ProductOneDayPrice;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setProductOneOriginPrice(@Nullable String ProductOneOriginPrice) {
        this.mProductOneOriginPrice = ProductOneOriginPrice;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setLoadFinish(boolean LoadFinish) {
        this.mLoadFinish = LoadFinish;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setProductTwoCountPrice(@Nullable String ProductTwoCountPrice) {
        this.mProductTwoCountPrice = ProductTwoCountPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setIsProductOneHasCount(boolean IsProductOneHasCount) {
        this.mIsProductOneHasCount = IsProductOneHasCount;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTitleLevelVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitleLevelVipBinding LayoutTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which tells the base class a rebind is needed.
        // Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chooseProduct = mChooseProduct;
        String productTwoCountText = mProductTwoCountText;
        String productTwoLength = mProductTwoLength;
        String privilegeSpaceText = mPrivilegeSpaceText;
        String payBtnText = mPayBtnText;
        boolean isImageEmpty = mIsImageEmpty;
        String productOneCountPrice = mProductOneCountPrice;
        String imageText = mImageText;
        int choosePay = mChoosePay;
        String privilegeDeviceText = mPrivilegeDeviceText;
        boolean isProductTwoHasCount = mIsProductTwoHasCount;
        String name = mName;
        String privilegeEncodeText = mPrivilegeEncodeText;
        String productTwoOriginPrice = mProductTwoOriginPrice;
        String productOneLength = mProductOneLength;
        String privilegeSpeedText = mPrivilegeSpeedText;
        String productOneCountText = mProductOneCountText;
        View.OnClickListener onClickListener = mOnClickListener;
        boolean agreeProtocol = mAgreeProtocol;
        String productTwoDayPrice = mProductTwoDayPrice;
        String vipTime = mVipTime;
        String productOneDayPrice = mProductOneDayPrice;
        String productOneOriginPrice = mProductOneOriginPrice;
        boolean loadFinish = mLoadFinish;
        String productTwoCountPrice = mProductTwoCountPrice;
        boolean isProductOneHasCount = mIsProductOneHasCount;
        // Derived values keep these defaults unless their group below runs. Each apply step
        // further down uses the same mask as the group that computes its value, so a default is
        // never written to a view.
        int ivImageVisibility = 0;
        int tvImageVisibility = 0;
        int productTwoCountVisibility = 0;
        int loadFinishVisibility = 0;
        int productOneCountVisibility = 0;
        boolean chooseProduct0 = false;
        boolean chooseProduct1 = false;
        boolean choosePay0 = false;
        boolean choosePay1 = false;
        Drawable llVipMonthBackground = null;
        Drawable llVipYearBackground = null;
        Drawable mboundView23Drawable = null;
        Drawable mboundView25Drawable = null;
        Drawable ivProtocolDrawable = null;

        // Mask 0x8000002 means a full refresh or a changed chooseProduct. A value of 1 gives
        // llVipMonth the checked background and 0 gives it to llVipYear. For example,
        // chooseProduct 2 leaves both unchecked.
        if ((dirtyFlags & 0x8000002L) != 0) {
                chooseProduct0 = (chooseProduct) == (1);
                chooseProduct1 = (chooseProduct) == (0);
            if((dirtyFlags & 0x8000002L) != 0) {
                if(chooseProduct0) {
                        // These high bits are set only on the local copy, to record which branch
                        // was taken. mDirtyFlags itself is not touched.
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x8000002L) != 0) {
                if(chooseProduct1) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
                // getDrawableFromResource loads each drawable through the given view's context.
                if(chooseProduct0) {
                    llVipMonthBackground = getDrawableFromResource(llVipMonth, R.drawable.shape_vip_count_check_bg);
                }
                else {
                    llVipMonthBackground = getDrawableFromResource(llVipMonth, R.drawable.shape_vip_count_uncheck_bg);
                }
                if(chooseProduct1) {
                    llVipYearBackground = getDrawableFromResource(llVipYear, R.drawable.shape_vip_count_check_bg);
                }
                else {
                    llVipYearBackground = getDrawableFromResource(llVipYear, R.drawable.shape_vip_count_uncheck_bg);
                }
        }
        // Mask 0x8000040 means a full refresh or a changed isImageEmpty.
        if ((dirtyFlags & 0x8000040L) != 0) {
            if((dirtyFlags & 0x8000040L) != 0) {
                if(isImageEmpty) {
                        dirtyFlags |= 0x20000000000L | 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L | 0x100000000000L;
                }
            }

                // the text placeholder shows only while there is no image
                tvImageVisibility = ((isImageEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
                ivImageVisibility = ((isImageEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // choosePay 1 checks mboundView25 and choosePay 0 checks mboundView23; the other icon
        // always gets the unchecked drawable. For example, choosePay 0 shows the check on
        // mboundView23 and the empty box on mboundView25.
        if ((dirtyFlags & 0x8000200L) != 0) {

                choosePay0 = (choosePay) == (1);
                choosePay1 = (choosePay) == (0);
            if((dirtyFlags & 0x8000200L) != 0) {
                if(choosePay0) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x8000200L) != 0) {
                if(choosePay1) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                mboundView25Drawable = ((choosePay0) ? (getDrawableFromResource(mboundView25, R.drawable.vip_check_box_check)) : (getDrawableFromResource(mboundView25, R.drawable.vip_check_box_uncheck)));
                mboundView23Drawable = ((choosePay1) ? (getDrawableFromResource(mboundView23, R.drawable.vip_check_box_check)) : (getDrawableFromResource(mboundView23, R.drawable.vip_check_box_uncheck)));
        }
        // GONE is used rather than INVISIBLE, so product two's count text takes no layout space
        // when the flag is false.
        if ((dirtyFlags & 0x8000800L) != 0) {
            if((dirtyFlags & 0x8000800L) != 0) {
                if(isProductTwoHasCount) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                productTwoCountVisibility = ((isProductTwoHasCount) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x8080000 means a full refresh or a changed agreeProtocol.
        if ((dirtyFlags & 0x8080000L) != 0) {
            if((dirtyFlags & 0x8080000L) != 0) {
                if(agreeProtocol) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

                ivProtocolDrawable = ((agreeProtocol) ? (getDrawableFromResource(ivProtocol, R.drawable.vip_check_box_check)) : (getDrawableFromResource(ivProtocol, R.drawable.vip_check_box_uncheck)));
        }
        // Mask 0x9000000 means a full refresh or a changed loadFinish. INVISIBLE keeps the hidden
        // views' space, so the layout does not shift when they appear.
        if ((dirtyFlags & 0x9000000L) != 0) {
            if((dirtyFlags & 0x9000000L) != 0) {
                if(loadFinish) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                loadFinishVisibility = ((loadFinish) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0xc000000 is the full-refresh bit plus isProductOneHasCount's 0x4000000. As for
        // product two, false uses GONE.
        if ((dirtyFlags & 0xc000000L) != 0) {
            if((dirtyFlags & 0xc000000L) != 0) {
                if(isProductOneHasCount) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                productOneCountVisibility = ((isProductOneHasCount) ? (View.VISIBLE) : (View.GONE));
        }

        // From here on, each view is written only when its mask matched, using the value computed
        // above.
        if ((dirtyFlags & 0x8000002L) != 0) {
            ViewBindingAdapter.setBackground(this.llVipMonth, llVipMonthBackground);
            ViewBindingAdapter.setBackground(this.llVipYear, llVipYearBackground);
        }
        // All ten views share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0x9000000L) != 0) {
            this.llProtocolContent.setVisibility(loadFinishVisibility);
            this.llVipMonth.setVisibility(loadFinishVisibility);
            this.llVipYear.setVisibility(loadFinishVisibility);
            this.rlAlipay.setVisibility(loadFinishVisibility);
            this.rlWechatPay.setVisibility(loadFinishVisibility);
            this.tvPay.setVisibility(loadFinishVisibility);
            this.tvVipDevice.setVisibility(loadFinishVisibility);
            this.tvVipEncode.setVisibility(loadFinishVisibility);
            this.tvVipSpace.setVisibility(loadFinishVisibility);
            this.tvVipSpeed.setVisibility(loadFinishVisibility);
        }
        if ((dirtyFlags & 0x8008000L) != 0) {
            // Each text below is rewritten only when its own variable's bit or the full-refresh
            // bit is set. A null String is passed straight to TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.mboundView11, productOneLength);
        }
        if ((dirtyFlags & 0x8000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, productOneCountPrice);
        }
        if ((dirtyFlags & 0x8400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, productOneDayPrice);
        }
        if ((dirtyFlags & 0x8020000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, productOneCountText);
        }
        // Text and visibility of mboundView15 use separate masks, so changing only the count flag
        // does not rewrite the text.
        if ((dirtyFlags & 0xc000000L) != 0) {
            this.mboundView15.setVisibility(productOneCountVisibility);
        }
        if ((dirtyFlags & 0x8000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, productTwoLength);
        }
        // 0xa000000 is the full-refresh bit plus productTwoCountPrice's 0x2000000.
        if ((dirtyFlags & 0xa000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, productTwoCountPrice);
        }
        if ((dirtyFlags & 0x8100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, productTwoDayPrice);
        }
        if ((dirtyFlags & 0x8000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, productTwoCountText);
        }
        // Shares mask 0x8000800 with the group that computed productTwoCountVisibility.
        if ((dirtyFlags & 0x8000800L) != 0) {
            this.mboundView21.setVisibility(productTwoCountVisibility);
        }
        if ((dirtyFlags & 0x8000200L) != 0) {
            // Both payment icons are always written together, since a change to choosePay can flip
            // either of them.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView23, mboundView23Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView25, mboundView25Drawable);
        }
        if ((dirtyFlags & 0x8000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvImage, imageText);
        }
        if ((dirtyFlags & 0x8001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // Both views are updated in the same step, so they never show or hide at the same time.
        if ((dirtyFlags & 0x8000040L) != 0) {
            this.ivImage.setVisibility(ivImageVisibility);
            this.tvImage.setVisibility(tvImageVisibility);
        }
        if ((dirtyFlags & 0x8000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvPay, payBtnText);
        }
        if ((dirtyFlags & 0x8800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductOneOriginPrice, productOneOriginPrice);
        }
        if ((dirtyFlags & 0x8004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductTwoOriginPrice, productTwoOriginPrice);
        }
        if ((dirtyFlags & 0x8000400L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipDevice, privilegeDeviceText);
        }
        if ((dirtyFlags & 0x8002000L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipEncode, privilegeEncodeText);
        }
        if ((dirtyFlags & 0x8000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipSpace, privilegeSpaceText);
        }
        if ((dirtyFlags & 0x8010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipSpeed, privilegeSpeedText);
        }
        if ((dirtyFlags & 0x8200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipTime, vipTime);
        }
        if ((dirtyFlags & 0x8080000L) != 0) {
            // Uses ivProtocolDrawable from the 0x8080000 group above.
            ImageViewBindingAdapter.setImageDrawable(this.ivProtocol, ivProtocolDrawable);
        }
        if ((dirtyFlags & 0x8040000L) != 0) {
            // The title binding receives the listener object itself rather than a forwarder, so it
            // sees a new listener only after a rebind.
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // Runs only on a full refresh: the forwarders never change, so attaching them once is
        // enough. tvPrivilegeDiff sends 1, llVipYear 2, llVipMonth 3, rlWechatPay 4, rlAlipay 5,
        // llProtocolContent 6 and tvPay 7.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.llProtocolContent.setOnClickListener(mCallback167);
            this.llVipMonth.setOnClickListener(mCallback164);
            this.llVipYear.setOnClickListener(mCallback163);
            this.rlAlipay.setOnClickListener(mCallback166);
            this.rlWechatPay.setOnClickListener(mCallback165);
            this.tvPay.setOnClickListener(mCallback168);
            this.tvPrivilegeDiff.setOnClickListener(mCallback162);
        }
        // Runs the included title binding's pending work after this layout's own views are set,
        // within the same pass.
        executeBindingsOn(layoutTitle);
    }

    // every clickable view forwards to the shared click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The listener is read when the click happens, not when the binding was made.
        boolean onClickListenerNotNull = false;
        View.OnClickListener onClickListener = mOnClickListener;

        // Each sourceId from 1 to 7 does the same null check and passes the clicked view on
        // unchanged, so the receiver must tell the sources apart by the view. A null listener
        // makes the click do nothing, and any other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
