/*
 * Lays out an evaluation-plan card inside a constraint layout, built from a HomePageV3Response and
 * passed around as a composable lambda object. Each composition resets the shared scope and
 * creates references. It then composes a cropped header image, an optional description, the plan
 * section from showHomePage, and a green details button pinned to the bottom. Finally it hands the
 * recorded constraints to EvaluatePlanCardSideEffect, which shares them with the caller through
 * pendingSet, sentSet or the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

class EvaluatePlanCardLayoutContent(
    private val contentComposed: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val pendingSet: MutableState<RawConstraintSet?>,
    private val sentSet: MutableState<RawConstraintSet?>,
    private val response: HomePageV3Response?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the shared state on every composition records that this content lambda ran, for
        // whatever reads contentComposed.
        contentComposed.value = Unit
        // Only an Unknown source is switched to Content, so a source already set elsewhere is left
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints gathered by the previous composition, so the refs
        // created below start from an empty scope.
        scope.reset()
        with(scope) {
            val (bgImageRef, textDescribeRef, titleTextRef, buyBtnRef, planRef, tipTextRef) = createRefs()
            val constraintModifierBgImageRef = Modifier.constrainAs(ref = bgImageRef, constrainBlock = {
                linkTo(start = parent.start, end = parent.end)
                top.linkTo(parent.top, margin = 0.dp)
            })
            AsyncImage(
                model = response?.specialplan?.planData?.titleImages.toString(),
                contentDescription = "",
                modifier = constraintModifierBgImageRef,
                contentScale = ContentScale.Crop
            )
            val describeContent = response?.specialplan?.planData?.solution?.description
            // TextUtils.isEmpty is true for both null and an empty string, so the description is
            // composed only when it has text.
            if (!TextUtils.isEmpty(describeContent)) {
                // The negative margin pulls the description 32dp up over the image's bottom edge,
                // and fillToConstraints makes it exactly as wide as the image.
                Text(
                    text = describeContent.toString(), modifier = Modifier.constrainAs(
                        ref = textDescribeRef, constrainBlock = {
                            linkTo(start = bgImageRef.start, end = bgImageRef.end)
                            top.linkTo(bgImageRef.bottom, margin = (-32).dp)
                            width = Dimension.fillToConstraints

                        }), color = colorResource(R.color.mr_color_333333), fontSize = 14.sp,
                    fontWeight = FontWeight.Normal, textAlign = TextAlign.Start
                )
            }
            // Repeats the emptiness check so the plan section anchors below the description when
            // it was composed and below the image otherwise.
            val topRef = if (!TextUtils.isEmpty(describeContent)) {
                textDescribeRef.bottom
            } else {
                bgImageRef.bottom
            }
            // Fills the span between topRef and the button in both directions; verticalBias 1f
            // holds it at the bottom if it ends up shorter, and the padding keeps 22dp above the
            // button.
            val constraintModifierPlanRef = Modifier.padding(16.dp, 12.dp, 16.dp, 22.dp)
                .constrainAs(ref = planRef, constrainBlock = {
                    linkTo(start = parent.start,
                        end = parent.end,
                        top = topRef,
                        bottom = tipTextRef.top,
                        topMargin = 0.dp,
                        verticalBias = 1f)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints

                })
            showHomePage(response = response, modifier = constraintModifierPlanRef)

            // Padding and height come before clip and background, so the 16dp sides stay
            // transparent; a 20dp radius on a 40dp height makes each end a half circle.
            val constraintModifierIndicatorTextRef =
                Modifier.padding(start = 16.dp, end = 16.dp).height(40.dp).constrainAs(
                    ref = tipTextRef, constrainBlock = {
                        linkTo(start = parent.start, end = parent.end)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                        width = Dimension.fillToConstraints
                    }).clip(RoundedCornerShape(20.dp)).background(colorResource(R.color.mr_color_00D2AF))
                    .clickable(onClick = PlanProgressClick(response))

            Box(modifier = constraintModifierIndicatorTextRef, contentAlignment = Alignment.Center) {
                Text(
                    text = "了解详情 >",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }

            // SideEffect runs after each successful composition, so the snapshot it takes includes
            // every constrainAs block declared above.
            SideEffect(
                EvaluatePlanCardSideEffect(
                    scope, pendingSet, sentSet, channel
                )
            )
        }

    }
}
