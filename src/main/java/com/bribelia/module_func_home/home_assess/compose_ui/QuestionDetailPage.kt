/*
 * Builds a full-screen question flow: a header with a back icon, progress bar and counter, a
 * scrolling list for the current question group, and a bottom bar with previous and next or submit
 * controls. Question data comes from the view model's questionInfoState flow. The page keeps
 * answerMap and index in remembered state and passes the holders themselves to helper actions, so
 * every part reads the same current values. On each recomposition the bottom bar picks next or
 * submit from these two values. CustomRadioButton draws one of two image resources and forwards
 * taps to its caller.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import com.bribelia.module_resource.R

/**
 * Question page with back/next navigation and progress display. One question group is shown at a
 * time; answers are kept per group id and submitted through the view model.
 */
@Composable
fun QuestionDetailPage(
    viewModel: AnswerForViewModel,
    backBlock:() ->Unit,
    firstPreClickBlock: (String) -> Unit,
    lastSelectedId:MutableState<String>,
    questionAlbumTitle:MutableState<String>) {
    // collectAsState subscribes to the flow, so each new emission recomposes the page; the value
    // is nullable, which is why every use below goes through safe calls and fallbacks.
    val questionInfo = viewModel.questionInfoState.collectAsState().value
    // Answers keyed by question group id; the value is the chosen option id.
    val answerMap = remember { mutableStateMapOf<String, String>() }
    // Position of the current question group, starting at 0.
    val index = remember { mutableIntStateOf(0) }

    // All children are placed by constraints: the header hangs off the back icon, and the list is
    // stretched between the progress bar and the bottom bar.
    ConstraintLayout(
      modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFFF7F7F7))
    ) {
        // submitRef and nextRef claim the same spot at the bar's end, but only one of them is
        // composed at a time.
        val (backRef, progressRef, titleRef, listRef, bottomRef, preRef, nextRef, submitRef) = createRefs()
        // statusBarsPadding keeps the icon below the status bar; the progress bar and counter
        // center on it vertically, so the whole header row moves with it.
        AsyncImage(model = R.drawable.mr_icon_page_back_black,
            contentDescription = "back",
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(backRef) { start.linkTo(parent.start); top.linkTo(parent.top) }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { backBlock.invoke() }
                .size(44.dp),
            contentScale = ContentScale.Inside
        )
        // Counter runs two ahead of the index over the group count plus one (the list page is
        // question 1): with 4 groups, index 0 shows "2/5" and index 3 shows "5/5".
        Text(
            modifier = Modifier.constrainAs(titleRef) { end.linkTo(parent.end, margin = 16.dp); centerVerticallyTo(progressRef) },
            text = "${index.intValue + 2}/${(questionInfo?.questionGroupList?.size ?: 1) + 1}",
            color = colorResource(R.color.gx_text_primary_color),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal)
        // Its width fills the gap between the back icon's end and the counter's start less a 9dp
        // margin, so a longer counter text shortens the bar.
        LinearProgressIndicator(
            modifier = Modifier
                .constrainAs(progressRef) {
                    start.linkTo(backRef.end); end.linkTo(titleRef.start, margin = 9.dp); centerVerticallyTo(backRef)
                    width = Dimension.fillToConstraints
                }
                .height(8.dp),
            progress = ProgressFraction(index, questionInfo),
            trackColor = colorResource(R.color.mr_color_F3F3F3),
            color = colorResource(R.color.gx_btn_primary_color))
        // fillToConstraints gives the list exactly the height between header and bottom bar, so
        // long content scrolls inside it instead of running under the buttons.
        LazyColumn(modifier = Modifier
            .constrainAs(listRef) {
                top.linkTo(progressRef.bottom); bottom.linkTo(bottomRef.top)
                height = Dimension.fillToConstraints
            }) {
            // Until question data arrives, the list stays empty.
            if (questionInfo?.questionGroupList.isNullOrEmpty()) return@LazyColumn
            // The helper receives the index and answerMap holders, not their current values, so it
            // works on the same state that the counter and bottom bar read.
            val content = QuestionItemContent(questionInfo, index, answerMap)
            // The whole group is emitted as one lazy item.
            item { content.invoke(this) }
        }
        // White 68dp bar pinned to the bottom; its ref anchors the list's lower edge and the
        // previous, next and submit controls.
        Box(modifier = Modifier
            .constrainAs(bottomRef) { bottom.linkTo(parent.bottom) }
            .fillMaxWidth()
            .height(68.dp)
            .background(Color.White))
        // The previous control is always composed; what a tap does is decided inside
        // BackClickAction from the current index.
        Row(modifier = Modifier
            .constrainAs(preRef) { start.linkTo(bottomRef.start, margin = 16.dp); centerVerticallyTo(bottomRef) }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                // On the first question, "previous" goes back to the list with the selected id.
                onClick = BackClickAction(index, firstPreClickBlock, lastSelectedId)
            ), verticalAlignment = Alignment.CenterVertically) {
            // The same drawable is rotated 180 degrees here and left unrotated for next, so the
            // two arrows face opposite ways.
            AsyncImage(model = com.bribelia.module_func_home.R.drawable.home_ic_left,
                contentDescription = "left",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(180f),
                contentScale = ContentScale.Crop
            )
            Text(modifier = Modifier.padding(start = 9.dp, bottom = 1.5.dp),
                text = "上一题",
                color = colorResource(R.color.gx_text_primary_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold)
        }
        val groupList = questionInfo?.questionGroupList
        val lastGroupId = groupList?.lastOrNull()?.id
        // Submit replaces "next" once the last group has an answer and is the one shown.
        if (!TextUtils.isEmpty(answerMap[lastGroupId.toString()]) && index.intValue + 1 == (groupList?.size ?: 1)) {
            // Both conditions must hold. With 4 groups, submit appears only at index 3 and only
            // after answerMap holds a non-empty value under the last group's id. At index 2 the
            // next control shows even if the last group is already answered. With no list, the
            // size falls back to 1, so index 0 meets the position check.
            Box(modifier = Modifier
                .constrainAs(submitRef) { end.linkTo(bottomRef.end, margin = 16.dp); centerVerticallyTo(bottomRef) }
                .width(150.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(colorResource(R.color.gx_btn_primary_color))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    // The page closes once the answers are accepted.
                    onClick = SubmitClickAction(questionAlbumTitle, questionInfo, viewModel, answerMap, lastSelectedId, backBlock)
                )) {
                // Label text on the rounded submit button.
                Text(text = "提交",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold)
            }
        } else {
            // Composed whenever submit is not. This includes the last group before it is answered,
            // where the guard below makes a tap do nothing.
            Row(modifier = Modifier
                .constrainAs(nextRef) { end.linkTo(bottomRef.end, margin = 16.dp); centerVerticallyTo(bottomRef) }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    // Moves on only when the current group has an answer and a later one exists.
                    onClick = {
                        if (groupList != null && index.intValue + 1 < groupList.size) {
                            // The action is created at tap time and run at once; it uses the
                            // questionInfo captured in this composition. The guard keeps it from
                            // running past the end: with 4 groups at index 3, 4 < 4 fails.
                            NextQuestionAction(answerMap, questionInfo, index).invoke()
                        }
                    }
                ), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.padding(end = 9.dp, bottom = 1.5.dp),
                    text = "下一题",
                    color = colorResource(R.color.gx_text_primary_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold)
                AsyncImage(model = com.bribelia.module_func_home.R.drawable.home_ic_left,
                    contentDescription = "right",
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Draws selectedRes or unselectedRes depending on selected, in a square of the given size. Taps
 * call onClick with no click indication. The selection state lives with the caller.
 */
@Composable
fun CustomRadioButton(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    selectedRes: Int,
    unselectedRes: Int,
    size: Dp) {
    // Remembered so the same interaction source survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Choosing the resource at composition means a change to selected recomposes the button and
    // loads the other bitmap.
    val imageBitmap = ImageBitmap.imageResource(if (selected) selectedRes else unselectedRes)
    Box(
        modifier = modifier
            .size(size)
            .clickable(//清除波纹效果
                interactionSource = interactionSource,
                indication = null
            ) { onClick.invoke() }
    ) {
        // The bitmap is drawn at its own pixel size from the top-left corner, not scaled to size,
        // so it only fills the box when its dimensions match.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawImage(
                image = imageBitmap,
                topLeft = Offset.Zero
            )
        }
    }
}
