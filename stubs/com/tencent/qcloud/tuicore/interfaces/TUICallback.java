// Stand-in for the TUICore result callback of calls that return no value.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
  public abstract void onSuccess();

  public abstract void onError(int errorCode, String errorMessage);
}
