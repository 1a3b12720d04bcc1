/*
 * Turns a question attachment's JSON payload into a title and a list of option texts, and shows
 * them as a column of tappable rows. Tapping a row passes that option's text to onSelect. Parsing
 * is cached per payload string, and nothing is drawn when parsing gives null. The preview builds a
 * sample payload with JSONObject to show the layout.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat.attachments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme

import org.json.JSONArray
import org.json.JSONObject

@Composable
fun ChatAttachmentOptions(
    modifier: Modifier = Modifier,
    payload: String,
    onSelect: (String) -> Unit = {}
) {
    // remember is keyed on payload, so parsing reruns only when the payload string changes. A null
    // result returns before any UI is emitted.
    val content = remember(payload) { parseQuestionPayload(payload) } ?: return
    if (content.options.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the title is blank, both the title text and its 12dp spacer are dropped, so the
        // first option sits at the top.
        if (content.title.isNotBlank()) {
            Text(
                text = content.title,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp
                ),
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.height(12.dp))
        }
        content.options.forEachIndexed { index, option ->
            if (index > 0) {
                Spacer(Modifier.height(12.dp))
            }
            // The click lambda captures the option text rather than its index, so onSelect
            // receives the trimmed string.
            QuestionOptionRow(
                text = option,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onSelect(option) }
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ChatAttachmentOptionsPreview() {
    AppTheme {
        ChatAttachmentOptions(payload = samplePayload())
    }
}

@Composable
private fun QuestionOptionRow(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            lineHeight = 22.sp
        )
    }
}

internal fun samplePayload() = buildSamplePayload()

/**
 * Gives a title and four options, so the preview shows both the title branch and the between-row
 * spacers.
 */
private fun buildSamplePayload(): String {
    val json = JSONObject()
        .put("title", "1.孩子每天花在手机上有多少时间？")
        .put(
            "options",
            JSONArray().apply {
                put("没有花多少时间")
                put("小部分时间")
                put("大部分时间")
                put("绝大部分时间或全部")
            }
        )
    return json.toString()
}

/**
 * 解析题目附件 JSON（title + options），没有有效选项或解析失败时返回 null。
 */
fun parseQuestionPayload(payload: String): QuestionAttachmentContent? {
    // A blank payload returns null here rather than reaching the JSONObject constructor.
    if (payload.isBlank()) return null
    return try {
        val root = JSONObject(payload)
        val title = root.optString("title", "")
        // A missing or non-array "options" field yields null instead of a question with no
        // options.
        val optionsArray = root.optJSONArray("options") ?: return null
        val options = buildList {
            for (index in 0 until optionsArray.length()) {
                val value = optionsArray.optString(index, "")
                // Entries are trimmed, and entries left empty are skipped; for example, [" A ", "
                // "] yields ["A"]. The title is kept as it is, untrimmed.
                val trimmed = value.trim()
                if (trimmed.isNotEmpty()) {
                    add(trimmed)
                }
            }
        }
        if (options.isEmpty()) return null
        QuestionAttachmentContent(title = title, options = options)
    } catch (_: Exception) {
        null
    }
}
