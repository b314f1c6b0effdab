/*
 * Replacement of androidwm-light (com.watermark.androidwm_light) for this build: only the members
 * the app calls, written from its callers.
 */
package com.watermark.androidwm_light;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import com.watermark.androidwm_light.bean.WatermarkText;

/** The background image with the text drawn on a copy of it. */
public class Watermark {

    private final Bitmap mOutput;

    Watermark(Bitmap background, WatermarkText text, boolean tileMode) {
        mOutput = background == null ? null : background.copy(Bitmap.Config.ARGB_8888, true);
        if (mOutput != null && text != null && text.text != null) {
            draw(new Canvas(mOutput), text, tileMode);
        }
    }

    private void draw(Canvas canvas, WatermarkText mark, boolean tileMode) {
        int width = mOutput.getWidth();
        int height = mOutput.getHeight();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mark.textColor);
        paint.setAlpha(mark.textAlpha);
        paint.setTextSize((float) (mark.textSize * width / 360));
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(mark.text, 0, mark.text.length(), bounds);
        float cx = (float) (mark.positionX * width);
        float cy = (float) (mark.positionY * height);
        canvas.save();
        canvas.rotate((float) mark.rotation, cx, cy);
        if (tileMode) {
            // Steps cover the diagonal, so the rotated grid reaches every corner.
            float stepX = Math.max(bounds.width() * 1.5f, 1);
            float stepY = Math.max(bounds.height() * 4f, 1);
            float reach = (float) Math.hypot(width, height);
            for (float y = cy - reach; y <= cy + reach; y += stepY) {
                for (float x = cx - reach; x <= cx + reach; x += stepX) {
                    canvas.drawText(mark.text, x, y - bounds.exactCenterY(), paint);
                }
            }
        } else {
            canvas.drawText(mark.text, cx, cy - bounds.exactCenterY(), paint);
        }
        canvas.restore();
    }

    public void setToImageView(ImageView imageView) {
        imageView.setImageBitmap(mOutput);
    }

    public Bitmap getOutputImage() {
        return mOutput;
    }
}
