/*
 * Composable content for a ConstraintLayout card that shows a free-audio item as a bold title, an
 * optional tag and a clickable 140dp image. Each run marks loadedState, promotes an Unknown
 * composition source to Content and resets the shared ConstraintLayoutScope before creating three
 * refs. The title is anchored by a shared constraint object, and the tag and image are constrained
 * by objects built around the title ref. After the children are declared, a remembered
 * HomeFreeAudioCardSideEffect is built from the same scope, the two RawConstraintSet states and
 * the channel, and registered with SideEffect, so it runs once the composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.config.ConfigItem
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

/**
 * Implements the composable function type, so an instance can be passed wherever composable
 * content is expected. Every piece of state is supplied by the caller and shared with the side
 * effect created at the end of invoke.
 */
internal class HomeFreeAudioCardConstraintContent(
    private val loadedState: MutableState<Unit?>,
    private val sourceRef: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstState: MutableState<RawConstraintSet?>,
    private val secondState: MutableState<RawConstraintSet?>,
    private val item: ConfigItem?,
    private val data: HomePageV3Response.FreeAudioInfo.FreeAudioData,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on every run, so a caller observing loadedState can tell that the content has
        // been composed at least once.
        loadedState.value = Unit
        // Only an Unknown source is changed; any other value already set is kept.
        if (sourceRef.value == CompositionSource.Unknown) {
            sourceRef.value = CompositionSource.Content
        }
        // Clears the constraints recorded in the previous pass before new refs are made, so
        // recompositions do not pile constraints on top of old ones.
        scope.reset()
        with(scope) {
            val (title, tag, picture) = createRefs()
            Box(
                modifier = Modifier.constrainAs(
                    title,
                    ConstrainParentTopStartLayout.instance
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Because data.title is converted with toString, a null title displays as the
                // literal text null.
                Text(
                    text = data.title.toString(),
                    color = colorResource(R.color.gx_text_primary_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                )
            }
            // The new-user check runs first, so the fixed 60dp tag wins even when item is
            // non-null. A null account or a false flag falls through to the item check. When item
            // is also null, no tag is composed and the tag ref is left unused.
            if (AccountApiRouter.account?.isNewUserFlag() == true) {
                // Keyed on the title ref, so the constraint object is rebuilt only when that ref
                // changes.
                val endAnchor = remember(title) { ConstrainTopBottomStartToEndLayout(title) }
                Box(
                    modifier = Modifier
                        .height(18.dp)
                        .width(60.dp)
                        .constrainAs(tag, endAnchor)
                        .background(color = Color(0xFFFD5830), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "新人权益",
                        color = Color.White,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            } else if (item != null) {
                val startAnchor = remember(title) {
                    ConstrainTopBottomStartEndOffsetLayout(title)
                }
                Box(
                    modifier = Modifier
                        .height(18.dp)
                        .wrapContentWidth()
                        .constrainAs(tag, startAnchor)
                        .background(
                            color = data.tagBgColor.takeIf { !it.isNullOrEmpty() }?.let {
                                Color(android.graphics.Color.parseColor(it))
                            } ?: ComposeColors.gxTagBgColor,
                            shape = RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 16.dp,
                                bottomStart = 2.dp,
                                bottomEnd = 16.dp
                            )
                        )
                        .padding(horizontal = 6.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = if (item.status == 1) data.tagName.toString() else "免费",
                        color = Color.White,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            val pictureConstraintsModifier =
                remember(title) { ConstrainBelowFillWidthMarginsLayout(title) }
            // Keyed on data, so a new data object gets a new click handler, and recompositions
            // with the same data reuse the old one.
            val clickAction = remember(data) { FreeAudioClickAction(data) }
            Box(
                modifier = Modifier
                    .height(140.dp)
                    .constrainAs(picture, pictureConstraintsModifier)
                    .clickable(onClick = clickAction),
                contentAlignment = Alignment.TopStart,
            ) {
                AsyncImage(
                    model = data.image,
                    contentDescription = "free audio pic",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        // Keyed only on scope and channel. Swapping in different firstState or secondState objects
        // therefore does not rebuild the effect, which keeps the ones it was first created with.
        val sideEffect = remember(scope, channel) {
            HomeFreeAudioCardSideEffect(
                scope,
                firstState,
                secondState,
                channel
            )
        }
        // SideEffect runs after each successful composition, so the effect sees the scope after
        // every constrainAs call above has been recorded.
        SideEffect(sideEffect)
    }
}
