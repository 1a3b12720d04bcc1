/*
 * Composable content for a constraint layout card: a title row with icon and heading, and a box
 * below it holding renderMarks output. It shares state with its owner, so the owner can see each
 * recomposition and pick up the constraint set built during it. The file-level suppressions allow
 * access to library members that are not public, such as RawConstraintSet and containerObject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import kotlinx.coroutines.channels.Channel

class SuggestCardContent(
    private val recomposeMarker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<androidx.constraintlayout.compose.RawConstraintSet>,
    private val constraintSet: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val appliedSet: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val title: String,
    private val marks: List<*>,
    private val suggestions: List<*>
) {
    @Composable
    fun invoke() {
        recomposeMarker.value = Unit
        // Only an Unknown source is changed to Content, and a value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs, so constraints recorded by the previous pass are
        // rebuilt from scratch.
        scope.reset()
        val (titleRef, contentRef) = scope.createRefs()

        // Layout content
        androidx.compose.foundation.layout.Row(modifier = scope.constrainAs(androidx.compose.ui.Modifier, titleRef, TitleRowConstraints), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            AsyncImage(model = com.bribelia.module_func_home.R.drawable.home_icon_good, contentDescription = "", modifier = androidx.compose.ui.Modifier.padding(end = 3.dp).size(20.dp), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
            Text(text = "评估建议", color = androidx.compose.ui.res.colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color), fontSize = 18.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }

        // Remembered per titleRef, so the constraint lambda keeps its identity across
        // recompositions while the reference stays the same.
        val belowReference = androidx.compose.runtime.remember(titleRef) { BelowReferenceConstraints(titleRef) }
        androidx.compose.foundation.layout.Box(modifier = scope.constrainAs(androidx.compose.ui.Modifier.padding(bottom = 22.dp), contentRef, belowReference), contentAlignment = androidx.compose.ui.Alignment.TopStart) {
            renderMarks(title, marks, suggestions)
        }

        // Hand the resulting constraint set over after each composition
        androidx.compose.runtime.SideEffect {
            // The container is cloned so that edits made to the scope in later compositions do not
            // change the set handed over here.
            val constraint = androidx.constraintlayout.compose.RawConstraintSet(scope.containerObject.clone())
            // On the first run, while either holder is still null, the set goes straight into both
            // holders; later runs send it through the channel, where trySend returns without
            // suspending and the set is dropped if the channel cannot take it.
            if (constraintSet.value != null && appliedSet.value != null) {
                channel.trySend(constraint)
            } else {
                constraintSet.value = constraint
                appliedSet.value = constraintSet.value
            }
        }
    }
}
