/*
 * Lazily builds one GIF-capable ImageLoader from the first caller's context, then reuses it for
 * every later call.
 */
package com.bribelia.module_business_base.coil

import android.content.Context
import coil3.ImageLoader
import coil3.gif.GifDecoder

object CoilImageLoaderHelper {

    @Volatile
    private var imageLoader: ImageLoader? = null

    fun get(context: Context): ImageLoader {
        // Double-checked locking: the second null check inside the lock stops two racing threads
        // from each building a loader.
        return imageLoader ?: synchronized(this) {
            imageLoader ?: ImageLoader.Builder(context)
                .components {
                    add(GifDecoder.Factory())
                }.build().also { imageLoader = it }
        }
    }

}
