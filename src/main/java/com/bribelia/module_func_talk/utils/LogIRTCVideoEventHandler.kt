/*
 * Extends the ByteRTC IRTCVideoEventHandler so that the engine's callbacks show up in the debug
 * log through Timber under the tag LogIRTCVideoEventHandler. Each override first passes its
 * arguments unchanged to the parent handler and then formats them into one line of the form
 * callbackName: key=value, so the parent's handling still runs and the log only records the event.
 * No state is kept between calls and nothing is returned to the engine, so the log lines follow
 * the order in which the engine fires the callbacks. onSysStats is the one override that forwards
 * without writing a line.
 */
package com.bribelia.module_func_talk.utils

import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.SysStats
import com.ss.bytertc.engine.data.AudioRoute
import com.ss.bytertc.engine.data.DataMessageSourceType
import com.ss.bytertc.engine.data.DeadLockMsg
import com.ss.bytertc.engine.data.FrameUpdateInfo
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo
import com.ss.bytertc.engine.data.LocalAudioStreamError
import com.ss.bytertc.engine.data.LocalAudioStreamState
import com.ss.bytertc.engine.data.RecordingInfo
import com.ss.bytertc.engine.data.RecordingProgress
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteAudioState
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.data.StreamIndex
import com.ss.bytertc.engine.data.StreamSycnInfoConfig
import com.ss.bytertc.engine.data.VideoDenoiseMode
import com.ss.bytertc.engine.data.VideoDenoiseModeChangedReason
import com.ss.bytertc.engine.data.VideoFrameInfo
import com.ss.bytertc.engine.data.VideoSuperResolutionMode
import com.ss.bytertc.engine.data.VideoSuperResolutionModeChangedReason
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.AudioDeviceType
import com.ss.bytertc.engine.type.AudioDumpStatus
import com.ss.bytertc.engine.type.AudioRecordingErrorCode
import com.ss.bytertc.engine.type.AudioRecordingState
import com.ss.bytertc.engine.type.EchoTestResult
import com.ss.bytertc.engine.type.EffectErrorType
import com.ss.bytertc.engine.type.FirstFramePlayState
import com.ss.bytertc.engine.type.FirstFrameSendState
import com.ss.bytertc.engine.type.HardwareEchoDetectionResult
import com.ss.bytertc.engine.type.LocalProxyError
import com.ss.bytertc.engine.type.LocalProxyState
import com.ss.bytertc.engine.type.LocalProxyType
import com.ss.bytertc.engine.type.LocalVideoStreamError
import com.ss.bytertc.engine.type.LocalVideoStreamState
import com.ss.bytertc.engine.type.NetworkDetectionLinkType
import com.ss.bytertc.engine.type.NetworkDetectionStopReason
import com.ss.bytertc.engine.type.PerformanceAlarmMode
import com.ss.bytertc.engine.type.PerformanceAlarmReason
import com.ss.bytertc.engine.type.PublicStreamErrorCode
import com.ss.bytertc.engine.type.RecordingErrorCode
import com.ss.bytertc.engine.type.RecordingState
import com.ss.bytertc.engine.type.RemoteStreamSwitch
import com.ss.bytertc.engine.type.RemoteVideoState
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason
import com.ss.bytertc.engine.type.RenderError
import com.ss.bytertc.engine.type.RtcUser
import com.ss.bytertc.engine.type.SEIStreamUpdateEvent
import com.ss.bytertc.engine.type.SourceWantedData
import com.ss.bytertc.engine.type.VideoDeviceType
import com.ss.bytertc.engine.utils.LogUtil

import java.nio.ByteBuffer

import org.json.JSONObject

import timber.log.Timber

/**
 * Open so that a handler for a screen or feature can extend it: a subclass that overrides one of
 * these callbacks keeps both the parent chain and the log line only if it calls super, because
 * both are done inside this class's override.
 */
open class LogIRTCVideoEventHandler : IRTCVideoEventHandler() {
    companion object {
        const val CAN_PRINT_LOG = true
    }
    /**
     * roomId and uid are nullable here, so a missing value is written into the line as the text
     * null rather than failing.
     */
    override fun onActiveSpeaker(roomId: String?, uid: String?) {
        // super runs before the log call in every override, so the parent's handling finishes
        // before the line is written, and an exception thrown by the parent means no line for that
        // event.
        super.onActiveSpeaker(roomId, uid)

        // Timber.tag sets the tag for the next log call only, which is why each override sets it
        // again right before its own d call instead of relying on an earlier one.
        Timber.tag("LogIRTCVideoEventHandler").d("onActiveSpeaker: roomId=$roomId, uid=$uid")
    }

