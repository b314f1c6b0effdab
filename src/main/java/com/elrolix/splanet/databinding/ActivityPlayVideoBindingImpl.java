/*
 * Binds a video-playback screen's state to its views, using the androidx data binding base class.
 * Each of twelve setters stores a value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits and, for each group, works out visibility,
 * text or drawables and pushes them to the views. The views were located once in the constructor.
 * Thirteen click relays all forward to one listener supplied by the caller. The included toolbar
 * binding is kept in step on invalidation, pending checks, lifecycle and execution.
 */
package com.elrolix.splanet.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrolix.splanet.R;

/**
 * Each bound view is held in a field. Pending work is tracked as one long bitmask guarded by
 * synchronized(this). Bit 0x2000 means "everything", and every update group tests it alongside its
 * own bit.
 */
public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Layout includes by binding slot: the toolbar include is stored at slot 29 of the 32-slot
     * array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 32 must match the slot count passed to mapBindings and the highest index read
        // in the constructor, which is 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_black"},
            new int[] {29},
            new int[] {com.elrolix.splanet.R.layout.layout_title_file_black});
        // Maps view ids to slots 30 and 31 for views that have ids but no binding expression, so
        // mapBindings can place the seek bar and spinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.sb_progress, 30);
        sViewsWithIds.put(com.elrolix.splanet.R.id.loading_view, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    // listeners
    private final View.OnClickListener mCallback104;
    /**
     * One relay per clickable view. Each passes its own id (1 to 13) to _internalCallbackOnClick,
     * which forwards every id to mOnClickListener in the same way.
     */
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;

    /**
     * mapBindings walks the inflated tree and returns the 32-slot array that the private
     * constructor unpacks.
     */
    public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the toolbar binding, local field 0, is
        // watched, which is why onFieldChange handles case 0 alone.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.SeekBar) bindings[30]
            , (com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find each view, so those tags don't
        // linger on the live views.
        this.llTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.playBt.setTag(null);
        this.playContent.setTag(null);
        this.rlComment1.setTag(null);
        this.rlComment2.setTag(null);
        this.rlMessage.setTag(null);
        this.rlMore1.setTag(null);
        this.rlMore2.setTag(null);
        this.rlMore4.setTag(null);
        this.rlOutline2.setTag(null);
        this.rlParent.setTag(null);
        this.rlSend.setTag(null);
        this.rlShare.setTag(null);
        this.rlStar2.setTag(null);
        this.rlStar4.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback96 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Relays are created before invalidateAll so that the first executeBindings pass, which
        // attaches them under bit 0x2000, never sees a null field.
        mCallback104 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback100 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback99 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback108 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 13);
        mCallback105 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback101 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback106 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        mCallback102 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback107 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 12);
        mCallback103 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        mCallback98 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000. Every group test in executeBindings includes that bit, so all values
     * are recomputed and the click relays are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Propagates the full refresh into the included toolbar so its own bindings are redone on
        // the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit of this binding is set or the toolbar still has work. An untouched
     * binding with a clean toolbar returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that setters and executeBindings use, so a
        // half-written update is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for unknown ids. The casts throw
     * on a wrong type. A null passed for roleId, isLoadFinish, isHide, isStar or isOutline fails
     * on unboxing, because those setters take primitives.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setRoleId((Integer) variable);
        }
        else if (20 == variableId) {
            setCurrentTime((String) variable);
        }
        else if (154 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (12 == variableId) {
            setIsLoadFinish((Boolean) variable);
        }
        else if (57 == variableId) {
            setProgress((String) variable);
        }
        else if (18 == variableId) {
            setIsHide((Boolean) variable);
        }
        else if (209 == variableId) {
            setTotalTime((String) variable);
        }
        else if (207 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (121 == variableId) {
            setComment((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (158 == variableId) {
            setIsStar((Boolean) variable);
        }
        else if (27 == variableId) {
            setIsOutline((Boolean) variable);
        }
        else {
            // An unmatched id is reported as false so the caller can tell this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters share one pattern. Store the value, set its bit under the lock, notify observers of
     * the property id, then schedule a rebind. The bit is what later lets executeBindings update
     * only the views tied to this value.
     */
    @Override
    public void setRoleId(int roleId) {
        this.mRoleId = roleId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id given to notifyPropertyChanged matches the id setVariable uses for this value,
        // here 107.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setCurrentTime(@Nullable String currentTime) {
        this.mCurrentTime = currentTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Unlike isLoading and isPlaying, this takes a primitive boolean, so it has no null state to
     * unbox.
     */
    @Override
    public void setIsLoadFinish(boolean isLoadFinish) {
        this.mIsLoadFinish = isLoadFinish;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable String progress) {
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setIsHide(boolean isHide) {
        this.mIsHide = isHide;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTotalTime(@Nullable String totalTime) {
        this.mTotalTime = totalTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setIsPlaying(@Nullable Boolean isPlaying) {
        this.mIsPlaying = isPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable String comment) {
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is set but no update group tests it. The relays read mOnClickListener at click
     * time, so a new listener takes effect on the next click without any view change.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setIsStar(boolean isStar) {
        this.mIsStar = isStar;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setIsOutline(boolean isOutline) {
        this.mIsOutline = isOutline;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same lifecycle owner so its own observers start and stop with
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is registered. Any other id returns false, meaning
     * no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleFileBlackBinding ToolbarLayout, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            // Field id 0 marks a whole-object change of the toolbar. It sets bit 0x1 and returns
            // true so a rebind is scheduled. Changes to single toolbar fields return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. It snapshots and clears the dirty bits, computes new values for each dirty
     * group, then applies them to the views, and finishes by running the toolbar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setter that runs during this pass sets a fresh bit and
        // causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass works on a consistent set of values even
        // if a setter changes a field partway through.
        int roleId = mRoleId;
        String currentTime = mCurrentTime;
        Boolean isLoading = mIsLoading;
        boolean isLoadFinish = mIsLoadFinish;
        String progress = mProgress;
        boolean isHide = mIsHide;
        String totalTime = mTotalTime;
        Boolean isPlaying = mIsPlaying;
        String comment = mComment;
        boolean isStar = mIsStar;
        boolean isOutline = mIsOutline;
        // These defaults only reach views when their group is dirty. A hideVisibility of 0 is
        // View.VISIBLE, which is kept when isHide is false.
        int hideVisibility = 0;
        int role4Visibility = 0;
        int role2Visibility = 0;
        int role1Visibility = 0;
        int loadingVisibility = 0;
        int playButtonVisibility = 0;
        int actionVisibility = 0;
        Drawable playBackground = null;
        String starText25 = null;
        String starText17 = null;
        Drawable starDrawable17 = null;
        Drawable starDrawable25 = null;
        String outlineText = null;
        Drawable outlineDrawable = null;

        // Only one role panel can show for a given id. For example, roleId 2 makes mboundView15
        // VISIBLE and mboundView23 and mboundView9 GONE. An id such as 3 hides all three.
        if ((dirtyFlags & 0x2002L) != 0) {
            boolean roleIdEquals4 = roleId == 4;
            boolean roleIdEquals2 = roleId == 2;
            boolean roleIdEquals1 = roleId == 1;
            dirtyFlags |= roleIdEquals4 ? 0x2000000L : 0x1000000L;
            dirtyFlags |= roleIdEquals2 ? 0x80000000L : 0x40000000L;
            dirtyFlags |= roleIdEquals1 ? 0x8000000L : 0x4000000L;
            role4Visibility = roleIdEquals4 ? View.VISIBLE : View.GONE;
            role2Visibility = roleIdEquals2 ? View.VISIBLE : View.GONE;
            role1Visibility = roleIdEquals1 ? View.VISIBLE : View.GONE;
        }
        // safeUnbox turns a null isLoading into false, so an unset value hides the spinner (GONE)
        // rather than throwing.
        if ((dirtyFlags & 0x2008L) != 0) {
            boolean loadingValue = ViewDataBinding.safeUnbox(isLoading);
            dirtyFlags |= loadingValue ? 0x200000000L : 0x100000000L;
            loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
        }
        // Action buttons become INVISIBLE, which keeps their layout space, while the play button
        // becomes GONE until loading finishes. For example, false gives rlShare INVISIBLE and
        // playBt GONE.
        if ((dirtyFlags & 0x2010L) != 0) {
            if (isLoadFinish) {
                dirtyFlags |= 0x20000000L | 0x20000000000L;
            } else {
                dirtyFlags |= 0x10000000L | 0x10000000000L;
            }
            actionVisibility = isLoadFinish ? View.VISIBLE : View.INVISIBLE;
            playButtonVisibility = isLoadFinish ? View.VISIBLE : View.GONE;
        }
        // When isHide is false, hideVisibility stays at its default of 0 (VISIBLE). When it is
        // true, the chrome becomes INVISIBLE without collapsing.
        if ((dirtyFlags & 0x2040L) != 0) {
            dirtyFlags |= isHide ? 0x8000L : 0x4000L;
            if (isHide) {
                hideVisibility = View.INVISIBLE;
            }
        }
        // A null isPlaying unboxes to false and shows the play icon. True shows the pause icon, so
        // the button offers the opposite action.
        if ((dirtyFlags & 0x2100L) != 0) {
            boolean playingValue = ViewDataBinding.safeUnbox(isPlaying);
            dirtyFlags |= playingValue ? 0x20000L : 0x10000L;
            if (playingValue) {
                playBackground = getDrawableFromResource(playBt, R.drawable.icon_pause);
            } else {
                playBackground = getDrawableFromResource(playBt, R.drawable.icon_play);
            }
        }
        // mboundView17 and mboundView25 get the same result from two written forms. When starred,
        // both show the not-star drawable and the cancel-star text. When unstarred, both show the
        // star drawable and the star text.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (isStar) {
                dirtyFlags |= 0x200000L | 0x800000L | 0x800000000L | 0x8000000000L;
            } else {
                dirtyFlags |= 0x100000L | 0x400000L | 0x400000000L | 0x4000000000L;
            }
            // The condition is negated here but reversed in the resource order below, so both
            // views agree. For example, isStar true gives icon_multi_more_not_star on each.
            starDrawable17 = getDrawableFromResource(mboundView17,
                    !isStar ? R.drawable.icon_multi_more_star : R.drawable.icon_multi_more_not_star);
            Resources resources = mboundView17.getResources();
            starText17 = resources.getString(isStar ? R.string.star_target_cancel : R.string.star_target);
            // The same string choice as for mboundView17, resolved through mboundView25's
            // resources.
            if (isStar) {
                starText25 = mboundView25.getResources().getString(R.string.star_target_cancel);
            } else {
                starText25 = mboundView25.getResources().getString(R.string.star_target);
            }
            starDrawable25 = getDrawableFromResource(mboundView25,
                    isStar ? R.drawable.icon_multi_more_not_star : R.drawable.icon_multi_more_star);
        }
        // Mask 0x3000 pairs the outline bit 0x1000 with the full-refresh bit 0x2000. When
        // isOutline is true, mboundView19 shows the cancel icon and cancel text; when false, it
        // shows the offline icon and text.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (isOutline) {
                dirtyFlags |= 0x80000L | 0x2000000000L;
            } else {
                dirtyFlags |= 0x40000L | 0x1000000000L;
            }
            if (isOutline) {
                outlineDrawable = getDrawableFromResource(mboundView19, R.drawable.icon_offline_cancel);
            } else {
                outlineDrawable = getDrawableFromResource(mboundView19, R.drawable.icon_offline);
            }
            outlineText = mboundView19.getResources()
                    .getString(isOutline ? R.string.file_cancel_outline : R.string.file_offline);
        }
        // batch finished
        if ((dirtyFlags & 0x2040L) != 0) {
            // The toolbar's root view is hidden together with the tab bar and the two containers,
            // so the whole overlay toggles as one.
            llTab.setVisibility(hideVisibility);
            mboundView2.setVisibility(hideVisibility);
            mboundView5.setVisibility(hideVisibility);
            toolbarLayout.getRoot().setVisibility(hideVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            loading.setVisibility(loadingVisibility);
        }
        // The same comment string fills both text views, so the two layouts shown for different
        // roles stay in sync.
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(mboundView13, comment);
            TextViewBindingAdapter.setText(mboundView21, comment);
        }
        // The visibilities computed from roleId are applied here, in the apply phase, after all
        // values have been worked out.
        if ((dirtyFlags & 0x2002L) != 0) {
            mboundView15.setVisibility(role2Visibility);
            mboundView23.setVisibility(role4Visibility);
            mboundView9.setVisibility(role1Visibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            TextViewBindingAdapter.setDrawableTop(mboundView17, starDrawable17);
            TextViewBindingAdapter.setText(mboundView17, starText17);
            TextViewBindingAdapter.setDrawableTop(mboundView25, starDrawable25);
            TextViewBindingAdapter.setText(mboundView25, starText25);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setDrawableTop(mboundView19, outlineDrawable);
            TextViewBindingAdapter.setText(mboundView19, outlineText);
        }
        // progress is shown as given. No formatting happens here, so the caller supplies the final
        // string.
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBindingAdapter.setText(mboundView28, progress);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            ViewBindingAdapter.setBackground(playBt, playBackground);
        }
        // The relays are final and never change, so they are attached only on a full refresh. The
        // first pass after construction sets all thirteen.
        if ((dirtyFlags & 0x2000L) != 0) {
            playBt.setOnClickListener(mCallback98);
            playContent.setOnClickListener(mCallback97);
            rlComment1.setOnClickListener(mCallback101);
            rlComment2.setOnClickListener(mCallback105);
            rlMore1.setOnClickListener(mCallback102);
            rlMore2.setOnClickListener(mCallback106);
            rlMore4.setOnClickListener(mCallback108);
            rlOutline2.setOnClickListener(mCallback104);
            rlParent.setOnClickListener(mCallback96);
            rlSend.setOnClickListener(mCallback99);
            rlShare.setOnClickListener(mCallback100);
            rlStar2.setOnClickListener(mCallback103);
            rlStar4.setOnClickListener(mCallback107);
        }
        // The play button and every action container share one loading-finished switch. rlMessage
        // gets the visibility but has no click relay.
        if ((dirtyFlags & 0x2010L) != 0) {
            playBt.setVisibility(playButtonVisibility);
            rlComment1.setVisibility(actionVisibility);
            rlComment2.setVisibility(actionVisibility);
            rlMessage.setVisibility(actionVisibility);
            rlMore1.setVisibility(actionVisibility);
            rlMore2.setVisibility(actionVisibility);
            rlMore4.setVisibility(actionVisibility);
            rlOutline2.setVisibility(actionVisibility);
            rlSend.setVisibility(actionVisibility);
            rlShare.setVisibility(actionVisibility);
            rlStar2.setVisibility(actionVisibility);
            rlStar4.setVisibility(actionVisibility);
        }
        // Each time label updates only on its own bit or a full refresh. A null string is handed
        // as is to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x2004L) != 0) {
            TextViewBindingAdapter.setText(tvCurrentTime, currentTime);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            TextViewBindingAdapter.setText(tvTotalTime, totalTime);
        }
        // Runs last so the toolbar's bindings see this pass's visibility change to its root.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Called by every relay with its id. Each id currently takes the same path, and the clicked
     * view is passed on, so the listener must tell buttons apart by the view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Adding a new id without a case means clicks with that id are silently ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                // With no listener set, the click is dropped. The field is read once into a local
                // so a concurrent set can't turn it null between the check and the call.
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
