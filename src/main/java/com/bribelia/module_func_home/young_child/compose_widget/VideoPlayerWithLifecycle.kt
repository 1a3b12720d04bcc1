package com.bribelia.module_func_home.young_child.compose_widget

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel
import com.bribelia.module_gsy_player_kit.custom_player.CustomTutorYoungVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView
import kotlin.math.abs

/**
 * 带生命周期管理的视频播放器Compose组件
 *
 * @param viewModel 视频控制逻辑的ViewModel
 * @param videoUrl 视频播放地址
 * @param playerRef 视频播放器实例持有者
 * @param modifier 修饰符
 * @param initialPositionMs 初始播放位置（毫秒）
 * @param initialPlayWhenReady 初始是否自动播放
 */
@Composable
fun VideoPlayerWithLifecycle(
    viewModel: YoungChildViewModel,
    title: String?,
    videoUrl: String,
    modifier: Modifier = Modifier,
    playerRef: MutableState<CustomTutorYoungVideoPlayer?>,
    initialPositionMs: Long = 0,
    initialPlayWhenReady: Boolean = true
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val configuration = LocalConfiguration.current
    // 屏幕总宽度
    val screenWidthDp = configuration.screenWidthDp
    // 宽高比：屏幕宽度 / 198，视频高度 = 宽度 / 宽高比
    val videoAspectRatio = screenWidthDp / 198f
    // Dividing the width by a ratio that is itself width/198 cancels the width, so the height
    // comes out as 198dp on any screen; for example, with width 360, 360 / (360 / 198 ≈ 1.818) =
    // 198dp.
    val videoHeightDp = (screenWidthDp / videoAspectRatio).dp
     // 记录是否已经执行过初始化逻辑，用于flagGlobalViewPlayFirstClick
    val isPlayerInitMutableState = remember { mutableStateOf(false) }
    // Factory builds the view and sets the flag to true; update runs after it, syncs once and
    // clears the flag. Later recompositions still call update, but the sync is skipped until the
    // factory runs again.
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = videoHeightDp)
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp
                )
            ).background(Color.Black),


        factory = { context ->
            // 创建或复用视频播放器
            getOrCreatePlayer(
                playerRef = playerRef,
                flagGlobalViewPlayFirstClick = isPlayerInitMutableState,
                screenWidthDp = screenWidthDp,
                videoAspectRatio = videoAspectRatio,
                viewModel = viewModel,
                title = title,
                videoUrl = videoUrl,
                initialPositionMs = initialPositionMs,
                initialPlayWhenReady = initialPlayWhenReady,
                context = context
            )
        }, update = { player ->
            syncPlayerState(
                flagGlobalViewPlayFirstClick = isPlayerInitMutableState,
                playerRef = playerRef,
                initialPositionMs = initialPositionMs,
                initialPlayWhenReady = initialPlayWhenReady,
                viewModel = viewModel,
                player = player
            )
        })

    // Keyed on the lifecycle owner, so the observer is removed and added again if the owner
    // changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            onLifecycleEvent(
                playerRef = playerRef,
                initialPlayWhenReady = initialPlayWhenReady,
                event = event
            )
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Reuses the player held in playerRef when one exists, so a recreated AndroidView gets the same
 * instance back. Otherwise it builds and binds a new one. Either way it raises the flag that lets
 * the next update sync once.
 */
