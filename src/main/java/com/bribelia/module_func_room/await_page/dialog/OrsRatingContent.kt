/*
 * Renders a full-height rating sheet where each question gets a 1–10 emoji slider, and only
 * submits once every question has a score. OrsRatingContent owns a state map of answers keyed by
 * question id, plus the skip-confirm flag. questionItem passes each stored value down to
 * ratingSlider and writes the user's pick back through onValueChange. Closing after any answer is
 * filled opens SkipOrsDialog, whose skip path records applyId with OrsSkipManager before
 * dismissing. On submit, each score becomes an OrsAnswer whose optionId is looked up from the
 * question's optionIds by that score.
 */
package com.bribelia.module_func_room.await_page.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF999999
import com.bribelia.module_func_room.helper.OrsSkipManager
import com.bribelia.module_resource.ComposeColors
import com.hjq.toast.Toaster
import kotlin.math.roundToInt

/**
 * ORS 评分主内容组件
 * 包含标题栏、提示文本、问题列表和提交按钮
 */
@Composable
fun OrsRatingContent(
    applyId: String,
    questions: List<OrsQuestion>,
    onDismiss: () -> Unit,
    onSubmit: (List<OrsAnswer>) -> Unit
) {
    // 存储每个问题的答案：questionId -> value (1-10)
    val selectedAnswers = remember { mutableStateMapOf<Int, Int?>() }
    // Set true only by the close button when at least one answer is non-null; both dialog
    // callbacks reset it to false.
    var showSkipConfirm by remember { mutableStateOf(false) }
    
    // 初始化答案状态
    questions.forEach { question ->
        if (!selectedAnswers.containsKey(question.id)) {
            // Seeds a null entry for each question id not yet in the map, so the all-null check on
            // close and the count on submit see every question. This runs on every recomposition,
            // but existing keys are skipped, so answers already picked survive. Questions that
            // share an id share one entry.
            selectedAnswers[question.id] = null
        }
    }
    
    // 跳过确认弹窗
    if (showSkipConfirm) {
        // Composed ahead of the sheet's Column while the flag is true. Skip clears the flag, marks
        // applyId as skipped and then dismisses. Continue only clears the flag, so the answers
        // picked so far stay in the map.
        SkipOrsDialog(
            onSkip = {
                showSkipConfirm = false
                // 标记为已跳过
                OrsSkipManager.markSkipped(applyId)
                onDismiss()
            },
            onContinue = {
                showSkipConfirm = false
            }
        )
    }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                Color.White,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        // 标题栏（点击关闭时显示确认弹窗）
        ratingHeader(
            title = "最近怎么样",
            onClose = {
                // 如果有任何填写，显示确认弹窗；否则直接关闭
                if (selectedAnswers.values.all { it == null }) {
                    // Because every question was seeded with null, all-null means nothing has been
                    // picked yet, so the sheet closes without asking. An empty question list also
                    // lands here.
                    onDismiss()
                } else {
                    // At least one score exists, so closing would lose input; the confirm dialog
                    // is shown on the next recomposition instead of dismissing.
                    showSkipConfirm = true
                }
            }
        )
        
        Spacer(modifier = Modifier.height(8.dp))
        
        // 提示文本
        Text(
            text = "花1分钟聊聊最近的状态，帮助咨询师更好的陪伴你。分数越低代表状况越不好，分数越高代表状况越好。",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.colorFF999999,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // 问题列表
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 问题列表容器
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        ComposeColors.mrColorF4F5F9,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // 问题列表
                questions.forEachIndexed { index, question ->
                    questionItem(
                        index = index + 1,
                        question = question,
                        selectedValue = selectedAnswers[question.id],
                        onValueChange = { value ->
                            // 只响应用户主动交互，保留点击和拖动填值，不设置自动填充默认值
                            selectedAnswers[question.id] = value
                        }
                    )
                    
                    // Adds the 32dp gap only between items, never after the last one.
                    if (index < questions.size - 1) {
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                }
            }
        }
        
        Spacer(modifier = Modifier.height(30.dp))
        
        // 提交按钮
        submitButton {
            // Counts filled entries in the map, then takes the rest from the question count.
            // Example: four questions with three scored gives answeredCount 3 and unansweredCount
            // 1, so the toast says one question is still waiting.
            val answeredCount = selectedAnswers.values.count { it != null }
            val unansweredCount = questions.size - answeredCount
            
            // Three outcomes. No answers gives an encouragement toast; some unanswered gives a
            // toast with the remaining count; only when every question is scored are answers built
            // and submitted.
            if (answeredCount == 0) {
                // 一个都没有填写 - 鼓励提示
                Toaster.showShort("还没有开始填写哦，试着滑动滑块吧～")
            } else if (unansweredCount > 0) {
                // 未填满 - 提示剩余数量
                Toaster.showShort("还有${unansweredCount}个问题等待你的分享~")
            } else {
                // 填满了才执行提交
                val answers = questions.map { question ->
                    val appValue = selectedAnswers[question.id] ?: 0
                    // appValue is the chosen score, 1–10; the fallback 0 applies only if an entry
                    // is null, which this branch is reached without. optionId comes from indexing
                    // question.optionIds with the score, and a null result becomes 0. For example,
                    // score 7 with no entry for 7 gives optionId 0.
                    OrsAnswer(
                        questionId = question.id,
                        score = appValue,
                        title = question.title,
                        description = question.description,
                        questionType = question.questionType,
                        optionId = question.optionIds[appValue] ?: 0
                    )
                }
                // Answers are passed in the same order as the questions list, not in the map's
                // order.
                onSubmit(answers)
            }
        }

        Spacer(modifier = Modifier.height(34.dp))
    }
}

