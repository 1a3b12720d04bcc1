/*
 * Draws a one-question-per-page questionnaire inside a ConstraintLayout scope held by
 * ConstraintLayoutContent: a back icon, a progress bar with a page counter, the question at
 * pageIndex, and a bottom bar with previous and next or submit controls. The holder carries state
 * owned by the caller: pageIndex picks the question, answerMap keys answers by question id string,
 * and answerState and isSubmitting are flags. Answers flow from the question item into answerMap,
 * and the next button moves on only when the current question has a non-empty answer. Once the
 * last question is answered on the last page, submit builds a QuestionList for answerViewModel and
 * calls onBackClick on success. The suppressed checks let this code reach ConstraintLayout members
 * that are not public, such as CompositionSource and LayoutSideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

// QuestionDetailPage 中 ConstraintLayout 内容所使用的状态
class ConstraintLayoutContent(
    val contentComposed: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val constraintScope: ConstraintLayoutScope,
    val eventsChannel: Channel<*>,
    val first: MutableState<*>,
    val second: MutableState<*>,
    val onBackClick: () -> Unit,
    val pageIndex: MutableIntState,
    val questionInfo: QuestionInfo?,
    val onPageChange: (Int) -> Unit,
    val answerState: MutableState<Boolean>,
    val answerMap: SnapshotStateMap<String, String>,
    val isSubmitting: MutableState<Boolean>,
    val answerViewModel: AnswerForViewModel
)

/**
 * Runs as the content of a ConstraintLayout: it marks the content as composed, resets the scope,
 * declares the children and their constraints, and then posts a side effect that passes the scope
 * on.
 */
