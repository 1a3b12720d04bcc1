// Stand-in for the TUIRoomKit conference definitions: the parameters of joining a conference.
package com.tencent.cloud.tuikit.roomkit;

public final class ConferenceDefine {
  private ConferenceDefine() {}

  public static class JoinConferenceParams {
    public final String conferenceId;

    public JoinConferenceParams(String conferenceId) {
      this.conferenceId = conferenceId;
    }
  }
}
