/*
 * Extends the RTC engine's room callback base class so that each overridden room event first runs
 * the base implementation and then, while the companion flag is on, writes one debug line through
 * Timber. The line holds the event name and its raw arguments. The class is open, so a subclass
 * can override just the events it handles and still get the log line by calling super. The
 * statistics and network-quality callbacks are overridden but only forward to the base class, so
 * they never log. No state is kept between calls; the flag is the only shared value.
 */
package com.bribelia.module_func_talk.utils

import com.ss.bytertc.engine.SubscribeConfig
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AVSyncState
import com.ss.bytertc.engine.data.ForwardStreamEventInfo
import com.ss.bytertc.engine.data.ForwardStreamStateInfo
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.type.LocalStreamStats
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.NetworkQualityStats
import com.ss.bytertc.engine.type.RTCRoomStats
import com.ss.bytertc.engine.type.RemoteStreamStats
import com.ss.bytertc.engine.type.SetRoomExtraInfoResult
import com.ss.bytertc.engine.type.StreamRemoveReason
import com.ss.bytertc.engine.type.SubtitleErrorCode
import com.ss.bytertc.engine.type.SubtitleMessage
import com.ss.bytertc.engine.type.SubtitleState
import com.ss.bytertc.engine.type.UserVisibilityChangeError

import java.nio.ByteBuffer

import timber.log.Timber

open class LogIRTCRoomEventHandler : IRTCRoomEventHandler() {
    companion object {
        /**
         * As a const val, this is a compile-time constant read by every logging check below.
         * Setting it to false silences all output from this class while every super call still
         * runs. It is public, so other code can read it too.
         */
        const val CAN_PRINT_LOG = true
    }
    override fun onAVSyncStateChange(state: AVSyncState?) {
        // Super runs before the log in every override. A subclass that calls super first therefore
        // logs the event before its own handling, and one that skips super gets neither the base
        // behaviour nor the log.
        super.onAVSyncStateChange(state)

        if (CAN_PRINT_LOG)
            // Timber.tag applies only to the next log call, which is why each override sets the
            // tag again. If no Timber tree is planted, the call produces no output.
            Timber.tag("LogIRTCRoomEventHandler").d("onAVSyncStateChange: state=$state")
    }

    override fun onAudioStreamBanned(uid: String?, banned: Boolean) {
        super.onAudioStreamBanned(uid, banned)

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onAudioStreamBanned: uid=$uid, banned=$banned")
    }

    override fun onForwardStreamEvent(eventInfos: Array<out ForwardStreamEventInfo>?) {
        super.onForwardStreamEvent(eventInfos)

        if (CAN_PRINT_LOG)
            // The safe call leaves a null array as null, which the template prints as "null".
            // Otherwise contentToString prints each element's toString in brackets, for example
            // "[a, b]" for two entries and "[]" for an empty array.
            Timber.tag("LogIRTCRoomEventHandler").d("onForwardStreamEvent: eventInfos=${eventInfos?.contentToString()}")
    }

    override fun onForwardStreamStateChanged(stateInfos: Array<out ForwardStreamStateInfo>?) {
        super.onForwardStreamStateChanged(stateInfos)

        if (CAN_PRINT_LOG)
            // Same array formatting as the forward event above, so a null array and an empty one
            // can be told apart in the log.
            Timber.tag("LogIRTCRoomEventHandler").d("onForwardStreamStateChanged: stateInfos=${stateInfos?.contentToString()}")
    }

    override fun onLeaveRoom(stats: RTCRoomStats?) {
        super.onLeaveRoom(stats)

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onLeaveRoom: stats=$stats")
    }

    override fun onLocalStreamStats(stats: LocalStreamStats?) {
        // Only forwards to the base class, so local stream statistics never reach the log,
        // whatever the flag says.
        super.onLocalStreamStats(stats)
    }

    override fun onNetworkQuality(
        localQuality: NetworkQualityStats?,
        remoteQualities: Array<out NetworkQualityStats>?
    ) {
        // Both local and remote quality values are passed through unlogged; add logging here if
        // network quality needs tracing.
        super.onNetworkQuality(localQuality, remoteQualities)
    }

    override fun onPublishPrivilegeTokenWillExpire() {
        super.onPublishPrivilegeTokenWillExpire()

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onPublishPrivilegeTokenWillExpire")
    }

    override fun onRemoteStreamStats(stats: RemoteStreamStats?) {
        // Forwards remote stream statistics without logging, matching the local stats override.
        super.onRemoteStreamStats(stats)
    }