/**
 * Preview with four sample questions that set only id and title, using the default applyId and
 * empty callbacks, wrapped in AppTheme.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun previewRatingContent() {
    val questions = listOf(
        OrsQuestion(
            id = 1,
            title = "我的身体感受和情绪状态良好"
        ),
        OrsQuestion(
            id = 2,
            title = "我与家人或亲密伴侣的关系融洽"
        ),
        OrsQuestion(
            id = 3,
            title = "我在工作/学校中的人际社交状态良好，和朋友的互动也顺畅"
        ),
        OrsQuestion(
            id = 4,
            title = "我对自己整体生活状态感到满意---"
        )
    )
    AppTheme {
        OrsRatingContent(
            applyId = "21",
            questions = questions,
            onDismiss = { },
            onSubmit = { }
        )
    }
}

/**
 * 自定义滑动条组件（1-10分，Emoji 反馈）
 * 支持点击选择和拖动选择
 */
@Composable
internal fun ratingSlider(
    value: Int?,
    onValueChange: (Int) -> Unit
) {
    // Density is captured here to turn the fixed 14dp horizontal inset into pixels, both for tap
    // mapping and for placing the thumb.
    val density = LocalDensity.current
    // 滑块位置比例（0 ~ 1 之间）
    var dragFraction by remember { mutableFloatStateOf(0.5f) }
    // 拖动过程中的临时分值，松手后清空
    var dragValue by remember { mutableStateOf<Int?>(null) }
    // 外部分值变化时同步滑块位置
    LaunchedEffect(value) {
        // Maps a score onto the track fraction as (value − 1) / 9, so 1 → 0, 5 → 4/9 ≈ 0.444, and
        // 10 → 1. Null parks the thumb at the centre, 0.5. The effect reruns only when value
        // changes.
        dragFraction = if (value == null) 0.5f else (value - 1) / 9f
    }
    // Inner track width in pixels, after removing both 14dp insets; it is 0 until the first
    // measure.
    var sliderWidth by remember { mutableFloatStateOf(0f) }
    
    // Prefers the in-progress drag score so the emoji and tick highlight follow the finger before
    // the parent has received a new value.
    val displayValue = dragValue ?: value
    // 计算点击位置对应的值 (1-10)
    fun calculateValueFromPosition(x: Float): Int {
        // Subtracts the left inset, divides by the inner width, clamps to 0..1, then scales to
        // 1..10 and rounds. Example: 14dp is 42px at density 3 and the inner width is 270px. A tap
        // at x = 177 gives 135 / 270 = 0.5, then 5.5, which roundToInt turns into 6.
        val horizontalPadding = with(density) { 14.dp.toPx() }
        val adjustedX = x - horizontalPadding
        val adjustedWidth = sliderWidth // 已经是扣除了 padding 的内部宽度（在 onSizeChanged 中统一处理完了）
        val fraction = (adjustedX / adjustedWidth).coerceIn(0f, 1f)
        return ((fraction * 9) + 1).roundToInt().coerceIn(1, 10)
    }
    
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // 滑动条区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp) // 给滑块留出上下空间
                .onSizeChanged { size ->
                    // 减去左右两边各 14.dp 的 padding
                    sliderWidth = size.width.toFloat() - with(density) { 14.dp.toPx() } * 2f
                }
                .pointerInput(Unit) {
                    // A tap reports the rounded score, but it moves the thumb to the raw,
                    // unsnapped tap fraction. The thumb snaps to the score's position only when
                    // the LaunchedEffect sees a changed value come back from the parent.
                    detectTapGestures(onTap = { offset ->
                        val newValue = calculateValueFromPosition(offset.x)
                        // 点击时滑块直接移动到点击位置
                        val hPadding = 14.dp.toPx()
                        dragFraction = ((offset.x - hPadding) / sliderWidth).coerceIn(0f, 1f)
                        onValueChange(newValue)
                    })
                }
                .pointerInput(Unit) {
                    // During a drag, each move consumes the pointer change and updates the
                    // fraction and the temporary dragValue, but the parent is not notified. On
                    // drag end, the fraction is snapped to the nearest score and reported, and
                    // dragValue is cleared. Example: fraction 0.6 → 6.4 → 6, so the fraction
                    // becomes 5/9 ≈ 0.556.
                    detectDragGestures(
                        onDragEnd = {
                            // 拖动结束时吸附到最近的整数分值并通知外部
                            val finalValue = (((dragFraction * 9) + 1).roundToInt()).coerceIn(1, 10)
                            dragFraction = (finalValue - 1) / 9f
                            onValueChange(finalValue)
                            dragValue = null
                        },
                        onDrag = { change, _ ->
                             change.consume()
                             val hPadding = 14.dp.toPx()
                             dragFraction = ((change.position.x - hPadding) / sliderWidth).coerceIn(0f, 1f)
                             dragValue = ((dragFraction * 9) + 1).roundToInt().coerceIn(1, 10)
                        }
                    )
                },
            contentAlignment = Alignment.CenterStart
        ) {
            // 背景条 (6dp Height)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 7.dp)
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(
                                Color(0xFF00D2AF),
                                Color(0xFF7ED957),
                                Color(0xFFFFD93D),
                                Color(0xFFFFB347),
                                Color(0xFFFF6B6B)
                            )
                        )
                    )
            )
            
            // 滑块：中心对齐当前位置，显示当前分值对应的表情
            val sliderSize = with(density) { 26.dp.toPx() }
            // Puts the thumb's centre on the point: left inset + width × fraction, minus half of
            // the 26dp thumb. At fraction 0, the left edge sits at 14dp − 13dp = 1dp.
            val sliderPosition = density.run { 14.dp.toPx() } + (sliderWidth * dragFraction) - (sliderSize / 2f)
            
            Box(
                modifier = Modifier.offset { 
                    // toInt truncates, so the thumb can sit up to one pixel left of the exact
                    // position.
                    IntOffset(
                        x = sliderPosition.toInt(),
                        y = 0
                    ) 
                }.size(26.dp),
                contentAlignment = Alignment.Center
            ) {
                val shownValue = displayValue
                // With no score yet, neither picked nor being dragged, the thumb shows the default
                // level image instead of a score emoji.
                val emojiRes = if (shownValue != null) getOrsEmoji(shownValue) else com.bribelia.module_func_room.R.drawable.ic_ors_level_default
                coil3.compose.AsyncImage(
                    model = emojiRes,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = androidx.compose.ui.layout.ContentScale.Fit
                )
            }
        }
        
        Spacer(modifier = Modifier.height(2.dp))

        // 刻度数字 - 放在滑块下方
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Ten 20dp labels spread with SpaceBetween under the track; the one equal to
            // displayValue turns bold and uses the primary colour, so it tracks live drags too.
            for (i in 1..10) {
                val isSel = (displayValue == i)
                Text(
                    text = i.toString(),
                    modifier = Modifier.width(20.dp),
                    color = if (isSel) ComposeColors.gxBtnPrimaryColor else ComposeColors.gxTextThirdColor,
                    fontSize = 12.sp,
                    fontWeight = if (isSel) FontWeight.Bold else FontWeight.Normal,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center
                )
            }
        }
    }
}

