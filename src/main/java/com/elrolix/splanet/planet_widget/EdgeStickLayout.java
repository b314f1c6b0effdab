/*
 * Lets the user drag one child around inside this frame and, on release, slides it to whichever
 * side edge is nearer while keeping its dragged top. A ViewDragHelper drives this: both touch
 * hooks feed it, its callback clamps positions and records the last position, and computeScroll
 * runs the settle animation. The recorded position is reapplied on later layout passes, and a size
 * change resets it. During a drag every ancestor is told not to intercept touches and any
 * SwipeRefreshLayout ancestor is disabled.
 */
package com.elrolix.splanet.planet_widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrolix.splanet.R;

public class EdgeStickLayout extends FrameLayout {
    private ViewDragHelper mDragHelper;
    /**
     * Last position the dragged child reached; onLayout reapplies it only once mHasMoved is set.
     */
    private Point mAutoBackOriginPos = new Point();
    private boolean mHasMoved;

    public EdgeStickLayout(Context context) {
        this(context, null);
    }

    public EdgeStickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 2.0 halves the helper's touch slop, so a drag starts after a shorter
        // move.
        mDragHelper = ViewDragHelper.create(this, 2.0f, mCallback);
    }

    private ViewDragHelper.Callback mCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return getDraggableView() == child;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int leftBound = getPaddingLeft();
            int rightBound = getWidth() - child.getWidth() - leftBound;

            // Example: width 1000, child 200, left padding 20 keeps left within 20..780.
            return Math.min(Math.max(left, leftBound), rightBound);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int topBound = getPaddingTop();
            int bottomBound = getHeight() - child.getHeight();
            // Example: height 1600, child 200, top padding 0 keeps top within 0..1400.
            return Math.min(Math.max(top, topBound), bottomBound);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A range above zero lets the helper start a drag even when the child also consumes
            // clicks.
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight() - child.getMeasuredHeight();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView == getDraggableView()) {
                // The release settle reuses the last dragged top; onLayout restores both values.
                mAutoBackOriginPos.x = left;
                mAutoBackOriginPos.y = top;
                mHasMoved = true;
            }
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (capturedChild == getDraggableView()) {
                ViewParent viewParent = capturedChild.getParent();
                // Walks every ancestor so scrolling parents keep sending moves here, and turns off
                // pull to refresh so a downward drag does not start a refresh.
                while (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                    if (viewParent instanceof SwipeRefreshLayout) {
                        ((SwipeRefreshLayout) viewParent).setEnabled(false);
                    }
                    viewParent = viewParent.getParent();
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (releasedChild != getDraggableView()) {
                return;
            }
            // Undoes the capture-time changes on the same ancestor chain.
            ViewParent viewParent = releasedChild.getParent();
            while (viewParent != null) {
                viewParent.requestDisallowInterceptTouchEvent(false);
                if (viewParent instanceof SwipeRefreshLayout) {
                    ((SwipeRefreshLayout) viewParent).setEnabled(true);
                }
                viewParent = viewParent.getParent();
            }
            final int finalLeft;
            // Compares the child's left with half the free width; with width 1000 and child 200,
            // left 350 is below 400 and snaps to 0, while left 450 snaps to 800.
            boolean isLeft = getDraggableView().getLeft() < (getWidth() - getDraggableView().getWidth()) / 2;
            finalLeft = isLeft ? 0 : getWidth() - getDraggableView().getWidth();
            // This only starts the animation; computeScroll advances it each frame and
            // onViewPositionChanged keeps recording the moving position.
            mDragHelper.settleCapturedViewAt(finalLeft, mAutoBackOriginPos.y);
            invalidate();
        }
    };

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The draggable child must already be in the hierarchy here, since its position is read
        // directly.
        mAutoBackOriginPos.x = getDraggableView().getLeft();
        // Seeds the vertical snap position before any drag happens. A new size drops the dragged
        // position, so the child goes back to its gravity position inside the new bounds.
        mAutoBackOriginPos.y = getDraggableView().getTop();
        mHasMoved = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View child = getDraggableView();
        // Without this, a relayout after a drag would put the child back at its gravity position.
        if (mHasMoved) {
            child.offsetLeftAndRight(mAutoBackOriginPos.x - child.getLeft());
            child.offsetTopAndBottom(mAutoBackOriginPos.y - child.getTop());
        }
    }

    @Override
    public void computeScroll() {
        // Returns true while the settle is still animating, so invalidate requests the next frame.
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * Looked up on every call; a subclass can override it to drag a different child.
     */
    protected View getDraggableView() {
        return findViewById(R.id.go_top_btn_view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here even when no child was
        // captured.
        return true;
    }
}