    override fun onRoomBinaryMessageReceived(uid: String?, message: ByteBuffer?) {
        super.onRoomBinaryMessageReceived(uid, message)

        if (CAN_PRINT_LOG)
            // ByteBuffer's toString reports position, limit and capacity, not the bytes. A 16-byte
            // buffer read from the start prints as something like "java.nio.HeapByteBuffer[pos=0
            // lim=16 cap=16]". Because toString does not read the data, logging leaves the
            // buffer's position unchanged for any subclass reading it afterwards.
            Timber.tag("LogIRTCRoomEventHandler").d("onRoomBinaryMessageReceived: uid=$uid, message=$message")
    }

    override fun onRoomExtraInfoUpdate(
        key: String?,
        value: String?,
        lastUpdateUserId: String?,
        lastUpdateTimeMs: Long
    ) {
        super.onRoomExtraInfoUpdate(key, value, lastUpdateUserId, lastUpdateTimeMs)

        if (CAN_PRINT_LOG)
            // The key and value are logged in full, and the timestamp is the raw Long in
            // milliseconds, with no date formatting.
            Timber.tag("LogIRTCRoomEventHandler").d("onRoomExtraInfoUpdate: key=$key, value=$value, lastUpdateUserId=$lastUpdateUserId, lastUpdateTimeMs=$lastUpdateTimeMs")
    }

    override fun onRoomMessageReceived(uid: String?, message: String?) {
        super.onRoomMessageReceived(uid, message)

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onRoomMessageReceived: uid=$uid, message=$message")
    }

    override fun onRoomMessageSendResult(msgid: Long, error: Int) {
        super.onRoomMessageSendResult(msgid, error)

        if (CAN_PRINT_LOG)
            // The message id is logged next to the raw error integer with no mapping to names.
            // Matching a result to its send therefore means comparing msgid values.
            Timber.tag("LogIRTCRoomEventHandler").d("onRoomMessageSendResult: msgid=$msgid, error=$error")
    }

    override fun onRoomStateChanged(roomId: String?, uid: String?, state: Int, extraInfo: String?) {
        super.onRoomStateChanged(roomId, uid, state, extraInfo)

        if (CAN_PRINT_LOG)
            // The state is logged as the bare integer the engine delivers, and extraInfo as its
            // string, so codes must be looked up by number.
            Timber.tag("LogIRTCRoomEventHandler").d("onRoomStateChanged: roomId=$roomId, uid=$uid, state=$state, extraInfo=$extraInfo")
    }

    override fun onRoomStats(stats: RTCRoomStats?) {
        // Room statistics are forwarded only, like the other statistics overrides.
        super.onRoomStats(stats)
    }

    override fun onSetRoomExtraInfoResult(taskId: Long, error: SetRoomExtraInfoResult?) {
        super.onSetRoomExtraInfoResult(taskId, error)

        if (CAN_PRINT_LOG)
            // The error argument is a result object printed through its toString, and a null
            // prints as "null".
            Timber.tag("LogIRTCRoomEventHandler").d("onSetRoomExtraInfoResult: taskId=$taskId, error=$error")
    }

    override fun onStreamPublishSuccess(uid: String?, isScreen: Boolean) {
        super.onStreamPublishSuccess(uid, isScreen)

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onStreamPublishSuccess: uid=$uid, isScreen=$isScreen")
    }

    override fun onStreamStateChanged(roomId: String?, uid: String?, state: Int, extraInfo: String?) {
        super.onStreamStateChanged(roomId, uid, state, extraInfo)

        if (CAN_PRINT_LOG)
            // Same field layout as onRoomStateChanged, so stream and room state lines line up when
            // filtered by tag.
            Timber.tag("LogIRTCRoomEventHandler").d("onStreamStateChanged: roomId=$roomId, uid=$uid, state=$state, extraInfo=$extraInfo")
    }

    override fun onStreamSubscribed(stateCode: Int, userId: String?, info: SubscribeConfig?) {
        super.onStreamSubscribed(stateCode, userId, info)

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onStreamSubscribed: stateCode=$stateCode, userId=$userId, info=$info")
    }

    override fun onSubscribePrivilegeTokenWillExpire() {
        super.onSubscribePrivilegeTokenWillExpire()

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onSubscribePrivilegeTokenWillExpire")
    }

    override fun onSubtitleMessageReceived(subtitles: Array<out SubtitleMessage>?) {
        super.onSubtitleMessageReceived(subtitles)

        if (CAN_PRINT_LOG)
            // Subtitle arrays use contentToString, so each SubtitleMessage appears through its own
            // toString inside brackets.
            Timber.tag("LogIRTCRoomEventHandler").d("onSubtitleMessageReceived: subtitles=${subtitles?.contentToString()}")
    }

