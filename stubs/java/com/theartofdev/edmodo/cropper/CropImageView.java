/*
 * Replacement of Android-Image-Cropper 2.x (com.theartofdev.edmodo.cropper) for this build: only
 * the members the app calls, written from its callers.
 */
package com.theartofdev.edmodo.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the image fitted to the view and a crop frame over it. Dragging near a corner moves that
 * corner; dragging inside moves the frame; the frame stays on the image.
 */
@SuppressLint("ViewConstructor")
public class CropImageView extends View {

    private final Bitmap mBitmap;
    private final RectF mImage = new RectF();
    private final RectF mFrame = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;
    private int mCorner = -1;
    private float mLastX;
    private float mLastY;

    /**
     * The bitmap is taken here. The library's view has no such constructor and gets its image
     * through setImageBitmap or setImageUriAsync.
     */
    public CropImageView(Context context, Bitmap bitmap) {
        super(context);
        mBitmap = bitmap;
        mTouchRadius = 24 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float scale = Math.min(w / (float) mBitmap.getWidth(), h / (float) mBitmap.getHeight());
        float iw = mBitmap.getWidth() * scale;
        float ih = mBitmap.getHeight() * scale;
        mImage.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
        mFrame.set(mImage);
        mFrame.inset(iw / 10, ih / 10);
    }

    /**
     * No guidelines are drawn. The library's view shows them over the frame while it is touched,
     * by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(mBitmap, null, mImage, null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x88000000);
        canvas.drawRect(mImage.left, mImage.top, mImage.right, mFrame.top, mPaint);
        canvas.drawRect(mImage.left, mFrame.bottom, mImage.right, mImage.bottom, mPaint);
        canvas.drawRect(mImage.left, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, mImage.right, mFrame.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mFrame, mPaint);
    }

    /**
     * Only a corner or the inside of the frame can be grabbed here. The library also lets each
     * edge be dragged alone and can hold a fixed aspect ratio.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = -1;
                float[][] corners = {{mFrame.left, mFrame.top}, {mFrame.right, mFrame.top},
                        {mFrame.left, mFrame.bottom}, {mFrame.right, mFrame.bottom}};
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) < mTouchRadius) {
                        mCorner = i;
                    }
                }
                if (mCorner < 0 && !mFrame.contains(x, y)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                float min = mTouchRadius * 2;
                if (mCorner < 0) {
                    dx = Math.max(mImage.left - mFrame.left, Math.min(dx, mImage.right - mFrame.right));
                    dy = Math.max(mImage.top - mFrame.top, Math.min(dy, mImage.bottom - mFrame.bottom));
                    mFrame.offset(dx, dy);
                } else {
                    if (mCorner % 2 == 0) {
                        mFrame.left = Math.max(mImage.left, Math.min(mFrame.left + dx, mFrame.right - min));
                    } else {
                        mFrame.right = Math.min(mImage.right, Math.max(mFrame.right + dx, mFrame.left + min));
                    }
                    if (mCorner < 2) {
                        mFrame.top = Math.max(mImage.top, Math.min(mFrame.top + dy, mFrame.bottom - min));
                    } else {
                        mFrame.bottom = Math.min(mImage.bottom, Math.max(mFrame.bottom + dy, mFrame.top + min));
                    }
                }
                invalidate();
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    /** The part of the image inside the frame, at the image's own resolution. */
    public Bitmap getCroppedImage() {
        if (mImage.width() <= 0) {
            return mBitmap;
        }
        float scale = mBitmap.getWidth() / mImage.width();
        int left = Math.max(0, Math.round((mFrame.left - mImage.left) * scale));
        int top = Math.max(0, Math.round((mFrame.top - mImage.top) * scale));
        int width = Math.min(mBitmap.getWidth() - left, Math.max(1, Math.round(mFrame.width() * scale)));
        int height = Math.min(mBitmap.getHeight() - top, Math.max(1, Math.round(mFrame.height() * scale)));
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }
}