/**
 * Preview of the slider alone at score 5, which the LaunchedEffect places at fraction 4/9.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F5F9)
@Composable
private fun previewRatingSlider() {
    AppTheme {
        ratingSlider(
            value = 5,
            onValueChange = {}
        )
    }
}

/**
 * 提交按钮
 */
@Composable
private fun submitButton(
    onClick: () -> Unit
) {
    // The whole rounded pill is clickable and has no disabled state; every validation happens in
    // the caller's onClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(ComposeColors.gxBtnPrimaryColor)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "提交",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Maps scores to five emoji levels in pairs: 1–2, 3–4, 5–6, 7–8 and 9–10. Any other value,
 * including 0 or a negative number, falls back to the default image.
 */
fun getOrsEmoji(value: Int): Int {
    return when (value) {
        in 1..2 -> com.bribelia.module_func_room.R.drawable.ic_ors_level_1
        in 3..4 -> com.bribelia.module_func_room.R.drawable.ic_ors_level_2
        in 5..6 -> com.bribelia.module_func_room.R.drawable.ic_ors_level_3
        in 7..8 -> com.bribelia.module_func_room.R.drawable.ic_ors_level_4
        in 9..10 -> com.bribelia.module_func_room.R.drawable.ic_ors_level_5
        else -> com.bribelia.module_func_room.R.drawable.ic_ors_level_default
    }
}

/**
 * 标题栏（标题居中 + 右侧关闭按钮）
 */
@Composable
private fun ratingHeader(
    title: String,
    onClose: () -> Unit
) {
    // Centres the title across the full width and pins the close icon to the right edge, so the
    // title stays centred whatever the icon's width. The icon is clipped before clickable, so its
    // touch ripple is circular.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // 标题（居中）
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = ComposeColors.mrColor333333,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        
        // 关闭按钮（右侧）
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterEnd)
                .clip(CircleShape)
                .clickable { onClose() },
            tint = ComposeColors.mrColor333333
        )
    }

}

/**
 * 问题项（标题 + Emoji 评分滑动条）
 */
@Composable
private fun questionItem(
    index: Int,
    question: OrsQuestion,
    selectedValue: Int?,
    onValueChange: (Int) -> Unit
) {
    // index is the 1-based number shown before the title. The title takes the remaining width with
    // weight, so long titles wrap beside the number instead of under it.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // 问题标题
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "$index.",
                color = MaterialTheme.colorScheme.colorFF333333,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = question.title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.colorFF333333,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        
        // Emoji 评分滑动条
        Spacer(modifier = Modifier.height(14.dp))
        // Forwards the stored value and callback unchanged. The slider keeps its own drag state,
        // so this question's map entry changes only on a tap or at the end of a drag.
        ratingSlider(selectedValue, onValueChange)
    }
}
