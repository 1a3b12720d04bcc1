/*
 * Shows notice cards sent by NoticeCardCoordinator as an overlay at the top of the activity's
 * content view, using either a message layout or a calling layout. bindConsumer must run first so
 * that coordinator cards reach showCard and coordinator dismiss requests reach dismiss. release
 * undoes those bindings, cancels the coroutine scope and the timer, and removes the view without
 * reporting the card as consumed. One binding is inflated once and reused for every card, while
 * consumedCardId and exiting record which card is on screen and whether its exit animation is
 * running. Closing through the close button, a click, the timer or the coordinator animates the
 * card out and then reports its id as consumed, and each show and dismissal also passes through
 * the vibration controller.
 */
package eltetec.user.android.com.home.notice

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_push.notice.NoticeCardCoordinator
import com.bribelia.module_func_push.notice.model.NoticeCardStyle
import com.bribelia.module_func_push.notice.model.UnifiedNoticeCard
import com.bribelia.module_func_statistics.version.LogPushMessage204
import com.bribelia.module_api_msg_center.service.impl.IMessageCenterApiService
import com.therouter.TheRouter
import eltetec.user.android.com.R
import eltetec.user.android.com.databinding.AppTopNoticeCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 首页顶部卡片（Top Notice Card）控制器
 *
 * 负责将通知事件渲染为顶部卡片：消息类卡片（MESSAGE）与呼入类卡片（CALLING），
 * 并处理点击跳转、已读同步、动画进入/退场以及震动反馈。
 *
 * 使用注意：
 * - 所有 UI 操作均在主线程执行。
 * - 生命周期方法 `onHostResume/onHostStop` 应在 Activity/Fragment 对应回调中调用，
 *   以协调震动反馈。
 */
class HomeTopNoticeCardController(private val activity: Activity) {

    /** ViewBinding 实例，仅在卡片展示时创建并复用 */
    private var binding: AppTopNoticeCardBinding? = null
    /** 当前展示卡片的唯一 ID，关闭时用于通知数据层该卡片已消费 */
    private var consumedCardId: String? = null
    /** 防重入标记，避免退场动画被多次触发 */
    private var exiting = false
    /** 动画配置，可在外部更新以影响入场/退场动画参数 */
    private var animationConfig: NoticeCardAnimationConfig = DEFAULT_ANIMATION_CONFIG
    /** 卡片震动反馈控制器 */
    private val vibrationController = NoticeCardVibrationController(activity)

    /** 协程作用域，用于后台协程（例如已读同步），生命周期与当前控制器绑定 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /** 主线程 Handler，用于自动消失计时 */
    private val handler = Handler(Looper.getMainLooper())
    /** 自动消失任务 */
    private val autoDismissRunnable = Runnable { dismiss(true) }

    /**
     * 绑定数据层事件消费者，将 `NoticeCardCoordinator` 的卡片分发到当前控制器
     *
     * @return 无返回值。
     */
    fun bindConsumer() {
        // A new card arriving while another is visible reuses the same view and replaces its
        // content. The coordinator's dismiss request always takes the animated path, so that card
        // is reported as consumed.
        NoticeCardCoordinator.bindConsumer { card -> showCard(card) }
        NoticeCardCoordinator.bindActiveCardDismiss { dismiss(true) }
    }

    /**
     * 绑定呼入卡片的右侧按钮图标
     *
     * @param binding 卡片视图绑定
     * @param card 统一通知卡片数据
     * @return 无返回值。
     */
    private fun bindCallingAction(binding: AppTopNoticeCardBinding, card: UnifiedNoticeCard) {
        val iconUrl = (card.ext["buttonIcon"] as String?).orEmpty()
        // A missing or blank buttonIcon shows the bundled calling icon without starting a load.
        // When a URL is present, the same icon serves as placeholder and error image.
        if (iconUrl.isBlank()) {
            binding.ivCallingAction.setImageResource(R.drawable.msg_notice_card_icon_calling)
        } else {
            binding.ivCallingAction.loadImageWithDefaults(
                iconUrl,
                placeholderRes = R.drawable.msg_notice_card_icon_calling,
                errorRes = R.drawable.msg_notice_card_icon_calling
            )
        }

    }

