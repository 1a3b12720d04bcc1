/*
 * Wraps one RTC engine and one room for a voice chat session. connect releases any earlier
 * session, builds and sets up the engine for audio, starts capture, then creates a room and joins
 * it; disconnect takes these down in reverse order. Both event handlers log through their base
 * classes and pass selected events to the nullable callback properties. sendMessage, publishAudio
 * and unpublishAudio act on the current room and do nothing while there is none.
 */
package com.bribelia.module_func_talk.rtc

import android.app.Application

import com.bribelia.module_func_talk.utils.LogIRTCRoomEventHandler
import com.bribelia.module_func_talk.utils.LogIRTCVideoEventHandler
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCRoomConfig
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AudioPropertiesConfig
import com.ss.bytertc.engine.data.AudioReportMode
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo
import com.ss.bytertc.engine.data.StreamIndex
import com.ss.bytertc.engine.type.AnsMode
import com.ss.bytertc.engine.type.AudioProfileType
import com.ss.bytertc.engine.type.AudioScenarioType
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.MessageConfig

import timber.log.Timber

class TalkRtcManager(private val application: Application) {

    /**
     * Each callback stays null until a caller sets it, and while it is null its event is only
     * logged. The Int callbacks get the raw code or value from the engine event.
     */
    var onNetworkTypeChanged: ((Int) -> Unit)? = null
    var onError: ((Int) -> Unit)? = null

    var onLocalAudioVolume: ((Int) -> Unit)? = null
    var onRoomStateChanged: ((Int) -> Unit)? = null
    var onMessageReceived: ((String) -> Unit)? = null
    /**
     * Both fields are set by connect and cleared by disconnect. The room comes from the engine, so
     * it must be released before the engine is.
     */
    private var rtcVideo: RTCVideo? = null
    private var rtcRoom: RTCRoom? = null

    private val rtcVideoEventHandler = object : LogIRTCVideoEventHandler() {
        override fun onNetworkTypeChanged(networkType: Int) {
            super.onNetworkTypeChanged(networkType)
            onNetworkTypeChanged?.invoke(networkType)
        }

        override fun onError(errorCode: Int) {
            super.onError(errorCode)
            onError?.invoke(errorCode)
        }

        override fun onLocalAudioPropertiesReport(infos: Array<out LocalAudioPropertiesInfo>?) {
            super.onLocalAudioPropertiesReport(infos)
            if (infos.isNullOrEmpty()) return
            // Prefers the main stream's report and otherwise takes the first entry. For example,
            // if the array holds a screen entry followed by a main entry, the main entry's volume
            // is used.
            val info = infos.firstOrNull { it.streamIndex == StreamIndex.STREAM_INDEX_MAIN } ?: infos.firstOrNull()
            // If the chosen entry has no audio properties, the report is dropped and no callback
            // runs.
            val linear = info?.audioPropertiesInfo?.linearVolume ?: return
            onLocalAudioVolume?.invoke(linear)
        }
    }

    private val rtcRoomEventHandler = object : LogIRTCRoomEventHandler() {
        override fun onRoomStateChanged(roomId: String?, uid: String?, state: Int, extraInfo: String?) {
            super.onRoomStateChanged(roomId, uid, state, extraInfo)
            onRoomStateChanged?.invoke(state)
        }

        override fun onUserMessageReceived(uid: String?, message: String?) {
            super.onUserMessageReceived(uid, message)
            if (message == null) return
            onMessageReceived?.invoke(message)
        }
    }

    fun connect(appId: String, roomId: String, token: String, uid: String) {
        Timber.d("TalkRtcManager 开始链接 appId=$appId, roomId=$roomId, uid=$uid")
        try {
            // Clearing first means a second connect replaces the old room and engine instead of
            // leaving them alive. destroyRTCVideo takes no instance, so this class handles only
            // one engine at a time.
            disconnect()
            rtcVideo = RTCVideo.createRTCVideo(application, appId, rtcVideoEventHandler, null, null)
            rtcVideo?.apply {
                setAudioScenario(AudioScenarioType.AUDIO_SCENARIO_COMMUNICATION)
                setAudioProfile(AudioProfileType.AUDIO_PROFILE_DEFAULT)
                setAnsMode(AnsMode.ANS_MODE_AUTOMATIC)
                setCaptureVolume(StreamIndex.STREAM_INDEX_MAIN, 100)
                // These reports arrive in onLocalAudioPropertiesReport, which is what drives
                // onLocalAudioVolume.
                enableAudioPropertiesReport(
                    AudioPropertiesConfig(100, false, true, AudioReportMode.AUDIO_REPORT_MODE_NORMAL)
                )
            }
            rtcVideo?.startAudioCapture()
            rtcRoom = rtcVideo?.createRTCRoom(roomId)?.apply {
                // The handler is attached before joinRoom so that state and message events from
                // the join are not missed.
                setRTCRoomEventHandler(rtcRoomEventHandler)
                joinRoom(
                    token,
                    UserInfo(uid, ""),
                    RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM, true, true, true)
                )
            }
        } catch (e: Exception) {
            // Failures are only logged. Any field assigned before the throw keeps its value until
            // the next disconnect.
            Timber.e(e, "TalkRtcManager 链接异常")
        }
    }

    fun disconnect() {
        try {
            // The room is left and destroyed before capture stops and the engine is destroyed,
            // because the room belongs to the engine.
            rtcRoom?.leaveRoom()
            rtcRoom?.destroy()
            rtcRoom = null
            rtcVideo?.stopAudioCapture()
            RTCVideo.destroyRTCVideo()
            rtcVideo = null
        } catch (e: Exception) {
            // If a step throws, the steps after it are skipped, so later fields keep their old
            // values.
            Timber.e(e, "TalkRtcManager 断开异常")
        }
    }

    fun sendMessage(botId: String, messageJson: String) {
        // The JSON text goes to the user id given as botId with reliable, ordered delivery.
        rtcRoom?.sendUserMessage(botId, messageJson, MessageConfig.RELIABLE_ORDERED)
    }

    /**
     * This only affects the audio stream of a room that has been joined.
     */
    fun publishAudio() {
        rtcRoom?.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
    }

    fun unpublishAudio() {
        rtcRoom?.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
    }
}
