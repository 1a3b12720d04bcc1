/*
 * Loads a long remote image as a stack of height-based segments, using Compose and Coil.
 * LongImageLoader first finds the image's full size. A coroutine tries Coil's caches with the
 * network off, then a networked Coil request, then a bounds-only HTTP decode, and stores the
 * result in state keyed on url. It then splits the height into ImageSegmentInfo entries for the
 * caller's content lambda. That lambda normally draws each entry with ImageSegment, which crops
 * the image with its own cache key.
 */
package com.bribelia.module_base.util

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.BitmapImage
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.transformations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.net.URL

/**
 * 长图加载组件
 *
 * 使用示例：
 * ```
 * LongImageLoader(
 *     url = "https://example.com/long-image.jpg",
 *     modifier = Modifier.fillMaxWidth()
 * ) { segments ->
 *     segments.forEach { segment ->
 *         ImageSegment(
 *             url = "https://example.com/long-image.jpg",
 *             segmentInfo = segment,
 *             modifier = Modifier.fillMaxWidth()
 *         )
 *     }
 * }
 * ```
 */

/**
 * 长图加载组件
 *
 * @param url 图片URL
 * @param modifier 组件修饰符
 * @param segmentHeight 分片高度，默认1024像素
 * @param onError 错误回调
 * @param content 内容构建器，接收分片列表
 */