    /**
     * deviceID and deviceType are declared non-null, so Kotlin checks them on entry and throws
     * before super is reached if the engine ever passes null for either.
     */
    override fun onAudioDeviceStateChanged(
        deviceID: String,
        deviceType: AudioDeviceType,
        deviceState: Int,
        deviceError: Int
    ) {
        super.onAudioDeviceStateChanged(deviceID, deviceType, deviceState, deviceError)
        // deviceState and deviceError are written as raw integers with no description lookup,
        // unlike onError and onWarning, so reading them means matching the numbers against the
        // engine's own codes.
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioDeviceStateChanged: deviceID=$deviceID, deviceType=$deviceType, deviceState=$deviceState, deviceError=$deviceError")
    }

    override fun onAudioDeviceWarning(deviceID: String, deviceType: AudioDeviceType, deviceWarning: Int) {
        super.onAudioDeviceWarning(deviceID, deviceType, deviceWarning)
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioDeviceWarning: deviceID=$deviceID, deviceType=$deviceType, deviceWarning=$deviceWarning")
    }

    /**
     * The status enum is written through its toString, which for a Kotlin or Java enum without an
     * override is the constant name.
     */
    override fun onAudioDumpStateChanged(status: AudioDumpStatus) {
        super.onAudioDumpStateChanged(status)
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioDumpStateChanged: status=$status")
    }

    /**
     * user is an RtcUser and is written through whatever toString that class defines, so the line
     * shows only what that method exposes.
     */
    override fun onAudioFramePlayStateChanged(roomId: String, user: RtcUser, state: FirstFramePlayState) {
        super.onAudioFramePlayStateChanged(roomId, user, state)
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioFramePlayStateChanged: roomId=$roomId, user=$user, state=$state")
    }

    override fun onAudioFrameSendStateChanged(roomId: String, user: RtcUser, state: FirstFrameSendState) {
        super.onAudioFrameSendStateChanged(roomId, user, state)
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioFrameSendStateChanged: roomId=$roomId, user=$user, state=$state")
    }

    /**
     * One line is written for each progress report the engine sends, so the log grows for as long
     * as the mix keeps reporting.
     */
    override fun onAudioMixingPlayingProgress(mixId: Int, progress: Long) {
        super.onAudioMixingPlayingProgress(mixId, progress)
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioMixingPlayingProgress: mixId=$mixId, progress=$progress")
    }

    override fun onAudioPlaybackDeviceTestVolume(volume: Int) {
        super.onAudioPlaybackDeviceTestVolume(volume)
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioPlaybackDeviceTestVolume: volume=$volume")
    }

    override fun onAudioRecordingStateUpdate(state: AudioRecordingState, errorCode: AudioRecordingErrorCode) {
        super.onAudioRecordingStateUpdate(state, errorCode)
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioRecordingStateUpdate: state=$state, errorCode=$errorCode")
    }

    override fun onAudioRouteChanged(route: AudioRoute) {
        super.onAudioRouteChanged(route)
        Timber.tag("LogIRTCVideoEventHandler").d("onAudioRouteChanged: route=$route")
    }

    /**
     * interval is written as the raw integer the engine passes, with no unit attached in the line.
     */
    override fun onCloudProxyConnected(interval: Int) {
        super.onCloudProxyConnected(interval)
        Timber.tag("LogIRTCVideoEventHandler").d("onCloudProxyConnected: interval=$interval")
    }

    /**
     * state and reason are both plain integers; the line keeps them side by side so a connection
     * change and its cause can be read together.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
        Timber.tag("LogIRTCVideoEventHandler").d("onConnectionStateChanged: state=$state, reason=$reason")
    }

    /**
     * errorCode is written unchanged; no lookup is done here, so the line holds only the number.
     */
    override fun onCreateRoomStateChanged(roomId: String?, errorCode: Int) {
        super.onCreateRoomStateChanged(roomId, errorCode)
        Timber.tag("LogIRTCVideoEventHandler").d("onCreateRoomStateChanged: roomId=$roomId, errorCode=$errorCode")
    }

    /**
     * A null deadLockMsg produces the text null in the line; otherwise the object's own toString
     * decides what is shown.
     */
    override fun onDeadLockError(deadLockMsg: DeadLockMsg?) {
        super.onDeadLockError(deadLockMsg)
        Timber.tag("LogIRTCVideoEventHandler").d("onDeadLockError: deadLockMsg=$deadLockMsg")
    }

