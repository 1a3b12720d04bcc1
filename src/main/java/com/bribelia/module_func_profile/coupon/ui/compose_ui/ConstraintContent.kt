/*
 * Composable body that lays out one coupon row inside a ConstraintLayoutScope: a bold one-line
 * title, an 80 by 30 dp orange button, a price text and a bordered label, each placed through its
 * own ref. Each composition first writes the remeasure state, sets the composition source if it is
 * still unknown, and resets the scope so refs are rebuilt from scratch. After the composition
 * commits, its SideEffect flips two boolean states and sends on a channel, so whoever holds those
 * states or the channel learns that the content changed.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

private class ConstraintContent(
    private val remeasureState: MutableState<Unit>,
    private val recompositionAfterMeasureRef: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val startReactionFlow: Channel<Unit>,
    private val layoutInformationReceiverState: MutableState<Boolean>,
    private val contentState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // ConstraintMeasurePolicy reads a remeasure state during measure, so a write here that the
        // state's equality policy counts as a change can invalidate that measurement.
        remeasureState.value = Unit
        // Only the Unknown source is replaced, so a source already recorded for this pass is kept.
        if (recompositionAfterMeasureRef.value === CompositionSource.Unknown) {
            recompositionAfterMeasureRef.value = CompositionSource.Content
        }
        // Resets the scope before createRefs so this pass starts from a fresh set of refs.
        scope.reset()
        with(scope) {
            val (titleRef, currentPriceRef, preferentialPriceRef, discountPriceRef) = createRefs()
            Text(
                modifier = Modifier.constrainAs(titleRef) {
                    // The title has no start or end link here, so its fillToConstraints width
                    // takes whatever space its constraints allow.
                    horizontalChainWeight = 0f
                    width = with(Dimension) { fillToConstraints }
                },
                text = "家庭守护计划话话话家庭守护计划话话话",
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.gx_text_primary_color)
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Button(
                modifier = Modifier
                    .constrainAs(discountPriceRef) {
                        start.linkTo(titleRef.end)
                        // Bias 1 pushes the button to the end of whatever free space its
                        // constraints leave, instead of centering it.
                        horizontalBias = 1f
                        width = with(Dimension) { preferredWrapContent }
                    }
                    .size(width = 80.dp, height = 30.dp),
                shape = RoundedCornerShape(size = 28.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(color = 0xFFFF5429),
                    contentColor = Color.White,
                ),
                onClick = {},
                content = noMoreTextLambda
            )
            Text(
                modifier = Modifier.constrainAs(currentPriceRef) {
                    // The negative margin starts the price 1 dp before the button's start, so the
                    // price overlaps the button's left edge.
                    start.linkTo(discountPriceRef.start, margin = (-1f).dp)
                }, text = "$29", style =
                    TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.mr_color_FF3636),
                    )
            )
            // The border is applied before the 4 dp padding, so the padding sits inside the border
            // around the label text.
            Text(
                modifier = Modifier
                    .constrainAs(ref = preferentialPriceRef, constrainBlock = {

                        end.linkTo(currentPriceRef.end, margin = 0f.dp)
                    })
                    .border(border = BorderStroke(width = 0.5.dp, color = Color(0xFFE96A4B)),
                        shape = RoundedCornerShape(size = 4.dp))
                    .padding(all = 4.dp),
                text = "卷后价", style = TextStyle(fontSize = 10.sp,
                    color = colorResource(id = R.color.mr_color_FF3636),
                ))
        }
        // SideEffect runs only after a composition is committed; negating the booleans guarantees
        // a real value change on every pass.
        SideEffect {
            layoutInformationReceiverState.value = (layoutInformationReceiverState.value.not())
            contentState.value = (!contentState.value)
            // trySend does not suspend; if the channel cannot take the element, it returns a
            // failed result that nothing here reads.
            startReactionFlow.trySend(element = Unit)
        }
    }
}
