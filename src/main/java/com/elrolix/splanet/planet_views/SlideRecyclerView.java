/*
 * Adds a horizontal row swipe on top of RecyclerView's scrolling. onInterceptTouchEvent watches
 * each gesture and takes it over once it is clearly horizontal over a row that has a menu.
 * onTouchEvent then scrolls that row's content and snaps it open or shut on release. Rows move
 * with scrollTo, so the row stays in place while its children shift. mOpenItem holds the one open
 * row.
 */
package com.elrolix.splanet.planet_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left to uncover a menu laid out to the right of the row's first child.
 * One row is open at a time; a row opens when dragged past half its menu.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int mTouchSlop;
    private boolean mSlide = true;
    private View mOpenItem;
    /**
     * The row under the finger at ACTION_DOWN; null when the touch starts between rows.
     */
    private View mDragItem;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Set only after interception; it tells onTouchEvent to move the row instead of scrolling the
     * list.
     */
    private boolean mDragging;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSlide(boolean slide) {
        mSlide = slide;
        if (!slide) {
            closeMenu();
        }
    }

    public void closeMenu() {
        if (mOpenItem != null) {
            mOpenItem.scrollTo(0, 0);
            mOpenItem = null;
        }
    }

    /**
     * Sums every child after the first, so a row with fewer than two children has width 0 and
     * cannot slide; example: buttons 120 and 80 wide give 200.
     */
    private static int menuWidth(View item) {
        int width = 0;
        if (item instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) item;
            for (int i = 1; i < group.getChildCount(); i++) {
                width += group.getChildAt(i).getWidth();
            }
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!mSlide) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                mDragItem = findChildViewUnder(e.getX(), e.getY());
                // Touching another row or empty space closes the open row; touching the open row
                // keeps it open so it can be dragged back.
                if (mOpenItem != null && mOpenItem != mDragItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                // Takes the gesture only when horizontal movement is past the slop and larger than
                // vertical movement, so vertical scrolling keeps working.
                if (mDragItem != null && menuWidth(mDragItem) > 0 && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mDragging || mDragItem == null) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(mDragItem);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moves by the finger's step since the last event; a left swipe raises scrollX to
                // reveal the menu, and the clamp keeps it between 0 and the menu width.
                int x = (int) (mDragItem.getScrollX() + mLastX - e.getX());
                mDragItem.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                mLastX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with a 200-pixel menu, release at scrollX 120 opens it to 200; release
                // at 90 snaps it back to 0.
                boolean open = mDragItem.getScrollX() > menuWidth / 2;
                mDragItem.scrollTo(open ? menuWidth : 0, 0);
                mOpenItem = open ? mDragItem : null;
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
