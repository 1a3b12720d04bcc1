package com.bribelia.module_func_talk.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bribelia.module_func_talk.data.models.ChatMessage

// Label of the button that forces the report generation state
val forceReportButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "强制进入报告生成中",
    )
}

// Sample conversation shown on the AI talk screen
val talkAiScreenSampleContent: @Composable (() -> Unit) = {
    TalkAiScreen(
        aiName = "Ai-青少年心理咨询",
        messages = listOf(
            ChatMessage.create(
                id = "0001",
                text = "您好呀！我叫小念，我可以陪你谈天说地，也能帮你出谋划策，不管是分享块垒，还是聊聊烦心事，我都在这陪着你呢，你可跟我讲讲你今天发生了什么吗？不用担心，我会和你一起解决～",
                isAi = true,
            ),
            ChatMessage.create(
                id = "0002",
                text = "你好呀，请介绍下你自己吧",
                isAi = false,
            ),
            ChatMessage.create(
                id = "0003",
                text = "您好呀！我叫小念，我可以陪你谈天说地，也能帮你出谋划策，不管是分享块垒，还是聊聊烦心事，我都在这陪着你呢，你可跟我讲讲你今天发生了什么吗？不用担心，我会和你一起解决～",
                isAi = true,
            ),
            ChatMessage.create(
                id = "0004",
                text = "学习辛苦啦！你现在一定感觉压力很大，而且也没有人理解你是吗？有时候压力大是很正常的，你要不试一试把任务拆成小目标，一个一个完成，这样可能会轻松一点。但是也别忘了适当放松，多听听音乐、运动一下，或者是和朋友一起出去游玩一下，这样劳逸结合效率才更高嘛。",
                isAi = false,
            ),
            ChatMessage.create(
                id = "0005",
                text = "我能回答，你问吧",
                isAi = true,
            )
        ),
        isRecording = false,
        isAiTyping = false,
        isInputEnabled = true,
        showVoiceButton = true,
        onVoiceStatusChange = {
        },
    )
}
