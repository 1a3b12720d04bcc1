// Stand-in for the Tencent IM SDK's group event listener, each event a no-op until overridden. The
// stand-in IM service (V2TIMManager) has no other members to act in a group, so it raises none.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.Map;

public abstract class V2TIMGroupListener {
  public void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {}
  public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}
  public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}
  public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}
  public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {}
  public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {}
  public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {}
  public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {}
  public void onReceiveRESTCustomData(String groupID, byte[] customData) {}
  public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}
  public void onTopicInfoChanged(String groupID, V2TIMTopicInfo topicInfo) {}
  public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {}
  public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {}
  public void onQuitFromGroup(String groupID) {}
  public void onGroupCreated(String groupID) {}
  public void onTopicCreated(String groupID, String topicID) {}
  public void onTopicDeleted(String groupID, List<String> topicIDList) {}
  public void onMemberMarkChanged(String groupID, List<String> memberIDList, int markType, boolean enableMark) {}
  public void onAllGroupMembersMuted(String groupID, boolean isMute) {}
  public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {}
  public void onGroupCounterChanged(String groupID, String key, long newValue) {}
  public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {}
}
