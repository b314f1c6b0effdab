/*
 * Renders text as a square QR code bitmap with ZXing's QRCodeWriter. The convenience overloads all
 * funnel into the ten-argument method with UTF-8, error level H and margin 4, varying only the
 * colors, fill image or logo. That method encodes into a width-by-width BitMatrix and colors each
 * set module with the foreground color or the matching pixel of a scaled fill image. It can then
 * have addLogo draw a scaled logo in the center.
 */
package com.elrolix.splanet.planet_utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码生成
 */

public class QRCodeUtil {

    /**
     * 生成黑白二维码<br>
     * 容错级别：高<br>
     */
    public static Bitmap createQRCodeBitmap(String content, int width) {
        // Passes a null fill and logo with ratio 0, so only black modules on white are drawn.
        return createQRCodeBitmap(content, width, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, null, 0f);
    }

    /**
     * 生成二维码<br>
     * 颜色取值：ARGB<br>
     * 容错级别：高<br>
     *
     * @param onColor 前景色
     * @param offColor  背景色
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int onColor, int offColor) {
        return createQRCodeBitmap(content, width, "UTF-8", "H", "4", onColor, offColor, null, null, 0f);
    }

    /**
     * 生成黑色二维码<br>
     * 容错级别：高<br>
     *
     * @param logo     二维码中心的logo图片
     * @param ratio    二维码中心logo图片所在范围占二维码图片大小的比例，[ 0, 1.0 ]
     */
    public static Bitmap createQRCodeBitmap(String content, int width, Bitmap logo, float ratio) {
        // Keeps black on white with no fill; addLogo replaces a ratio outside [0, 1] with 0.2.
        return createQRCodeBitmap(content, width, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, logo, ratio);
    }

    /**
     * 生成二维码<br>
     * 容错级别：高<br>
     *
     * @param fillBitmap 填充图片，会缩放为 width * width
     */
    public static Bitmap createQRCodeBitmap(String content, int width, Bitmap fillBitmap) {
        return createQRCodeBitmap(content, width, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, fillBitmap, null, 0f);
    }

    /**
     * 生成二维码
     *
     * @param content    内容，为空时返回 null
     * @param width      宽高，不大于 0 时返回 null
     * @param format     编码格式
     * @param errorLevel 容错级别 取值：L M Q H
     * @param margin     边距
     * @param onColor    前景色
     * @param offColor   背景色
     * @param fillBitmap 填充前景的图片，非空时代替前景色
     * @param logo       二维码中心的logo图片
     * @param ratio      二维码中心logo图片所在范围占二维码图片大小的比例，[ 0, 1.0 ]
     */
    public static Bitmap createQRCodeBitmap(String content, int width, String format, String errorLevel, String margin,
                                            int onColor, int offColor, Bitmap fillBitmap, Bitmap logo, float ratio) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (width <= 0) {
            return null;
        }
        try {
            // Hints are added only when non-empty, so a null or "" format, errorLevel or margin
            // leaves that setting to ZXing's own default.
            Hashtable<EncodeHintType, String> hashtable = new Hashtable<>();
            if (!TextUtils.isEmpty(format)) {
                hashtable.put(EncodeHintType.CHARACTER_SET, format);
            }
            if (!TextUtils.isEmpty(errorLevel)) {
                hashtable.put(EncodeHintType.ERROR_CORRECTION, errorLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hashtable.put(EncodeHintType.MARGIN, margin);
            }
            // Requesting width by width makes the matrix the same size as the bitmap, so every (x,
            // y) in the loop below is a valid matrix cell.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width, hashtable);
            if (fillBitmap != null) {
                // Scaling to exactly width by width, with filtering off, keeps getPixel(x, y) in
                // bounds for every loop position.
                fillBitmap = Bitmap.createScaledBitmap(fillBitmap, width, width, false);
            }
            // The buffer is row-major: pixel (x, y) sits at y * width + x, so with width 200 the
            // pixel (3, 2) is at index 403.
            int[] pixels = new int[width * width];
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        if (fillBitmap != null) {
                            pixels[y * width + x] = fillBitmap.getPixel(x, y);
                        } else {
                            pixels[y * width + x] = onColor;
                        }
                    } else {
                        pixels[y * width + x] = offColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            // The stride equals width because the buffer has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, width);
            if (logo != null) {
                bitmap = addLogo(bitmap, logo, ratio);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 添加logo
     *
     * @param src   原图
     * @param logo  logo图片
     * @param ratio 占比
     * @return 添加logo后的图片
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float ratio) {
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        // A ratio outside [0, 1] falls back to 0.2, and a ratio of 0 scales the logo to nothing.
        if (ratio < 0 || ratio > 1) {
            ratio = 0.2f;
        }
        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        //创建一个bitmap
        Bitmap newBitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        //将该图片作为画布
        Canvas canvas = new Canvas(newBitmap);
        //在画布 0，0坐标上开始绘制原始图片
        canvas.drawBitmap(src, 0, 0, null);
        //在画布上绘制logo
        int centerX = srcWidth / 2;
        int centerY = srcHeight / 2;
        // Scaling about the center and then drawing the logo centered makes it cover the given
        // ratio of each dimension. For example, src 400x400, logo 100x100 and ratio 0.2 give a
        // scale of 0.8, and the logo drawn at 150..250 maps to 160..240, an 80-pixel square. A
        // logo whose aspect ratio differs from src is stretched to src's proportions.
        canvas.scale(ratio * srcWidth / logoWidth, ratio * srcHeight / logoHeight, centerX, centerY);
        canvas.drawBitmap(logo, centerX - logoWidth / 2, centerY - logoHeight / 2, null);
        return newBitmap;
    }
}
