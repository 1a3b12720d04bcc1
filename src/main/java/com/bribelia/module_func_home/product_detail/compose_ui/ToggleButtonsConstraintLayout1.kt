/*
 * Builds one option row: the course type at the top-start, the price just after it, and a radio
 * icon at the top-end. On each run it marks the layout as invalid, resets the scope and rebuilds
 * the three refs. After the composition is applied, it takes a snapshot of the scope's constraint
 * container as a RawConstraintSet and hands that snapshot either to the two state holders or to
 * the channel. The suppressions lift Kotlin's visibility checks so this code can reach internal
 * ConstraintLayout members such as containerObject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import coil3.compose.AsyncImage

import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_resource.R

import kotlinx.coroutines.channels.Channel

class ToggleButtonsConstraintLayout1(
    val layoutInvalidated: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val firstSet: MutableState<RawConstraintSet?>,
    val secondSet: MutableState<RawConstraintSet?>,
    val course: ProductDetailInfo.Course,
    val selectedIndex: Int,
    val itemIndex: Int
) {
    @Composable
    fun invoke() {
        layoutInvalidated.value = Unit
        // Only Unknown is upgraded to Content; a source that is already set is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's refs and constraints, so the refs below are rebuilt from
        // scratch on each run.
        scope.reset()
        with(scope) {
            // The price is constrained against the title, so the title ref must exist before the
            // price is placed.
            val (title, price, radioBtn) = createRefs()
            Text(
                text = course.type.toString(),
                modifier = Modifier.constrainAs(title, TopStartConstraint),
                fontSize = 14.sp,
                color = ComposeColors.mrColor333333,
                lineHeight = 14.sp
            )
            Text(
                text = "￥" + course.goodsPrice,
                modifier = Modifier.constrainAs(price, ReferenceStartConstraint(title)),
                fontSize = 14.sp,
                color = ComposeColors.mrColor333333
            )
            AsyncImage(
                contentDescription = "选中icon",
                model = if (selectedIndex == itemIndex) R.drawable.mr_radio_round_checked else R.drawable.mr_radio_round_normal,
                modifier = Modifier
                    .constrainAs(radioBtn, TopEndConstraint)
                    .size(16.dp)
            )
        }
        // The first constraint set is stored directly; later ones are sent through the channel
        SideEffect {
            // The snapshot wraps a clone of the container taken after this composition was
            // applied.
            val set = RawConstraintSet(scope.containerObject.clone())
            // While either state is still null, both states receive the same snapshot object, so
            // they start out equal.
            if (firstSet.value == null || secondSet.value == null) {
                firstSet.value = set
                secondSet.value = firstSet.value
            } else {
                // trySend returns without suspending, and its result is ignored here.
                channel.trySend(set)
            }
        }
    }
}
