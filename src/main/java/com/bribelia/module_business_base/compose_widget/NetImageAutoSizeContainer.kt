/*
 * Sizes network images to their real aspect ratio before the full image loads.
 * NetImageAutoSizeContainer looks up a width/height ratio in a process-wide LruCache keyed by URL
 * and renders its content slot with either the cached ratio or a default. When nothing is cached,
 * it launches a coroutine that reads only the image header through getNetImageSizeFast. It then
 * caches the ratio and writes it to Compose state, which recomposes the slot. NormalAutoSizeImage
 * passes that ratio to a Coil AsyncImage whose height is the available width divided by the ratio.
 */
package com.bribelia.module_business_base.compose_widget

import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_resource.R
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.util.Size
import timber.log.Timber

// 全局缓存（LruCache实现，Android原生，无需额外依赖）
private val imageSizeCache = LruCache<String, Float>(200) // 最多缓存200个宽高比

@Composable
fun NetImageAutoSizeContainer(
    imageUrl: String,
    defaultRatio: Float = 1.7424242f, // 默认宽高比（网络图加载前的兜底）
    content: @Composable (Float) -> Unit // 返回设置好的宽高比
) {
    // An empty URL returns before the content slot runs, so nothing is drawn.
    if (imageUrl.isEmpty()) return

    // 从缓存获取宽高比，未缓存则用默认值，并标记需要加载
    val cachedRatio = imageSizeCache[imageUrl]
    // Keyed on imageUrl, so a different URL starts over from its cached or default ratio instead
    // of keeping the previous image's value.
    val safeRatio = remember(imageUrl) {
        mutableFloatStateOf(cachedRatio ?: defaultRatio)
    }
    // This is recomputed on every recomposition. After a successful fetch the cache holds the URL,
    // so the effect leaves composition once its work is done.
    var needLoad = cachedRatio == null // 无缓存时需要加载网络图

    // 仅在需要时异步加载网络图（避免重复加载）
    if (needLoad) {
        // Keyed on imageUrl, so recompositions with the same URL do not start a second fetch.
        LaunchedEffect(imageUrl) {
            try {
                val size = getNetImageSizeFast(imageUrl)
                Timber.tag("NetImageAutoSizeContainer").d("imageSize=$size")
                // A failed request yields 0x0, and a stream that cannot be decoded leaves -1
                // bounds. Both are skipped, which keeps the default ratio and leaves the cache
                // empty so a later composition retries.
                if (size.width > 0 && size.height > 0) {
                    // Example: a 1200x600 header gives a ratio of 2.0.
                    val ratio = size.width.toFloat() / size.height
                    // 写入缓存（全局复用）
                    imageSizeCache.put(imageUrl, ratio)
                    safeRatio.floatValue = ratio // 更新宽高比
                }
            } catch (e: Exception) {
                // 加载失败不缓存，下次重试（避免永久错误）
            }
        }
    }

    // 调用内容插槽，返回最终宽高比
    content(safeRatio.floatValue)
}

/**
 * 自适应网络图组件：自动缓存宽高比，无需手动传入
 * @param imageUrl 网络图地址（必传，缓存key）
 * @param defaultRatio 网络图加载前的兜底宽高比
 * @param horizontalMargin 左右边距
 * @param cornerRadius 圆角大小
 * @param enableExposure 是否开启曝光追踪
 * @param exposureEnabled 是否曝光（需配合enableExposure）
 * @param onClick 点击回调
 * @param onExposed 曝光回调（需配合enableExposure）
 */
@Composable
fun NormalAutoSizeImage(
    modifier: Modifier = Modifier,
    imageUrl: String, // 必传：网络图地址（缓存key）
    defaultRatio: Float = 1.7424242f, // 兜底宽高比
    horizontalMargin: Dp = 12.dp, // 左右边距
    cornerRadius: Dp = 16.dp, // 圆角
    enableExposure: Boolean = false, // 是否开启曝光
    exposureEnabled: Boolean = false, // 是否曝光
    onClick: () -> Unit = {}, // 点击回调
    onExposed: () -> Unit = {} // 曝光回调
) {
    // 1. 适配屏幕：计算网络图最大显示宽度（屏幕宽度 - 左右边距）
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Example: on a 360dp screen with 12dp margins the width is 336dp, so a ratio of 2.0 gives a
    // height of 168dp.
    val maxImageWidth = screenWidth - (horizontalMargin * 2)

    // 2. 复用公共容器：自动传入imageUrl，获取缓存后的宽高比
    NetImageAutoSizeContainer(
        imageUrl = imageUrl,
        defaultRatio = defaultRatio,
        content = { netImageRatio ->
            // 3. 动态计算自适应高度（宽度固定为屏幕适配宽度）
            val netImageHeight = maxImageWidth / netImageRatio

            // 4. 自适应网络图：AsyncImage + 占位图兜底
            AsyncImage(
                model = imageUrl,
                contentDescription = "网络图片",
                modifier = modifier
                    .padding(horizontal = horizontalMargin)
                    .fillMaxWidth() // 宽度占满适配区间
                    .height(netImageHeight) // 动态高度
                    .clip(RoundedCornerShape(cornerRadius))// 应用圆角
                    .noRippleClickable { onClick() }
                    .trackItemExposure(enableExposure, exposureEnabled, onShow = {
                        onExposed()
                    }),
                placeholder = painterResource(R.drawable.mr_placeholder), // 加载中占位
                error = painterResource(R.drawable.mr_placeholder), // 加载失败兜底
                contentScale = ContentScale.Crop,
            )
        }
    )
}

// 只读取网络图宽高，失败时返回 0x0
private suspend fun getNetImageSizeFast(imageUrl: String): Size {
    // The connect and read calls block, so they run on the IO dispatcher rather than the caller's
    // thread.
    return withContext(Dispatchers.IO) { // 必须放到IO线程！
        try {
            val url = URL(imageUrl)
            // A URL that does not open as HTTPS fails this cast, and the catch below turns that
            // into 0x0.
            val connection = url.openConnection() as HttpsURLConnection
            connection.doInput = true
            connection.connect()

            // 只解析宽高，不解码图片像素
            val options = BitmapFactory.Options().apply {
                // With bounds-only decoding, decodeStream returns no bitmap and only fills
                // outWidth and outHeight from the header.
                inJustDecodeBounds = true
            }
            connection.inputStream.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            connection.disconnect() // 关闭连接，释放资源
            Size(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            // Any network, parse or cast error collapses to 0x0, which the caller treats as having
            // no size.
            Size(0, 0)
        }
    }
}
