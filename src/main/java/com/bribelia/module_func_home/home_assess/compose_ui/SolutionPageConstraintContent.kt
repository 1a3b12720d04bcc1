/*
 * Lays out the solution page in a ConstraintLayout scope: a gradient backdrop, a back button, a
 * list of solutions, an optional scroll-to-top button and a bottom action view. A coroutine tied
 * to the list state watches the first visible item's offset and, through ScrollDirectionCollector,
 * updates the direction, running offset and showScrollToTop states. showScrollToTop then decides
 * whether the scroll-to-top button is composed. The scope is reset before refs are created and
 * handed to SideEffect only after all children are declared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import kotlinx.coroutines.channels.Channel

@Composable
fun SolutionPageConstraintContent(
    recomposeMarker: MutableState<Unit>,
    compositionSourceState: Ref<CompositionSource?>,
    scopeReference: ConstraintLayoutScope,
    contentChannel: Channel<Any?>,
    directionState: MutableState<Any?>,
    offsetState: MutableState<Any?>,
    onBackPressed: () -> Unit,
    response: UserSolutionResponse,
    viewModel: AnswerForViewModel,
    showScrollToTop: MutableState<Boolean>,
    scrollToTop: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>
): Unit {
    recomposeMarker.value = Unit
    // Only an Unknown source is upgraded to Content; any other value set elsewhere is left as is.
    if (compositionSourceState.value == CompositionSource.Unknown) {
        compositionSourceState.value = CompositionSource.Content
    }
    // Clears the scope's reference bookkeeping so createRefs below starts afresh on each
    // recomposition.
    scopeReference.reset()
    with(scopeReference) {
        // The five refs are assigned in declaration order, and each constrainAs below uses a
        // distinct one.
        val (
            backgroundRef,
            backRef,
            listRef,
            scrollToTopRef,
            bottomRef
        ) = scopeReference.createRefs()
        Box(modifier = Modifier
            .constrainAs(backgroundRef) {
                ConstrainFillParent.instance.applyConstraints(this)
            }
            .height(400.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFB3E5F1),
                        Color(0xFFF6F6F6)
                    )
                )
            ))
        AsyncImage(
            model = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black,
            contentDescription = "back",
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(backRef) {
                    ConstrainTopStart.constrainTopStart(this)
                }
                .clickable(interactionSource = remember {
                    MutableInteractionSource()
                }, indication = null, onClick = { onBackPressed.invoke() })
                .size(44.dp),
            contentScale = ContentScale.Inside
        )

        // These holders survive recomposition; lastOffset and totalScrollOffset start at 0,
        // matching a list that opens at its top.
        val lazyListState = rememberLazyListState()
        val scrollDirection = remember {
            mutableStateOf("Idle")
        }
        val lastOffset = remember {
            mutableIntStateOf(0)
        }
        val totalScrollOffset = remember {
            mutableIntStateOf(0)
        }
        // Starts as null, so no item is selected and SolutionBottomView receives null until this
        // state is set.
        val selectedItem = remember {
            mutableStateOf<UserSolutionResponse.Solution?>(null)
        }
        LazyColumn(
            modifier = Modifier.constrainAs(listRef) {
                ConstrainFillBelowReference(backRef).constrainFillBelowReference(this)
            }, state = lazyListState
        ) {
            // When solutions is null the list holds only the trailing spacer; otherwise each
            // solution gets one item, marked selected when it equals selectedItem.
            response.solutions?.forEach {
                item {
                    SolutionHorizontalItem(
                        model = viewModel,
                        solution = it,
                        isSelect = selectedItem.value == it,
                        modifier = Modifier.background(Color.Gray)
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.height(getBottomHeight()))
            }
        }

        val densityVal = LocalDensity.current
        val configuration = LocalConfiguration.current
        // 累计滚动距离达到一屏高度时显示回到顶部按钮
        val screenHeightPx = with(densityVal) {
            configuration.screenHeightDp.dp.toPx()
        }
        // Keyed on lazyListState, so the collection runs as long as that state object stays the
        // same; snapshotFlow emits only when the offset read by FirstVisibleOffsetProvider
        // changes, and UnitFlowCollector discards the forwarded Unit. The threshold used is the
        // value captured when the effect launched.
        LaunchedEffect(lazyListState) {
            snapshotFlow(FirstVisibleOffsetProvider(lazyListState))
                .collect(
                    ScrollDirectionCollector(
                        UnitFlowCollector,
                        lastOffset,
                        scrollDirection,
                        totalScrollOffset,
                        screenHeightPx,
                        showScrollToTop
                    )
                )
        }
        val coroutineScope = rememberCoroutineScope()
        // The button is only composed while showScrollToTop is true, so hiding it also removes its
        // click handler.
        if (showScrollToTop.value)
            AsyncImage(
                model = com.bribelia.module_func_home.R.drawable.icon_one_key_up,
                contentDescription = "",
                modifier = Modifier
                    .height(44.dp)
                    .width(44.dp)
                    .constrainAs(scrollToTopRef) {
                        ConstrainBottomEnd.constrainBottomEnd(this)
                    }
                    .clickable {
                        // A fresh ScrollToTopClick is built on each tap from the caller's
                        // scrollToTop flag, the remembered scope and the list state.
                        ScrollToTopClick(scrollToTop, coroutineScope, lazyListState).onClickAction()
                    },
                contentScale = ContentScale.Crop,
            )

        Box(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(bottomRef) { ConstrainBottomToParent.instance.applyConstraints(this) },
            contentAlignment = Alignment.TopStart
        ) {
            // The bottom view shows selectedItem's current value; starting authorisation only sets
            // the caller's showBottomSheet flag to true.
            SolutionBottomView(
                viewModel = viewModel,
                matchSolution = selectedItem.value,
                onStartAuth = {
                    showBottomSheet.value = true
                },
                onUpgrade = {

                },
                onSwitchPlan = {

                }
            )
        }
    }

    // Runs after the with block, so every child above has been declared when the channel and the
    // two state holders are handed over.
    scopeReference.SideEffect(contentChannel, directionState, offsetState)
}
