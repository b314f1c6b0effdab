/*
 * Binds one screen's state to its views: a role id, download and progress state, star, offline and
 * hide flags, several texts and one click listener are pushed into views found in a 30-slot
 * bindings array, plus one included title layout. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed; bit 0x4000 stands for a full refresh
 * and is part of every check. Clicks on twelve views reach _internalCallbackOnClick through
 * numbered stubs and are all passed to the single listener held in mOnClickListener. The included
 * title layout gets the same listener, lifecycle owner and invalidation, and is bound at the end
 * of each pass.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import com.elrolix.splanet.R;

public class FragmentFileNotSupportBindingImpl extends FragmentFileNotSupportBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the root view (index 0) includes
     * layout_title_level_third, whose binding is stored at index 28 of the 30-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id rather than by tag to their slot in the bindings array;
     * tv_image goes to slot 29, the last of the 30 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 must match the count passed to mapBindings, or slots 28 and 29 would fall
        // outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {28},
            new int[] { com.elrolix.splanet.R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_image, 29);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views are reached only through this class, because the base binding exposes no field
     * for them; the number in each name is the view's slot in the bindings array.
     */
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView22;
    private final android.widget.LinearLayout mboundView24;
    private final android.widget.TextView mboundView26;
    // listeners
    private final android.view.View.OnClickListener mCallback366;
    /**
     * Each stub carries a source id from 1 to 12 and calls back into _internalCallbackOnClick, so
     * a single method serves all twelve clickable views.
     */
    private final android.view.View.OnClickListener mCallback374;
    private final android.view.View.OnClickListener mCallback370;
    private final android.view.View.OnClickListener mCallback367;
    private final android.view.View.OnClickListener mCallback371;
    private final android.view.View.OnClickListener mCallback363;
    private final android.view.View.OnClickListener mCallback368;
    private final android.view.View.OnClickListener mCallback364;
    private final android.view.View.OnClickListener mCallback372;
    private final android.view.View.OnClickListener mCallback369;
    private final android.view.View.OnClickListener mCallback365;
    private final android.view.View.OnClickListener mCallback373;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 30-element array,
     * using sIncludes for the title layout and sViewsWithIds for tv_image.
     */
    public FragmentFileNotSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed child objects; only layoutTitle is observed,
     * as local field id 0, which onFieldChange relies on.
     */
    private FragmentFileNotSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to place this view in the bindings array, leaving
        // the tag free for other code once mapping is done.
        this.llTab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.progressBar.setTag(null);
        this.rlComment1.setTag(null);
        this.rlComment2.setTag(null);
        this.rlMore1.setTag(null);
        this.rlMore2.setTag(null);
        this.rlMore4.setTag(null);
        this.rlOutline2.setTag(null);
        this.rlSend.setTag(null);
        this.rlShare.setTag(null);
        this.rlStar2.setTag(null);
        this.rlStar4.setTag(null);
        this.tvBtn.setTag(null);
        this.tvCancel.setTag(null);
        this.tvName.setTag(null);
        this.tvNotion.setTag(null);
        this.tvNotionTwo.setTag(null);
        this.tvSize.setTag(null);
        this.tvSpeed.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback366 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback374 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 12);
        mCallback370 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        mCallback367 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback371 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback363 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback368 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback364 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback372 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback369 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback365 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback373 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        // Marks everything dirty and schedules the first pass, so every view gets its initial
        // value even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 alone is enough, because every check in
                // executeBindings includes that bit, so each view is refreshed and the click stubs
                // are attached.
                mDirtyFlags = 0x4000L;
        }
        // The included layout keeps its own dirty flags, so it must be invalidated separately to
        // be fully refreshed as well.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters on other threads change mDirtyFlags inside
            // synchronized blocks too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts, since executeBindings binds it in
        // the same pass.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setRoleId((int) variable);
        }
        else if (201 == variableId) {
            setDownloading((boolean) variable);
        }
        else if (1 == variableId) {
            setIsDownload((boolean) variable);
        }
        else if (22 == variableId) {
            setSize((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setProgress((int) variable);
        }
        else if (18 == variableId) {
            setIsHide((boolean) variable);
        }
        else if (121 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (97 == variableId) {
            setSpeed((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setBtnString((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setIsStar((boolean) variable);
        }
        else if (27 == variableId) {
            setIsOutline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoleId(int RoleId) {
        // The field is written outside the lock while the dirty bit is set inside it;
        // executeBindings reads the fields only after taking the bits, so it sees this value or a
        // newer one.
        this.mRoleId = RoleId;
        synchronized(this) {
            // Bit 0x2 selects which of mboundView10, mboundView16 and mboundView24 is visible in
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 107 changed, and requestRebind then
        // schedules executeBindings instead of running it right away.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDownloading(boolean Downloading) {
        this.mDownloading = Downloading;
        synchronized(this) {
            // Bit 0x4 drives the visibility of the progress bar, the speed text and the cancel
            // button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setIsDownload(boolean IsDownload) {
        this.mIsDownload = IsDownload;
        synchronized(this) {
            // Bit 0x8 drives the ten action rows, tvBtn, tvNotion and the text chosen for
            // tvNotionTwo.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSize(String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x40 only pushes the number into progressBar.setProgress; the value is not
            // range-checked here.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            // Bit 0x80 controls llTab, which becomes INVISIBLE rather than GONE, so its space in
            // the layout is kept.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setComment(String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x100 sets the same comment text on both mboundView14 and mboundView22.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x200 only re-passes the listener to the title layout; the twelve local stubs
            // read mOnClickListener when a click happens, so they need no rebinding.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setSpeed(String Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setBtnString(String BtnString) {
        this.mBtnString = BtnString;
    }
    @Override
    public void setIsStar(boolean IsStar) {
        this.mIsStar = IsStar;
        synchronized(this) {
            // Bit 0x1000 updates the icon and text of both star buttons, mboundView18 and
            // mboundView26, which always show the same state.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setIsOutline(boolean IsOutline) {
        this.mIsOutline = IsOutline;
        synchronized(this) {
            // Bit 0x2000 updates the icon and text of the offline button mboundView20.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the included layout as well, so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title layout binding, is observed; changes from any other id are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change; it sets bit 0x1, which makes
            // hasPendingBindings report true, and returning true tells the caller that the change
            // was handled.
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
        // Copies and clears the flags in one locked step, so a setter that runs while views are
        // being updated sets its bit again for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every property is read into a local once, so one pass uses a consistent set of values
        // even if setters run at the same time.
        int roleId = mRoleId;
        boolean downloading = mDownloading;
        boolean isDownload = mIsDownload;
        java.lang.String size = mSize;
        java.lang.String name = mName;
        int progress = mProgress;
        boolean isHide = mIsHide;
        java.lang.String comment = mComment;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String speed = mSpeed;
        boolean isStar = mIsStar;
        boolean isOutline = mIsOutline;

        boolean roleIdIsFour = false;
        boolean roleIdIsTwo = false;
        boolean roleIdIsOne = false;
        int roleIdFourVisibility = 0;
        int roleIdTwoVisibility = 0;
        int roleIdOneVisibility = 0;
        int downloadingVisibleInvisible = 0;
        int downloadingVisibleGone = 0;
        // Starts at 8, the value of View.GONE, but is always reassigned before use, because tvBtn
        // is only updated when bit 0x8 or 0x4000 is set, which is the same condition under which
        // this is computed.
        int isDownloadVisibleGone = 8;
        int isDownloadInvisibleVisible = 0;
        int isDownloadVisibleInvisible = 0;
        java.lang.String notionTwoText = null;
        int isHideInvisibleVisible = 0;
        java.lang.String starText18 = null;
        java.lang.String starText26 = null;
        android.graphics.drawable.Drawable starDrawable18 = null;
        android.graphics.drawable.Drawable starDrawable26 = null;
        java.lang.String outlineText = null;
        android.graphics.drawable.Drawable outlineDrawable = null;


        // Role visibility: exactly one of the three role rows can be VISIBLE. For example roleId 2
        // shows mboundView16 and sets mboundView10 and mboundView24 to GONE; any other value, such
        // as 0 or 3, hides all three.
        if ((dirtyFlags & 0x4002L) != 0) {

                roleIdIsFour = roleId == 4;
                roleIdIsTwo = roleId == 2;
                roleIdIsOne = roleId == 1;
            if((dirtyFlags & 0x4002L) != 0) {
                if(roleIdIsFour) {
                        // The bits ORed into the local dirtyFlags here and in the blocks below
                        // record which branch was chosen; no check later in this pass tests them.
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x4002L) != 0) {
                if(roleIdIsTwo) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x4002L) != 0) {
                if(roleIdIsOne) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read roleId == 4 ? View.VISIBLE : View.GONE
                roleIdFourVisibility = ((roleIdIsFour) ? (View.VISIBLE) : (View.GONE));
                // read roleId == 2 ? View.VISIBLE : View.GONE
                roleIdTwoVisibility = ((roleIdIsTwo) ? (View.VISIBLE) : (View.GONE));
                // read roleId == 1 ? View.VISIBLE : View.GONE
                roleIdOneVisibility = ((roleIdIsOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Downloading true shows the progress bar, speed text and cancel button. When false, the
        // bar and speed become INVISIBLE and keep their space, while tvCancel becomes GONE and
        // collapses.
        if ((dirtyFlags & 0x4004L) != 0) {
            if((dirtyFlags & 0x4004L) != 0) {
                if(downloading) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read downloading ? View.VISIBLE : View.GONE
                downloadingVisibleGone = ((downloading) ? (View.VISIBLE) : (View.GONE));
                // read downloading ? View.VISIBLE : View.INVISIBLE
                downloadingVisibleInvisible = ((downloading) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            if((dirtyFlags & 0x4008L) != 0) {
                if(isDownload) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read isDownload ? View.VISIBLE : View.GONE
                isDownloadVisibleGone = ((isDownload) ? (View.VISIBLE) : (View.GONE));
                // read isDownload ? View.INVISIBLE : View.VISIBLE
                isDownloadInvisibleVisible = ((isDownload) ? (View.INVISIBLE) : (View.VISIBLE));
                // read isDownload ? View.VISIBLE : View.INVISIBLE
                isDownloadVisibleInvisible = ((isDownload) ? (View.VISIBLE) : (View.INVISIBLE));

                // The string is loaded through the view's resources, so it follows the current
                // locale and configuration.
                if(isDownload) {
                        notionTwoText = tvNotionTwo.getResources().getString(R.string.download_finish_can_open);
                }
                else {
                        notionTwoText = tvNotionTwo.getResources().getString(R.string.open_with_other_app_after_download);
                }
        }
        // isHide true sets llTab INVISIBLE and false sets it VISIBLE; GONE is never used for
        // llTab.
        if ((dirtyFlags & 0x4080L) != 0) {
            if((dirtyFlags & 0x4080L) != 0) {
                if(isHide) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read isHide ? View.INVISIBLE : View.VISIBLE
                isHideInvisibleVisible = ((isHide) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Starred state inverts the button: when isStar is true the icon and text offer the cancel
        // action, and when false they offer to star. Both star views get matching values.
        if ((dirtyFlags & 0x5000L) != 0) {
            if((dirtyFlags & 0x5000L) != 0) {
                if(isStar) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }


                // read isStar ? icon_multi_more_not_star_black : icon_multi_more_star_black
                starDrawable26 = ((isStar) ? (getDrawableFromResource(mboundView26, R.drawable.icon_multi_more_not_star_black)) : (getDrawableFromResource(mboundView26, R.drawable.icon_multi_more_star_black)));
                // getDrawableFromResource loads the drawable for each view separately, so the two
                // buttons do not share one Drawable instance.
                starDrawable18 = ((isStar) ? (getDrawableFromResource(mboundView18, R.drawable.icon_multi_more_not_star_black)) : (getDrawableFromResource(mboundView18, R.drawable.icon_multi_more_star_black)));

                if(isStar) {
                        starText26 = mboundView26.getResources().getString(R.string.star_target_cancel);
                }
                else {
                        starText26 = mboundView26.getResources().getString(R.string.star_target);
                }

                if(isStar) {
                        starText18 = mboundView18.getResources().getString(R.string.star_target_cancel);
                }
                else {
                        starText18 = mboundView18.getResources().getString(R.string.star_target);
                }
        }
        // Offline works like star: when isOutline is true, mboundView20 shows the cancel-offline
        // icon and text, otherwise the plain offline ones.
        if ((dirtyFlags & 0x6000L) != 0) {
            if((dirtyFlags & 0x6000L) != 0) {
                if(isOutline) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000L;
                }
            }


                if(isOutline) {
                        outlineText = mboundView20.getResources().getString(R.string.file_cancel_outline);
                }
                else {
                        outlineText = mboundView20.getResources().getString(R.string.file_offline);
                }
                // read isOutline ? icon_offline_cancel_black : icon_offline_black
                outlineDrawable = getDrawableFromResource(mboundView20, (isOutline) ? (R.drawable.icon_offline_cancel_black) : (R.drawable.icon_offline_black));
        }

        // The title layout gets the listener object itself, not a stub, so it is re-passed
        // whenever the listener is replaced.
        if ((dirtyFlags & 0x4200L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            // Updates from here down are grouped by the dirty bits they need; each block runs only
            // when its input bit or the full-refresh bit 0x4000 is set.
            this.llTab.setVisibility(isHideInvisibleVisible);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            this.mboundView10.setVisibility(roleIdOneVisibility);
            this.mboundView16.setVisibility(roleIdTwoVisibility);
            this.mboundView24.setVisibility(roleIdFourVisibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayouts on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, comment);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView18, starDrawable18);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, starText18);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView26, starDrawable26);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, starText26);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView20, outlineDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, outlineText);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            // The progress bar and speed text share one visibility value; tvCancel uses the GONE
            // variant.
            this.progressBar.setVisibility(downloadingVisibleInvisible);
            this.tvCancel.setVisibility(downloadingVisibleGone);
            this.tvSpeed.setVisibility(downloadingVisibleInvisible);
        }
        // Stubs are attached only on a full refresh, since they never change; changing
        // mOnClickListener does not need this block.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.rlComment1.setOnClickListener(mCallback367);
            this.rlComment2.setOnClickListener(mCallback371);
            this.rlMore1.setOnClickListener(mCallback368);
            this.rlMore2.setOnClickListener(mCallback372);
            this.rlMore4.setOnClickListener(mCallback374);
            this.rlOutline2.setOnClickListener(mCallback370);
            this.rlSend.setOnClickListener(mCallback365);
            this.rlShare.setOnClickListener(mCallback366);
            this.rlStar2.setOnClickListener(mCallback369);
            this.rlStar4.setOnClickListener(mCallback373);
            // Source ids by view: tvBtn 1, tvCancel 2, rlSend 3, rlShare 4, rlComment1 5, rlMore1
            // 6, rlStar2 7, rlOutline2 8, rlComment2 9, rlMore2 10, rlStar4 11, rlMore4 12.
            this.tvBtn.setOnClickListener(mCallback363);
            this.tvCancel.setOnClickListener(mCallback364);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            this.rlComment1.setVisibility(isDownloadVisibleInvisible);
            this.rlComment2.setVisibility(isDownloadVisibleInvisible);
            this.rlMore1.setVisibility(isDownloadVisibleInvisible);
            this.rlMore2.setVisibility(isDownloadVisibleInvisible);
            this.rlMore4.setVisibility(isDownloadVisibleInvisible);
            this.rlOutline2.setVisibility(isDownloadVisibleInvisible);
            this.rlSend.setVisibility(isDownloadVisibleInvisible);
            this.rlShare.setVisibility(isDownloadVisibleInvisible);
            this.rlStar2.setVisibility(isDownloadVisibleInvisible);
            this.rlStar4.setVisibility(isDownloadVisibleInvisible);
            this.tvBtn.setVisibility(isDownloadVisibleGone);
            this.tvNotion.setVisibility(isDownloadInvisibleVisible);
            // notionTwoText stays null only when this block is skipped, because it is set in every
            // pass where bit 0x8 or 0x4000 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotionTwo, notionTwoText);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, size);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, speed);
        }
        // Runs last, so the included title layout applies its own pending changes, including a
        // listener passed just above, in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id does the same thing: it forwards the clicked view to mOnClickListener.
        // Handlers can tell which button was clicked only from the view passed to them, not from
        // the source id. An id outside 1 to 12 does nothing.
        switch(sourceId) {
            case 1: {
                // The listener is read at click time into a local, so a listener set after binding
                // is used at once, and a null listener makes the click a no-op instead of
                // throwing.
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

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
