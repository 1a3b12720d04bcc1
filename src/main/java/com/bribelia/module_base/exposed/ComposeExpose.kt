/*
 * Bridges Compose UI to two kinds of visibility tracking. PageLifecycleObserver registers a
 * lifecycle observer on the process-wide owner for as long as it stays in composition, and
 * forwards only ON_START and ON_STOP to the visible and invisible callbacks. trackItemExposure
 * times how long a node overlaps the screen's vertical range while both enable and active are
 * true. Its start time uses 0 to mean "not timing", and any other value is the start in
 * milliseconds. Timing is settled in three places: the layout callback, an effect keyed on enable
 * and active, and disposal.
 */
package com.bribelia.module_base.exposed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * 页面生命周期监听
 * 调用：PageLifecycleObserver(onPageVisible = {}, onPageInvisible = {}) —— 内部使用 ProcessLifecycleOwner.get()
 */
@Composable
fun PageLifecycleObserver(
    onPageVisible: () -> Unit,
    onPageInvisible: () -> Unit
) {
    // ProcessLifecycleOwner 监听整个进程的前后台切换：ON_START/ON_STOP
    val lifecycleOwner = ProcessLifecycleOwner.get()
    // Keyed on the owner, so the observer is added once and removed when this composable leaves
    // composition.
    DisposableEffect(lifecycleOwner) {
        bindLifecycleObserver(lifecycleOwner, onPageVisible, onPageInvisible, this)
    }
}

private fun bindLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
    onPageVisible: () -> Unit,
    onPageInvisible: () -> Unit,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // The observer receives every lifecycle event, and dispatchLifecycleEvent drops all but start
    // and stop.
    val observer = LifecycleEventObserver { source, event ->
        dispatchLifecycleEvent(onPageVisible, onPageInvisible, source, event)
    }
    // A lifecycle replays catch-up events to a newly added observer, so if the process is already
    // started, onPageVisible runs right away.
    lifecycleOwner.lifecycle.addObserver(observer)
    return object : DisposableEffectResult {
        override fun dispose() {
            // Removes the same observer instance that was added, so callbacks stop once the
            // composable is disposed.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

private fun dispatchLifecycleEvent(
    onPageVisible: () -> Unit,
    onPageInvisible: () -> Unit,
    source: LifecycleOwner,
    event: Lifecycle.Event
) {
    when (event) {
        // 应用进入前台（或页面可见）时触发
        Lifecycle.Event.ON_START -> onPageVisible()
        // 应用退到后台（或页面不可见）时触发
        Lifecycle.Event.ON_STOP -> onPageInvisible()
        else -> Unit
    }
}

/**
 * 追踪 Item 曝光：
 * 进入屏幕可见区域时回调 onShow(开始时间)，离开时若曝光超过 1 秒则回调 onHide(曝光时长)
 */
@Composable
fun Modifier.trackItemExposure(
    enable: Boolean = true,
    active : Boolean,
    onShow: (Long) -> Unit = {},
    onHide: (Long) -> Unit = {}
): Modifier{
    // Holds the latest visibility seen by the layout callback, so the LaunchedEffect below can
    // read it.
    val showState = remember { mutableStateOf(false) }
    val startTimeState = remember { mutableLongStateOf(0L) }
    val currentDensity = LocalDensity.current
    // Only the vertical extent is checked. For example, 800dp at density 3 gives 2400px.
    val screenHeight = currentDensity.run { LocalConfiguration.current.screenHeightDp.dp.toPx() }

    val layoutTriggerModifier = Modifier.onGloballyPositioned { coordinates ->
        val rect = coordinates.boundsInWindow()
        // The node counts as visible if any part overlaps 0 to screenHeight. Top 2300 and bottom
        // 2500 is visible; top -200 and bottom 0 is not.
        showState.value = rect.top < screenHeight && rect.bottom > 0
        if (enable && active && showState.value) {
            // Only the first visible layout pass starts the clock and calls onShow; later passes
            // while still visible change nothing.
            if (startTimeState.value == 0L) {
                startTimeState.value = System.currentTimeMillis()
                onShow(startTimeState.value)
            }
        } else {
            if (startTimeState.value > 0L) {
                val diff = System.currentTimeMillis() - startTimeState.value
                // Shown at 10000 and hidden at 10800 gives a diff of 800, so onHide is skipped,
                // but the timer is still reset.
                if (diff > 1000) onHide(diff)
            }
            startTimeState.value = 0L
        }
    }

    //  LaunchedEffect 用于监听 enable / active 变化，这样变为非激活时也能上报
    LaunchedEffect(enable, active) {
        // Runs on first composition and on each change of enable or active, so a deactivated item
        // is settled without waiting for the next layout pass.
        if (!enable || !active || !showState.value) {
            // 如果变不可见了，且之前有计时，立刻结算时长
            if (startTimeState.value > 0L) {
                val diff = System.currentTimeMillis() - startTimeState.value
                if (diff > 1000) onHide(diff)
            }
            startTimeState.value = 0L
        }
    }

    // 离开组合（如滚出 LazyList）时结算仍在计时的曝光
    val currentOnHide = rememberUpdatedState(onHide)
    // The Unit key means onDispose runs only when the modifier leaves composition. It reads onHide
    // through rememberUpdatedState, so it uses the latest callback.
    DisposableEffect(Unit) {
        onDispose {
            if (startTimeState.value > 0L) {
                val diff = System.currentTimeMillis() - startTimeState.value
                if (diff > 1000) currentOnHide.value(diff)
            }
            startTimeState.value = 0L
        }
    }

    // The tracking modifier is appended after the receiver's existing modifiers.
    return this.then(layoutTriggerModifier)
}
