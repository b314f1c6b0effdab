/*
 * Holds a path, corner radius and target view for one image load. The view is held weakly, so it
 * can be garbage-collected while the model is alive, and get() may return null.
 */
package com.elrolix.splanet.models;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class LoadImageModel {
    public String imagePath;
    public WeakReference<ImageView> wImage;
    public int round;

    public LoadImageModel(String imagePath, WeakReference<ImageView> w,int round){
        this.imagePath=imagePath;
        this.wImage=w;
        this.round= round;
    }

    public LoadImageModel(){
        super();
    }
}
