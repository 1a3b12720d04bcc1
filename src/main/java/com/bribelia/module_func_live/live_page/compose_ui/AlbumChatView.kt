/*
 * Renders a live room's chat panel in Compose. Messages from the chat view model's flow are merged
 * into a remembered local list and shown in a lazy column, with an input bar, a like animation
 * view and a coupon popup layered over it. When a group send succeeds or reports the user as
 * muted, the text is added locally under a random id. That local add emits true on the view
 * model's new-message flow, which makes the list scroll to its last item and then emit false. The
 * muted flag flows from the view model into a local state that the input view receives.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_business_base.entity.message.ChatMsgType
import com.bribelia.module_business_base.widget.like_view.LiveLikeView
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.live_page.compose_ui.components.CouponGetView
import com.bribelia.module_func_live.live_page.event.ReJoinGroupEvent
import com.bribelia.module_func_live.live_page.fullscreen_chat.KeyBoardConstant
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveAlbumChatViewModel
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import com.hjq.toast.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * 直播间聊天内容
 */
@Composable
fun LiveChatScreen(
    homeViewModel: LiveHomeViewModel?,
    chatViewModel: LiveAlbumChatViewModel
) {
    // This is the list that is actually rendered. It survives recomposition and holds both the
    // merged flow messages and the messages echoed locally after sending.
    var newValue = remember { mutableStateListOf<ChatMessage>() }
    var messageList = chatViewModel.chatMessagesFlow.collectAsState().value
    // Reruns when the flow's list or the local list's size changes. Local items come first and
    // flow items after. For example, local [A] plus flow [A, B] gives [A, B].
    LaunchedEffect(messageList, newValue.size) {
        val mergedMessages = newValue + messageList
        // distinctBy keeps the first message for each msgId. Messages whose msgId is null are
        // grouped together, so only the first of them survives.
        val distinctMessages = mergedMessages.distinctBy { it?.msgId }
        newValue.clear()
        newValue.addAll(distinctMessages)
        // Mirrors the merged list into the shared KeyBoardConstant.INSTANCE.defaultMsgList so it holds the same
        // messages as newValue.
        KeyBoardConstant.INSTANCE.defaultMsgList.clear()
        KeyBoardConstant.INSTANCE.defaultMsgList.addAll(newValue)
        messageList = KeyBoardConstant.INSTANCE.defaultMsgList.distinctBy { it?.msgId }
    }
    val visibleState = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val likeState = remember { mutableStateOf(false) }
    val shutUpState = remember { mutableStateOf(false) }
    val isShutUp = chatViewModel.userShutUpFlow.collectAsState().value
    // Keyed on the flag's value. A send callback can still set shutUpState to true locally without
    // the flow changing.
    LaunchedEffect(isShutUp.value) {
        shutUpState.value = isShutUp.value
    }
    //消息提示
    val newMessageMark = remember { mutableStateOf(false) }
    val latestNewMessageMark = chatViewModel.newMessageFlow.collectAsState().value
    // Copied on every recomposition. The scroll block inside the list reads this copy.
    newMessageMark.value = latestNewMessageMark.value
    //优惠券处理
    val couponInfo = remember { mutableStateOf<CouponInfo?>(null) }
    // Null when homeViewModel is null, which leaves couponInfo null so no coupon is shown.
    val couponInfoState = homeViewModel?.msgForCouponGetUiData?.collectAsStateWithLifecycle()
    couponInfo.value = couponInfoState?.value
    Box(
        modifier = Modifier
            .fillMaxWidth()
            //避开键盘区域
            .windowInsetsPadding(WindowInsets.ime),
        //控制发送框的位置
        contentAlignment = Alignment.BottomEnd,
    ) {

        // A tap on the list sets this flag. The next composition clears focus, which drops the
        // keyboard, and then resets the flag so the next tap works again.
        if (visibleState.value) {
            val focusManager = LocalFocusManager.current
            focusManager.clearFocus()
            visibleState.value = false
        }
        /**
         * 历史消息记录，只显示
         */
        LazyColumn(
            //控制展示消息的位置
            modifier = Modifier
                .padding(bottom = 24.dp)
                .imePadding()
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .noRippleClickable {
                    visibleState.value = true
                },
            state = listState,
            contentPadding = PaddingValues(bottom = 82.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.Top
        ) {
            // LazyColumn keys must be unique. The merge effect removes duplicate msgIds, and
            // locally added messages get random UUIDs.
            items(newValue,
                key = { chatMessage ->
                    chatMessage.msgId
                },
                contentType = {
                    it.msgType
                }
            ) { msg ->
                when (msg.msgType) {
                    // Each type maps to its own row composable. Any other type matches the else
                    // branch, which draws nothing but still takes a keyed slot.
                    ChatMsgType.TYPE_FOR_TEXT_SEND -> {
                        ChatItemTextForSend(msg)
                    }
                    ChatMsgType.TYPE_FOR_TEXT_RECEIVE -> {
                        ChatItemTextForReceive(msg)
                    }
                    ChatMsgType.TYPE_FOR_TEXT_NOTICE -> {
                        ChatItemTextNotice(msg)
                    }
                    else -> {}
                }
            }
            // Launched each time the list content lambda runs. The target is lastIndex, clamped to
            // 0, so 5 messages scroll to index 4 and an empty list (lastIndex -1) scrolls to 0.
            scope.launch {
                if (newMessageMark.value) {
                    //有新消息时滚动到最后一条
                    val indexOfLast = newValue.lastIndex
                    listState.animateScrollToItem(if (indexOfLast > 0) indexOfLast else 0)
                    newMessageMark.value = false
                    // Resets the view model's flag so later recompositions don't scroll again
                    // until a new message is marked.
                    chatViewModel.newMessageFlow.emit(mutableStateOf(false))
                }
            }
        }
        // The input view receives the muted state and the like flag. The block receives the typed
        // text and sends it to the group id from the home view model's live detail.
        ChatInputView(viewModel = homeViewModel, inputForbid = shutUpState, sendLike = likeState, block = {
            //发送消息
            TencentRoomKitHelper.sendGroupTextMessage(text = it,
                groupID = homeViewModel?.liveDetailLiveData?.value?.imGroupId,
                forbidBlock = { isShutUp ->
                    if (isShutUp) {
                        //消息展示
                        shutUpState.value = true
                        // The local echo shows the account's avatar. For the name, the real name
                        // is preferred and the nickname is the fallback.
                        val userAvatar = AccountApiRouter.account?.userAvatar
                        val userName = AccountApiRouter.account?.userRealName ?: AccountApiRouter.account?.userNickName
                        val chatMessage = ChatMessage(msgId = UUID.randomUUID().toString(),
                            msgType = ChatMsgType.TYPE_FOR_TEXT_RECEIVE,
                            msgContent = it,
                            msgSenderPortrait = userAvatar,
                            msgSenderNickName = userName
                        )
                        // The text is still shown locally while muted. The size change reruns the
                        // merge effect, and the emitted true triggers the scroll.
                        newValue.add(chatMessage)
                        // The debug toast appears only when the custom host flag is set.
                        if (AppKit.OPEN_CUSTOM_HOST_FLAG){
                            Toaster.showShort("DEBUG_SHOW:你已经被禁言了,这个消息是假发送的")
                        }
                        scope.launch {
                            //消息提示
                            chatViewModel.newMessageFlow.emit(mutableStateOf(true))
                        }
                    }
                }, successSendBlock = { success ->
                    if (success) {
                        //消息展示
                        val userAvatar = AccountApiRouter.account?.userAvatar
                        val userName = AccountApiRouter.account?.userRealName ?: AccountApiRouter.account?.userNickName
                        val chatMessage = ChatMessage(msgId = UUID.randomUUID().toString(),
                            msgType = ChatMsgType.TYPE_FOR_TEXT_RECEIVE,
                            msgContent = it,
                            msgSenderPortrait = userAvatar,
                            msgSenderNickName = userName
                        )
                        // This is the same local echo as in the muted path, here for a confirmed
                        // send. The notLoginGroup path instead posts a ReJoinGroupEvent on the
                        // EventBus.
                        newValue.add(chatMessage)
                        scope.launch {
                            //消息提示
                            chatViewModel.newMessageFlow.emit(mutableStateOf(true))
                        }
                    }
                }, notLoginGroupBlock = {
                    EventBus.getDefault().post(ReJoinGroupEvent())
                })
        }, listState = listState)

        /**
         * 点赞
         */
        AndroidView(factory = { context ->
            LiveLikeView(context).apply {
                // Fills the 75 by 300 dp box set by the modifier below, anchored at the bottom end
                // above the input area.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                addLikeImages(
                    listOf(R.drawable.live_icon_chat_love)
                )
            }
        }, modifier = Modifier
            .imePadding()
            .padding(bottom = 32.dp)
            .size(75.dp, 300.dp)
            .align(Alignment.BottomEnd), update = {
            if (likeState.value) {
                // update runs on recomposition while likeState is true. It adds one favor and
                // clears the flag, so each like request plays exactly once.
                it.addFavor()
                likeState.value = false
            }
        })
        // The popup appears only when the coupon has a non-null couponId.
        couponInfo.value?.let {
            if (it.couponId != null) {
                CouponGetView(couponInfo, homeViewModel)
                // Keyed on Unit, so the timer starts once each time this branch enters
                // composition. It waits timeOut, or 3000 ms when that is null, then sets the home
                // view model's msgForCouponGet to null.
                LaunchedEffect(key1 = Unit, block = {
                    val currentCouponInfo = couponInfo.value
                    val timeOut = currentCouponInfo?.timeOut ?: 3 * 1000L
                    delay(timeOut)
                    homeViewModel?.msgForCouponGet?.value = null
                })
            }
        }
    }
}
