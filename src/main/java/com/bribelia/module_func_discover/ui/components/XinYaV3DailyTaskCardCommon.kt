/*
 * Shared Compose pieces for daily task cards: a white rounded card scaffold with a title row, an
 * optional body and a footer supplied by the caller. Alongside it sit the title icon, the
 * growth-points badge, a two-answer quiz footer and a grouped section that stacks cards. Helper
 * functions turn a DailyTask.Task into display strings (a title with fallbacks, the body text and
 * trimmed options), and callers pass these into the scaffold's parameters. The section holds no
 * state; it renders the tasks it is given and shifts one matching card by a pixel offset from the
 * caller, so whatever drives that offset lives outside. Previews render the scaffold and the
 * section under two color schemes.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.google.gson.JsonArray
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.lightDefaultColorScheme
import com.eltetec.module_theme_mental.lightMentalColorScheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF3CA4FF
import com.eltetec.module_theme_mental.colorFFDFF0FF
import com.eltetec.module_theme_mental.colorFFEC6565
import com.eltetec.module_theme_mental.colorFFFFDFD8
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_discover.data.models.DailyTask

const val XINYA_DAILY_TASK_COMPLETED_TEXT = "已完成"

/** 成长分值绿色 */
val xinYaDailyTaskGrowthGreen = Color(0xFF52B652)

/** 负向提示红色 */
val xinYaDailyTaskNegativeRed = Color(0xFFFF5252)

/** 头像：与各页卡片标题 leading 插槽搭配 */
@Composable
internal fun XinYaV3DailyTaskTitleLeadingIcon(
    task: DailyTask.Task,
    large: Boolean = false
) {
    // Blank URLs are turned into null here, so an empty or whitespace-only titleIcon takes the
    // Spacer branch instead of asking the image loader for a blank model.
    val url = task.taskContent?.titleIcon?.takeIf { it.isNotBlank() }
    if (url != null) {
        // The large variant is a 48dp box with 17dp rounded corners, and the image fills it. The
        // small variant is a 20dp circle with a 16dp image centred inside, which leaves a 2dp ring
        // of empty space on each side.
        if (large) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(17.dp))
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(17.dp)),
                    contentScale = ContentScale.Fit
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit
                )
            }
        }
    } else {
        // The placeholder has the same size as the icon it replaces (48dp or 20dp), so the title
        // starts at the same x position whether or not the task has an icon.
        Spacer(modifier = if (large) Modifier.size(48.dp) else Modifier.size(20.dp))
    }
}

/** 标题行右侧绿色「+n」成长分值 */
@Composable
internal fun XinYaV3DailyTaskGrowthPointsRow(points: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The model is a drawable resource id rather than a URL, so the badge icon also goes
        // through the image loader. It is drawn at 18dp, slightly larger than the 16dp small title
        // icon.
        AsyncImage(
            model = R.drawable.ic_xinya_score,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.width(2.dp))
        // The plus sign is literal text placed before the number, so points = 5 is shown as "+5".
        Text(
            text = "+$points",
            color = xinYaDailyTaskGrowthGreen,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * 每日任务卡脚手架：标题行（图标、标题、分值）、正文与底栏。
 */
@Composable
internal fun XinYaV3DailyTaskCardScaffold(
    modifier: Modifier = Modifier,
    /** 标题左侧图标区域 */
    leadingIcon: @Composable () -> Unit,
    title: String,
    points: Int,
    bodyText: String,
    /** 标题行内、紧跟标题，位于分值左侧，须用 [RowScope] 挂在 Row 成员上 */
    headlineRowExtra: @Composable RowScope.() -> Unit = {},
    /** 分值区域在根布局中的位置回调 */
    onPositioned: ((Offset) -> Unit)? = null,
    /** 底栏内容 */
    footer: @Composable () -> Unit
) {
    // No shadow is drawn, so the card is set apart from its background only by the white fill and
    // the 16dp corners.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                leadingIcon()
                Spacer(Modifier.width(4.dp))
                // This inner row takes whatever width is left after the leading icon, the 4dp gap
                // and the points box. The trailing weighted Spacer absorbs the leftover width,
                // which keeps the title and headlineRowExtra packed to the left while the points
                // stay pinned to the right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The title is capped at two lines and is given no overflow setting, so a
                    // longer title is simply cut off at two lines.
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.colorFF121E29,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 2
                    )
                    headlineRowExtra()
                    Spacer(Modifier.weight(1f))
                }

                // 分值位于标题行右侧
                Box(
                    modifier = Modifier.onGloballyPositioned { coords ->
                        onPositioned?.invoke(coords.positionInRoot())
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    XinYaV3DailyTaskGrowthPointsRow(points = points)
                }
            }
            // The body and the 10dp gap above it are left out entirely when the text is blank.
            // Card height then goes straight from the title row to the footer gap. The 24dp start
            // padding equals the small 20dp leading icon plus the 4dp spacer, so with the default
            // icon the body lines up under the title text.
            if (bodyText.isNotBlank()) {
                Spacer(Modifier.height(10.dp))
                Text(
                    text = bodyText,
                    modifier = Modifier.padding(start = 24.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            }
            // This gap is always added, even when footer emits nothing, so a card with an empty
            // footer still ends with 10dp of space before the 16dp bottom padding.
            Spacer(Modifier.height(10.dp))
            footer()
        }
    }
}

