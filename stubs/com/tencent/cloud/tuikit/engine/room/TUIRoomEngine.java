// Stand-in for the TUIRoomEngine conference service. There is no room server here: the user's name
// and avatar are taken at once (the stand-in IM SDK already carries them, through TUIConfig).
package com.tencent.cloud.tuikit.engine.room;

public final class TUIRoomEngine {
  private TUIRoomEngine() {}

  public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
    if (callback != null) callback.onSuccess();
  }
}
