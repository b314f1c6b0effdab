/*
 * Binds the user avatar layout. Seven variables each own one dirty bit (0x1 name, 0x2 listener,
 * 0x4 avatar, 0x8 user type, 0x10 show-update, 0x20 circle, 0x40 space), and 0x80 marks a full
 * refresh. Setters store the value, set the bit and request a rebind. executeBindings consumes the
 * bits under the lock, derives the badge text and background, the title width and the update
 * visibility, and writes only to views whose masks match. Clicks on the avatar and on levelUpdate
 * both reach the current listener through _internalCallbackOnClick.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.image_loader.DraweeViewBindingAdapter;
import com.elrolix.splanet.models.AwsUrl;

public class LayoutUserAvatorBindingImpl extends LayoutUserAvatorBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through its layout tag, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1, attached to ivAvator; mCallback95 has id 2 and is attached to levelUpdate.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    public LayoutUserAvatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five child views at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutUserAvatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvator.setTag(null);
        this.levelUpdate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpace.setTag(null);
        this.tvTitle.setTag(null);
        this.userLevel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so a full refresh rewrites all views
                // and attaches the click callbacks.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter notifies; an unknown id returns false and changes
        // nothing. Passing null for setUserType, setIsShowUpdate or setIsCircle throws
        // NullPointerException on unboxing.
        if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (181 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (219 == variableId) {
            setUserType((int) variable);
        }
        else if (213 == variableId) {
            setIsShowUpdate((boolean) variable);
        }
        else if (194 == variableId) {
            setIsCircle((boolean) variable);
        }
        else if (198 == variableId) {
            setSpace((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the callbacks look up mOnClickListener at
            // click time, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setUserType(int UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setIsShowUpdate(boolean IsShowUpdate) {
        this.mIsShowUpdate = IsShowUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setIsCircle(boolean IsCircle) {
        this.mIsCircle = IsCircle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setSpace(@Nullable java.lang.String Space) {
        this.mSpace = Space;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String avatar = mAvatar;
        int userType = mUserType;
        boolean isShowUpdate = mIsShowUpdate;
        boolean isCircle = mIsCircle;
        java.lang.String space = mSpace;
        boolean userTypeVIP = false;
        boolean userTypeAdvance = false;
        int levelUpdateVisibility = 0;
        int tvTitleMaxEms = 0;
        java.lang.String userTypeAdvanceText = null;
        Drawable userTypeAdvanceBg = null;
        java.lang.String userLevelText = null;
        Drawable userLevelBg = null;

        // 0x88 means the user type changed or a full refresh is pending. The VIP test runs first
        // and records which lookups follow: 0x20000 and 0x80000 for VIP, 0x10000 and 0x40000
        // otherwise.
        if ((dirtyFlags & 0x88L) != 0) {
                // read userType == 2
                userTypeVIP = userType == 2;
                if((dirtyFlags & 0x88L) != 0) {
                    if(userTypeVIP) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        // 0x90 means show-update changed or a full refresh is pending; both the title's max ems
        // and levelUpdate's visibility derive from it.
        if ((dirtyFlags & 0x90L) != 0) {
                if((dirtyFlags & 0x90L) != 0) {
                    if(isShowUpdate) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read isShowUpdate ? 4 : 6
                tvTitleMaxEms = ((isShowUpdate) ? (4) : (6));
                // read isShowUpdate ? View.VISIBLE : View.GONE
                levelUpdateVisibility = ((isShowUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the user type is not 2, so the advance or normal text and background are
        // never loaded for a VIP. Example: userType 1 sets 0x10000 and 0x40000 above,
        // userTypeAdvance is true, and the advance string and drawable are picked; userType 0
        // picks the normal ones.
        if ((dirtyFlags & 0x50000L) != 0) {
                // read userType == 1
                userTypeAdvance = userType == 1;
                if((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= userTypeAdvance ? 0x200L : 0x100L;
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= userTypeAdvance ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    userTypeAdvanceText = userLevel.getResources().getString(userTypeAdvance ? R.string.user_level_advance_type : R.string.user_level_normal_type);
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    userTypeAdvanceBg = getDrawableFromResource(userLevel, userTypeAdvance ? R.drawable.user_level_advance_bg : R.drawable.user_level_normal_bg);
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read userType == 2 ? vip : (userType == 1 ? advance : normal)
                userLevelBg = userTypeVIP ? getDrawableFromResource(userLevel, R.drawable.user_level_vip_bg) : userTypeAdvanceBg;
                userLevelText = userTypeVIP ? userLevel.getResources().getString(R.string.user_level_vip_type) : userTypeAdvanceText;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivAvator.setOnClickListener(mCallback94);
            this.levelUpdate.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // 0xa4 reloads the image when the avatar, the circle flag or a full refresh is
            // pending, because both values feed the same setImageUrl call; a null avatar still
            // reaches the adapter.
            DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCircle, 0, (AwsUrl) null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.levelUpdate.setVisibility(levelUpdateVisibility);
            this.tvTitle.setMaxEms(tvTitleMaxEms);
        }
        // Each text view is rewritten only when its own bit or the full-refresh bit is set: 0xc0
        // for space, 0x81 for name.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpace, space);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, name);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Background and text come from the same userType in the same pass, so the badge's
            // colour and label always belong to one tier.
            ViewBindingAdapter.setBackground(this.userLevel, userLevelBg);
            TextViewBindingAdapter.setText(this.userLevel, userLevelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two bound views (ids 1 and 2) forward their clicks
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
