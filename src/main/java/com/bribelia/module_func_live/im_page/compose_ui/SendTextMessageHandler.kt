/*
 * Handles text sent from the chat input. It sends the text to the group through the room kit
 * helper, then appends a local copy to the view model so the text shows at once. When the latest
 * message is a received question card and the view model's topInsert equals false, it also appends
 * a notice carrying the view model's tip id and calls onShown. It then sets sentState and emits on
 * the view model's newMessageFlow from the given scope.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_business_base.entity.message.ChatMsgType
import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendTextMessageHandler(
    private val model: ChatPageViewModel,
    private val messages: List<ChatMessage>,
    private val onShown: () -> Unit,
    private val sentState: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The send is not awaited: MarkResponseHandler sets localHasResponse when it is called,
        // and the other two callbacks do nothing. The local copy below is added whatever the
        // send's result.
        TencentRoomKitHelper.sendGroupTextMessage(
            text,
            model.groupId,
            NoOpBooleanHandler,
            MarkResponseHandler(model),
            NoOpAction,
        )

        // An empty list skips this branch; only a last message of question-card type can lead to
        // the extra notice.
        if (messages.isNotEmpty() &&
            messages[messages.size - 1].msgType == ChatMsgType.TYPE_FOR_QUESTION_CARD_RECEIVE
        ) {
            val time = System.currentTimeMillis()
            val avatar = AccountApiRouter.account?.userAvatar
            val name =
                AccountApiRouter.account?.userRealName ?: AccountApiRouter.account?.userNickName

            // The sender name prefers the real name and falls back to the nickname; the name and
            // avatar are null when there is no account. A random UUID keeps each local message id
            // distinct.
            val firstMsg =
                ChatMessage(
                    msgId = UUID.randomUUID().toString(),
                    msgType = ChatMsgType.TYPE_FOR_TEXT_SEND,
                    msgContent = text,
                    msgSenderNickName = name,
                    msgSenderPortrait = avatar,
                    msgTime = time,
                )
            model.addMessage(firstMsg)

            if (model.topInsert == false) {
                val hintTime = System.currentTimeMillis()
                val hintAvatar = AccountApiRouter.account?.userAvatar
                val hintName =
                    AccountApiRouter.account?.userRealName ?: AccountApiRouter.account?.userNickName
                // The notice reuses model.tipMsgId rather than a random id, so every notice added
                // this way shares the same id.
                val hintMsg =
                    ChatMessage(
                        msgId = model.tipMsgId,
                        msgType = ChatMsgType.TYPE_FOR_TEXT_NOTICE,
                        msgContent = "正在为你分配顾问...",
                        msgSenderNickName = hintName,
                        msgSenderPortrait = hintAvatar,
                        msgTime = hintTime,
                    )
                model.addMessage(hintMsg)
                // onShown runs only after the notice is added, never on the plain path.
                onShown()
            }
        } else {
            val time = System.currentTimeMillis()
            val avatar = AccountApiRouter.account?.userAvatar
            val name =
                AccountApiRouter.account?.userRealName ?: AccountApiRouter.account?.userNickName
            val plainMsg =
                ChatMessage(
                    msgId = UUID.randomUUID().toString(),
                    msgType = ChatMsgType.TYPE_FOR_TEXT_SEND,
                    msgContent = text,
                    msgSenderNickName = name,
                    msgSenderPortrait = avatar,
                    msgTime = time,
                )
            model.addMessage(plainMsg)
        }

        // sentState is set on both paths, after the local message has been added.
        sentState.value = true

        // emit is suspending, so it runs in a coroutine, and a new state holding true is emitted
        // on every send.
        scope.launch {
            model.newMessageFlow.emit(mutableStateOf(true))
        }
    }
}
