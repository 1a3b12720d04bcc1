/*
 * Draws one solution card's contents inside a ConstraintLayout scope that the caller owns: a
 * title, an optional recommend badge, a price, a description, up to two solution items, a box of
 * three guarantee lines and a pulsing arrow icon. The constructor holds the scope, a shared
 * trigger state, a layout-changed callback, the solution data, the pager state and the view model,
 * and Content() uses them on each composition. Content() first writes the trigger, records the
 * scope's helper hash, resets the scope and recreates every reference. It then places each child
 * with constrainAs and, if the helper hash changed during the pass, schedules onLayoutChanged to
 * run after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import coil3.compose.AsyncImage

import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel

/**
 * Content() must run inside the ConstraintLayout that owns scope, because every child is placed
 * through constrainAs on that scope. answerViewModel is held but never read here.
 */
class SolutionCardLayoutContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val solution: UserSolutionResponse.Solution?,
    private val pagerState: PagerState,
    private val answerViewModel: AnswerForViewModel
) {
    @Composable
    fun Content() {

        // touch the trigger state on every composition of the content
        recomposeTrigger.value = Unit

        // Read before reset() so it keeps the previous pass's helper hash, which the final check
        // compares against.
        val helpersHashCode = scope.helpersHashCode

        // Clears the scope's earlier bookkeeping, so the createRefs() call below hands out a fresh
        // set of references on every composition rather than adding to the old set.
        scope.reset()

        scope.apply {
            // The nine references are made even when their composables are skipped. recommend and
            // iconRightAnim can go unused on a given pass, and no other child links to them.
            val (title, recommend, description, price, solutionList,
                customer, solution_line, solution_line2, iconRightAnim
            ) = createRefs()

            Text(
                text = solution?.name.toString(),
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
            )

            // The badge appears only when isRecommend is exactly the string "1". A null solution
            // or any other value leaves it out. The badge sits 4dp after the title's end and is
            // centred between the title's top and bottom.
            if ("1" == solution?.isRecommend) Box(modifier = Modifier
                .constrainAs(recommend) {
                    start.linkTo(title.end, margin = 4.dp)
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                }
                .height(15.dp)
                .width(36.dp)
                .clip(RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp))
                .background(color = colorResource(id = com.bribelia.module_resource.R.color.mr_color_FF3636)),
                contentAlignment = Alignment.Center,
            ) { Text(text = "推荐", color = Color.White, fontSize = 10.sp) }

            // Both price spans use the same colour; only size and weight differ. The "¥ " prefix
            // is 14sp regular and the amount is 20sp medium.
            val priceStyleRegular = SpanStyle(
                color = Color(0xFFE26868),
                fontSize = 14.sp,
            )

            val priceStyleMedium = SpanStyle(
                color = Color(0xFFE26868),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )

            Text(
                buildAnnotatedString {
                    withStyle(priceStyleRegular) { append("¥ ") }
                    withStyle(priceStyleMedium) { append(solution?.payPrice.toString()) }
                },
                modifier = Modifier.constrainAs(price) {
                    // Linking top to the parent and bottom to the title's bottom centres the price
                    // vertically over the title band, against the parent's end edge.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(title.bottom)
                },
            )

            Text(
                text = solution?.description.toString(),
                fontSize = 14.sp,
                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                modifier = Modifier.constrainAs(description) {
                    start.linkTo(parent.start)
                    // fillToConstraints stretches the text between parent start and end, so long
                    // descriptions wrap inside the card width.
                    width = Dimension.fillToConstraints
                    end.linkTo(parent.end)
                    top.linkTo(title.bottom, margin = 12.dp)
                }
            )

            Row(
                modifier = Modifier
                    .constrainAs(solutionList) {
                        width = Dimension.fillToConstraints
                        top.linkTo(description.bottom, margin = 12.dp)
                    }
                    .height(118.dp)
            ) {
                // A null solution, a null list or an empty list all land on true. The row then
                // still takes its fixed 118dp height but draws nothing.
                when (solution?.solution.isNullOrEmpty()) {
                    true -> {}
                    else -> {
                        // Size 0 cannot reach here. A size of 1 gives one item that takes the
                        // whole row through weight(1f). Any larger size shows only items 0 and 1,
                        // each with weight 1f, so they split the width left after the 10dp spacer:
                        // in a 330dp row, each gets 160dp.
                        when (solution?.solution?.size) {
                            1 -> {
                                RederSolutionItem(
                                    solution?.solution!!.first(), Modifier.weight(1f)
                                )
                            }

                            else -> {
                                RederSolutionItem(
                                    solution?.solution!![0], Modifier.weight(1f)
                                )
                                Spacer(
                                    modifier = Modifier
                                        .width(10.dp)
                                        .fillMaxWidth()
                                )
                                RederSolutionItem(
                                    solution?.solution!![1], Modifier.weight(1f)
                                )
                            }
                        }
                    }
                }
            }

            // matchParent gives the box the full parent width. It sits 12dp under the solution
            // row, and its content is clipped to 8dp rounded corners over a tinted background.
            Column(modifier = Modifier
                .padding(bottom = 12.dp)
                .constrainAs(customer) {
                    top.linkTo(solutionList.bottom, margin = 12.dp)

                    width = Dimension.matchParent
                }
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF2FDFB))) {
                // The three guarantee rows share a layout: a 16dp icon after 12dp start padding,
                // then 13sp text with 8dp start padding. Only the last row adds 12dp bottom
                // padding, which closes the tinted area.
                Row(
                    modifier = Modifier.padding(top = 12.dp) ,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = com.bribelia.module_func_home.R.drawable.home_icon_sec_logo,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 12.dp).size(16.dp),
                        contentScale = ContentScale.Crop
                    )

                    Text(
                        text = "平台保障 - 拥有医疗资质的专业心理服务机构",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                        modifier = Modifier.padding(
                            start = 8.dp
                        )
                    )
                }

                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = com.bribelia.module_func_home.R.drawable.home_icon_sec_logo,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 12.dp).size(16.dp),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = buildAnnotatedString {
                            append("真实有效 - 已帮助")
                            // Only this middle count span is underlined. The surrounding text
                            // takes the Text's own colour.
                            withStyle(
                                SpanStyle(
                                    color = colorResource(
                                        id = com.bribelia.module_resource.R.color.gx_text_primary_color
                                    ),
                                    textDecoration = TextDecoration.Underline
                                )
                            ) { append("65万") }
                            append("名来访者提供解决方案")
                        },
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                        modifier = Modifier.padding(
                            start = 8.dp
                        )
                    )
                }

                Row(
                    modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = com.bribelia.module_func_home.R.drawable.home_icon_sec_logo,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 12.dp).size(16.dp),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = "售后无忧 - 未使用，7日内无条件退款",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                        modifier = Modifier.padding(
                            start = 8.dp
                        )
                    )
                }
            }

            // Kept across recompositions. Reading pagerState.currentPage here makes this
            // composition recompose on page changes. The first time the page is not 0, visible
            // becomes false, and nothing sets it back to true, so the pulsing icon stays hidden
            // from then on, even after returning to page 0.
            var visible by remember { mutableStateOf(true) }
            if (pagerState.currentPage != 0) {
                visible = false
            }
            if (visible) {
                val infiniteTransition = rememberInfiniteTransition(label = "")

                // Scale runs linearly from 0.8 to 1.25 in 1000ms and then reverses, so one full
                // pulse takes 2000ms.
                val scale by infiniteTransition.animateFloat(
                    initialValue = 0.8f,
                    targetValue = 1.25f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 1000,
                            easing = LinearEasing
                        ),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = ""
                )

                // scale() only changes drawing, so layout keeps the fixed 36dp box while the drawn
                // icon ranges from about 28.8dp to 45dp. The icon is centred vertically against
                // the parent's end edge.
                AsyncImage(
                    model = com.bribelia.module_func_home.R.drawable.icon_right_anim,
                    contentDescription = "right anim",
                    modifier = Modifier
                        .size(36.dp) // 控制固定宽高
                        .scale(scale)
                        .constrainAs(iconRightAnim) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The hash is compared only after every child above has registered with the scope. When it
        // differs, onLayoutChanged runs as a SideEffect once this composition is applied, not
        // during composition.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onLayoutChanged)
        }
    }
}
