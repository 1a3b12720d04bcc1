/*
 * Draws a screen of pending assessment questions: a title bar, a scrolling list of question cards
 * and a submit button fixed at the bottom. The stateless TalkWaitQuestionScreen overload keeps no
 * state of its own. It takes the question list and a canSubmit flag and reports user actions
 * through callbacks, so a selection only appears once the caller passes back updated questions.
 * questionItems turns each card's one-argument option callback into a (questionId, optionId) pair,
 * so the caller knows which question an answer belongs to.
 */
package com.bribelia.module_func_talk.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFF4F3F8
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_func_talk.ui.components.wait_question.TalkWaitQuestionCard
import com.bribelia.module_func_talk.ui.components.wait_question.TalkWaitQuestionCardUiState
import com.bribelia.module_func_talk.data.models.QuestionOption
import com.bribelia.module_func_talk.ui.viewmodels.TalkWaitQuestionViewModel

@Composable
fun TalkWaitQuestionScreen(
    modifier: Modifier = Modifier,
    model: TalkWaitQuestionViewModel = hiltViewModel(),
) {
}

/**
 * onOptionSelected gets the question id first and the option id second. canSubmit only sets the
 * button's enabled state; this function never derives it from the current selections.
 */
@Composable
fun TalkWaitQuestionScreen(
    modifier: Modifier = Modifier,
    canSubmit: Boolean,
    questions: List<TalkWaitQuestionCardUiState>,
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onOptionSelected: (String, String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.colorFFF4F3F8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SimpleTitleBar(
            title = "待完善测评问题",
            onBackClick = onBackClick
        )
        // weight(1f) gives the list only the height left after the title bar and the submit button
        // are measured. This keeps the button visible below the list, and only the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(12.dp, 12.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            questionItems(
                questions = questions,
                onOptionSelected = onOptionSelected
            )
        }
        SubmitButton(
            enabled = canSubmit,
            onClick = onSubmitClick
        )
    }
}

@DevicePreviews
@Composable
fun TalkWaitQuestionPagePreview() {
    // AppTheme supplies the colorScheme that the screen reads for its background colour and its
    // button colours.
    AppTheme {
        waitQuestionScreenLambda()
    }
}

/**
 * The second question has no option selected, so the preview shows a card with nothing selected
 * next to one with a selection.
 */
private val waitQuestionScreenLambda: @Composable () -> Unit = {
    TalkWaitQuestionScreen(
        modifier = Modifier.fillMaxSize(),
        canSubmit = true,
        questions = listOf(
            TalkWaitQuestionCardUiState(
                questionId = "question-1",
                questionText = "近两周睡眠质量如何？",
                options = listOf(
                    QuestionOption("good", "A", "较好"),
                    QuestionOption("average", "B", "一般", true),
                    QuestionOption("poor", "C", "较差")
                )
            ),
            TalkWaitQuestionCardUiState(
                questionId = "question-2",
                questionText = "最近情绪波动情况如何？",
                options = listOf(
                    QuestionOption("stable", "A", "比较稳定"),
                    QuestionOption("up-down", "B", "有起有伏"),
                    QuestionOption("heavy", "C", "波动较大")
                )
            )
        ),
        onBackClick = {},
        onSubmitClick = {},
        onOptionSelected = { _, _ -> }
    )
}

/**
 * Draws a full-width pill-shaped button with 16 dp of space around it. When enabled is false, the
 * button ignores taps and uses the faded disabled colours.
 */
@Composable
fun SubmitButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 36 dp corner radius is more than half of the 44 dp height, so both ends of the
            // button are drawn as full semicircles.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                enabled = enabled,
                shape = RoundedCornerShape(36.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White,
                    disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f),
                    disabledContentColor = Color.White.copy(alpha = 0.6f)
                )
            ) {
                Text(
                    text = "提交测试",
                    style = TextStyle(
                        fontSize = 17.sp,
                        lineHeight = 17.sp,
                        fontWeight = FontWeight.W500,
                        color = Color.White
                    ),
                )
            }
        }
    }
}

/**
 * Adds one TalkWaitQuestionCard per question, in list order. An empty list adds no items, which
 * leaves only the title bar and the button on screen.
 */
private fun LazyListScope.questionItems(
    questions: List<TalkWaitQuestionCardUiState>,
    onOptionSelected: (String, String) -> Unit,
) {
    // Each item is keyed by questionId, so a card's composition stays with its question when the
    // list is rebuilt. The ids must be unique, because LazyColumn rejects duplicate keys. A null
    // contentType puts every card in one reuse pool.
    items(
        count = questions.size,
        key = { index -> questions[index].questionId },
        contentType = { null }
    ) { index ->
        val question = questions[index]
        TalkWaitQuestionCard(
            state = question,
            onOptionSelected = { optionId -> onOptionSelected(question.questionId, optionId) }
        )
    }
}
