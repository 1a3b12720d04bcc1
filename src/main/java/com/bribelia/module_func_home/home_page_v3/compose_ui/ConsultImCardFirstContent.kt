/*
 * Builds the body of a consultant card inside a ConstraintLayoutScope: a round avatar, a bold
 * name, a one-line description and a rounded consult button that calls onConsultBntClick. Invoking
 * the object runs this body on the given composer with the given change flags. Each composition
 * assigns ready, moves ref from Unknown to Content on the first run, resets the scope and
 * recreates its references before placing the children. After the composition is applied, a
 * SideEffect captures the scope's constraints and either seeds cachedSet and pendingSet or, once
 * both hold a set, sends the new set on channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_page_v3.mvvm.response.ImCheckInfo
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

/**
 * The constraint states and the channel are supplied by the caller and shared with it; this class
 * only reads and writes them.
 */
class ConsultImCardFirstContent(
    private val ready: MutableState<Unit>,
    private val ref: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val cachedSet: MutableState<RawConstraintSet?>,
    private val pendingSet: MutableState<RawConstraintSet?>,
    private val onConsultBntClick: () -> Unit,
    private val imCheckInfo: ImCheckInfo?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) function, so it runs on the given composer
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * All reads of imCheckInfo go through safe calls, so a null response still composes the card.
     */
    private val content: @Composable () -> Unit = {
        with(constraintScope) {
            ready.value = Unit
            // Only the Unknown state is overwritten, so any other source value already in ref
            // survives later compositions.
            if (ref.value == CompositionSource.Unknown) {
                ref.value = CompositionSource.Content
            }

            // Clearing the scope first means createRefs below starts again on each recomposition,
            // instead of adding to the references from the previous run.
            reset()

            // the second reference is created but left unused
            val (avatarRef, spareRef, titleRef, descRef, consultBtnRef) = createRefs()

            Box(
                modifier = Modifier
                    .size(42.dp)
                    .constrainAs(avatarRef, TopBottomStartConstraint),
                contentAlignment = Alignment.TopStart
            ) {
                // Placeholder and error use the same default avatar drawable, so loading and a
                // failed load look alike; Crop with the circle clip fills the 42dp box edge to
                // edge.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(CircleShape),
                    model = imCheckInfo?.user?.avatar,
                    contentDescription = "im 顾问头像",
                    placeholder = painterResource(id = R.drawable.mr_default_avatar),
                    error = painterResource(id = R.drawable.mr_default_avatar),
                    contentScale = ContentScale.Crop,
                )
            }

            Box(
                modifier = Modifier.constrainAs(
                    titleRef,
                    RefTopToRefEndConstraint(ref = avatarRef)
                ), contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = imCheckInfo?.user?.realname.toString(),
                    textAlign = TextAlign.Start,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.gx_text_primary_color),
                    fontWeight = FontWeight.Bold
                )
            }

            Box(
                modifier = Modifier.constrainAs(
                    descRef,
                    StartToRefEndFillConstraint(ref = avatarRef)
                ), contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = imCheckInfo?.user?.desc.toString(),
                    textAlign = TextAlign.Start,
                    color = colorResource(id = R.color.gx_text_second_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // The 15dp corner radius is half of the 30dp height, so the button ends are fully
            // round; clip comes before background and clickable, so both the fill and the press
            // indication stay inside that shape.
            Box(
                modifier = Modifier.size(width = 80.dp, height = 30.dp).constrainAs(
                    consultBtnRef,
                    EndTopBottomConstraint
                ).clip(
                    shape = RoundedCornerShape(15.dp)
                ).background(color = colorResource(id = R.color.mr_color_00D2AF))
                    .clickable(onClick = onConsultBntClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即咨询",
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(
                        id = R.color.mr_white
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        SideEffect {
            // SideEffect runs after each successful composition, so the set is taken from the
            // constraints this pass has just declared.
            val newSet = RawConstraintSet(constraintScope.containerObject.clone())

            // The first capture finds both states null and stores one instance in both; every
            // later capture goes to the channel, and trySend does not suspend, so a full or closed
            // channel drops it.
            if (cachedSet.value != null && pendingSet.value != null) {
                channel.trySend(newSet)
            } else {
                cachedSet.value = newSet
                pendingSet.value = cachedSet.value
            }
        }
    }
}
