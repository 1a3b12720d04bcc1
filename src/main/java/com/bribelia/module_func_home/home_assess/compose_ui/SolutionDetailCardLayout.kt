/*
 * Builds a solution card inside a ConstraintLayout scope (a price line, an image and a one-line
 * name), then captures the resulting constraints. The composable invoke records that content was
 * composed and may set the composition source. It clears the scope, declares three references with
 * their constraints, and emits the three children. After composition succeeds, a SideEffect clones
 * the scope's container into a RawConstraintSet. The first snapshot seeds both currentSet and
 * appliedSet, and later snapshots are sent through the channel, the same rule
 * SolutionHeaderLayoutUpdate follows on the same holders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

/**
 * Every field is a holder owned by the caller; invoke reads and writes them, so the caller sees
 * composition state and constraint snapshots through these references.
 */
class SolutionDetailCardLayout(
    private val composedFlag: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val currentSet: MutableState<RawConstraintSet?>,
    private val appliedSet: MutableState<RawConstraintSet?>,
    private val solution: UserSolutionResponse.Solution.Solution_2

) {
    @Composable
    operator fun invoke() {
        // Mark that the content has been composed
        composedFlag.value = Unit

        // Only Unknown is promoted to Content, so a source already set to something else is left
        // untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.apply {
            // Clears constraints and references from any earlier pass so each recomposition
            // declares its set from scratch, rather than adding to stale entries.
            reset()
            // Destructuring createRefs yields three distinct references in declaration order.
            val (priceText, icon, solutionName) = createRefs()
            val priceColor = colorResource(R.color.gx_text_third_color)
            val priceSlashColor = colorResource(R.color.gx_text_third_color)
            val priceDescColor = colorResource(R.color.gx_text_third_color)

            // Example: price 99 with lowPrice false or null gives "99". With lowPrice true and an
            // empty priceText it gives "99/" followed by the fixed fallback label. A null price is
            // rendered as the text "null" by the template.
            val priceStr = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = priceColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append("${solution.price}")
                }
                // Comparing with true makes a null lowPrice behave like false.
                if (solution.lowPrice == true) {
                    withStyle(
                        SpanStyle(
                            color = priceSlashColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append("/")
                    }
                    withStyle(
                        SpanStyle(
                            color = priceDescColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        // isEmpty is true for both null and an empty string, so either case falls
                        // back to the fixed label.
                        if (TextUtils.isEmpty(solution.priceText))
                            append("体验价")
                        else
                            append(solution.priceText)
                    }
                }
            }


            // Bias 0 between parent start and end left-aligns the price. Its bottom sits on the
            // name's top edge, which is the same edge the icon's bottom is linked to.
            Box(
                modifier = Modifier
                    .constrainAs(priceText) {
                        linkTo(start = parent.start, end = parent.end, bias = 0f)
                        bottom.linkTo(solutionName.top, margin = 0.dp)
                    }
                    .height(17.dp)
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 10.dp,
                            bottomEnd = 10.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                // The horizontal padding sits inside the 17dp clipped box, so long prices have
                // less room before the box's height limits them.
                Text(
                    text = priceStr,
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 8.dp,
                        )
                )
            }

            // Only the top edge is constrained; with no horizontal link the image takes the
            // layout's default horizontal placement, at a fixed 28x46dp, cropped to fill.
            AsyncImage(
                model = solution.image,
                contentDescription = "pic",
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                    }
                    .height(46.dp)
                    .width(28.dp),
                contentScale = ContentScale.Crop
            )

            Text(
                text = "${solution.name}",
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .constrainAs(solutionName) {
                        // goneMargin only applies if the icon is marked gone. The name is then
                        // kept to one ellipsized line, and a null name prints as "null".
                        top.linkTo(icon.bottom, goneMargin = 0.dp,)
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // SideEffect runs only after the composition is applied, so the snapshot reflects the
        // constraints declared above.
        SideEffect {
            // Snapshot the current constraints; later changes go through the channel
            val newSet = RawConstraintSet(scope.containerObject.clone())
            // The channel path needs both holders non-null; if either is null, both are reseeded
            // directly.
            if (currentSet.value != null && appliedSet.value != null) {
                // trySend does not suspend; if the channel cannot accept the set, the returned
                // failure is ignored and this snapshot is dropped.
                channel.trySend(newSet)
            } else {
                currentSet.value = newSet
                // Both holders end up referencing the same RawConstraintSet instance.
                appliedSet.value = currentSet.value
            }
        }
    }
}
