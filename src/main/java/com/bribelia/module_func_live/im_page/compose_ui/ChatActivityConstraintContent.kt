@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel
import com.bribelia.module_resource.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * 聊天页面内容组合，使用ConstraintLayout布局
 */
class ChatActivityConstraintContent(
    private val isLoadingState: MutableState<Unit?>,
    private val sourceState: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val constraintChannel: Channel<RawConstraintSet>,
    private val setOneState: MutableState<RawConstraintSet?>,
    private val setTwoState: MutableState<RawConstraintSet?>,
    private val onBack: () -> Unit,
    private val showLoadingState: MutableState<Boolean>,
    private val listState: LazyListState,
    private val listVisibleState: State<Boolean>,
    private val stateA: MutableState<Boolean>,
    private val stateB: MutableState<Boolean>,
    private val stateC: MutableState<Boolean>,
    private val viewModel: ChatPageViewModel,
    private val messages: List<Any>,
    private val onScrollEnd: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val stateD: MutableState<Boolean>
) {
    /**
     * Plays the role of a ConstraintLayout content block: each composition rebuilds every
     * constraint from scratch, then publishes the resulting set once composition has been applied.
     */
    @Composable
    operator fun invoke() {
        // Assigned on every composition, before any constraints are rebuilt.
        isLoadingState.value = Unit
        sourceState.value.let {
            // Only the first composition moves the source from Unknown to Content. Later passes
            // keep whatever value is already set.
            if (it == CompositionSource.Unknown) {
                sourceState.value = CompositionSource.Content
            }
            // The scope is reset before createRefs so that refs and constraints from the previous
            // pass do not carry into this one.
            constraintScope.reset()
            with(constraintScope) {
                // The seven refs are assigned by position. Reordering these lines changes which
                // composable each constraint is attached to.
                val constraintRefs = constraintScope.createRefs()
                val titleBarRef = constraintRefs.component1()
                val rootRef = constraintRefs.component2()
                val contentRef = constraintRefs.component3()
                val titleBGRef = constraintRefs.component4()
                val backgroundRef = constraintRefs.component5()
                val flashDialogRef = constraintRefs.component6()
                val chatBarRef = constraintRefs.component7()
                val rootModifier = Modifier.fillMaxSize()
                Box(
                    modifier = rootModifier.background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0xFFE7F7F2),
                                Color(0xFFFFFCF6),
                                Color(0xFFF0F1F5)
                            )
                        )
                    ).constrainAs(backgroundRef, FillParentConstraints::applyConstraints)
                )
                val titleBgModifier = Modifier.height(88.dp)
                Box(
                    modifier = titleBgModifier
                        .constrainAs(titleBGRef, ConstrainFillWidth::constrainFillWidth)
                        .background(color = colorResource(R.color.mr_white_60))
                )
                val backBtnModifier = Modifier.statusBarsPadding()
                Box(
                    modifier = backBtnModifier
                        .constrainAs(rootRef, ConstraintBetweenReferenceAndParent(titleBGRef)::applyConstraints)
                        .size(24.dp)
                        .clickable(onClick = InvokeWrappedAction(onBack)::runAction)
                ) {
                    AsyncImage(
                        model = R.drawable.mr_icon_page_back_black,
                        contentDescription = "page back",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                val modifier2 = Modifier.statusBarsPadding()
                Box(
                    modifier = modifier2
                        .constrainAs(contentRef, ConstrainToReferenceBounds(rootRef)::constrainToReferenceBounds)
                ) {
                    Text(
                        text = "在线时间10:00-19:00",
                        color = colorResource(R.color.gx_text_primary_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
                // When loading is hidden, titleBarRef is created but no composable is constrained
                // to it.
                if (showLoadingState.value) {
                    val alphaModifier = Modifier.constrainAs(
                        ref = titleBarRef,
                        constrainBlock = ConstrainBelowRef(titleBGRef)::constrainBelowRef
                    ).padding(top = 8.dp)
                    Box(
                        modifier = alphaModifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = colorResource(R.color.gx_text_primary_green_color),
                            strokeWidth = 2.dp,
                        )
                    }
                }
                val modifier3 = Modifier.windowInsetsPadding(insets = WindowInsets.ime)
                Box(
                    modifier = modifier3
                        .constrainAs(chatBarRef, ConstrainChatList(titleBGRef)::applyConstraints)
                        .imePadding()
                ) {
                    // The last item can scroll 82dp above the list's bottom edge. This is on top
                    // of the 24dp outer bottom padding.
                    val contentPadding = PaddingValues(bottom = 82.dp)
                    val verticalArrangement = Arrangement.Top
                    // A tap anywhere on the list sets stateA to true. Passing a null indication
                    // means the tap shows no ripple.
                    val columnModifier = Modifier.padding(bottom = 24.dp).fillMaxSize()
                        .align(Alignment.TopCenter)
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = SetStateTrueAction(stateA)::setStateTrue
                        )
                    LazyColumn(
                        modifier = columnModifier,
                        state = listState,
                        contentPadding = contentPadding,
                        verticalArrangement = verticalArrangement,
                        reverseLayout = false,
                        userScrollEnabled = true,
                        content = ListScrollStateCallback(listVisibleState)::addMessageItems
                    )
                }

                val modifier4 = Modifier.constrainAs(
                    ref = flashDialogRef,
                    constrainBlock = FillParentHorizontalConstraints::applyConstraints
                )
                Box(modifier = modifier4) {
                    // The send handler is rebuilt on every composition. It therefore always
                    // captures the current messages list and callbacks.
                    updateListScrollState(
                        shouldAutoScrollState = stateB,
                        isAtBottomState = stateC,
                        sendTextMessageHandler = SendTextMessageHandler(
                            viewModel = viewModel,
                            messages = messages,
                            onScrollEnd = onScrollEnd,
                            shouldAutoScrollState = stateD,
                            coroutineScope = coroutineScope,
                        )::sendMessage,
                        listState = listState,
                    )
                }
            }
            // This runs only after the composition has been applied, so it captures the
            // constraints built in this pass.
            SideEffect {
                // The container is cloned because the next reset and rebuild of constraintScope
                // would otherwise change a set that has already been published.
                val constraintSetRaw = RawConstraintSet(constraintScope.containerObject.clone())
                // If either slot is still null, both slots receive the same set. This happens on
                // the first pass, or whenever one has been cleared. After that, new sets go
                // through the channel instead.
                if (setOneState.value == null || setTwoState.value == null) {
                    setOneState.value = constraintSetRaw
                    setTwoState.value = constraintSetRaw
                } else {
                    // trySend never suspends the composition. If the channel cannot take the set,
                    // it is not delivered, and the result is not checked.
                    constraintChannel.trySend(constraintSetRaw)
                }
            }
        }
    }

}
