// Stand-in for tlaster's Compose NestedScrollView (moe.tlaster.nestedscrollview): the header sits above
// the content; scrolling up first slides the header out of view and only then scrolls the content,
// and scrolling down that the content leaves over brings the header back.
package moe.tlaster.nestedscrollview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

@Stable
class NestedScrollViewState {
    /** How far the header is pushed up, from -headerHeight to 0. */
    internal var offset by mutableFloatStateOf(0f)
    internal var headerHeight = 0f

    internal val connection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            if (available.y < 0) Offset(0f, drag(available.y)) else Offset.Zero

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (available.y > 0) Offset(0f, drag(available.y)) else Offset.Zero
    }

    private fun drag(delta: Float): Float {
        val next = (offset + delta).coerceIn(-headerHeight, 0f)
        val consumed = next - offset
        offset = next
        return consumed
    }
}

@Composable
fun rememberNestedScrollViewState(): NestedScrollViewState = remember { NestedScrollViewState() }

@Composable
fun VerticalNestedScrollView(
    state: NestedScrollViewState,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Layout(
        contents = listOf(header, content),
        modifier = modifier.clipToBounds().nestedScroll(state.connection),
    ) { (headerMeasurables, contentMeasurables), constraints ->
        val loose = constraints.copy(minHeight = 0)
        val headers = headerMeasurables.map { it.measure(loose.copy(maxHeight = Constraints.Infinity)) }
        val headerHeight = headers.maxOfOrNull { it.height } ?: 0
        state.headerHeight = headerHeight.toFloat()
        val contents = contentMeasurables.map { it.measure(loose) }
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else headerHeight + (contents.maxOfOrNull { it.height } ?: 0)
        layout(constraints.maxWidth, height) {
            val y = state.offset.coerceAtLeast(-state.headerHeight).roundToInt()
            headers.forEach { it.placeRelative(0, y) }
            contents.forEach { it.placeRelative(0, headerHeight + y) }
        }
    }
}
