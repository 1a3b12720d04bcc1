// Stand-in for the TUIRoomKit conference screen. There is no room server here, so it shows no
// conference; it keeps the joined conference in RoomKitStateHelper while it lives.
package com.tencent.cloud.tuikit.roomkit.view.main;

import androidx.fragment.app.Fragment;

import com.tencent.cloud.tuikit.roomkit.ConferenceDefine;
import com.tencent.cloud.tuikit.roomkit.helper.RoomKitStateHelper;

public class ConferenceMainFragment extends Fragment {
  /** The app's room type ("NORMAL" unless the route names another), set by the app. */
  public static String mGxRoomType;

  public void joinConference(ConferenceDefine.JoinConferenceParams params) {
    RoomKitStateHelper.setJoinRoom(params.conferenceId);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    RoomKitStateHelper.setUserHasJoinRoom(false);
  }
}
