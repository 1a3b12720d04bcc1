/*
 * Draws a fixed-height top bar with a back icon, a title read from the view model and a share
 * icon. The back icon only bumps a counter on the view model. The share icon first logs a
 * list-page or detail-page click. It then captures a screenshot of the screen area in `rect`, cut
 * down to at most a 4:5 height-to-width shape, and saves it to the cache. Last, it opens a
 * `BottomShareDialog` whose share info carries that screenshot for `WX_CHART` and a launcher
 * picture for `WX_CIRCLE`. Share data comes from the list flow or the detail flow, chosen by
 * `isListPage`.
 */
package com.bribelia.module_func_home.young_child.compose_widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_base.ktextention.ImageExt
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.gx_enum.ShareType
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel
import com.bribelia.module_func_statistics.version.Log160
import com.bribelia.module_resource.R
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min

@Composable
fun PageTopBarWidget(model: YoungChildViewModel, isListPage: Boolean, rect: Rect?) {
    val context = LocalContext.current
    val hostScope = rememberCoroutineScope()
    // Share info is null until the chosen flow has data, and the share click then does nothing.
    // The link gets `&source=android` appended as raw text, so an `h5Path` of `a?id=1` becomes
    // `a?id=1&source=android`.
    val liveShare = if (isListPage) model.teenagerListShareUiData.collectAsStateWithLifecycle().value?.run {
        LiveShareInfo(
            0,
            title,
            subtitle,
            image,
            "$h5Path&source=android",
            image,
            miniPath.toString()
        )
    } else model.teenagerDetailUiData.collectAsStateWithLifecycle().value?.share?.run {
        LiveShareInfo(
            0,
            title,
            subtitle,
            image,
            "$h5Path&source=android",
            image,
            miniPath.toString()
        )
    }

    Row(
        modifier = Modifier
            .background(color = Color(0xFFF6F6F6))
            .statusBarsPadding()
            .fillMaxWidth()
            .height(44.dp)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AsyncImage(
            contentDescription = "返回键",
            contentScale = ContentScale.Crop,
            model = R.drawable.mr_icon_page_back_black,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    enabled = true,
                    onClick = remember(model) {
                        {
                            onPageFinishClick(model = model)
                        }
                    }
                )
        )
        Text(
            modifier = Modifier.weight(1f),
            fontSize = 17.sp,
            color = colorResource(id = R.color.gx_text_primary_color),
            fontWeight = FontWeight.Bold,
            text = model.pageTitleUiData.collectAsStateWithLifecycle().value,
            textAlign = TextAlign.Center
        )
        // Built again on each recomposition. It starts with only `WX_CIRCLE`, and
        // `saveBitmapAndShare` adds the `WX_CHART` screenshot to this same map later.
        val shareTypeBitmapImageMap: MutableMap<ShareType, Bitmap> = mutableMapOf(
            ShareType.WX_CIRCLE to BitmapFactory.decodeResource(
                context.resources, com.bribelia.module_func_home.R.drawable.ic_launcher_pic
            )
        )
        AsyncImage(
            contentDescription = "分享",
            contentScale = ContentScale.Crop,
            model = com.bribelia.module_func_home.R.drawable.icon_share_black,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    enabled = true,
                    onClick = remember(
                        liveShare,
                        isListPage,
                        model,
                        rect,
                        context,
                        shareTypeBitmapImageMap,
                        hostScope
                    ) {
                        {
                            onShareClick(
                                liveShare,
                                isListPage,
                                model,
                                rect,
                                context,
                                shareTypeBitmapImageMap,
                                hostScope = hostScope
                            )
                        }
                    }
                )
        )
    }
}

private fun onPageFinishClick(model: YoungChildViewModel) {
    // Increments rather than sets a flag, so every click gives a new value that observers can tell
    // apart from the last one.
    model.pageFinishClick.value++
}

private fun onShareClick(
    liveShare: LiveShareInfo?,

    isListPage: Boolean,

    model: YoungChildViewModel,

    rect: Rect?,

    context: Context,

    shareTypeBitmapImageMap: MutableMap<ShareType, Bitmap>,

    hostScope: CoroutineScope,
) {
    // With no share data there is no logging and no dialog. Past this point the click is always
    // logged, even if the capture below is skipped.
    liveShare ?: return
    if (isListPage) {
        // 列表页分享按钮点击
        Log160.snsListPageShareClick()
    } else {
        // 详情页分享按钮点击
        val tutorId = model.teenagerDetailUiData.value?.tutor?.id
        Log160.snsDetailPageShareClick(tutorId.toString())
    }
    // A null or zero-sized area ends the share after logging, with no screenshot and no dialog.
    if (rect == null) return
    if (rect.width() == 0 || rect.height() == 0) {
        return
    }
    // The composition's context must be a `ComponentActivity`, or this cast throws
    // `ClassCastException`; its window and decor view are the capture source.
    val activity: ComponentActivity = context as ComponentActivity
    val activityDecorView = activity.window.decorView
    // Capture at most a 4:5 (height to width) part of the given area
    val partScreenBitmapHeight = min(
        rect.height(), (rect.width() * 1f * 4 / 5).toInt()
    )

    // Left, top and right are kept, and only the bottom is moved up, so the capture keeps the top
    // part of the area.
    val rectF = Rect(
        rect.left, rect.top, rect.right, rect.top + partScreenBitmapHeight
    )

    // The dialog is opened from this callback, once the captured bitmap has been delivered.
    ImageExt.captureBitmap(activityDecorView, rectF, activity.window) { bitmap ->
        saveBitmapAndShare(context, shareTypeBitmapImageMap, liveShare, hostScope, bitmap)
    }
}

private fun saveBitmapAndShare(
    context: Context,
    shareTypeBitmapImageMap: MutableMap<ShareType, Bitmap>,
    liveShare: LiveShareInfo,
    hostScope: CoroutineScope,
    bitmap: Bitmap,
) {
    // A zero-sized bitmap ends the share silently.
    if (bitmap.height > 0 && bitmap.width > 0) {
        // A null result from the cache save stops the share before the dialog opens. Otherwise the
        // returned value is not used, and the in-memory bitmap is what gets shared.
        ImageExt.saveBitmapToCache(
            context,
            bitmap,
            "${System.currentTimeMillis()}_青少年说列表截图.png"
        ) ?: return
        shareTypeBitmapImageMap[ShareType.WX_CHART] = bitmap
        liveShare.isLocalImage = false
        // Both the screenshot and the launcher picture reach the dialog through this map, which is
        // set on the same `liveShare` object the button holds.
        liveShare.localImageMapping = shareTypeBitmapImageMap

        BottomShareDialog(
            context = context,
            scope = hostScope,
            shareInfo = liveShare,
        ).show()
    }
}
