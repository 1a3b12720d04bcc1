package com.bribelia.module_func_talk.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_talk.data.models.QuestionOption
import com.bribelia.module_func_talk.ui.components.wait_question.TalkWaitQuestionCardUiState

// Label of the submit button
val submitButtonContent: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = "提交",
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        )
    }

// Waiting screen with sample questions
val talkWaitQuestionScreenSampleContent: @Composable (() -> Unit) =
    {
        TalkWaitQuestionScreen(
            onSubmit = {
            },
            onCancel = {
            },
            questions = listOf(
                TalkWaitQuestionCardUiState(
                    id = "q1",
                    questionText = "1. 一般孩子考试成绩不理想时，孩子会认为原因是\"题太难\"还是\"我太笨\"、还是\"运气不好\"、还是\"我不够努力\" 或者其他原因呢？",
                    options = listOf(
                        QuestionOption(
                            id = "a",
                            label = "A",
                            text = "题太难",
                            isSelected = false,
                        ),
                        QuestionOption(
                            id = "b",
                            label = "B",
                            text = "我太笨",
                            isSelected = false,
                        ),
                        QuestionOption(
                            id = "c",
                            label = "C",
                            text = "老师没教好",
                            isSelected = true,
                        ),
                        QuestionOption(
                            id = "d",
                            label = "D",
                            text = "我不够努力",
                            isSelected = false,
                        )
                    ),
                ),
                TalkWaitQuestionCardUiState(
                    id = "q2",
                    questionText = "2. 您的孩子会出现下列行为，并且这些行为已经严重影响孩子或别人的生活了吗？比如经常与他人争吵，自伤或他伤、物质成瘾或网络成瘾？",
                    options = listOf(
                        QuestionOption(
                            id = "a",
                            label = "A",
                            text = "有",
                            isSelected = false,
                        ),
                        QuestionOption(
                            id = "b",
                            label = "B",
                            text = "没有",
                            isSelected = true,
                        )
                    ),
                ),
                TalkWaitQuestionCardUiState(
                    id = "q3",
                    questionText = "3. 您是否经常通过语言或行动向孩子表达积极情感，如夸ta\"真棒、真厉害、做得好\"？每天大概有几次这种积极的情感表达？",
                    options = listOf(
                        QuestionOption(
                            id = "a",
                            label = "A",
                            text = "不表达",
                            isSelected = false,
                        ),
                        QuestionOption(
                            id = "b",
                            label = "B",
                            text = "偶尔",
                            isSelected = false,
                        ),
                        QuestionOption(
                            id = "c",
                            label = "C",
                            text = "每天都夸几次",
                            isSelected = true,
                        ),
                        QuestionOption(
                            id = "d",
                            label = "D",
                            text = "每天夸很多次（5次以上）",
                            isSelected = false,
                        )
                    ),
                )
            ),
            submitEnabled = true,
            onOptionSelected = { _, _ ->
            },
        )
    }
