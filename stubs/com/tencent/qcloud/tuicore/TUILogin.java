// Stand-in for the TUICore login of the IM service: signs the user in to the stand-in IM SDK
// (V2TIMManager) at once, with no server to check the user signature.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TUILogin {
  private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();

  private TUILogin() {}

  public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
    V2TIMManager.getInstance().setLoginUser(userId);
    if (callback != null) callback.onSuccess();
  }

  public static void logout(TUICallback callback) {
    V2TIMManager.getInstance().setLoginUser(null);
    if (callback != null) callback.onSuccess();
  }

  public static boolean isUserLogined() {
    return V2TIMManager.getInstance().getLoginUser() != null;
  }

  public static void addLoginListener(TUILoginListener listener) {
    listeners.add(listener);
  }
}
