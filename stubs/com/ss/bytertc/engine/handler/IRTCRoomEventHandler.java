// Stand-in for the ByteRTC room event handler: the room callbacks the app subclasses, each a no-op
// until overridden. The stand-in room (RTCRoom) calls them on its engine's callback thread.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.SubscribeConfig;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.data.AVSyncState;
import com.ss.bytertc.engine.data.ForwardStreamEventInfo;
import com.ss.bytertc.engine.data.ForwardStreamStateInfo;
import com.ss.bytertc.engine.type.LocalStreamStats;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.NetworkQualityStats;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.type.RemoteStreamStats;
import com.ss.bytertc.engine.type.SetRoomExtraInfoResult;
import com.ss.bytertc.engine.type.StreamRemoveReason;
import com.ss.bytertc.engine.type.SubtitleErrorCode;
import com.ss.bytertc.engine.type.SubtitleMessage;
import com.ss.bytertc.engine.type.SubtitleState;
import com.ss.bytertc.engine.type.UserVisibilityChangeError;
import java.nio.ByteBuffer;

/**
 * Every callback has an empty body and the class keeps no fields, so a subclass sees only the
 * events it overrides and loses the rest without trace. Calls may come in any order, since nothing
 * here tracks room state. No argument is checked before an override receives it.
 */
public abstract class IRTCRoomEventHandler {
  public void onAVSyncStateChange(AVSyncState state) {}
  public void onAudioStreamBanned(String uid, boolean banned) {}
  public void onForwardStreamEvent(ForwardStreamEventInfo[] eventInfos) {}
  public void onForwardStreamStateChanged(ForwardStreamStateInfo[] stateInfos) {}
  public void onLeaveRoom(RTCRoomStats stats) {}
  public void onLocalStreamStats(LocalStreamStats stats) {}
  public void onNetworkQuality(NetworkQualityStats localQuality, NetworkQualityStats[] remoteQualities) {}
  public void onPublishPrivilegeTokenWillExpire() {}
  public void onRemoteStreamStats(RemoteStreamStats stats) {}
  public void onRoomBinaryMessageReceived(String uid, ByteBuffer message) {}
  public void onRoomExtraInfoUpdate(String key, String value, String lastUpdateUserId, long lastUpdateTimeMs) {}
  public void onRoomMessageReceived(String uid, String message) {}
  public void onRoomMessageSendResult(long msgid, int error) {}
  public void onRoomStateChanged(String roomId, String uid, int state, String extraInfo) {}
  public void onRoomStats(RTCRoomStats stats) {}
  public void onSetRoomExtraInfoResult(long taskId, SetRoomExtraInfoResult error) {}
  public void onStreamPublishSuccess(String uid, boolean isScreen) {}
  public void onStreamStateChanged(String roomId, String uid, int state, String extraInfo) {}
  public void onStreamSubscribed(int stateCode, String userId, SubscribeConfig info) {}
  public void onSubscribePrivilegeTokenWillExpire() {}
  public void onSubtitleMessageReceived(SubtitleMessage[] subtitles) {}
  public void onSubtitleStateChanged(SubtitleState subtitleMode, SubtitleErrorCode errorCode, String message) {}
  public void onTokenWillExpire() {}
  public void onUserBinaryMessageReceived(String uid, ByteBuffer message) {}
  public void onUserJoined(UserInfo userInfo, int elapsed) {}
  public void onUserLeave(String uid, int reason) {}
  public void onUserMessageReceived(String uid, String message) {}
  public void onUserMessageSendResult(long msgid, int error) {}
  public void onUserPublishScreen(String uid, MediaStreamType type) {}
  public void onUserPublishStream(String uid, MediaStreamType type) {}
  public void onUserUnpublishScreen(String uid, MediaStreamType type, StreamRemoveReason reason) {}
  public void onUserUnpublishStream(String uid, MediaStreamType type, StreamRemoveReason reason) {}
  public void onUserVisibilityChanged(boolean currentUserVisibility, UserVisibilityChangeError errorCode) {}
  public void onVideoStreamBanned(String uid, boolean banned) {}
}
