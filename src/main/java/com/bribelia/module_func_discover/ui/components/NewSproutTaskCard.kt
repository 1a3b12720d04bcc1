/*
 * Renders a task card with a progress header, a list of grouped tasks or a single pending task,
 * and chained animations for completed tasks and reward hints. The parent passes completedTaskId,
 * earnedPoints and hint. Local state (taskState, pointsState, overCheckState, pointsAnimTaskId)
 * drives an overlay on top of the card and a row that slides out. A completion first plays either
 * the points flight or the over-check banner. When that finishes, the completed id goes into
 * pointsAnimTaskId, which starts the slide-out, and its end calls onFlyOutDone. Task rows report
 * their root positions through callbacks, and the overlays turn these into card-local offsets by
 * subtracting the card's own root position.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_discover.data.models.NewBudLoginBean
import com.bribelia.module_func_discover.data.models.NewBudTaskGroupBean
import com.bribelia.module_func_discover.ui.viewmodels.NewBudVisitRewardAnimationHint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/** 任务卡片当前播放的覆盖动画：无、积分飞入、超额打卡 */
private enum class TaskAnimationState { NONE, OVER_CHECK, POINTS }

/** 任务行滑出动画时长（ms） */
private const val FLY_DURATION_MS = 560

/** 已完成任务行向左滑出的距离（px） */
private const val FLY_DISTANCE = 4000f

/** 滑出动画使用的加速曲线 */
private val ACCELERATE_EASING = CubicBezierEasing(0.42f, 0f, 1.0f, 1.0f)

/**
 * 新芽任务卡片。
 *
 * 显示：头像、标题、每日经验进度条、积分；渐变背景；任务分组列表（无分组时显示首个待办任务）；"全部任务"按钮。
 * 动画：
 * - 任务完成且有积分 → 积分从任务行飞向顶部积分 (points_fly)，之后任务行向左滑出
 * - 任务完成无积分或收到 hint → 超额打卡文字上浮淡出 (over_check_fly)
 */
