/*
 * Binds the share-settings layout. Nine variables set from outside are stored, and each one marks
 * its own bit in a dirty mask and requests a rebind. executeBindings later reads and clears that
 * mask and updates only the views whose bits are set. The included title layout is held as
 * toolbar, a child binding that is invalidated, rebound and given the lifecycle owner along with
 * this one. Five clickable text views each get a callback carrying its own source id, and all five
 * end in _internalCallbackOnClick, which passes the click to the single bound listener.
 * invalidateAll sets bit 0x400, which every update block in executeBindings tests, so a full pass
 * redraws everything and attaches the callbacks.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor can
 * hand its click back here together with its source id.
 */
public class FragmentShareLayoutBindingImpl extends FragmentShareLayoutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include under the root (index 0). The layout_title_level_add layout fills
     * binding slot 19, which the constructor casts to the toolbar binding. The size 23 matches the
     * slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 20, 21 and 22, so that mapBindings places the switch container,
     * refresh layout and recycler view into the bindings array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_add"},
            new int[] {19},
            new int[] {R.layout.layout_title_level_add});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_switch_content, 20);
        sViewsWithIds.put(R.id.refresh, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }
    /**
     * Pending-change bits. 0x2 through 0x200 belong to the nine setters in declaration order, 0x1
     * to the toolbar, and 0x400 to a full invalidation. The mask starts with all bits set and is
     * replaced by 0x400 when the constructor calls invalidateAll. Every read and write of it
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCooperateCallback;
    /**
     * Created with source id 1. Like the other four callbacks, it is built once in the constructor
     * and attached to its view only on a pass that has bit 0x400 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mLinkCallback;
    @Nullable
    private final android.view.View.OnClickListener mSendLinkCallback;
    @Nullable
    private final android.view.View.OnClickListener mModifyCallback;
    @Nullable
    private final android.view.View.OnClickListener mCopyLinkCallback;

    /**
     * mapBindings walks the root view tree and fills a 23-slot array using sIncludes and
     * sViewsWithIds. The private constructor then takes typed views out of that array.
     */
    public FragmentShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the only observed field (local
        // id 0, see onFieldChange). The other arguments are slot entries cast to the types the
        // base class exposes as public fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.elrolix.splanet.planet_views.SlideRecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelAddBinding) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view.
        this.llSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.shareUrlView.setTag(null);
        this.swLink.setTag(null);
        this.tvCooperate.setTag(null);
        this.tvCopyLink.setTag(null);
        this.tvExpireTime.setTag(null);
        this.tvLink.setTag(null);
        this.tvModify.setTag(null);
        this.tvSendLink.setTag(null);
        setRootTag(root);
        // listeners
        mCooperateCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mLinkCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mSendLinkCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mModifyCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCopyLinkCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // This must come last. The callbacks above have to exist already, because the full pass
        // scheduled here attaches them under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed. 0x400 alone is enough because every block
                // in executeBindings tests it.
                mDirtyFlags = 1024L;
        }
        // The included toolbar is invalidated too, so its own bindings are fully redone when
        // executeBindingsOn runs it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or if the toolbar reports
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter and returns false for any other id,
        // leaving state untouched. The casts are unchecked: a value of the wrong type throws
        // ClassCastException, and null for the two primitive boolean variables (ids 63 and 233)
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (63 == variableId) {
            setIsLinkShow((boolean) variable);
        }
        else if (1 == variableId) {
            setIsDownload((Boolean) variable);
        }
        else if (88 == variableId) {
            setShareUrl((java.lang.String) variable);
        }
        else if (233 == variableId) {
            setIsLink((boolean) variable);
        }
        else if (74 == variableId) {
            setIsPassword((Boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (214 == variableId) {
            setIsOnlyOne((Boolean) variable);
        }
        else if (238 == variableId) {
            setExpiredTime((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setIsDir((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLinkShow(boolean IsLinkShow) {
        // Each setter follows the same order: store the value, OR its bit under the lock, notify
        // observers of its variable id, then request a rebind. Bits accumulate until
        // executeBindings clears them, so several sets are applied in one pass.
        this.mIsLinkShow = IsLinkShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsDownload(@Nullable Boolean IsDownload) {
        this.mIsDownload = IsDownload;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShareUrl(@Nullable java.lang.String ShareUrl) {
        this.mShareUrl = ShareUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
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
    public void setIsPassword(@Nullable Boolean IsPassword) {
        this.mIsPassword = IsPassword;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only the field and bit 0x40 change. No mask in executeBindings includes 0x40, because
        // clicks read mOnClickListener at the moment they happen.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsOnlyOne(@Nullable Boolean IsOnlyOne) {
        this.mIsOnlyOne = IsOnlyOne;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setExpiredTime(@Nullable java.lang.String ExpiredTime) {
        this.mExpiredTime = ExpiredTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setIsDir(@Nullable Boolean IsDir) {
        this.mIsDir = IsDir;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed on to the included toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elrolix.splanet.databinding.LayoutTitleLevelAddBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elrolix.splanet.databinding.LayoutTitleLevelAddBinding Toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true. Any other field id reported by the
        // toolbar returns false here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and clears it under the lock. A setter called during this pass
        // therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view updated in this pass sees the same
        // values.
        boolean isLinkShow = mIsLinkShow;
        java.lang.Boolean isDownload = mIsDownload;
        java.lang.String shareUrl = mShareUrl;
        boolean isLink = mIsLink;
        java.lang.Boolean isPassword = mIsPassword;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean isOnlyOne = mIsOnlyOne;
        java.lang.String expiredTime = mExpiredTime;
        java.lang.Boolean isDir = mIsDir;
        int mboundView18Visibility = 0;
        int mboundView4Visibility = 0;
        int tvLinkTextColor = 0;
        int tvCooperateTextColor = 0;
        android.graphics.drawable.Drawable tvLinkBackground = null;
        android.graphics.drawable.Drawable tvCooperateBackground = null;
        java.lang.String linkStateText = null;
        boolean swLinkChecked = false;
        int llSettingsViewVisibleVGone = 0;
        java.lang.String shareUrlText = null;
        int isDownloadViewVisibleVGone = 0;
        int isOnlyOneViewVisibleVGone = 0;
        int isPasswordViewVisibleVGone = 0;
        int isDirViewVisibleVGone = 0;

        // isLinkShow styles two views as a pair. When it is true, tvLink gets white text on
        // shape_blue_bg and tvCooperate gets gray_424649 text on the gray shape, and mboundView4
        // is shown while mboundView18 is hidden. When it is false, all of these are swapped.
        if ((dirtyFlags & 0x402L) != 0) {
            if((dirtyFlags & 0x402L) != 0) {
                if(isLinkShow) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
                        // read isLinkShow ? @color/white : @color/gray_424649
                        tvLinkTextColor = isLinkShow ? getColorFromResource(tvLink, R.color.white) : getColorFromResource(tvLink, R.color.gray_424649);
                        // read isLinkShow ? @drawable/shape_blue_bg : @drawable/shape_gray_f2f3f5_bg_4_radius
                        tvLinkBackground = isLinkShow ? getDrawableFromResource(tvLink, R.drawable.shape_blue_bg) : getDrawableFromResource(tvLink, R.drawable.shape_gray_f2f3f5_bg_4_radius);
                        // read isLinkShow ? @color/gray_424649 : @color/white
                        tvCooperateTextColor = isLinkShow ? getColorFromResource(tvCooperate, R.color.gray_424649) : getColorFromResource(tvCooperate, R.color.white);
                        // read isLinkShow ? @drawable/shape_gray_f2f3f5_bg_4_radius : @drawable/shape_blue_bg
                        tvCooperateBackground = isLinkShow ? getDrawableFromResource(tvCooperate, R.drawable.shape_gray_f2f3f5_bg_4_radius) : getDrawableFromResource(tvCooperate, R.drawable.shape_blue_bg);
                        // read isLinkShow ? View.GONE : View.VISIBLE
                        mboundView18Visibility = ((isLinkShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read isLinkShow ? View.VISIBLE : View.GONE
                        mboundView4Visibility = ((isLinkShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read isDownload == null ? false : isDownload
            boolean safeUnboxIsDownload = androidx.databinding.ViewDataBinding.safeUnbox(isDownload);
            if((dirtyFlags & 0x404L) != 0) {
                if(safeUnboxIsDownload) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                        isDownloadViewVisibleVGone = ((safeUnboxIsDownload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x418L) != 0) {
            if((dirtyFlags & 0x410L) != 0) {
                if(isLink) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x418L) != 0) {
                if(isLink) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Example: after only setIsLink(true), the mask is 0x10, so this block and both 0x418
        // blocks run. The state text becomes share_is_link, llSettings, mboundView10 and
        // mboundView15 become visible, and swLink is checked. The isLinkShow views and the flag
        // rows keep their previous state.
        if ((dirtyFlags & 0x410L) != 0) {
                // read isLink ? @string/share_is_link : @string/share_not_link
                linkStateText = ((isLink) ? (mboundView5.getResources().getString(R.string.share_is_link)) : (mboundView5.getResources().getString(R.string.share_not_link)));
                // read isLink ? View.VISIBLE : View.GONE
                llSettingsViewVisibleVGone = ((isLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                swLinkChecked = isLink;
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // read isPassword == null ? false : isPassword
            boolean safeUnboxIsPassword = androidx.databinding.ViewDataBinding.safeUnbox(isPassword);
            if((dirtyFlags & 0x420L) != 0) {
                if(safeUnboxIsPassword) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                        isPasswordViewVisibleVGone = ((safeUnboxIsPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // read isOnlyOne == null ? false : isOnlyOne
            boolean safeUnboxIsOnlyOne = androidx.databinding.ViewDataBinding.safeUnbox(isOnlyOne);
            if((dirtyFlags & 0x480L) != 0) {
                if(safeUnboxIsOnlyOne) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                        isOnlyOneViewVisibleVGone = ((safeUnboxIsOnlyOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // read isDir == null ? false : isDir
            boolean safeUnboxIsDir = androidx.databinding.ViewDataBinding.safeUnbox(isDir);
            if((dirtyFlags & 0x600L) != 0) {
                if(safeUnboxIsDir) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                        isDirViewVisibleVGone = ((safeUnboxIsDir) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This depends on both isLink (0x10) and shareUrl (0x8). When isLink is false, the
        // share_link_info string is shown regardless of the URL. Example: setShareUrl alone gives
        // mask 0x8, which recomputes this text with the current isLink but skips the 0x410 block.
        if ((dirtyFlags & 0x418L) != 0) {
                // read isLink ? shareUrl : @string/share_link_info
                shareUrlText = isLink ? shareUrl : shareUrlView.getResources().getString(R.string.share_link_info);
        }
        // Views are written only when their inputs' bits are set. A view whose bits are clear
        // keeps whatever the previous pass wrote.
        if ((dirtyFlags & 0x410L) != 0) {
            this.llSettings.setVisibility(llSettingsViewVisibleVGone);
            this.mboundView10.setVisibility(llSettingsViewVisibleVGone);
            this.mboundView15.setVisibility(llSettingsViewVisibleVGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, linkStateText);
            this.swLink.setChecked(swLinkChecked);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView1.setVisibility(isDirViewVisibleVGone);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView12.setVisibility(isPasswordViewVisibleVGone);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView13.setVisibility(isDownloadViewVisibleVGone);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView14.setVisibility(isOnlyOneViewVisibleVGone);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCooperate, tvCooperateBackground);
            this.tvCooperate.setTextColor(tvCooperateTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLink, tvLinkBackground);
            this.tvLink.setTextColor(tvLinkTextColor);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUrlView, shareUrlText);
        }
        // Click callbacks are attached only on a full pass (bit 0x400). They never change, so
        // attaching them once per invalidation is enough.
        if ((dirtyFlags & 0x400L) != 0) {
            this.tvCooperate.setOnClickListener(mCooperateCallback);
            this.tvCopyLink.setOnClickListener(mCopyLinkCallback);
            this.tvLink.setOnClickListener(mLinkCallback);
            this.tvModify.setOnClickListener(mModifyCallback);
            this.tvSendLink.setOnClickListener(mSendLinkCallback);
        }
        // Runs on bit 0x100 from setExpiredTime or bit 0x400 from a full pass.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, expiredTime);
        }
        // The toolbar's pending bindings are executed at the end of every pass, whether or not any
        // bit of this binding was set.
        executeBindingsOn(toolbar);
    }

    // every click source forwards to the bound listener, if one is set
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids 1 to 5 come from the five callbacks built in the constructor. The listener is
        // read at click time, so a listener set after binding takes effect without a rebind.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener onClickListener1 = mOnClickListener;
                if (onClickListener1 != null) {
                    onClickListener1.onClick(view);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener onClickListener2 = mOnClickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener onClickListener3 = mOnClickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener onClickListener4 = mOnClickListener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(view);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener onClickListener5 = mOnClickListener;
                if (onClickListener5 != null) {
                    onClickListener5.onClick(view);
                }
                break;
            }
        }
    }
}
