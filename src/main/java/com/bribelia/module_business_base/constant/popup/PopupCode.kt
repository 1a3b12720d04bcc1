package com.bribelia.module_business_base.constant.popup

/**
 * 弹窗编码
 */
object PopupCode {

    /** 投流渠道的功能弹窗：领券成功、未使用提醒 */
    fun promotionFeatureList(): List<String> = listOf("popup_huawei_claim_success", "popup_huawei_unuse")

    /** 幸芽游戏弹窗，1.0 / 2.0 / 3.0 */
    fun gameCodeList(): List<String> = listOf("game_xinya", "game_xinya_v2", "game_xinya_v3")

    /** AI 对话弹窗：这一版本没有已知的编码 */
    fun talkCodeList(): List<String> = emptyList()
}
