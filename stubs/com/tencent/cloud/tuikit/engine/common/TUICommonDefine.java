// Stand-in for the TUIRoomEngine common definitions: the error type that room callbacks carry.
// The stand-in engine never fails a call, so it names no error.
package com.tencent.cloud.tuikit.engine.common;

public final class TUICommonDefine {
  private TUICommonDefine() {}

  public enum Error {}
}
