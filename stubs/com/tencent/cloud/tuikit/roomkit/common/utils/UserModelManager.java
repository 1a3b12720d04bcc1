// Stand-in for the TUIRoomKit keeper of the signed-in user's model.
package com.tencent.cloud.tuikit.roomkit.common.utils;

public final class UserModelManager {
  private static final UserModelManager instance = new UserModelManager();
  private UserModel userModel;

  private UserModelManager() {}

  public static UserModelManager getInstance() {
    return instance;
  }

  public synchronized void setUserModel(UserModel model) {
    userModel = model;
  }

  public synchronized void clearUserModel() {
    userModel = null;
  }
}
