/*
 * Merges IM and push notice cards into one priority-ordered pending queue and hands them one at a
 * time to a bound consumer, so at most one card is active. onImMessage and onPushMessage parse raw
 * input into UnifiedNoticeCard and enqueue it. tryDispatch then takes the first card the display
 * policy allows for the current scene, marks it current and posts it to the consumer on the main
 * thread. The UI must report the card's id through onCardConsumed to free the slot, and a
 * higher-priority arrival triggers the bound dismiss action. State changes happen under the
 * object's monitor, and dispatches are spaced by DISPATCH_INTERVAL_MS using a delayed main-thread
 * timer.
 */
package com.bribelia.module_func_push.notice

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.bribelia.module_business_base.eventbus.AliFloatPushMessageEvent
import com.bribelia.module_func_push.notice.model.NoticeTriggerType
import com.bribelia.module_func_push.notice.model.UnifiedNoticeCard
import com.bribelia.module_func_push.notice.source.ImNoticeCardSource
import com.bribelia.module_func_push.notice.source.PushNoticeCardSource
import com.bribelia.module_func_statistics.version.LogPushMessage204
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber
import kotlin.collections.ArrayDeque

object NoticeCardCoordinator {
    private const val TAG = "NoticeCardCoordinator"
    /**
     * When the queue is full, enqueueCard drops the queue head, which is the highest-priority
     * pending card, to make room.
     */
    private const val MAX_QUEUE_SIZE = 20
    /**
     * Minimum gap between two dispatches, measured from lastDispatchTime. An attempt inside the
     * gap is deferred through scheduleDispatch.
     */
    private const val DISPATCH_INTERVAL_MS = 10_000L

    private val mainHandler = Handler(Looper.getMainLooper())
    private val pushSource = PushNoticeCardSource()
    private val imSource = ImNoticeCardSource()

    /**
     * 统一的待展示队列（包含 IM + Push）。
     *
     * 说明：
     * - 以 priority 降序排列，priority 高的排在更前面
     * - 队头即为下一张优先展示卡片
     */
    private val pendingCards = ArrayDeque<UnifiedNoticeCard>()

    /**
     * Receives each dispatched card on the main thread. While it is null, tryDispatch returns
     * immediately and cards keep accumulating.
     */
    @Volatile
    private var consumer: ((UnifiedNoticeCard) -> Unit)? = null

    /**
     * Called when a card with higher priority than the showing one is enqueued. It does not clear
     * currentCardId, so the UI still has to call onCardConsumed.
     */
    @Volatile
    private var dismissAction: (() -> Unit)? = null

    @Volatile
    private var displayPolicy: NoticeCardDisplayPolicy = NoticeCardDisplayPolicy()

    /**
     * Scene handed to the display policy. A null or blank value in onSceneChanged keeps the
     * previous scene.
     */
    @Volatile
    private var currentScene: String = "discover"

    /**
     * Id of the card handed to the consumer and not yet reported consumed. While it is non-null,
     * no other card is dispatched and the same id cannot be re-enqueued.
     */
    @Volatile
    private var currentCardId: String? = null

    /**
     * Priority of the active card, compared against new arrivals for preemption. It is reset to
     * Int.MIN_VALUE when the slot is freed.
     */
    @Volatile
    private var currentPriority: Int = Int.MIN_VALUE

    @Volatile
    private var lastDispatchTime: Long = 0L

    /**
     * Ensures only one delayed dispatch is pending at a time; the flag is cleared when the timer
     * fires.
     */
    @Volatile
    private var dispatchScheduled = false

    /**
     * Binding a consumer immediately tries to show a waiting card.
     */
    fun bindConsumer(newConsumer: (UnifiedNoticeCard) -> Unit) = synchronized(this) {
        consumer = newConsumer
        tryDispatch("bind_consumer")
    }

    fun unbindConsumer() = synchronized(this) {
        consumer = null
    }

    fun bindActiveCardDismiss(newDismissAction: () -> Unit) = synchronized(this) {
        dismissAction = newDismissAction
    }

    fun unbindActiveCardDismiss() = synchronized(this) {
        dismissAction = null
    }

    fun onSceneChanged(scene: String? = null) = synchronized(this) {
        if (!scene.isNullOrBlank()) {
            currentScene = scene
        }
        tryDispatch("scene_changed")
    }

    fun updateDisplayScope(scope: NoticeCardDisplayScope) = synchronized(this) {
        updatePolicy(NoticeCardDisplayPolicy.fromScope(scope))
    }

