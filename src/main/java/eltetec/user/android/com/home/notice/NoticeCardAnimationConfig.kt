package eltetec.user.android.com.home.notice

/**
 * 顶部卡片动画配置（集中定义默认值与合法范围）
 *
 * @param enterDurationMs 进入动画时长（毫秒），合法范围 80~600
 * @param exitDurationMs 退场动画时长（毫秒），合法范围 80~600
 * @param enterOffsetDp 进入位移的 dp 偏移（从上方滑入），用于计算起始 translationY
 * @param exitOffsetDp 退场位移的 dp 偏移（向上滑出），用于计算目标 translationY
 */
data class NoticeCardAnimationConfig(
    val enterDurationMs: Long = 200L,
    val exitDurationMs: Long = 160L,
    val enterOffsetDp: Float = 24f,
    val exitOffsetDp: Float = 12f
) {
    /**
     * 值域裁剪，防止非法配置
     */
    fun sanitized(): NoticeCardAnimationConfig {
        // Returns a clamped copy; the enter offset caps at 60 but the exit offset at 40, e.g.
        // exitOffsetDp 50 becomes 40 and a duration of 50 becomes 80.
        return copy(
            enterDurationMs = enterDurationMs.coerceIn(80, 600),
            exitDurationMs = exitDurationMs.coerceIn(80, 600),
            enterOffsetDp = enterOffsetDp.coerceIn(4f, 60f),
            exitOffsetDp = exitOffsetDp.coerceIn(4f, 40f)
        )
    }
}