    /**
     * 绑定呼入卡片左侧头像
     *
     * @param binding 卡片视图绑定
     * @param card 统一通知卡片数据
     * @return 无返回值。
     */
    private fun bindCallingAvatar(binding: AppTopNoticeCardBinding, card: UnifiedNoticeCard) {
        val iconUrl = card.icon.orEmpty()
        // A null or blank icon falls back to the bundled avatar and starts no load.
        if (iconUrl.isBlank()) {
            binding.ivCallingAvatar.setImageResource(R.drawable.msg_notice_card_nian)
            return
        }
        binding.ivCallingAvatar.loadImageWithDefaults(
            iconUrl,
            placeholderRes = R.drawable.msg_notice_card_nian,
            errorRes = R.drawable.msg_notice_card_nian
        )
    }

    /**
     * 宿主进入前台时调用，恢复当前卡片震动反馈
     *
     * @return 无返回值。
     */
    fun onHostResume() {
        vibrationController.onHostResume()
    }

    /**
     * 宿主退到后台时调用，暂停当前卡片震动反馈
     *
     * @return 无返回值。
     */
    fun onHostStop() {
        // Stopping silences vibration but keeps the current card, so onHostResume can restart its
        // pattern.
        vibrationController.onHostStop()
    }

    /**
     * 绑定消息类卡片图标
     */
    private fun bindMessageIcon(binding: AppTopNoticeCardBinding, card: UnifiedNoticeCard) {
        val iconUrl = card.icon.orEmpty()
        if (iconUrl.isBlank()) {
            binding.ivMessageIcon.setImageResource(R.drawable.msg_notice_card_icon)
            return
        }
        binding.ivMessageIcon.loadImageWithDefaults(
            iconUrl,
            placeholderRes = R.drawable.msg_notice_card_icon,
            errorRes = R.drawable.msg_notice_card_icon
        )
    }

    /**
     * 释放与清理控制器资源，解绑消费者并取消任务
     *
     * @return 无返回值。
     */
    fun release() {
        // Removes the view immediately with removeCard=false, so nothing is reported as consumed.
        // After that, vibration, pending read reports in the scope, timers and coordinator
        // bindings are torn down.
        dismiss(removeCard = false)
        vibrationController.release()
        scope.cancel()
        handler.removeCallbacksAndMessages(null)
        NoticeCardCoordinator.unbindConsumer()
        NoticeCardCoordinator.unbindActiveCardDismiss()
    }

    // region: Internal helpers

    /**
     * 关闭当前卡片并停止自动消失计时，可选是否带退场动画
     *
     * @param removeCard true 时播放退场动画并将卡片标记为已消费，false 时立即移除视图
     * @return 无返回值。
     */
    private fun dismiss(removeCard: Boolean) {
        // Every dismissal first cancels the pending auto-dismiss and stops vibration, even when no
        // view is attached.
        handler.removeCallbacks(autoDismissRunnable)
        vibrationController.onCardDismissed()
        val view = binding?.root
        // With nothing on screen there is nothing to animate, so state is reset directly. The id
        // is still reported when removeCard is true.
        if (view == null || view.parent == null) {
            removeCard(removeCard)
            return
        }
        if (!removeCard) {
            // Cancelling the running animation matters here: an exit end action cancelled before
            // it completes never runs, so it cannot report the card later.
            view.animate().cancel()
            (view.parent as? ViewGroup)?.removeView(view)
            removeCard(false)
            return
        }
        // The guard stops a second tap or the timer from starting another exit while one is
        // running, so the id is reported only once, from the end action.
        if (exiting) return
        exiting = true
        animateOut(view) { removeLayoutAndReset(view) }
    }

