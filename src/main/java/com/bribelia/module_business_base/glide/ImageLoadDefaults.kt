package com.bribelia.module_business_base.glide

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

/*
 * The loaders of ImageLoadHelperKt with their default options: the default placeholder (or the
 * one given), all disk caching, the URL as given.
 */

fun ImageView.loadImageWithDefaults(
    url: String?,
    width: Int? = 0,
    height: Int? = 0,
    placeholderRes: Any? = null,
    errorRes: Any? = null
) = loadImage(url, width, height, placeholderRes, errorRes)

fun ImageView.loadImageByResourceWithDefaults(resource: Int, isGif: Boolean? = false) =
    loadImageByResource(resource, isGif = isGif)

fun ImageView.loadImageByBitmapWithDefaults(bitmap: Bitmap?) = loadImageByBitmap(bitmap)

fun ImageView.loadImageByUriWithDefaults(uri: Uri?) = loadImageByUri(uri)

suspend fun getImageFromNetWithDefaults(context: Context, url: String?): Bitmap? = getImageFromNet(context, url)
