/*
 * Decides whether a promotional tip strip may appear and draws that strip.
 * shouldShowTalkXinYaDetailBottomTips gates on purchase state and scene, and
 * TalkXinYaLandingBottomTip renders a fixed one-line notice in alternating colours.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews

/**
 * Scenes allowed to show the tip; contains matches by exact string equality.
 */
private val talkTipScenes = listOf("course_pre_assessment")

/**
 * True only when unpurchased and the scene is listed: (false, "course_pre_assessment") gives true,
 * while any call with hasPurchased true gives false.
 */
fun shouldShowTalkXinYaDetailBottomTips(hasPurchased: Boolean, scene: String): Boolean {
    return !hasPurchased && talkTipScenes.contains(scene)
}

@Composable
fun TalkXinYaLandingBottomTip(finalModifier: Modifier = Modifier) {
    Row(
        modifier = finalModifier
            .fillMaxWidth()
            .background(Color(0xFFFFEADA))
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = Color(0xFFFF3636))) { append("299元") }
                withStyle(SpanStyle(color = Color(0xFF2A2829))) { append("无效退款+限量") }
                withStyle(SpanStyle(color = Color(0xFFFF3636))) { append("200元现金") }
                withStyle(SpanStyle(color = Color(0xFF2A2829))) { append("奖励") }
            },
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@DevicePreviews
@Composable
fun TalkXinYaLandingBottomTipPreview() = AppTheme {
    TalkXinYaLandingBottomTip(finalModifier = Modifier)
}
