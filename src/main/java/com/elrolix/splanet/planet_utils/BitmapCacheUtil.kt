/*
 * Loads images from local file paths into ImageViews, using a path-keyed cache of weakly held
 * bitmaps and an optional rounded-corner pass. A cache hit is shown at once on the caller's
 * thread. A miss queues a LoadImageModel holding a weak view reference and launches a coroutine
 * that drains the queue, decoding each file within a 60dp bound. Each decoded bitmap is cached,
 * then posted to the main thread only if the view's custom_load_image tag still equals the path,
 * so callers must set that tag before loading. Both collections are guarded by synchronizing on
 * themselves.
 */
package com.elrolix.splanet.planet_utils

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.elrolix.splanet.R
import com.elrolix.splanet.models.LoadImageModel
import com.elrolix.splanet.planet_base.Singleton
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 自定义的图片加载类
 */
class BitmapCacheUtil private constructor() {

    /**
     * Weak values let the system reclaim bitmaps; a cleared entry reads as null and counts as a
     * miss, which triggers a reload from disk.
     */
    private val mCurrentBitmapCache = HashMap<String, WeakReference<Bitmap>>()
    private val mCurrentLoadImagePool = LinkedList<LoadImageModel>()

    fun loadImage(imageView: ImageView?, decodePath: String) {
        loadImage(imageView, decodePath, 0)
    }

    /**
     * 加载图片
     * @param imageView image
     * @param imagePath 图片地址
     * @param round 圆角半径
     */
    fun loadImage(imageView: ImageView?, imagePath: String, round: Int) {
        // Read under the lock because background coroutines write this map.
        var bitmap = synchronized(mCurrentBitmapCache) { mCurrentBitmapCache[imagePath]?.get() }
        if (bitmap == null) {
            val wImage = WeakReference<ImageView?>(imageView)
            GlobalScope.launch {
                synchronized(mCurrentLoadImagePool) {
                    mCurrentLoadImagePool.add(LoadImageModel(imagePath, wImage, round))
                }
                // Every launch drains the whole queue, so several coroutines can poll the same
                // queue at once; polling under the lock hands each model to one of them.
                loadNextImage()
            }
        }

        // On a miss nothing is set on the view yet; the image arrives later through the queue.
        bitmap ?: return
        loadImage(imageView, bitmap, round)
    }

    private fun loadNextImage() {
        while (mCurrentLoadImagePool.size > 0) {
            // Another coroutine may empty the queue between the size check and the lock, so a null
            // poll ends the loop.
            val model = synchronized(mCurrentLoadImagePool) { mCurrentLoadImagePool.poll() } ?: break
            val imagePath = model.imagePath
            if (imagePath.isNullOrEmpty()) {
                continue
            }

            val wImage = model.wImage
            // Skips work for views already garbage-collected.
            if (wImage?.get() == null) {
                continue
            }
            val file = File(imagePath)
            if (!file.exists() || file.isDirectory) {
                continue
            }

            val dip2Px = UiUtils.dip2px(60f)
            try {
                val bitmap = ImageUtils.getBitmap(file.readBytes(), 0, dip2Px, dip2Px)
                synchronized(mCurrentBitmapCache) {
                    mCurrentBitmapCache[imagePath] = WeakReference(bitmap)
                }

                // Only show the bitmap if the view is still bound to this path
                val view = wImage.get()
                val tagString = view?.getTag(R.id.custom_load_image)?.toString() ?: ""
                // A recycled view rebound to another path gets a different tag, so a stale bitmap
                // is cached but not shown.
                if (!TextUtils.equals(tagString, imagePath)) {
                    continue
                }

                // setImageBitmap has to run on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    loadImage(view, bitmap, model.round)
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun loadImage(imageView: ImageView?, bitmap: Bitmap, round: Int) {
        // The cached bitmap stays unrounded, so rounding is redone on every display, including
        // cache hits.
        if (round > 0) {
            val bitmapRound = ImageUtils.toRoundCorner(bitmap, round.toFloat())
            imageView?.setImageBitmap(bitmapRound)
            return
        }
        imageView?.setImageBitmap(bitmap)
    }

    companion object {

        private val SINGLETON = object : Singleton<BitmapCacheUtil>() {
            override fun create(): BitmapCacheUtil {
                return BitmapCacheUtil()
            }
        }

        @JvmStatic
        val instance: BitmapCacheUtil
            get() = SINGLETON.get()
    }
}
