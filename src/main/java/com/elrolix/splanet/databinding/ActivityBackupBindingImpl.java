/*
 * Implements the backup binding. It maps the layout's views into an array of 15 slots and tracks
 * changes with dirty bits in mDirtyFlags. Each of the six setters stores its value, sets its own
 * bit (0x2 for wechat, 0x4 for album, 0x8 for the listener, 0x10 for show-wifi, 0x20 for
 * only-wifi, 0x40 for office), notifies observers and requests a rebind. Bit 0x80 means a full
 * refresh. executeBindings copies the bits and clears them, reads each flag whose bit or 0x80 is
 * set, and then updates only the matching views: the title listener, the wifi row's visibility and
 * the four switch states. Last, it runs the included title binding's pass.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ActivityBackupBindingImpl extends ActivityBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 6 holds the included title layout, and sViewsWithIds puts the named views in slots
        // 7 to 14. With slots 0 to 5 for the root and the five bound views, that makes 15, the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {6},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_album, 7);
        sViewsWithIds.put(R.id.view_line_one, 8);
        sViewsWithIds.put(R.id.rl_office, 9);
        sViewsWithIds.put(R.id.view_line_two, 10);
        sViewsWithIds.put(R.id.rl_wechat, 11);
        sViewsWithIds.put(R.id.tv_wechat, 12);
        sViewsWithIds.put(R.id.view_line_three, 13);
        sViewsWithIds.put(R.id.view_line_four, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are the views with bound values: swAlbum, swOffice, swWechat, rlWifi and
        // swWifi. The rows, the text view and the plain views come from the id table.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and on the five bound views; setRootTag then ties the root
        // view to this binding.
        this.rlWifi.setTag(null);
        this.swAlbum.setTag(null);
        this.swOffice.setTag(null);
        this.swWechat.setTag(null);
        this.swWifi.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass sets all five bound views and the title
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x80 only; each mask executeBindings
                // tests includes 0x80, so every view is updated on the next pass.
                mDirtyFlags = 0x80L;
        }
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
        // The included title binding's pending work also keeps this binding marked as pending.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The boolean variables are unboxed from Object, so a null value throws
        // NullPointerException and a non-Boolean value throws ClassCastException. Unknown ids
        // return false.
        if (116 == variableId) {
            setIsBackupWechat((boolean) variable);
        }
        else if (167 == variableId) {
            setIsBackupAlbum((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setIsShowWifi((boolean) variable);
        }
        else if (171 == variableId) {
            setIsOnlyWifi((boolean) variable);
        }
        else if (104 == variableId) {
            setIsBackupOffice((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackupWechat(boolean IsBackupWechat) {
        this.mIsBackupWechat = IsBackupWechat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is scheduled; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setIsBackupAlbum(boolean IsBackupAlbum) {
        this.mIsBackupAlbum = IsBackupAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsShowWifi(boolean IsShowWifi) {
        this.mIsShowWifi = IsShowWifi;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsOnlyWifi(boolean IsOnlyWifi) {
        this.mIsOnlyWifi = IsOnlyWifi;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setIsBackupOffice(boolean IsBackupOffice) {
        this.mIsBackupOffice = IsBackupOffice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding, so both use one lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding, the only observed field, as set by
                // the count of 1 given to the super constructor.
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 from the title binding sets bit 0x1. No mask below tests 0x1 by itself,
        // so the bit only causes a pass in which executeBindingsOn reaches the title.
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
            // Takes the bits under the lock and clears them, so a setter called during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rlWifiAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean isBackupWechat = false;
        boolean isBackupAlbum = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isShowWifi = false;
        boolean isOnlyWifi = false;
        boolean isBackupOffice = false;

        // 0x82 is the wechat bit 0x2 or the full-refresh bit 0x80; a flag that is not read keeps
        // its default false, but its view is then also skipped below.
        if ((dirtyFlags & 0x82L) != 0) {
            // read isBackupWechat
            isBackupWechat = mIsBackupWechat;
            if ((dirtyFlags & 0x82L) != 0) {
                if(isBackupWechat) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // read isBackupAlbum
            isBackupAlbum = mIsBackupAlbum;
            if ((dirtyFlags & 0x84L) != 0) {
                if(isBackupAlbum) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // For example, after setIsShowWifi(false) the bits are 0x10, and 0x10 & 0x90 is 0x10, so
        // the visibility becomes View.GONE. Since 0x10 & 0xa0 is 0, swWifi keeps its current
        // state.
        if ((dirtyFlags & 0x90L) != 0) {
            // read isShowWifi
            isShowWifi = mIsShowWifi;
            if ((dirtyFlags & 0x90L) != 0) {
                if(isShowWifi) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isShowWifi ? View.VISIBLE : View.GONE
                rlWifiAndroidViewViewVISIBLEAndroidViewViewGONE = ((isShowWifi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // read isOnlyWifi
            isOnlyWifi = mIsOnlyWifi;
            if ((dirtyFlags & 0xa0L) != 0) {
                if(isOnlyWifi) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read isBackupOffice
            isBackupOffice = mIsBackupOffice;
            if ((dirtyFlags & 0xc0L) != 0) {
                if(isBackupOffice) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x88 is the listener bit or a full refresh; the listener goes to the included title
        // binding.
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // When show-wifi is false, GONE removes the row from the layout, along with its switch.
        if ((dirtyFlags & 0x90L) != 0) {
            this.rlWifi.setVisibility(rlWifiAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Each switch is updated only when its own flag's bit or 0x80 is set, so setting one flag
        // leaves the other switches as they are.
        if ((dirtyFlags & 0x84L) != 0) {
            this.swAlbum.setChecked(isBackupAlbum);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.swOffice.setChecked(isBackupOffice);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.swWechat.setChecked(isBackupWechat);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.swWifi.setChecked(isOnlyWifi);
        }
        // Runs the title binding's pending work after this binding's views, in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
