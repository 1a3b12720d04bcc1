/*
 * Singleton handler for notice_todo_card messages that passes the card JSON to the notice card
 * coordinator after logging the message id. Null messages are dropped.
 */
package com.bribelia.module_func_msg_transmit.factory.process_center;

import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgListener;
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage;
import com.bribelia.module_func_push.notice.NoticeCardCoordinator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class MsgForImNoticeCard implements TimCustomMsgListener {

    private MsgForImNoticeCard() {
    }

    public static final @NotNull String noticeTodoCardBizType = "notice_todo_card";

    public static final @NotNull String logTag = "MsgForImNoticeCard";

    public static final @NotNull MsgForImNoticeCard INSTANCE = new MsgForImNoticeCard();

    @NotNull
    @Override
    public String msgBizType() {
        return noticeTodoCardBizType;
    }

    @Override
    public void parseGxMessage(@Nullable GxMessage gxMessage) {
        if (gxMessage == null) {
            return;
        }
        // The original custom JSON is preferred, and the content data JSON is used only when it is
        // null. If both are null, nothing is logged or dispatched.
        String cardJson = gxMessage.getTimMsgCustomJsonOrigin();
        if (cardJson == null) {
            cardJson = gxMessage.getGxMsgContentDataJsonString();
        }
        if (cardJson == null) {
            return;
        }
        Timber.Forest.tag(logTag).d("dispatch im notice card, msgId=" + gxMessage.getTimMsgId());
        NoticeCardCoordinator.INSTANCE.onImMessage(cardJson);
    }
}
