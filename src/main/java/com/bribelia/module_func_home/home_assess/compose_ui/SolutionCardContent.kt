/*
 * Draws one payment-plan card inside a ConstraintLayout scope supplied by the caller. The card has
 * a title, an optional recommend badge, a price, a description, up to two solution items, three
 * fixed hint rows, and a pulsing arrow while the pager is on its first page. Content() runs the
 * drawing as an extension of the stored scope, so every constrainAs call attaches to that scope.
 * Each composition sets mReady, marks parserSource as Content if it was still Unknown, and resets
 * the scope before creating references. After the composition is applied, a SideEffect publishes
 * the scope to the two selection states or to tmpChannel.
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil3.compose.AsyncImage

import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel

import kotlinx.coroutines.channels.Channel

/**
 * Holds everything one card needs across recompositions: the caller's layout scope and readiness
 * flags, the solution to show, the pager state that drives the arrow, and the states and channel
 * that receive the scope once composition is applied.
 */
class SolutionCardContent(
    private val mReady: MutableState<Unit>,
    private val parserSource: Ref<CompositionSource>,
    private val state: ConstraintLayoutScope,
    private val tmpChannel: Channel<Any>,
    private val mSelectionArea: MutableState<Any?>,
    private val mUnSelectionArea: MutableState<Any?>,
    private val currentSolution: UserSolutionResponse.Solution?,
    private val carouseState: PagerState,
    private val model: AnswerForViewModel
) {

    /**
     * Entry point for callers. It invokes the drawing with the constructor's scope as receiver, so
     * layout references are created in the scope the parent ConstraintLayout owns rather than in a
     * new one.
     */
    @Composable
    fun Content() {
        state.SolutionCardContentDrawing()
    }

    /**
     * Runs on every recomposition of the card. It rebuilds all references and children from
     * scratch against the shared scope and ends by scheduling the scope hand-off.
     */
    @Composable
    private fun ConstraintLayoutScope.SolutionCardContentDrawing() {
        // Signal that the content has been (re)composed
        mReady.value = Unit

        // Only an Unknown source is replaced. If some other code has already set a different
        // source, it is left as it was.
        if (parserSource.value == CompositionSource.Unknown) {
            parserSource.value = CompositionSource.Content
        }
        // The reset comes before createRefs, so each pass creates its references after the scope
        // has been cleared. Reordering these two lines would create references that the reset then
        // discards.
        state.reset()
        // The destructuring takes nine references from one createRefs call. recommendRef and
        // arrowRightRef are only bound to a child when their conditions below hold.
        val (titleRef, recommendRef, descriptionRef, payPrice, solutionRef, hintRef, btnRef, cornerRef, arrowRightRef) = state.createRefs()

        // title
        Text(
            text = currentSolution?.name.toString(),
            modifier =
                Modifier.constrainAs(
                    titleRef,
                    constrainBlock = TitleConstrainBlock()
                ),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color)
        )

        // recommend
        if ("1" == currentSolution?.isRecommend) {
            // The badge is drawn only when isRecommend is exactly the string "1", so "true", "01"
            // or null show nothing. The clip rounds three corners by 8dp and leaves bottomStart
            // square.
            Box(
                modifier =
                    Modifier.constrainAs(
                        recommendRef,
                        BelowAnchorStartAfterIdConstrainBlock(titleRef)
                    ).height(15.dp)
                        .width(36.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 0.dp
                            )
                        ).background(colorResource(com.bribelia.module_resource.R.color.mr_color_FF3636)),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = "推荐",
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
            )
        }

        // price
        val priceText =
            buildAnnotatedString {
                // The price is built from two spans in the same colour, so the currency sign and
                // the amount can have different sizes.
                withStyle(
                    SpanStyle(
                        color = Color(0xFFE26868),
                        fontSize = 14.sp
                    )
                ) {
                    // The currency sign and its trailing space take the smaller 14sp style.
                    append("¥ ")
                }
                // The amount gets the larger 20sp medium style. For example, a payPrice of 99
                // renders "¥ " at 14sp followed by "99" at 20sp.
                withStyle(
                    SpanStyle(
                        color = Color(0xFFE26868),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    // toString on a nullable value never throws. A missing solution or a null
                    // payPrice is shown as the text "null"; the title and description behave the
                    // same way.
                    append(currentSolution?.payPrice.toString())
                }
            }
        // The price is placed with a block that takes titleRef. Its horizontal position therefore
        // depends on where the title sits.
        Text(
            text = priceText,
            modifier =
                Modifier.constrainAs(
                    payPrice,
                    constrainBlock = EndToParentWithEmptyIdRefStartEndConstrainBlock(titleRef)
                )
        )

        // description
        Text(
            text = currentSolution?.description.toString(),
            modifier =
                Modifier.constrainAs(
                    descriptionRef,
                    constrainBlock =
                        BelowAnchorFillWidthWithIdRefConstrainBlock(titleRef)
                ),
            fontSize = 14.sp,
            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color)
        )

        // solution items
        Row(
            modifier =
                Modifier.constrainAs(
                    solutionRef,
                    constrainBlock = BelowAnchorWithHorizontalMarginFillWidthConstrainBlock(descriptionRef)
                ).height(118.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One weighted modifier is shared by both items, so two items split the row's width
            // equally after the 10dp spacer is taken out. A single item takes the whole width.
            val itemModifier = Modifier.weight(1f)
            // A null list, or a solution with no list, leaves the 118dp row empty. The same
            // happens for an empty list. With three or more entries, only the first two are
            // rendered.
            currentSolution?.solution?.let { solution ->
                if (solution.size == 1) {
                    RenderSolutionItem(solution[0], itemModifier)
                } else if (solution.size > 1) {
                    RenderSolutionItem(solution[0], itemModifier)
                    // fillMaxHeight makes the gap span the row's fixed 118dp height between the
                    // two items.
                    Spacer(modifier = Modifier.width(10.dp).fillMaxHeight())
                    RenderSolutionItem(solution[1], itemModifier)
                }
            }
        }

        // hints
        Column(
            modifier =
                Modifier.padding(bottom = 12.dp).constrainAs(
                    hintRef,
                    constrainBlock =
                        BelowAnchorFillWidthConstrainBlock(solutionRef)
                ).clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFF2FDFB)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        AsyncImage(
                            modifier =
                                Modifier.padding(start = 12.dp).size(16.dp),
                            model = R.drawable.home_icon_sec_logo,
                            contentDescription = "",
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = "平台保障 - 拥有医疗资质的专业心理服务机构",
                            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                )
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        AsyncImage(
                            modifier =
                                Modifier.padding(start = 12.dp).size(16.dp),
                            model = R.drawable.home_icon_sec_logo,
                            contentDescription = "",
                            contentScale = ContentScale.Crop
                        )
                        val displayContent =
                            buildAnnotatedString {
                                // The second hint row is built as an annotated string so that only
                                // the middle figure is styled differently.
                                append("真实有效 - 已帮助")
                                // This span is set to the primary text colour and underlined. The
                                // text before and after it uses the plain style given to the Text
                                // below.
                                withStyle(
                                    style =
                                        SpanStyle(
                                            color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                                            textDecoration = TextDecoration.Underline
                                        )
                                ) {
                                    // The figure is a fixed literal, not taken from the solution
                                    // data.
                                    append("65万")
                                }
                                // This closing text comes after the underlined span and goes back
                                // to the default style.
                                append("名来访者提供解决方案")
                            }
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = displayContent,
                            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                )
                Row(
                    modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        AsyncImage(
                            modifier =
                                Modifier.padding(start = 12.dp).size(16.dp),
                            model = R.drawable.home_icon_sec_logo,
                            contentDescription = "",
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = "售后无忧 - 未使用，7日内无条件退款",
                            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                )
            }
        )


        // remember keeps this flag for as long as the card stays in composition. Nothing in this
        // class ever sets it back to true.
        val arrowRightShow = remember { mutableStateOf(true) }
        // As soon as any recomposition sees the pager off page 0, the arrow is switched off. It
        // stays hidden even if the user swipes back to page 0 while the card is still composed.
        if (carouseState.currentPage != 0) {
            // Writing the state here during composition, instead of in an effect, lets the check
            // below read false in this same pass.
            arrowRightShow.value = false
        }
        // The infinite transition is only created while the arrow is shown. Once the flag is
        // false, the transition and its animation leave composition.
        if (arrowRightShow.value) {
            val infiniteTransition = rememberInfiniteTransition(label = "")
            // The scale runs linearly from 0.8 to 1.25 in 1000 ms, then back in the same time
            // because of Reverse, so one full pulse takes 2000 ms.
            val animateSize by infiniteTransition.animateFloat(
                initialValue = 0.8f,
                targetValue = 1.25f,
                animationSpec =
                    infiniteRepeatable(
                        animation =
                            tween(
                                durationMillis = 1000,
                                delayMillis = 0,
                                easing = LinearEasing
                            ),
                        repeatMode = RepeatMode.Reverse
                    ), label = ""
            )
            // The arrow is laid out at 36dp, and scale only changes how it is drawn. At the 1.25
            // peak it appears 45dp wide without moving its neighbours.
            AsyncImage(
                model = R.drawable.icon_right_anim,
                contentDescription = "right anim",
                contentScale = ContentScale.Crop,
                modifier =
                    Modifier.size(36.dp).scale(animateSize)
                        .constrainAs(
                            ref = arrowRightRef,
                            constrainBlock =
                                ConstraintToParentTopBottomWithEndToEndConstrainBlock()
                        )
            )
        }

        // SideEffect runs after every successful composition of this function, not just the first
        // one. The scope is therefore handed off again on each recomposition.
        SideEffect {
            SolutionCardContentSideEffect()
        }
    }

    // First pass stores the scope in both states, later passes hand it over through the channel
    private fun SolutionCardContentSideEffect() {
        // If either state is null, both are overwritten with the same scope. A state that was
        // already set is also replaced in that case.
        if (mSelectionArea.value == null || mUnSelectionArea.value == null) {
            mSelectionArea.value = state
            mUnSelectionArea.value = state
        } else {
            // trySend does not suspend. If the channel cannot accept the scope right away, the
            // returned result is not checked and the scope is not delivered this pass.
            tmpChannel.trySend(state)
        }
    }
}
