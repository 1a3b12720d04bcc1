// Stand-in for the ByteRTC engine (RTCVideo, RTCRoom and the engine-level types). This machine has
// no audio device and no media server: settings and capture calls return at once, and a room
// answers join and leave through its handler on the engine's callback thread, as the service does.
// No media flows, so no volume reports or peer messages ever arrive.
package com.ss.bytertc.engine

import android.content.Context
import com.ss.bytertc.engine.data.AudioPropertiesConfig
import com.ss.bytertc.engine.data.StreamIndex
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.AnsMode
import com.ss.bytertc.engine.type.AudioProfileType
import com.ss.bytertc.engine.type.AudioScenarioType
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.MessageConfig
import com.ss.bytertc.engine.type.RTCRoomStats
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

/** One engine per process: created by [createRTCVideo], released by [destroyRTCVideo]. */
class RTCVideo private constructor() {

    private val callbackThread: ExecutorService = Executors.newSingleThreadExecutor()

    /** Runs a callback on the engine's callback thread; a destroyed engine calls back no more. */
    internal fun post(callback: () -> Unit) {
        try {
            callbackThread.execute(callback)
        } catch (e: RejectedExecutionException) {
        }
    }

    fun setAudioScenario(scenario: AudioScenarioType) {}

    fun setAudioProfile(profile: AudioProfileType) {}

    fun setAnsMode(mode: AnsMode) {}

    fun setCaptureVolume(index: StreamIndex, volume: Int) {}

    /** Returns 0 (accepted); reports need captured audio, which this machine has none of. */
    fun enableAudioPropertiesReport(config: AudioPropertiesConfig): Int = 0

    fun startAudioCapture() {}

    fun stopAudioCapture() {}

    fun stopVideoCapture() {}

    fun createRTCRoom(roomId: String?): RTCRoom = RTCRoom(this, roomId)

    companion object {
        private var engine: RTCVideo? = null

        @JvmStatic
        @Synchronized
        fun createRTCVideo(
            context: Context,
            appId: String,
            handler: IRTCVideoEventHandler?,
            eglContext: Any?,
            parameters: JSONObject?,
        ): RTCVideo? = engine ?: RTCVideo().also { engine = it }

        @JvmStatic
        @Synchronized
        fun destroyRTCVideo() {
            engine?.callbackThread?.shutdown()
            engine = null
        }

        /** The stand-in has no table of engine error texts: the text names the code. */
        @JvmStatic
        fun getErrorDescription(code: Int): String = "error $code"
    }
}

class RTCRoom internal constructor(private val engine: RTCVideo, private val roomId: String?) {
    @Volatile
    private var handler: IRTCRoomEventHandler? = null
    private var userId: String? = null
    private var lastMessageId = 0L

    fun setRTCRoomEventHandler(handler: IRTCRoomEventHandler?) {
        this.handler = handler
    }

    /** Joins at once (state 0 to the handler): there is no server to refuse the token. */
    fun joinRoom(token: String?, userInfo: UserInfo, config: RTCRoomConfig): Int {
        val uid = userInfo.uid
        userId = uid
        engine.post { handler?.onRoomStateChanged(roomId, uid, 0, "{}") }
        return 0
    }

    fun leaveRoom(): Int {
        if (userId != null) {
            userId = null
            engine.post { handler?.onLeaveRoom(RTCRoomStats()) }
        }
        return 0
    }

    fun destroy() {
        handler = null
    }

    /** Returns the message's id; no peer is ever in a stand-in room, so nothing is delivered. */
    @Synchronized
    fun sendUserMessage(uid: String?, message: String?, config: MessageConfig): Long = ++lastMessageId

    fun publishStream(type: MediaStreamType): Int = 0

    fun unpublishStream(type: MediaStreamType): Int = 0
}

class UserInfo(val uid: String?, extraInfo: String?)

class RTCRoomConfig(
    channelProfile: ChannelProfile,
    isAutoPublish: Boolean,
    isAutoSubscribeAudio: Boolean,
    isAutoSubscribeVideo: Boolean,
)

class SubscribeConfig

class SysStats