    override fun onEchoTestResult(result: EchoTestResult) {
        super.onEchoTestResult(result)
        Timber.tag("LogIRTCVideoEventHandler").d("onEchoTestResult: result=$result")
    }

    /**
     * The type argument is written under the label error, so a search of the log for this event
     * has to look for error= rather than type=.
     */
    override fun onEffectError(type: EffectErrorType?, msg: String?) {
        super.onEffectError(type, msg)
        Timber.tag("LogIRTCVideoEventHandler").d("onEffectError: error=$type, msg=$msg")
    }

    /**
     * The same integer is first given to the parent, then passed to RTCVideo.getErrorDescription
     * so the line carries both the raw code and the returned text, in the form onError:
     * err=<code>, errorStr=<text>.
     */
    override fun onError(err: Int) {
        super.onError(err)
        // The lookup is done after super, so a parent that handles the error still sees it first;
        // the description string is used only for this log line.
        val errorStr = RTCVideo.getErrorDescription(err)
        Timber.tag("LogIRTCVideoEventHandler").d("onError: err=$err, errorStr=$errorStr")
    }

    override fun onExtensionAccessError(extensionName: String?, msg: String?) {
        super.onExtensionAccessError(extensionName, msg)
        Timber.tag("LogIRTCVideoEventHandler").d("onExtensionAccessError: extensionName=$extensionName, msg=$msg")
    }

    /**
     * info is nullable; a null value gives info=null in the line.
     */
    override fun onExternalScreenFrameUpdate(info: FrameUpdateInfo?) {
        super.onExternalScreenFrameUpdate(info)
        Timber.tag("LogIRTCVideoEventHandler").d("onExternalScreenFrameUpdate: info=$info")
    }

    override fun onFirstLocalAudioFrame(streamIndex: StreamIndex) {
        super.onFirstLocalAudioFrame(streamIndex)
        Timber.tag("LogIRTCVideoEventHandler").d("onFirstLocalAudioFrame: streamIndex=$streamIndex")
    }

    /**
     * Both arguments are non-null in Kotlin, so the entry check applies to streamIndex and
     * frameInfo before super is called.
     */
    override fun onFirstLocalVideoFrameCaptured(
        streamIndex: StreamIndex,
        frameInfo: VideoFrameInfo
    ) {
        super.onFirstLocalVideoFrameCaptured(streamIndex, frameInfo)
        Timber.tag("LogIRTCVideoEventHandler").d("onFirstLocalVideoFrameCaptured: streamIndex=$streamIndex, frameInfo=$frameInfo")
    }

    /**
     * publicStreamId is non-null here while onPlayPublicStreamResult takes a nullable one, so the
     * two public stream callbacks differ in what they accept without throwing.
     */
    override fun onFirstPublicStreamAudioFrame(publicStreamId: String) {
        super.onFirstPublicStreamAudioFrame(publicStreamId)
        Timber.tag("LogIRTCVideoEventHandler").d("onFirstPublicStreamAudioFrame: publicStreamId=$publicStreamId")
    }

    override fun onFirstPublicStreamVideoFrameDecoded(
        publicStreamId: String,
        videoFrameInfo: VideoFrameInfo
    ) {
        super.onFirstPublicStreamVideoFrameDecoded(publicStreamId, videoFrameInfo)
        Timber.tag("LogIRTCVideoEventHandler").d("onFirstPublicStreamVideoFrameDecoded: publicStreamId=$publicStreamId, videoFrameInfo=$videoFrameInfo")
    }

    override fun onFirstRemoteAudioFrame(remoteStreamKey: RemoteStreamKey) {
        super.onFirstRemoteAudioFrame(remoteStreamKey)
        Timber.tag("LogIRTCVideoEventHandler").d("onFirstRemoteAudioFrame: remoteStreamKey=$remoteStreamKey")
    }

    /**
     * Decoded and rendered first frames are separate callbacks, so one remote stream can write two
     * lines: onFirstRemoteVideoFrameDecoded and then onFirstRemoteVideoFrameRendered.
     */
    override fun onFirstRemoteVideoFrameDecoded(
        remoteStreamKey: RemoteStreamKey,
        frameInfo: VideoFrameInfo
    ) {
        super.onFirstRemoteVideoFrameDecoded(remoteStreamKey, frameInfo)
        Timber.tag("LogIRTCVideoEventHandler").d("onFirstRemoteVideoFrameDecoded: remoteStreamKey=$remoteStreamKey, frameInfo=$frameInfo")
    }

