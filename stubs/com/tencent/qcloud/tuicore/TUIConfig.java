// Stand-in for the TUICore configuration: the signed-in user's name and avatar, which the stand-in
// IM SDK (V2TIMManager) puts on the messages this user sends.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;

public final class TUIConfig {
  private TUIConfig() {}

  public static void setSelfNickName(String nickName) {
    V2TIMManager.getInstance().setNickName(nickName);
  }

  public static void setSelfFaceUrl(String faceUrl) {
    V2TIMManager.getInstance().setFaceUrl(faceUrl);
  }

  public static void clearSelfInfo() {
    setSelfNickName(null);
    setSelfFaceUrl(null);
  }
}
