/*
 * Lays out the chat page inside a ConstraintLayout scope that the caller supplies, and shows a
 * gradient background, a translucent title strip, a back button, an opening-hours label, an
 * optional loading spinner, the message list and a box that hosts the scroll and send logic. The
 * caller owns every state holder, the view model and the coroutine scope, and passes them in
 * through the constructor; this class reads or updates them during composition. invoke must run
 * inside the ConstraintLayout content lambda, because every constrainAs call goes through
 * constraintScope.
 */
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
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel
import com.bribelia.module_resource.R
import kotlinx.coroutines.CoroutineScope

/**
 * 聊天页面内容组合，使用ConstraintLayout布局
 */
class ChatActivityConstraintContent(
    private val constraintScope: ConstraintLayoutScope,
    private val onBack: () -> Unit,
    private val showLoadingState: MutableState<Boolean>,
    private val listState: LazyListState,
    private val listVisibleState: State<List<ChatMessage>>,
    private val hideKeyboardState: MutableState<Boolean>,
    private val autoScrollState: MutableState<Boolean>,
    private val atBottomState: MutableState<Boolean>,
    private val viewModel: ChatPageViewModel,
    private val messages: List<ChatMessage>,
    private val onScrollEnd: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sentState: MutableState<Boolean>
) {
    /**
     * The content block of the page's ConstraintLayout: each composition rebuilds every
     * constraint from scratch.
     */
    @Composable
    operator fun invoke() {
        run {
            // Resetting first makes createRefs hand out the same references on each pass rather
            // than piling up new ones across recompositions.
            constraintScope.reset()
            with(constraintScope) {
                // Seven of the returned references are taken by destructuring; titleBarRef is
                // bound only while the spinner is shown.
                val constraintRefs = constraintScope.createRefs()
                val titleBarRef = constraintRefs.component1()
                val rootRef = constraintRefs.component2()
                val contentRef = constraintRefs.component3()
                val titleBGRef = constraintRefs.component4()
                val backgroundRef = constraintRefs.component5()
                val flashDialogRef = constraintRefs.component6()
                val chatBarRef = constraintRefs.component7()
                val rootModifier = Modifier.fillMaxSize()
                // Composed first, so it is drawn beneath every later sibling; the gradient runs
                // top to bottom through three colours.
                Box(
                    modifier = rootModifier.background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0xFFE7F7F2),
                                Color(0xFFFFFCF6),
                                Color(0xFFF0F1F5)
                            )
                        )
                    ).constrainAs(backgroundRef, FillParentConstraints)
                )
                // The 88 dp strip is the anchor: the back button, the spinner and the list box are
                // all constrained against titleBGRef.
                val titleBgModifier = Modifier.height(88.dp)
                Box(
                    modifier = titleBgModifier
                        .constrainAs(titleBGRef, ConstrainFillWidth)
                        .background(color = colorResource(R.color.mr_white_60))
                )
                // statusBarsPadding comes before size in the chain, so the inset is added outside
                // the 24 dp box and the clickable area stays 24 dp square.
                val backBtnModifier = Modifier.statusBarsPadding()
                Box(
                    modifier = backBtnModifier
                        .constrainAs(rootRef, ConstrainBottomAndStart(titleBGRef))
                        .size(24.dp)
                        .clickable(onClick = InvokeWrappedAction(onBack))
                ) {
                    // Coil loads the drawable resource id directly, and Crop fills the 24 dp box.
                    AsyncImage(
                        model = R.drawable.mr_icon_page_back_black,
                        contentDescription = "page back",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // The label is constrained against the back button's reference and repeats its
                // status bar padding, so both get the same inset offset.
                val contentModifier = Modifier.statusBarsPadding()
                Box(
                    modifier = contentModifier
                        .constrainAs(contentRef, ConstrainToReferenceBounds(rootRef))
                ) {
                    Text(
                        text = "在线时间10:00-19:00",
                        color = colorResource(R.color.gx_text_primary_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
                // Reading showLoadingState.value here subscribes this content to it, so toggling
                // the flag adds or removes the spinner on the next recomposition; padding after
                // constrainAs leaves an 8 dp gap below the strip.
                if (showLoadingState.value) {
                    val alphaModifier = Modifier.constrainAs(
                        ref = titleBarRef,
                        constrainBlock = ConstrainBelowRef(titleBGRef)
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
                // IME inset padding raises the list box by the keyboard height, so the list's
                // bottom stays above an open keyboard.
                val chatBarModifier = Modifier.windowInsetsPadding(insets = WindowInsets.ime)
                Box(
                    modifier = chatBarModifier
                        .constrainAs(chatBarRef, ConstraintBetweenReferenceAndParent(titleBGRef))
                        .imePadding()
                ) {
                    // The last item can scroll 82 dp above the list's bottom edge; with the 24 dp
                    // outer padding that is 106 dp from the bottom of the box.
                    val contentPadding = PaddingValues(bottom = 82.dp)
                    val verticalArrangement = Arrangement.Top
                    // A tap anywhere on the list sets hideKeyboardState to true. Passing a null
                    // indication means the tap shows no ripple.
                    val columnModifier = Modifier.padding(bottom = 24.dp).fillMaxSize()
                        .align(Alignment.TopCenter)
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = SetStateTrueAction(hideKeyboardState)
                        )
                    // reverseLayout is false, so index 0 sits at the top; items come from
                    // ListScrollStateCallback over listVisibleState, and listState is the same
                    // object passed to updateListScrollState below, so both work on one scroll
                    // position.
                    LazyColumn(
                        modifier = columnModifier,
                        state = listState,
                        contentPadding = contentPadding,
                        verticalArrangement = verticalArrangement,
                        reverseLayout = false,
                        userScrollEnabled = true,
                        content = ListScrollStateCallback(listVisibleState)
                    )
                }

                // This box is constrained only horizontally and draws nothing of its own here; it
                // gives the scroll and send logic a place in the composition.
                val flashDialogModifier = Modifier.constrainAs(
                    ref = flashDialogRef,
                    constrainBlock = FillParentHorizontalConstraints
                )
                Box(modifier = flashDialogModifier) {
                    // Called during composition, so it runs again on each recomposition of this
                    // content; SendTextMessageHandler bundles the view model, the message list,
                    // onScrollEnd, sentState and the coroutine scope, while autoScrollState and
                    // atBottomState are passed as mutable holders for it to read or change.
                    updateListScrollState(
                        shouldAutoScrollState = autoScrollState,
                        isAtBottomState = atBottomState,
                        sendTextMessageHandler = SendTextMessageHandler(
                            model = viewModel,
                            messages = messages,
                            onShown = onScrollEnd,
                            sentState = sentState,
                            scope = coroutineScope,
                        ),
                        listState = listState,
                    )
                }
            }
        }
    }

}