    override fun onFirstRemoteVideoFrameRendered(
        remoteStreamKey: RemoteStreamKey,
        frameInfo: VideoFrameInfo
    ) {
        super.onFirstRemoteVideoFrameRendered(remoteStreamKey, frameInfo)
        Timber.tag("LogIRTCVideoEventHandler").d("onFirstRemoteVideoFrameRendered: remoteStreamKey=$remoteStreamKey, frameInfo=$frameInfo")
    }

    /**
     * status is an integer written as received; a null peerUserId shows as null.
     */
    override fun onGetPeerOnlineStatus(peerUserId: String?, status: Int) {
        super.onGetPeerOnlineStatus(peerUserId, status)
        Timber.tag("LogIRTCVideoEventHandler").d("onGetPeerOnlineStatus: peerUserId=$peerUserId, status=$status")
    }

    override fun onHardwareEchoDetectionResult(result: HardwareEchoDetectionResult?) {
        super.onHardwareEchoDetectionResult(result)
        // The result is written under the label hardwareEchoDetectionResult rather than result,
        // which matters when searching the log text.
        Timber.tag("LogIRTCVideoEventHandler").d("onHardwareEchoDetectionResult: hardwareEchoDetectionResult=$result")
    }

    override fun onInvokeExperimentalAPI(param: String?) {
        super.onInvokeExperimentalAPI(param)
        Timber.tag("LogIRTCVideoEventHandler").d("onInvokeExperimentalAPI: param=$param")
    }

    /**
     * days is written unchanged, so a value of 0 or below is logged the same way as any other
     * number.
     */
    override fun onLicenseWillExpire(days: Int) {
        super.onLicenseWillExpire(days)
        Timber.tag("LogIRTCVideoEventHandler").d("onLicenseWillExpire: days=$days")
    }

    /**
     * The report is an array, and a plain string template of an array gives only its type and
     * hash, so contentToString is used to list each element.
     */
    override fun onLocalAudioPropertiesReport(audioPropertiesInfos: Array<out LocalAudioPropertiesInfo>?) {
        super.onLocalAudioPropertiesReport(audioPropertiesInfos)
        // With the safe call, a null array is written as null, an empty array as [], and two
        // entries as [a, b] using each element's toString.
        Timber.tag("LogIRTCVideoEventHandler").d("onLocalAudioPropertiesReport: audioPropertiesInfos=${audioPropertiesInfos?.contentToString()}")
    }

    override fun onLocalAudioStateChanged(
        state: LocalAudioStreamState?,
        error: LocalAudioStreamError?
    ) {
        super.onLocalAudioStateChanged(state, error)
        Timber.tag("LogIRTCVideoEventHandler").d("onLocalAudioStateChanged: state=$state, error=$error")
    }

    override fun onLocalProxyStateChanged(
        type: LocalProxyType?,
        state: LocalProxyState?,
        error: LocalProxyError?
    ) {
        super.onLocalProxyStateChanged(type, state, error)
        // The three values are written under the labels localProxyType, localProxyState and
        // localProxyError, not under the parameter names.
        Timber.tag("LogIRTCVideoEventHandler").d("onLocalProxyStateChanged: localProxyType=$type, localProxyState=$state, localProxyError=$error")
    }

    override fun onLocalVideoSizeChanged(
        streamIndex: StreamIndex,
        frameInfo: VideoFrameInfo
    ) {
        super.onLocalVideoSizeChanged(streamIndex, frameInfo)
        Timber.tag("LogIRTCVideoEventHandler").d("onLocalVideoSizeChanged: streamIndex=$streamIndex, frameInfo=$frameInfo")
    }

    /**
     * All three parameters are nullable, so any mix of missing values is logged as null without
     * the entry checks that the non-null callbacks get.
     */
    override fun onLocalVideoStateChanged(
        streamIndex: StreamIndex?,
        state: LocalVideoStreamState?,
        error: LocalVideoStreamError?
    ) {
        super.onLocalVideoStateChanged(streamIndex, state, error)
        Timber.tag("LogIRTCVideoEventHandler").d("onLocalVideoStateChanged: streamIndex=$streamIndex, state=$state, error=$error")
    }

    /**
     * logContent is a JSONObject, and interpolating it calls its toString, which gives the whole
     * object as compact JSON on the same line.
     */
    override fun onLogReport(logType: String, logContent: JSONObject) {
        super.onLogReport(logType, logContent)
        Timber.tag("LogIRTCVideoEventHandler").d("onLogReport: logType=$logType, logContent=$logContent")
    }

