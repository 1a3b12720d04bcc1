/*
 * Declares the exchange-code screen inside a ConstraintLayoutScope: a top background, a back
 * button, a title, a full-width action button and a record list area. Each call marks the content
 * as shown, moves the composition source from Unknown to Content, resets the scope and then
 * declares five refs with their constraints. The list area shows a header and an empty message
 * when the list state is null or empty, and a LazyColumn of item views otherwise. After
 * composition, a SideEffect passes the scope to ConstraintSetUpdateAction, which sends the
 * resulting constraint set to the two states or the channel.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import coil3.compose.AsyncImage

import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel

import kotlinx.coroutines.channels.Channel

// 兑换码页面的约束布局内容
internal class ExchangeCodePageContent(
    private val setContentShown: MutableState<Unit?>,
    private val compositionSourceState: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val stateFirst: MutableState<RawConstraintSet?>,
    private val stateSecond: MutableState<RawConstraintSet?>,
    private val handleFinish: () -> Unit,
    private val viewModel: ExchangeViewModel,
    private val exchangeList: State<List<ExchangeCodeEntity>?>,
) {

    /**
     * As an operator invoke, an instance can be called like a composable lambda, and the steps
     * below run in order on every call.
     */
    @Composable
    operator fun invoke() {

        // This is written on every composition, and Unit marks the content as composed for
        // whatever reads this state.
        this@ExchangeCodePageContent.setContentShown.value = Unit
        // Only the Unknown source is replaced; any other source that is already set is kept.
        if (this@ExchangeCodePageContent.compositionSourceState.value == CompositionSource.Unknown) {
            this@ExchangeCodePageContent.compositionSourceState.value = CompositionSource.Content
        }
        // Clears the scope's earlier refs and constraints before they are declared again below, so
        // it has to run before createRefs.
        this@ExchangeCodePageContent.scope.reset()
        with(this@ExchangeCodePageContent.scope) {
            // Destructuring takes exactly five refs, and each one is bound to one element through
            // constrainAs.
            val (
                refBackground,    // 顶部渐变背景
                refBack,          // 返回按钮
                refTitle,         // 标题
                refActionBtn,     // 兑换按钮
                refList           // 兑换列表
            ) = createRefs()

            // Unlike the back button and the title, this box has no statusBarsPadding, so the
            // 284dp-high image starts at the very top of the layout.
            Box(
                modifier = Modifier
                    .constrainAs(refBackground) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .height(284.dp),
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    model = R.drawable.bg_top,
                    contentDescription = "顶部渐变背景",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            // 返回按钮
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .constrainAs(refBack) {
                        // statusBarsPadding comes before constrainAs and size, so the inset is
                        // added outside the 24dp box; clickable comes after size, so the tap area
                        // stays 24dp.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(24.dp)
                    .clickable {
                        // 处理返回事件
                        handleFinish()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    model = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black,
                    contentDescription = "page back",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // 标题
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .constrainAs(refTitle) {
                        // Linking top and bottom to the back button centres the title on it
                        // vertically, and centerVerticallyTo on the last line sets the same two
                        // links again.
                        top.linkTo(refBack.top)
                        bottom.linkTo(refBack.bottom)
                        // With a 360dp parent and the back button spanning 0 to 24dp, the title's
                        // span runs from 44 to 344dp, and its 180dp width is centred in that span,
                        // from 104 to 284dp.
                        start.linkTo(refBack.end, margin = 20.dp)
                        end.linkTo(parent.end, margin = 16.dp) // 设置右边距
                        width = Dimension.percent(0.5f) // 宽度为父容器宽度的50%
                        centerVerticallyTo(refBack)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "兑换码",
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // 兑换按钮
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .constrainAs(refActionBtn) {
                        // The button sits directly under the back button with no margin;
                        // fillToConstraints makes its width the parent's width minus both 16dp
                        // margins, so 360dp gives 328dp.
                        top.linkTo(refBack.bottom)
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.value(48.dp)
                    }
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF00D2AF))
                    .clickable {
                        // This only sets the view model's showExchangeDialog flag; no dialog is
                        // composed in this class.
                        viewModel.showExchangeDialog.value = true
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "服务兑换",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // 兑换记录列表
            Box(
                modifier = Modifier
                    .constrainAs(refList) {
                        // The area runs from the action button's bottom to the parent's bottom,
                        // and fillToConstraints gives it exactly that height, so the LazyColumn
                        // can fill it and scroll.
                        top.linkTo(refActionBtn.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // A null list and an empty list both take the empty branch, where the header and
                // the message stack from the Box's top-start, with the message pushed 112dp down.
                if (exchangeList.value.isNullOrEmpty()) {
                    // 空数据显示
                    ShowHeaderItem()
                    Text(
                        text = "暂无兑换记录",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 112.dp),
                        color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )

                } else {
                    // 列表显示
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The state is read again here; since this branch runs only when the first
                        // read was non-empty, the emptyList fallback only satisfies the nullable
                        // type.
                        items(exchangeList.value ?: emptyList()) { item ->
                            ShowItemView(item)
                        }
                    }
                }
            }
        }

        // SideEffect runs after each successful composition, so the action sees the constraints
        // declared above; a new action object is built on every composition.
        SideEffect(ConstraintSetUpdateAction(this@ExchangeCodePageContent.scope, this@ExchangeCodePageContent.stateFirst, this@ExchangeCodePageContent.stateSecond, this@ExchangeCodePageContent.channel))

    }

}
