/*
 * Composes a header inside a constraint layout scope that it is given: a bold title pinned to the
 * top, and below it a row of three icon-and-label tags. The class keeps no state of its own. Each
 * run of invoke marks the shared composing state, promotes the source, rebuilds the references and
 * emits the content. Last, it schedules a side-effect callback that gets the same scope, both
 * saved constraint-set states and the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import coil3.compose.AsyncImage

import com.bribelia.module_func_home.R
import com.bribelia.module_resource.R as resR

import kotlinx.coroutines.channels.Channel

/**
 * Every constructor value comes from the caller; the two saved states and the channel are not read
 * here, only passed on to the side-effect callback.
 */
class SolutionHeaderConstraintLayout1(
    private val `$composing`: MutableState<Unit>,
    private val `$source`: Ref<CompositionSource>,
    private val `$scope`: ConstraintLayoutScope,
    private val `$channel`: Channel<RawConstraintSet>,
    private val `$savedOld`: MutableState<RawConstraintSet?>,
    private val `$savedNew`: MutableState<RawConstraintSet?>,
) {
    @Composable
    operator fun invoke() {
        // Written before any content is emitted, so it happens on every run of invoke.
        `$composing`.value = Unit
        // Identity check: the source becomes Content only while it is still Unknown, so a value
        // set elsewhere is not overwritten.
        if (`$source`.value === androidx.constraintlayout.compose.CompositionSource.Unknown) {
            `$source`.value = androidx.constraintlayout.compose.CompositionSource.Content
        }
        // The reset comes before createRefs so the references made below start from a clean scope
        // on each recomposition, not on top of those from the last run.
        `$scope`.reset()

        val (title, info) = `$scope`.createRefs()

        Text(
            text = "晨星健康解决方案",
            modifier = with(`$scope`) {
                // The top is pinned to the parent. Horizontally the title is chained between
                // parent start and end with 16 dp margins, but bias 0 pushes it fully to the
                // start, so a short title sits 16 dp from the start edge.
                Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    linkTo(
                        start = parent.start,
                        startMargin = 16.dp,
                        end = parent.end,
                        endMargin = 16.dp,
                        bias = 0f
                    )

                }
            },
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Uses the same horizontal chain as the title and hangs from the title's bottom, so the
        // row moves down if the title takes more height.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = with(`$scope`) {
                Modifier.constrainAs(info) {
                    top.linkTo(title.bottom)
                    linkTo(
                        start = parent.start,
                        startMargin = 16.dp,
                        end = parent.end,
                        endMargin = 16.dp,
                        bias = 0f
                    )
                }
            }
        ) {
            // Each tag is a nested row: a 12 dp cropped icon, then a 12 sp label inset 4 dp from
            // it. The three tags differ only in their text and leading padding.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    contentDescription = "tag",
                    modifier = Modifier.size(12.dp),
                    contentScale = ContentScale.Crop,
                    model = R.drawable.home_icon_text_tag,
                )
                Text(
                    text = "平台保障",
                    modifier = Modifier.padding(start = 4.dp, top = 0.dp),
                    color = colorResource(resR.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            // With Arrangement.Start the outer row adds no spacing, so the 16 dp start padding on
            // the second and third tags is the only gap between tags.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start = 16.dp)
            ) {
                AsyncImage(
                    contentDescription = "tag",
                    modifier = Modifier.size(12.dp),
                    contentScale = ContentScale.Crop,
                    model = R.drawable.home_icon_text_tag,
                )
                Text(
                    text = "隐私保护",
                    modifier = Modifier.padding(start = 4.dp, top = 0.dp),
                    color = colorResource(resR.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start = 16.dp)
            ) {
                AsyncImage(
                    contentDescription = "tag",
                    modifier = Modifier.size(12.dp),
                    contentScale = ContentScale.Crop,
                    model = R.drawable.home_icon_text_tag,
                )
                Text(
                    text = "严选医师",
                    modifier = Modifier.padding(start = 4.dp, top = 0.dp),
                    color = colorResource(resR.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
        // SideEffect runs after each successful composition. Because remember is keyed on scope
        // and channel, the same callback object is reused until one of them changes.
        SideEffect(remember(`$scope`, `$channel`) {
            SolutionHeaderConstraintLayout1_1(`$scope`, `$savedOld`, `$savedNew`, `$channel`)
        })

    }
}