    /**
     * throwable is put into the message text, so only its toString reaches the log, with class and
     * message but no stack trace, because it is not given to Timber as the separate Throwable
     * argument.
     */
    override fun onLoggerMessage(level: LogUtil.LogLevel?, msg: String?, throwable: Throwable?) {
        super.onLoggerMessage(level, msg, throwable)
        Timber.tag("LogIRTCVideoEventHandler").d("onLoggerMessage: level=$level, msg=$msg, throwable=$throwable")
    }

    /**
     * errorCode and elapsed are written side by side; for example a call with errorCode=0 and
     * elapsed=120 writes onLoginResult: uid=<uid>, errorCode=0, elapsed=120.
     */
    override fun onLoginResult(uid: String?, errorCode: Int, elapsed: Int) {
        super.onLoginResult(uid, errorCode, elapsed)
        Timber.tag("LogIRTCVideoEventHandler").d("onLoginResult: uid=$uid, errorCode=$errorCode, elapsed=$elapsed")
    }

    override fun onLogout(reason: Int) {
        super.onLogout(reason)
        Timber.tag("LogIRTCVideoEventHandler").d("onLogout: reason=$reason")
    }

    /**
     * All six measurements come in one call and are written on one line, so a single detection
     * result is never split across log entries.
     */
    override fun onNetworkDetectionResult(
        type: NetworkDetectionLinkType,
        quality: Int,
        rtt: Int,
        lostRate: Double,
        bitrate: Int,
        jitter: Int
    ) {
        super.onNetworkDetectionResult(type, quality, rtt, lostRate, bitrate, jitter)
        // lostRate is a Double and uses Kotlin's default formatting, so a value of 0.05 appears as
        // 0.05 and a whole value such as 1 appears as 1.0.
        Timber.tag("LogIRTCVideoEventHandler").d("onNetworkDetectionResult: type=$type, quality=$quality, rtt=$rtt, lostRate=$lostRate, bitrate=$bitrate, jitter=$jitter")
    }

    override fun onNetworkDetectionStopped(reason: NetworkDetectionStopReason) {
        super.onNetworkDetectionStopped(reason)
        Timber.tag("LogIRTCVideoEventHandler").d("onNetworkDetectionStopped: reason=$reason")
    }

    /**
     * The callback carries no arguments, so the line is only the callback name.
     */
    override fun onNetworkTimeSynchronized() {
        super.onNetworkTimeSynchronized()
        Timber.tag("LogIRTCVideoEventHandler").d("onNetworkTimeSynchronized")
    }

    /**
     * type is written as the raw integer received from the engine.
     */
    override fun onNetworkTypeChanged(type: Int) {
        super.onNetworkTypeChanged(type)
        Timber.tag("LogIRTCVideoEventHandler").d("onNetworkTypeChanged: type=$type")
    }

    /**
     * All four arguments are non-null, so each one is checked on entry before the parent is
     * called.
     */
    override fun onPerformanceAlarms(
        mode: PerformanceAlarmMode,
        roomId: String,
        reason: PerformanceAlarmReason,
        data: SourceWantedData
    ) {
        super.onPerformanceAlarms(mode, roomId, reason, data)
        Timber.tag("LogIRTCVideoEventHandler").d("onPerformanceAlarms: mode=$mode, roomId=$roomId, reason=$reason, data=$data")
    }

    override fun onPlayPublicStreamResult(publicStreamId: String?, error: PublicStreamErrorCode?) {
        super.onPlayPublicStreamResult(publicStreamId, error)
        Timber.tag("LogIRTCVideoEventHandler").d("onPlayPublicStreamResult: publicStreamId=$publicStreamId, error=$error")
    }

    /**
     * message is a ByteBuffer, whose toString gives only the class name and its pos, lim and cap
     * values, for example java.nio.HeapByteBuffer[pos=0 lim=16 cap=16], never the bytes
     * themselves.
     */
    override fun onPublicStreamDataMessageReceived(
        publicStreamId: String,
        message: ByteBuffer,
        sourceType: DataMessageSourceType
    ) {
        super.onPublicStreamDataMessageReceived(publicStreamId, message, sourceType)
        // Since super runs first, the pos shown is wherever the parent left the buffer; formatting
        // it here does not move the position again.
        Timber.tag("LogIRTCVideoEventHandler").d("onPublicStreamDataMessageReceived: publicStreamId=$publicStreamId, message=$message, sourceType=$sourceType")
    }

    /**
     * Unlike the data message callback above, every parameter here is nullable, so a null buffer
     * is written as message=null.
     */
    override fun onPublicStreamSEIMessageReceived(
        publicStreamId: String?,
        message: ByteBuffer?,
        sourceType: DataMessageSourceType?
    ) {
        super.onPublicStreamSEIMessageReceived(publicStreamId, message, sourceType)
        Timber.tag("LogIRTCVideoEventHandler").d("onPublicStreamSEIMessageReceived: publicStreamId=$publicStreamId, message=$message, sourceType=$sourceType")
    }