@Composable
fun NewSproutTaskCard(
    modifier: Modifier = Modifier,
    title: String = "今日目标",
    subtitle: String = "自我关怀",
    points: Int = 0,
    limit: Int = 0,
    total: Int = 0,
    groups: List<NewBudTaskGroupBean?>? = null,
    pendingTask: NewBudLoginBean.NewBud.FirstPendingTask? = null,
    completedTaskId: String? = null,
    earnedPoints: Int = 0,
    hint: NewBudVisitRewardAnimationHint? = null,
    onTaskSelected: (String) -> Unit = { },
    onTaskOpened: (String) -> Unit = { },
    onTodoClick: () -> Unit = { },
    onTaskClick: () -> Unit = { },
    onPointsFlyDone: () -> Unit = { },
    onOverCheckFlyDone: (String) -> Unit = { },
    onFlyOutDone: (String?) -> Unit = { }
) {
    // Chooses which overlay is composed. It is set before the target fraction changes and set back
    // to NONE in the finish listeners, which hides the overlay at once even while the fraction
    // animates back.
    var taskState by remember { mutableStateOf(TaskAnimationState.NONE) }
    // Non-null only on the hint path. The over-check finish listener uses it to tell a hint banner
    // from a completion without points, and the completion effect clears it.
    var pendingTaskId by remember { mutableStateOf<String?>(null) }
    // Text of the banner. A hint replaces it, and it returns to the default text after a hint
    // banner finishes.
    var pendingBanner by remember { mutableStateOf("超额打卡") }
    // Root position of the header's points row. It is the end point of the points flight and the
    // anchor of the banner. Offset.Zero is treated as not yet measured and suppresses both
    // overlays.
    var endOffset by remember { mutableStateOf(Offset.Zero) }
    // Maps a task id to the root position of that row's points badge. It is filled only for rows
    // whose points are above zero, and the points flight starts from the entry for
    // completedTaskId.
    val pointsPositions: SnapshotStateMap<String, Offset> = remember { mutableStateMapOf() }
    // Maps a task id to the root position of that row's finish button.
    val rewardPositions: SnapshotStateMap<String, Offset> = remember { mutableStateMapOf() }
    // Root position of the outer Box, subtracted from root positions so overlay offsets are
    // relative to the card. Example: a badge at root (300, 500) in a card at root (0, 200) is
    // drawn at local (300, 300).
    var startOffset by remember { mutableStateOf(Offset.Zero) }

    // 需要向左滑出的已完成任务 id
    var pointsAnimTaskId by remember { mutableStateOf<String?>(null) }
    // 任务行滑出的水平位移
    val frameAnim = remember { Animatable(0f) }

    // 滑出动画：pointsAnimTaskId 变化时触发，结束后通知外部并复位
    LaunchedEffect(pointsAnimTaskId) {
        // Setting the id back to null at the end relaunches this effect, which then returns here
        // without animating.
        val taskId = pointsAnimTaskId ?: return@LaunchedEffect
        // Starting from 0 makes each slide-out begin at the row's resting place, even if an
        // earlier run left the value elsewhere.
        frameAnim.snapTo(0f)
        try {
            // Moves the row left by FLY_DISTANCE px over FLY_DURATION_MS with an accelerating
            // curve. The row reads frameAnim.value inside graphicsLayer, so only drawing changes,
            // not layout.
            frameAnim.animateTo(-FLY_DISTANCE, tween(FLY_DURATION_MS, easing = ACCELERATE_EASING))
        } catch (e: CancellationException) {
            // On cancellation (the key changes or the card leaves composition), the offset and id
            // are reset so no row stays shifted. The exception is then rethrown so the coroutine
            // still ends as cancelled.
            frameAnim.snapTo(0f)
            pointsAnimTaskId = null
            throw e
        }
        // The parent is told before the id is cleared and the offset reset, so the row stays off
        // to the left until after the callback.
        onFlyOutDone(taskId)
        pointsAnimTaskId = null
        frameAnim.snapTo(0f)
    }

    // Target fraction of the points flight: 0 at rest and 1 while flying.
    var pointsState by remember { mutableFloatStateOf(0f) }
    // 超额打卡动画的目标进度
    var overCheckState by remember { mutableFloatStateOf(0f) }

    // 在分组任务与首个待办任务中查找刚完成的任务
    val matchTask = remember(groups, completedTaskId) {
        (groups ?: emptyList()).asSequence()
            .flatMap { (it?.tasks ?: emptyList()).asSequence() }
            .find { it?.id?.toString() == completedTaskId }
    }
    // pendingTask.id is compared directly, while group task ids are compared through toString().
    val matchPendingTask = remember(completedTaskId, pendingTask) {
        if (pendingTask?.id == completedTaskId) pendingTask else null
    }
    // The null check is needed because a group task with a null id would match a null
    // completedTaskId in matchTask. The effect below is keyed on this Boolean, so it re-runs only
    // when the value flips. A new completedTaskId while it stays true does not restart an
    // animation.
    val hasCompletedTask = completedTaskId != null && (matchTask != null || matchPendingTask != null)

    // 超额打卡：由外部 hint 触发
    LaunchedEffect(hint?.taskId, hint?.bannerText) {
        // Keyed on taskId and bannerText, so a repeated hint with the same values does not replay.
        // A null hint does nothing.
        val h = hint ?: return@LaunchedEffect
        pendingTaskId = h.taskId
        pendingBanner = h.bannerText
        taskState = TaskAnimationState.OVER_CHECK
        // The short delay lets the overlay compose at fraction 0 before the target jumps to 1, so
        // the animation starts from its beginning.
        delay(50)
        overCheckState = 1f
    }

    // 任务完成：有积分时播放积分飞入动画，否则播放超额打卡动画
    LaunchedEffect(hasCompletedTask) {
        if (hasCompletedTask) {
            // Clearing the hint id sends the over-check finish listener down the completion branch
            // rather than to onOverCheckFlyDone.
            pendingTaskId = null
            // The choice depends on the earnedPoints parameter. The flight's label instead shows
            // the matched task's own points.
            if (earnedPoints > 0) {
                taskState = TaskAnimationState.POINTS
                delay(50)
                pointsState = 1f
            } else {
                // A completion without points reuses the banner with its default text.
                pendingBanner = "超额打卡"
                taskState = TaskAnimationState.OVER_CHECK
                delay(50)
                overCheckState = 1f
            }
        }
    }

    // 积分飞入动画（900ms）
    val pointsFly by animateFloatAsState(
        targetValue = pointsState,
        animationSpec = tween(900, easing = FastOutSlowInEasing),
        label = "points_fly",
        finishedListener = { value ->
            if (value == 1f) {
                // Hiding the overlay and resetting the target here means the 900 ms tween back to
                // 0 plays with nothing drawn. That return also ends, at 0, which the value check
                // ignores.
                taskState = TaskAnimationState.NONE
                pointsState = 0f
                if (completedTaskId != null) {
                    // Handing the id to pointsAnimTaskId starts the slide-out effect above, whose
                    // end calls onFlyOutDone(taskId).
                    pointsAnimTaskId = completedTaskId
                }
                onPointsFlyDone()
                if (completedTaskId == null) {
                    // With no completed id there is no row to slide, so the end of the fly-out is
                    // reported directly with null.
                    onFlyOutDone(null)
                }
            }
        }
    )

    // 超额打卡动画（1300ms），结束后复位状态
    val overCheckFly by animateFloatAsState(
        targetValue = overCheckState,
        animationSpec = if (overCheckState == 1f) tween(1300, easing = FastOutSlowInEasing) else snap<Float>(),
        label = "over_check_fly",
        finishedListener = { value ->
            if (value == 1f) {
                taskState = TaskAnimationState.NONE
                // The spec switches to snap() when the target is 0, so this reset returns the
                // value to 0 at once. The listener then sees 0 and does nothing.
                overCheckState = 0f
                // A non-null pendingTaskId means the banner came from a hint. Otherwise it came
                // from a completion without points, and it continues exactly like the end of the
                // points flight.
                val rewardTaskId = pendingTaskId
                if (rewardTaskId != null) {
                    // hint 触发的超额打卡
                    pendingTaskId = null
                    pendingBanner = "超额打卡"
                    // Only the hint path reports through onOverCheckFlyDone, with the hint's task
                    // id. The text is set back to the default for the next completion.
                    onOverCheckFlyDone(rewardTaskId)
                } else {
                    if (completedTaskId != null) {
                        pointsAnimTaskId = completedTaskId
                    }
                    onPointsFlyDone()
                    if (completedTaskId == null) {
                        onFlyOutDone(null)
                    }
                }
            }
        }
    )

    // The outer Box is the coordinate origin for both overlays. They are declared after the card
    // body, so they draw above it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coords ->
                val pos = coords.positionInRoot()
                // Updated on each placement, so the offsets stay right if the card moves, for
                // example while scrolling.
                startOffset = pos
            }
    ) {
        // ── 卡片主体 ─────────────────────────────────────────────
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFD9F4FF),
                            Color(0xFFCCF0FF)
                        )
                    )
                )
                .noRippleClickable { onTaskClick() }
        ) {
            // ── 标题行 ─────────────────────────────────────────────
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.drawable.xinya_avatar_task,
                    contentDescription = "企鹅头像",
                    modifier = Modifier.size(width = 44.dp, height = 54.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.colorFF121E29,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    NewSproutDailyExpProgressBar(Modifier.padding(end = 35.dp), points, limit)
                }
                // 积分位置作为积分飞入的终点
                Row(
                    modifier = Modifier.onGloballyPositioned { coords ->
                        endOffset = coords.positionInRoot()
                    },
                    verticalAlignment = Alignment.Bottom
                ) {
                    AsyncImage(
                        model = R.drawable.ic_xinya_score,
                        contentDescription = "积分图标",
                        modifier = Modifier.size(26.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = points.toString(),
                        color = Color(0xFF52B652),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // ── 任务列表 ─────────────────────────────────────
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // An empty list, or one holding only null groups, counts as no groups and falls
                // back to the single pending task.
                val validGroups = groups?.filterNotNull()?.takeIf { it.isNotEmpty() }
                if (validGroups != null) {
                    validGroups.forEachIndexed { idx, group ->
                        if (idx > 0) Spacer(modifier = Modifier.height(8.dp))
                        // 分组标题行
                        NewSproutTaskGroupHeader(
                            title = group.name.orEmpty(),
                            count = group.tasks?.size ?: 0
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // 任务行
                        (group.tasks ?: emptyList()).forEach { task ->
                            if (task != null) {
                                // This string key is used for the click callbacks, the position
                                // maps and the slide-out match.
                                val taskId = task.id?.toString() ?: ""
                                Column(
                                    modifier = if (pointsAnimTaskId != null && taskId == pointsAnimTaskId) {
                                        Modifier.graphicsLayer { translationX = frameAnim.value }
                                    } else {
                                        Modifier
                                    }
                                ) {
                                    // Group rows pass only the task. TaskItemRow takes each field
                                    // from the task first and uses pendingTask only when that
                                    // field is null.
                                    TaskItemRow(
                                        task = task,
                                        pendingTask = null,
                                        onTaskClick = { onTaskSelected(taskId) },
                                        onTodoClick = { onTaskOpened(taskId) },
                                        onTaskClickPosition = { pos ->
                                            pointsPositions[taskId] = pos
                                        },
                                        onTodoClickPosition = { pos ->
                                            rewardPositions[taskId] = pos
                                        }
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                            }
                        }
                    }
                } else if (pendingTask != null) {
                    // The pending task's id is used as the key directly, so completedTaskId must
                    // equal it exactly for the flight start and the slide-out to find this row.
                    val taskId = pendingTask.id
                    Box(
                        modifier = if (pointsAnimTaskId != null && taskId == pointsAnimTaskId) {
                            Modifier.graphicsLayer { translationX = frameAnim.value }
                        } else {
                            Modifier
                        }
                    ) {
                        TaskItemRow(
                            task = null,
                            pendingTask = pendingTask,
                            onTaskClick = { onTaskSelected(taskId) },
                            onTodoClick = { onTaskOpened(taskId) },
                            onTaskClickPosition = { pos ->
                                pointsPositions[taskId] = pos
                            },
                            onTodoClickPosition = { pos ->
                                rewardPositions[taskId] = pos
                            }
                        )
                    }
                }
            }

            // 全部任务按钮
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 12.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xCCFFFFFF))
                    .clickable { onTodoClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "全部任务",
                    color = Color(0xFF3CA4FF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // ── 积分飞入（覆盖在卡片上方）─────────────────────────────────
        // 从已完成任务的积分位置飞向顶部积分，同时缩小并在末段淡出
        val targetOffset = completedTaskId?.let { pointsPositions[it] } ?: Offset.Zero
        // The flight needs both end points measured. If the completed task has no badge position
        // (for example a task with zero points), nothing is drawn, but the animation still runs
        // and fires its callbacks.
        if (taskState == TaskAnimationState.POINTS) {
            val selfCenter = endOffset
            if (targetOffset != Offset.Zero && selfCenter != Offset.Zero) {
                val startX = startOffset.x
                val startY = startOffset.y
                // tx and ty move linearly, in card-local coordinates, from the badge to the header
                // points row. Example: badge at root (300, 500), header at (320, 230), card at (0,
                // 200); at fraction 0.5 this gives (310, 165).
                val tx = lerpFloat(targetOffset.x - startX, selfCenter.x - startX, pointsFly)
                val ty = lerpFloat(targetOffset.y - startY, selfCenter.y - startY, pointsFly)
                // Scale shrinks from 1 to 0.7. At fraction 0.5 it is 0.85.
                val scale = lerpFloat(1f, 0.7f, pointsFly)
                // Alpha stays 1 until fraction 0.8, then falls to 0 over the last fifth. At 0.9 it
                // is 0.5.
                val alpha = if (pointsFly > 0.8f)
                    lerpFloat(1f, 0f, (pointsFly - 0.8f) / 0.2f) else 1f

                Column(
                    modifier = Modifier
                        .offset { IntOffset(tx.toInt(), ty.toInt()) }
                        .graphicsLayer {
                            scaleX = scale; scaleY = scale; this.alpha = alpha
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(
                        R.drawable.ic_xinya_point, null,
                        Modifier.size(22.dp), contentScale = ContentScale.Fit
                    )
                    // Shows the matched group task's points, else the matched pending task's
                    // points, else 0.
                    Text("+${matchTask?.points ?: matchPendingTask?.points ?: 0}", color = Color(0xFF52B652),
                        fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }

        // ── 超额打卡文字：出现在顶部积分左侧，后半程上浮并缩小，末段淡出 ──
        if (taskState == TaskAnimationState.OVER_CHECK && endOffset != Offset.Zero) {
            // Only the header position is required here. The banner is placed in px relative to
            // it, and a card origin not yet measured counts as 0.
            val endX = endOffset.x
            val endY = endOffset.y
            val startX = startOffset.x
            val startY = startOffset.y
            // Places the banner 210 px left of the header points row, in card-local coordinates.
            val x = endX - startX - 210
            // y starts 18 px above the points row and rises by up to 100 px during the second
            // half. At fraction 0.75 it has risen 50 px.
            val y = endY - startY - 18f -
                (if (overCheckFly > 0.5f) (overCheckFly - 0.5f) / 0.5f else 0f) * 100f
            // Alpha stays 1 until 0.7, then fades to 0. At 0.85 it is 0.5.
            val fly1Alpha = if (overCheckFly > 0.7f)
                lerpFloat(1f, 0f, (overCheckFly - 0.7f) / 0.3f) else 1f
            // Scale goes from 1 to 0.9 over the second half. At 0.75 it is 0.95.
            val scale = if (overCheckFly > 0.5f)
                lerpFloat(1f, 0.9f, (overCheckFly - 0.5f) / 0.5f) else 1f

            Box(
                modifier = Modifier
                    .offset { IntOffset(x.toInt(), y.toInt()) }
                    .graphicsLayer {
                        scaleX = scale; scaleY = scale; alpha = fly1Alpha
                    }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                // Shows pendingBanner: the hint's text on the hint path, the default text
                // otherwise.
                Text(
                    text = pendingBanner,
                    color = Color(0xFF52B652),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * 分组标题：分组名与目标数量
 */
@Composable
private fun NewSproutTaskGroupHeader(
    title: String,
    count: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        // The weighted spacer pushes the count to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "${count}个目标",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 12.sp
        )
    }
}

/**
 * 单行任务
 * 左：图标 + 名称 + 描述
 * 右：积分（大于 0 时）+ 完成按钮
 */
@Composable
private fun TaskItemRow(
    task: NewBudTaskGroupBean.Task?,
    pendingTask: NewBudLoginBean.NewBud.FirstPendingTask?,
    onTaskClick: () -> Unit,
    onTodoClick: () -> Unit,
    onTaskClickPosition: (Offset) -> Unit = {},
    onTodoClickPosition: (Offset) -> Unit = {}
) {
    // Each field prefers the group task and falls back to the pending task. A missing name or
    // description becomes empty text.
    val title = (task?.name ?: pendingTask?.name).orEmpty()
    val desc = (task?.description ?: pendingTask?.description).orEmpty()
    // A group task supplies icon and a pending task supplies iconUrl. If both are null, AsyncImage
    // receives a null model.
    val icon = task?.icon ?: pendingTask?.iconUrl
    // Falls back to 0 when neither source has points, and 0 hides the points badge below.
    val points = task?.points ?: pendingTask?.points ?: 0

    // A tap on the row calls onTaskClick. The finish button below has its own handler, which calls
    // onTodoClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFFF6FCFF))
            .noRippleClickable { onTaskClick() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 任务图标 48dp
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = icon,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // 文字区
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.colorFF121E29,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = desc,
                color = Color(0xFF83898F),
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // 任务积分，位置作为积分飞入的起点
        if (points > 0) {
            // Reported on each placement, so the stored start of the flight follows the row. Rows
            // with zero points never report, so they have no entry in pointsPositions.
            Column(
                modifier = Modifier.onGloballyPositioned { coords ->
                    onTaskClickPosition(coords.positionInRoot())
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = R.drawable.ic_xinya_point,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(1.dp))
                Text(
                    text = "+$points",
                    color = Color(0xFF52B652),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        Spacer(modifier = Modifier.width(6.dp))

        // 完成按钮
        Box(
            modifier = Modifier
                .size(39.dp)
                .onGloballyPositioned { coords ->
                    onTodoClickPosition(coords.positionInRoot())
                }
                .noRippleClickable { onTodoClick() },
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = R.drawable.task_finish_flag,
                contentDescription = "完成",
                modifier = Modifier.size(39.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Linear interpolation without clamping, so a fraction outside 0..1 extrapolates. Example: start
 * 1, stop 0 and fraction 0.25 give 0.75.
 */
private fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    return start + fraction * (stop - start)
}

