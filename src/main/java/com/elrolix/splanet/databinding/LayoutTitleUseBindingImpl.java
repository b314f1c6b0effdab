/*
 * Binds the layout_title_use views to the values held by LayoutTitleUseBinding. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock and updates only the views whose inputs changed. One
 * View.OnClickListener serves five title views through numbered callback objects that all route
 * into _internalCallbackOnClick. The tag decides which of tvRecentlyUsed and tvStarTarget looks
 * selected, fileTypeShow shows or hides both, and hasNewTransportTask and transportCount drive the
 * text view in slot 4.
 */
package com.elrolix.splanet.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public class LayoutTitleUseBindingImpl extends LayoutTitleUseBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ll_type to slot 7 so mapBindings can find that view by its id; slots 0 to 6 are found
     * through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_type, 7);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    private final View.OnClickListener mCallback413;
    private final View.OnClickListener mCallback415;
    private final View.OnClickListener mCallback411;
    private final View.OnClickListener mCallback412;
    private final View.OnClickListener mCallback414;
    /**
     * Starts with every bit set; the constructor then replaces this through invalidateAll. Bits
     * 0x1, 0x2, 0x4, 0x8 and 0x10 track transportCount, onClickListener, fileTypeShow,
     * hasNewTransportTask and tag, and 0x20 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutTitleUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 superTitle, 1 tvRecentlyUsed, 2 tvStarTarget, 3
        // tvTransport, 4 the count text view, 5 tvSearch, 6 tvSelect and 7 llType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutTitleUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (SuperTitleBar) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView4 = (TextView) bindings[4];
        // Clears the tags on the views that were found through them; llType was found by id and is
        // not touched here.
        this.mboundView4.setTag(null);
        this.superTitle.setTag(null);
        this.tvRecentlyUsed.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSelect.setTag(null);
        this.tvStarTarget.setTag(null);
        this.tvTransport.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback413 = new OnClickListener(this, 3);
        mCallback415 = new OnClickListener(this, 5);
        mCallback411 = new OnClickListener(this, 1);
        mCallback412 = new OnClickListener(this, 2);
        mCallback414 = new OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings pass sets the listeners, visibility,
        // text and styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x20 alone already satisfies every mask in
            // executeBindings (0x20, 0x21, 0x24, 0x28 and 0x30 all contain it).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setTransportCount((String) variable);
        } else if (152 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (108 == variableId) {
            setFileTypeShow((boolean) variable);
        } else if (16 == variableId) {
            setHasNewTransportTask((boolean) variable);
        } else if (204 == variableId) {
            setTag((int) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransportCount(@Nullable String TransportCount) {
        this.mTransportCount = TransportCount;
        // The bit is set under the lock so the read-and-clear in executeBindings cannot lose it.
        // The field is written first, so the pass that sees the bit also reads the new value.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x2 on its own, so a new listener triggers no view
            // update. The change still takes effect at once, because the click callbacks read
            // mOnClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setFileTypeShow(boolean FileTypeShow) {
        this.mFileTypeShow = FileTypeShow;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setHasNewTransportTask(boolean HasNewTransportTask) {
        this.mHasNewTransportTask = HasNewTransportTask;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTag(int Tag) {
        // For example, setTag(1) sets bit 0x10, which matches mask 0x30 on the next pass and
        // restyles both tab views.
        this.mTag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A setter called while the views
        // are being updated then sets a fresh bit and schedules another pass instead of being
        // dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transportCount = mTransportCount;
        View.OnClickListener onClickListener = mOnClickListener;
        // These locals keep their defaults unless their bits are dirty. The same masks guard the
        // view updates below, so a default is never applied to a view.
        boolean fileTypeShow = false;
        boolean hasNewTransportTask = false;
        int tag = mTag;
        int fileTypeShowViewVISIBLEViewINVISIBLE = 0;
        int hasNewTransportTaskViewVISIBLEViewGONE = 0;
        float tagFloat0 = 0f;
        float tagFloat1 = 0f;
        int tagTvRecentlyUsedAndroidColorBlackTvRecentlyUsedAndroidColorBlack666666 = 0;
        int tagTvStarTargetAndroidColorBlackTvStarTargetAndroidColorBlack666666 = 0;

        // Mask 0x24 matches a fileTypeShow change or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            // read fileTypeShow
            fileTypeShow = mFileTypeShow;
            if ((dirtyFlags & 0x24L) != 0) {
                if (fileTypeShow) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read fileTypeShow ? View.VISIBLE : View.INVISIBLE
            fileTypeShowViewVISIBLEViewINVISIBLE = fileTypeShow ? View.VISIBLE : View.INVISIBLE;
        }
        // Mask 0x28 matches a hasNewTransportTask change or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            // read hasNewTransportTask
            hasNewTransportTask = mHasNewTransportTask;
            if ((dirtyFlags & 0x28L) != 0) {
                if (hasNewTransportTask) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read hasNewTransportTask ? View.VISIBLE : View.GONE
            hasNewTransportTaskViewVISIBLEViewGONE = hasNewTransportTask ? View.VISIBLE : View.GONE;
        }
        // Runs on a tag change or a full rebind. With tag 1, mtagBoolean0 is false and
        // mtagBoolean1 is true, so tvRecentlyUsed gets black_666666 at ds28 and tvStarTarget gets
        // black at ds36. Any tag other than 0 or 1 leaves both views at black_666666 and ds28.
        if ((dirtyFlags & 0x30L) != 0) {


            // read tag == 0
            boolean mtagBoolean0 = (tag) == (0);
            // read tag == 1
            boolean mtagBoolean1 = (tag) == (1);
            if ((dirtyFlags & 0x30L) != 0) {
                if (mtagBoolean0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (mtagBoolean1) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }


            // read tag == 0 ? @dimen/ds36 : @dimen/ds28
            Resources tvRecentlyUsedResources = tvRecentlyUsed.getResources();
            // getDimension returns a pixel value, and TextViewBindingAdapter.setTextSize applies
            // it in pixels further down.
            tagFloat0 = mtagBoolean0 ? tvRecentlyUsedResources.getDimension(R.dimen.ds36) : tvRecentlyUsedResources.getDimension(R.dimen.ds28);
            // read tag == 0 ? @color/black : @color/black_666666
            tagTvRecentlyUsedAndroidColorBlackTvRecentlyUsedAndroidColorBlack666666 = mtagBoolean0 ? getColorFromResource(tvRecentlyUsed, R.color.black) : getColorFromResource(tvRecentlyUsed, R.color.black_666666);
            // read tag == 1 ? @color/black : @color/black_666666
            tagTvStarTargetAndroidColorBlackTvStarTargetAndroidColorBlack666666 = mtagBoolean1 ? getColorFromResource(tvStarTarget, R.color.black) : getColorFromResource(tvStarTarget, R.color.black_666666);
            // read tag == 1 ? @dimen/ds36 : @dimen/ds28
            tagFloat1 = mtagBoolean1 ? tvStarTarget.getResources().getDimension(R.dimen.ds36) : tvStarTarget.getResources().getDimension(R.dimen.ds28);
        }
        // Mask 0x21 rewrites the count text when transportCount changes or on a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, transportCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // GONE when there is no new transport task, so the count view takes up no space in the
            // layout.
            this.mboundView4.setVisibility(hasNewTransportTaskViewVISIBLEViewGONE);
        }
        // Click callbacks are attached only on a full rebind. They never need replacing, because
        // they forward to whatever mOnClickListener holds at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvRecentlyUsed.setOnClickListener(mCallback411);
            this.tvSearch.setOnClickListener(mCallback414);
            this.tvSelect.setOnClickListener(mCallback415);
            this.tvStarTarget.setOnClickListener(mCallback412);
            this.tvTransport.setOnClickListener(mCallback413);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvRecentlyUsed.setTextColor(tagTvRecentlyUsedAndroidColorBlackTvRecentlyUsedAndroidColorBlack666666);
            TextViewBindingAdapter.setTextSize(this.tvRecentlyUsed, tagFloat0);
            this.tvStarTarget.setTextColor(tagTvStarTargetAndroidColorBlackTvStarTargetAndroidColorBlack666666);
            TextViewBindingAdapter.setTextSize(this.tvStarTarget, tagFloat1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // INVISIBLE rather than GONE keeps the space of both tab views, so the layout around
            // them does not shift when fileTypeShow is false.
            this.tvRecentlyUsed.setVisibility(fileTypeShowViewVISIBLEViewINVISIBLE);
            this.tvStarTarget.setVisibility(fileTypeShowViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final boolean onClickListenerNullJavaLangObjectNull = mOnClickListener != null;
                if (onClickListenerNullJavaLangObjectNull) {

                    mOnClickListener.onClick(callbackArg_0);
                }

                break;
            }
            case 2: {
                final boolean onClickListenerNullJavaLangObjectNull = mOnClickListener != null;
                if (onClickListenerNullJavaLangObjectNull) {

                    mOnClickListener.onClick(callbackArg_0);
                }

                break;
            }
            case 3: {
                final boolean onClickListenerNullJavaLangObjectNull = mOnClickListener != null;
                if (onClickListenerNullJavaLangObjectNull) {

                    mOnClickListener.onClick(callbackArg_0);
                }

                break;
            }
            case 4: {
                final boolean onClickListenerNullJavaLangObjectNull = mOnClickListener != null;
                if (onClickListenerNullJavaLangObjectNull) {

                    mOnClickListener.onClick(callbackArg_0);
                }

                break;
            }
            case 5: {
                final boolean onClickListenerNullJavaLangObjectNull = mOnClickListener != null;
                if (onClickListenerNullJavaLangObjectNull) {

                    mOnClickListener.onClick(callbackArg_0);
                }

                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed up is 0), so there is never
        // a field change to handle.
        return false;
    }
}
