// Stand-in for the TUIRoomKit user model: who the signed-in user is.
package com.tencent.cloud.tuikit.roomkit.common.utils;

public class UserModel {
  public String userId;
  public String userName;
  public String userAvatar;
  public String userSig;
  public int appId;
}
