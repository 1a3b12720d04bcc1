/*
 * Draws one course card from a HealingPlanListResponse.CourseItem: a 68dp header with a background
 * image, the course title and the class name, and below it one row per chapter. HealingCourseItem
 * passes the course-level courseType and title down to CourseChapterItem for each chapter.
 * CourseChapterItem works out the type tag, status dot colour, status text, button label and shown
 * title from the chapter's fields alone. The row and its button both forward the same
 * onChapterClick with that chapter, and nothing happens when the callback is null. The preview
 * renders a sample built by createSampleCourseItem.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_resource.ComposeColors

/**
 * 课程项组件
 * 包含课程封面、课程信息和课程章节列表
 */
@Composable
fun HealingCourseItem(
    course: HealingPlanListResponse.CourseItem,
    modifier: Modifier = Modifier,
    onChapterClick: ((HealingPlanListResponse.CourseItem.ChapterItem) -> Unit)? = null
) {
    // The header and the chapter column are siblings in one Box clipped to 8dp corners, so they
    // sit on top of each other unless the column is pushed down.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
    ) {
        // The 68dp height must match the padding(top = 68.dp) on the chapter column below, or
        // chapters will overlap the header or leave a gap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
        ) {
            // FillBounds stretches the drawable to the header's exact size and ignores its aspect
            // ratio.
            AsyncImage(
                model = R.drawable.service_healing_course_bg,
                contentDescription = "课程背景",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize()
            )

            // A null title or class name still renders an empty Text, so the two-line block keeps
            // its spacing in the bottom-start corner.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // 课程标题（加粗、字号16）
                Text(
                    text = course.courseTitle ?: "",
                    color = Color(0xFF005446),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // 班级名称（Medium、字号12）
                Text(
                    text = course.className ?: "",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // If chapters is null or empty, only the header shows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 68.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 课程章节列表
            course.chapters?.forEach { chapter ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 72.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                ) {
                    // Each row gets the course type and title because the chapter's displayed
                    // title may fall back to, or depend on, them.
                    CourseChapterItem(
                        courseType = course.courseType,
                        chapter = chapter,
                        courseTitle = course.courseTitle ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        onChapterClick = onChapterClick
                    )
                }
            }
        }
    }
}

/**
 * 课程章节项组件
 * 显示章节类型标签、名称、学习状态和操作按钮
 */