@Composable
operator fun ConstraintLayoutContent.invoke() {
    contentComposed.value = Unit
    /**
     * Only the first composition moves the source from Unknown to Content, so a value already set
     * by the caller is kept.
     */
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    /**
     * Clears the scope so that the refs and constraints below start fresh on each recomposition.
     */
    constraintScope.reset()

    with(constraintScope) {
        // Eight refs are created, but next and submit are never placed in the same pass, so one of
        // those two refs is always left unused.
        val (
            topBar, progressBarRef, pageIndicator,
            contentColumnRef, bottomBarRef, prevButtonRef,
            nextButtonRef, submitButtonRef
        ) = constraintScope.createRefs()

        // Back icon, 44dp, at the parent's top start; a tap calls onBackClick with no ripple.
        AsyncImage(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onBackClick() }
                )
                .size(44.dp),
            model = R.drawable.mr_icon_page_back_black,
            contentDescription = "back",
            contentScale = ContentScale.Inside
        )

        // 页码指示器 - 显示题目序号
        Text(
            modifier = Modifier.constrainAs(pageIndicator) {
                // Centred vertically on the progress bar and pinned to the parent end. Its text is
                // (pageIndex + 2)/(size + 1), so with 3 groups index 0 shows "2/4"; a null list
                // counts as size 1.
                top.linkTo(progressBarRef.top)
                bottom.linkTo(progressBarRef.bottom)
                end.linkTo(parent.end)
            },
            text = "${pageIndex.intValue + 2}/${(questionInfo?.questionGroupList?.size ?: 1)+1}",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = colorResource(id = R.color.gx_text_primary_color)
        )

        // 进度条 - 根据当前页索引计算进度
        LinearProgressIndicator(
            modifier = Modifier
                .constrainAs(progressBarRef) {
                    // Stretches from the back icon's end to 9dp before the page indicator and is
                    // centred on the icon. The indicator links to this bar only vertically and the
                    // bar links to it only horizontally, so the two refs do not form a loop on one
                    // axis.
                    start.linkTo(topBar.end)
                    end.linkTo(pageIndicator.start, margin = 9.dp)
                    top.linkTo(topBar.top)
                    bottom.linkTo(topBar.bottom)
                    width = Dimension.fillToConstraints
                }
                .height(8.dp),
            progress = {
                val actualPageIndex = pageIndex.intValue

                val totalPages = questionInfo?.questionGroupList?.size ?: 1

                if (totalPages > 0) {
                    // 列表页算第1题，与页码指示器一致：(页索引 + 2) / (总页数 + 1)
                    // 例如：第1页(0) → 2/4，第2页(1) → 3/4，第3页(2) → 4/4
                    (actualPageIndex + 2f) / (totalPages + 1)
                } else {
                    // Reached only when questionGroupList is empty, because a null list already
                    // falls back to 1 page.
                    0f
                }
            },
            color = colorResource(id = R.color.gx_btn_primary_color),
            trackColor = colorResource(id = R.color.mr_color_F3F3F3)
        )

        // Fills the space below the progress bar down to the parent bottom, with the bar's
        // horizontal extent. The bottom bar is declared later, so it draws over the lowest 68dp.
        LazyColumn(
            modifier = Modifier
                .padding(bottom = 0.dp)
                .constrainAs(contentColumnRef) {
                    top.linkTo(progressBarRef.bottom)
                    start.linkTo(progressBarRef.start)
                    end.linkTo(progressBarRef.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
            content = {
                val currentPageIndex = pageIndex.intValue

                // 只显示当前页索引对应的question（一对一）
                val currentQuestion = questionInfo?.questionGroupList?.getOrNull(currentPageIndex)
                currentQuestion?.let { question ->
                    item {
                        // getOrNull gives null for an index past the list, and then the column
                        // shows no item.
                        val currentIndex = currentPageIndex
                        // The item reads its answer from answerMap and writes it back under
                        // questionId.toString(), the same key form the next and submit checks use;
                        // a missing answer reads as "".
                        QuestionDetailPageQuestionComposableItem(
                            question = question,
                            questionIndex = currentIndex,
                            answerState = { answerMap.getOrDefault(question.id.toString(), "") },
                            onAnswerChanged = { questionId, answer ->
                                answerMap[questionId.toString()] = answer
                            },
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        )

        // 底部导航栏背景 - 固定在底部
        Box(
            modifier = Modifier
                .constrainAs(bottomBarRef) {
                    // White bar 68dp high across the full width at the parent bottom; the buttons
                    // below centre on it.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(68.dp)
                .background(Color.White)
        )

        // 上一题按钮 - 左侧
        Row(
            modifier = Modifier
                .constrainAs(prevButtonRef) {
                    // Sits at the bottom bar's start, centred vertically on it.
                    top.linkTo(bottomBarRef.top)
                    bottom.linkTo(bottomBarRef.bottom)
                    start.linkTo(bottomBarRef.start)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        // 重置提交按钮状态
                        answerState.value = false
                        if (pageIndex.intValue > 0) {
                            // answerState is cleared on every tap, but the page steps back only
                            // from index 1 or higher, through onPageChange.
                            onPageChange(pageIndex.intValue - 1)
                        }
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same drawable as the next arrow, turned 180 degrees so it points back.
            AsyncImage(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
                    .rotate(180f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                        }
                    ),
                model = com.bribelia.module_func_home.R.drawable.home_ic_left,
                contentDescription = "left",
                contentScale = ContentScale.Crop
            )

            // Label "上一题", 9dp after the arrow.
            Text(
                text = "上一题",
                modifier = Modifier
                    .padding(
                        start = 9.dp,
                        bottom = 1.5.dp
                    )
                    .align(Alignment.CenterVertically),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.gx_text_primary_color)
            )
        }

        // 根据不同的情况显示不同的按钮：最后一题已作答且位于最后一页时显示提交按钮
        val id = questionInfo?.questionGroupList?.getOrNull((questionInfo.questionGroupList?.size ?: 1) - 1)?.id

        // Shows next unless the last page is open and the last question has a non-empty answer.
        // With 3 groups, index 1 shows next; index 2 shows submit only once the answer for group 2
        // is stored.
        if (TextUtils.isEmpty(answerMap.get(id.toString())) || pageIndex.intValue + 1 != (questionInfo?.questionGroupList?.size ?: 1)) {
            // 显示下一题按钮 - 右侧，不带背景颜色
            Row(
                modifier = Modifier
                    .constrainAs(nextButtonRef) {
                        // Pinned to the bottom bar's end, the same slot the submit button uses.
                        top.linkTo(bottomBarRef.top)
                        bottom.linkTo(bottomBarRef.bottom)
                        end.linkTo(bottomBarRef.end)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            val currentQuestionIndex = pageIndex.intValue

                            val currentQuestion =
                                questionInfo?.questionGroupList?.getOrNull(currentQuestionIndex)

                            currentQuestion?.let { question ->
                                // 当前题目已作答（answerMap 中有答案）才进入下一题
                                val alreadySaved =
                                    !TextUtils.isEmpty(answerMap[question.id.toString()])

                                // On the last page this button shows only while that page's answer
                                // is empty, so alreadySaved is false there and pageIndex never
                                // goes past the last index.
                                if (alreadySaved) {
                                    // Writes pageIndex directly, unlike the previous button, which
                                    // goes through onPageChange and also clears answerState.
                                    pageIndex.intValue = pageIndex.intValue + 1
                                }
                            }
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unrotated, the same drawable points forward.
                AsyncImage(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    model = com.bribelia.module_func_home.R.drawable.home_ic_left,
                    contentDescription = "left",
                    contentScale = ContentScale.Crop
                )

                // Label "下一题", 9dp after the arrow.
                Text(
                    text = "下一题",
                    modifier = Modifier
                        .padding(
                            start = 9.dp,
                            bottom = 1.5.dp
                        )
                        .align(Alignment.CenterVertically),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.gx_text_primary_color)
                )
            }
        } else {
            // 最后一页显示提交按钮
            Box(
                modifier = Modifier
                    .constrainAs(submitButtonRef) {
                        // A 150x40dp pill in the primary colour at the bottom bar's end.
                        top.linkTo(bottomBarRef.top)
                        bottom.linkTo(bottomBarRef.bottom)
                        end.linkTo(bottomBarRef.end)
                    }
                    .width(150.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(colorResource(id = R.color.gx_btn_primary_color))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            // 开始提交处理
                            isSubmitting.value = true

                            // 创建包含所有答案的 QuestionList 对象
                            val questionList: QuestionList = run {
                                // 创建完整的题目列表，包含所有题目
                                val allQuestions = questionInfo?.questionGroupList?.map { question ->
                                    QuestionInfo.QuestionGroup(
                                        id = question.id,
                                        questionGroup = question.questionGroup,
                                        title = question.title
                                    )
                                } ?: emptyList()

                                // 创建完整的答案列表，包含所有题目的答案
                                val allAnswers = questionInfo?.questionGroupList?.map { question ->
                                    // 从 answerMap 中获取用户选择的实际答案，如果没有则为空字符串
                                    answerMap[question.id.toString()] ?: ""
                                } ?: emptyList()

                                // Both lists follow questionGroupList order, so item[i] pairs with
                                // answer[i]. For example, groups with ids 5 and 7 and only 5
                                // answered give answer [a, ""].
                                QuestionList(
                                    item = allQuestions,
                                    answer = allAnswers
                                )
                            }

                            answerViewModel.submitQuestionWithAnswers(
                                questionList = questionList
                            ) { success, _ ->
                                // 提交完成，更新状态
                                isSubmitting.value = false

                                // isSubmitting is cleared on both outcomes; only success leaves
                                // the page, and a failure keeps answerMap and pageIndex as they
                                // are.
                                if (success) {
                                    // 提交成功，返回主页面
                                    onBackClick()
                                }
                            }
                        }
                    )
            ) {
                // Label "提交", in white and centred in the pill.
                Text(
                    text = "提交",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * SideEffect runs after each successful composition, so LayoutSideEffect gets the scope with
     * the constraints declared in this pass, together with the caller's first, second and
     * eventsChannel.
     */
    SideEffect(LayoutSideEffect(constraintScope, first, second, eventsChannel))
}