    override fun onSubtitleStateChanged(subtitleMode: SubtitleState?, errorCode: SubtitleErrorCode?, message: String?) {
        super.onSubtitleStateChanged(subtitleMode, errorCode, message)

        if (CAN_PRINT_LOG)
            // The log labels differ from the parameter names: subtitleMode is printed as "state"
            // and message as "errorMessage". Search the log by these labels.
            Timber.tag("LogIRTCRoomEventHandler").d("onSubtitleStateChanged: state=$subtitleMode, errorCode=$errorCode, errorMessage=$message")
    }

    override fun onTokenWillExpire() {
        super.onTokenWillExpire()

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onTokenWillExpire")
    }

    override fun onUserBinaryMessageReceived(uid: String?, message: ByteBuffer?) {
        super.onUserBinaryMessageReceived(uid, message)

        if (CAN_PRINT_LOG)
            // Same buffer formatting as the room binary message: only position, limit and capacity
            // are shown, never the payload.
            Timber.tag("LogIRTCRoomEventHandler").d("onUserBinaryMessageReceived: uid=$uid, message=$message")
    }

    override fun onUserJoined(userInfo: UserInfo?, elapsed: Int) {
        super.onUserJoined(userInfo, elapsed)

        if (CAN_PRINT_LOG)
            // elapsed is logged as the raw Int the engine passes, with no unit conversion.
            Timber.tag("LogIRTCRoomEventHandler").d("onUserJoined: userInfo=$userInfo, elapsed=$elapsed")
    }

    override fun onUserLeave(uid: String?, reason: Int) {
        super.onUserLeave(uid, reason)

        if (CAN_PRINT_LOG)
            // reason is the raw Int leave code, logged without translation.
            Timber.tag("LogIRTCRoomEventHandler").d("onUserLeave: uid=$uid, reason=$reason")
    }

    override fun onUserMessageReceived(uid: String?, message: String?) {
        super.onUserMessageReceived(uid, message)

        if (CAN_PRINT_LOG)
            // Text messages are logged in full, so long payloads appear whole in the debug output.
            Timber.tag("LogIRTCRoomEventHandler").d("onUserMessageReceived: uid=$uid, message=$message")
    }

    override fun onUserMessageSendResult(msgid: Long, error: Int) {
        super.onUserMessageSendResult(msgid, error)

        if (CAN_PRINT_LOG)
            // Mirrors onRoomMessageSendResult, with the id and raw error code for a user-to-user
            // message.
            Timber.tag("LogIRTCRoomEventHandler").d("onUserMessageSendResult: msgid=$msgid, error=$error")
    }

    override fun onUserPublishScreen(uid: String?, type: MediaStreamType?) {
        super.onUserPublishScreen(uid, type)

        if (CAN_PRINT_LOG)
            // The screen and camera publish callbacks share one format. Only the event name tells
            // them apart.
            Timber.tag("LogIRTCRoomEventHandler").d("onUserPublishScreen: uid=$uid, type=$type")
    }

    override fun onUserPublishStream(uid: String?, type: MediaStreamType?) {
        super.onUserPublishStream(uid, type)

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onUserPublishStream: uid=$uid, type=$type")
    }

    override fun onUserUnpublishScreen(uid: String?, type: MediaStreamType?, reason: StreamRemoveReason?) {
        super.onUserUnpublishScreen(uid, type, reason)

        if (CAN_PRINT_LOG)
            Timber.tag("LogIRTCRoomEventHandler").d("onUserUnpublishScreen: uid=$uid, type=$type, reason=$reason")
    }

    override fun onUserUnpublishStream(uid: String?, type: MediaStreamType?, reason: StreamRemoveReason?) {
        super.onUserUnpublishStream(uid, type, reason)

        if (CAN_PRINT_LOG)
            // The unpublish reason object is printed through its toString, and a null prints as
            // "null".
            Timber.tag("LogIRTCRoomEventHandler").d("onUserUnpublishStream: uid=$uid, type=$type, reason=$reason")
    }

    override fun onUserVisibilityChanged(currentUserVisibility: Boolean, errorCode: UserVisibilityChangeError?) {
        super.onUserVisibilityChanged(currentUserVisibility, errorCode)

        if (CAN_PRINT_LOG)
            // The error object is printed next to the new visibility flag, and a null prints as
            // "null".
            Timber.tag("LogIRTCRoomEventHandler").d("onUserVisibilityChanged: currentUserVisibility=$currentUserVisibility, errorCode=$errorCode")
    }

    override fun onVideoStreamBanned(uid: String?, banned: Boolean) {
        super.onVideoStreamBanned(uid, banned)

        if (CAN_PRINT_LOG)
            // Mirrors onAudioStreamBanned for video, logging the uid and ban flag as received.
            Timber.tag("LogIRTCRoomEventHandler").d("onVideoStreamBanned: uid=$uid, banned=$banned")
    }
}
