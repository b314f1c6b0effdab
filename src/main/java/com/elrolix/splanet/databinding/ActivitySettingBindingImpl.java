/*
 * Binds the settings screen: a root LinearLayout with a second-level title include and four
 * setting-item includes, one of them inside an inner container. One bindable click listener is
 * kept in mOnClickListener and passed into every include. Fixed titles and switch modes are
 * written only on a full invalidation. Setters and child change callbacks set bits in mDirtyFlags
 * under the object lock, and executeBindings takes and clears those bits, does the matching work,
 * then runs each include's own pending bindings.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Says which included layouts sit under which parent view: the root (index 0) holds the title
     * include at binding slot 3 and a setting item at slot 7, the view at index 1 holds items at
     * slots 4 and 6, and the view at index 2 holds one item at slot 5. The array length of 8
     * passed to mapBindings must cover every slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title_level_second", "layout_user_setting_item"}, new int[]{3, 7}, new int[]{R.layout.layout_title_level_second, R.layout.layout_user_setting_item});
        sIncludes.setIncludes(1, new String[]{"layout_user_setting_item", "layout_user_setting_item"}, new int[]{4, 6},
                new int[]{R.layout.layout_user_setting_item, R.layout.layout_user_setting_item});
        sIncludes.setIncludes(2, new String[]{"layout_user_setting_item"}, new int[]{5},
                new int[]{R.layout.layout_user_setting_item});
        // Null, so only tagged views and the includes above get slots in the bindings array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bits of pending work: 0x1 save item, 0x2 lock item, 0x4 touch id item, 0x8 lock waiting time
     * item, 0x10 title, 0x20 click listener, 0x40 full invalidation. Starting at -1 marks
     * everything pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Five local fields are observed, one per include. Slots 4, 5, 2, 7, 3 and 6 must be
        // passed in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 5
                , (com.elrolix.splanet.databinding.LayoutUserSettingItemBinding) bindings[4]
                , (com.elrolix.splanet.databinding.LayoutUserSettingItemBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.elrolix.splanet.databinding.LayoutUserSettingItemBinding) bindings[7]
                , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[3]
                , (com.elrolix.splanet.databinding.LayoutUserSettingItemBinding) bindings[6]
        );

        this.layoutLockWaitingTimeOuter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // Leaves only the full-invalidation bit set, so the first executeBindings writes the
        // titles, switch modes and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits. That is enough here because 0x40
            // alone triggers both the constant block and the listener block in executeBindings.
            mDirtyFlags = 0x40L;
        }
        layoutTitle.invalidateAll();
        layoutLock.invalidateAll();
        layoutLockWaitingTime.invalidateAll();
        layoutTouchId.invalidateAll();
        layoutSave.invalidateAll();
        // The includes are invalidated too, so their own bindings also run on the next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flags are checked under the lock first, then each include is asked in
            // turn; the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutLock.hasPendingBindings()) {
            return true;
        }
        if (layoutLockWaitingTime.hasPendingBindings()) {
            return true;
        }
        if (layoutTouchId.hasPendingBindings()) {
            return true;
        }
        if (layoutSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the click listener id is accepted. Any other id returns false and changes nothing,
        // which tells the caller the variable is not part of this layout.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x20 alone makes executeBindings reapply only the listeners, not the titles.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutLock.setLifecycleOwner(lifecycleOwner);
        layoutLockWaitingTime.setLifecycleOwner(lifecycleOwner);
        layoutTouchId.setLifecycleOwner(lifecycleOwner);
        layoutSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 stand for save, lock, touch id, lock waiting time and title,
        // matching dirty bits 0x1 to 0x10. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutSave((com.elrolix.splanet.databinding.LayoutUserSettingItemBinding) object, fieldId);
            case 1:
                return onChangeLayoutLock((com.elrolix.splanet.databinding.LayoutUserSettingItemBinding) object, fieldId);
            case 2:
                return onChangeLayoutTouchId((com.elrolix.splanet.databinding.LayoutUserSettingItemBinding) object, fieldId);
            case 3:
                return onChangeLayoutLockWaitingTime((com.elrolix.splanet.databinding.LayoutUserSettingItemBinding) object, fieldId);
            case 4:
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutSave(com.elrolix.splanet.databinding.LayoutUserSettingItemBinding LayoutSave, int fieldId) {
        // Only field id 0 marks this include dirty and returns true; other field ids return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutLock(com.elrolix.splanet.databinding.LayoutUserSettingItemBinding LayoutLock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutTouchId(com.elrolix.splanet.databinding.LayoutUserSettingItemBinding LayoutTouchId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutLockWaitingTime(com.elrolix.splanet.databinding.LayoutUserSettingItemBinding LayoutLockWaitingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter running during the bind
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callbackClick = mOnClickListener;
        // Titles from string resources and switch modes are written only on a full invalidation:
        // lock and touch id are switches, waiting time and save are not.
        if ((dirtyFlags & 0x40L) != 0) {
            layoutLock.setIsSwitchButton(true);
            layoutLock.setTitle(getRoot().getResources().getString(R.string.manager_set_lock));
            layoutLockWaitingTime.setIsSwitchButton(false);
            layoutLockWaitingTime.setTitle(getRoot().getResources().getString(R.string.manager_lock_waiting_time));
            layoutSave.setIsSwitchButton(false);
            layoutSave.setTitle(getRoot().getResources().getString(R.string.manager_set_save_faq));
            layoutTitle.setTitle(getRoot().getResources().getString(R.string.manager_set_title));
            layoutTouchId.setIsSwitchButton(true);
            layoutTouchId.setTitle(getRoot().getResources().getString(R.string.manager_set_fingerprint));
        }
        // 0x60 covers the listener bit and full invalidation. For example, after
        // setOnClickListener the flags are 0x20: 0x20 & 0x40 is 0, so the titles are skipped,
        // while 0x20 & 0x60 is 0x20, so all five includes get the new listener, which may be null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutLock.setOnClickListener(callbackClick);
            this.layoutLockWaitingTime.setOnClickListener(callbackClick);
            this.layoutSave.setOnClickListener(callbackClick);
            this.layoutTitle.setOnClickListener(callbackClick);
            this.layoutTouchId.setOnClickListener(callbackClick);
        }
        // Each include's pending bindings run after its values are set, so it shows the new title
        // and listener in the same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutLock);
        executeBindingsOn(layoutLockWaitingTime);
        executeBindingsOn(layoutTouchId);
        executeBindingsOn(layoutSave);
    }
}
