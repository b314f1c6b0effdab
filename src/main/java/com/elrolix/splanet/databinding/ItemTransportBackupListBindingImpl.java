/*
 * Pushes one transfer row's values (completion, name, progress, total, speed, current amount,
 * error) onto that row's views. Each setter stores its value in the inherited field, ORs its own
 * bit into mDirtyFlags under the object lock, and schedules a rebind. executeBindings later takes
 * and clears those bits in one locked step, then rewrites only the views whose masks overlap them.
 * The constructor calls invalidateAll, whose 0x100 bit overlaps every mask, so the first pass
 * fills every view. setVariable routes numeric variable ids to the typed setters.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ItemTransportBackupListBindingImpl extends ItemTransportBackupListBinding  {

    /**
     * This layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views without binding expressions fixed slots, 9 and 10, in the array that
     * mapBindings fills; the remaining slots are found through the layout's tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 9);
        sViewsWithIds.put(R.id.folder_icon_view, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the text view at slot 4, which the parent class does not expose. It is hidden together
     * with tvNow and tvSize when the row is complete.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit set of pending changes: 0x1 isComplete, 0x2 name, 0x4 progress, 0x10 total, 0x20 speed,
     * 0x40 now, 0x80 isError, and 0x100 for refresh everything. It starts at all ones, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemTransportBackupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 entries because the private constructor reads slots 0 to 10. Any
        // smaller count would make those array reads go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTransportBackupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange has nothing to watch. It hands the
        // views at their slots to the parent's public fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.elrolix.splanet.planet_widget.CustomCircleProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivDelete.setTag(null);
        this.ivRefresh.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvName.setTag(null);
        this.tvNow.setTag(null);
        this.tvSize.setTag(null);
        this.tvSpeed.setTag(null);
        // Attaches this binding to the root view, so a later lookup or bind on that view finds
        // this instance.
        setRootTag(root);
        // Without this call the views keep their layout defaults until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. The single 0x100 bit is enough because every mask in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters and executeBindings, so this check never reads a long
        // field while another thread is writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so callers can tell that this layout has no such variable.
        // The primitive casts unbox the argument, so passing null throws instead of being ignored.
        boolean variableSet = true;
            if (61 == variableId) {
                setIsComplete((boolean) variable);
            }
            else if (87 == variableId) {
                setName((java.lang.String) variable);
            }
            else if (57 == variableId) {
                setProgress((int) variable);
            }
            else if (156 == variableId) {
                setIsOpen((boolean) variable);
            }
            else if (229 == variableId) {
                setTotal((java.lang.String) variable);
            }
            else if (97 == variableId) {
                setSpeed((java.lang.String) variable);
            }
            else if (100 == variableId) {
                setNow((java.lang.String) variable);
            }
            else if (42 == variableId) {
                setIsError((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter except setIsOpen follows the same order: store the value, OR its bit under the
     * lock, notify listeners of the property id, then schedule a rebind. The views themselves
     * change only when executeBindings runs.
     */
    public void setIsComplete(boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit and sends no notification, and executeBindings
     * never reads mIsOpen, so calling it changes no view.
     */
    public void setIsOpen(boolean IsOpen) {
        this.mIsOpen = IsOpen;
    }

    public void setTotal(java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    public void setSpeed(java.lang.String Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public void setNow(java.lang.String Now) {
        this.mNow = Now;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * With zero observed fields, no field change can reach this method to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and gets its own later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from a single reading.
        boolean isComplete = mIsComplete;
        java.lang.String name = mName;
        int progress = mProgress;
        java.lang.String total = mTotal;
        java.lang.String speed = mSpeed;
        java.lang.String now = mNow;
        boolean isError = mIsError;
        // The zero defaults never reach a view, because each value is applied only under the same
        // mask that computed it.
        int isCompleteMViewsToGoneExpr = 0;
        int isErrorMViewsToVisibleExpr = 0;
        int tvSpeedIsErrorRedColorGrayColor = 0;

        // 0x101 means isComplete changed or a full refresh is pending. For example, isComplete
        // true yields GONE, which hides mboundView4, tvNow and tvSize; false yields VISIBLE.
        if ((dirtyFlags & 0x101L) != 0) {
            if((dirtyFlags & 0x101L) != 0) {
                if(isComplete) {
                    dirtyFlags |= 0x4000L;
                }else {
                    dirtyFlags |= 0x2000L;
                }
            }
                // read isComplete ? View.GONE : View.VISIBLE
                isCompleteMViewsToGoneExpr = ((isComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x180 means isError changed or a full refresh is pending. An error shows the delete and
        // refresh icons and resolves the red color from tvSpeed's resources; otherwise the icons
        // are hidden and the gray color is used.
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                if(isError) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                }
                // read isError ? View.VISIBLE : View.GONE
                isErrorMViewsToVisibleExpr = ((isError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read isError ? @color/red_FF5C62 : @color/gray_90A2B7
                tvSpeedIsErrorRedColorGrayColor = ((isError) ? (getColorFromResource(tvSpeed, R.color.red_FF5C62)) : (getColorFromResource(tvSpeed, R.color.gray_90A2B7)));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.ivDelete.setVisibility(isErrorMViewsToVisibleExpr);
            this.ivRefresh.setVisibility(isErrorMViewsToVisibleExpr);
            this.tvSpeed.setTextColor(tvSpeedIsErrorRedColorGrayColor);
        }
        // In this row, completion does not hide the tvCancel progress bar; only the three text
        // views are hidden.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView4.setVisibility(isCompleteMViewsToGoneExpr);
            this.tvNow.setVisibility(isCompleteMViewsToGoneExpr);
            this.tvSize.setVisibility(isCompleteMViewsToGoneExpr);
        }
        // 0x104 means progress changed or a full refresh is pending. The integer goes straight to
        // the circle progress bar without clamping.
        if ((dirtyFlags & 0x104L) != 0) {

            this.tvCancel.setProgress(progress);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        // Example: setNow alone leaves the flags at 0x40. Then 0x40 & 0x140 is nonzero, while
        // 0x101, 0x180, 0x104, 0x102, 0x110 and 0x120 give zero, so only tvNow's text is
        // rewritten.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNow, now);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, total);
        }
        // 0x120 covers only the speed text. Its color is handled separately under the isError mask
        // above.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, speed);
        }
    }
}