/** 任务正文；为空白时返回空串 */
internal fun dailyTaskBodyText(task: DailyTask.Task): String =
    task.taskContent?.content?.takeIf { it.isNotBlank() }.orEmpty()

/** 标题回退：内容标题 → 任务标题 → 任务类型名 → fallback */
internal fun dailyTaskDisplayTitle(task: DailyTask.Task, fallback: String): String =
    task.taskContent?.title?.takeIf { it.isNotBlank() } ?: task.title?.takeIf { it.isNotBlank() } ?: task.taskTypeName?.takeIf { it.isNotBlank() }
    ?: fallback

/** 题库：从 [DailyTask.Task.taskContent] 的 options 读取去空白后的非空字符串，两项为标准对错文案顺序 */
internal fun DailyTask.Task.taskContentOptionsStrings(): List<String> =
    taskContent?.options?.mapNotNull { raw ->
        val t = raw?.trim()
        t?.takeIf { it.isNotEmpty() }
    } ?: emptyList()

/** 取 JSON 数组中字符串或数字元素，去空白后的非空文本 */
private fun stringsFromJsonArray(array: JsonArray): List<String> = buildList {
    // Only JSON primitives are looked at. Objects, arrays and JSON null are skipped, and booleans
    // give null below so they are skipped too. For example [" a ", 3, true, {}] gives ["a", "3"].
    for (i in 0 until array.size()) {
        val element = array.get(i)
        if (element.isJsonPrimitive) {
            val primitive = element.asJsonPrimitive
            val text = when {
                primitive.isString -> primitive.asString
                // Numbers are read as their string form, so a JSON 3 becomes "3" without any
                // formatting.
                primitive.isNumber -> primitive.asString
                else -> null
            }
            text?.trim()?.toString()?.takeIf { it.isNotEmpty() }?.let { add(it) }
        }
    }
}

/** 题库/课程核验：两枚待作答点击外观 */
@Composable
internal fun XinYaV3QuizOrPracticePendingFooter(
    options: List<String>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
    spacing: Dp = 16.dp,
    onAnswerLabel: (String) -> Unit
) {
    // The branch is picked only by list size. With two or more options, only the first two are
    // shown and any others are ignored. An empty list draws nothing and takes up no space.
    when {
        options.size >= 2 -> {
            // Both chips take weight 1f, so they split the width equally after the spacing. The
            // first is always styled as the correct answer and the second as the wrong one. Each
            // click passes the chip's own label string back, not an index.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top
            ) {
                XinYaV3PendingOptionChip(
                    modifier = Modifier.weight(1f),
                    correct = true,
                    label = options[0]
                ) { onAnswerLabel(options[0]) }
                XinYaV3PendingOptionChip(
                    modifier = Modifier.weight(1f),
                    correct = false,
                    label = options[1]
                ) { onAnswerLabel(options[1]) }
            }
        }
        options.isEmpty() -> Unit
        else -> {
            // With exactly one option, one full-width pill is shown instead. Its 41dp corner
            // radius on a 41dp height makes the ends fully round. Its label and click both use
            // options[0].
            Box(
                modifier = modifier
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth()
                    .height(41.dp)
                    .clip(RoundedCornerShape(41.dp))
                    .background(MaterialTheme.colorScheme.colorFFDFF0FF)
                    .noRippleClickable {
                        onAnswerLabel(options[0])
                    },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_task_checked),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = options[0],
                        color = MaterialTheme.colorScheme.colorFF3CA4FF,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

@Composable
private fun XinYaV3PendingOptionChip(
    modifier: Modifier = Modifier,
    correct: Boolean,
    label: String,
    onClick: () -> Unit
) {
    // The correct flag picks the background, the icon and the text color together, so the three
    // always match: blue with a check icon, or salmon and red with an error icon.
    val bg = if (correct) {
        MaterialTheme.colorScheme.colorFFDFF0FF
    } else {
        MaterialTheme.colorScheme.colorFFFFDFD8
    }
    val icon = if (correct) R.drawable.icon_task_checked else R.drawable.icon_task_error
    val textColor = if (correct) {
        MaterialTheme.colorScheme.colorFF3CA4FF
    } else {
        MaterialTheme.colorScheme.colorFFEC6565
    }
    // The 41dp corner radius rounds the ends into a pill at the chip's usual height. The vertical
    // padding is placed after the background, so it sits inside the colored area, and the chip
    // height is 12dp plus the content height plus 12dp.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(41.dp))
            .background(bg)
            .padding(vertical = 12.dp)
            .noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = label,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}


// ——— 预览：基础版脚手架 ———

@Preview(
    name = "DailyTaskCardScaffold · 心理",
    widthDp = 393,
    showBackground = true,
    backgroundColor = 0xFFD9F4FF
)
@Composable
private fun PreviewDailyTaskCardScaffoldMentalTheme() {
    // Both previews draw the same content, and only the color scheme passed to AppTheme differs,
    // so any difference between them comes from the theme colors.
    AppTheme(colorScheme = lightMentalColorScheme) {
        PreviewDailyTaskCardScaffoldContent()
    }
}

@Preview(
    name = "DailyTaskCardScaffold · 实验室",
    widthDp = 393,
    showBackground = true,
    backgroundColor = 0xFFD9F4FF
)
@Composable
private fun PreviewDailyTaskCardScaffoldLabTheme() {
    AppTheme(colorScheme = lightDefaultColorScheme) {
        PreviewDailyTaskCardScaffoldContent()
    }
}

@Composable
private fun PreviewDailyTaskCardScaffoldContent() {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The sample headlineRowExtra adds its own 4dp spacer because the scaffold puts nothing
        // between the title and the extra slot.
        XinYaV3DailyTaskCardScaffold(
            leadingIcon = {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(Color(0xFFE0E0E0), CircleShape)
                )
            },
            title = "标题与 headlineRowExtra 紧挨",
            points = 5,
            bodyText = "正文占位：用于检查与标题行的缩进与行高。",
            headlineRowExtra = {
                Spacer(Modifier.width(4.dp))
                Box(
                    Modifier
                        .size(20.dp)
                        .background(Color(0xFF2196F3), CircleShape)
                )
            },
            footer = {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(41.dp)
                        .background(Color(0xFFEEEEEE)),
                    contentAlignment = Alignment.Center
                ) {}
            }
        )
    }
}


