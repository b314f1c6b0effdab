/*
 * Overloaded helpers that build a Glide RequestOptions and load an image into an ImageView. The
 * Uri overloads chain: no placeholder uses the default icon, which leads to the boolean overload
 * with isCircle false. The int-round overload falls back to that chain when round is not positive.
 * Both Uri bitmap paths use high priority, no disk cache and RGB_565 decoding. The String and GIF
 * loads instead center-crop to the view's current measured size.
 */
package com.elrolix.splanet.image_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_utils.UiUtils;

public class GlideUtil {

    public static void loadImage(final Context context, final ImageView view, Uri imagePath) {
        loadImage(context, view, imagePath,R.drawable.icon_default_img);
    }

    public static void loadImage(final Context context, final ImageView view, Uri imagePath, int placeHolderId) {
        // isCircle false means the image is fitted to the view with fit-center.
        loadImage(context, view, imagePath, placeHolderId, false);
    }

    public static void loadImage(final Context context, final ImageView view, Uri imagePath, int placeHolderId,int round) {
        // Only a positive radius builds the rounded request. Zero or less goes through the
        // placeholder overload to the non-circular fit-center path, so the two overloads never
        // call each other in a loop.
        if (round>0){
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .transform(new MultiTransformation<Bitmap>(new FitCenter(), new RoundedCorners(UiUtils.dip2px(round))))
                    .placeholder(placeHolderId==0?R.drawable.icon_default_img:placeHolderId)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .asBitmap()
                    .load(imagePath)
                    .apply(requestOptions)
                    .into(view);
        }else {
            loadImage(context,view,imagePath,placeHolderId);
        }
    }


    public static void loadImage(final Context context, final ImageView view, Uri imagePath, int placeHolderId,boolean isCircle) {
        RequestOptions requestOptions = new RequestOptions();
        // circleCrop crops to a circle; the other branch keeps the whole image with fitCenter.
        requestOptions =isCircle?requestOptions.circleCrop():requestOptions.fitCenter();
        requestOptions =requestOptions.placeholder(placeHolderId==0? R.drawable.icon_default_img:placeHolderId)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * The view's measured size is read at call time, so the view must already be laid out for the
     * override to match its on-screen size. This path has no asBitmap and no RGB_565 format.
     */
    public static void loadImage(final Context context, final ImageView view, String imagePath) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_default_img)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(view.getMeasuredWidth(),view.getMeasuredHeight());
        Glide.with(context)
                .load(imagePath)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * asGif decodes only animated GIF data. No placeholder, priority or cache setting is applied,
     * and the size comes from the view's measured dimensions at call time.
     */
    public static void loadGifImage(final Context context, final ImageView view, String imagePath){
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .override(view.getMeasuredWidth(),view.getMeasuredHeight());
        Glide.with(context)
                .asGif()
                .load(imagePath)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * Same request as the String GIF loader, with a Uri as the model.
     */
    public static void loadGifImage(final Context context, final ImageView view, Uri imagePath){
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .override(view.getMeasuredWidth(),view.getMeasuredHeight());
        Glide.with(context)
                .asGif()
                .load(imagePath)
                .apply(requestOptions)
                .into(view);
    }

}
