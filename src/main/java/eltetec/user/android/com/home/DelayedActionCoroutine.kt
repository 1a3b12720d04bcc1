/*
 * Waits 500 ms, then runs the action in the same coroutine. Cancelling during the wait skips the
 * action.
 */
package eltetec.user.android.com.home

import kotlinx.coroutines.delay

/**
 * 延迟 500ms 后执行挂起函数
 */
internal suspend fun delayedAction(action: suspend () -> Unit) {
    delay(500)
    action()
}
