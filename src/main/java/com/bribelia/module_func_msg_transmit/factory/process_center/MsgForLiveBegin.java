/*
 * Singleton handler for live-begin messages. It parses the content JSON with Gson into the live
 * message model shared with MsgForLiveEnd, then posts a LIVE_BEGIN room event keyed by the params'
 * task id. Parse or field errors are printed and shown to the user as a toast.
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

public final class MsgForLiveBegin implements TimCustomMsgListener {

    private MsgForLiveBegin() {
    }

    @NotNull
    public static final MsgForLiveBegin INSTANCE = new MsgForLiveBegin();

    /**
     * Read from LiveEventType.LIVE_BEGIN when the class initializes, so the handled type matches
     * the type carried by the posted event.
     */
    @NotNull
    public static final String liveBeginBizType = LiveEventType.LIVE_BEGIN.getValue();

    @NotNull
    @Override
    public String msgBizType() {
        return liveBeginBizType;
    }

    @Override
    public void parseGxMessage(@Nullable GxMessage gxMessage) {
        try {
            Gson gson = new Gson();
            // A null message gives a null JSON string, and Gson's fromJson returns null for null
            // input, so nothing is posted in that case.
            MsgForLiveEnd.LiveCustomMsgInfo liveCustomMsgInfo = gson.fromJson(gxMessage != null ? gxMessage.getGxMsgContentDataJsonString() : null, MsgForLiveEnd.LiveCustomMsgInfo.class);
            MsgForLiveEnd.LiveParams params = liveCustomMsgInfo != null ? liveCustomMsgInfo.getParams() : null;
            if (params != null) {
                params.setMsgType(MsgForLiveEnd.INSTANCE.msgBizType());
            }
            // The room id is the task id inside params. When params or the task id is absent, the
            // message is skipped without a toast.
            String roomId = liveCustomMsgInfo != null && (params = liveCustomMsgInfo.getParams()) != null ? params.getTaskId() : null;
            if (roomId != null) {
                EventBus.getDefault().post(new LiveRoomEvent(roomId, LiveEventType.LIVE_BEGIN, null, 0L, null, false));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Toaster.showShort(MsgForLiveEnd.INSTANCE.msgBizType() + "消息结构解析出错,请检查字段是否合规");
        }
    }
}
