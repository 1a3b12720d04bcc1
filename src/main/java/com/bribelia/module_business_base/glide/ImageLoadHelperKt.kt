package com.bribelia.module_business_base.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bribelia.module_base.util.ioScope
import com.bribelia.module_base.util.realContext
import com.bribelia.module_resource.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The option setters' return values are dropped; they rely on modifying requestOptions in place,
 * so options passed in by a caller keep these settings afterwards.
 */
@SuppressLint("CheckResult")
private fun loadGlideImageCore(
    imageView: ImageView,
    model: Any?,
    width: Int = 0,
    height: Int = 0,
    placeholderRes: Any?,
    errorRes: Any?,
    isGif: Boolean,
    requestOptions: RequestOptions
) {
    // Nothing is loaded when the view's activity is destroyed or finishing.
    val safeGlide = ImageLoadHelper.glideSafeWith(imageView) ?: return
    when (model) {
        is Int -> {
            // A resource id of 0 loads nothing and the view keeps its current image.
            if (model == 0) return
            // Int models never reach the options branch, so placeholder, error, size and
            // requestOptions do not apply to them.
            if (isGif) {
                safeGlide.asGif().load(model).into(imageView)
            } else {
                // Set directly without Glide, synchronously on the calling thread.
                imageView.setImageResource(model)
            }
        }
        else -> {
            val requestBuilder = if (isGif) safeGlide.asGif().load(model) else safeGlide.load(model)
            // Placeholder rule: null or 0 uses the default, -1 sets none, any other Int or a
            // Drawable is used, and other types set nothing.
            if (placeholderRes != null && placeholderRes != 0) {
                when (placeholderRes) {
                    is Int -> if (placeholderRes != -1) requestOptions.placeholder(placeholderRes)
                    is Drawable -> requestOptions.placeholder(placeholderRes)
                }
            } else {
                requestOptions.placeholder(R.drawable.mr_placeholder)
            }
            // An explicit error image wins; otherwise the placeholder doubles as the error image.
            if (errorRes != null && errorRes != 0) {
                when (errorRes) {
                    is Int -> if (errorRes != -1) requestOptions.error(errorRes)
                    is Drawable -> requestOptions.error(errorRes)
                }
            } else if (placeholderRes != null && placeholderRes != 0) {
                // Fall back to the placeholder as the error image
                when (placeholderRes) {
                    is Int -> requestOptions.error(placeholderRes)
                    is Drawable -> requestOptions.error(placeholderRes)
                }
            } else {
                requestOptions.placeholder(R.drawable.mr_placeholder)
            }
            // Both sides must be positive; for example 200 by 0 loads at the view's own size.
            if (width > 0 && height > 0) {
                requestOptions.override(width, height)
            }
            requestBuilder.apply(requestOptions).into(imageView)
        }
    }
}

/**
 * Get image from network.
 *
 * @param context Context
 * @param url Image URL
 * @param width Image width passed to the URL handler.
 * @param height Image height passed to the URL handler.
 * @param urlHandler Image URL handler.
 */
suspend fun getImageFromNet(
    context: Context,
    url: String?,
    width: Int = 0,
    height: Int = 0,
    urlHandler: (suspend (String?, Int?, Int?) -> String?)? = null
): Bitmap? {
    // submit().get() blocks and Glide rejects it on the main thread, so this runs on IO.
    return withContext(Dispatchers.IO) {
        try {
            val iUrl = url ?: return@withContext null
            // With a Context argument this is null when its activity is destroyed or finishing.
            val safeGlide = ImageLoadHelper.glideSafeWith(context) ?: return@withContext null
            var urlStr: String? = iUrl
            if (urlHandler != null) {
                // The handler's result replaces the URL as given, including null.
                urlStr = urlHandler(iUrl, width, height)
            }
            return@withContext safeGlide.asBitmap().load(urlStr).submit().get()
        } catch (e: Exception) {
            // Any failure from the handler or the load, including a failed get(), yields null.
            return@withContext null
        }
    }
}
/**
 * Load network image with Glide into this ImageView.
 *
 * @param url Image URL string.
 * @param width Image width. 0 means no limit.
 * @param height Image height. 0 means no limit.
 * @param placeholderRes Placeholder resource ID or Drawable. null or 0 uses the default placeholder, -1 means none. Default is null.
 * @param errorResOrDrawable Error resource ID or Drawable. null or 0 falls back to the placeholder, -1 means none. Default is null.
 * @param isGif Whether the image is GIF. Default is false.
 * @param requestOptions GlideOptions to apply. Default caches all. loadImage is main thread operation, please do not use from other threads, otherwise it will crash.
 * @param urlHandler Optional handler that transforms the URL before loading.
 */
