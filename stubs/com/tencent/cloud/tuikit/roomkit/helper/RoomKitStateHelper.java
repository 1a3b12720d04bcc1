// Stand-in for the TUIRoomKit state helper: whether the user signed in to IM and which conference
// they are in. The stand-in kit has no floating room window, so the room is never floating.
package com.tencent.cloud.tuikit.roomkit.helper;

import android.content.Context;

public final class RoomKitStateHelper {
  private static boolean userHasLoginIm;
  private static boolean userHasJoinRoom;
  private static String joinRoomId;

  private RoomKitStateHelper() {}

  public static void setUserHasLoginIm(boolean loggedIn) {
    userHasLoginIm = loggedIn;
  }

  public static void setJoinRoom(String roomId) {
    joinRoomId = roomId;
    userHasJoinRoom = true;
  }

  public static void setUserHasJoinRoom(boolean joined) {
    userHasJoinRoom = joined;
  }

  public static boolean getUserHasJoinRoom() {
    return userHasJoinRoom;
  }

  public static String getJoinRoomId() {
    return joinRoomId;
  }

  public static boolean getRoomKitFloatMode() {
    return false;
  }

  /** Brings a floating room back to full screen; no room ever floats here. */
  public static void showRoomFullMode(Context context) {}
}
