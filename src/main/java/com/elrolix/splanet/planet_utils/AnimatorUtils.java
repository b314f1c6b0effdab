/*
 * Shows and hides views with a 100 ms scale-and-fade: scaleShow grows a view to full size and
 * opacity, and scaleHide shrinks it to zero and then sets it GONE. Both first cancel any running
 * property animation, so a show started partway through a hide takes over from the current scale
 * and alpha. The interpolator constants are shared by every call.
 */
package com.elrolix.splanet.planet_utils;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class AnimatorUtils {

    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final Interpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();

    public static final Interpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Does nothing when the view is null or already visible at full size and opacity.
     */
    public static void scaleShow(final View view, ViewPropertyAnimatorListener listener) {
        if (view == null) {
            return;
        }

        view.animate().cancel();

        // Checked after the cancel, so a view frozen partway through an earlier animation is not
        // treated as shown and is animated up from its current values.
        if (view.getVisibility() == View.VISIBLE && view.getScaleX() == 1.0f
                && view.getScaleY() == 1.0f && view.getAlpha() == 1.0f) {
            return;
        }

        // Made visible before animating so a GONE or INVISIBLE view can be seen growing; it starts
        // from its current scale and alpha, for example 0 after a finished scaleHide.
        view.setVisibility(View.VISIBLE);

        ViewCompat.animate(view)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setDuration(100)
                .setInterpolator(LINEAR_OUT_SLOW_IN_INTERPOLATOR)
                .setListener(listener)
                .start();
    }

    public static void scaleHide(final View target, final ViewPropertyAnimatorListener listener) {
        // A GONE view counts as already hidden, but a view that is only INVISIBLE is still
        // animated down and then set GONE.
        if (target == null || target.getVisibility() == View.GONE) {
            return;
        }

        target.animate().cancel();

        // Wraps the caller's listener so the view is set GONE only if the animation runs to its
        // end. A cancel, for instance scaleShow cancelling mid-hide, sets mCancelled, and
        // onAnimationEnd then leaves visibility alone; the caller's listener still receives every
        // callback.
        ViewPropertyAnimatorListener listenerAdapter = new ViewPropertyAnimatorListener() {
            private boolean mCancelled;

            @Override
            public void onAnimationStart(View view) {
                mCancelled = false;
                if (listener != null) {
                    listener.onAnimationStart(view);
                }
            }

            @Override
            public void onAnimationEnd(View view) {
                if (!mCancelled) {
                    target.setVisibility(View.GONE);
                }

                if (listener != null) {
                    listener.onAnimationEnd(view);
                }
            }

            @Override
            public void onAnimationCancel(View view) {
                mCancelled = true;

                if (listener != null) {
                    listener.onAnimationCancel(view);
                }
            }
        };
        ViewCompat.animate(target)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .alpha(0.0f)
                .setDuration(100)
                .setInterpolator(FAST_OUT_LINEAR_IN_INTERPOLATOR)
                .setListener(listenerAdapter)
                .start();
    }


}