    fun updateDisplayScope(scope: NoticeCardDisplayScope, customPageWhitelist: Set<String>) =
        synchronized(this) {
            updatePolicy(
                NoticeCardDisplayPolicy.fromScope(
                    scope,
                    customPageWhitelist
                )
            )
        }

    /**
     * An id that does not match the current card leaves the slot occupied, but a dispatch attempt
     * still runs. For example, a stale id from an already replaced card does not free the newer
     * card's slot.
     */
    @Synchronized
    fun onCardConsumed(cardId: String?) {
        if (cardId.isNullOrBlank()) return
        if (currentCardId == cardId) {
            currentCardId = null
            currentPriority = Int.MIN_VALUE
        }
        tryDispatch("card_consumed")
    }

    /**
     * An IM card whose goto JSON has business type 60 and a non-blank body is also posted on
     * EventBus. messageId is ext["messageId"] when non-blank; otherwise it is uniqueId, unless
     * that starts with "im_" or "push_", which gives null. userMessageId is ext["userMessageId"]
     * parsed as Int, and is null if missing or non-numeric. The receive log is written even when
     * the card is then dropped as a duplicate.
     */
    @Synchronized
    fun onImMessage(rawMessage: String?) {
        if (rawMessage.isNullOrBlank()) return
        Timber.tag("Notice").d("rawMessage===>$rawMessage")
        val card = imSource.parse(rawMessage) ?: return
        val body = extractBody(card.goto)
        if (body != null) {
            val messageId = (card.ext["messageId"] as? String)
                ?.takeIf { it.isNotBlank() }
                ?: card.uniqueId.takeIf { !it.startsWith("im_") && !it.startsWith("push_") }

            val userMessageId = (card.ext["userMessageId"] as? String)?.toIntOrNull()

            EventBus.getDefault().post(
                AliFloatPushMessageEvent(
                    body,
                    messageId,
                    userMessageId,
                )
            )
        }
        enqueueCard(card)
        LogPushMessage204.pushNotificationReceive(Build.BRAND ?: "", Build.MODEL ?: "", card.title)
    }

    /**
     * Stamps the caller's trigger type onto a copy of the parsed card before queueing. Blank or
     * unparseable input is ignored.
     */
    @Synchronized
    fun onPushMessage(rawMessage: String?, triggerType: NoticeTriggerType) {
        if (rawMessage.isNullOrBlank()) return
        val card = pushSource.parse(rawMessage) ?: return
        enqueueCard(card.copy(triggerType = triggerType))
    }

    /**
     * Expired cards are purged first, so they neither count toward the size limit nor block a
     * duplicate id.
     */
    private fun enqueueCard(card: UnifiedNoticeCard) {
        removeExpiredCards()

        // 1) 当前正在显示同一张，直接忽略
        if (currentCardId == card.uniqueId) return

        // 2) 队列中已存在相同 id，直接忽略（避免重复提交）
        if (pendingCards.any { it.uniqueId == card.uniqueId }) return

        // 3) 队列满了，丢掉队列最前面的一张
        if (pendingCards.size >= MAX_QUEUE_SIZE) {
            pendingCards.removeFirstOrNull()
        }

        // 4) 按 priority 插入到待展示队列中（priority 高的在前）
        insertByPriority(card)

        // 5) 新卡片比当前展示卡片的 priority 更高 -> 立即关闭当前卡片
        if (currentCardId != null && card.priority > currentPriority) {
            // The new card is already queued, so once the dismissed card is reported consumed it
            // is a candidate for the next dispatch. A card of equal priority does not preempt.
            dismissAction?.invoke()
        }

        tryDispatch("enqueue")
    }

    /**
     * Must run under the monitor, as all callers do, so the check-and-set of dispatchScheduled
     * cannot race.
     */
    private fun scheduleDispatch(delayMs: Long) {
        if (dispatchScheduled) return
        dispatchScheduled = true
        mainHandler.postDelayed({ onDispatchTimerFired() }, delayMs)
    }

    private fun onDispatchTimerFired() = synchronized(this) {
        dispatchScheduled = false
        tryDispatch("dispatch_interval")
    }

