/*
 * Draws the letters in equal-height rows down the view and reports the row under the finger to a
 * listener. setmLetters swaps the array and asks for a redraw. onDraw and onTouchEvent both split
 * the height by the letter count, so the rows drawn and the rows touched line up.
 */
package com.elrolix.splanet.planet_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of index letters beside a list. Touching or sliding over it reports the letter under
 * the finger; lifting the finger reports it once more with isTouching false.
 */
public class LetterSideBarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mLetters = new String[0];
    private SideBarTouchListener mListener;

    public interface SideBarTouchListener {
        void onTouch(String letter, boolean isTouching);
    }

    public LetterSideBarView(Context context) {
        this(context, null);
    }

    public LetterSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#3385FF"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setmLetters(String[] letters) {
        mLetters = letters == null ? new String[0] : letters;
        invalidate();
    }

    public void setOnSideBarTouchListener(SideBarTouchListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / mLetters.length;
        for (int i = 0; i < mLetters.length; i++) {
            // Row centre plus half the text height; ascent is negative, so this centres the glyph.
            // With height 260 and 26 letters each row is 10 high, and row 2 centres on 25.
            float baseline = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mLetters[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero height would divide by zero. Returning false turns down the gesture.
        if (mLetters.length == 0 || getHeight() == 0) {
            return false;
        }
        // Height 260 with 26 letters and y 35 gives 3.5, which truncates to index 3.
        int index = (int) (event.getY() / getHeight() * mLetters.length);
        // Sliding above the top or below the bottom gives an index below 0 or past the end, so it
        // is clamped to the first or last letter.
        String letter = mLetters[Math.max(0, Math.min(mLetters.length - 1, index))];
        // Down and move count as touching. Up and cancel end the touch.
        boolean touching = event.getActionMasked() != MotionEvent.ACTION_UP
                && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        if (mListener != null) {
            mListener.onTouch(letter, touching);
        }
        // Returning true keeps the move and up events of this gesture coming here.
        return true;
    }
}
