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
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import com.bribelia.module_resource.R

/**
 * Question page with back/next navigation and progress display. It collects answers per question
 * and submits them through the view model.
 */
@Composable
fun QuestionDetailPage(
    viewModel: AnswerForViewModel,
    backBlock:() ->Unit,
    firstPreClickBlock: (String) -> Unit,
    lastSelectedId:MutableState<String>,
    questionAlbumTitle:MutableState<String>) {
    val questionInfo = viewModel.questionInfoState.collectAsState().value
    // Answers keyed by question id. They live as long as this composition and are not reset when
    // questionInfo changes.
    val answerMap = remember { mutableStateMapOf<String, String>() }
    // Position of the current question in questionGroupList, starting at 0.
    val index = remember { mutableIntStateOf(0) }

    ConstraintLayout(
      modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFFF7F7F7))
    ) {
        val (backRef, progressRef, titleRef, listRef, bottomRef, preRef, nextRef, submitRef) = createRefs()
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
        // Counter runs two ahead of the index over the group count plus one. With 4 groups, index
        // 0 shows "2/5" and the last index (3) shows "5/5". A null list counts as 1 group, giving
        // "2/2".
        Text(
            modifier = Modifier.constrainAs(titleRef) { end.linkTo(parent.end); centerVerticallyTo(progressRef) },
            text = "${index.intValue + 2}/${(questionInfo?.questionGroupList?.size ?: 1) + 1}",
            color = colorResource(R.color.gx_text_primary_color),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal)
        // Uses the same ratio as the counter text, so the bar and the text stay in step. With 4
        // groups, index 0 gives 0.4 and index 3 gives 1.0.
        LinearProgressIndicator(
            modifier = Modifier
                .constrainAs(progressRef) { start.linkTo(backRef.end); end.linkTo(titleRef.start); centerVerticallyTo(backRef) }
                .height(8.dp),
            progress = { (index.intValue + 2).toFloat() / ((questionInfo?.questionGroupList?.size ?: 1) + 1) },
            trackColor = colorResource(R.color.mr_color_F3F3F3),
            color = colorResource(R.color.gx_btn_primary_color))
        LazyColumn(modifier = Modifier
            .padding(bottom = 0.dp)
            .constrainAs(listRef) { top.linkTo(progressRef.bottom) }) {
            // Until question data arrives, the list stays empty. collectAsState recomposes this
            // block when it does.
            val groupList = questionInfo?.questionGroupList ?: return@LazyColumn
            lazyViewSpacerItem(10)
            // Rows are keyed by questionUrl, or by position when it is null. Lazy list keys must
            // not repeat, so questionUrl values must be unique across the list.
            items(groupList.withIndex().toList(), { it.value?.questionUrl ?: it.index }) { indexValue ->
                val item = indexValue.value ?: return@items
                when (item.questionType) {
                    // Each answer is stored as "<kind>_<value>_<remark>", keyed by the question id
                    // as text. A later callback for the same question overwrites the earlier
                    // entry, so there is one entry per question.
                    5->{TextViewCompo(record = item){str->
                        answerMap[item.id.toString()] = "rating_${str}_${item.questionRemark}"
                        }
                    }
                    1->{OptionsCompo(record = item){str->
                        answerMap[item.id.toString()] = "select_${str}_${item.questionRemark}"
                    }
                    }
                    4->{MultiOptionsCompo(lastIndex=indexValue.index, record = item){str->
                        answerMap[item.id.toString()] = "multiselect_${str}_${item.questionRemark}"
                    }
                    }
                    // Short answers carry the typed value twice before the remark, unlike the
                    // other kinds.
                    3->{CustomViewCompo(lastIndex=indexValue.index, changeHeight = {}, record = item){str->
                        answerMap[item.id.toString()] = "short_${str}_${str}_${item.questionRemark}"
                    }
                    }
                    else->{ImageViewCompo(lastIndex=indexValue.index, record = item){str->
                        answerMap[item.id.toString()] = "picture_${str}_${item.questionRemark}"
                    }
                    }
                }
            }
        }
        Box(modifier = Modifier
            .constrainAs(bottomRef) { bottom.linkTo(parent.bottom) }
            .fillMaxWidth()
            .height(68.dp)
            .background(Color.White))
        Row(modifier = Modifier
            .constrainAs(preRef) { start.linkTo(bottomRef.start); centerVerticallyTo(bottomRef) }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // On the first question, "previous" leaves this page through the callback and
                // passes the last selected id. Otherwise it only steps the index back.
                if (index.intValue == 0) {
                    firstPreClickBlock.invoke(lastSelectedId.value)
                } else {
                    index.intValue = index.intValue - 1
                }
            }, verticalAlignment = Alignment.CenterVertically) {
            // Uses the same arrow drawable as "next", rotated 180 degrees to point back.
            AsyncImage(model = com.bribelia.module_func_home.R.drawable.home_ic_left,
                contentDescription = "left",
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
                    .rotate(180f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {},
                contentScale = ContentScale.Crop
            )
            Text(modifier = Modifier
                .padding(start = 9.dp, bottom = 1.5.dp)
                .align(Alignment.CenterVertically),
                text = "上一题",
                color = colorResource(R.color.gx_text_primary_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold)
        }
        // The submit button replaces "next" once the last question is answered and shown
        val lastGroupId = questionInfo?.questionGroupList?.get((questionInfo.questionGroupList?.size ?: 1) - 1)?.id
        // Submit appears only when the last group has a non-empty answer and the index sits on the
        // last position. Otherwise "next" is drawn in the same slot.
        if (!TextUtils.isEmpty(answerMap[lastGroupId.toString()]) && index.intValue+1==(questionInfo?.questionGroupList?.size ?: 1)){
            Box(modifier = Modifier
                .constrainAs(submitRef) { end.linkTo(bottomRef.end); centerVerticallyTo(bottomRef) }
                .width(150.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(colorResource(R.color.gx_btn_primary_color))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Submission stops here when checkAnswerNotCheck reports true for the
                    // collected answers.
                    if (checkAnswerNotCheck(answerMap)){
                        return@clickable
                    }
                    // The page closes only from the save callback, so backBlock runs after
                    // saveUserAnswers calls back.
                    viewModel.saveUserAnswers(submitAnswerData(answerMap)) {
                        backBlock.invoke()
                    }
                }) {
                Text(text = "提交",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold)
            }
        }else{
            Row(modifier = Modifier
                .constrainAs(nextRef) { end.linkTo(bottomRef.end); centerVerticallyTo(bottomRef) }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    val groupList = questionInfo?.questionGroupList ?: return@clickable
                    // Moves forward only when the current question has a non-empty answer and a
                    // later question exists. On the last question the tap does nothing.
                    if (!TextUtils.isEmpty(answerMap[groupList[index.intValue]?.id.toString()])
                        && index.intValue + 1 <= groupList.size - 1) {
                        index.intValue = index.intValue + 1
                    }
                }, verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(model = com.bribelia.module_func_home.R.drawable.home_ic_left,
                    contentDescription = "left",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Crop
                )
                Text(modifier = Modifier
                    .padding(start = 9.dp, bottom = 1.5.dp)
                    .align(Alignment.CenterVertically),
                    text = "下一题",
                    color = colorResource(R.color.gx_text_primary_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Radio button drawn from two image resources, with no ripple on tap. The caller owns the selected
 * state and flips it in onClick.
 */
@Composable
fun CustomRadioButton(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    selectedRes: Int,
    unselectedRes: Int,
    size: Dp) {
    val interactionSource = remember { MutableInteractionSource() }
    // The bitmap is drawn at its own pixel size from the top-left corner. It is not scaled to fit
    // `size`.
    val imageBitmap = ImageBitmap.imageResource(if (selected) selectedRes else unselectedRes)
    Box(
        modifier = modifier
            .size(size)
            .clickable(//清除波纹效果
                interactionSource = interactionSource,
                indication = null
            ) { onClick.invoke() }
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawImage(
                image = imageBitmap,
                topLeft = Offset.Zero
            )
        }
    }
}
