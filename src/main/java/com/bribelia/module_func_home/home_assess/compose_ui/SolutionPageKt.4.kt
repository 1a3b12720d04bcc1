package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel

@Composable
fun SolutionPage(viewModel: AnswerForViewModel, backBlock: () -> Unit) {
    val userSolutionResponse = viewModel.userSolutionInfoState.collectAsState().value


    // Plain remember: these flags survive recomposition but start again at false after a
    // configuration change.
    var oneKeyUpShow = remember { mutableStateOf(false) }
    var isReset = remember { mutableStateOf(false) }

    var showSalesReturn = remember { mutableStateOf(false) }

    //退货弹窗
    if (showSalesReturn.value) {
        // Composed only while showSalesReturn is true; once the flag goes false, the dialog leaves
        // composition.
        SalesReturnDialog(showSalesReturn.value) {
            showSalesReturn.resetBooleanState()
        }
    }

    //方案列表
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(com.bribelia.module_resource.R.color.page_bg_color))) {
        val (iv_top_bg, iv_back, lazyColumnView, oneKeyUpStar, solutionBottomView) = createRefs()


        Box(
            Modifier
                .constrainAs(iv_top_bg) { fillMaxSize() }
                .height(400.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFB3E5F1),
                            Color(0xFFF6F6F6)
                        )
                    )
                ))

        // Status-bar padding is applied before the constraints, so the icon sits below the status
        // bar; a null indication means taps show no ripple.
        AsyncImage(
            model = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black,
            contentDescription = "back",
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(iv_back) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = RunCallback(backBlock))
                .size(44.dp),
            contentScale = ContentScale.Inside

        )


        val listState = rememberLazyListState()
        val scrollStatus = remember { mutableStateOf("Idle") }

        val currentPage = remember { mutableIntStateOf(0) }
        val targetPage = remember { mutableIntStateOf(0) }

        val selectedSolution = remember { mutableStateOf<UserSolutionResponse.Solution?>(null) }

        // The top links to the back icon's bottom, so the list starts below it rather than under
        // it.
        LazyColumn(modifier = Modifier.constrainAs(lazyColumnView) {
            top.linkTo(iv_back.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, state = listState, content = LazyColumnContent(
            userSolutionResponse,
            viewModel,
            selectedSolution
        ))

        //下滑方案列表监听
        val screenHeightPx = with(LocalDensity.current) {
            // Screen height converted to pixels for runPageScroll, e.g. 800 dp at density 2.75
            // gives 2200 px.
            LocalConfiguration.current.screenHeightDp.dp.toPx()
        }
        //监听列表滑动状态
        LaunchedEffect(listState) {
            // Keyed on listState, so this runs once for the remembered list state; screenHeightPx
            // is passed in at launch, and a later change to it does not restart the effect.
            listState.runPageScroll(
                targetPage, scrollStatus, currentPage, screenHeightPx, oneKeyUpShow
            )
        }


        // Coroutines launched from this scope are cancelled when SolutionPage leaves composition.
        val scope = rememberCoroutineScope()
        //一键到顶按钮
        if (oneKeyUpShow.value) {
            AsyncImage(
                model = R.drawable.icon_one_key_up,
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .height(44.dp)
                    .width(44.dp)
                    .constrainAs(oneKeyUpStar) {
                        end.linkTo(parent.end, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                    }
                    .clickable(onClick = ScrollToTopClick(isReset, scope, listState)),
            )
        }

        // Composed last, so it draws above the list and the up button; it fills the layout and is
        // anchored to the bottom.
        Box(modifier = Modifier
            .fillMaxSize()
            .constrainAs(solutionBottomView) {
                bottom.linkTo(parent.bottom)
            }) {
            // Reading selectedSolution.value here recomposes the bottom view whenever the list
            // changes the selection.
            SolutionBottomView(
                null,
                viewModel,
                selectedSolution.value,
                SetStateTrueAction(showSalesReturn),
                NoOpAction,
                NoOpCallback
            )
        }

    }
}
