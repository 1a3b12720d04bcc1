/*
 * Composes a question-list screen by placing children straight into a shared
 * ConstraintLayoutScope: a back icon, an empty centered title, a progress label and bar, a lazy
 * list of questions and a bottom bar with the label "下一题" ("next question"). It first marks
 * layoutReady and the composition source, then resets the scope, creates refs and lets each child
 * attach its constraints through constrainAs. Tapping a row runs a QuestionSelectAction that fills
 * selectId, selectTitle and selectInfo and calls onSelect. The bottom bar reads selectInfo to call
 * onNextQuestion. After each composition, a SideEffect runs ConstraintSetSync to push the scope's
 * constraints into firstSet and secondSet, or into setChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

/**
 * layoutReady and compositionSource are only written here, and constraintSet, setChannel, firstSet
 * and secondSet only feed the scope and ConstraintSetSync, so their owner must read them after
 * this composes.
 */
@Composable
internal fun QuestionListConstraints(
    layoutReady: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    constraintSet: ConstraintLayoutScope,
    setChannel: Channel<RawConstraintSet>,
    firstSet: MutableState<RawConstraintSet?>,
    secondSet: MutableState<RawConstraintSet?>,
    onBackClick: () -> Unit,
    titleText: MutableState<String>,
    info: QuestionListInfo,
    onSelect: (String, String) -> Unit,
    progress: MutableFloatState,
    selectId: MutableState<String>,
    selectTitle: MutableState<String>,
    selectInfo: MutableState<QuestionListInfo.Data?>,
    onNextQuestion: (id: String) -> Unit,
) {
    // The value is always Unit, so only the write itself carries meaning; it runs on every
    // composition of this function.
    layoutReady.value = Unit
    // Only Unknown is upgraded; a source that is already set is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // content laid out through the constraint scope
    val decodeContent = @Composable {
        // Refs and constrainAs come from the scope passed in, not from a ConstraintLayout created
        // here.
        with(constraintSet) {
            // Clears the scope before refs are created again, so each recomposition declares its
            // constraints from a clean scope.
            reset()
            // The ref names do not match their roles: ascriptionPageProgress holds the label,
            // ascriptionPageSaveButton the progress bar, and ascriptionPageDesc the bottom bar.
            val (
                ascriptionPageLeftTop,
                ascriptionPageNameCenter,
                ascriptionPageContent,
                ascriptionPageDesc,
                ascriptionPageProgress,
                ascriptionPageSaveButton,
            ) = createRefs()
            // statusBarsPadding comes before constrainAs, so the status bar inset adds to the 18dp
            // top margin; the click shows no ripple.
            AsyncImage(
                modifier = Modifier
                    .statusBarsPadding()
                    .constrainAs(ascriptionPageLeftTop) {
                        top.linkTo(parent.top, 18.dp)
                        start.linkTo(parent.start, 16.dp)
                    }
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onBackClick,
                    )
                    .size(44.dp),
                model = R.drawable.mr_icon_page_back_black,
                contentScale = ContentScale.Inside,
                contentDescription = "back"
            )
            // Gets only a horizontal link, centering it across the back icon's width, and its text
            // is empty.
            Text(
                text = "",
                color = colorResource(id = R.color.gx_text_primary_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .statusBarsPadding()
                    .constrainAs(ascriptionPageNameCenter) {
                        centerHorizontallyTo(ascriptionPageLeftTop)
                    }
            )
            // Sits 10dp above the progress bar, and has no horizontal link of its own, while the
            // bar's start follows this label's start.
            Text(
                text = titleText.value,
                modifier = Modifier.constrainAs(ascriptionPageProgress) {
                    bottom.linkTo(ascriptionPageSaveButton.top, 10.dp)
                },
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.gx_text_primary_color),
            )
            // Placed 18dp below the back icon and 8dp tall; progress is given as a lambda, so the
            // indicator reads progress.floatValue itself.
            LinearProgressIndicator(
                color = colorResource(id = R.color.gx_btn_primary_color),
                trackColor = colorResource(id = R.color.mr_color_F3F3F3),
                modifier = Modifier
                    .constrainAs(ascriptionPageSaveButton) {
                        top.linkTo(ascriptionPageLeftTop.bottom, 18.dp)
                        start.linkTo(ascriptionPageProgress.start)
                    }
                    .height(8.dp),
                progress = { progress.floatValue },
            )
            // Only its top is linked, directly under the progress bar.
            LazyColumn(
                modifier = Modifier.constrainAs(ascriptionPageContent) {
                    top.linkTo(ascriptionPageSaveButton.bottom)
                },
            ) {
                // A null or empty questionInfo produces no rows.
                info.questionInfo?.let {
                    if (it.size > 0) {
                        // One slot is made per index; a null entry keeps its slot but composes
                        // nothing, and each non-null row gets its own nested ConstraintLayout and
                        // its own QuestionSelectAction.
                        items(it.size) { index ->
                            it[index]?.let { value ->
                                ConstraintLayout(
                                    modifier = Modifier.clickable(
                                        onClick = QuestionSelectAction(
                                            idState = selectId,
                                            item = value,
                                            titleState = selectTitle,
                                            selectedState = selectInfo,
                                            info = info,
                                            onSelected = onSelect
                                        )
                                    )
                                ) {
                                    // TopStartConstraint puts each title 18dp from the row's top
                                    // and 16dp from its start.
                                    val itemTitle = createRef()
                                    Text(
                                        text = value.title.toString(),
                                        modifier = Modifier.constrainAs(itemTitle, TopStartConstraint)
                                    )
                                }
                            }
                        }
                    }

                }
            }
            // Pinned to the parent's bottom and both sides as a full-width, 68dp white bar.
            Box(
                modifier = Modifier
                    .constrainAs(ascriptionPageDesc) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .height(68.dp)
                    .background(color = Color.White),
                contentAlignment = Alignment.Center,
            ) {
                // With nothing selected, selectInfo.value?.id is null and toString() turns it into
                // the text "null", so onNextQuestion receives "null".
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = { onNextQuestion(selectInfo.value?.id.toString()) },
                        ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // This drawable comes from the module's own R, while the colors come from
                    // module_resource's R.
                    AsyncImage(
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically),
                        model = com.bribelia.module_func_home.R.drawable.home_ic_left,
                        contentScale = ContentScale.Crop,
                        contentDescription = "left"
                    )
                    // The 1.5dp bottom padding shifts the label slightly upward against the
                    // centered icon.
                    Text(
                        text = "下一题",
                        modifier = Modifier
                            .padding(start = 9.dp, top = 0.dp, end = 0.dp, bottom = 1.5.dp)
                            .align(Alignment.CenterVertically),
                        color = colorResource(id = R.color.gx_text_primary_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // SideEffect runs after each successful composition, so the snapshot taken reflects
            // the constraints just declared above.
            SideEffect(
                ConstraintSetSync(
                    composeConstrainingScope = constraintSet,
                    mSet1 = firstSet,
                    mSet2 = secondSet,
                    channel = setChannel
                )
            )
        }
    }
    // Invoked at once, so the content composes within this function's own composition.
    decodeContent()
}