    /**
     * Must be called with the monitor held. It does nothing without a consumer, while a card is
     * active, or when the queue is empty. Example: with the last dispatch at t=0 and a call at
     * t=3000 ms, elapsed is 3000 < 10000, so a timer is set for 7000 ms. A lastDispatchTime of 0
     * means nothing has been dispatched yet, and the gap check is skipped.
     */
    private fun tryDispatch(reason: String) {
        val activeConsumer = consumer ?: return
        if (currentCardId != null) return

        removeExpiredCards()
        if (pendingCards.isEmpty()) return

        val now = System.currentTimeMillis()
        val elapsed = now - lastDispatchTime
        if (lastDispatchTime > 0L && elapsed < DISPATCH_INTERVAL_MS) {
            scheduleDispatch(DISPATCH_INTERVAL_MS - elapsed)
            return
        }

        // 按优先级从高到低遍历，找到第一个当前页面/任务允许展示的卡片
        val iterator = pendingCards.iterator()
        var selected: UnifiedNoticeCard? = null
        // Cards the policy rejects stay queued for a later scene or policy change. If none
        // qualifies, nothing is dispatched and no timer is set, so the next attempt waits for
        // another trigger.
        while (iterator.hasNext()) {
            val candidate = iterator.next()
            if (displayPolicy.canDisplay(candidate, currentScene)) {
                selected = candidate
                iterator.remove()
                break
            }
        }

        val nextCard = selected ?: return
        currentCardId = nextCard.uniqueId
        currentPriority = nextCard.priority
        lastDispatchTime = now
        Timber.tag(TAG).i("dispatch card, reason=$reason, id=${nextCard.uniqueId}, source=${nextCard.source}")
        val finalConsumer = activeConsumer
        // The consumer runs in a later main-thread message outside the lock. The card is already
        // marked current, so calls in between cannot dispatch a second card.
        mainHandler.post { dispatchCard(finalConsumer, nextCard) }
    }

    /**
     * If the consumer throws, the card is treated as consumed, which frees the slot so the next
     * card can be tried, still subject to the interval.
     */
    private fun dispatchCard(consumer: (UnifiedNoticeCard) -> Unit, card: UnifiedNoticeCard) {
        runCatching { consumer(card) }
            .onFailure {
                Timber.tag(TAG).e(it, "dispatch card failed")
                onCardConsumed(card.uniqueId)
            }
    }

    /**
     * 将新卡片按 priority 插入到 pendingCards 中（降序）。
     *
     * - priority 相同则视为同一级别，后加入的排在后面（队头优先展示）
     */
    private fun insertByPriority(card: UnifiedNoticeCard) {
        if (pendingCards.isEmpty()) {
            pendingCards.addLast(card)
            return
        }

        // Example: with queue priorities [5, 3, 3], a new card of 3 gives [5, 3, 3, new], while a
        // new 4 gives [5, new, 3, 3]. The whole queue is rebuilt through a temporary list on every
        // insert.
        val tmp = mutableListOf<UnifiedNoticeCard>()
        var inserted = false
        for (existing in pendingCards) {
            if (!inserted && card.priority > existing.priority) {
                tmp.add(card)
                inserted = true
            }
            tmp.add(existing)
        }
        if (!inserted) {
            tmp.add(card)
        }

        pendingCards.clear()
        tmp.forEach { pendingCards.addLast(it) }
    }

    /**
     * Expiry is decided by UnifiedNoticeCard.isExpired against the current wall-clock time.
     */
    private fun removeExpiredCards() {
        val now = System.currentTimeMillis()
        pendingCards.removeAll { it.isExpired(now) }
    }

    /**
     * Reads params from the goto JSON, checking "bussiness_type" before "business_type", and
     * returns the trimmed params.body only when the type is 60. Missing params, any other type, a
     * blank body or invalid JSON all give null.
     */
    private fun extractBody(gotoJson: String?): String? {
        if (gotoJson.isNullOrBlank()) return null
        return runCatching {
            // This return null exits extractBody itself, not just the runCatching block.
            val params = JSONObject(gotoJson).optJSONObject("params") ?: return null
            val bussinessType = if (params.has("bussiness_type")) {
                params.optInt("bussiness_type", -1)
            } else if (params.has("business_type")) {
                params.optInt("business_type", -1)
            } else {
                -1
            }
            if (bussinessType != 60) return null
            params.optString("body")
                .trim()
                .takeIf { it.isNotBlank() }
        }.getOrNull()
    }


    /**
     * 调试用：直接向待展示队列写入一张卡片。
     */
    fun debugEnqueue(card: UnifiedNoticeCard) = synchronized(this) {
        enqueueCard(card)
    }

    /**
     * A new policy may allow cards that were rejected earlier, so a dispatch attempt follows. Both
     * updateDisplayScope overloads route through here.
     */
    @Synchronized
    fun updatePolicy(newPolicy: NoticeCardDisplayPolicy) {
        displayPolicy = newPolicy
        tryDispatch("update_policy")
    }
}
