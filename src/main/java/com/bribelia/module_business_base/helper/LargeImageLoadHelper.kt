/*
 * Loads a remote image through Glide as a full Bitmap and hands it to a callback. For large
 * images, the bitmap is then shown in a SubsamplingScaleImageView. Both entry points share one
 * loading path, urlToBitmap.
 */
package com.bribelia.module_business_base.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bribelia.module_business_base.glide.ImageLoadHelper

object LargeImageLoadHelper {

    /**
     * @param picUrl 图片地址
     * @param largeImageView 大图显示
     * @param bitmapBlock 图片下载完成后的回调
     */
    fun loadLargeImage(
        context: Context,
        picUrl: String,
        largeImageView: SubsamplingScaleImageView,
        bitmapBlock: ((Bitmap) -> Unit)? = null
    ) {
        // The view is configured before loading starts, so these settings already hold when the
        // bitmap arrives.
        largeImageView.setQuickScaleEnabled(true)
        largeImageView.setMaxScale(15f)
        largeImageView.setZoomEnabled(false)
        largeImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        // The caller's callback receives the bitmap before the view is given it.
        urlToBitmap(context, picUrl) {
           bitmapBlock?.invoke(it)
            largeImageView.setImage(ImageSource.bitmap(it))
        }
    }


    fun urlToBitmap(context: Context, picUrl: String, bitmapBlock: ((Bitmap) -> Unit)) {
        // Every step is a safe call. If glideSafeWith yields null, no request is made and the
        // callback is never called.
        ImageLoadHelper.glideSafeWith(context)?.asBitmap()?.load(picUrl)
            ?.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bitmapBlock.invoke(resource)
                }

                // Clearing the target does nothing here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