    /**
     * channelId is logged between the stream id and the buffer, so the line tells which channel a
     * SEI message came in on without showing its content.
     */
    override fun onPublicStreamSEIMessageReceivedWithChannel(
        publicStreamId: String,
        channelId: Int,
        message: ByteBuffer
    ) {
        super.onPublicStreamSEIMessageReceivedWithChannel(publicStreamId, channelId, message)
        Timber.tag("LogIRTCVideoEventHandler").d("onPublicStreamSEIMessageReceivedWithChannel: publicStreamId=$publicStreamId, channelId=$channelId, message=$message")
    }

    override fun onPushPublicStreamResult(
        roomId: String?,
        publicStreamId: String?,
        error: PublicStreamErrorCode?
    ) {
        super.onPushPublicStreamResult(roomId, publicStreamId, error)
        Timber.tag("LogIRTCVideoEventHandler").d("onPushPublicStreamResult: roomId=$roomId, publicStreamId=$publicStreamId, error=$error")
    }

    /**
     * progress and info are written through their own toString methods, so the detail of each line
     * depends on those classes.
     */
    override fun onRecordingProgressUpdate(
        type: StreamIndex,
        progress: RecordingProgress,
        info: RecordingInfo
    ) {
        super.onRecordingProgressUpdate(type, progress, info)
        Timber.tag("LogIRTCVideoEventHandler").d("onRecordingProgressUpdate: type=$type, progress=$progress, info=$info")
    }

    /**
     * One line is written for each state update, holding the state, the error code and the
     * recording info together.
     */
    override fun onRecordingStateUpdate(
        type: StreamIndex,
        state: RecordingState,
        errorCode: RecordingErrorCode,
        info: RecordingInfo
    ) {
        super.onRecordingStateUpdate(type, state, errorCode, info)
        Timber.tag("LogIRTCVideoEventHandler").d("onRecordingStateUpdate: type=$type, state=$state, errorCode=$errorCode, info=$info")
    }

    /**
     * totalRemoteVolume is written after the array listing, so both the per-stream details and the
     * overall volume share one line.
     */
    override fun onRemoteAudioPropertiesReport(
        audioPropertiesInfos: Array<out RemoteAudioPropertiesInfo>?,
        totalRemoteVolume: Int
    ) {
        super.onRemoteAudioPropertiesReport(audioPropertiesInfos, totalRemoteVolume)
        // As with the local report, contentToString lists the entries, and a null array is written
        // as null instead of its type and hash.
        Timber.tag("LogIRTCVideoEventHandler").d("onRemoteAudioPropertiesReport: audioPropertiesInfos=${audioPropertiesInfos?.contentToString()}, totalRemoteVolume=$totalRemoteVolume")
    }

    override fun onRemoteAudioStateChanged(
        key: RemoteStreamKey?,
        state: RemoteAudioState?,
        reason: RemoteAudioStateChangeReason?
    ) {
        super.onRemoteAudioStateChanged(key, state, reason)
        Timber.tag("LogIRTCVideoEventHandler").d("onRemoteAudioStateChanged: key=$key, state=$state, reason=$reason")
    }

    /**
     * message is the engine's text for the render error; it is written after the error value, and
     * a null is shown as null.
     */
    override fun onRemoteRenderError(
        key: RemoteStreamKey?,
        error: RenderError?,
        message: String?
    ) {
        super.onRemoteRenderError(key, error, message)
        Timber.tag("LogIRTCVideoEventHandler").d("onRemoteRenderError: key=$key, error=$error, message=$message")
    }

    override fun onRemoteVideoSizeChanged(
        remoteStreamKey: RemoteStreamKey,
        frameInfo: VideoFrameInfo
    ) {
        super.onRemoteVideoSizeChanged(remoteStreamKey, frameInfo)
        Timber.tag("LogIRTCVideoEventHandler").d("onRemoteVideoSizeChanged: remoteStreamKey=$remoteStreamKey, frameInfo=$frameInfo")
    }

    /**
     * The three nullable values are written in the order key, state, reason so a stream's state
     * and its cause stay on one line.
     */
    override fun onRemoteVideoStateChanged(
        streamKey: RemoteStreamKey?,
        videoState: RemoteVideoState?,
        videoStateReason: RemoteVideoStateChangeReason?
    ) {
        super.onRemoteVideoStateChanged(streamKey, videoState, videoStateReason)
        Timber.tag("LogIRTCVideoEventHandler").d("onRemoteVideoStateChanged: streamKey=$streamKey, videoState=$videoState, videoStateReason=$videoStateReason")
    }