// 预览用任务数据
private fun createDailyTask(id: Int, title: String) = DailyTask.Task(
    null, null, null, null, null, null, 5, null, null,
    DailyTask.Task.TaskContent(
        "今日请在课程内完成本节学习与练习，完成后点击「已学会」领取成长分。",
        null,
        null,
        null,
        null,
        title,
        null,
        null
    ),
    id, 10, null, null, null
)

/** 分组标题、任务数与任务卡列表；匹配 [animateOnCompletionTaskId] 的卡片按 [completionSlideXPx] 水平平移 */
@Composable
internal fun XinYaV3TaskBucketSection(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    tasks: List<DailyTask.Task>,
    horizontalPadding: Dp = 10.dp,
    spacing: Dp = 8.dp,
    animateOnCompletionTaskId: Int? = null,
    completionSlideXPx: Float = 0f,
    taskCard: @Composable (DailyTask.Task) -> Unit
) {
    // An empty list returns before anything is emitted, so the section takes up no space at all:
    // no header, no count and no bottom gap.
    if (tasks.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
    ) {
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = sectionTitle,
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            // The count is tasks.size, so it counts every card passed in. For example, two tasks
            // give "2个目标".
            Text(
                text = "${tasks.size}个目标",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
        Spacer(Modifier.height(8.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // Only a card whose taskId equals a non-null animateOnCompletionTaskId is shifted, and
            // every card with that id is shifted if ids repeat. The shift is in pixels, and
            // positive values move the card right. Because graphicsLayer translation does not
            // change layout, the other cards keep their places and the shifted card can be drawn
            // past the section's padding.
            tasks.forEach { task ->
                val itemModifier = if (animateOnCompletionTaskId != null && task.taskId == animateOnCompletionTaskId) {
                    Modifier.graphicsLayer { translationX = completionSlideXPx }
                } else Modifier
                Box(
                    modifier = itemModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    taskCard(task)
                }
            }
        }
        // This 16dp gap after the list separates one section from whatever comes after it.
        Spacer(Modifier.height(16.dp))
    }
}

@Preview(
    name = "TaskBucket + 学习卡 · 实验室",
    widthDp = 393,
    showBackground = true,
    backgroundColor = 0xFFD9F4FF
)
@Composable
private fun PreviewTaskBucketSectionLabTheme() {
    // The lab and mental previews share one content function, so only the color scheme differs.
    AppTheme(colorScheme = lightDefaultColorScheme) {
        PreviewTaskBucketSectionContent()
    }
}

@Preview(
    name = "TaskBucket + 学习卡 · 心理",
    widthDp = 393,
    showBackground = true,
    backgroundColor = 0xFFD9F4FF
)
@Composable
private fun PreviewTaskBucketSectionMentalTheme() {
    AppTheme(colorScheme = lightMentalColorScheme) {
        PreviewTaskBucketSectionContent()
    }
}

@Composable
private fun PreviewTaskBucketSectionContent() {
    // Horizontal padding and spacing keep their defaults here (10dp and 8dp), and no card is
    // shifted because no completion id is given.
    XinYaV3TaskBucketSection(
        sectionTitle = "学习任务",
        tasks = listOf(
            createDailyTask(1, "第一节｜认识情绪"),
            createDailyTask(2, "第二节｜放松练习")
        )
    ) { task ->
        XinYaV3DailyTaskCardScaffold(
            leadingIcon = { XinYaV3DailyTaskTitleLeadingIcon(task) },
            title = dailyTaskDisplayTitle(task, ""),
            points = 5,
            bodyText = dailyTaskBodyText(task),
            footer = {}
        )
    }
}
