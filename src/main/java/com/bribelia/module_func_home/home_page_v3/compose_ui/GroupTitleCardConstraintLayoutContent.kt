/*
 * Emits the children of a ConstraintLayout for a group title card and records the constraints they
 * produce. A bold title is pinned to the parent's start and centered vertically. A row holding a
 * clickable tab label and a 9 dp arrow icon is pinned to the parent's end and centered on the
 * title. After each successful composition, a SideEffect wraps a clone of the scope's constraint
 * container and hands it over through the shared firstSet, secondSet and layoutChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_resource.R as ResourceR
import kotlinx.coroutines.channels.Channel

@Composable
internal fun GroupTitleCardConstraintLayoutContent(
    recomposeTrigger: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    layoutChannel: Channel<RawConstraintSet>,
    firstSet: MutableState<RawConstraintSet?>,
    secondSet: MutableState<RawConstraintSet?>,
    title: String,
    tabIndex: Int,
    tabLabel: String,
) {
    // Written on each composition of this content, before any constraints are built.
    recomposeTrigger.value = Unit
    // Changes the source to Content only while it is still Unknown; any other value already set is
    // left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Clears the refs and constraints from the previous composition, so createRefs below starts
    // from an empty scope.
    scope.reset()
    with(scope) {
        val (ref1, ref2, ref3) = createRefs()
        Box(
            modifier = Modifier.constrainAs(ref1) {
                // The title box is the anchor, because ref2 is centered on ref1.
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
        ) {
            Text(
                text = title,
                color = colorResource(ResourceR.color.gx_text_primary_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Row(
            modifier = Modifier.constrainAs(ref2) {
                end.linkTo(parent.end)
                // Centering on ref1 rather than on the parent keeps the label and arrow on the
                // title's vertical center.
                centerVerticallyTo(ref1)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the label is clickable, and tapping it passes tabIndex to
            // onGroupTitleMoreClick; the arrow image has no click handler.
            Text(
                text = tabLabel,
                modifier = Modifier.clickable { onGroupTitleMoreClick(tabIndex) },
                color = colorResource(ResourceR.color.gx_text_second_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )
            AsyncImage(
                model = R.drawable.icon_right_arrow,
                contentDescription = "",
                modifier = Modifier.size(9.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }

    // The first constraint set is stored directly; later ones are sent through the channel.
    SideEffect {
        // Wraps a clone of the container rather than the container itself, which reset() at the
        // top of the next composition works on again.
        val set = RawConstraintSet(scope.containerObject.clone())
        // Both states must be non-null to take the channel path. On the first composition both are
        // null, so the set goes into firstSet and secondSet.
        if (firstSet.value != null && secondSet.value != null) {
            // trySend does not suspend, so it can be called inside SideEffect; its result is not
            // checked.
            layoutChannel.trySend(set)
        } else {
            firstSet.value = set
            // Both states end up holding the same set instance, so the next SideEffect sends
            // through the channel.
            secondSet.value = firstSet.value
        }
    }
}
