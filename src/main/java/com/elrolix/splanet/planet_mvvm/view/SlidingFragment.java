/*
 * Optionally wraps a fragment's content view in an ExpandSlidingPaneLayout so it can be swiped
 * away, with a shadow view behind it that dims as the content moves. The slide option is a bit in
 * the inherited mFragmentFlags, set from the fragment_args_slidable argument in onCreateImpl and
 * read when the view is built in internalCreateView. Slide events from the layout pass through
 * mSlideListener, which swaps opened and closed, then reach this class's listener methods, which
 * forward to an optional external listener, tint the shadow and call finish() when the layout
 * reports the pane opened.
 */
package com.elrolix.splanet.planet_mvvm.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.elrolix.splanet.planet_utils.ReflectionUtils;
import com.elrolix.splanet.planet_widget.ExpandSlidingPaneLayout;

import java.lang.reflect.Field;

public class SlidingFragment extends ExpandFragment
        implements SlidingPaneLayout.PanelSlideListener {
    /**
     * Bit 4 of mFragmentFlags; the mask selects the same bit, so getSlideable returns only 16 or
     * 0.
     */
    public static final int FLAG_SLIDEABLE = 16;
    public static final int FLAG_SLIDEABLE_MASK = 16;
    public static final int FLAG_SLIDEABLE_NON = 0;
    public final static String FRAGMENT_ARGS_SLIDABLE = "fragment_args_slidable";
    /**
     * Assigned only when internalCreateView wraps the content; otherwise it stays null.
     */
    private SlidingPaneLayout mSlidingPaneLayout;
    private View mShadowView;
    private SlidingPaneLayout.PanelSlideListener mPanelSlideListener;

    // Opened and closed are forwarded swapped: the pane opening means this fragment slides away.
    private SlidingPaneLayout.PanelSlideListener mSlideListener =
            new SlidingPaneLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {
                    SlidingFragment.this.onPanelSlide(panel, slideOffset);
                }

                @Override
                public void onPanelOpened(View panel) {
                    SlidingFragment.this.onPanelClosed(panel);
                }

                @Override
                public void onPanelClosed(View panel) {
                    SlidingFragment.this.onPanelOpened(panel);
                }
            };

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        // Without arguments the flag is left as it was; with arguments, a missing key counts as
        // false and clears the bit.
        Bundle bundle = getArguments();
        if (bundle != null) {
            setSlideable(bundle.getBoolean(FRAGMENT_ARGS_SLIDABLE, false) ?
                    FLAG_SLIDEABLE : FLAG_SLIDEABLE_NON);
        }
    }

    @Override
    View internalCreateView(View rootView, LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        final View baseView = rootView == null ?
                onCreateViewImpl(inflater, container, savedInstanceState) : rootView;

        // Wraps only when bit 0 of the flags is clear and the slide bit is set: flags 16 wrap, 17
        // or 0 do not. The shadow is added first and the content second, both filling the layout,
        // so the content is the pane that slides over the shadow.
        if ((mFragmentFlags & 1) != 1 && getSlideable() == FLAG_SLIDEABLE) {
            ViewGroup.LayoutParams mShadowViewLp =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            mSlidingPaneLayout =
                    new ExpandSlidingPaneLayout(getContext());
            mSlidingPaneLayout
                    .setPanelSlideListener(mSlideListener);
            // A transparent fade colour leaves the dimming to the shadow view's own tint.
            mSlidingPaneLayout.setSliderFadeColor(Color.TRANSPARENT);
            mSlidingPaneLayout.addView(getShadowView(), mShadowViewLp);
            mSlidingPaneLayout.addView(baseView, mShadowViewLp);
            return super.internalCreateView(mSlidingPaneLayout, inflater, container,
                    savedInstanceState);
        }
        return super.internalCreateView(baseView, inflater, container, savedInstanceState);
    }

    /**
     * Created lazily and cached until onDestroyViewImpl clears it, so a recreated view gets a
     * fresh shadow.
     */
    public final View getShadowView() {
        if (mShadowView == null) {
            mShadowView = generateShadowView();
        }
        return mShadowView;
    }

    /**
     * The default plain View gets its colour only from onPanelSlide; override this to supply a
     * different shadow.
     */
    protected View generateShadowView() {
        return new View(getContext());
    }

    void setSlideable(int slideable) {
        setFlags(slideable, FLAG_SLIDEABLE_MASK);
    }

    public final int getSlideable() {
        return mFragmentFlags & FLAG_SLIDEABLE_MASK;
    }

    public final void enableSlideable(boolean enable) {
        // Sets the private mCanSlide field of the layout built in internalCreateView through
        // reflection.
        Field field = ReflectionUtils.findFieldNoThrow(SlidingPaneLayout.class, "mCanSlide");
        ReflectionUtils.setValueNoThrow(field, mSlidingPaneLayout, enable);
    }

    public final void setPanelSlideListener(SlidingPaneLayout.PanelSlideListener panelSlideListener) {
        mPanelSlideListener = panelSlideListener;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelSlide(panel, slideOffset);
        }
        if (mShadowView != null) {
            // Alpha falls linearly with the offset: 0 gives 150, 0.5 gives 75 and 1 gives 0, so
            // the shadow is darkest while the content is fully in place.
            mShadowView.setBackgroundColor(Color.argb((int) (150 * (1 - slideOffset)), 0, 0, 0));
        }
    }

    @Override
    public void onPanelOpened(View panel) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelOpened(panel);
        }
    }

    @Override
    public void onPanelClosed(View panel) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelClosed(panel);
        }
        finish();
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // Dropping the cached shadow makes getShadowView build a new one for the next view.
        mShadowView = null;
    }

}