fun ImageView.loadImage(
    url: String?,
    width: Int? = 0,
    height: Int? = 0,
    placeholderRes: Any? = null,
    errorResOrDrawable: Any? = null,
    isGif: Boolean? = false,
    requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(
        DiskCacheStrategy.ALL
    ),
    urlHandler: (suspend (String?, Int?, Int?) -> String?)? = null
) {
    // A null size becomes 0, meaning no size limit.
    val iWidth = width ?: 0
    val iHeight = height ?: 0
    val iIsGif = isGif ?: false
    // With a handler, the load happens later in a coroutine; without one it runs at once on the
    // calling thread.
    if (urlHandler != null) {
        val activity = realContext(context)
        // A FragmentActivity's lifecycleScope cancels the pending load when that activity is
        // destroyed.
        val cScope = when(activity) {
            is FragmentActivity -> activity.lifecycleScope
            else -> ioScope()
        }
        // Main dispatcher so the Glide and ImageView calls run on the main thread whichever scope
        // is used.
        cScope.launch(Dispatchers.Main) {
            // The handler receives the raw width and height, which may be null; the core gets the
            // values defaulted to 0.
            val iUrl = urlHandler.invoke(url, width, height)
            loadGlideImageCore(
                this@loadImage,
                iUrl,
                iWidth,
                iHeight,
                placeholderRes,
                errorResOrDrawable,
                iIsGif,
                requestOptions
            )
        }
    } else {
        loadGlideImageCore(
            imageView = this,
            model = url,
            width = iWidth,
            height = iHeight,
            placeholderRes = placeholderRes,
            errorRes = errorResOrDrawable,
            isGif = iIsGif,
            requestOptions = requestOptions
        )
    }
}

/**
 * Load bitmap image with Glide into this ImageView.
 *
 * @param bitmap Bitmap image.
 * @param width Image width. 0 means no limit.
 * @param height Image height. 0 means no limit.
 * @param placeholderRes Placeholder resource ID or Drawable. null or 0 uses the default placeholder, -1 means none. Default is null.
 * @param errorResOrDrawable Error resource ID or Drawable. null or 0 falls back to the placeholder, -1 means none. Default is null.
 * @param isGif Whether the image is GIF. Default is false.
 * @param requestOptions GlideOptions to apply. Default is RequestOptions(). loadImage is main thread operation, please do not use from other threads, otherwise it will crash.
 */
fun ImageView.loadImageByBitmap(
    bitmap: Bitmap?,
    width: Int? = 0,
    height: Int? = 0,
    placeholderRes: Any? = null,
    errorResOrDrawable: Any? = null,
    isGif: Boolean? = false,
    requestOptions: RequestOptions = RequestOptions()
) {
    loadGlideImageCore(
        this,
        bitmap,
        width ?: 0,
        height ?: 0,
        placeholderRes,
        errorResOrDrawable,
        isGif ?: false,
        requestOptions
    )
}

/**
 * Load local image with Glide into this ImageView.
 *
 * @param resource Resource ID.
 * @param width Image width. 0 means no limit.
 * @param height Image height. 0 means no limit.
 * @param isGif Whether the image is GIF. Default is false.
 * @param requestOptions GlideOptions to apply. Default is RequestOptions(). loadImage is main thread operation, please do not use from other threads, otherwise it will crash.
 */
fun ImageView.loadImageByResource(
    resource: Int,
    width: Int? = 0,
    height: Int? = 0,
    isGif: Boolean? = false,
    requestOptions: RequestOptions = RequestOptions()
) {
    // -1 for placeholder and error means none for either.
    loadGlideImageCore(
        this,
        resource,
        width ?: 0,
        height ?: 0,
        -1,
        -1,
        isGif ?: false,
        requestOptions
    )
}

/**
 * Load URI image with Glide into this ImageView.
 *
 * @param uri Image URI.
 * @param width Image width. 0 means no limit.
 * @param height Image height. 0 means no limit.
 * @param placeholderRes Placeholder resource ID or Drawable. null or 0 uses the default placeholder, -1 means none. Default is null.
 * @param errorResOrDrawable Error resource ID or Drawable. null or 0 falls back to the placeholder, -1 means none. Default is null.
 * @param isGif Whether the image is GIF. Default is false.
 * @param requestOptions GlideOptions to apply. Default caches all. loadImage is main thread operation, please do not use from other threads, otherwise it will crash.
 */
fun ImageView.loadImageByUri(
    uri: Uri?,
    width: Int? = 0,
    height: Int? = 0,
    placeholderRes: Any? = null,
    errorResOrDrawable: Any? = null,
    isGif: Boolean? = false,
    requestOptions: RequestOptions =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
) {
    loadGlideImageCore(
        this,
        uri,
        width ?: 0,
        height ?: 0,
        placeholderRes,
        errorResOrDrawable,
        isGif ?: false,
        requestOptions
    )
}