@Composable
fun LongImageLoader(
    url: String,
    modifier: Modifier = Modifier,
    segmentHeight: Int = 1024,
    onError: ((String) -> Unit)? = null,
    content: @Composable (segments: List<ImageSegmentInfo>) -> Unit
) {
    // All three states are keyed on url, so a new url resets them to loading with no size and no
    // error, and a fresh fetch can start.
    var imageDimensions by remember(url) { mutableStateOf<ImageDimensions?>(null) }
    var isLoading by remember(url) { mutableStateOf(true) }
    var errorMessage by remember(url) { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // 启动加载（通过 SideEffect 在重组后触发异步加载）
    val startLoading: () -> Unit = remember(url, scope, context, onError) {
        {
            // A fetch is launched only for a non-empty url, while still loading and before a size
            // is stored. With an empty url nothing launches and the spinner stays.
            if (url.isNotEmpty() && isLoading && imageDimensions == null) {
                // scope belongs to this composable, so the coroutine is cancelled if
                // LongImageLoader leaves the composition.
                scope.launch {
                    try {
                        // The cache-only lookup runs first. Null means the image was not cached or
                        // did not decode to a BitmapImage.
                        val dimensions: ImageDimensions? = fetchDimensionsViaCoil(context, url)
                        if (dimensions != null) {
                            imageDimensions = dimensions
                            isLoading = false
                        } else {
                            // 第二阶段：兜底获取（网络+解码）
                            val fallback = fetchDimensionsWithFallback(context, url)
                            // BitmapFactory reports -1 for a size it could not decode, so only
                            // positive sizes are kept. Otherwise the image could not be had: the
                            // error is shown and reported.
                            if (fallback.width > 0 && fallback.height > 0) {
                                imageDimensions = fallback
                            } else {
                                errorMessage = "图片加载失败"
                                onError?.invoke("图片加载失败")
                            }
                            // This is set after either branch, so the when below moves from the
                            // spinner to the segments or to the error text.
                            isLoading = false
                        }
                    } catch (e: Exception) {
                        // Only exceptions that escape the fetch helpers reach this point. Both
                        // helpers catch their own, so a failed fetch normally ends in the error
                        // branch above instead.
                        errorMessage = e.message
                        onError?.invoke(e.message ?: "加载失败")
                        isLoading = false
                    }
                }
            }
        }
    }
    // SideEffect runs startLoading after every successful composition. The first composition
    // triggers the load, and later ones only re-check the guard.
    SideEffect(startLoading)

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when {
            isLoading -> {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }

            // If the caught exception had no message, errorMessage stays null and no size is
            // stored, so none of these branches draws anything.
            errorMessage != null -> {
                Text(
                    text = errorMessage ?: "图片加载失败",
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            imageDimensions != null -> {
                // Delegated state cannot be smart-cast, so the size is read again with null
                // defaults even though the branch has checked it.
                val totalHeight = imageDimensions?.height ?: 0
                val totalWidth = imageDimensions?.width ?: 0

                // 计算分片信息
                val segmentCount = (totalHeight / segmentHeight).coerceAtLeast(1)
                // The segment count is integer division raised to at least 1. A 2500-pixel-high
                // image with segmentHeight 1024 gives 2 segments, and a 500-pixel one gives 0,
                // raised to 1.
                val segments = (0 until segmentCount).map { index ->
                    ImageSegmentInfo(
                        index,
                        segmentHeight,
                        totalHeight,
                        totalWidth
                    )
                }

                // 使用Column显示所有分片
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // content is called once with the whole list and decides how the segments are
                    // placed in this Column.
                    content(segments)
                }
            }
        }
    }
}

/**
 * 分片图片显示组件
 * @param url 图片URL
 * @param segmentInfo 分片信息
 * @param modifier 组件修饰符
 */
@Composable
fun ImageSegment(
    url: String,
    segmentInfo: ImageSegmentInfo,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // 创建分片图片请求
    val imageRequest = remember(url, segmentInfo) {
        // The request is remembered per url and segment. Its cache keys add the segment index, for
        // example url + "_segment_2", so each cropped segment is cached apart from the whole
        // image. allowHardware(false) keeps a software bitmap, whose pixels can be read.
        ImageRequest.Builder(context)
            .data(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .allowHardware(false)
            .memoryCacheKey(url + "_segment_" + segmentInfo.index)
            .diskCacheKey(url + "_segment_" + segmentInfo.index)
            .transformations(
                SegmentCropTransformation(
                    segmentIndex = segmentInfo.index,
                    segmentHeight = segmentInfo.segmentHeight,
                    totalHeight = segmentInfo.totalHeight
                )
            )
            .build()
    }

    // The empty onError ignores load failures, so a failed segment draws nothing. FillWidth scales
    // the cropped bitmap to the width the modifier gives.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier,
        onError = { },
        contentScale = ContentScale.FillWidth
    )
}

/**
 * 简化的长图加载组件使用示例
 *
 * 使用示例：
 * ```
 * @Composable
 * fun SampleUsage() {
 *     LongImageLoader(
 *         url = "https://example.com/long-image.jpg",
 *         modifier = Modifier.fillMaxWidth()
 *     ) { segments ->
 *         segments.forEach { segment ->
 *             ImageSegment(
 *                 url = "https://example.com/long-image.jpg",
 *                 segmentInfo = segment,
 *                 modifier = Modifier.fillMaxWidth()
 *             )
 *         }
 *     }
 * }
 * ```
 */
@Composable
fun SampleUsage() {
    // The same url goes to the loader and to each ImageSegment, so each segment crops the image
    // whose size was measured.
    LongImageLoader(
        url = "https://example.com/long-image.jpg",
        modifier = Modifier.fillMaxWidth(),
        segmentHeight = 1024,
        onError = { error -> }
    ) { segments ->
        // 在这里渲染分片图片
        segments.forEach { segment ->
            ImageSegment(
                url = "https://example.com/long-image.jpg",
                segmentInfo = segment,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

// -------------------- Private fetch helpers --------------------

private suspend fun fetchDimensionsViaCoil(context: Context, url: String): ImageDimensions? = withContext(Dispatchers.IO) {
    try {
        val loader = ImageLoader(context)
        // With the network disabled, only already cached data can be used. Coil decodes the whole
        // bitmap here only to read its width and height.
        val req = ImageRequest.Builder(context)
            .data(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.DISABLED)
            .build()
        val result = loader.execute(req)
        val image = result.image
        // Any image that is not a BitmapImage counts as unknown and yields null.
        if (image is BitmapImage) {
            ImageDimensions(
                image.bitmap.width,
                image.bitmap.height
            )
        } else null
    } catch (_: Exception) {
        // Any exception from building or running the request gives null, which sends the caller to
        // the fallback.
        null
    }
}

private suspend fun fetchDimensionsWithFallback(context: Context, url: String): ImageDimensions = withContext(Dispatchers.IO) {
    try {
        // 兜底1：强制Coil允许网络并放宽缓存（仅本次起效）
        val loader = ImageLoader(context)
        // This is the same request with the network allowed, so an uncached image is downloaded. A
        // BitmapImage result returns its size at once.
        val req = ImageRequest.Builder(context)
            .data(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .allowHardware(false)
            .build()
        val result = loader.execute(req)
        val image = result.image
        if (image is BitmapImage) {
            // return@withContext leaves only the IO block, making this size the function's result
            // and skipping the HTTP step.
            return@withContext ImageDimensions(
                image.bitmap.width,
                image.bitmap.height
            )
        }

        // 兜底2：直连HTTP仅解码边界
        val connection = URL(url).openConnection()
        // This is reached when the networked Coil request gave no BitmapImage. The bytes are then
        // read straight from the URL's connection.
        connection.connect()
        val input: InputStream = connection.getInputStream()
        // inJustDecodeBounds makes decodeStream read only the header and allocate no pixels. The
        // size lands in outWidth and outHeight, which stay -1 when the stream cannot be decoded.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(input, null, bounds)
        input.close()
        ImageDimensions(bounds.outWidth, bounds.outHeight)
    } catch (_: Exception) {
        // Every failure in either fallback ends here with the -1 size of an undecodable image, so
        // this function never throws to the caller.
        ImageDimensions(-1, -1)
    }
}
