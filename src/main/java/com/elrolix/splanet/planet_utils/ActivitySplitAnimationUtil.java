package com.elrolix.splanet.planet_utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Opens a screen by splitting the picture of the previous content in two halves that slide up and
 * down, uncovering the new content.
 */
public final class ActivitySplitAnimationUtil {
    private static Bitmap sBitmap;

    private ActivitySplitAnimationUtil() {
    }

    /**
     * Takes a picture of the current window content; nothing when it is not laid out yet.
     */
    public static void prepareAnimation(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            sBitmap = null;
            return;
        }
        sBitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(sBitmap));
    }

    public static void animate(Activity activity, int duration) {
        Bitmap bitmap = sBitmap;
        sBitmap = null;
        if (bitmap == null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int half = bitmap.getHeight() / 2;
        addHalf(decor, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), half), 0, -half, duration);
        addHalf(decor, Bitmap.createBitmap(bitmap, 0, half, bitmap.getWidth(), bitmap.getHeight() - half), half,
                bitmap.getHeight() - half, duration);
    }

    private static void addHalf(final ViewGroup decor, Bitmap part, int top, int distance, int duration) {
        final ImageView view = new ImageView(decor.getContext());
        view.setImageBitmap(part);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(part.getWidth(), part.getHeight());
        params.topMargin = top;
        decor.addView(view, params);
        view.animate().translationY(distance).setDuration(duration)
                .withEndAction(() -> decor.removeView(view)).start();
    }
}
