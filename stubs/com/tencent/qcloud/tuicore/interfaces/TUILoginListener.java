// Stand-in for the TUICore listener of the IM connection and login state, each event a no-op until
// overridden. The stand-in has no server connection to lose, so it raises none of them.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
  public void onConnecting() {}

  public void onConnectSuccess() {}

  public void onConnectFailed(int code, String error) {}

  public void onKickedOffline() {}

  public void onUserSigExpired() {}
}
