/*
 * Fills the whole available area with the current skin's background image, with the theme's
 * surface colour painted underneath, then lays the caller's content over it in the same Box.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin

/**
 * AI聊天公共背景组件
 * 使用当前皮肤的背景图铺满整个区域
 */
@Composable
fun TalkAiBackground(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The skin comes from a composition local, so providing a different skin recomposes this with
    // its image.
    val skin = LocalTalkAiSkin.current
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface), // 兜底背景（若图片透明）
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the image to the box on both axes without keeping its aspect ratio.
        Image(
            painter = painterResource(id = skin.backgroundRes),
            contentDescription = "背景",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // Called after the Image so it draws on top; children default to top-start alignment.
        content()
    }
}

// ---------------- Previews ----------------
@DevicePreviews
@Composable
fun TalkAiBackgroundPreview(){
    AppTheme {
        // Empty content previews only the background.
        TalkAiBackground { }
    }
}
