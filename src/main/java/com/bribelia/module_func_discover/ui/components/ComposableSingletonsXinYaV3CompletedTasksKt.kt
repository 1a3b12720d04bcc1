/*
 * Renders a preview column with a bold caption followed by XinYaV3CompletedTasksSection. The
 * section is fed five hard-coded DailyTask.Task entries: one 学习, two 小考 and two 实战, the three
 * groups the caption names. The single stored lambda forwards to completedTasksComposable, which
 * builds the list on each composition. Two local counts feed the task fields, and the entries
 * cover both present and absent answers, set and unset explanations, and answer votes of 1 and 0.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_discover.data.models.DailyTask
import com.bribelia.module_func_discover.data.models.XinYaTaskAnswerContent

internal object ComposableSingletonsXinYaV3CompletedTasksKt {
    /**
     * Created once with the object; calling it runs completedTasksComposable, so every invocation
     * rebuilds the five tasks rather than reusing them.
     */
    @JvmField
    val completedTasksLambda: @Composable () -> Unit = {
        completedTasksComposable()
    }

    @Composable
    fun completedTasksComposable() {
        // failedCount is used only as the vote of the 题目三 and 肯定动机 answers, so those two carry
        // vote 0, while 题目二 has a literal vote of 1.
        val failedCount: Int = 0
        // submittedCount is written into completionDays of all five tasks, so each entry reports
        // 5; changing it alters every item at once.
        val submittedCount: Int = 5
        // Top arrangement and Start alignment stack the caption above the section, with both flush
        // to the leading edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caption's padding is 12 dp on start, top and end but 8 dp at the bottom, leaving
            // a smaller gap between it and the section than around its other edges.
            Text(
                text = "预览说明：家长端（学习/小考/实战）已完成列表",
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
                color = Color(0xFF121E29),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // All five entries share the same assignDate and leave id, childId, schoolId, status,
            // createdAt, expiringAt and type null; they differ in typeId, typeName, score and
            // answer. 学习 task 101 (score 10) and 实战 task 301 (score 30) have answer = null. 小考
            // tasks 201 and 202 (score 20 each) both hold answer text 错误 against correctAnswer 正确,
            // with vote 1 and 0 respectively, and only 202 sets an explanation. 实战 task 302 (score
            // 30) answers 做不到 against correctAnswer 已完成 with vote 0. Each task-level title repeats
            // its content.title, and options, imgUrl, isCorrected and shareCardUrls stay null
            // throughout. Scores total 10 + 20 + 20 + 30 + 30 = 110.
            XinYaV3CompletedTasksSection(
                tasks = listOf(
                    DailyTask.Task(
                        answer = null,
                        childId = null,
                        schoolId = null,
                        assignDate = "2026-03-28T10:00:00Z",
                        status = null,
                        createdAt = null,
                        completionDays = submittedCount,
                        expiringAt = null,
                        type = null,
                        content = DailyTask.Task.TaskContent(
                            hint = "熟记于心：不要对孩子玩手机的行为进行比较式羞辱。",
                            correctAnswer = null,
                            explanation = null,
                            imgUrl = null,
                            options = null,
                            title = "家长不要做",
                            isCorrected = null,
                            shareCardUrls = null
                        ),
                        typeId = 101,
                        score = 10,
                        typeName = "学习",
                        title = "家长不要做",
                        id = null
                    ),
                    DailyTask.Task(
                        answer = DailyTask.Task.Answer(
                            voice = XinYaTaskAnswerContent.Text(text = "错误"),
                            vote = 1,
                            vocabulary = null
                        ),
                        childId = null,
                        schoolId = null,
                        assignDate = "2026-03-28T10:00:00Z",
                        status = null,
                        createdAt = null,
                        completionDays = submittedCount,
                        expiringAt = null,
                        type = null,
                        content = DailyTask.Task.TaskContent(
                            hint = "题干占位：家长看见孩子玩手机时大声训斥是否正确？",
                            correctAnswer = "正确",
                            explanation = null,
                            imgUrl = null,
                            options = null,
                            title = "题目二",
                            isCorrected = null,
                            shareCardUrls = null
                        ),
                        typeId = 201,
                        score = 20,
                        typeName = "小考",
                        title = "题目二",
                        id = null
                    ),
                    DailyTask.Task(
                        answer = DailyTask.Task.Answer(
                            voice = XinYaTaskAnswerContent.Text(text = "错误"),
                            vote = failedCount,
                            vocabulary = null
                        ),
                        childId = null,
                        schoolId = null,
                        assignDate = "2026-03-28T10:00:00Z",
                        status = null,
                        createdAt = null,
                        completionDays = submittedCount,
                        expiringAt = null,
                        type = null,
                        content = DailyTask.Task.TaskContent(
                            hint = "题干占位。",
                            correctAnswer = "正确",
                            explanation = "问题解析：家长应该准确知道孩子的手机使用情况以便及时干预，并给孩子正确的引导",
                            imgUrl = null,
                            options = null,
                            title = "题目三",
                            isCorrected = null,
                            shareCardUrls = null
                        ),
                        typeId = 202,
                        score = 20,
                        typeName = "小考",
                        title = "题目三",
                        id = null
                    ),
                    DailyTask.Task(
                        answer = null,
                        childId = null,
                        schoolId = null,
                        assignDate = "2026-03-28T10:00:00Z",
                        status = null,
                        createdAt = null,
                        completionDays = submittedCount,
                        expiringAt = null,
                        type = null,
                        content = DailyTask.Task.TaskContent(
                            hint = "观察孩子每天玩手机的时长、戒断反应等。",
                            correctAnswer = null,
                            explanation = null,
                            imgUrl = null,
                            options = null,
                            title = "客观了解孩子成瘾程度",
                            isCorrected = null,
                            shareCardUrls = null
                        ),
                        typeId = 301,
                        score = 30,
                        typeName = "实战",
                        title = "客观了解孩子成瘾程度",
                        id = null
                    ),
                    DailyTask.Task(
                        answer = DailyTask.Task.Answer(
                            voice = XinYaTaskAnswerContent.Text(text = "做不到"),
                            vote = failedCount,
                            vocabulary = null
                        ),
                        childId = null,
                        schoolId = null,
                        assignDate = "2026-03-28T10:00:00Z",
                        status = null,
                        createdAt = null,
                        completionDays = submittedCount,
                        expiringAt = null,
                        type = null,
                        content = DailyTask.Task.TaskContent(
                            hint = "承认游戏带来的积极价值。",
                            correctAnswer = "已完成",
                            explanation = null,
                            imgUrl = null,
                            options = null,
                            title = "肯定动机",
                            isCorrected = null,
                            shareCardUrls = null
                        ),
                        typeId = 302,
                        score = 30,
                        typeName = "实战",
                        title = "肯定动机",
                        id = null
                    )
                )
            )
        }
    }
}
