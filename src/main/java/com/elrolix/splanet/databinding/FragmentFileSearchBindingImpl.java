/*
 * Binds the file-search screen's filter controls to four variables: a content-visibility flag, a
 * selected time code, a selected type code and one shared click listener. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. The time and
 * type radio buttons are checked by comparing the selected integers against fixed codes. Every
 * clickable control, including the cancel text, goes through an OnClickListener wrapper into
 * _internalCallbackOnClick, which forwards the clicked view to whatever listener is current at
 * click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the eleven wrapper objects created in the constructor can
 * call back into _internalCallbackOnClick with their numeric source id.
 */
public class FragmentFileSearchBindingImpl extends FragmentFileSearchBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 21 in the bindings
        // array, so the constructor can pass them to the superclass by index; sIncludes stays null
        // because no other binding layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 17);
        sViewsWithIds.put(R.id.search_content, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.empty_view, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView14, 2, 3, 8 and 9 are the sections that executeBindings hides together when
     * isShowContent is true; mboundView0 is the root layout and only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListener mCallback257;
    /**
     * Each wrapper carries a fixed source id from 1 to 11, set in the constructor; the number in a
     * field's name is not that id, so check the constructor to see which id a control uses.
     */
    private OnClickListener mCallback265;
    private OnClickListener mCallback261;
    private OnClickListener mCallback258;
    private OnClickListener mCallback262;
    private OnClickListener mCallback259;
    private OnClickListener mCallback255;
    private OnClickListener mCallback263;
    private OnClickListener mCallback256;
    private OnClickListener mCallback264;
    private OnClickListener mCallback260;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array (indices 0 to 21), which the
     * private constructor then unpacks by index.
     */
    public FragmentFileSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFileSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match the slots mapBindings assigned; for example, slot 20 is the
        // empty view and slot 21 the loading view, as fixed in sViewsWithIds. The 0 is the count
        // of observable local fields, and onFieldChange returns false to match it.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyView) bindings[20]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[21]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.anyTime.setTag(null);
        this.anyType.setTag(null);
        this.audioType.setTag(null);
        this.docType.setTag(null);
        this.folderType.setTag(null);
        this.imageType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.monthTime.setTag(null);
        this.tvCancel.setTag(null);
        this.videoType.setTag(null);
        this.weekTime.setTag(null);
        this.yearTime.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback257 = new OnClickListener(this, 3);
        // The id given to each wrapper decides which case of _internalCallbackOnClick runs: 1 is
        // tvCancel; 2 to 5 are anyTime, weekTime, monthTime and yearTime; 6 to 11 are anyType,
        // imageType, videoType, docType, audioType and folderType (see where executeBindings
        // attaches them).
        mCallback265 = new OnClickListener(this, 11);
        mCallback261 = new OnClickListener(this, 7);
        mCallback258 = new OnClickListener(this, 4);
        mCallback262 = new OnClickListener(this, 8);
        mCallback259 = new OnClickListener(this, 5);
        mCallback255 = new OnClickListener(this, 1);
        mCallback263 = new OnClickListener(this, 9);
        mCallback256 = new OnClickListener(this, 2);
        mCallback264 = new OnClickListener(this, 10);
        mCallback260 = new OnClickListener(this, 6);
        // Marks everything dirty so the first pass sets checked states and visibility and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full pass because every mask tested in executeBindings
                // (0x11, 0x12, 0x18, 0x10) includes it; it also replaces the all-ones value
                // mDirtyFlags starts with.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ids each setter passes to notifyPropertyChanged. The casts are
        // unchecked, so a value of the wrong type throws ClassCastException, while null passes
        // through to the setter.
        if (127 == variableId) {
            setIsShowContent((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setSelectTime((java.lang.Integer) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (143 == variableId) {
            setSelectType((java.lang.Integer) variable);
        }
        else {
            // An unknown id changes no state and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowContent(@Nullable java.lang.Boolean IsShowContent) {
        // Stores the value, sets bit 0x1 under the lock, notifies observers of property 127 and
        // schedules a rebind; null is accepted and later unboxes to false.
        this.mIsShowContent = IsShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setSelectTime(@Nullable java.lang.Integer SelectTime) {
        // Sets bit 0x2; a null value unboxes to 0 in executeBindings, and 0 checks anyTime.
        this.mSelectTime = SelectTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x4 drives no view update in executeBindings, because clicks read mOnClickListener
        // at the moment they happen, so a new listener takes effect without a rebind.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setSelectType(@Nullable java.lang.Integer SelectType) {
        // Sets bit 0x8; a null value unboxes to 0, and 0 checks anyType.
        this.mSelectType = SelectType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so all views in this pass see the same values.
        java.lang.Boolean isShowContent = mIsShowContent;
        java.lang.Integer selectTime = mSelectTime;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer selectType = mSelectType;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowContent = false;
        boolean selectTimeInt2 = false;
        boolean selectTimeInt1 = false;
        boolean selectTypeInt5 = false;
        boolean selectTypeInt4 = false;
        boolean selectTypeInt3 = false;
        int isShowContentViewGONEViewVISIBLE = 0;
        boolean selectTimeInt3 = false;
        boolean selectTimeInt0 = false;
        boolean selectTypeInt1 = false;
        boolean selectTypeInt2 = false;
        boolean selectTypeInt0 = false;

        // Example: isShowContent true gives View.GONE for the five sections, and false or null
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowContent)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowContent = androidx.databinding.ViewDataBinding.safeUnbox(isShowContent);
                if((dirtyFlags & 0x11L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowContent) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read isShowContent ? View.GONE : View.VISIBLE
                    isShowContentViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For selectTime 0 to 3 exactly one of the four time flags is true, and any other value
        // leaves all four unchecked. Example: selectTime 2 sets only selectTimeInt2, which checks
        // monthTime.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read selectTime == 2
                    selectTimeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(selectTime)) == (2);
                    // read selectTime == 1
                    selectTimeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(selectTime)) == (1);
                    // read selectTime == 3
                    selectTimeInt3 = (androidx.databinding.ViewDataBinding.safeUnbox(selectTime)) == (3);
                    // read selectTime == 0
                    selectTimeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(selectTime)) == (0);
        }
        // Type codes use the same scheme for 0 to 5. Example: selectType 4 sets only
        // selectTypeInt4, which checks audioType, while 7 unchecks all six.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read selectType == 4
                    selectTypeInt4 = (androidx.databinding.ViewDataBinding.safeUnbox(selectType)) == (4);
                    // read selectType == 3
                    selectTypeInt3 = (androidx.databinding.ViewDataBinding.safeUnbox(selectType)) == (3);
                    // read selectType == 1
                    selectTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(selectType)) == (1);
                    // read selectType == 2
                    selectTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(selectType)) == (2);
                    // read selectType == 5
                    selectTypeInt5 = (androidx.databinding.ViewDataBinding.safeUnbox(selectType)) == (5);
                    // read selectType == 0
                    selectTypeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(selectType)) == (0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The adapter calls setChecked only when the button's state differs, so a repeated
            // pass fires no checked-change event.
            CompoundButtonBindingAdapter.setChecked(this.anyTime, selectTimeInt0);
            CompoundButtonBindingAdapter.setChecked(this.monthTime, selectTimeInt2);
            CompoundButtonBindingAdapter.setChecked(this.weekTime, selectTimeInt1);
            CompoundButtonBindingAdapter.setChecked(this.yearTime, selectTimeInt3);
        }
        // Listeners are attached only on a full invalidation because the wrapper objects never
        // change; later clicks reach whichever mOnClickListener is current.
        if ((dirtyFlags & 0x10L) != 0) {

            this.anyTime.setOnClickListener(mCallback256);
            this.anyType.setOnClickListener(mCallback260);
            this.audioType.setOnClickListener(mCallback264);
            this.docType.setOnClickListener(mCallback263);
            this.folderType.setOnClickListener(mCallback265);
            this.imageType.setOnClickListener(mCallback261);
            this.monthTime.setOnClickListener(mCallback258);
            this.tvCancel.setOnClickListener(mCallback255);
            this.videoType.setOnClickListener(mCallback262);
            this.weekTime.setOnClickListener(mCallback257);
            this.yearTime.setOnClickListener(mCallback259);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.anyType, selectTypeInt0);
            CompoundButtonBindingAdapter.setChecked(this.audioType, selectTypeInt4);
            CompoundButtonBindingAdapter.setChecked(this.docType, selectTypeInt3);
            CompoundButtonBindingAdapter.setChecked(this.folderType, selectTypeInt5);
            CompoundButtonBindingAdapter.setChecked(this.imageType, selectTypeInt1);
            CompoundButtonBindingAdapter.setChecked(this.videoType, selectTypeInt2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView14.setVisibility(isShowContentViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isShowContentViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isShowContentViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(isShowContentViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(isShowContentViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Every case forwards the clicked view to the same shared listener, so that listener must
        // tell controls apart by the view it receives. An id outside 1 to 11 does nothing, and a
        // click is dropped while the listener is null.
        switch(sourceId) {
            case 3: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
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
            case 4: {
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
            case 2: {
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
            case 10: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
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
    /* flag mapping
        flag 0 (0x1L): isShowContent
        flag 1 (0x2L): selectTime
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): selectType
        flag 4 (0x10L): null
        flag 5 (0x20L): isShowContent ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isShowContent ? View.GONE : View.VISIBLE
    flag mapping end*/
}
