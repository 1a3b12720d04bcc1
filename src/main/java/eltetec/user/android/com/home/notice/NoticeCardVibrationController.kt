/*
 * Drives the system Vibrator from two pieces of state: the card currently on screen and whether
 * the host is in the foreground. Calling cards loop a waveform and message cards buzz once.
 * onCardShown records the card even while the host is stopped, so onHostResume can replay its
 * pattern later; onCardDismissed and release forget it. Each new pattern cancels whatever is
 * playing first.
 */
package eltetec.user.android.com.home.notice

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.bribelia.module_func_push.notice.model.NoticeCardStyle
import com.bribelia.module_func_push.notice.model.UnifiedNoticeCard

/**
 * 顶部卡片震动控制器
 *
 * 设计目标：
 * - CALLING 卡片循环播放波形震动；MESSAGE 卡片震动一次
 * - 在宿主（Activity/Fragment）进入后台时，暂停所有震动
 * - 在宿主回到前台时，对当前存活的卡片恢复震动
 * - 在卡片被关闭/清理时，确保完全停止震动
 */
class NoticeCardVibrationController(context: Context) {

    private val appContext: Context = context.applicationContext
    /**
     * This is null when no vibrator service is available; every vibration call then returns
     * without effect.
     */
    private val vibrator: Vibrator? = appContext.getSystemService(Vibrator::class.java)

    /**
     * Volatile makes a write to these fields visible to any thread that reads them.
     */
    @Volatile
    private var currentCard: UnifiedNoticeCard? = null
    @Volatile
    private var enabled: Boolean = true

    /**
     * 宿主回到前台：如果仍有存活的卡片，则恢复对应模式的震动
     */
    fun onHostResume() {
        enabled = true
        // Resuming replays the pattern from its start, so a calling card's waveform loop begins
        // again.
        val card = currentCard
        if (card != null) {
            // 按当前卡片重新触发一次对应模式
            onCardShown(card)
        }
    }

    /**
     * 宿主进入后台：立即停止震动
     */
    fun onHostStop() {
        enabled = false
        cancelVibration()
    }

    /**
     * 卡片展示：记录当前存活卡，宿主在前台时按卡片类型触发震动
     */
    fun onCardShown(card: UnifiedNoticeCard) {
        currentCard = card
        // 只有在宿主在前台时才触发震动
        if (!enabled) return
        // Cancelling first keeps a looping calling pattern from continuing under a new card.
        cancelVibration()
        when (card.cardStyle) {
            NoticeCardStyle.CALLING -> {
                // 播放波形序列（开始 / 停止 / 开始 / 停止 / 间隔）
                // 0 延迟, 200 振动, 300 等待, 200 振动, 1500 等待
                playCallingPattern()
            }
            NoticeCardStyle.MESSAGE -> {
                // MESSAGE 震动一次，100ms
                vibrateOneShot(100)
            }
        }
    }

    /**
     * 顶部卡片被关闭/清理
     */
    fun onCardDismissed() {
        currentCard = null
        cancelVibration()
    }

    /**
     * 播放用于 CALLING 类型卡片的波形序列
     */
    fun playCallingPattern() {
        val vib = vibrator ?: return
        if (!vib.hasVibrator()) return
        val timings = longArrayOf(0, 200, 300, 200, 1500)
        // Repeat index 0 loops the whole array until cancel. One cycle lasts 0+200+300+200+1500 =
        // 2200 ms.
        vib.vibrate(VibrationEffect.createWaveform(timings, 0))
    }

    /**
     * 取消当前正在进行的震动
     */
    fun cancelVibration() {
        vibrator?.cancel()
    }

    /**
     * 触发一次性震动（用于 MESSAGE 等场景）
     */
    fun vibrateOneShot(ms: Long) {
        val vib = vibrator ?: return
        if (!vib.hasVibrator()) return
        vib.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * 释放资源：清空卡片并停止震动
     */
    fun release() {
        currentCard = null
        cancelVibration()
    }
}
