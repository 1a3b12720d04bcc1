/*
 * Renders TalkAiBackground with a placeholder text box as its content. It does this either
 * directly or inside a provider that sets LocalTalkAiSkin to the skin resolved for "ash_ketchum".
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver

internal val talkAiBackgroundProviderLambda: @Composable () -> Unit = {
    TalkAiBackgroundProvider()
}

@Composable
fun TalkAiBackgroundProvider() {
    // Only composables called inside this block see the resolved skin, while
    // talkAiBackgroundPreviewLambda renders the same preview without it.
    CompositionLocalProvider(
        LocalTalkAiSkin provides TalkAiSkinResolver.resolve("ash_ketchum"),
    ) {
        TalkAiBackgroundPreview()
    }
}

internal val talkAiBackgroundPreviewLambda: @Composable () -> Unit = {
    TalkAiBackgroundPreview()
}

@Composable
fun TalkAiBackgroundPreview() {
    TalkAiBackground(
        content = talkAiBackgroundContentLambda,
    )
}

/**
 * This runs with a BoxScope receiver to match the type of TalkAiBackground's content parameter.
 */
private var talkAiBackgroundContentLambda:  @Composable BoxScope.() -> Unit = {
    TalkAiBackgroundBoxContent()
}

@Composable
fun BoxScope.TalkAiBackgroundBoxContent() {
    Box {
        Text("TalkAiBackgroundPreview")
    }
}