@Composable
fun CourseChapterItem(
    courseType: Int,
    chapter: HealingPlanListResponse.CourseItem.ChapterItem,
    courseTitle: String,
    modifier: Modifier = Modifier,
    onChapterClick: ((HealingPlanListResponse.CourseItem.ChapterItem) -> Unit)? = null
) {
    val vodType = chapter.vodType
    // A null or unlisted vodType falls through to the generic section label.
    val typeLabel = when (vodType) {
        "video" -> "视频"
        "audio" -> "音频"
        "live" -> "直播"
        "text" -> "图文"
        "paper" -> "量表"
        "homework" -> "作业"
        "file" -> "文档"
        "poll" -> "问卷"
        else -> "小节类型"
    }

    val isLive = vodType == "live"
    // Live chapters take their colour from the string liveStatus and other chapters from the Int
    // learnStatus. Live values "1", "2" and "3", or learn values 1 and 2, use the secondary text
    // colour. Anything else, null included, uses grey 0xFF72767E. So liveStatus "3" gets the
    // highlighted dot even though its text falls into the ended branch.
    val statusColor = if (isLive) {
        when (chapter.liveStatus) {
            "1", "2", "3" -> ComposeColors.gxTextSecondColor
            else -> Color(0xFF72767E)
        }
    } else {
        when (chapter.learnStatus) {
            1,2 -> ComposeColors.gxTextSecondColor
            else -> Color(0xFF72767E)
        }
    }

    val statusText = if (isLive) {
        val status = when (chapter.liveStatus) {
            "0" -> "预约中"
            "1" -> "直播中"
            "2" -> "已结束"
            else -> "已结束"
        }
        // The start time is appended, after a space, only in the "0" state and only when liveStime
        // is non-empty. For example, "0" with "14:00" gives "预约中 14:00".
        val timeStr = if (!chapter.liveStime.isNullOrEmpty() && chapter.liveStatus == "0") {
            " ${chapter.liveStime}"
        } else ""
        "$status$timeStr"
    } else {
        // A null or unlisted learnStatus shows the same text as 0.
        when (chapter.learnStatus) {
            0 -> "未学习"
            // A null learnRate prints as 0, so the text reads "进度0%".
            1 -> "进度${chapter.learnRate ?: 0}%"
            2 -> "已完成"
            else -> "未学习"
        }
    }

    // Live chapters switch label on liveStatus "0". Poll, homework and paper switch to the view
    // label only when learnStatus is exactly 2. Every other type always shows the learn label.
    val buttonText = when (vodType) {
        "live" -> {
            if (chapter.liveStatus == "0") "去预约" else "去学习"
        }

        "poll" -> {
            if (chapter.learnStatus == 2) "去查看" else "去填写"
        }

        "homework" -> {
            if (chapter.learnStatus == 2) "去查看" else "去练习"
        }

        "paper" -> {
            if (chapter.learnStatus == 2) "去查看" else "去测评"
        }

        else -> {
            "去学习"
        }
    }

    // liveName is used only when courseType is 2 and the chapter is live; otherwise chapterTitle
    // is used, and either one falls back to the course title when null. In the sample, chapter 3
    // meets both conditions and shows "注意力训练直播课".
    val displayTitle = if (courseType == 2 && vodType == "live") {
        chapter.liveName ?: courseTitle
    } else {
        chapter.chapterTitle ?: courseTitle
    }
    // With no callback, clickable is disabled, so the row shows no ripple. The button's lambda
    // then calls nothing.
    Row(
        modifier = modifier.clickable(enabled = onChapterClick != null) {
            onChapterClick?.invoke(chapter)
        },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左侧：小节信息列表
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Tag(typeLabel)
                // weight(1f) with maxLines = 1 keeps a long title on one line beside the tag
                // instead of squeezing it.
                Text(
                    text = displayTitle,
                    color = ComposeColors.gxTextPrimaryColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The 4dp dot is the only element that uses statusColor; the status text keeps the
                // secondary colour.
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(statusColor)
                )
                Text(
                    text = statusText,
                    color = ComposeColors.gxTextSecondColor,
                    fontSize = 14.sp
                )
            }
        }

        // Pressing the button calls the same callback with the same chapter as tapping the row.
        ActionButton(
            text = buttonText,
            onClick = { onChapterClick?.invoke(chapter) }
        )
    }
}

/**
 * The preview background colour gives contrast against the card's white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
fun HealingCourseItemPreview() {
    AppTheme {
        // remember keeps the sample course across recompositions. No onChapterClick is passed, so
        // the preview rows are not clickable.
        val course = remember { createSampleCourseItem() }
        HealingCourseItem(course = course)
    }
}

/**
 * The chapters cover video, audio, live and homework, which exercise the label, status and button
 * branches above.
 */
internal fun createSampleCourseItem(): HealingPlanListResponse.CourseItem {
    // ChapterItem is built with positional arguments, so each value lands by its place in the
    // constructor's parameter order; reordering those parameters would silently shift these
    // values.
    val chapters = listOf(
        HealingPlanListResponse.CourseItem.ChapterItem(
            1,
            "第一章：注意力基础训练",
            1,
            1,
            0,
            80,
            null,
            null,
            2,
            0,
            "video",
            null, null, null, null, null, null, null, null, null, null, null, null
        ),
        HealingPlanListResponse.CourseItem.ChapterItem(
            2,
            "第二章：专注力提升",
            1,
            2,
            0,
            0,
            null,
            null,
            0,
            0,
            "audio",
            null, null, null, null, null, null, null, null, null, null, null, null
        ),
        HealingPlanListResponse.CourseItem.ChapterItem(
            3,
            "第三章：直播课程",
            3,
            4,
            0,
            0,
            null,
            null,
            0,
            0,
            "live",
            null,
            null,
            "注意力训练直播课",
            1001,
            "14:00",
            "15:00",
            null, null, null, null, null, null
        ),
        HealingPlanListResponse.CourseItem.ChapterItem(
            4,
            "第四章：作业练习",
            2,
            3,
            0,
            100,
            null,
            null,
            1,
            0,
            "homework",
            null, null, null, null, null, null, null, null, null, null, null, null
        )
    )

    // CourseItem uses named arguments, and courseType = 2 is what lets the live chapter show its
    // liveName.
    return HealingPlanListResponse.CourseItem(
        courseId = 1,
        courseType = 2,
        className = "ADHD 注意力训练班",
        classId = 101,
        studentId = 1001,
        userId = 2001,
        courseTitle = "注意力训练课程",
        chapters = chapters
    )
}
