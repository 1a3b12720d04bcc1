/*
 * Builds the body of a home-page live card inside a ConstraintLayoutScope: a title with a
 * more-courses link and arrow, a 16:9 cover with a Lottie overlay, a reservation button shown only
 * for some task states, and a share row with a share count. Everything runs from invoke, which
 * marks the trigger and composition-source state, resets the scope and lays out the children
 * against seven references. It then registers an effect that receives the scope, the two states
 * and the channel. Click handlers and constraint blocks are separate objects held with remember
 * and keyed on the data each one reads, so they are rebuilt only when that data changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil3.compose.AsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveCardInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_resource.ComposeColors

import kotlinx.coroutines.channels.Channel

/**
 * Holds what one pass of the card needs. The caller supplies the scope, its trigger and source
 * state, the channel and two states, which this class only writes or passes on, plus the page
 * response and card data that fill the views.
 */
class HomeLiveCardConstraintLayout(
    val triggerState: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val constraintScope: ConstraintLayoutScope,
    val channel: Channel<*>,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val response: HomePageV3Response?,
    val liveCardInfo: HomeLiveCardInfo?,
    val animationState: LottieAnimationState,
    val compositionResult: LottieCompositionResult
) {

    /**
     * Called like a composable function. Each call repeats the whole pass from state marking to
     * effect registration, so it has to run inside the composition that owns constraintScope.
     */
    @Composable
    operator fun invoke() {
        // Writes triggerState on every composition of the card, before any child is laid out.
        triggerState.value = Unit
        // Only the first pass changes the source; once it is Content, later calls leave it as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resets the scope before createRefs so each recomposition gets the same seven references
        // back in the same order, rather than a fresh set added on top.
        constraintScope.reset()
        constraintScope.apply {
            // All references are created up front, so a child can constrain itself to a sibling
            // declared further down, as the reservation button does with shareRow.
            val (title, moreBtn, arrow, liveCard, space, shareRow, liveOperateBtn) = this.createRefs()
            //标头+超链接
            Box(
                modifier = androidx.compose.ui.Modifier
                    .constrainAs(
                        title,
                        constrainBlock = ConstrainParentTopStartMarginLayout
                    )
            ) {
                Text(
                    text = "晴川科普讲堂",
                    color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
            }
            Box(
                modifier = Modifier
                    .constrainAs(
                        moreBtn,
                        constrainBlock = remember(arrow, title) {
                            // The more link's block depends on arrow and title, and arrow's own
                            // block depends on moreBtn. Keying remember on these refs keeps both
                            // blocks stable across recompositions.
                            ConstrainAlignedToRef(arrow, title)
                        }
                    )
                    .clickable(
                        onClick = remember(response) {
                            // The click handler is rebuilt only when response changes, so a new
                            // response object brings a handler that reads it.
                            LiveBannerMoreClick(
                                response = response
                            )
                        }
                    )
            ) {
                Text(
                    text = "更多免费课程",
                    color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_third_color),
                    fontSize = 12.sp, fontWeight = FontWeight.Normal
                )
            }

            //箭头
            Box(
                modifier = androidx.compose.ui.Modifier
                    .constrainAs(
                        arrow,
                        constrainBlock = remember(moreBtn) { ConstrainVerticalSpanEnd(moreBtn) }
                    )
            ) {
                // The arrow has its own clickable with EmptyClick, separate from the more link's
                // handler on the sibling box.
                AsyncImage(
                    model = R.drawable.icon_right,
                    contentDescription = "right arrow",
                    modifier = androidx.compose.ui.Modifier
                        .size(9.dp)
                        .clickable(
                            onClick = EmptyClick
                        ),
                    contentScale = ContentScale.Crop
                )
            }

            // The cover box is sized at 16:9, so 360dp of width gives 202.5dp of height, and it is
            // placed below the title. Tapping it runs a handler keyed on both response and
            // liveCardInfo.
            Box(modifier = androidx.compose.ui.Modifier
                .aspectRatio(16f / 9f)
                .constrainAs(liveCard,
                    constrainBlock = remember(title) { ConstrainBelowRefFillWidth(title) })
                .clickable(onClick = remember(response, liveCardInfo) { LiveCardClickAction(response, liveCardInfo) })

            ) {
                // FillBounds stretches the cover to the box without cropping, so an image of
                // another ratio is distorted instead of cut.
                AsyncImage(
                    model = liveCardInfo?.frontCover.toString(),
                    contentDescription = "live cover",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )

                // A 100 by 56dp hit area pinned to the cover's bottom-start corner. Because it is
                // the inner clickable, it takes taps in that corner ahead of the cover's handler.
                // A null indication removes the press ripple.
                Box(modifier = Modifier
                    .size(width = 100.dp, height = 56.dp)
                    .align(alignment = Alignment.BottomStart)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(liveCardInfo) {
                            LiveBannerButtonClickAction(
                                liveCardInfo
                            )
                        }
                    )
                ) {
                    // The progress provider is remembered per animationState, so the animation
                    // keeps reading the same state object across recompositions.
                    LottieAnimation(
                        composition = compositionResult.toLottieComposition(),
                        progress = remember(animationState) { LottieProgressProvider(animationState) },
                        modifier = Modifier.wrapContentSize()
                    )
                }
            }

            // The reservation button exists only for taskStatus 1 or 4. If response, live or
            // liveData is null, the comparison is made against null and the button is left out,
            // while shareRow still lays out.
            if (response?.live?.liveData?.taskStatus == 1 || response?.live?.liveData?.taskStatus == 4) {
                //预约按钮
                Box(modifier = Modifier
                    .constrainAs(liveOperateBtn,
                        constrainBlock = remember(shareRow) { ConstrainMatchRefVerticalEndToParent(shareRow) })
                    .height(24.dp)
                    .defaultMinSize(minWidth = 66.dp)
                    .clip(shape = RoundedCornerShape(28.dp))
                    .background(
                        color = colorResource(
                            id = when (response?.live?.liveData?.isReservat.toString()) {
                                "1" -> {
                                    // isReservat is compared through toString, so an Int 1 and a
                                    // String "1" both count as reserved. Any other value,
                                    // including null, which becomes "null", falls to the else
                                    // branch.
                                    com.bribelia.module_resource.R.color.mr_trans
                                }

                                else -> {
                                    // Not reserved: a solid colored pill, paired below with white
                                    // text and the reserve label.
                                    com.bribelia.module_resource.R.color.mr_color_00D2AF
                                }
                            }
                        )
                    )
                    .clickable(onClick = remember(response, liveCardInfo) { LiveOrderClickAction(response, liveCardInfo) })
                ) {
                    // The label and its color follow the same isReservat test as the background.
                    // "1" gives the reserved label in the third text color on a transparent pill;
                    // anything else gives the reserve label in white.
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp, end = 6.dp)
                            .align(Alignment.Center),
                        text = when (response?.live?.liveData?.isReservat.toString()) {
                            "1" -> {
                                "已预约"
                            }

                            else -> {
                                "预约"
                            }
                        },
                        color = when (response?.live?.liveData?.isReservat.toString()) {
                            "1" -> {
                                ComposeColors.gxTextThirdColor
                            }

                            else -> {
                                ComposeColors.mrWhite
                            }
                        },
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // The share row sits below the cover with 10dp above and 12dp below. Padding comes
            // before constrainAs, so it is part of the size the constraints work with, and the
            // reservation button is constrained against this whole row.
            Row(
                modifier = androidx.compose.ui.Modifier
                    .padding(top = 10.dp, bottom = 12.dp)
                    .constrainAs(shareRow,
                        constrainBlock = remember(liveCard) { ConstrainBelowRefStartParent16dp(liveCard) }),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {

                //分享按钮
                Row(
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    modifier = androidx.compose.ui.Modifier
                        .clickable(onClick = remember(liveCardInfo) { ShareClickAction(liveCardInfo) })
                ) {
                    // Fixed 18dp share icon; Crop fills that square even if the drawable has
                    // another ratio.
                    AsyncImage(
                        model = R.drawable.home_icon_share,
                        contentDescription = "share",
                        contentScale = ContentScale.Crop,
                        modifier = androidx.compose.ui.Modifier
                            .size(18.dp)
                    )
                    Text(
                        modifier = androidx.compose.ui.Modifier
                            .padding(start = 1.dp),
                        text = "分享",
                        color = ComposeColors.gxTextPrimaryColor,
                        fontSize = 14.sp
                    )
                }
                //分享人数
                Text(
                    modifier = androidx.compose.ui.Modifier
                        .padding(start = 4.dp),
                    text = "${liveCardInfo?.extra?.shareNum}人已分享",
                    color = ComposeColors.gxTextFourColor,
                    fontSize = 14.sp
                )
            }
        }

        // SideEffect runs after every composition that commits. The effect object is rebuilt only
        // when constraintScope or channel changes; new firstState or secondState objects do not
        // replace it.
        SideEffect(
            remember(constraintScope, channel) {
                HomeLiveCardConstraintLayoutEffect(constraintScope, firstState, secondState, channel)
            }
        )
    }


}
