/*
 * Highlights one of three sort rows in the dialog_file_sort_layout layout from the int in
 * mSortType and forwards taps on any row to the shared click listener. Bit 0x1 marks a new
 * listener, 0x2 a new sort code and 0x4 a full refresh. executeBindings recolors labels and shows
 * or hides markers when 0x2 or 0x4 is set, and it attaches the three click wrappers only on 0x4.
 * The chosen row's label turns blue_3385FF and its marker becomes VISIBLE; the others get
 * gray_90A2B7 and INVISIBLE.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;

public class DialogFileSortLayoutBindingImpl extends DialogFileSortLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All ten views are found by binding tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;

    public DialogFileSortLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots (indices 0–9). llSortTime is 1, llSortName is 4 and llSortType is 7.
        // Slots 2/3, 5/6 and 8/9 are the text and marker inside the time, name and type rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFileSortLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            );
        this.llSortName.setTag(null);
        this.llSortTime.setTag(null);
        this.llSortType.setTag(null);
        // These are views the base class does not expose; the number in each field name is its
        // slot in the bindings array.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback253 = new OnClickListener(this, 2);
        mCallback254 = new OnClickListener(this, 3);
        mCallback252 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and both the 0x4 test and the 0x6 mask pick it
                // up, so the first pass both attaches the listeners and paints the rows.
                mDirtyFlags = 0x4L;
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
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setSortType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 is never tested; the wrappers read mOnClickListener at tap time, so no
            // redraw is needed for a new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setSortType(int SortType) {
        this.mSortType = SortType;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x6 mask, so changing the sort code recolors the rows
            // without reattaching the click wrappers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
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
            // The bits are taken and cleared under the lock, so a setter racing with this pass
            // leaves a bit for the next one.
            mDirtyFlags = 0;
        }
        // OnClickListener
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // SortType
        int SortType = mSortType;
        // IsSortName
        boolean IsSortName = false;
        // IsSortTime
        boolean IsSortTime = false;
        // IsSortType
        boolean IsSortType = false;

        // This is nonzero when the sort code changed (0x2) or a full refresh is pending (0x4).
        long dirtyFlagsAnd6 = dirtyFlags & 0x6L;

        int textColorNameSortAndroidColorBlue3385FffAndroidColorGray90A2B7 = 0;
        int textColorTypeSortAndroidColorBlue3385FffAndroidColorGray90A2B7 = 0;
        int TypeVISIBLEVISIBLEGONE = 0;
        int NameVISIBLEVISIBLEGONE = 0;
        int textColorTimeSortAndroidColorBlue3385FffAndroidColorGray90A2B7 = 0;
        int TimeVISIBLEVISIBLEGONE = 0;

        // Code 0 selects mboundView2 and mboundView3, code 1 selects mboundView5 and mboundView6,
        // and code 2 selects mboundView8 and mboundView9. Example: mSortType 2 sets only
        // IsSortTime, so mboundView8 turns blue and mboundView9 shows, while the other labels go
        // gray and their markers hide. A value such as 3 leaves all three flags false.
        if (dirtyFlagsAnd6 != 0) {

                // IsSortName
                IsSortName = (SortType) == (0);
                // IsSortTime
                IsSortTime = (SortType) == (2);
                // IsSortType
                IsSortType = (SortType) == (1);
            if((dirtyFlagsAnd6) != 0) {
                if(IsSortName) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }
                if ((dirtyFlags & 0x6L) != 0) {
                if(IsSortTime) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(IsSortType){
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }

            // INVISIBLE rather than GONE keeps the hidden markers' space, so the rows do not shift
            // when the choice changes.
            TypeVISIBLEVISIBLEGONE = ((IsSortType) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            NameVISIBLEVISIBLEGONE = ((IsSortName) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // Each color is resolved from its resource through that label's own view, and this
            // happens again every time the sort code changes.
            textColorNameSortAndroidColorBlue3385FffAndroidColorGray90A2B7 = ((IsSortName) ? (getColorFromResource(mboundView2,R.color.blue_3385FF)) : (getColorFromResource(mboundView2,R.color.gray_90A2B7)));

            textColorTypeSortAndroidColorBlue3385FffAndroidColorGray90A2B7 = ((IsSortType) ? (getColorFromResource(mboundView5,R.color.blue_3385FF)) : (getColorFromResource(mboundView5,R.color.gray_90A2B7)));

            textColorTimeSortAndroidColorBlue3385FffAndroidColorGray90A2B7 = ((IsSortTime) ? (getColorFromResource(mboundView8,R.color.blue_3385FF)) : (getColorFromResource(mboundView8,R.color.gray_90A2B7)));

            TimeVISIBLEVISIBLEGONE = ((IsSortTime) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // llSortTime gets source id 1, llSortName gets 2 and llSortType gets 3. Each wrapper
        // passes its id back to _internalCallbackOnClick, and they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llSortName.setOnClickListener(mCallback253);
            this.llSortTime.setOnClickListener(mCallback252);
            this.llSortType.setOnClickListener(mCallback254);
        }
        // All six views are written together, so the row that lost the highlight is reset in the
        // same pass as the row that gains it.
        if (dirtyFlagsAnd6 != 0) {
            this.mboundView2.setTextColor(textColorNameSortAndroidColorBlue3385FffAndroidColorGray90A2B7);
            this.mboundView3.setVisibility(NameVISIBLEVISIBLEGONE);
            this.mboundView5.setTextColor(textColorTypeSortAndroidColorBlue3385FffAndroidColorGray90A2B7);
            this.mboundView6.setVisibility(TypeVISIBLEVISIBLEGONE);
            this.mboundView8.setTextColor(textColorTimeSortAndroidColorBlue3385FffAndroidColorGray90A2B7);
            this.mboundView9.setVisibility(TimeVISIBLEVISIBLEGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // OnClickListener
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // OnClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;

        // Each case forwards the tapped row's view to the same listener, which must tell the rows
        // apart by that view. A null listener drops the tap.
        switch(sourceId) {
            case 2: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
