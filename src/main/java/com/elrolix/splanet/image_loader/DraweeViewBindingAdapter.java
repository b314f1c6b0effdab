/*
 * Converts an image path into a Uri and passes it, with the target ImageView, to GlideUtil. A
 * positive round gives rounded corners; otherwise isCircle picks circle crop or fit-center. GIF
 * Uris go straight to GlideUtil's GIF loader.
 */
package com.elrolix.splanet.image_loader;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elrolix.splanet.models.AwsUrl;
import com.elrolix.splanet.planet_utils.GlideEngine;

import java.io.File;

public class DraweeViewBindingAdapter {

    public static final GlideEngine mEngine=new GlideEngine();
    public static final int ROUND_TOP = 1,ROUND_BOTTOM = 2;

    public static void setImageUrl(final ImageView view, final String imagePath, int placeHolderId, boolean isCircle, final int round, AwsUrl url) {
        Uri uri;
        // A null or empty path yields a null Uri, and that null is still handed to GlideUtil
        // below.
        if (TextUtils.isEmpty(imagePath)){
            uri=null;
        }else if (imagePath.startsWith("http")){
            uri=Uri.parse(imagePath);
        }else {
            uri=Uri.fromFile(new File(imagePath));
        }
        // round wins over isCircle: with round 8 the image gets rounded corners and isCircle is
        // ignored.
        if (round>0){
            GlideUtil.loadImage(view.getContext(), view, uri,placeHolderId, round);
        }else {
            GlideUtil.loadImage(view.getContext(), view, uri,placeHolderId, isCircle);
        }
    }

    public static void setGifUrl(final ImageView view, Uri uri) {
        GlideUtil.loadGifImage(view.getContext(), view, uri);
    }

}
