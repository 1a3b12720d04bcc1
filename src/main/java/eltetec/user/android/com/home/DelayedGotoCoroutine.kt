package eltetec.user.android.com.home

import com.bribelia.module_business_base.app_goto.AppGotoHelper
import kotlinx.coroutines.delay

/**
 * 延迟 300ms 后处理 goto 跳转
 */
internal suspend fun delayedGoto(target: String) {
    // Cancelling the coroutine during this wait skips the goto entirely.
    delay(300)
    AppGotoHelper.handleGoto(target)
}
