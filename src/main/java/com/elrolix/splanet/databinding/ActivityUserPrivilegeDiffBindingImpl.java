/*
 * Binds the privilege comparison screen's layout. It maps the inflated view tree into typed fields
 * and shows at most one of three content panels, chosen by an integer type of 0, 1 or 2. Clicks
 * from six text views go through wrapper listeners to one shared click listener, which is also
 * handed to the included title layout. Setters store a value, set a bit in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits and applies only the view
 * updates whose bits are set. The included title binding is invalidated, checked for pending work
 * and given the lifecycle owner together with this binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so that each click wrapper built in the constructor reports
 * its source id back to _internalCallbackOnClick.
 */
public class ActivityUserPrivilegeDiffBindingImpl extends ActivityUserPrivilegeDiffBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 38 slots in total. The root is at 0 and the views bound with expressions
        // are at 1 to 9. The included title layout, placed under the root, takes slot 10, and
        // slots 11 to 37 are views that have an id but no binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {10},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        // Maps each view id to its slot so mapBindings can place views that have an id but no
        // binding expression. Every slot must be unique and below 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_free_free, 11);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_free_space, 12);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_free_device, 13);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_free_speed, 14);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_free_login, 15);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_free_double_verify, 16);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_free_encode, 17);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_free_server, 18);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_free_server_location, 19);
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_vip_vip, 20);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_vip_space, 21);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_vip_device, 22);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_vip_speed, 23);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_vip_login, 24);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_vip_double_verify, 25);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_vip_encode, 26);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_vip_server, 27);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_vip_server_location, 28);
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_customized_customized, 29);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_customized_space, 30);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_customized_device, 31);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_customized_speed, 32);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_customized_login, 33);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_customized_double_verify, 34);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_customized_encode, 35);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_customized_server, 36);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_customized_server_location, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserPrivilegeDiffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 38-element array by slot. The private
        // constructor then casts each slot to the type the superclass expects, so a view whose
        // type changes in the layout raises ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityUserPrivilegeDiffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local field 0 is the included
        // layoutTitle, handled in onFieldChange. The casts must follow the superclass
        // constructor's parameter order, which is why the slot indexes are not in sequence.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the nine expression-bound views have their layout tags cleared once
        // mapBindings has used them. setRootTag then associates root with this binding.
        this.mboundView0.setTag(null);
        this.rlCustomizedContent.setTag(null);
        this.rlFreeContent.setTag(null);
        this.rlVipContent.setTag(null);
        this.tvCustomizedFree.setTag(null);
        this.tvCustomizedVip.setTag(null);
        this.tvFreeCustomized.setTag(null);
        this.tvFreeVip.setTag(null);
        this.tvVipCustomized.setTag(null);
        this.tvVipFree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        // Each wrapper carries a source id from 1 to 6 that _internalCallbackOnClick switches on.
        // Which view gets which wrapper is fixed in executeBindings; for example, tvFreeVip gets
        // id 1 through mCallback111.
        mCallback112 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback111 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. The wrappers are attached only then, because 0x8 is set only
        // by invalidateAll and by the initial all-ones value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with only 0x8. A full bind still updates the
                // visibilities and the title listener, because their tests, 0xa and 0xc, both
                // include 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included title is invalidated too, so its own views are rebound when
        // executeBindingsOn(layoutTitle) runs.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 title-change bit, counts as pending. The title's own
            // pending state is checked after the lock is released.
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
        // Unknown ids return false and change nothing. A non-Integer for 132 throws
        // ClassCastException, and a null throws NullPointerException when it is unboxed into
        // setType(int).
        if (132 == variableId) {
            setType((Integer) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // Bit 0x2 makes the next bind recompute all three panel visibilities.
        // notifyPropertyChanged(132) tells observers of this binding that the value changed.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x4 only pushes the new listener to layoutTitle. The six text views keep their
        // wrappers, which read mOnClickListener at click time, so they see the change without
        // rebinding.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title uses the same lifecycle owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // Field id 0 means a whole-object change and sets 0x1. No test in executeBindings reads
        // 0x1, so the bit only keeps hasPendingBindings true until the next bind clears it.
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
        // Flags are copied and zeroed under the lock. A setter called during the bind therefore
        // sets fresh bits for another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int rlVipContentVisibility = 0;
        int rlCustomizedContentVisibility = 0;
        int rlFreeContentVisibility = 0;

        // 0xa means the type changed (0x2) or a full invalidate (0x8). For example, type 1 makes
        // typeVip true, so rlVipContent becomes VISIBLE and the free and customized panels GONE. A
        // type outside 0 to 2 hides all three panels.
        if ((dirtyFlags & 0xaL) != 0) {
            // read type == 2
            boolean typeCustomized = (type) == (2);
            // read type == 1
            boolean typeVip = (type) == (1);
            // read type == 0
            boolean typeFree = (type) == (0);
            // The bits 0x10 to 0x200 record which branch each comparison took. They live only in
            // the local copy, and no later test in this method reads them.
            if((dirtyFlags & 0xaL) != 0) {
                if(typeCustomized) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeFree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read type == 2 ? View.VISIBLE : View.GONE
            rlCustomizedContentVisibility = ((typeCustomized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read type == 1 ? View.VISIBLE : View.GONE
            rlVipContentVisibility = ((typeVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read type == 0 ? View.VISIBLE : View.GONE
            rlFreeContentVisibility = ((typeFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc means the listener changed (0x4) or a full invalidate (0x8). A null listener is
        // passed to the title binding unchanged.
        if ((0xcL & dirtyFlags) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // This uses the same 0xa test as the computation above, so the local default of 0, which
        // equals View.VISIBLE, is never written to a panel.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rlCustomizedContent.setVisibility(rlCustomizedContentVisibility);
            this.rlFreeContent.setVisibility(rlFreeContentVisibility);
            this.rlVipContent.setVisibility(rlVipContentVisibility);
        }
        // The wrappers are attached only on a full invalidate, since they never change. The
        // mapping is tvFreeVip 1, tvFreeCustomized 2, tvVipFree 3, tvVipCustomized 4,
        // tvCustomizedFree 5 and tvCustomizedVip 6.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCustomizedFree.setOnClickListener(mCallback115);
            this.tvCustomizedVip.setOnClickListener(mCallback116);
            this.tvFreeCustomized.setOnClickListener(mCallback112);
            this.tvFreeVip.setOnClickListener(mCallback111);
            this.tvVipCustomized.setOnClickListener(mCallback114);
            this.tvVipFree.setOnClickListener(mCallback113);
        }
        // The included title's pending bindings run last, after its listener was set above, so
        // this same pass picks up the new listener.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases do the same thing: they read the current listener at click time and call
        // it with the clicked view, and do nothing if it is null. The source id is not passed on,
        // so the listener must tell the views apart by the View argument.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNu = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNu) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNu = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNu) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNu = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNu) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNu = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNu) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNu = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNu) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNu = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNu) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Each wrapper is created once in the constructor and reused on every full bind. The source id
     * given to each one decides its switch case, not the number in its name.
     */
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag: 0x1 layoutTitle, 0x2 type, 0x4 onClickListener, 0x8 static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
