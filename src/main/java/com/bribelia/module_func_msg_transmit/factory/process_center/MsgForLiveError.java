/*
 * Singleton handler for live-error messages. It parses the content JSON with Gson into the live
 * message model shared with MsgForLiveEnd, then posts a LIVE_ERROR room event keyed by the params'
 * task id. Malformed JSON or other exceptions are printed and reported in a short toast.
 */
package com.bribelia.module_func_msg_transmit.factory.process_center;

import com.google.gson.Gson;
import com.bribelia.module_business_base.eventbus.LiveEventType;
import com.bribelia.module_business_base.eventbus.LiveRoomEvent;
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgListener;
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MsgForLiveError implements TimCustomMsgListener {

    private MsgForLiveError() {
    }

    @NotNull
    public static final MsgForLiveError INSTANCE = new MsgForLiveError();

    /**
     * Taken from LiveEventType.LIVE_ERROR when the class initializes, so the handled type matches
     * the type carried by the posted event.
     */
    @NotNull
    public static final String liveErrorBizType = LiveEventType.LIVE_ERROR.getValue();

    @NotNull
    @Override
    public String msgBizType() {
        return liveErrorBizType;
    }

    @Override
    public void parseGxMessage(@Nullable GxMessage gxMessage) {
        try {
            // A new Gson instance is built per message. A null message gives null JSON, which
            // Gson's fromJson turns into a null result, so no event is posted.
            MsgForLiveEnd.LiveCustomMsgInfo liveCustomMsgInfo = new Gson().fromJson(gxMessage != null ? gxMessage.getGxMsgContentDataJsonString() : null, MsgForLiveEnd.LiveCustomMsgInfo.class);
            MsgForLiveEnd.LiveParams params = liveCustomMsgInfo != null ? liveCustomMsgInfo.getParams() : null;
            if (params != null) {
                params.setMsgType(MsgForLiveEnd.INSTANCE.msgBizType());
            }
            // The room id is the task id inside params. When params or the task id is absent, the
            // message is skipped without a toast.
            String roomId = liveCustomMsgInfo != null && (params = liveCustomMsgInfo.getParams()) != null ? params.getTaskId() : null;
            if (roomId != null) {
                EventBus.getDefault().post(new LiveRoomEvent(roomId, LiveEventType.LIVE_ERROR, null, 0L, null, false));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Toaster.showShort(MsgForLiveEnd.INSTANCE.msgBizType() + "消息结构解析出错,请检查字段是否合规");
        }
    }
}
