/*
 * Builds Compose previews of the AI chat screen by nesting pieces: chat-content previews sit
 * inside TalkAiBackground, and skin previews wrap the fixed-size background previews. The internal
 * vals expose the private functions as lambdas so that they can be reused and composed. The
 * BoxScope-receiver lambdas can only run inside a BoxScope, which TalkAiBackground's content slot
 * supplies.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_talk.data.models.ChatMessage
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver

/**
 * The BoxScope receiver lets this lambda be called in TalkAiBackground's content block, as
 * previewBackground does, or be passed directly as that content.
 */
internal val defaultChatPreview: @Composable BoxScope.() -> Unit = { previewDefaultChat() }
internal val backgroundPreview: @Composable () -> Unit = { previewBackground() }
internal val threeMessageChatPreview: @Composable BoxScope.() -> Unit = { previewThreeMessageChat() }
internal val boxBackgroundPreview: @Composable () -> Unit = { previewBoxBackground() }
internal val skinProvidedPreview: @Composable () -> Unit = { previewSkinProvided() }
internal val interactiveChatPreview: @Composable BoxScope.() -> Unit = { previewInteractiveChat() }
internal val sizedBoxBackgroundPreview: @Composable () -> Unit = { previewSizedBox() }
internal val sizedSkinProvidedPreview: @Composable () -> Unit = { previewSizedSkin() }

/** 预览：默认聊天内容 */
@Composable
private fun previewDefaultChat() {
    TalkAiChatContent(
        messages = getSampleMessages(),
        modifier = Modifier.fillMaxWidth(),
        0,
    )
}

/** 预览：三条消息聊天 */
@Composable
private fun previewThreeMessageChat() {
    // The fixed ids k1 to k3 and alternating isAI flags give a user, AI, user order of three
    // messages.
    TalkAiChatContent(
        messages = listOf(
            ChatMessage.create(
                id = "k1",
                content = "你好，请介绍下你自己",
                isAI = false,
            ),
            ChatMessage.create(
                id = "k2",
                content = "你好！我是小智，可以陪你聊聊测评相关的问题。",
                isAI = true,
            ),
            ChatMessage.create(
                id = "k3",
                content = "好的，那我们开始吧",
                isAI = false,
            ),
        ),
        modifier = Modifier.fillMaxSize(),
        0,
    )
}

/** 预览：交互式聊天内容 */
@Composable
private fun previewInteractiveChat() {
    // Uses the same sample messages as the default preview but turns on interactive, which the
    // other previews leave out.
    TalkAiChatContent(
        messages = getSampleMessages(),
        modifier = Modifier.fillMaxSize(),
        0,
        interactive = true,
    )
}

/** 预览：背景 + 聊天内容（组合使用） */
@Composable
private fun previewBackground() {
    TalkAiBackground(modifier = Modifier) {
        defaultChatPreview()
    }
}

/** 预览：背景 + 聊天内容（360x640部件） */
@Composable
private fun previewBoxBackground() {
    Box(modifier = Modifier.size(width = 360.dp, height = 640.dp)) {
        // Passes the BoxScope lambda directly as content instead of calling it inside a block.
        TalkAiBackground(modifier = Modifier.fillMaxSize(), content = threeMessageChatPreview)
    }
}

/** 预览：ASH Skin 主题 */
@Composable
private fun previewSkinProvided() {
    // The resolved skin is provided through LocalTalkAiSkin, so the background and chat content
    // composed inside read this skin.
    val ashSkin = TalkAiSkinResolver.resolve("ash_ketchum")
    CompositionLocalProvider(LocalTalkAiSkin provides ashSkin) {
        // Reuses the 360x640 three-message preview, so only the provided skin differs.
        boxBackgroundPreview()
    }
}

/** 预览：背景 + 聊天内容（360x640可交互部件） */
@Composable
private fun previewSizedBox() {
    // Bounds the preview to 360x640 dp, and fillMaxSize makes the background fill exactly that
    // area.
    Box(modifier = Modifier.size(width = 360.dp, height = 640.dp)) {
        TalkAiBackground(modifier = Modifier.fillMaxSize()) {
            interactiveChatPreview()
        }
    }
}

/** 预览：ASH Skin 主题（部件尺寸） */
@Composable
private fun previewSizedSkin() {
    val ashSkin = TalkAiSkinResolver.resolve("ash_ketchum")
    CompositionLocalProvider(LocalTalkAiSkin provides ashSkin) {
        // Same skin wrapping as previewSkinProvided, but around the sized interactive preview.
        sizedBoxBackgroundPreview()
    }
}
