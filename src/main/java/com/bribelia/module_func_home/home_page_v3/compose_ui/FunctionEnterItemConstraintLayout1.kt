/*
 * Composes one function-entry item inside a ConstraintLayoutScope supplied by the caller. It first
 * touches the invalidation and composition-source states and resets the scope. It then lays out a
 * 36dp icon at the top, optional images on its top-end corner and a bold title beneath. At the end
 * it snapshots the resulting constraints. The SideEffect hands that snapshot back through the
 * shared states on the first pass and through the channel afterwards, so the caller must pass the
 * same states and channel on every recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeFuncEnterInfo
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

@Composable
internal fun FunctionEnterItemConstraintLayout(
    invalidation: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    constraintSetForInvalidation: MutableState<RawConstraintSet?>,
    prevConstraintSet: MutableState<RawConstraintSet?>,
    itemData: HomeFuncEnterInfo,
    imageLoader: ImageLoader
){
    // Assigning the state on every composition records a write that readers of invalidation can
    // observe; whether it triggers them depends on the state's equality policy.
    invalidation.value = Unit
    // Only an Unknown source is changed, so a source already set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears refs and constraints from the previous pass, so createRefs hands out the same
    // references in the same order each time instead of piling up new ones.
    scope.reset()
    with(scope) {
       // the third reference is still created so that noticeRef keeps its id
       val (iconRef, titleRef, spareRef, noticeRef) = createRefs()

        // Linking both start and end to the parent centres the icon horizontally at the top.
        Box(
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.size(36.dp)
        ) {
            // Built with the default loader, not the imageLoader parameter; the placeholder
            // drawable is also shown when loading fails.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(itemData.iconUrl)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = "\u529f\u80fd\u5165\u53e3\u56fe\u6807",
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.mr_placeholder),
                error = painterResource(R.drawable.mr_placeholder),
                contentScale = ContentScale.Crop
            )
        }

        // TextUtils.isEmpty is true for both null and "", so in either case no badge is composed
        // and noticeRef stays unconstrained.
        if (!TextUtils.isEmpty(itemData.badgeUrl)) {
            AsyncImage(
                model = itemData.badgeUrl,
                contentDescription = "\u89d2\u6807",
                imageLoader = imageLoader,
                modifier = Modifier.size(16.dp).constrainAs(noticeRef) {
                    top.linkTo(iconRef.top)
                    end.linkTo(iconRef.end)
                },
                contentScale = ContentScale.Crop
            )
        }

        // Uses its own spareRef, at the same corner as the badge above.
        if (!TextUtils.isEmpty(itemData.appNoticeUrl)) {
            AsyncImage(
                model = itemData.appNoticeUrl,
                contentDescription = "\u901a\u77e5\u89d2\u6807",
                imageLoader = imageLoader,
                modifier = Modifier.wrapContentSize().constrainAs(spareRef) {
                    top.linkTo(iconRef.top)
                    end.linkTo(iconRef.end)
                },
                contentScale = ContentScale.Crop
            )
        }

        // A null title is shown as an empty string, centred just below the icon.
        Text(
            text = itemData.title ?: "",
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(iconRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = colorResource(R.color.gx_text_primary_color),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
    SideEffect {
        // Cloning keeps the snapshot unchanged when the next pass calls scope.reset() and adds new
        // constraints.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // On the first pass both states are null, so they are seeded. On every later pass both are
        // set, so the fresh set goes to the channel; trySend does not suspend.
        if (constraintSetForInvalidation.value != null && prevConstraintSet.value != null) {
            channel.trySend(rawConstraintSet)
        } else {
            constraintSetForInvalidation.value = rawConstraintSet
            prevConstraintSet.value = constraintSetForInvalidation.value
        }
    }
}
