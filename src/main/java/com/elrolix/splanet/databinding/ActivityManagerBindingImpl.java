/*
 * Concrete binding for activity_manager: it maps the inflated view tree into a slot array, pushes
 * the stored profile values into the views and sends every row click to one shared listener. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a
 * rebind; executeBindings later takes and clears the bits under a lock and updates only the views
 * whose inputs changed, with bit 0x1000 standing for a full refresh. Seven callback objects carry
 * ids 1 to 7 into _internalCallbackOnClick, which reads the current listener when the click
 * happens. The included title binding is invalidated, checked and executed together with this one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.models.AwsUrl;

/**
 * Implements the callback Listener so the seven row callbacks can call back into this object with
 * their source id.
 */
public class ActivityManagerBindingImpl extends ActivityManagerBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Size 24 matches the count passed to mapBindings; the root at slot 0 contains the title
     * include, which fills slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {15},
            new int[] {R.layout.layout_title_level_second});
        // Views found by resource id get fixed slots 16 to 23, after the tagged views in slots 0
        // to 14 and the include at 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.iv_image_arrow, 17);
        sViewsWithIds.put(R.id.rl_id, 18);
        sViewsWithIds.put(R.id.iv_id_arrow, 19);
        sViewsWithIds.put(R.id.iv_name_arrow, 20);
        sViewsWithIds.put(R.id.iv_phone_arrow, 21);
        sViewsWithIds.put(R.id.iv_email_arrow, 22);
        sViewsWithIds.put(R.id.iv_wx_arrow, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView6 shows the name label text chosen by mIsGroupUser, and mboundView7 below shows
     * mName.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback358;
    /**
     * Each callback wraps this binding with a fixed source id; the numeric suffix of the field is
     * not that id, e.g. mCallback362 carries id 7 and is attached to rlLogout.
     */
    private final android.view.View.OnClickListener mCallback362;
    private final android.view.View.OnClickListener mCallback359;
    private final android.view.View.OnClickListener mCallback356;
    private final android.view.View.OnClickListener mCallback360;
    private final android.view.View.OnClickListener mCallback357;
    private final android.view.View.OnClickListener mCallback361;

    /**
     * mapBindings walks root and fills the 24-slot array before the private constructor takes the
     * views out of it.
     */
    public ActivityManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only field 0, the title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags mapBindings used to find these views; views found by id (rlId, tvTitle,
        // the arrows) are not touched.
        this.ivAvator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlEmail.setTag(null);
        this.rlImage.setTag(null);
        this.rlLogout.setTag(null);
        this.rlName.setTag(null);
        this.rlPhone.setTag(null);
        this.rlWechat.setTag(null);
        this.tvEmail.setTag(null);
        this.tvId.setTag(null);
        this.tvImage.setTag(null);
        this.tvPhone.setTag(null);
        this.tvWechat.setTag(null);
        // Stores this binding on the root view, which is how a later bind on the same view gets it
        // back.
        setRootTag(root);
        // listeners
        mCallback358 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback362 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback359 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback356 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback360 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback357 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback361 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        // Called last, so the first rebind already sees every view and callback assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x1000, so this one bit forces a
                // full refresh; assigning rather than OR-ing also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included title binding has its own.
     */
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

    /**
     * Sends a numeric variable id to the typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails the cast, and null for a boolean id fails when
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (160 == variableId) {
            setIsGroupUser((boolean) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((boolean) variable);
        }
        else if (159 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setId((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setImageText((java.lang.String) variable);
        }
        else if (177 == variableId) {
            setIsCirCle((boolean) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (241 == variableId) {
            setWeChat((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (181 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify its
     * property id, then request a rebind; e.g. setIsGroupUser(true) sets 0x2, and the next pass
     * recomputes the name label and rlWechat's visibility.
     */
    @Override
    public void setIsGroupUser(boolean IsGroupUser) {
        this.mIsGroupUser = IsGroupUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable String Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setImageText(@Nullable String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsCirCle(boolean IsCirCle) {
        this.mIsCirCle = IsCirCle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setWeChat(@Nullable String WeChat) {
        this.mWeChat = WeChat;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    /**
     * Bit 0x400 only resets the title bar's listener; the row callbacks read mOnClickListener when
     * clicked and need no rebind.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x800 shares the avatar load with isCirCle's 0x40, so changing either one reloads the
     * image.
     */
    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports a change; other field ids are ignored.
     */
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next rebind instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one snapshot.
        boolean isGroupUser = this.mIsGroupUser;
        boolean isImageEmpty = this.mIsImageEmpty;
        java.lang.String phone = this.mPhone;
        java.lang.String id = this.mId;
        java.lang.String imageText = this.mImageText;
        boolean isCirCle = this.mIsCirCle;
        java.lang.String name = this.mName;
        java.lang.String email = this.mEmail;
        java.lang.String weChat = this.mWeChat;
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        java.lang.String avatar = this.mAvatar;
        // Defaults are 0 (View.VISIBLE) and null; each is applied only under the same mask that
        // computes it, so a default is never written to a view.
        int isGroupUserViewGONEViewVISIBLE = 0;
        int isImageEmptyViewGONEViewVISIBLE = 0;
        int isImageEmptyViewVISIBLEViewGONE = 0;
        java.lang.String androidStringUserManagerNickNameAndroidStringUserManagerName = null;

        // Runs when isGroupUser changed or on a full refresh; e.g. true gives View.GONE for
        // rlWechat and the user_manager_name string, false gives View.VISIBLE and
        // user_manager_nick_name.
        if ((dirtyFlags & 0x1002L) != 0) {
            if ((dirtyFlags & 0x1002L) != 0) {
                if (isGroupUser) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read isGroupUser ? View.GONE : View.VISIBLE
                isGroupUserViewGONEViewVISIBLE = ((isGroupUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read isGroupUser ? @string/user_manager_name : @string/user_manager_nick_name
                androidStringUserManagerNickNameAndroidStringUserManagerName = ((isGroupUser) ? (mboundView6.getResources().getString(R.string.user_manager_name)) : (mboundView6.getResources().getString(R.string.user_manager_nick_name)));
        }
        // isImageEmpty yields two opposite visibilities, so exactly one of ivAvator and tvImage is
        // visible: true shows tvImage, false shows ivAvator.
        if ((dirtyFlags & 0x1004L) != 0) {
            if ((dirtyFlags & 0x1004L) != 0) {
                if (isImageEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // read isImageEmpty ? View.GONE : View.VISIBLE
                isImageEmptyViewGONEViewVISIBLE = ((isImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isImageEmpty ? View.VISIBLE : View.GONE
                isImageEmptyViewVISIBLEViewGONE = ((isImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Callbacks never change after construction, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivAvator.setOnClickListener(mCallback357);
            this.rlEmail.setOnClickListener(mCallback360);
            this.rlImage.setOnClickListener(mCallback356);
            this.rlLogout.setOnClickListener(mCallback362);
            this.rlName.setOnClickListener(mCallback358);
            this.rlPhone.setOnClickListener(mCallback359);
            this.rlWechat.setOnClickListener(mCallback361);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.ivAvator.setVisibility(isImageEmptyViewGONEViewVISIBLE);
            this.tvImage.setVisibility(isImageEmptyViewVISIBLEViewGONE);
        }
        // Reloads when avatar (0x800), isCirCle (0x40) or the full-refresh bit is set; the zeros
        // and the null AwsUrl are fixed arguments to the loader.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCirCle, 0, (AwsUrl) null);
        }
        // The title bar gets the listener object itself, not a callback, so it must be set again
        // whenever mOnClickListener changes.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // Label text and rlWechat's visibility both come from isGroupUser, so they update
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidStringUserManagerNickNameAndroidStringUserManagerName);
            this.rlWechat.setVisibility(isGroupUserViewGONEViewVISIBLE);
        }
        // Each remaining text view updates on its own setter's bit or a full refresh: name 0x80,
        // email 0x100, id 0x10, imageText 0x20, phone 0x8, weChat 0x200.
        if ((dirtyFlags & 0x1080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, name);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, email);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, id);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImage, imageText);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechat, weChat);
        }
        // The included binding runs after this layout's views are set, so any listener just given
        // to it is applied in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Ids 1 to 7 all take the same path: the listener read when the click happens receives the
        // clicked view, which tells it which row was used; a null listener makes the click do
        // nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
