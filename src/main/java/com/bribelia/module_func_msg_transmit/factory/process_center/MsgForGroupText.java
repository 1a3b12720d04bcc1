/*
 * Singleton handler for the group_text business type that turns a parsed message into a group text
 * receive event on the default EventBus. Null messages are ignored. Any exception while reading
 * fields or posting is printed, then reported to the user in a short toast naming the business
 * type.
 */
package com.bribelia.module_func_msg_transmit.factory.process_center;

import com.bribelia.module_business_base.eventbus.TimGroupTextReceiveEvent;
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgListener;
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 群组文本消息事件通知
 */
public final class MsgForGroupText implements TimCustomMsgListener {

    private MsgForGroupText() {
    }

    public static final @NotNull String groupTextBizType = "group_text";

    public static final @NotNull MsgForGroupText INSTANCE = new MsgForGroupText();

    @NotNull
    @Override
    public String msgBizType() {
        return groupTextBizType;
    }

    @Override
    public void parseGxMessage(@Nullable GxMessage gxMessage) {
        if (gxMessage == null) {
            return;
        }
        try {
            // Subscribers get the content data as its raw JSON string, along with sender, group
            // and identity details. The last two event arguments are always null here.
            EventBus.getDefault().post(new TimGroupTextReceiveEvent(gxMessage.getTimMsgId(), gxMessage.getTimMsgFrom(),
                    gxMessage.getTimMsgFromUserName(), gxMessage.getTimMsgFromUserPortrait(),
                    gxMessage.getTimMsgGroupId(), gxMessage.getGxMsgContentDataJsonString(), gxMessage.getMsgIdentityDesc(), null, null));
        } catch (Exception exception) {
            exception.printStackTrace();
            Toaster.showShort(msgBizType() + "消息结构解析出错,请检查字段是否合规");
        }
    }
}
