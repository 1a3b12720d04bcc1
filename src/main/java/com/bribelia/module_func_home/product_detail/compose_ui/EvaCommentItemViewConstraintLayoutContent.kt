/*
 * Renders one product review inside a Compose ConstraintLayout: a round avatar, a row with
 * nickname and creation time, a badge shown only when the score is 1, the review text, and an
 * optional three-column image grid. Each child is tied to one of five references taken from the
 * scope, and its placement is handled by the constrain helpers. After each composition, a clone of
 * the scope's constraint container becomes the first latest and applied set, or is sent through
 * the channel once both of those states hold a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import coil3.compose.AsyncImage

import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo

import kotlinx.coroutines.channels.Channel

/**
 * The caller passes the same scope, channel and states on every pass, because reset, the
 * composition source check and the SideEffect all rely on values that carry over between
 * compositions.
 */
@Composable
internal fun EvaCommentItemViewConstraintLayoutContent(recomposeTrigger: MutableState<Unit>, compositionSource: Ref<CompositionSource>, scope: ConstraintLayoutScope, channel: Channel<RawConstraintSet>, latestConstraintSet: MutableState<RawConstraintSet?>, appliedConstraintSet: MutableState<RawConstraintSet?>, data: ProductEvaluateInfo.Data) {
    // Writes to the shared trigger state each time this content composes.
    recomposeTrigger.value = Unit
    // Only an Unknown source is changed to Content, so a source set earlier by other code is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears what the previous pass recorded in the scope, so the five references below are built
    // again in the same order.
    scope.reset()
    val (
        topStartConstraint,
        referenceStartConstraint,
        referenceEndConstraint,
        fillBelowConstraint,
        fillBelowAnchorConstraint) = scope.createRefs()
    Box(modifier = with(scope) {
        Modifier.size(30.dp).constrainAs(topStartConstraint) {
            constrainTopStart(this)
        }
    }, contentAlignment = Alignment.TopStart) {
        // The 15 dp corner radius is half of the 30 dp box, which clips the cropped avatar to a
        // circle.
        AsyncImage(model = data.avatar, "评论的头像", modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(15.dp)), contentScale = ContentScale.Crop)
    }
    Row(modifier = with(scope) {
        Modifier.constrainAs(referenceStartConstraint) {
            constrainToReferenceStart(this, topStartConstraint)
        }
    }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // A null nickname or creation time shows as empty text instead of failing.
        Text(text = data.nickname?:"",
            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_third_color),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            modifier= Modifier.padding(end=8.dp))
        Text(text = data.createTime?:"",
            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_third_color),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start)
    }
    data.apply {
        // Only a score of exactly 1 adds the 48 by 18 dp badge; for any other score
        // referenceEndConstraint is created but nothing is attached to it.
        if (score==1){
            Box(modifier = with(scope) {
                Modifier
                    .height(18.dp)
                    .width(48.dp)
                    .constrainAs(referenceEndConstraint) {
                        constrainToReferenceEnd(this, topStartConstraint)
                    }
            }      .clip(RoundedCornerShape(4.dp)).background(Brush.linearGradient(
                listOf(Color(0x4DFFF0D6),Color(0xFFFFF0D6)))),
                contentAlignment = Alignment.Center){
                Row( verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    AsyncImage(model = R.drawable.icon_nice_logo,"nice", modifier =Modifier.padding(end=2.dp).size(12.dp), contentScale = ContentScale.Crop)
                    Text(text = "精选",
                        color = Color(0xFF9B5B1E),
                        fontSize = 11.sp)
                }
            }
        }
    }
    Box(modifier = with(scope) {
        Modifier.padding(top = 10.dp).constrainAs(fillBelowConstraint) {
            constrainFillBelow(this, topStartConstraint, referenceStartConstraint)
        }
    }, contentAlignment = Alignment.TopStart) {
        Text(
            text = data.content.toString(),
            modifier = Modifier,
            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
            fontSize = 14.sp
        )
    }
    data.images?.let {
        // Both a null list and an empty list skip the grid, and fillBelowAnchorConstraint is then
        // left unused.
        if (!it.isNullOrEmpty()){
            Box(modifier = with(scope) {
                Modifier.padding(top = 12.dp).constrainAs(fillBelowAnchorConstraint) {
                    // The grid is anchored to fillBelowConstraint, so it sits below the review
                    // text and not directly under the header.
                    constrainFillBelowAnchor(this, fillBelowConstraint, referenceStartConstraint)
                }
            }, contentAlignment = Alignment.TopStart) {
                // heightIn bounds the lazy grid between 106 and 1000 dp so it can be measured
                // inside the constraint layout, and GridCells.Fixed(3) puts three cells in each
                // row.
                LazyVerticalGrid(columns = GridCells.Fixed(3), modifier=Modifier.fillMaxWidth().heightIn(min = 106.dp, max = 1000.dp),
                    content = addImageItems(data)
                )
            }
        }
    }
    // Hand the constraint set built in this composition over to the layout
    SideEffect {
        // Cloning the container means later passes that reset and mutate the scope do not change a
        // set that was already handed over.
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        // On the first pass both states are null, so the set is stored directly; on later passes
        // it goes through the channel without suspending.
        if (latestConstraintSet.value != null && appliedConstraintSet.value != null) {
            channel.trySend(currentSet)
        } else {
            latestConstraintSet.value = currentSet
            // Both states point to the same first set, so the next pass takes the channel branch.
            appliedConstraintSet.value = latestConstraintSet.value
        }
    }
}
