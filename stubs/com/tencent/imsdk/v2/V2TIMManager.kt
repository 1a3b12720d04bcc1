// Stand-in for the Tencent IM SDK (V2TIMManager, its conversation, group and message managers, and
// their data types). There is no IM server here: the stand-in keeps this device's side of the
// service in memory (the signed-in user, group membership, the group messages sent) and answers
// each call at once through its callback. No other user ever joins or writes, so no pushes arrive.
package com.tencent.imsdk.v2

import java.util.UUID

class V2TIMManager private constructor() {
    /** The signed-in user and the name and avatar on the messages they send (set through TUICore). */
    var loginUser: String? = null
    var nickName: String? = null
    var faceUrl: String? = null

    /** Group id to the ids of the users who joined it. */
    internal val members = HashMap<String, MutableSet<String>>()
    /** Group id to its stored messages, oldest first. */
    internal val history = HashMap<String, MutableList<V2TIMMessage>>()
    private val groupListeners = ArrayList<V2TIMGroupListener>()

    fun addGroupListener(listener: V2TIMGroupListener) {
        groupListeners.add(listener)
    }

    @Synchronized
    fun joinGroup(groupID: String, message: String?, callback: V2TIMCallback?) {
        loginUser?.let { members.getOrPut(groupID) { HashSet() }.add(it) }
        callback?.onSuccess()
    }

    @Synchronized
    fun quitGroup(groupID: String, callback: V2TIMCallback?) {
        members[groupID]?.remove(loginUser)
        callback?.onSuccess()
    }

    companion object {
        private val manager = V2TIMManager()
        private val conversationManager = V2TIMConversationManager()
        private val groupManager = V2TIMGroupManager(manager)
        private val messageManager = V2TIMMessageManager(manager)

        @JvmStatic
        fun getInstance(): V2TIMManager = manager

        @JvmStatic
        fun getConversationManager(): V2TIMConversationManager = conversationManager

        @JvmStatic
        fun getGroupManager(): V2TIMGroupManager = groupManager

        @JvmStatic
        fun getMessageManager(): V2TIMMessageManager = messageManager
    }
}

class V2TIMConversationManager internal constructor() {
    /** Unread counts grow only from others' messages, and none arrive here: nothing to clear. */
    fun cleanConversationUnreadMessageCount(
        conversationID: String?,
        cleanTimestamp: Long,
        cleanSequence: Long,
        callback: V2TIMCallback?,
    ) {
        callback?.onSuccess()
    }
}

class V2TIMGroupManager internal constructor(private val im: V2TIMManager) {
    fun getGroupsInfo(groupIDList: List<String>, callback: V2TIMValueCallback<in List<V2TIMGroupInfoResult>>?) {
        callback?.onSuccess(groupIDList.map { V2TIMGroupInfoResult() })
    }

    /** The infos of those of [memberList] who joined the group; nobody is muted. */
    fun getGroupMembersInfo(
        groupID: String,
        memberList: List<String>,
        callback: V2TIMValueCallback<in List<V2TIMGroupMemberFullInfo>>?,
    ) {
        val joined = synchronized(im) { im.members[groupID].orEmpty().toSet() }
        callback?.onSuccess(memberList.filter { it in joined }.map { V2TIMGroupMemberFullInfo(it, 0L) })
    }

    /** This device's user is the only one online: 1 when they joined the group, else 0. */
    fun getGroupOnlineMemberCount(groupID: String, callback: V2TIMValueCallback<in Int>?) {
        val online = synchronized(im) { im.members[groupID]?.contains(im.loginUser) == true }
        callback?.onSuccess(if (online) 1 else 0)
    }
}

class V2TIMMessageManager internal constructor(private val im: V2TIMManager) {
    fun createTextMessage(text: String?): V2TIMMessage = V2TIMMessage(V2TIMTextElem(text), null)

    fun createCustomMessage(data: ByteArray?, description: String?, extension: ByteArray?): V2TIMMessage =
        V2TIMMessage(null, V2TIMCustomElem(data))

    /**
     * Stamps the message with the sender and time and answers with it. A group message that is
     * not for online users only is kept in the group's history.
     */
    fun sendMessage(
        message: V2TIMMessage?,
        receiver: String?,
        groupID: String?,
        priority: Int,
        onlineUserOnly: Boolean,
        offlinePushInfo: V2TIMOfflinePushInfo?,
        callback: V2TIMSendCallback<in V2TIMMessage>?,
    ): String? {
        if (message == null) return null
        synchronized(im) {
            message.msgID = UUID.randomUUID().toString()
            message.groupID = groupID.orEmpty()
            message.sender = im.loginUser
            message.nickName = im.nickName.orEmpty()
            message.faceUrl = im.faceUrl.orEmpty()
            message.timestamp = System.currentTimeMillis() / 1000
            if (groupID != null && !onlineUserOnly) im.history.getOrPut(groupID) { ArrayList() }.add(message)
        }
        callback?.onSuccess(message)
        return message.msgID
    }

    /**
     * Up to [count] of the group's messages older than [lastMsg] (or the newest, when it is null),
     * newest first.
     */
    fun getGroupHistoryMessageList(
        groupID: String?,
        count: Int,
        lastMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<in MutableList<V2TIMMessage>>?,
    ) {
        val page = synchronized(im) {
            val all = im.history[groupID].orEmpty()
            val end = if (lastMsg == null) all.size else all.indexOfFirst { it.msgID == lastMsg.msgID }.coerceAtLeast(0)
            all.subList(maxOf(0, end - count), end).reversed().toMutableList()
        }
        callback?.onSuccess(page)
    }

    /** The kept group messages with the given IDs; an ID of no kept message is left out. */
    fun findMessages(messageIDList: List<String>, callback: V2TIMValueCallback<in List<V2TIMMessage>>?) {
        val found = synchronized(im) { im.history.values.flatten().filter { it.msgID in messageIDList } }
        callback?.onSuccess(found)
    }

    /** Receipts only tell other senders; every message here is this user's own. */
    fun sendMessageReadReceipts(messageList: List<V2TIMMessage>, callback: V2TIMCallback?) {
        callback?.onSuccess()
    }
}

class V2TIMMessage internal constructor(val textElem: V2TIMTextElem?, val customElem: V2TIMCustomElem?) {
    var msgID: String = ""
        internal set
    var groupID: String = ""
        internal set
    var nickName: String = ""
        internal set
    var faceUrl: String = ""
        internal set
    var timestamp: Long = 0
        internal set
    internal var sender: String? = null
    private var needReadReceipt = false

    val isSelf: Boolean
        get() = sender != null && sender == V2TIMManager.getInstance().loginUser

    fun setNeedReadReceipt(needReadReceipt: Boolean) {
        this.needReadReceipt = needReadReceipt
    }
}

class V2TIMTextElem(val text: String?)

class V2TIMCustomElem(val data: ByteArray?)

class V2TIMOfflinePushInfo

class V2TIMGroupInfoResult

class V2TIMGroupMemberInfo

class V2TIMGroupMemberFullInfo(val userID: String, val muteUntil: Long)

class V2TIMGroupMemberChangeInfo(val userID: String, val muteTime: Long)

class V2TIMTopicInfo

class V2TIMGroupChangeInfo
