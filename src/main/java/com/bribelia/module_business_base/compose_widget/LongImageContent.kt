/*
 * Loads a bitmap for the given URL through Glide and shows it at full width inside a single-item
 * LazyColumn, so a tall image scrolls vertically and passes scrolling to the host through
 * nested-scroll interop. A remembered Glide target writes the result into Compose state, and a URL
 * check both in the callback and at display time keeps an older URL's image from showing. The
 * scroll offset into the image item becomes a 0 to 1 progress value for the caller once the image
 * is more than 100 dp taller than the viewport. Loading and failure each add a full-size overlay
 * on top of the content.
 */
package com.bribelia.module_business_base.compose_widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.bribelia.module_business_base.glide.ImageLoadHelper
import com.bribelia.module_business_base.widget.NoTouchSubsamplingScaleImageView

@Composable
fun LongImageContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onProgress: (Float) -> Unit = {}
) {
    // 状态管理
    var currentUrl by remember { mutableStateOf("") }
    // Set only by the Glide target and cleared to null at the start of every load, so the previous
    // image goes away once the load effect for a new URL runs.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    // Turned on right after a request is started and off by onResourceReady or onLoadCleared; it
    // drives the overlay drawn after the list.
    var isLoading by remember { mutableStateOf(false) }
    // Set by onLoadFailed and reset when a load starts, a resource arrives or the target is
    // cleared.
    var isFailed by remember { mutableStateOf(false) }

    // 视口和内容高度
    var contentHeight by remember { mutableIntStateOf(0) }
    // Measured from the LazyColumn, so it stays 0 until an image is shown; compared with
    // contentHeight to decide whether progress is reported.
    var viewportHeight by remember { mutableIntStateOf(0) }

    val context = LocalContext.current
    val listState = rememberLazyListState()
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // 100.dp 转 px
    val maxScrollPx = with(LocalDensity.current) { 100.dp.toPx() }

    // 是否需要显示进度反馈
    val showProgress = contentHeight > viewportHeight + maxScrollPx

    // 监听滚动变化
    LaunchedEffect(listState, showProgress) {
        // True only when the image's shown height exceeds the measured viewport by more than 100
        // dp in px. With a 2000 px viewport at density 3, a 2400 px image qualifies (2400 > 2300).
        if (showProgress) {
            // Progress is the pixel offset into the single item divided by 100 dp in px, then
            // clamped. At density 3 (300 px), an offset of 150 gives 0.5 and any offset from 300
            // up gives 1. snapshotFlow emits only when the value changes, and collection restarts
            // whenever showProgress flips.
            snapshotFlow { (listState.firstVisibleItemScrollOffset / maxScrollPx).coerceIn(0f, 1f) }
                .collect { progress ->
                    onProgress(progress)
                }
        } else {
            onProgress(0f)  // 重置进度
        }
    }

    // 创建Glide目标
    val target = remember(imageUrl) {
        // Remembered per imageUrl, so each URL gets its own target instance; the same instance
        // goes to into() and to clear() on dispose, which lets Glide cancel the matching request.
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // 确保URL匹配，防止异步回调错误
                if (currentUrl == imageUrl) {
                    bitmap = resource
                    // Raw bitmap height, later replaced by the displayed height from onSizeChanged
                    // once the view is laid out.
                    contentHeight = resource.height
                }
                isLoading = false
                isFailed = false
            }

            /**
             * Only the flags are reset here; the bitmap state is left as it is.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                isLoading = false
                isFailed = false
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                isFailed = true
            }
        }
    }

    // 加载图片
    LaunchedEffect(imageUrl) {
        // 重置图片并记录当前URL
        bitmap = null
        // Set before the request starts so the check in onResourceReady passes for this load.
        currentUrl = imageUrl

        if (imageUrl.isNotEmpty()) {
            // When glideSafeWith returns null, the safe calls skip the request, but the flags
            // below are still set.
            val glideSafeWith = ImageLoadHelper.glideSafeWith(context)
            glideSafeWith?.asBitmap()
                ?.load(imageUrl)
                ?.into(target)
            // 设置加载中状态
            isLoading = true
            isFailed = false
        } else {
            // URL为空，直接设置为加载完成
            isLoading = false
            isFailed = false
            bitmap = null
        }
    }

    // 清理资源
    DisposableEffect(imageUrl) {
        // Runs when imageUrl changes or the composable leaves the composition; the lambda holds
        // the target made for the old URL, so that request is cleared.
        onDispose {
            val glideSafeWith = ImageLoadHelper.glideSafeWith(context)
            if (glideSafeWith != null) {
                glideSafeWith.clear(target)
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // 只在找到匹配的bitmap时才显示内容
        // 添加URL匹配检查，确保不会显示错误的图片
        val shouldShowContent = bitmap != null && currentUrl == imageUrl
        // In the first composition after imageUrl changes, the load effect has not run yet and
        // bitmap still holds the old image; the URL comparison hides it until the new one arrives.
        if (shouldShowContent) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection)
                    .onSizeChanged { size ->
                        viewportHeight = size.height
                    },
                state = listState
            ) {
                // 内容项 - 使用key确保URL变化时重新创建
                item(key = 1) {
                // Makes the factory run again for a new URL, since the factory is the only place
                // the bitmap is handed to the view.
                key(imageUrl) {
                // 禁用SubsamplingScaleImageView的平移和缩放功能，确保滚动手势能正常传递给Compose
                AndroidView(
                    factory = { androidContext ->
                        NoTouchSubsamplingScaleImageView(androidContext).apply {
                            // 禁用Touch判断，避免SubsamplingScaleImageView拦截事件
                            setPanEnabled(false)
                            setZoomEnabled(false)
                            setQuickScaleEnabled(true)
                            setMaxScale(15f)
                            setMinimumScaleType(2)

                            // Non-null here because the list is composed only while
                            // shouldShowContent holds; let only narrows the type.
                            bitmap?.let {
                                setImage(ImageSource.bitmap(it))
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        // Scaled to the width, so the whole image shows and sets the scroll range.
                        .aspectRatio(bitmap?.let { it.width.toFloat() / it.height } ?: 1f)
                        .onSizeChanged { size -> contentHeight = size.height },
                    // 不使用update，依赖key重新创建
                )
                }
                }
            }
        }

        // 加载指示器
        if (isLoading) {
            // Fills the whole area on top of the list while isLoading is true, but draws nothing.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
            }
        }

        // 错误状态
        if (isFailed) {
            // Drawn last, so the error text sits above both the list and the loading box.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "图片加载失败",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
