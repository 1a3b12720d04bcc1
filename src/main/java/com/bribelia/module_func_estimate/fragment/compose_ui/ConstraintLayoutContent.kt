/*
 * Builds the body of a constraint layout that draws one paper card: a cover image, an optional
 * new-user badge, a title, a subtitle, a count tag, an optional price and a detail button. Each
 * composition resets the shared layout scope, creates fresh references and attaches a constraint
 * block to each element. After the composition is applied, the scope's constraints are cloned into
 * a snapshot. The first snapshot is stored in the two state holders, and later ones are pushed
 * through the channel.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_estimate.mvvm.response.EstimateV2Data
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

/**
 * The channel, the three state holders, the composition-source reference and the scope are shared
 * with the caller, and this class reads and writes them during composition.
 */
internal class ConstraintLayoutContent(
    private val channel: Channel<RawConstraintSet>,
    private val contentShown: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val setState: MutableState<RawConstraintSet?>,
    private val lastSetState: MutableState<RawConstraintSet?>,
    val paper: EstimateV2Data.Paper.Paper_2,
    val flag: Boolean
){

    @Composable
    operator fun invoke() {
        // Assigns contentShown on every pass, so the holder records that this content ran.
        contentShown.value = Unit
        // The source changes to Content only when it is still Unknown, so a source already set is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs lets each recomposition build the seven references again
        // instead of adding to those from earlier passes.
        scope.reset()
        val (coverRef, newBgRef, showTitleRef, subTitleRef, tagRef, payPriceRef, detailRef) = scope.createRefs()

        // constrainAs is a member extension of the layout scope
        with(scope) {
            // The cover is a cropped 82 dp rounded square placed by ConstrainToParent. Most other
            // elements take coverRef as their anchor.
            AsyncImage(
                model = paper.cover,
                contentDescription = "测量封面",
                modifier = Modifier
                    .size(82.dp).clip(RoundedCornerShape(8.dp))
                    .constrainAs(coverRef, ConstrainToParent),
                contentScale = ContentScale.Crop
            )
            // The badge is drawn only when the account reports the new-user flag. A null account
            // counts as not new.
            if (AccountApiRouter.account?.isNewUserFlag == true){
                Box (
                    modifier = Modifier
                        .constrainAs(newBgRef, BottomStartEndConstraint(coverRef))
                        .width(82.dp)
                        .height(17.dp)
                        .background(
                            color =  Color(0xFFFD5830),
                            shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ){
                    Text("新人权益",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }


            // The title and subtitle are each kept to one ellipsized line. The subtitle is
            // anchored below the title reference and also keyed to the cover.
            Text(
                "${paper.showTitle}",
                modifier =  Modifier.constrainAs(showTitleRef, TopStartEndFillConstraint(
                    coverRef
                )),
                color = colorResource(R.color.gx_text_primary_color),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                "${paper.subTitle}",
                modifier =
                    Modifier.constrainAs(subTitleRef, BelowStartEndFillConstraint(
                        showTitleRef, coverRef
                    )) ,
                color = colorResource(R.color.gx_text_third_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Example: with number 120 and isNeedPayment 0, a new user sees "120人已测" and any other
            // user sees "120人已测 ｜免费". Any nonzero value gives the plain count.
            val tag = when (paper.isNeedPayment) {
                0 -> if (AccountApiRouter.account?.isNewUserFlag == true) {
                    "${paper.number}人已测"
                } else{
                    "${paper.number}人已测 ｜免费"
                }
                else-> "${paper.number}人已测"
            }
            // The tag is aligned against the cover's bottom edge, with 4 dp of padding under its
            // text.
            Text(
                tag,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .constrainAs(tagRef, BottomStartToEndConstraint(coverRef)),
                color = colorResource(R.color.gx_text_third_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The price shows only when isNeedPayment is 1. It can be anchored to detailRef before
            // that Box is emitted because createRefs already produced every reference.
            if (paper.isNeedPayment == 1) {
                Text(
                    "${paper.payConfig?.priceActual}\u5143",
                    modifier = Modifier.constrainAs(payPriceRef, TopBottomEndConstraint(detailRef)),
                    color = Color(0xFFE96A4B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // The button is at least 72 dp wide and 26 dp tall. Its click handler is built from
            // the paper and the flag.
            Box(
                modifier = Modifier
                    .widthIn(min = 72.dp)
                    .height(26.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(Color(0x1AE96A4B))
                    .clickable (
                        onClick = PaperClickAction(paper, flag)
                    )
                    .constrainAs(detailRef, BottomEndToParentConstraint(coverRef)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即测试",
                    color = Color(0xFFE96A4B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // Runs after the composition is applied. Cloning the container keeps the snapshot
        // unchanged when the scope is reset on the next pass.
        SideEffect {
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // While either holder is still null, the snapshot goes into both holders. After that,
            // trySend delivers snapshots without suspending.
            if (setState.value != null && lastSetState.value != null) {
                channel.trySend(rawConstraintSet)
            } else {
                setState.value = rawConstraintSet
                lastSetState.value = setState.value
            }
        }
    }
}
