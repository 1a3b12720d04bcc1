/*
 * Two previews of the task UI. One places a full-size task card, fed with sample buckets, inside a
 * padded scrolling column. The other builds record and completed task lists with
 * createTaskWithDefaults and stacks both sections over a rounded, two-color vertical gradient.
 * Children stack from the top-start, and every click handler is an empty lambda.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TaskCardPreview() {
    // Padding comes after verticalScroll, so the 12dp inset sits inside the scrolled content and
    // moves with it instead of staying fixed around the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        XinYaV3TaskCard(
            modifier = Modifier.fillMaxSize(),
            completed = 100,
            total = 35,
            buckets = getSampleBuckets(),
        )
    }
}

@Composable
fun TaskListPreview() {
    // Clip and background follow verticalScroll and padding, so the rounded gradient panel is
    // drawn on the inset, scrolling content rather than on the fixed viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(12.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFD9F4FF),
                        Color(0xFFCCF0FF),
                    ),
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both record tasks share the leading value 40. The first passes null as its third
        // argument, while the second passes a timestamp string and a userAnswer, so the section
        // gets one entry with these values and one without.
        val recordTasks = listOf(
            createTaskWithDefaults(
                40,
                "手机使用情况",
                null,
                "记录今天孩子手机使用情况",
                401,
            ),
            createTaskWithDefaults(
                40,
                "家长今日反思",
                "2026-04-01T10:00:00Z",
                "点击编辑记录今天的心得体会",
                402,
                userAnswer = "今天骂了孩子，觉得很内疚，以后一定要控制好自己的情绪，好好和孩子沟…",
            ),
        )

        // The empty onTaskClick makes taps do nothing in this preview.
        XinYaV3RecordTasksSection(
            tasks = recordTasks,
            onTaskClick = {},
        )

        // Each trailing number starts with the tens digit of its leading value: 10 gives 110, 20
        // gives 210 and 211, and 30 gives 310 and 311. The two 20 entries differ in errorCount and
        // errorAnswer, so each of those variants is rendered.
        val completedTasks = listOf(
            createTaskWithDefaults(
                10,
                "家长不要做",
                "2026-03-28T10:00:00Z",
                "熟记于心：不要对孩子玩手机的行为进行比较式羞辱。",
                110,
            ),
            createTaskWithDefaults(
                20,
                "题目二",
                "2026-03-28T10:00:00Z",
                "当看见孩子玩手机时，情绪上头训斥孩子，家长这样做是否正确？",
                210,
                userAnswer = "错误",
                errorCount = 1,
            ),
            createTaskWithDefaults(
                20,
                "题目三",
                "2026-03-28T10:00:00Z",
                "另一道情景判断题题干占位。",
                211,
                userAnswer = "错误",
                errorCount = 0,
                errorAnswer = "解析占位：正确做法是耐心沟通，避免贴标签式羞辱。",
            ),
            createTaskWithDefaults(
                30,
                "客观了解孩子成瘾程度",
                "2026-03-28T10:00:00Z",
                "观察孩子每天玩手机的时长、戒断反应、是否影响饮食、睡眠等",
                310,
            ),
            createTaskWithDefaults(
                30,
                "肯定动机",
                "2026-03-28T10:00:00Z",
                @Suppress("ktlint:standard:max-line-length")
                "承认游戏带来的积极价值。「游戏能给你带来成就感/放松/朋友，这很正常，也很重要。」",
                311,
                errorCount = 0,
            ),
        )

        XinYaV3CompletedTasksSection(
            tasks = completedTasks,
            onTaskClick = {},
        )
    }
}
