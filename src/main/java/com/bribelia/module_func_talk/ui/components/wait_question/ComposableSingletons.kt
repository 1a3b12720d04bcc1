/*
 * Provides a stored composable lambda that draws one sample question card, so callers can hand the
 * content around as a value. The lambda delegates to a private composable that puts a single
 * TalkWaitQuestionCard in a padded column, built from a fixed question id, question text and four
 * options.
 */
package com.bribelia.module_func_talk.ui.components.wait_question

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_talk.data.models.QuestionOption

object ComposableSingletons {
    /**
     * Created once when the object is first used, so every caller gets the same lambda instance.
     */
    val talkWaitQuestionCardLambda: @Composable () -> Unit = {
        SampleTalkWaitQuestionCard()
    }

    @Composable
    private fun SampleTalkWaitQuestionCard() {
        // With only one child, the 16dp spacing adds no gap; only the 16dp padding is visible.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Sample question with option C selected
            TalkWaitQuestionCard(
                state = TalkWaitQuestionCardUiState(
                    "q1",
                    "1. 一般孩子考试成绩不理想时，孩子会认为原因是\"题太难\"还是\"我太笨\"、还是\"运气不好\"、还是\"我不够努力\" 或者其他原因呢？",
                    listOf(
                        QuestionOption("a", "A", "题太难"),
                        QuestionOption("b", "B", "我太笨"),
                        QuestionOption("c", "C", "老师没教好", true),
                        QuestionOption("d", "D", "我不够努力")
                    )
                ),
            )
        }
    }
}
