package com.bribelia.module_business_base.constant.ai_talk

/**
 * AI对话 Action 常量类
 * 定义AI对话相关的业务 action 标识
 */
object AiTalkAction {
    // 继续面谈
    const val ACTION_CONTINUE_INTERVIEW = "CONTINUE_INTERVIEW"
    // 未解锁, 需付费解锁
    const val ACTION_UNLOCK = "UNLOCK"
    // 已解锁, 但无资格, 需重新付费解锁
    const val ACTION_NO_ELIGIBILITY = "NO_ELIGIBILITY"
    
    // 精评已解锁，可继续面谈
    const val ACTION_LIGHT_CONSULTATION_GO_ASSESSMENT = "LIGHT_CONSULTATION_GO_ASSESSMENT"
    // 尚无咨询入口，需付费解锁
    const val ACTION_LIGHT_CONSULTATION_UNLOCK = "LIGHT_CONSULTATION_UNLOCK"
    // 精评已完成咨询，已服务结束，需提示用户重新创建咨询
    const val ACTION_LIGHT_CONSULTATION_COMPLETED = "LIGHT_CONSULTATION_COMPLETED"
    // 咨询中
    const val ACTION_LIGHT_CONSULTATION_PENDING_CONSULTATION = "LIGHT_CONSULTATION_PENDING_CONSULTATION"
    
    // 申请订单重购
    const val ACTION_REPURCHASE = "REPURCHASE"
    
    /**
     * 获取 Action 对应的按钮文本
     * @param scene 场景ID
     * @param conversationID 会话ID, 有值表示继续面谈
     * @param action 业务 action 标识，ACTION_ 开头的常量
     * @return 按钮文本, 默认: 立即解锁
     */
    fun getActionButtonText(scene: String? = null, conversationID: String = "", action: String = ACTION_UNLOCK): String {
        // NO_ELIGIBILITY, LIGHT_CONSULTATION_UNLOCK and unknown strings all reach the else branch
        // and get the default unlock text.
        return when (action) {
            // Only the SCENE_3_0 scene replaces the unlock text; a null or any other scene gets
            // the default.
            ACTION_UNLOCK -> if (scene == AiTalkScene.SCENE_3_0) "开启测评" else "立即解锁"
            // An empty conversationID means there is no conversation to resume, so the button
            // offers to start one.
            ACTION_CONTINUE_INTERVIEW -> if (conversationID.isEmpty()) "开启测评" else "继续测评"
            ACTION_REPURCHASE -> "再次购买"
            ACTION_LIGHT_CONSULTATION_GO_ASSESSMENT -> if (conversationID.isEmpty()) "开启测评" else "继续测评"
            ACTION_LIGHT_CONSULTATION_COMPLETED -> "再次购买"
            ACTION_LIGHT_CONSULTATION_PENDING_CONSULTATION -> "立即咨询"
            else -> "立即解锁"
        }
    }
    
    /**
     * 购买类 Action 列表（触发购买流程）
     */
    val buyActionList
        get() = listOf(
            ACTION_UNLOCK,
            ACTION_REPURCHASE,
            ACTION_LIGHT_CONSULTATION_UNLOCK,
            ACTION_LIGHT_CONSULTATION_COMPLETED
        )
    
    /**
     * 可以进入面谈(新会话)的 Action 列表
     */
    val canEnterList
        get() = listOf(
            ACTION_CONTINUE_INTERVIEW,
            ACTION_LIGHT_CONSULTATION_GO_ASSESSMENT,
            ACTION_LIGHT_CONSULTATION_PENDING_CONSULTATION,
        )
    
    /**
     * 去面谈的 Action 列表
     */
    val goTalkList
        get() = listOf(ACTION_CONTINUE_INTERVIEW, ACTION_LIGHT_CONSULTATION_GO_ASSESSMENT)
}
