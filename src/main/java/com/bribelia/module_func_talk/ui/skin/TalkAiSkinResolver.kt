/*
 * Turns an agent style number into a skin id, and a skin id into a newly built TalkAiSkin; blank
 * or unknown ids get the default skin.
 */
package com.bribelia.module_func_talk.ui.skin

import androidx.compose.ui.graphics.Color
import com.bribelia.module_func_talk.R

object TalkAiSkinResolver {
    /**
     * Only 2 and 3 are recognized; null and every other value, such as 1, give "default", which
     * resolve handles through its fallback branch.
     */
    fun skinIdFromAgentStyle(agentStyle: Int?): String {
        return when (agentStyle) {
            3 -> "xiaoBing"
            2 -> "ash_ketchum"
            else -> "default"
        }
    }

    fun resolve(skinId: String?): TalkAiSkin {
        // Trimming lets " xiaoBing " match, and null becomes empty; matching is case-sensitive, so
        // "xiaobing" falls through to the default skin.
        val key = skinId?.trim().orEmpty()
        return when {
            key.isEmpty() -> defaultSkin()
            key == "ash_ketchum" -> ashKetchumSkin()
            key == "xiaoBing" -> xiaoBingSkin()
            else -> defaultSkin()
        }
    }

    /**
     * Repeats the TalkAiSkin constructor defaults, so the optional text colors, bar colors,
     * avatar, track color and report icon stay null.
     */
    fun defaultSkin(): TalkAiSkin {
        return TalkAiSkin(
            id = "default",
            backgroundRes = R.mipmap.img_talk_bg,
            aiBubbleBackgroundColor = Color.Transparent,
            userBubbleBackgroundColor = Color(0x59FFFFFF),
            voiceStatusBarStyle = VoiceStatusBarStyle.Default,
        )
    }

    /**
     * Both gradient stops are transparent, which removes the top fade; user bubbles get white text
     * at 70% alpha over blue.
     */
    fun ashKetchumSkin(): TalkAiSkin {
        return TalkAiSkin(
            id = "ash_ketchum",
            backgroundRes = R.mipmap.img_talk_bg_ketchum,
            aiBubbleBackgroundColor = Color(0xFFF7F7F7),
            userBubbleBackgroundColor = Color(0xFF1769F4),
            userBubbleTextColor = Color.White.copy(alpha = 0.70f),
            voiceStatusBarStyle = VoiceStatusBarStyle.KetchumWide,
            voiceBarActiveColor = Color(0xFF5769E9),
            voiceBarInactiveColor = Color(0xFFB8C5D1),
            chatTopFadeGradientColors = listOf(
                Color.Transparent,
                Color.Transparent,
            ),
            titleBarSubtitleAvatarRes = R.drawable.img_ai_talk_ket_logo,
            subtitleSwitchCheckedTrackColor = Color(0xFF1769F4),
            reportProgressCenterIconRes = R.mipmap.img_ai_talk_report_ketchum,
        )
    }

    /**
     * Matches ashKetchumSkin field for field, including the Ketchum background and report icon,
     * except for the id and the subtitle avatar drawable.
     */
    fun xiaoBingSkin(): TalkAiSkin {
        return TalkAiSkin(
            id = "xiaoBing",
            backgroundRes = R.mipmap.img_talk_bg_ketchum,
            aiBubbleBackgroundColor = Color(0xFFF7F7F7),
            userBubbleBackgroundColor = Color(0xFF1769F4),
            userBubbleTextColor = Color.White.copy(alpha = 0.70f),
            voiceStatusBarStyle = VoiceStatusBarStyle.KetchumWide,
            voiceBarActiveColor = Color(0xFF5769E9),
            voiceBarInactiveColor = Color(0xFFB8C5D1),
            chatTopFadeGradientColors = listOf(
                Color.Transparent,
                Color.Transparent,
            ),
            titleBarSubtitleAvatarRes = R.drawable.img_ai_talk_hxb_logo,
            subtitleSwitchCheckedTrackColor = Color(0xFF1769F4),
            reportProgressCenterIconRes = R.mipmap.img_ai_talk_report_ketchum,
        )
    }
}
