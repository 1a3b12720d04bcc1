/*
 * Builds a doctor banner in Compose: a pager whose first page shows info.avatar and whose second
 * page, present only when info.selfVideo is non-empty, plays that video, followed by a gradient
 * bar with two checkmarked labels. DoctorBanner picks the page count and auto-advances to the
 * video page, while DoctorVideoPlayer hosts a CustomMuteVideoPlayer in an AndroidView. Full-screen
 * state is read from viewModel.ssm as LiveData; the player's buttons call changeScreen, and the
 * observed value drives activity orientation, system bars and back-button visibility. A one-slot
 * array shared by the view factory and a lifecycle observer lets pause, resume and release reach
 * the player, and the global fill pattern set on creation is reset to default on dispose.
 */
package com.bribelia.module_func_service.doctor.components

import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil3.compose.AsyncImage
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel
import com.bribelia.module_gsy_player_kit.custom_player.CustomMuteVideoPlayer
import com.bribelia.module_gsy_player_kit.helper.FillPattern
import com.bribelia.module_gsy_player_kit.helper.GsyConfigHelper
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay

/**
 * Both pager pages share the same fixed 210dp height, so the avatar is cropped and the video view
 * is sized to that box; info may be null, in which case only the avatar page exists with a null
 * image model.
 */
@Composable
fun DoctorBanner(
    info: DoctorDetailInfo?,
    viewModel: DoctorComposeViewModel
) {
    Column(modifier = Modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // True only when selfVideo is neither null nor empty: a null info or "" gives false and
        // pageCount 1, while a non-empty URL gives pageCount 2.
        val hasVideo = !info?.selfVideo.isNullOrEmpty()
        val pageCount = if (hasVideo) 2 else 1
        val pagerState = rememberPagerState(
            initialPage = 0, pageCount = { pageCount })

        // Keyed on pageCount, so if info loads later and the count goes from 1 to 2 the effect
        // restarts, waits 2000 ms, then animates to the video page; if the user is already on page
        // 1 nothing happens, and leaving composition during the delay cancels the scroll.
        LaunchedEffect(pageCount) {
            if (pageCount > 1 && pagerState.currentPage != 1) {
                delay(2000)
                pagerState.animateScrollToPage(1)
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().height(210.dp)
        ) { index ->
            when (index) {
                0 -> {
                    AsyncImage(
                        model = info?.avatar,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                else -> {
                    // With pageCount at most 2, this branch only ever renders index 1, which
                    // exists only when hasVideo is true.
                    DoctorVideoPlayer(
                        videoUrl = info?.selfVideo,
                        viewModel = viewModel
                    )
                }
            }
        }

        // --- Guarantee Bar ---
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 12.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFFF4F3F8),
                            Color(0xFFE0E0E0)
                        )
                    )
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // FillHeight with fillMaxHeight makes this icon as tall as the 42dp bar, its width
                // following the image's aspect ratio.
                Image(
                    painter = painterResource(R.drawable.service_icon_guarantee),
                    contentDescription = null,
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.FillHeight
                )
                Spacer(Modifier.width(34.dp))

                // The same 18dp check icon plus 8dp gap precedes each of the two labels, so the
                // two groups line up identically.
                Image(
                    painter = painterResource(R.drawable.service_icon_dui),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "隐私保障",
                    color = Color(0xFF333333),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                // The 36dp gap separates the first label group from the second.
                Spacer(modifier = Modifier.width(36.dp))
                Image(
                    painter = painterResource(R.drawable.service_icon_dui),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "严选医师",
                    color = Color(0xFF333333),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * The player view is created once by the AndroidView factory, so videoUrl is bound at creation;
 * later recompositions only run update, which shows the back button in full screen and hides it
 * otherwise.
 */
@Composable
fun DoctorVideoPlayer(
    videoUrl: String?,
    viewModel: DoctorComposeViewModel,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Null when the composition's context is not a ComponentActivity, in which case orientation,
    // system-bar changes and finish() are all skipped.
    val activity = context as? ComponentActivity

    // 监听全屏状态
    val isFullScreen by viewModel.ssm.isHLiveData().observeAsState(false)

    // 监听全屏状态改变，统一处理Activity方向、状态栏/导航栏
    LaunchedEffect(isFullScreen) {
        // Also runs on first composition with the observeAsState initial value false, so showing
        // this player forces portrait and the non-full-screen bar style before any LiveData value
        // arrives.
        if (isFullScreen) {
            // 全屏：横屏、透明状态栏、关闭导航栏
            activity?.apply {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // init() is called on what the run block's last call returns, applying the whole
                // chain of bar settings at once.
                ImmersionBar.with(this, false).run {
                    statusBarDarkFont(false)
                    statusBarColor(com.bribelia.module_resource.R.color.mr_trans)
                    navigationBarColor(com.bribelia.module_resource.R.color.mr_trans)
                    navigationBarEnable(false)
                }.init()
            }
        } else {
            // 非全屏：竖屏、显示系统栏
            activity?.apply {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ImmersionBar.with(this, false).run {
                    statusBarDarkFont(true)
                    statusBarColor(com.bribelia.module_resource.R.color.mr_white)
                    navigationBarColor(com.bribelia.module_resource.R.color.mr_trans)
                    navigationBarEnable(true)
                }.init()
            }
        }
    }

    // A remembered one-element holder survives recomposition, letting the lifecycle observer and
    // onDispose reach the view that the factory creates later; until the factory runs the slot is
    // null and the ?. calls below do nothing.
    val playerRef = remember { arrayOfNulls<CustomMuteVideoPlayer>(1) }
    // 创建视频播放器
    AndroidView(
        factory = { ctx ->
            val player = CustomMuteVideoPlayer(ctx)
            playerRef[0] = player
            // 配置播放器
            GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_SCREEN_TYPE_FULL)
            // 加载视频
            player.bindPlayer(
                mediaUrl = videoUrl ?: "",
                autoStart = true
            )
            // 设置监听器
            player.fullscreenButton?.setOnClickListener {
                // This click only calls changeScreen; orientation and bar changes come from the
                // isFullScreen effect above.
                viewModel.ssm.changeScreen()
            }
            player.backButton?.setOnClickListener {
                // In full screen, back leaves full screen instead of closing the screen; otherwise
                // it finishes the host activity.
                if (viewModel.ssm.isH()) {
                    viewModel.ssm.changeScreen()
                } else {
                    activity?.finish()
                }
            }
            player
        },
        modifier = modifier,
        update = { player ->
            // 根据全屏状态控制返回按钮显示
            player.backButton?.visibility = if (isFullScreen) View.VISIBLE else View.GONE
        }
    )

    // 监听生命周期
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Pause and resume follow the host lifecycle, and every other event is ignored.
                Lifecycle.Event.ON_PAUSE -> playerRef[0]?.onVideoPause()
                Lifecycle.Event.ON_RESUME -> playerRef[0]?.onVideoResume()
                else -> {}
            }
        }
        // Adding an observer to an already-resumed lifecycle replays events up to the current
        // state, so ON_RESUME can arrive immediately and resume an existing player.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // The observer is removed before release so no later lifecycle event reaches a
            // released player, and the slot is cleared so any remaining ?. calls become no-ops.
            lifecycleOwner.lifecycle.removeObserver(observer)
            playerRef[0]?.release()
            playerRef[0] = null
            // 恢复默认的全屏类型
            GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_TYPE_DEFAULT)
        }
    }
}
