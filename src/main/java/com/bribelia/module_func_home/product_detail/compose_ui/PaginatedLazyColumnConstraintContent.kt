/*
 * Builds the body of a constraint layout for the paginated product-detail list. It holds a
 * full-size white column containing a LazyColumn, plus an optional 44 dp image that handles clicks
 * through OnekeyTopClickLambda. On each composition it first marks the content state, settles the
 * composition source, resets the scope and creates a reference. Only then does it emit the list,
 * whose items come from PaginatedLazyColumnPopulate. After each applied composition, a side effect
 * passes the scope, the position and offset states and the event channel to
 * ConstraintLayoutSideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import kotlinx.coroutines.channels.Channel

internal class PaginatedLazyColumnConstraintContent(
    private val contentMarker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val eventChannel: Channel<Any>,
    private val positionState: MutableState<Any?>,
    private val offsetState: MutableState<Any?>,
    private val showOneKeyButton: MutableState<Boolean>,
    private val listState: LazyListState,
    private val nestedScrollConnection: NestedScrollConnection,
    private val viewModel: ProductDetailViewModel,
    private val evaluationsState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val tagsState: MutableState<Any?>,
    private val courseState: MutableState<Any?>,
    private val loadingHolderState: MutableState<Any?>,
    private val onekeyTriggerState: MutableState<Any?>,
) {

    @Composable
    fun invoke() {
        // Unit is written on every composition, so the value holds no data and only the write
        // itself matters.
        contentMarker.value = Unit
        // Only Unknown is moved to Content, and any other source that is already set stays
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes the reference below start fresh on each pass instead
        // of piling up across recompositions.
        constraintScope.reset()
        // Only the first reference is destructured, and it is used solely to place the image
        // below, not the list.
        val (lazyListRef) = constraintScope.createRefs()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 0.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the list all the height left in the column. nestedScroll passes its
            // scroll deltas through nestedScrollConnection. A new PaginatedLazyColumnPopulate
            // fills the LazyListScope each time this content lambda runs.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .nestedScroll(nestedScrollConnection),
                state = listState,
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                content = {
                    PaginatedLazyColumnPopulate(
                        evaluationsState,
                        pageState,
                        viewModel,
                        tagsState,
                        courseState,
                        loadingHolderState,
                    ).populateLazyColumn(this)
                }
            )
        }

        // The scope is kept across recompositions and is cancelled when this content leaves the
        // composition, which ends any coroutine the click has started.
        val coroutineScope = rememberCoroutineScope()
        // The image is composed only while showOneKeyButton is true, so writing false removes it
        // on the next recomposition.
        if (showOneKeyButton.value) {
            with(constraintScope) {
                // The image is tied to lazyListRef through BottomEndConstraintLambda. Its click
                // handler is remembered with coroutineScope and listState as keys, so it is
                // rebuilt only when one of them changes.
                AsyncImage(
                    model = R.drawable.icon_one_key_up,
                    contentDescription = "",
                    modifier = Modifier.height(44.dp).width(44.dp).constrainAs(lazyListRef) { BottomEndConstraintLambda.instance(this) }.clickable(onClick = remember(coroutineScope, listState) {
                        // onekeyTriggerState is held as MutableState<Any?> and cast to
                        // MutableState<Boolean> before it goes to the handler with
                        // showOneKeyButton, the scope and listState.
                        @Suppress("UNCHECKED_CAST")
                        OnekeyTopClickLambda(onekeyTriggerState as MutableState<Boolean>, showOneKeyButton, coroutineScope, listState)::onClick
                    }),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // SideEffect runs after each applied composition, so the refs created above already exist
        // when ConstraintLayoutSideEffect is built and invoked at once.
        SideEffect {
            ConstraintLayoutSideEffect(
                constraintScope,
                positionState,
                offsetState,
                eventChannel
            )()
        }
    }
}
