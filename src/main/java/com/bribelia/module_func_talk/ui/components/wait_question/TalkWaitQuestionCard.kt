/*
 * Draws one multiple-choice question as a white rounded card, taking all text and selection from
 * TalkWaitQuestionCardUiState. The card holds no state of its own. A tap only reports the option
 * id, and the highlight moves only when the caller passes a new state with isSelected changed.
 */
package com.bribelia.module_func_talk.ui.components.wait_question

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 等待作答的一道题：题干，下面每个选项一行；选中的选项高亮，点击把选项 id 交给 onOptionSelected。
 */
@Composable
fun TalkWaitQuestionCard(
    modifier: Modifier = Modifier,
    state: TalkWaitQuestionCardUiState,
    onOptionSelected: (String) -> Unit = {},
) {
    // clip comes before background so the white fill follows the 12dp corners. padding comes last
    // so it insets the content, not the fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(text = state.questionText, style = MaterialTheme.typography.bodyLarge, color = Color(0xFF121E29))
        // Each row reads "label. text", e.g. "A. Yes". clickable sits before padding, so the whole
        // highlighted row, padding included, takes the tap.
        state.options.forEach { option ->
            Text(
                text = "${option.label}. ${option.text}",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (option.isSelected) MaterialTheme.colorScheme.primary else Color(0xFFF4F3F8))
                    .clickable { onOptionSelected(option.id) }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                color = if (option.isSelected) Color.White else Color(0xFF121E29),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
