/*
 * Invokes the given suspending action immediately in the caller's coroutine.
 */
package eltetec.user.android.com.home

/**
 * 执行挂起函数
 * 用于处理需要在协程中执行的操作
 */
internal suspend fun runAction(action: suspend () -> Unit) {
    action()
}
