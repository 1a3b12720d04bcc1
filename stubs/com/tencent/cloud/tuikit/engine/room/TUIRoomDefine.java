// Stand-in for the TUIRoomEngine room definitions: the room info and the callbacks of room calls.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public final class TUIRoomDefine {
  private TUIRoomDefine() {}

  public static class RoomInfo {
    public String roomId;

    public RoomInfo(String roomId) {
      this.roomId = roomId;
    }
  }

  public interface ActionCallback {
    void onSuccess();
  }

  public interface GetRoomInfoCallback {
    void onSuccess(RoomInfo roomInfo);

    void onError(TUICommonDefine.Error error, String message);
  }
}