fun getOrCreatePlayer(
    playerRef: MutableState<CustomTutorYoungVideoPlayer?>,
    flagGlobalViewPlayFirstClick: MutableState<Boolean>,
    screenWidthDp: Int,
    videoAspectRatio: Float,
    viewModel: YoungChildViewModel,
    title: String?,
    videoUrl: String,
    initialPositionMs: Long,
    initialPlayWhenReady: Boolean,
    context: Context,
): CustomTutorYoungVideoPlayer {
    var player: CustomTutorYoungVideoPlayer
    if (playerRef.value == null) {
        // 首次初始化播放器
        player = CustomTutorYoungVideoPlayer(context)
        // Same 198dp height as the Compose side, converted to pixels because layout params take
        // pixels.
        player.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (screenWidthDp / videoAspectRatio).dpToPx().toInt()
        )
        // 设置视频源和配置
        player.bindPlayer(
            pageId = viewModel.currentTeenagerId,
            coverUrl = "",
            title = title,
            mediaUrl = videoUrl,
            seekOnStart = initialPositionMs,
        )
        // Storing the player here is what lets later factory runs and the lifecycle observer reach
        // this same instance.
        playerRef.value = player
    } else {
        // 已经存在播放器实例
        player = playerRef.value!!
        // A reused player has no seekOnStart from binding, so the position and play state are
        // applied by hand.
        player.seekTo(initialPositionMs)
        // 播放控制
        if (initialPlayWhenReady) {
            player.onVideoResume()
        } else {
            player.onVideoPause()
        }
    }
    // 记录已初始化
    flagGlobalViewPlayFirstClick.value = true
    return player
}

/**
 * Only acts while the flag from getOrCreatePlayer is set and a player is held, then clears the
 * flag. Changes to position or play intent after that first pass are not applied here.
 */
fun syncPlayerState(
    flagGlobalViewPlayFirstClick: MutableState<Boolean>,
    playerRef: MutableState<CustomTutorYoungVideoPlayer?>,
    initialPositionMs: Long,
    initialPlayWhenReady: Boolean,
    viewModel: YoungChildViewModel,
    player: CustomTutorYoungVideoPlayer
) {
    // 节流同步状态
    if (flagGlobalViewPlayFirstClick.value&&playerRef.value !=null) {
        // 进度相差超过1秒才重新定位
        if (abs((player.currentPlayer?.currentPositionWhenPlaying ?: 0L) - initialPositionMs) > 1000) {
            // Seeks only on a gap over one second. For example, a current position of 5000 against
            // 3500 gives 1500 and seeks, while 4200 gives 700 and does not. A null currentPlayer
            // counts as position 0.
            player.seekTo(initialPositionMs)
        }
        // Resumes only when playback is wanted and the player is not already playing, so an extra
        // resume is not issued.
        if (initialPlayWhenReady && !player.currentPlayer.isInPlayingState) {
            player.onVideoResume()
        }
        // 不应播放但正在播放时暂停
        else if (!initialPlayWhenReady && player.currentPlayer.isInPlayingState) {
            // The opposite case: playback is not wanted but the player is playing, so it is
            // paused.
            player.onVideoPause()
        }


        // 附加：直接监听全屏按钮点击
        val control = playerRef.value as GSYVideoControlView?
        if (control != null) {
            // Set after each player setup, which replaces the previous listener rather than adding
            // another.
            control.fullscreenButton?.setOnClickListener {
                // A fullscreen tap goes to viewModel.ssm.changeScreen().
                viewModel.ssm.changeScreen()
            }
        }
        // Clearing the flag ends the one-shot sync until the factory sets it again.
        flagGlobalViewPlayFirstClick.value = false
    }
}

fun onLifecycleEvent(
    playerRef: MutableState<CustomTutorYoungVideoPlayer?>,
    initialPlayWhenReady: Boolean,
    event: Lifecycle.Event
) {
    // With no player held, every lifecycle event is ignored.
    playerRef.value?.let { player ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // 页面在前台时，根据初始状态决定是否继续播放
                if (initialPlayWhenReady) {
                    // Pausing always happens on ON_PAUSE, but resuming depends on
                    // initialPlayWhenReady, so a player meant to stay paused is not started when
                    // the page comes back.
                    player.onVideoResume()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                player.onVideoPause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                player.release()
                // Clearing the reference after release makes the next getOrCreatePlayer build a
                // fresh player instead of reusing the released one.
                playerRef.value = null
            }

            else -> {}
        }
    }
}
