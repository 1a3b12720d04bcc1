/*
 * Holds the scene identifier strings for AI conversations, grouped by feature, plus helpers that
 * turn a scene into a display title or test it against fixed groups. getSceneName returns a fixed
 * title for a few scenes and the caller's default for all others. isPromotionScene tests
 * membership in promotionScenes, the two channel scenes, and isXinYaV3Scene tests the six XinYaV3
 * course stages; both need an exact string match.
 */
package com.bribelia.module_business_base.constant.ai_talk

/**
 * AI对话 Scene 常量类
 * 定义AI对话相关的业务场景标识
 */
object AiTalkScene {
    // 默认场景
    const val SCENE_DEFAULT = "default"
    // 首页 (3.0)
    const val SCENE_3_0 = "homepage"
    // 孩子刷手机危害程度
    const val SCENE_AI_SMARTPHONE_USE_RISK = "smartphone_use_risk"
    // 轻咨询
    const val SCENE_AI_LIGHT_CONSULT = "ai_light_consult"
    // 空投面谈页面
    const val SCENE_AI_AIT_PORT = "air_port"
    // 空投面谈-课程App场景
    const val SCENE_AI_INTERVIEW_PAGE = "ai_interview_page"
    // 家庭教养类型（发现页→概览，既有新会话按钮又有继续面谈按钮）(2.0)
    const val SCENE_2_0 = "discoverPage"
    
    // 青少年心理评估 - 渠道专属（短期行为与情绪风险评估）
    const val SCENE_YOUTH_MENTAL_HEALTH_CHANNEL = "youth_mental_health_channel"
    // 家庭教养测评 - 渠道专属（家庭环境深度复盘与亲子动力评估）
    const val SCENE_PARENTING_STYLE_CHANNEL = "parenting_style_channel"
    
    /**
     * 推广场景列表（渠道专属场景）
     */
    val promotionScenes
        get() = listOf(
            SCENE_PARENTING_STYLE_CHANNEL,
            SCENE_YOUTH_MENTAL_HEALTH_CHANNEL,
        )
    
    /**
     * DeepLink 目标标识常量
     */
    object DeepLink {
        // 青少年心理健康测评入口
        const val TEEN_MENTAL_HEALTH_PLAN = "teen_mental_health_plan"
    }
    
    /**
     * 心芽空间 v4 版 相关场景
     */
    object XinYaV4 {
    
    }
    
    /**
     * 心芽空间 v3 版 相关场景
     */
    object XinYaV3 {
        // 课前评估
        const val COURSE_PRE_ASSESSMENT = "course_pre_assessment"
        // 预热测试
        const val COURSE_PRE_TEST = "course_pre_test"
        // 分段测试 1
        const val COURSE_STAGE_TEST_1 = "course_stage_test_1"
        // 分段测试 2
        const val COURSE_STAGE_TEST_2 = "course_stage_test_2"
        // 分段测试 3
        const val COURSE_STAGE_TEST_3 = "course_stage_test_3"
        // 最终测试
        const val COURSE_FINAL_TEST = "course_final_test"
    }
    
    /**
     * Scenes without a branch, such as SCENE_DEFAULT, SCENE_AI_AIT_PORT or any XinYaV3 stage,
     * return defaultName unchanged.
     */
    fun getSceneName(scene: String, defaultName: String): String {
        return when (scene) {
            SCENE_3_0 -> "青少年心理与家庭环境综合评估"
            SCENE_AI_LIGHT_CONSULT -> "轻咨询"
            // 推广场景
            SCENE_YOUTH_MENTAL_HEALTH_CHANNEL -> "青少年心理评估-渠道专属"
            SCENE_PARENTING_STYLE_CHANNEL -> "家庭教养类型测评-渠道专属"
            SCENE_AI_SMARTPHONE_USE_RISK -> "手机成瘾程度测评"
            SCENE_2_0 -> "家庭教养类型"
            else -> defaultName
        }
    }
    
    /**
     * 判断是否为推广活动场景
     */
    fun isPromotionScene(scene: String): Boolean {
        // promotionScenes is a getter that builds a new list on each call; the match is exact and
        // case-sensitive.
        return scene in promotionScenes
    }
    
    /**
     * 心芽空间 v3 版 相关场景是否包含当前场景
     */
    fun isXinYaV3Scene(scene: String): Boolean {
        // The set is rebuilt on every call and holds only the six XinYaV3 constants; XinYaV4
        // defines none, so no scene from it can match.
        return scene in setOf(
            XinYaV3.COURSE_PRE_ASSESSMENT,
            XinYaV3.COURSE_PRE_TEST,
            XinYaV3.COURSE_STAGE_TEST_1,
            XinYaV3.COURSE_STAGE_TEST_2,
            XinYaV3.COURSE_STAGE_TEST_3,
            XinYaV3.COURSE_FINAL_TEST
        )
    }
}
