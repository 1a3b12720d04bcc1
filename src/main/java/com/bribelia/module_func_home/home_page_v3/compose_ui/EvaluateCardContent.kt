/*
 * Builds a plan card inside a ConstraintLayout scope owned by the caller, and the file-level
 * suppression lets it reach library members such as Ref and CompositionSource that are not public.
 * Each composition first writes jobContinue and composableSource, then resets the scope and
 * creates fresh references. Next it links a gradient header, the title and plan images, one row
 * per tag, a two-step progress strip and a full-width action button. Everything the card shows
 * comes from currentData's specialplan.planData. After composition, a SideEffect forwards
 * currentConstraints to constraintSetChannel only when it differs from previousConstraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_page_v3.dashBorderDefault
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import kotlinx.coroutines.channels.Channel

@Composable
fun EvaluateCardContent(
    jobContinue: MutableState<Unit>,
    composableSource: Ref<CompositionSource>,
    measurer: ConstraintLayoutScope,
    constraintSetChannel: Channel<ConstraintSet>,
    currentConstraints: MutableState<ConstraintSet?>,
    previousConstraints: MutableState<ConstraintSet?>,
    currentData: HomePageV3Response?,
) {
    // Marks the content as read and resets the scope before the children are constrained again
    jobContinue.value = Unit
    // The source moves from Unknown to Content only once, so a value the caller has already set is
    // left alone.
    if (composableSource.value == CompositionSource.Unknown) {
        composableSource.value = CompositionSource.Content
    }

    with(measurer) {
        // Clearing the scope on every recomposition means the createRefs calls below start from a
        // clean state, and references from the last pass are not carried into this layout.
        reset()

        val (titleImage, planImage, tagList, spareRef1, spareRef2, spareRef3) = createRefs()
        val (stepsTitle) = createRefs()

        // This Box has no constraints and is placed at the parent's top-start corner. Because it
        // is emitted first, the 66dp gradient band is drawn behind the images that are linked to
        // the parent top after it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(66.dp)
                .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFE8F4FD),
                            Color(0xFFFFFFFF)
                        )
                    )
                )
        ) {}

        // Every use below goes through safe calls, so a null response, plan or field renders an
        // empty or default card instead of throwing.
        val specialplan = currentData?.specialplan?.planData
        Box(
            modifier = Modifier.constrainAs(titleImage) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        ) {
            // Calling toString() on a nullable value gives the text "null" when specialplan or
            // titleImages is missing, so the image always receives a string model.
            AsyncImage(
                model = specialplan?.titleImages.toString(),
                contentDescription = "",
                contentScale = ContentScale.Crop
            )
        }

        Box(
            modifier = Modifier
                .constrainAs(planImage) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .height(122.dp)
                .width(122.dp),
        ) {
            // The placeholder and error slots use the same drawable, so a slow load and a failed
            // load both show the same picture in the fixed 122dp square.
            AsyncImage(
                model = specialplan?.images.toString(),
                contentDescription = "im send user portrait",
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = com.bribelia.module_resource.R.drawable.mr_placeholder),
                error = painterResource(id = com.bribelia.module_resource.R.drawable.mr_placeholder),
                contentScale = ContentScale.Inside,
            )
        }
        // The column grows by one row per tag. With null or empty tags it has no rows, and
        // stepsTitle ends up directly under titleImage.
        Column(
            modifier = Modifier.constrainAs(tagList) {
                top.linkTo(titleImage.bottom)
                start.linkTo(parent.start)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            specialplan?.tags?.forEach {
                // Each tag's toString() becomes the row title, with an 8dp gap below each row.
                homeItem(
                    modifier = Modifier.padding(start = 0.dp, bottom = 8.dp),
                    icon = R.drawable.home_icon_sec_logo,
                    title = it.toString(),
                    space = 0.dp
                )
            }
        }
        // Status is compared as a string. "1" checks step one only, "2" checks both steps, "3"
        // checks step two only, and null or any other value checks neither.
        val progressStatus = specialplan?.progressStatus

        Box(
            modifier = Modifier.constrainAs(stepsTitle) {
                top.linkTo(tagList.bottom)
                start.linkTo(parent.start)
            }
        ) {
            Text(
                text = "仅需2步",
                style = TextStyle(
                    color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // These references are created before any of the later constraint blocks use them, because
        // dashLine links to progressStatus2 and tagTitle1, which are laid out after it.
        val (progressStatus1, progressStatus2) = createRefs()
        val (dashLine) = createRefs()
        val (tagTitle1, tagTitle2, fight) = createRefs()

        // The step-one marker sits under the "2 steps" title at the start edge and keeps a fixed
        // 20dp size, which the dash line and label rely on.
        Box(
            modifier = Modifier.size(20.dp).constrainAs(progressStatus1) {
                top.linkTo(stepsTitle.bottom)
                start.linkTo(parent.start)
            }
        ) {
            // A finished step shows the check icon. Otherwise a grey 20dp circle with a 10dp
            // radius shows the step number.
            if (progressStatus == "1" || progressStatus == "2") {
                AsyncImage(
                    model = R.drawable.icon_step_complete,
                    contentDescription = "选中",
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier.size(20.dp)
                        .clip(shape = RoundedCornerShape(10.dp))
                        .background(Color(0xFFF1F1F1))
                ) {
                    Text(
                        text = "1",
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF999999),
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }

        // The line stretches horizontally between the two markers. Vertically it is held between
        // the marker tops and the label tops, and since tagTitle1 starts at the marker bottom,
        // that is the 20dp marker band.
        Box(
            modifier = Modifier
                .constrainAs(dashLine) {
                    start.linkTo(progressStatus1.end)
                    end.linkTo(progressStatus2.start)
                    top.linkTo(progressStatus1.top)
                    bottom.linkTo(tagTitle1.top)
                    width = Dimension.fillToConstraints
                }
                .dashBorderDefault(
                    color = colorResource(id = com.bribelia.module_resource.R.color.mr_color_D6D6D6),
                    strokeWidth = 1.dp,
                    dashLength = 2.dp
                )
        ) {}

        // The second marker copies the first marker's top, so both sit on one row, pinned to
        // opposite edges.
        Box(
            modifier = Modifier.size(20.dp).constrainAs(progressStatus2) {
                top.linkTo(progressStatus1.top)
                end.linkTo(parent.end)
            }
        ) {
            // This mirrors step one but treats "2" and "3" as done. Status "3" therefore checks
            // step two while step one keeps its number.
            if (progressStatus == "2" || progressStatus == "3") {
                AsyncImage(
                    model = R.drawable.icon_step_complete,
                    contentDescription = "选中",
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier.size(20.dp)
                        .clip(shape = RoundedCornerShape(10.dp))
                        .background(Color(0xFFF1F1F1))
                ) {
                    Text(
                        text = "2",
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF999999),
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
        // Under status "1" this label uses the primary color and the second label uses the third
        // color. Under "2" both labels use the primary color.
        Text(
            text = "完成定制",
            modifier = Modifier.constrainAs(tagTitle1) {
                top.linkTo(progressStatus1.bottom)
                centerHorizontallyTo(progressStatus1)
            },
            style = TextStyle(
                color = if (progressStatus == "1" || progressStatus == "2") {
                    colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color)
                } else colorResource(id = com.bribelia.module_resource.R.color.gx_text_third_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )

        Text(
            text = "选择方案",
            modifier = Modifier.constrainAs(tagTitle2) {
                // Linking to tagTitle1's top keeps both labels on one baseline row even if their
                // heights differ.
                top.linkTo(tagTitle1.top)
                centerHorizontallyTo(progressStatus2)
            },
            style = TextStyle(
                color = if (progressStatus == "2" || progressStatus == "3") {
                    colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color)
                } else colorResource(id = com.bribelia.module_resource.R.color.gx_text_third_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )

        // Padding comes before the clip and background, so the 24dp bottom gap is part of the
        // layout but not painted. That makes the box 64dp tall, with a 40dp pill whose 20dp radius
        // gives fully round ends.
        Box(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .constrainAs(fight) {
                    top.linkTo(tagTitle2.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(40.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .background(colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_green_color))
                .clickable { PlanProgressClickAction(currentData) }
        ) {
            // The button text follows the same status string: "1" shows the choose-plan prompt,
            // "2" the details prompt, and anything else, including null, the start prompt.
            Text(
                text = when (progressStatus) {
                    "1" -> "选择方案 >"
                    "2" -> "了解详情 >"
                    else -> "开始定制 >"
                },
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = colorResource(id = com.bribelia.module_resource.R.color.mr_white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // Hands a changed constraint set over to the layout once the content has been applied
        SideEffect {
            // This runs after every successful composition, so it reads whatever constraint set
            // the caller stored most recently.
            val constraints = currentConstraints.value
            // A null set is never sent. A set equal to the last one sent is skipped, so
            // recompositions that do not change it produce no channel traffic.
            if (constraints != null && constraints != previousConstraints.value) {
                previousConstraints.value = constraints
                // previousConstraints is updated before sending. trySend does not suspend, so if
                // the channel cannot take the set right now, that set is not retried until a
                // different one arrives.
                constraintSetChannel.trySend(constraints)
            }
        }
    }
}
