package com.bribelia.module_func_talk.ui.skin

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.bribelia.module_func_talk.R

/**
 * AI 对话界面主题配置。
 * 聚合背景图、对话气泡、语音状态栏与背景渐变遮罩。
 */
data class TalkAiSkin(
    val id: String,
    @param:DrawableRes val backgroundRes: Int = R.mipmap.img_talk_bg,
    val aiBubbleBackgroundColor: Color = Color.Transparent,
    val userBubbleBackgroundColor: Color = Color(0x59FFFFFF),
    val aiBubbleTextColor: Color? = null,
    val userBubbleTextColor: Color? = null,
    val voiceStatusBarStyle: VoiceStatusBarStyle = VoiceStatusBarStyle.Default,
    val voiceBarActiveColor: Color? = null,
    val voiceBarInactiveColor: Color? = null,
    /** 聊天内容顶部到标题栏之间的渐变遮罩颜色。 */
    val chatTopFadeGradientColors: List<Color> = listOf(
        Color(0xFFF9E9E8), // 顶部：不透明
        Color(0x00F9E9E8), // 底部：全透明
    ),
    /** 标题栏副标题前 AI 头像 drawable。 */
    @param:DrawableRes val titleBarSubtitleAvatarRes: Int? = null,
    /** 字幕开关打开态轨道色。 */
    val subtitleSwitchCheckedTrackColor: Color? = null,
    @param:DrawableRes val reportProgressCenterIconRes: Int? = null,
)