    override fun onRemoteVideoSuperResolutionModeChanged(
        streamKey: RemoteStreamKey,
        mode: VideoSuperResolutionMode,
        reason: VideoSuperResolutionModeChangedReason
    ) {
        super.onRemoteVideoSuperResolutionModeChanged(streamKey, mode, reason)
        Timber.tag("LogIRTCVideoEventHandler").d("onRemoteVideoSuperResolutionModeChanged: streamKey=$streamKey, mode=$mode, reason=$reason")
    }

    /**
     * Only the buffer's position, limit and capacity reach the log, so the SEI payload itself is
     * not recorded.
     */
    override fun onSEIMessageReceived(remoteStreamKey: RemoteStreamKey, message: ByteBuffer) {
        super.onSEIMessageReceived(remoteStreamKey, message)
        Timber.tag("LogIRTCVideoEventHandler").d("onSEIMessageReceived: remoteStreamKey=$remoteStreamKey, message=$message")
    }

    override fun onSEIStreamUpdate(
        remoteStreamKey: RemoteStreamKey,
        event: SEIStreamUpdateEvent
    ) {
        super.onSEIStreamUpdate(remoteStreamKey, event)
        Timber.tag("LogIRTCVideoEventHandler").d("onSEIStreamUpdate: remoteStreamKey=$remoteStreamKey, event=$event")
    }

    override fun onScreenVideoFramePlayStateChanged(
        roomId: String,
        user: RtcUser,
        state: FirstFramePlayState
    ) {
        super.onScreenVideoFramePlayStateChanged(roomId, user, state)
        Timber.tag("LogIRTCVideoEventHandler").d("onScreenVideoFramePlayStateChanged: roomId=$roomId, user=$user, state=$state")
    }

    override fun onScreenVideoFrameSendStateChanged(
        roomId: String,
        user: RtcUser,
        state: FirstFrameSendState
    ) {
        super.onScreenVideoFrameSendStateChanged(roomId, user, state)
        Timber.tag("LogIRTCVideoEventHandler").d("onScreenVideoFrameSendStateChanged: roomId=$roomId, user=$user, state=$state")
    }

    /**
     * msgid lets this line be matched to the send it reports on; error is the raw integer result.
     */
    override fun onServerMessageSendResult(msgid: Long, error: Int, message: ByteBuffer) {
        super.onServerMessageSendResult(msgid, error, message)
        Timber.tag("LogIRTCVideoEventHandler").d("onServerMessageSendResult: msgid=$msgid, error=$error, message=$message")
    }

    override fun onServerParamsSetResult(error: Int) {
        super.onServerParamsSetResult(error)
        Timber.tag("LogIRTCVideoEventHandler").d("onServerParamsSetResult: error=$error")
    }

    override fun onSimulcastSubscribeFallback(event: RemoteStreamSwitch) {
        super.onSimulcastSubscribeFallback(event)
        Timber.tag("LogIRTCVideoEventHandler").d("onSimulcastSubscribeFallback: event=$event")
    }

    /**
     * streamType is a nested enum of StreamSycnInfoConfig; data is a ByteBuffer, so only its
     * bounds are shown, and a null is shown as null.
     */
    override fun onStreamSyncInfoReceived(
        streamKey: RemoteStreamKey?,
        streamType: StreamSycnInfoConfig.SyncInfoStreamType?,
        data: ByteBuffer?
    ) {
        super.onStreamSyncInfoReceived(streamKey, streamType, data)
        Timber.tag("LogIRTCVideoEventHandler").d("onStreamSyncInfoReceived: streamKey=$streamKey, streamType=$streamType, data=$data")
    }

    /**
     * This override only calls the parent and writes no line, so system statistics never appear in
     * the Timber output from this class.
     */
    override fun onSysStats(stats: SysStats?) {
        super.onSysStats(stats)
    }

    override fun onUserBinaryMessageReceivedOutsideRoom(uid: String?, message: ByteBuffer?) {
        super.onUserBinaryMessageReceivedOutsideRoom(uid, message)
        Timber.tag("LogIRTCVideoEventHandler").d("onUserBinaryMessageReceivedOutsideRoom: uid=$uid, message=$message")
    }

