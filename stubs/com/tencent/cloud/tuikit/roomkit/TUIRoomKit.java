// Stand-in for the TUIRoomKit entry point. There is no room server or room screen here: entering a
// room is answered at once with the room's info.
package com.tencent.cloud.tuikit.roomkit;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public final class TUIRoomKit {
  private static final TUIRoomKit instance = new TUIRoomKit();

  private TUIRoomKit() {}

  public static TUIRoomKit createInstance() {
    return instance;
  }

  public void enterRoom(String roomId, boolean isCameraOn, boolean isMicOn, boolean isSpeakerOn,
      TUIRoomDefine.GetRoomInfoCallback callback) {
    if (callback != null) callback.onSuccess(new TUIRoomDefine.RoomInfo(roomId));
  }
}
