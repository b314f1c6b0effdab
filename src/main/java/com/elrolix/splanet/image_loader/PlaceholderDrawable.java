/*
 * Draws a solid, optionally rounded background that fills its bounds, with a bitmap centred on
 * top. The bitmap is scaled down, keeping its aspect ratio, when it would not fit. setBounds
 * precomputes the background and bitmap target rectangles, and draw only paints them. One Paint
 * serves both layers, so setAlpha and setColorFilter affect background and bitmap alike.
 */
package com.elrolix.splanet.image_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.elrolix.splanet.R;

public class PlaceholderDrawable extends Drawable {

    private final Rect mRect = new Rect();
    private final RectF mRectF = new RectF();
    private final Paint mPaint = new Paint();
    /**
     * Bitmap centred over the background. Its full area (mBitmapSrcRect) is drawn into
     * mBitmapDstRect, which setBounds recomputes.
     */
    private final Bitmap mBitmap;
    private final Rect mBitmapSrcRect;
    private final Rect mBitmapDstRect;
    /**
     * Radius in pixels, handed straight to drawRoundRect; zero or less draws a plain rectangle.
     */
    private int mCornerRadius;

    /**
     * Uses a fixed light background colour and the app's list placeholder image. The cast requires
     * that resource to be a BitmapDrawable. A null lookup falls back to a 1x1 RGB_565 bitmap so
     * the source rectangle is still valid.
     */
    public PlaceholderDrawable(Context context) {
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFFf6fafd);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.bg_list_default_placeholder);
        if (bitmapDrawable == null) {
            mBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        } else {
            mBitmap = bitmapDrawable.getBitmap();
        }
        mBitmapSrcRect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mBitmapDstRect = new Rect();
    }

    /**
     * Same as the default constructor, but the background ARGB colour and the bitmap resource come
     * from the caller.
     */
    public PlaceholderDrawable(Context context, int color, int resId) {
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(resId);
        if (bitmapDrawable == null) {
            mBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        } else {
            mBitmap = bitmapDrawable.getBitmap();
        }
        mBitmapSrcRect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mBitmapDstRect = new Rect();
    }

    public void setCornerRadius(int radius) {
        // Takes effect on the next draw; the bounds do not need to be set again.
        this.mCornerRadius = radius;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        mRect.set(left, top, right, bottom);
        mRectF.set(mRect);
        // The first pass centres the bitmap at its natural size. The destination is computed from
        // the bounds' width and height, then shifted by the bounds' left and top.
        int imgLeft = mRect.width() / 2 - mBitmapSrcRect.width() / 2;
        int imgRight = mRect.width() / 2 + mBitmapSrcRect.width() / 2;
        int imgTop = mRect.height() / 2 - mBitmapSrcRect.height() / 2;
        int imgBottom = mRect.height() / 2 + mBitmapSrcRect.height() / 2;
        // The target size starts at the bitmap's natural size and changes only in the branch
        // below.
        float dstWidth = mBitmapSrcRect.width(), dstHeight = mBitmapSrcRect.height();
        // Bitmap does not fit inside the bounds: scale it down keeping its aspect ratio
        if (imgLeft <= 0 || imgTop <= 0) {
            // Comparing aspect ratios picks the limiting side. Example: a 200x100 bitmap (ratio 2)
            // in 150x150 bounds (ratio 1) gives imgLeft 75-100 = -25, so scaling runs. The bitmap
            // is wider and 200 > 150, so the target becomes 150x75.
            if ((float) mBitmapSrcRect.width() / mBitmapSrcRect.height() > (float) mRect.width() / mRect.height()) {
                if (mBitmapSrcRect.width() > mRect.width()) {
                    dstWidth = mRect.width();
                    dstHeight = mBitmapSrcRect.height() * ((float) mRect.width() / mBitmapSrcRect.width());
                }
            } else {
                // Taller or equally proportioned bitmaps are limited by height, and only shrink
                // when taller than the bounds. A bitmap that merely touches an edge keeps its
                // size.
                if (mBitmapSrcRect.height() > mRect.height()) {
                    dstHeight = mRect.height();
                    dstWidth = mBitmapSrcRect.width() * ((float) mRect.height() / mBitmapSrcRect.height());
                }
            }
            // The target is centred again using the float size, then cut to int. In the 150x75
            // example this gives left 0, top 37, right 150, bottom 112.
            imgLeft = (int) (mRect.width() / 2 - dstWidth / 2);
            imgRight = (int) (mRect.width() / 2 + dstWidth / 2);
            imgTop = (int) (mRect.height() / 2 - dstHeight / 2);
            imgBottom = (int) (mRect.height() / 2 + dstHeight / 2);
        }

        // The offsets above are relative to the bounds' size, so left and top are added to place
        // the bitmap at the drawable's real position.
        mBitmapDstRect.set(imgLeft + left, imgTop + top, imgRight + left, imgBottom + top);
    }

    @Override
    public void draw(Canvas canvas) {
        // The background is painted before the bitmap so the bitmap sits on top.
        if (mCornerRadius > 0) {
            canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mPaint);
        } else {
            canvas.drawRect(mRect, mPaint);
        }
        // When drawing the bitmap, the paint's alpha and colour filter apply but its solid colour
        // does not.
        canvas.drawBitmap(mBitmap, mBitmapSrcRect, mBitmapDstRect, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the background colour or alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