    /**
     * message is a String, so unlike the binary callbacks its full text is written into the log
     * line.
     */
    override fun onUserMessageReceivedOutsideRoom(uid: String?, message: String?) {
        super.onUserMessageReceivedOutsideRoom(uid, message)
        Timber.tag("LogIRTCVideoEventHandler").d("onUserMessageReceivedOutsideRoom: uid=$uid, message=$message")
    }

    /**
     * Paired with onUserMessageReceivedOutsideRoom by msgid; error is logged as received.
     */
    override fun onUserMessageSendResultOutsideRoom(msgid: Long, error: Int) {
        super.onUserMessageSendResultOutsideRoom(msgid, error)
        Timber.tag("LogIRTCVideoEventHandler").d("onUserMessageSendResultOutsideRoom: msgid=$msgid, error=$error")
    }

    /**
     * The start and stop capture callbacks for audio and video share one form, roomId and uid, so
     * matching start and stop lines can be paired by those two values.
     */
    override fun onUserStartAudioCapture(roomId: String?, uid: String?) {
        super.onUserStartAudioCapture(roomId, uid)
        Timber.tag("LogIRTCVideoEventHandler").d("onUserStartAudioCapture: roomId=$roomId, uid=$uid")
    }

    override fun onUserStartVideoCapture(roomId: String?, uid: String?) {
        super.onUserStartVideoCapture(roomId, uid)
        Timber.tag("LogIRTCVideoEventHandler").d("onUserStartVideoCapture: roomId=$roomId, uid=$uid")
    }

    override fun onUserStopAudioCapture(roomId: String?, uid: String?) {
        super.onUserStopAudioCapture(roomId, uid)
        Timber.tag("LogIRTCVideoEventHandler").d("onUserStopAudioCapture: roomId=$roomId, uid=$uid")
    }

    override fun onUserStopVideoCapture(roomId: String?, uid: String?) {
        super.onUserStopVideoCapture(roomId, uid)
        Timber.tag("LogIRTCVideoEventHandler").d("onUserStopVideoCapture: roomId=$roomId, uid=$uid")
    }

    override fun onVideoDenoiseModeChanged(
        mode: VideoDenoiseMode,
        reason: VideoDenoiseModeChangedReason
    ) {
        super.onVideoDenoiseModeChanged(mode, reason)
        Timber.tag("LogIRTCVideoEventHandler").d("onVideoDenoiseModeChanged: mode=$mode, reason=$reason")
    }

    /**
     * As with the audio device callback, deviceState and deviceError are written as raw integers
     * and the non-null deviceID and deviceType are checked on entry.
     */
    override fun onVideoDeviceStateChanged(
        deviceID: String,
        deviceType: VideoDeviceType,
        deviceState: Int,
        deviceError: Int
    ) {
        super.onVideoDeviceStateChanged(deviceID, deviceType, deviceState, deviceError)
        Timber.tag("LogIRTCVideoEventHandler").d("onVideoDeviceStateChanged: deviceID=$deviceID, deviceType=$deviceType, deviceState=$deviceState, deviceError=$deviceError")
    }

    override fun onVideoDeviceWarning(deviceID: String, deviceType: VideoDeviceType, deviceWarning: Int) {
        super.onVideoDeviceWarning(deviceID, deviceType, deviceWarning)
        Timber.tag("LogIRTCVideoEventHandler").d("onVideoDeviceWarning: deviceID=$deviceID, deviceType=$deviceType, deviceWarning=$deviceWarning")
    }

    /**
     * Play state and send state for video are separate callbacks, each writing its own line with
     * the room, the user and the state.
     */
    override fun onVideoFramePlayStateChanged(
        roomId: String,
        user: RtcUser,
        state: FirstFramePlayState
    ) {
        super.onVideoFramePlayStateChanged(roomId, user, state)
        Timber.tag("LogIRTCVideoEventHandler").d("onVideoFramePlayStateChanged: roomId=$roomId, user=$user, state=$state")
    }

    override fun onVideoFrameSendStateChanged(
        roomId: String,
        user: RtcUser,
        state: FirstFrameSendState
    ) {
        super.onVideoFrameSendStateChanged(roomId, user, state)
        Timber.tag("LogIRTCVideoEventHandler").d("onVideoFrameSendStateChanged: roomId=$roomId, user=$user, state=$state")
    }

    /**
     * The warning code goes through the same RTCVideo.getErrorDescription lookup as onError, so
     * the line carries both the number and the returned text.
     */
    override fun onWarning(warn: Int) {
        super.onWarning(warn)
        val warnStr = RTCVideo.getErrorDescription(warn)
        Timber.tag("LogIRTCVideoEventHandler").d("onWarning: warn=$warn, warnStr=$warnStr")
    }

}
