/*
 * Wraps the Tencent IM SDK and TUIRoomKit behind one singleton. It covers login and logout,
 * joining and quitting groups, member and counter lookups, sending group and custom messages,
 * paging group history with read receipts, and routing into meeting rooms. Almost every call is
 * asynchronous, and results reach callers through the lambdas they pass. SDK notifications about
 * connection state, member mutes and group counters are reposted as EventBus events, but only
 * after initIMGroupListener and convertUserModelLogin have registered the listeners. The shared
 * state that changes behaviour is the history anchor: each successful history page moves it, and
 * clearHistoryFlag resets it.
 */
package com.bribelia.module_func_room.helper

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.eventbus.GroupMemberCountEvent
import com.bribelia.module_business_base.eventbus.ImState
import com.bribelia.module_business_base.eventbus.TimGroupShutUpEvent
import com.bribelia.module_business_base.eventbus.TimImStateEvent
import com.bribelia.module_func_room.router.ServiceApiRouter
import com.hjq.toast.Toaster
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.cloud.tuikit.roomkit.TUIRoomKit
import com.tencent.cloud.tuikit.roomkit.common.utils.UserModel
import com.tencent.cloud.tuikit.roomkit.common.utils.UserModelManager
import com.tencent.cloud.tuikit.roomkit.helper.RoomKitStateHelper
import com.tencent.cloud.tuikit.roomkit.manager.eventcenter.ConferenceEventCenter
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMTopicInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object TencentRoomKitHelper {

    /**
     * Nothing here sets it to true; tuiLogout is the only place in this object that touches it,
     * resetting it to false.
     */
    var hasScreenCapture: Boolean = false

    /**
     * Kept in a field so subscribeUIEvent registers the same responder instance every time; each
     * event it receives is handed to handleRoomKitUiEvent with its name and parameters unchanged.
     */
    private val uiEventResponder =
        ConferenceEventCenter.RoomKitUIEventResponder { event_name, event_params ->
            handleRoomKitUiEvent(
                event_name, event_params
            )
        }

    /**
     * Paging anchor for readMessageHistory. It is the last message, in SDK order, of the latest
     * successful non-empty page, and it is passed back so the next request continues after it.
     * Null means no anchor. clearHistoryFlag resets it, and getLastMsgId exposes its ID.
     */
    private var lastHistoryMessage: V2TIMMessage? = null

    /**
     * Adapts a V2TIM value callback to a (success, map) lambda. On success the SDK map is passed
     * through. On error a one-entry map from description to code is built, so code 6014 with
     * description "x" becomes {"x" to 6014}, and a null description becomes the key "null".
     */
    private class IncreaseGroupCounterCallback(private val block: (Boolean, Map<String, Long>) -> Unit) :
        V2TIMValueCallback<MutableMap<String, Long>> {
        override fun onSuccess(result: MutableMap<String, Long>?) {
            // The !! makes a null result from the SDK throw instead of reaching block.
            block(true, result!!)
        }

        override fun onError(code: Int, desc: String?) {
            block(false, mapOf(Pair(desc.toString(), code.toLong())))
        }

    }

    /**
     * Same shape as IncreaseGroupCounterCallback: success forwards the SDK map, and error builds a
     * one-entry map keyed by the description with the code as its value.
     */
    private class DecreaseGroupCounterCallback(private val block: (Boolean, Map<String, Long>) -> Unit) :
        V2TIMValueCallback<MutableMap<String, Long>> {
        override fun onSuccess(result: MutableMap<String, Long>?) {
            block(true, result!!)

        }

        override fun onError(code: Int, desc: String?) {
            block(false, mapOf(Pair(desc.toString(), code.toLong())))
        }

    }

    /**
     * Always passes true; sendGroupTextMessage uses it to fire forbidBlock for particular error
     * codes.
     */
    private fun invokeSuccessCallback(block: (Boolean) -> Unit) {
        block(true)
    }


    /**
     * Logs every UI event with its parameters serialized to JSON. START_LOGIN is the only event
     * acted on, and it clears the UserModel that convertUserModelLogin stores.
     */
    private fun handleRoomKitUiEvent(event_name: String?, event_params: Map<*, *>?) {
        Timber.w("room_kit_ui_event: event_name= $event_name event_params = ${Gson().toJson(event_params)}")
        when (event_name) {
            "START_LOGIN" -> {
                UserModelManager.getInstance()
                    .clearUserModel()
            }
        }
    }

    /**
     * Drops the paging anchor, so the next readMessageHistory call requests a page without one and
     * starts over instead of continuing.
     */
    fun clearHistoryFlag() {
        lastHistoryMessage = null
    }


    /**
     * The conversation ID is the group ID with "group_" in front, so "123" becomes "group_123".
     * The two zeros go in as the clean timestamp and sequence, and the outcome is only logged.
     */
    fun clearTimUnReadCount(conversationID: String) {
        val conversationManager = V2TIMManager.getConversationManager()
        conversationManager?.cleanConversationUnreadMessageCount("group_".plus(conversationID),
            0,
            0,
            object : V2TIMCallback {
                override fun onSuccess() {
                    Timber.e("getConversationManager onSuccess")

                }

                override fun onError(code: Int, desc: String?) {
                    Timber.e("getConversationManager code = $code desc = $desc")

                }

            })
    }

    /**
     * Stores the user as the RoomKit UserModel first, so the model exists even when login fails,
     * then starts an asynchronous TUILogin login. The outcome goes to onLoginResult, which is
     * skipped when null. The method also registers a login listener that turns kick-offline,
     * expired-signature and failed-connection notifications into TimImStateEvent posts.
     */
    fun convertUserModelLogin(
        userId: String,
        userSig: String,
        userAvatar: String,
        userName: String,
        appId: Int,
        onLoginResult: ((Boolean) -> Unit)? = null,
    ) {
        UserModelManager.getInstance().apply {
            UserModel().apply {
                this.userId = userId
                this.userAvatar = userAvatar
                this.userSig = userSig
                this.appId = appId
                this.userName = userName

                setUserModel(this)
            }
        }

        TUILogin.login(AppKit.context,
            appId,
            userId,
            userSig,
            object : TUICallback() {
                override fun onError(code: Int, desc: String?) {
                    Timber.e("room_Kit_tencent: ROOM KIT 登录失败 : errorCode = $code errorMessage = $desc")
                    // Keeps RoomKitStateHelper's login flag in step with the login outcome, before
                    // the caller is told.
                    RoomKitStateHelper.setUserHasLoginIm(false)
                    onLoginResult?.invoke(false)
                }

                override fun onSuccess() {

                    // Self info is pushed to the room engine and to TUIConfig only once login has
                    // succeeded.
                    TUIRoomEngine.setSelfInfo(userName, userAvatar, null)
                    TUIConfig.setSelfNickName(userName)
                    TUIConfig.setSelfFaceUrl(userAvatar)
                    Timber.i("room_Kit_tencent: ROOM KIT 登录成功 userId = $userId userName = $userName")

                    RoomKitStateHelper.setUserHasLoginIm(true)
                    onLoginResult?.invoke(true)
                }
            })
        TUILogin.addLoginListener(object : TUILoginListener() {
            override fun onKickedOffline() {
                super.onKickedOffline()
                // Each ImState carries a state name, a code and a message; here the code is empty
                // and the message repeats the name.
                EventBus.getDefault()
                    .post(TimImStateEvent(ImState("onKickedOffline", "", "onKickedOffline")))
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                // For an expired signature both the code and the message are left empty.
                EventBus.getDefault()
                    .post(TimImStateEvent(ImState("onUserSigExpired", "", "")))
            }


            // Only defers to the base listener; no event is posted while connecting or when the
            // connection succeeds.
            override fun onConnecting() {
                super.onConnecting()
            }


            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                // The numeric code is passed as a string, and a null error becomes the text
                // "null".
                EventBus.getDefault().post(TimImStateEvent(ImState("onConnectFailed",
                    code.toString(),
                    error.toString())))
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
            }
        })

    }

    fun decreaseGroupCounter(
        groupID: String?,
        key: String?,
        count: Long,
        block: (Boolean, Map<String, Long>) -> Unit,
    ) {
    }

    fun getGroupInfo(groupID: String?) {
        if (groupID == null) return
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(groupID),
            object : V2TIMValueCallback<List<V2TIMGroupInfoResult?>?> {
                override fun onSuccess(results: List<V2TIMGroupInfoResult?>?) {
                }

                override fun onError(code: Int, desc: String?) {
                }

            })
    }

    /**
     * Looks up one member of a group so that member's mute deadline can be published. If either ID
     * is null the call ends silently. A null or empty result posts nothing.
     */
    fun getGroupMemberInfo(groupID: String?, userID: String?) {
        if (groupID == null) return
        if (userID == null) return
        V2TIMManager.getGroupManager()?.getGroupMembersInfo(groupID,
            mutableListOf(userID),
            object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo?>?> {
                override fun onSuccess(members: List<V2TIMGroupMemberFullInfo?>?) {


                    if (members.isNullOrEmpty()) return

                    val muteMap = HashMap<String, Long>()
                    // The !! throws if the SDK list holds a null element. Each member's muteUntil
                    // is stored under their userID, and the post sits inside the loop with the map
                    // built so far, so a one-member result sends a single TimGroupShutUpEvent with
                    // one entry.
                    members.forEach { it ->

                        val muteUntil = it!!.muteUntil

                        muteMap[it.userID] = muteUntil

                        EventBus.getDefault().post(TimGroupShutUpEvent(muteMap))


                    }
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("TAG", "onError: code = $code desc = $desc")
                }
            })

    }

    /**
     * Asks for the online member count of a group, but the count is only written to the log and
     * not returned. A null groupID skips the call.
     */
    fun getGroupOnlineMemberCount(groupID: String?) {
        if (groupID == null) return
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(groupID,
            object : V2TIMValueCallback<Int> {
                override fun onSuccess(count: Int?) {
                    Timber.e("getGroupOnlineMemberCount t = $count")

                }

                override fun onError(code: Int, desc: String?) {
                    Timber.e("getGroupOnlineMemberCount code = $code desc = $desc")
                }
            })
    }

    /**
     * Null before the first successful non-empty history page and after clearHistoryFlag.
     */
    fun getLastMsgId(): String? {
        return lastHistoryMessage?.msgID
    }

    fun increaseGroupCounter(
        groupID: String?,
        key: String?,
        count: Long,
        block: (Boolean, Map<String, Long>) -> Unit,
    ) {
    }

    /**
     * Registers a group listener with two active callbacks: onMemberInfoChanged publishes mute
     * times and onGroupCounterChanged publishes counter values. All other callbacks only defer to
     * the base class.
     */
    fun initIMGroupListener() {

        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            // Records one member's mute time in the map passed in, then posts that map; a null
            // info still posts the map unchanged. All changes in one batch share a single map
            // object. With changes A muted for 60 and then B for 0, the first post carries A=60,
            // and the second carries A=60 and B=0 in that same object.
            private fun postMuteUpdate(
                muteMap: MutableMap<String, Long>,
                info: V2TIMGroupMemberChangeInfo?,
            ) {
                if (info != null) {
                    muteMap[info.userID] = info.muteTime
                }
                EventBus.getDefault().post(TimGroupShutUpEvent(muteMap))
            }

            override fun onApplicationProcessed(
                groupID: String?,
                opUser: V2TIMGroupMemberInfo?,
                isAgreeJoin: Boolean,
                opReason: String?,
            ) {
                super.onApplicationProcessed(groupID, opUser, isAgreeJoin, opReason)
            }

            override fun onGrantAdministrator(
                groupID: String?,
                opUser: V2TIMGroupMemberInfo?,
                memberList: MutableList<V2TIMGroupMemberInfo?>?,
            ) {
                super.onGrantAdministrator(groupID, opUser, memberList)
            }

            override fun onMemberKicked(
                groupID: String?,
                opUser: V2TIMGroupMemberInfo?,
                memberList: MutableList<V2TIMGroupMemberInfo?>?,
            ) {
                super.onMemberKicked(groupID, opUser, memberList)
            }

            override fun onRevokeAdministrator(
                groupID: String?,
                opUser: V2TIMGroupMemberInfo?,
                memberList: MutableList<V2TIMGroupMemberInfo?>?,
            ) {
                super.onRevokeAdministrator(groupID, opUser, memberList)
            }

            override fun onMemberInfoChanged(
                groupID: String?, v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupMemberChangeInfo?>?,
            ) {
                super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList)
                // A null or empty change list returns before any map is created, so nothing is
                // posted.
                if (v2TIMGroupMemberChangeInfoList.isNullOrEmpty()) return
                // One map per callback, filled as the loop runs, so entries build up across the
                // changes in this batch.
                val muteMap = HashMap<String, Long>()
                v2TIMGroupMemberChangeInfoList.let { list ->
                    list.forEach { info ->
                        postMuteUpdate(muteMap, info)
                    }
                }
            }

            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
            }

            override fun onGroupRecycled(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupRecycled(groupID, opUser)
            }

            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)
            }

            override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
                super.onReceiveRESTCustomData(groupID, customData)
            }

            override fun onMemberInvited(
                groupID: String?,
                opUser: V2TIMGroupMemberInfo?,
                memberList: MutableList<V2TIMGroupMemberInfo?>?,
            ) {
                super.onMemberInvited(groupID, opUser, memberList)
            }

            override fun onTopicInfoChanged(groupID: String?, topicInfo: V2TIMTopicInfo?) {
                super.onTopicInfoChanged(groupID, topicInfo)
            }

            override fun onGroupInfoChanged(
                groupID: String?, changeInfos: MutableList<V2TIMGroupChangeInfo?>?,
            ) {
                super.onGroupInfoChanged(groupID, changeInfos)
            }


            override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo?>?) {
                super.onMemberEnter(groupID, memberList)
            }


            override fun onQuitFromGroup(groupID: String?) {
                super.onQuitFromGroup(groupID)
            }

            override fun onGroupCreated(groupID: String?) {
                super.onGroupCreated(groupID)
            }

            override fun onTopicCreated(groupID: String?, topicID: String?) {
                super.onTopicCreated(groupID, topicID)
            }

            override fun onTopicDeleted(groupID: String?, topicIDList: MutableList<String?>?) {
                super.onTopicDeleted(groupID, topicIDList)
            }

            override fun onMemberMarkChanged(
                groupID: String?,
                memberIDList: MutableList<String?>?,
                markType: Int,
                enableMark: Boolean,
            ) {
                super.onMemberMarkChanged(groupID, memberIDList, markType, enableMark)
            }

            override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
                super.onAllGroupMembersMuted(groupID, isMute)
            }


            override fun onReceiveJoinApplication(groupID: String?, member: V2TIMGroupMemberInfo?, opReason: String?) {
                super.onReceiveJoinApplication(groupID, member, opReason)
            }


            // Every counter change is forwarded as a GroupMemberCountEvent with the group, the key
            // and the new value, whatever the key is.
            override fun onGroupCounterChanged(groupID: String?, key: String?, newValue: Long) {
                super.onGroupCounterChanged(groupID, key, newValue)
                Timber.e("onGroupCounterChanged groupID = $groupID key = $key newValue = $newValue")
                EventBus.getDefault().post(GroupMemberCountEvent(groupID, key, newValue))

            }

            override fun onGroupAttributeChanged(groupID: String?, groupAttributeMap: MutableMap<String, String?>?) {
                super.onGroupAttributeChanged(groupID, groupAttributeMap)
            }
        })
    }

    /**
     * A null groupID returns without calling block. Otherwise block gets (true, 0, "") on success
     * or (false, code, description) on failure, with a null description turned into "".
     */
    fun joinGroup(
        groupID: String?,
        message: String,
        block: (Boolean, Int, String) -> Unit,
    ) {
        if (groupID == null) return
        V2TIMManager.getInstance().joinGroup(groupID, message, object : V2TIMCallback {
            override fun onSuccess() {
                block(true, 0, "")

            }

            override fun onError(code: Int, desc: String?) {
                block(false, code, desc ?: "")
            }
        });
    }


    /**
     * Guards run in this order. An empty or null roomId shows a toast. An active floating room
     * window is brought back to full mode instead of joining, whichever roomId was asked for.
     * Asking for the room already joined shows a toast. Only when all three pass is the room
     * handed to ServiceApiRouter together with the optional password.
     */
    fun joinMeetingRoom(roomId: String?, password: String? = null) {

        if (TextUtils.isEmpty(roomId)) {
            Toaster.showShort("房间id不能为空")
            return
        }

        if (RoomKitStateHelper.getRoomKitFloatMode()) {
            RoomKitStateHelper.showRoomFullMode(AppKit.context)
            return
        }

        if (RoomKitStateHelper.getJoinRoomId() == roomId && RoomKitStateHelper.getUserHasJoinRoom()) {
            Toaster.showShort("您已经在当前房间,无需重复加入")
            return
        }

        ServiceApiRouter.routeTencentMeetingRoom(roomId, password)

    }

    /**
     * Enters a room directly through TUIRoomKit with the camera, microphone and speaker flags, all
     * on by default. Only the empty-ID check guards it, and the result of entering is only logged.
     */
    @Deprecated("joinTRTCRoom is deprecated")
    fun joinTRTCRoom(roomId: String?, isCameraOn: Boolean = true, isMicOn: Boolean = true, isSpeakerOn:Boolean = true) {

        if (TextUtils.isEmpty(roomId)) {
            Toaster.showShort("房间id不能为空")
            return
        }

        TUIRoomKit.createInstance()
                .enterRoom(roomId,
                    isCameraOn,
                    isMicOn,
                    isSpeakerOn,
                    object : TUIRoomDefine.GetRoomInfoCallback {
                        override fun onError(error: TUICommonDefine.Error?, message: String?) {
                            Timber.e("room_Kit_tencent: ROOM KIT 加入房间失败: error = ${Gson().toJson(error)} message = $message")
                        }

                        override fun onSuccess(roomInfo: TUIRoomDefine.RoomInfo?) {
                            Timber.e("room_Kit_tencent: ROOM KIT 加入房间成功: roomInfo = ${Gson().toJson(roomInfo)}")
                        }
                    })
    }

    /**
     * Mirrors joinGroup: a null groupID returns without a callback, success gives (true, 0, ""),
     * and failure gives (false, code, description or "").
     */
    fun quitGroup(
        groupID: String?,
        block: (Boolean, Int, String) -> Unit,
    ) {
        if (groupID == null) return
        V2TIMManager.getInstance().quitGroup(groupID, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                block(false, code, desc ?: "")
            }

            override fun onSuccess() {
                block(true, 0, "")
            }
        });
    }

    /**
     * Sends read receipts for the given messages; success and failure are only logged.
     * readMessageHistory calls it for every page it loads, including empty ones.
     */
    fun readMessage(messageList: List<V2TIMMessage>) {

        val messageManager = V2TIMManager.getMessageManager()
        messageManager?.sendMessageReadReceipts(messageList, object : V2TIMCallback {
            override fun onSuccess() {
                Timber.e("getMessageManager onSuccess")

            }

            override fun onError(code: Int, desc: String?) {
                Timber.e("getMessageManager code = $code desc = $desc")

            }

        })

    }

    /**
     * Loads the next page of up to count group messages, continuing after lastHistoryMessage, and
     * hands them to historyBlock as maps. A successful non-empty page moves the anchor to its last
     * message, so repeated calls walk through the history. With count 20, the first call has no
     * anchor and the second continues after the 20th message of the first page.
     */
    @SuppressLint("SuspiciousIndentation")
    fun readMessageHistory(
        emptyIfNoMore: Boolean? = true,
        groupID: String?,
        count: Int,
        historyBlock: (MutableList<Map<String, Any>>) -> Unit,
    ) {
            V2TIMManager.getMessageManager()
                .getGroupHistoryMessageList(groupID,
                    count,
                    lastHistoryMessage,
                    object : V2TIMValueCallback<MutableList<V2TIMMessage>> {
                        override fun onSuccess(v2TIMMessages: MutableList<V2TIMMessage>) {

                            // Receipts go out for the whole page before it is mapped, and also
                            // when the page is empty.
                            readMessage(v2TIMMessages)
                            if (v2TIMMessages.lastIndex >= 0) {
                                // The anchor is the last element in SDK order, taken before the
                                // list is reversed for the caller.
                                lastHistoryMessage = v2TIMMessages[v2TIMMessages.lastIndex]
                                val list = ArrayList<Map<String, Any>>()
                                // Walking the reversed list gives historyBlock the messages in the
                                // opposite order to the SDK list.
                                for (message in v2TIMMessages.reversed()) {
                                    if (message == null) continue
                                    val map = LinkedHashMap<String, Any>()
                                    map["msgId"] = message.msgID
                                    map["msgGroupId"] = message.groupID
                                    map["msgFaceUrl"] = message.faceUrl
                                    map["msgNiceName"] = message.nickName
                                    map["msgSelfSender"] = message.isSelf
                                    map["msgTime"] = message.timestamp
                                    // Missing text or custom elements become empty values rather
                                    // than nulls, so every map carries the same keys.
                                    map["msgText"] = message.textElem?.text ?: ""
                                    val data = message.customElem?.data ?: ByteArray(0)
                                    // The custom payload bytes are treated as Base64 text, decoded
                                    // first and only then read as a string.
                                    map["msgCustomContent"] = Base64.decode(data, Base64.DEFAULT)
                                        .decodeToString()
                                    list.add(map)

                                }
                                historyBlock.invoke(list)
                            } else {
                                // For an empty page, emptyIfNoMore true hands on an empty list.
                                // False or null shows a "no more history" toast instead, and
                                // historyBlock is never called, so a caller passing false gets no
                                // callback at the end.
                                if (emptyIfNoMore == true) {
                                    historyBlock.invoke(mutableListOf())
                                } else {
                                    Toaster.showShort("没有更多历史记录了")
                                }
                            }
                        }

                        // On error historyBlock gets an empty list, and the anchor keeps its
                        // previous value.
                        override fun onError(code: Int, desc: String) {
                            Timber.e("read readMessageHistory onSuccess")
                            historyBlock.invoke(mutableListOf())
                        }
                    })
    }

    /**
     * Runs in two asynchronous steps: the IDs are resolved to messages, and read receipts are sent
     * only after that lookup succeeds. A failure in either step is only logged.
     */
    fun readMessageText(messageList: MutableList<String>) {
        val messageManager = V2TIMManager.getMessageManager()
        messageManager?.apply {
            // The strings are message IDs; the receipts go for the messages found under them.
            findMessages(messageList, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messageArray: List<V2TIMMessage>) {
                    sendMessageReadReceipts(messageArray, object : V2TIMCallback {
                        override fun onSuccess() {
                            Timber.e("read getMessageManager onSuccess")

                        }

                        override fun onError(code: Int, desc: String?) {
                            Timber.e("read  getMessageManager code = $code desc = $desc")

                        }

                    })
                }

                override fun onError(code: Int, desc: String?) {
                    Timber.e("read findMessages code = $code desc = $desc")
                }
            })
        }
    }

    /**
     * Builds a custom message from the UTF-8 bytes of content and sends it to receiver with no
     * group ID; a null content gives null data. The outcome goes to block as (true, "") on success
     * or (false, description) on failure. Exceptions thrown while building or starting the send
     * are caught and reported as (false, fixed error text), while SDK failures arrive through
     * onError.
     */
    fun sendCustomMsg(
        groupID: String?,
        receiver: String?,
        content: String?,
        block: (Boolean, String) -> Unit,
    ) {

        try {
            val messageManager = V2TIMManager.getMessageManager()

            val customMessage = messageManager?.createCustomMessage(content?.toByteArray(),
                groupID,
                null)
            V2TIMManager.getMessageManager()?.sendMessage(customMessage,
                receiver,
                null,
                0,
                true,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(message: V2TIMMessage?) {
                        block.invoke(true, "")
                    }

                    override fun onError(code: Int, desc: String?) {
                        // A null description is passed on as the text "null".
                        block.invoke(false, desc.toString())

                    }

                    override fun onProgress(progress: Int) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            block.invoke(false, "系统错误")
        }

    }

    /**
     * Sends text to a group with read receipts requested. successSendBlock always gets the outcome
     * first, and some error codes then fire further callbacks. A null groupID returns before any
     * callback, and an exception thrown while building or sending is only printed.
     */
    fun sendGroupTextMessage(
        text: String?,
        groupID: String?,
        forbidBlock: (Boolean) -> Unit,
        successSendBlock: (Boolean) -> Unit,
        notLoginGroupBlock: () -> Unit,
    ) {
        if (groupID == null) return
        try {
            val v2TIMMessage = V2TIMManager.getMessageManager()
                .createTextMessage(text)

            v2TIMMessage.setNeedReadReceipt(true)
                V2TIMManager.getMessageManager()
                    .sendMessage(v2TIMMessage,
                        null,
                        groupID,
                        2,
                        false,
                        null,
                        object : V2TIMSendCallback<V2TIMMessage?> {
                            override fun onSuccess(message: V2TIMMessage?) {
                                successSendBlock(true)
                            }

                            override fun onError(code: Int, desc: String?) {
                                successSendBlock(false)
                                // Code 7009 calls notLoginGroupBlock and then forbidBlock(true).
                                // This check sits apart from the when below and runs before it.
                                if (7009 == code) {
                                    //未登录群组
                                    notLoginGroupBlock()
                                    invokeSuccessCallback(forbidBlock)
                                }

                                when (code) {
                                    9523 -> {
                                        // The toast is shown from a coroutine on GlobalScope, not
                                        // directly inside the SDK callback.
                                        GlobalScope.launch {
                                            Toaster.showShort("Im已断开连接,发送超时")
                                        }

                                    }

                                    // Code 10017 only reports forbidBlock(true); the return just
                                    // ends onError.
                                    10017 -> {
                                        invokeSuccessCallback(forbidBlock)
                                        return
                                    }


                                }
                            }

                            override fun onProgress(progress: Int) {

                            }

                        })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Subscribes only to START_LOGIN, through the shared responder, so every call registers the
     * same instance.
     */
    fun subscribeUIEvent() {
        ConferenceEventCenter.getInstance()
            .subscribeUIEvent("START_LOGIN", uiEventResponder)

    }

    /**
     * Asks TUILogin directly, not the flag kept in RoomKitStateHelper.
     */
    fun tuiLogin() = TUILogin.isUserLogined()

    /**
     * The screen capture flag and the cached self info are cleared before logout starts, so they
     * are reset whether or not logout succeeds. logoutBlock then receives the outcome.
     */
    fun tuiLogout(logoutBlock: (Boolean) -> Unit) {
        hasScreenCapture = false
        TUIConfig.clearSelfInfo()
        TUILogin.logout(object : TUICallback() {
            override fun onError(code: Int, desc: String?) {
                logoutBlock.invoke(false)
            }

            override fun onSuccess() {
                logoutBlock.invoke(true)

            }

        })

    }


}