    /**
     * 移除视图并重置状态，可选择性地标记数据已消费
     *
     * @param removeCard 是否将卡片标记为已消费
     * @return 无返回值。
     */
    private fun removeCard(removeCard: Boolean) {
        // Clearing exiting here as well lets the next card start fresh on every reset path.
        exiting = false
        (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
        if (removeCard) {
            consumedCardId?.let { NoticeCardCoordinator.onCardConsumed(it) }
        }
        // The id is cleared on both paths, so later dismissals with no new card report nothing.
        consumedCardId = null
    }

    /**
     * 更新动画配置，运行时生效
     *
     * @param config 新的动画配置
     * @return 无返回值。
     */
    fun updateAnimationConfig(config: NoticeCardAnimationConfig) {
        // Values are clamped before storing. For example, enterDurationMs 1000 becomes 600 and
        // exitOffsetDp 2 becomes 4. An animation already running keeps the values it started with.
        this.animationConfig = config.sanitized()
    }

    /**
     * 标记消息已读
     *
     * - 若卡片携带消息ID或用户消息ID，则向消息中心服务上报已读；
     * - 未携带消息ID时回退到卡片唯一 ID（以 im_ 或 push_ 开头的除外）。
     */
    private fun markMessageRead(card: UnifiedNoticeCard) {
        // A non-blank ext messageId wins; otherwise uniqueId is used unless it starts with im_ or
        // push_. For example, messageId "" and uniqueId "push_9" give null, and then a report is
        // sent only if userMessageId parses: "42" gives 42, while "abc" gives null and returns
        // here.
        val messageId = (card.ext["messageId"] as String? ?: "").takeIf { it.isNotBlank() }
            ?: card.uniqueId.takeIf { !it.startsWith("im_") && !it.startsWith("push_") }
        val userMessageId = (card.ext["userMessageId"] as String?)?.toIntOrNull()
        if (messageId.isNullOrBlank() && userMessageId == null) return
        // runCatching discards any failure thrown by the service call, and a null service means no
        // call is made. release cancels this scope together with any report still pending.
        scope.launch {
            runCatching {
                TheRouter.get(IMessageCenterApiService::class.java)
                    ?.markMessageRead(messageId, userMessageId)
            }
        }
    }

    /**
     * 进入动画：从上方淡入移动至目标位置
     */
    private fun animateIn(view: View) {
        val config = animationConfig
        view.animate().cancel()
        view.alpha = 0f
        // The view starts above its target by enterOffsetDp in pixels (24dp by default) at alpha
        // 0. The cancel before it stops an exit in progress, so that exit's end action never
        // removes the reused view.
        view.translationY = -AppKit.getPixels(config.enterOffsetDp).toFloat()
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(config.enterDurationMs)
            .start()
    }

    /**
     * 退场动画：淡出并上移，结束后回调 [onEnd]
     */
    private fun animateOut(view: View, onEnd: () -> Unit) {
        val config = animationConfig
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .translationY(-AppKit.getPixels(config.exitOffsetDp).toFloat())
            .setDuration(config.exitDurationMs)
            .withEndAction {
                // Position and alpha are restored so the detached view is in its normal state when
                // it is reused.
                view.alpha = 1f
                view.translationY = 0f
                onEnd()
            }
            .start()
    }

    /**
     * 动画结束后移除布局并复位状态
     */
    private fun removeLayoutAndReset(layout: ConstraintLayout) {
        (layout.parent as? ViewGroup)?.removeView(layout)
        // removeCard removes the view again, which does nothing once it is detached, and then
        // reports the id.
        exiting = false
        removeCard(true)
    }

    /**
     * 展示顶部卡片
     *
     * 创建/复用视图、配置数据与交互、执行进入动画、设置自动消失、触发震动。
     */
    private fun showCard(card: UnifiedNoticeCard) {
        // Without a window or content view the card is dropped and no consumption is reported.
        val limit = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The view is inflated unattached and added later with explicit margin params.
        val currentBinding = binding ?: AppTopNoticeCardBinding.inflate(
            LayoutInflater.from(activity),
            limit,
            false
        ).also { binding = it }

        // Replacing a visible card overwrites this id, so only the newest card is reported when
        // the view closes.
        consumedCardId = card.uniqueId
        when (card.cardStyle) {
            NoticeCardStyle.MESSAGE -> {
                currentBinding.callingCardContainer.visibility = View.GONE
                currentBinding.messageCardContainer.visibility = View.VISIBLE
                bindMessageIcon(currentBinding, card)
                currentBinding.tvMessageContent.text = card.content
                currentBinding.tvMessageAction.text = card.buttonText.takeIf { it.isNotBlank() } ?: "查看"
                currentBinding.messageCardContainer.setOnClickListener { onCardClicked(card) }
                currentBinding.tvMessageAction.setOnClickListener { onCardClicked(card) }
                currentBinding.ivMessageClose.setOnClickListener { dismiss(removeCard = true) }
            }

            // This layout gets no close listener, so it leaves only by a click, the timer or the
            // coordinator.
            NoticeCardStyle.CALLING -> {
                currentBinding.messageCardContainer.visibility = View.GONE
                currentBinding.callingCardContainer.visibility = View.VISIBLE
                currentBinding.tvCallingTitle.text = card.title
                currentBinding.tvCallingContent.text = card.content
                bindCallingAvatar(currentBinding, card)
                bindCallingAction(currentBinding, card)
                currentBinding.callingCardContainer.setOnClickListener { onCardClicked(card) }
                currentBinding.ivCallingAction.setOnClickListener { onCardClicked(card) }
            }
        }

        // A view still playing its exit animation is brought back in; animateIn cancels the exit,
        // so its end action does not remove this card.
        if (exiting && currentBinding.root.parent != null) {
            exiting = false
            animateIn(currentBinding.root)
        }
        // Only a detached view is added and animated in; when a card is already on screen and not
        // leaving, its content is swapped in place with no entry animation.
        if (currentBinding.root.parent == null) {
            // 使用 MarginLayoutParams：让卡片出现在状态栏下面 8dp
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The margin is in pixels. For example, a 72px status bar plus 8dp at density 3
                // (24px) gives 96px.
                topMargin = AppKit.appStatusBarHeight + AppKit.getPixels(8f)
            }
            limit.addView(currentBinding.root, params)
            animateIn(currentBinding.root)
        }
        // The view event is logged for every card, including in-place swaps.
        LogPushMessage204.eventTopNotificationBarView(card.title)

        handler.removeCallbacks(autoDismissRunnable)
        // The timer restarts for each card. A null or non-positive autoDismissMs keeps the card
        // until it is closed, while 5000 starts the animated dismiss after five seconds.
        card.autoDismissMs?.takeIf { it > 0 }?.let { handler.postDelayed(autoDismissRunnable, it) }

        // Vibration restarts for each card; the controller cancels the previous pattern first.
        vibrationController.onCardShown(card)
    }

    /**
     * 卡片点击处理：统计埋点、跳转到目标页面、已读上报与关闭动画收起
     *
     * @param card 被点击的卡片
     */
    private fun onCardClicked(card: UnifiedNoticeCard) {
        LogPushMessage204.eventTopNotificationBarClick(card.title)
        // A blank goto skips navigation, but the card is still marked read and dismissed.
        card.goto?.takeIf { it.isNotBlank() }?.let { AppGotoHelper.handleGoto(it) }
        markMessageRead(card)
        dismiss(removeCard = true)
    }

    // endregion
    companion object {
        /** 默认动画配置 */
        val DEFAULT_ANIMATION_CONFIG = NoticeCardAnimationConfig()
    }

}
