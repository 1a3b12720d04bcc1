/*
 * Shows a remote image as a full-width item whose height follows the image's aspect ratio once it
 * has loaded. Glide loads the bitmap into a target built per URL, and the target's callbacks write
 * Compose state. A launched effect resets that state and starts the load whenever the URL changes,
 * and a disposable effect clears the target on a URL change or when the item leaves composition.
 * Until a bitmap arrives, the box keeps the given minimum height and shows a spinner or an error
 * text.
 */
package com.bribelia.module_business_base.compose_widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.bribelia.module_business_base.glide.ImageLoadHelper
import com.bribelia.module_business_base.widget.NoTouchSubsamplingScaleImageView

/**
 * The height parameter is in dp and serves both as the minimum height before load and as the
 * fallback when the bitmap size is unknown.
 */
@Composable
fun LongImageItem(
    imageUrl: String,
    modifier: Modifier = Modifier,
    height: Int = 200,
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    var loadedBitmap by remember { mutableStateOf<Bitmap?>(null) }
    var isLoading by remember { mutableStateOf(true) }
    var isFailed by remember { mutableStateOf(false) }
    // 记录当前加载的 URL，避免复用时泄露旧图
    var currentUrl by remember { mutableStateOf("") }
    var bitmapWidth by remember { mutableIntStateOf(0) }
    var bitmapHeight by remember { mutableIntStateOf(0) }

    // 使用 CustomTarget 一次性加载
    val target = remember(imageUrl) {
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // A late result for an older URL is dropped here, so it cannot replace the current
                // image. The loading flags are cleared in either case.
                if (currentUrl == imageUrl) {
                    loadedBitmap = resource
                    bitmapWidth = resource.width
                    bitmapHeight = resource.height
                }
                isLoading = false
                isFailed = false
            }

            /**
             * Only ends loading; the stored bitmap and its size are left unchanged.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                isLoading = false
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                isLoading = false
                isFailed = true
            }
        }
    }

    // Resetting the bitmap and size before the new request keeps the old image and height from
    // showing under the new URL.
    LaunchedEffect(imageUrl) {
        // 释放旧图
        loadedBitmap = null
        currentUrl = imageUrl
        bitmapWidth = 0
        bitmapHeight = 0

        // For an empty URL no request is made and both flags are false, so the box stays empty at
        // its minimum height.
        if (imageUrl.isNotEmpty()) {
            isLoading = true
            isFailed = false
            // If the helper returns null, no request is started and isLoading stays true, so the
            // spinner keeps showing.
            ImageLoadHelper.glideSafeWith(context)
                ?.asBitmap()
                ?.load(imageUrl)
                ?.into(target)
        } else {
            isLoading = false
            isFailed = false
        }
    }

    // 生命周期管理：离开组合时清理
    DisposableEffect(imageUrl) {
        onDispose {
            // Because the effect is keyed on imageUrl, this runs with the previous target when the
            // URL changes, as well as on leaving composition.
            ImageLoadHelper.glideSafeWith(context)?.clear(target)
        }
    }

    // 计算高度
    val containerHeightDp = if (bitmapWidth > 0 && bitmapHeight > 0) {
        val screenWidthPx = context.resources.displayMetrics.widthPixels
        // Scales to the screen width rather than the box width. For example, a 1080 px screen and
        // a 540×1600 bitmap give 1080 / 540 × 1600 = 3200 px, which is then converted to dp.
        val heightPx = (screenWidthPx.toFloat() / bitmapWidth * bitmapHeight).toInt()
        with(density) { heightPx.toDp() }
    } else {
        height.dp
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (loadedBitmap != null) Modifier.height(containerHeightDp)
                else Modifier.defaultMinSize(minHeight = height.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Loading is checked before failure, and both are checked before the image.
        when {
            isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = MaterialTheme.colorScheme.primary
                )
            }
            isFailed -> {
                Text(
                    text = "图片加载失败",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            loadedBitmap != null && currentUrl == imageUrl -> {
                // The factory runs only once per view and there is no update block, so keying on
                // the URL forces a fresh view for each new image.
                key(imageUrl) {
                    AndroidView(
                        factory = { ctx ->
                            NoTouchSubsamplingScaleImageView(ctx).apply {
                                setPanEnabled(false)
                                setZoomEnabled(false)
                                setQuickScaleEnabled(true)
                                maxScale = 15f
                                setMinimumScaleType(2)

                                // 初始化时就设置图片
                                loadedBitmap?.let { bitmap ->
                                    setImage(ImageSource.bitmap(bitmap))
                                }
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}
