/*
 * Binds the main fragment layout's views to a set of boolean flags, one click listener and a few
 * stored values. Each flag setter stores its value, ORs a bit into mDirtyFlags under the object
 * lock, notifies its property id and asks for a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose bits are set, turning each flag into VISIBLE/GONE,
 * alpha 1.0/0.5, or a matching drawable and string pair. The 0x200000 bit, set by invalidateAll
 * from the constructor, makes one pass run every update block and attach fourteen click
 * forwarders, which all route to the single listener held in mOnClickListener.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Implementing the Listener interface lets each per-view OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that executeBindings never updates to fixed slots 15..23 of the
     * bindings array, so mapBindings can still find them and hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are array slots, e.g. R.id.pager lands in
        // bindings[16], which the constructor then casts to MyViewPager.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.layout_main_container, 15);
        sViewsWithIds.put(R.id.pager, 16);
        sViewsWithIds.put(R.id.fl_tab, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.radio_use, 19);
        sViewsWithIds.put(R.id.radio_file, 20);
        sViewsWithIds.put(R.id.tv_add, 21);
        sViewsWithIds.put(R.id.radio_notice, 22);
        sViewsWithIds.put(R.id.radio_my, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mOnClickTvClose;
    /**
     * Each listener field is final and created once in the constructor; executeBindings attaches
     * them only on a full-refresh pass, because the objects themselves never change afterwards.
     */
    private final android.view.View.OnClickListener mOnClickTvClear;
    private final android.view.View.OnClickListener mOnClickTvMore;
    private final android.view.View.OnClickListener mOnClickTvStar;
    private final android.view.View.OnClickListener mOnClickLlOutlineMultiContent;
    private final android.view.View.OnClickListener mOnClickLlStarMultiContent;
    private final android.view.View.OnClickListener mOnClickTvOutline;
    private final android.view.View.OnClickListener mOnClickTvCancelStar;
    private final android.view.View.OnClickListener mOnClickTvMove;
    private final android.view.View.OnClickListener mOnClickTvCancelOutline;
    private final android.view.View.OnClickListener mOnClickLlMainLinkMultiContent;
    private final android.view.View.OnClickListener mOnClickTvCopy;
    private final android.view.View.OnClickListener mOnClickLlRecentMultiContent;
    private final android.view.View.OnClickListener mOnClickLlMainMultiContent;

    /**
     * mapBindings walks the root view and fills an array of 24 slots, indices 0..23, which the
     * private constructor then casts to concrete view types; a slot holding a view of another type
     * would throw ClassCastException at the cast.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments follow the superclass constructor's parameter order, not slot order; e.g.
     * the first view passed is bindings[17], the slot that sViewsWithIds assigns to R.id.fl_tab,
     * so reordering either side breaks the casts.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elrolix.splanet.planet_views.MyViewPager) bindings[16]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Resets the tag of each view that receives a binding expression to null once mapping has
        // located it.
        this.llMainLinkMultiContent.setTag(null);
        this.llMainMultiContent.setTag(null);
        this.llOutlineMultiContent.setTag(null);
        this.llRecentMultiContent.setTag(null);
        this.llStarMultiContent.setTag(null);
        // Slot 0 is the root FrameLayout; it is kept in this class rather than the superclass and
        // no binding expression updates it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancelOutline.setTag(null);
        this.tvCancelStar.setTag(null);
        this.tvClear.setTag(null);
        this.tvClose.setTag(null);
        this.tvCopy.setTag(null);
        this.tvMore.setTag(null);
        this.tvMove.setTag(null);
        this.tvOutline.setTag(null);
        this.tvStar.setTag(null);
        // Associates this binding with the root view so the root can later be mapped back to this
        // object.
        setRootTag(root);
        // listeners
        mOnClickTvClose = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        // Source ids run 1..14 but don't follow view order, e.g. tvClear uses 2 while
        // llRecentMultiContent uses 1; since every id in that range reaches the same listener, the
        // id matters only if _internalCallbackOnClick begins telling sources apart.
        mOnClickTvClear = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mOnClickTvMore = new com.elrolix.splanet.generated.callback.OnClickListener(this, 14);
        mOnClickTvStar = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mOnClickLlOutlineMultiContent = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mOnClickLlStarMultiContent = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mOnClickTvOutline = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        mOnClickTvCancelStar = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mOnClickTvMove = new com.elrolix.splanet.generated.callback.OnClickListener(this, 12);
        mOnClickTvCancelOutline = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        mOnClickLlMainLinkMultiContent = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mOnClickTvCopy = new com.elrolix.splanet.generated.callback.OnClickListener(this, 13);
        mOnClickLlRecentMultiContent = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mOnClickLlMainMultiContent = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        // Has to come after the listener fields are assigned: it sets the full-refresh bit and
        // requests a rebind, and that first pass is what attaches these listeners to their views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any single-property bits are dropped; nothing is lost because
     * every update block's mask includes 0x200000, so the next pass recomputes all values anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports any set bit, including ones no block in executeBindings tests, such as 0x4000 from
     * setOnClickListener; it stays true until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a property id to its typed setter and returns false for an unknown id so the
     * caller can tell the variable isn't part of this layout. Boolean and int cases unbox the
     * argument, so passing a null Object there throws NullPointerException, while the listener and
     * String cases accept null. Example: setVariable(148, Boolean.TRUE) calls
     * setIsStarSelect(true), which sets bit 0x10 and later makes tvCancelStar fully opaque.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (135 == variableId) {
            setIsEditOutline((boolean) variable);
        }
        else if (91 == variableId) {
            setIsMainStar((boolean) variable);
        }
        else if (202 == variableId) {
            setIsEditMainStar((boolean) variable);
        }
        else if (242 == variableId) {
            setIsMainOutline((boolean) variable);
        }
        else if (148 == variableId) {
            setIsStarSelect((boolean) variable);
        }
        else if (115 == variableId) {
            setIsEditStar((boolean) variable);
        }
        else if (41 == variableId) {
            setIsRecentSelect((boolean) variable);
        }
        else if (164 == variableId) {
            setIsOutlineSelect((boolean) variable);
        }
        else if (33 == variableId) {
            setIsEditMainLink((boolean) variable);
        }
        else if (9 == variableId) {
            setIsEditMain((boolean) variable);
        }
        else if (71 == variableId) {
            setIsEditMainOutLine((boolean) variable);
        }
        else if (210 == variableId) {
            setHasTransport((boolean) variable);
        }
        else if (57 == variableId) {
            setProgress((int) variable);
        }
        else if (216 == variableId) {
            setIsEditRecent((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (97 == variableId) {
            setSpeed((java.lang.String) variable);
        }
        else if (227 == variableId) {
            setIsMainMore((boolean) variable);
        }
        else if (35 == variableId) {
            setIsMainMove((boolean) variable);
        }
        else if (77 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setIsMainCopy((boolean) variable);
        }
        else if (230 == variableId) {
            setIsMainLinkSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the flag setters: store the field first, then set its bit under the lock,
     * then notify and request a rebind, so the pass that requestRebind schedules reads the new
     * value. Here bit 0x1 drives llOutlineMultiContent's visibility.
     */
    @Override
    public void setIsEditOutline(boolean IsEditOutline) {
        this.mIsEditOutline = IsEditOutline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Bit 0x2 sets tvStar's alpha: true gives 1.0 and false gives 0.5.
     */
    @Override
    public void setIsMainStar(boolean IsMainStar) {
        this.mIsMainStar = IsMainStar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Bit 0x4 switches both tvStar's top drawable and its text between the star and not-star
     * resources.
     */
    @Override
    public void setIsEditMainStar(boolean IsEditMainStar) {
        this.mIsEditMainStar = IsEditMainStar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    /**
     * Bit 0x8 sets tvOutline's alpha.
     */
    @Override
    public void setIsMainOutline(boolean IsMainOutline) {
        this.mIsMainOutline = IsMainOutline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sets tvCancelStar's alpha.
     */
    @Override
    public void setIsStarSelect(boolean IsStarSelect) {
        this.mIsStarSelect = IsStarSelect;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Bit 0x20 shows or hides llStarMultiContent.
     */
    @Override
    public void setIsEditStar(boolean IsEditStar) {
        this.mIsEditStar = IsEditStar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Bit 0x40 sets tvClear's alpha.
     */
    @Override
    public void setIsRecentSelect(boolean IsRecentSelect) {
        this.mIsRecentSelect = IsRecentSelect;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x80 sets tvCancelOutline's alpha.
     */
    @Override
    public void setIsOutlineSelect(boolean IsOutlineSelect) {
        this.mIsOutlineSelect = IsOutlineSelect;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    /**
     * Bit 0x100 shows or hides llMainLinkMultiContent.
     */
    @Override
    public void setIsEditMainLink(boolean IsEditMainLink) {
        this.mIsEditMainLink = IsEditMainLink;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x200 shows or hides llMainMultiContent.
     */
    @Override
    public void setIsEditMain(boolean IsEditMain) {
        this.mIsEditMain = IsEditMain;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x400 switches tvOutline's top drawable and text together.
     */
    @Override
    public void setIsEditMainOutLine(boolean IsEditMainOutLine) {
        this.mIsEditMainOutLine = IsEditMainOutLine;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads mHasTransport, so calling it changes no view.
     */
    @Override
    public void setHasTransport(boolean HasTransport) {
        this.mHasTransport = HasTransport;
    }
    /**
     * Like setHasTransport, it only stores the value; no view reads mProgress in executeBindings.
     */
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
    }
    /**
     * Bit 0x2000 shows or hides llRecentMultiContent.
     */
    @Override
    public void setIsEditRecent(boolean IsEditRecent) {
        this.mIsEditRecent = IsEditRecent;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is set, but no block in executeBindings tests it; a new listener still takes
     * effect at once because _internalCallbackOnClick reads mOnClickListener on each click.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Only stores the value; executeBindings never reads mSpeed.
     */
    @Override
    public void setSpeed(@Nullable java.lang.String Speed) {
        this.mSpeed = Speed;
    }
    /**
     * Bit 0x10000 sets tvMore's alpha.
     */
    @Override
    public void setIsMainMore(boolean IsMainMore) {
        this.mIsMainMore = IsMainMore;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 sets tvMove's alpha.
     */
    @Override
    public void setIsMainMove(boolean IsMainMove) {
        this.mIsMainMove = IsMainMove;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Only stores the value; executeBindings never reads mCount.
     */
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
    }
    /**
     * Bit 0x80000 sets tvCopy's alpha.
     */
    @Override
    public void setIsMainCopy(boolean IsMainCopy) {
        this.mIsMainCopy = IsMainCopy;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 sets tvClose's alpha.
     */
    @Override
    public void setIsMainLinkSelect(boolean IsMainLinkSelect) {
        this.mIsMainLinkSelect = IsMainLinkSelect;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    /**
     * No observable objects are registered with the base class, so there are no field-change
     * events to react to and nothing is marked dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases: first compute every value whose mask matches the snapshot, then push
     * those values into the views, each push guarded by the same mask as its computation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero under the lock: a setter running during this pass sets its bit on the
        // cleared field, so its change is picked up by the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied outside the lock; a racing setter's value may be seen early, but its
        // bit still schedules another pass that reapplies it.
        boolean isEditOutline = mIsEditOutline;
        boolean isMainStar = mIsMainStar;
        boolean isEditMainStar = mIsEditMainStar;
        boolean isMainOutline = mIsMainOutline;
        boolean isStarSelect = mIsStarSelect;
        boolean isEditStar = mIsEditStar;
        boolean isRecentSelect = mIsRecentSelect;
        boolean isOutlineSelect = mIsOutlineSelect;
        boolean isEditMainLink = mIsEditMainLink;
        boolean isEditMain = mIsEditMain;
        boolean isEditMainOutLine = mIsEditMainOutLine;
        boolean isEditRecent = mIsEditRecent;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isMainMore = mIsMainMore;
        boolean isMainMove = mIsMainMove;
        boolean isMainCopy = mIsMainCopy;
        boolean isMainLinkSelect = mIsMainLinkSelect;
        // These defaults reach a view only when their compute block ran, because each apply block
        // below uses the same mask; if a mask pair ever diverged, a view could receive alpha 0 or
        // visibility 0, which is View.VISIBLE.
        float tvOutlineViewAlpha = 0.0f;
        float tvCancelOutlineViewAlpha = 0.0f;
        float tvMoveViewAlpha = 0.0f;
        float tvStarViewAlpha = 0.0f;
        java.lang.String isEditMainStarTvStarAndroidStringStarTargetAndroidStringStarTargetCancel = null;
        float tvClearViewAlpha = 0.0f;
        int llOutlineMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = 0;
        float tvMoreViewAlpha = 0.0f;
        java.lang.String isEditMainOutLineTvOutlineAndroidStringFileOutlineAndroidStringFileCancelOutline = null;
        int llRecentMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = 0;
        android.graphics.drawable.Drawable isEditMainOutLineTvOutlineAndroidDrawableIconOfflineAndroidDrawableIconOfflineCancel = null;
        int llMainLinkMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = 0;
        float tvCopyViewAlpha = 0.0f;
        int llStarMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = 0;
        float tvCancelStarViewAlpha = 0.0f;
        android.graphics.drawable.Drawable isEditMainStarTvStarAndroidDrawableIconMultiMoreStarAndroidDrawableIconMultiMoreNotStar = null;
        int llMainMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = 0;
        float tvCloseViewAlpha = 0.0f;

        // Each mask pairs one property bit with the full-refresh bit 0x200000. Example: after
        // setIsEditOutline(false) only 0x1 is set, this block yields View.GONE and the matching
        // apply block hides llOutlineMultiContent.
        if ((dirtyFlags & 0x200001L) != 0) {
                if (isEditOutline) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
                llOutlineMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = isEditOutline ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x200002L) != 0) {
                if (isMainStar) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
                // Example: isMainStar false gives 0.5, drawing tvStar half transparent; true gives
                // 1.0.
                tvStarViewAlpha = isMainStar ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x200004L) != 0) {
                if (isEditMainStar) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x40000000000000L;
                }
                // The drawable is resolved against tvStar's context and the string from tvStar's
                // resources; both are chosen by the same flag, so icon and label always switch
                // together.
                isEditMainStarTvStarAndroidDrawableIconMultiMoreStarAndroidDrawableIconMultiMoreNotStar = getDrawableFromResource(this.tvStar,
                        isEditMainStar ? R.drawable.icon_multi_more_star : R.drawable.icon_multi_more_not_star);
                isEditMainStarTvStarAndroidStringStarTargetAndroidStringStarTargetCancel = this.tvStar.getResources()
                        .getString(isEditMainStar ? R.string.star_target : R.string.star_target_cancel);
        }
        if ((dirtyFlags & 0x200008L) != 0) {
                if (isMainOutline) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
                tvOutlineViewAlpha = isMainOutline ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x200010L) != 0) {
                if (isStarSelect) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
                tvCancelStarViewAlpha = isStarSelect ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x200020L) != 0) {
                if (isEditStar) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                llStarMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = isEditStar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x200040L) != 0) {
                if (isRecentSelect) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
                tvClearViewAlpha = isRecentSelect ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x200080L) != 0) {
                if (isOutlineSelect) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
                tvCancelOutlineViewAlpha = isOutlineSelect ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x200100L) != 0) {
                if (isEditMainLink) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
                llMainLinkMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = isEditMainLink ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x200200L) != 0) {
                if (isEditMain) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
                llMainMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = isEditMain ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x200400L) != 0) {
                if (isEditMainOutLine) {
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x10000000000000L;
                }
                // Same pairing as for tvStar: tvOutline's icon and label both follow
                // isEditMainOutLine from one bit, 0x400.
                isEditMainOutLineTvOutlineAndroidDrawableIconOfflineAndroidDrawableIconOfflineCancel = getDrawableFromResource(this.tvOutline,
                        isEditMainOutLine ? R.drawable.icon_offline : R.drawable.icon_offline_cancel);
                isEditMainOutLineTvOutlineAndroidStringFileOutlineAndroidStringFileCancelOutline = this.tvOutline.getResources()
                        .getString(isEditMainOutLine ? R.string.file_outline : R.string.file_cancel_outline);
        }
        // Mask 0x202000 is bit 0x2000 plus the full-refresh bit.
        if ((dirtyFlags & 0x202000L) != 0) {
                if (isEditRecent) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                llRecentMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE = isEditRecent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x210000L) != 0) {
                if (isMainMore) {
                    dirtyFlags |= 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000L;
                }
                tvMoreViewAlpha = isMainMore ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x220000L) != 0) {
                if (isMainMove) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
                tvMoveViewAlpha = isMainMove ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x280000L) != 0) {
                if (isMainCopy) {
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000000L;
                }
                tvCopyViewAlpha = isMainCopy ? 1.0f : 0.5f;
        }
        // Mask 0x300000 is bit 0x100000 plus the full-refresh bit.
        if ((dirtyFlags & 0x300000L) != 0) {
                if (isMainLinkSelect) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
                tvCloseViewAlpha = isMainLinkSelect ? 1.0f : 0.5f;
        }

        // Only the full-refresh bit reattaches click forwarders; they are final objects, so
        // attaching them once per full pass is enough and no individual setter touches them.
        if ((dirtyFlags & 0x200000L) != 0) {
                this.llMainLinkMultiContent.setOnClickListener(mOnClickLlMainLinkMultiContent);
                this.llMainMultiContent.setOnClickListener(mOnClickLlMainMultiContent);
                this.llOutlineMultiContent.setOnClickListener(mOnClickLlOutlineMultiContent);
                this.llRecentMultiContent.setOnClickListener(mOnClickLlRecentMultiContent);
                this.llStarMultiContent.setOnClickListener(mOnClickLlStarMultiContent);
                this.tvCancelOutline.setOnClickListener(mOnClickTvCancelOutline);
                this.tvCancelStar.setOnClickListener(mOnClickTvCancelStar);
                this.tvClear.setOnClickListener(mOnClickTvClear);
                this.tvClose.setOnClickListener(mOnClickTvClose);
                this.tvCopy.setOnClickListener(mOnClickTvCopy);
                this.tvMore.setOnClickListener(mOnClickTvMore);
                this.tvMove.setOnClickListener(mOnClickTvMove);
                this.tvOutline.setOnClickListener(mOnClickTvOutline);
                this.tvStar.setOnClickListener(mOnClickTvStar);
        }
        // Visibility values are applied only for the containers whose bits were in the snapshot;
        // the others keep their current visibility.
        if ((dirtyFlags & 0x200100L) != 0) {
                this.llMainLinkMultiContent.setVisibility(llMainLinkMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x200200L) != 0) {
                this.llMainMultiContent.setVisibility(llMainMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x200001L) != 0) {
                this.llOutlineMultiContent.setVisibility(llOutlineMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
                this.llRecentMultiContent.setVisibility(llRecentMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
                this.llStarMultiContent.setVisibility(llStarMultiContentAndroidVisibilityVISIBLEMAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x200080L) != 0) {

                // View.setAlpha exists only from API 11, so on older builds the computed alpha is
                // dropped and the view keeps its current alpha.
                if(getBuildSdkInt() >= 11) {

                        this.tvCancelOutline.setAlpha(tvCancelOutlineViewAlpha);
                }
        }
        if ((dirtyFlags & 0x200010L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.tvCancelStar.setAlpha(tvCancelStarViewAlpha);
                }
        }
        if ((dirtyFlags & 0x200040L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.tvClear.setAlpha(tvClearViewAlpha);
                }
        }
        if ((dirtyFlags & 0x300000L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.tvClose.setAlpha(tvCloseViewAlpha);
                }
        }
        if ((dirtyFlags & 0x280000L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.tvCopy.setAlpha(tvCopyViewAlpha);
                }
        }
        if ((dirtyFlags & 0x210000L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.tvMore.setAlpha(tvMoreViewAlpha);
                }
        }
        if ((dirtyFlags & 0x220000L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.tvMove.setAlpha(tvMoveViewAlpha);
                }
        }
        if ((dirtyFlags & 0x200008L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.tvOutline.setAlpha(tvOutlineViewAlpha);
                }
        }
        // The adapter places the drawable in the top compound slot; drawable and text come from
        // one flag value, so they stay in step.
        if ((dirtyFlags & 0x200400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvOutline, isEditMainOutLineTvOutlineAndroidDrawableIconOfflineAndroidDrawableIconOfflineCancel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutline, isEditMainOutLineTvOutlineAndroidStringFileOutlineAndroidStringFileCancelOutline);
        }
        if ((dirtyFlags & 0x200002L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.tvStar.setAlpha(tvStarViewAlpha);
                }
        }
        if ((dirtyFlags & 0x200004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvStar, isEditMainStarTvStarAndroidDrawableIconMultiMoreStarAndroidDrawableIconMultiMoreNotStar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStar, isEditMainStarTvStarAndroidStringStarTargetAndroidStringStarTargetCancel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // all fourteen click sources forward to the same listener
        if (sourceId >= 1 && sourceId <= 14) {
            // localize variables for thread safety
            // onClickListener
            android.view.View.OnClickListener onClickListener = mOnClickListener;
            // onClickListener != null
            boolean onClickListenerJavaLangObjectNull = false;



            // A null listener, whether never set or set to null, makes every click a no-op rather
            // than throwing.
            onClickListenerJavaLangObjectNull = (onClickListener) != (null);
            if (onClickListenerJavaLangObjectNull) {
                // callbackArg_0 is the clicked view, so the shared listener has to tell the
                // fourteen sources apart by the view itself, such as its id, since sourceId is not
                // passed on.
                onClickListener.onClick(callbackArg_0);
            }
        }
    }

}
