package com.bribelia.module_func_talk.ui.viewmodels

import android.app.Activity
import android.app.Application
import androidx.annotation.MainThread
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.compat.CountDownTask
import com.bribelia.module_base.util.AtyManager
import com.bribelia.module_business_base.constant.ai_talk.AiTalkScene
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_statistics.version.Log171
import com.bribelia.module_func_talk.data.models.AudioRoomCreateRequest
import com.bribelia.module_func_talk.data.models.AudioRoomCreateResponse
import com.bribelia.module_func_talk.data.models.ChatMessage
import com.bribelia.module_func_talk.data.models.ConversationBaseQuitRequest
import com.bribelia.module_func_talk.data.models.ConversationBaseUpdateRequest
import com.bribelia.module_func_talk.data.models.ConversationMessageAddRequest
import com.bribelia.module_func_talk.data.models.FirstInterviewInfoResponse
import com.bribelia.module_func_talk.data.models.PsychologyReportsInfoResponse
import com.bribelia.module_func_talk.data.models.RoomResourceMapData
import com.bribelia.module_func_talk.data.models.TalkAiChatManager
import com.bribelia.module_func_talk.data.models.TalkAiContentTagKit
import com.bribelia.module_func_talk.data.repository.TalkRepository
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver
import com.bribelia.module_func_talk.ui.uistates.TalkReportContentItemUiState
import com.bribelia.module_func_talk.ui.uistates.TalkReportDialogUiState
import com.bribelia.module_func_talk.ui.uistates.TalkReportGenCountDialogUiState
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus
import com.bribelia.module_func_talk.utils.LogIRTCRoomEventHandler
import com.bribelia.module_func_talk.utils.LogIRTCVideoEventHandler
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.gson_parser.type_adapter.AppErrorCodeTypeAdapter
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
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
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

@HiltViewModel
class TalkAiViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val talkRepository: TalkRepository,
    private val application: Application
) : BaseViewModel<BaseRepository>(application) {


    /**
     * Navigation arguments. A missing title falls back to a fixed default, and a missing scene or
     * source becomes an empty string; scene is sent to firstInterviewInfo, and source is only used
     * for the exposure log.
     */
    val title: String = savedStateHandle.get<String>("title") ?: "AI咨询师"
    private val scene: String = savedStateHandle.get<String>("scene") ?: ""
    private val source: String = savedStateHandle.get<String>("from") ?: ""

    /**
     * Starts as the navigation title and is overwritten by applyRoomResponse when a room response
     * carries a non-empty title.
     */
    private val _createRoomTitle = MutableStateFlow(title)
    val createRoomTitle = _createRoomTitle.asStateFlow()

    /**
     * Stays false until a non-null service record has been applied in onServiceInfoLoaded; it is
     * set back to false when a new request starts or fails.
     */
    private val _pageReady = MutableStateFlow(false)
    val pageReady = _pageReady.asStateFlow()


    /**
     * Service record from firstInterviewInfo. Later steps change baseID, totalCount,
     * serviceExpirationTime and generateReportStatus in place, so it also serves as the local copy
     * of server state.
     */
    var serviceInfo: FirstInterviewInfoResponse? = null
    /**
     * Conversation id delivered by the agent's conversation.created event. Re-entering a room and
     * loading history use serviceInfo.conversationID instead of this value.
     */
    var conversationId: String? = null


    /**
     * Resource entries matched by mappingKey against the table name tagged in AI answers; see
     * attachResources.
     */
    var roomResourceMapList: List<RoomResourceMapData> = emptyList()


    private val chatManager = TalkAiChatManager()

    private val _chatMessages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val chatMessages = _chatMessages.asStateFlow()

    /**
     * The initial skin is chosen from the navigation scene and is replaced by
     * applySkinIdFromRemote once the service record arrives.
     */
    private val _skinId = MutableStateFlow<String>(
        if (AiTalkScene.isXinYaV3Scene(scene)) {
            "ash_ketchum"
        } else {
            "default"
        },
    )
    val skinId = _skinId.asStateFlow()

    /**
     * Prefix of live user transcript ids, so they don't overlap with the history ids built in
     * loadHistoryMessages.
     */
    private val createdAt = System.currentTimeMillis()

    /**
     * Incremented on every audio.user.speech_started and folded into the transcript id, so all
     * deltas of one utterance share an id and the next utterance gets a new one; clearChat resets
     * it to 0.
     */
    private val userSpeechCount = AtomicInteger(0)

    /**
     * Guards destroy so its release sequence runs at most once.
     */
    private var destroyed = false

    private val _showPermissionDialog = MutableStateFlow(false)
    val showPermissionDialog: StateFlow<Boolean> = _showPermissionDialog


    private val _showTalkReadyDialog = MutableStateFlow(false)
    val showTalkReadyDialog: StateFlow<Boolean> = _showTalkReadyDialog


    private val _showTalkAgainDialog = MutableStateFlow(false)
    val showTalkAgainDialog: StateFlow<Boolean> = _showTalkAgainDialog


    private val _showTalkLeaveConfirm3Dialog = MutableStateFlow(false)
    val showTalkLeaveConfirm3Dialog: StateFlow<Boolean> = _showTalkLeaveConfirm3Dialog

    private val _showTalkLeaveConfirm2Dialog = MutableStateFlow(false)
    val showTalkLeaveConfirm2Dialog: StateFlow<Boolean> = _showTalkLeaveConfirm2Dialog

    private val _showTalkLeaveConfirm1Dialog = MutableStateFlow(false)
    val showTalkLeaveConfirm1Dialog: StateFlow<Boolean> = _showTalkLeaveConfirm1Dialog

    private val _showTalkReportGeneratedDialog = MutableStateFlow(false)
    val showTalkReportGeneratedDialog: StateFlow<Boolean> = _showTalkReportGeneratedDialog


    private val _dialogReportUiState = MutableStateFlow(TalkReportDialogUiState())
    val dialogReportUiState: StateFlow<TalkReportDialogUiState> = _dialogReportUiState

    private val _dialogEffectiveTime = MutableStateFlow("2025-09-30")
    val dialogEffectiveTime: StateFlow<String> = _dialogEffectiveTime


    private val _dialogTotalCount = MutableStateFlow(DEFAULT_TOTAL_COUNT)
    val dialogTotalCount: StateFlow<Int> = _dialogTotalCount

    private val _dialogFrequency = MutableStateFlow(2)
    val dialogFrequency: StateFlow<Int> = _dialogFrequency


    private val _showNetErrorDialog = MutableStateFlow(false)
    val showNetErrorDialog: StateFlow<Boolean> = _showNetErrorDialog


    private val _showRtcErrorDialog = MutableStateFlow(false)
    val showRtcErrorDialog: StateFlow<Boolean> = _showRtcErrorDialog

    private val _showCreateRoomErrorDialog = MutableStateFlow(false)
    val showCreateRoomErrorDialog: StateFlow<Boolean> = _showCreateRoomErrorDialog


    private val _isMuted = MutableStateFlow(false)
    val isMuted: StateFlow<Boolean> = _isMuted.asStateFlow()

    /**
     * Mute state captured by onAppBackground before it forces mute, and read back by
     * onAppForeground.
     */
    private var mutedBeforeBackground = false


    /**
     * Cleared by finishTalk; onAppForeground does nothing while it is false.
     */
    private val _toggleIsEnable = MutableStateFlow(true)
    val toggleIsEnable: StateFlow<Boolean> = _toggleIsEnable.asStateFlow()

    private val _subtitleVisible = MutableStateFlow(false)
    val isSubtitleVisible: StateFlow<Boolean> = _subtitleVisible.asStateFlow()


    /**
     * Non-forced updates are ignored while this is MUTING or FINISH; see updateVoiceStatus.
     */
    private val _voiceStatus = MutableStateFlow<VoiceStatus>(VoiceStatus.Preparing);
    val voiceStatus: StateFlow<VoiceStatus> = _voiceStatus

    private val _voiceBarVolume = MutableStateFlow(0f)
    val voiceBarVolume: StateFlow<Float> = _voiceBarVolume.asStateFlow()

    /// 平滑后的音量值
    private var voiceBarVolumeValue = 0f

    private val _aiSpeakState = MutableStateFlow(false)
    val aiSpeakState: StateFlow<Boolean> = _aiSpeakState


    private val _showCountDownTip = MutableStateFlow(false)
    val showCountDownTip: StateFlow<Boolean> = _showCountDownTip


    /**
     * Always kept within 0..1 by setTalkProgress. It is driven by progress tags in AI answers, not
     * by the talk timer.
     */
    private val _talkProgress = MutableStateFlow(0f)
    val talkProgress: StateFlow<Float> = _talkProgress

    /**
     * Last elapsed value reported by the talk timer; exitAsync sends it as talk duration.
     */
    private var talkElapsedSeconds = 0

    /**
     * Talk timer of TALK_MAX_TIME seconds. Its ticks only record the elapsed time for exitAsync,
     * and its finish only logs. startTalkProgressTask starts it after the room is joined, and mute
     * or backgrounding pauses it.
     */
    private val talkProgressTask = CountDownTask(
        viewModelScope,
        TALK_MAX_TIME,
        onTick = { total, elapsed ->
            talkElapsedSeconds = elapsed
        },
        onFinish = {
            Timber.tag("tryStartCreateReport").d("talkProgressTask onFinish")
        },
        onReset = { total, elapsed ->
        },
        dispatcher = Dispatchers.IO,
    )

    /// 对话进行中，可同步消息
    @Volatile
    private var isTalkActive: Boolean = true


    private val _showReportCountDownTip = MutableStateFlow(false)
    val showReportCountDownTip: StateFlow<Boolean> = _showReportCountDownTip

    private val _showReportText = MutableStateFlow(false)
    val showReportText: StateFlow<Boolean> = _showReportText

    private val _showInitTip = MutableStateFlow(false)
    val isShowInitTip: StateFlow<Boolean> = _showInitTip

    private val _progressBubbleText = MutableStateFlow("")
    val progressBubbleText: StateFlow<String> = _progressBubbleText


    private val _genReportProgress = MutableStateFlow(0f)
    val genReportProgress: StateFlow<Float> = _genReportProgress

    private val _reportGenDialogUiState = MutableStateFlow(TalkReportGenCountDialogUiState())
    val reportGenDialogUiState: StateFlow<TalkReportGenCountDialogUiState> = _reportGenDialogUiState

    /**
     * Created in connectRtc and released in releaseRtc. Every publish and send call uses a safe
     * call on these, so such calls do nothing while the room is null.
     */
    private var rtcVideo: RTCVideo? = null
    private var rtcRoom: RTCRoom? = null
    /**
     * Last response from resetRoom or reenterRoom; its botId is the target of every message sent
     * to the agent.
     */
    var roomInfo: AudioRoomCreateResponse? = null

    /**
     * Stage last passed to startTalk; onRoomJoined and speakOpening read it later to choose timers
     * and the opening line.
     */
    @Volatile
    private var talkStage: Int = 0;


    /**
     * Report-generation timer of REPORT_GEN_TIME seconds. Each tick maps elapsed/total onto
     * genReportProgress and the stage dialog, and polls for the report at elapsed multiples of 5
     * below the total, e.g. 5, 10 … 295. Finishing pins progress at 1 but leaves the last stage at
     * 99 until a poll finds the report.
     */
    private val reportGenTask = CountDownTask(
        viewModelScope,
        REPORT_GEN_TIME,
        onTick = { total, elapsed ->
            setGenReportProgress(elapsed * 1.0f / total)
            updateReportGenStages(elapsed)
            if (elapsed < total && elapsed % 5 == 0) {
                // The polling ends itself: tryFetchReportResult cancels this timer once the report
                // status is 2 or 3.
                tryFetchReportResult()
            }
        },
        onFinish = {
            setGenReportProgress(1.0f)
            completeReportGenStages()
        },
        onReset = { total, elapsed ->
        },
        dispatcher = Dispatchers.IO,
    )

    /**
     * Last elapsed interpretation seconds, sent with the quit request in exitAsync.
     */
    private var interpretationElapsedSeconds = 0;


    /**
     * This flag and finishTriggered make report generation and the finish event fire at most once
     * per ViewModel, whichever trigger comes first. Calls with type 0 to tryStartCreateReport and
     * tryFinish bypass them.
     */
    @Volatile
    private var reportTriggered: Boolean = false

    @Volatile
    private var finishTriggered: Boolean = false


    /**
     * Interpretation timer of REPORT_INTERPRETATION_MAX_TIME seconds. With 1200, the countdown tip
     * appears from elapsed 901 (299 left) and the server is notified at elapsed 1140. With 180,
     * the tip shows from the first tick because fewer than 300 seconds always remain, and the
     * notice goes out at 120.
     */
    private val interpretationTask = CountDownTask(
        viewModelScope,
        REPORT_INTERPRETATION_MAX_TIME,
        onTick = { total, elapsed ->
            if (total - elapsed < COUNT_DOWN_TIP_TIME && !_showCountDownTip.value) {
                setShowCountDownTip(true)
            }
            interpretationElapsedSeconds = elapsed
            if (elapsed == total - NOTIFY_BEFORE_END_TIME) {
                notifyAboutToFinish()
            }
        },
        onFinish = {
            setShowCountDownTip(false)
            tryFinish(null, 1)
        },
        onReset = { total, elapsed ->
        },
        dispatcher = Dispatchers.IO,
    )

    /**
     * Stage number last seen in a progress tag. tryUpdateProgress advances within a stage while
     * tags repeat it, and jumps to the stage start when it changes.
     */
    private var progressStep = 1


    /**
     * Has no replay and no buffer: emit waits for current collectors, and the event is dropped if
     * nothing is collecting at that moment.
     */
    private val _allFinishEvent = MutableSharedFlow<Unit>()
    val allFinishEvent: SharedFlow<Unit> = _allFinishEvent

    /**
     * 获取gson
     */
    private val gson: Gson by lazy {
        GsonHelper.getAppParserGson()
    }


    /**
     * Stages 1 and 2 ask the server for a fresh room, and stages 3 to 5 re-enter the room of
     * serviceInfo.conversationID; any other value does nothing. The stage is stored first because
     * the join and session callbacks read talkStage later. Errors that reach the error block show
     * the create-room dialog. connectRtc logs its own exceptions and doesn't rethrow them, so
     * engine or join failures don't arrive there.
     */
    private fun startTalk(stage: Int) {
        talkStage = stage
        launchMultiResult(showLoading = false, error = {
            Timber.d("创建房间失败:" + it.message)
            setShowCreateRoomErrorDialog(true)
        }) {
            if (stage == 1 || stage == 2) {
                val audioCreateResponse = talkRepository.resetRoom(serviceInfo?.productID ?: 0)
                roomInfo = audioCreateResponse
                applyRoomResponse(audioCreateResponse)
                connectRtc(audioCreateResponse)
                return@launchMultiResult
            }
            if (stage == 3 || stage == 4 || stage == 5) {
                // This local shadows the conversationId property: re-entry uses the service
                // record's id, not the id from the agent's conversation.created event.
                var conversationId: String? = null
                serviceInfo?.let { info ->
                    if (!info.conversationID.isNullOrEmpty()) {
                        conversationId = info.conversationID
                    }
                }
                // Without a stored conversation, the re-entry stages do nothing: no room is
                // created and no error dialog is shown.
                if (conversationId.isNullOrEmpty()) {
                    return@launchMultiResult
                }

                val audioCreateResponse = talkRepository.reenterRoom(conversationId!!, serviceInfo?.productID ?: 0)
                roomInfo = audioCreateResponse

                applyRoomResponse(audioCreateResponse)

                connectRtc(audioCreateResponse)

                loadHistoryMessages(stage)
            }
        }
    }

    /**
     * Entry point of the page. It resets pageReady and loads the service record for the scene.
     * Success continues in onServiceInfoLoaded, which starts the talk; failure shows the
     * create-room error dialog.
     */
    fun requestServiceInfo() {
        _pageReady.value = false;
        launchRequest({
            talkRepository.firstInterviewInfo(scene)
        }, { pageInfoResponse ->
            onServiceInfoLoaded(pageInfoResponse)
        }, error = {
            _pageReady.value = false
            setShowCreateRoomErrorDialog(true)
        })
    }

    /**
     * Applies the service record and picks the starting stage from generateReportStatus. Status 1
     * goes to stage 4 with the talk marked inactive, status 2 goes to stage 5, and anything else,
     * null included, goes to stage 1 or 3. A null data field shows the create-room error and
     * stops.
     */
    private fun onServiceInfoLoaded(pageInfoResponse: CommonResponse<FirstInterviewInfoResponse>) {
        val info = pageInfoResponse.data;
        if (null == info) {
            setShowCreateRoomErrorDialog(true)
            return
        }
        serviceInfo = info
        roomResourceMapList = info.roomResourceMapping ?: emptyList()
        setSubtitleVisible(info.isSubtitleVisible())
        applySkinIdFromRemote(TalkAiSkinResolver.skinIdFromAgentStyle(info.agentStyle))
        _pageReady.value = true
        // A missing expiration falls back to a fixed placeholder so the leave dialogs always have
        // text.
        val serviceExpirationTime = info.serviceExpirationTime ?: "1977-01-01";
        setDialogEffectiveTime(serviceExpirationTime)
        // A non-positive total keeps the previous dialog count rather than showing zero.
        val totalCount = info.totalCount ?: DEFAULT_TOTAL_COUNT
        if (totalCount > 0) {
            setDialogTotalCount(totalCount)
        }
        val useCount = info.useCount ?: 0
        val generateReportStatus = info.generateReportStatus ?: 0
        when (generateReportStatus) {
            1 -> {
                isTalkActive = false
                setTalkProgress(1f);
                startTalk(4)

            }

            2 -> {
                setTalkProgress(1f)
                startTalk(5)
            }

            else -> {
                // Stage 1 is used when useCount is 0, or when the saved operation record, e.g.
                // {"intentionRecognition":{"isOutOfScope":true}}, has the flag set. Unparseable
                // JSON, a missing object or a false flag leads to stage 3.
                var needFirstTip: Boolean;
                if (useCount == 0) {
                    needFirstTip = true;
                } else {
                    val cozeOperationRecord = info.cozeOperationRecord
                    if (!cozeOperationRecord.isNullOrEmpty()) {
                        try {
                            val rootObj = JSONObject(cozeOperationRecord)
                            val intentObj = rootObj.optJSONObject("intentionRecognition")
                            needFirstTip = intentObj?.optBoolean("isOutOfScope") == true
                        } catch (e: Exception) {
                            Timber.d("解析之前的聊天状态出错:" + e.message)
                            needFirstTip = false
                        }
                    } else {
                        needFirstTip = false
                    }
                }
                if (needFirstTip) {
                    startTalk(1)
                } else {
                    // When continuing a conversation, progress starts at 0.01 rather than 0 and
                    // the init tip is shown; real progress comes later from tags in the replayed
                    // history.
                    startTalk(3);
                    setTalkProgress(0.01f);
                    setShowInitTip(true)
                }

            }
        }
    }

    /**
     * Rebuilds the RTC engine for every room. It destroys any previous engine, waits 200 ms and
     * creates one with the room's appId. It then turns on automatic noise suppression and local
     * audio-level reports for the voice bar, starts audio capture, and creates and joins the room.
     * Join success arrives later through rtcRoomEventHandler.onRoomStateChanged. An empty appId
     * leaves no engine, and every exception is logged here and not rethrown.
     */
    @MainThread
    suspend fun connectRtc(roomResponse: AudioRoomCreateResponse) {
        Timber.d("开始链接")
        try {
            val rtcVideo = this.rtcVideo;
            if (rtcVideo != null) {
                try {
                    rtcVideo.stopVideoCapture();
                    // destroyRTCVideo is static and takes no instance, so it tears down whichever
                    // engine the SDK currently holds.
                    RTCVideo.destroyRTCVideo();
                    this.rtcVideo = null;
                } catch (e: Exception) {
                    Timber.d("销毁旧实例失败" + e.toString());
                }
            }
            if (roomResponse.appId.isNullOrEmpty()) {
                return;
            }

            delay(200)

            val video = RTCVideo.createRTCVideo(
                application,
                roomResponse.appId,
                rtcVideoEventHandler,
                null,
                null,
            );
            this.rtcVideo = video
            if (video != null) {
                video.setAudioScenario(AudioScenarioType.AUDIO_SCENARIO_COMMUNICATION);
                video.setAudioProfile(AudioProfileType.AUDIO_PROFILE_DEFAULT);

                video.setAnsMode(AnsMode.ANS_MODE_AUTOMATIC)
                video.setCaptureVolume(StreamIndex.STREAM_INDEX_MAIN, 100)
                // Levels are delivered to onLocalAudioPropertiesReport; a non-zero return is only
                // logged and the talk goes on without the voice bar.
                val code = video.enableAudioPropertiesReport(
                    AudioPropertiesConfig(
                        100,
                        false,
                        true,
                        AudioReportMode.AUDIO_REPORT_MODE_NORMAL,
                    )
                );
                if (code != 0) {
                    Timber.w("enableAudioPropertiesReport failed: $code");
                }
            }
            Timber.Forest.d("创建引擎成功");
            if (this.rtcVideo == null) {
                return
            }
            this.rtcVideo?.startAudioCapture()
            Timber.Forest.d("开启采集音频信息");
            var joinedRoom: RTCRoom? = null
            val rtcRoom = this.rtcVideo?.createRTCRoom(roomResponse.roomId);
            if (rtcRoom != null) {
                Timber.Forest.d("创建RTC房间成功")
                rtcRoom.setRTCRoomEventHandler(rtcRoomEventHandler);
                // The server-issued uid identifies the local user; the agent is addressed
                // separately through roomInfo.botId.
                val userInfo = UserInfo(roomResponse.uid, "")
                val roomConfig = RTCRoomConfig(
                    ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM,
                    true,
                    true,
                    true,
                );
                // The room is stored as soon as joinRoom returns so later publish and send calls
                // have a target; onRoomJoined runs only after the state callback reports 0.
                rtcRoom.joinRoom(roomResponse.token, userInfo, roomConfig);
                Timber.Forest.d("加入RTC房间成功")
                joinedRoom = rtcRoom
            }
            this.rtcRoom = joinedRoom;
        } catch (e: Exception) {
            Timber.Forest.d("链接过程中出现异常" + e.toString())
        }
    }

    /**
     * Copies room response fields into the title flow and the service record. Values are
     * overwritten only by non-empty strings or positive numbers, so a sparse response keeps what
     * was there. Nothing is written when serviceInfo is null.
     */
    fun applyRoomResponse(roomResponse: AudioRoomCreateResponse) {
        val title = roomResponse.roomInfo.title;
        if (!title.isNullOrEmpty()) {
            _createRoomTitle.value = title;
        }
        val newBaseId = roomResponse.baseId;
        if (newBaseId != null && newBaseId > 0) {
            serviceInfo?.baseID = newBaseId;
        }
        val serviceExpirationTime = roomResponse.serviceExpirationTime;
        if (!serviceExpirationTime.isNullOrEmpty()) {
            serviceInfo?.serviceExpirationTime = serviceExpirationTime;
        }
        val totalCount = roomResponse.totalCount;
        if (totalCount != null && totalCount > 0) {
            serviceInfo?.totalCount = totalCount;
        }
    }


    /**
     * Maps the SDK's linear volume, clamped to 0..255, onto a 0..1 bar. The square root lifts
     * quiet speech and the 1.28 gain saturates early, so any level from 156 up reads full. The bar
     * rises at once but falls by at most a factor of 0.88 per report. Example: volume 64 gives
     * sqrt(0.251)×1.28 ≈ 0.64; if the previous value was 0.9, the decayed 0.792 is larger and is
     * shown instead.
     */
    private fun updateVoiceBarVolume(volume: Int) {
        val boosted = (sqrt(volume.coerceIn(0, 255) / 255f) * 1.28f).coerceIn(0f, 1f)
        val attack = 0.88f
        val smoothed = maxOf(boosted, voiceBarVolumeValue * attack)
        voiceBarVolumeValue = smoothed
        _voiceBarVolume.value = smoothed.coerceIn(0f, 1f)
    }

    /**
     * Used on mute and on release so the bar doesn't stay at the last level after audio stops.
     */
    private fun resetVoiceBarVolume() {
        voiceBarVolumeValue = 0f
        _voiceBarVolume.value = 0f
    }

    /**
     * These three cancel wrappers are also run by destroy; none of them resets the related
     * progress flows.
     */
    fun cancelInterpretationTask() {
        interpretationTask.cancel()
    }

    fun cancelReportGenTask() {
        reportGenTask.cancel()
    }

    fun cancelTalkProgressTask() {
        talkProgressTask.cancel()
    }

    /**
     * Engine-level callbacks. The dialog setters write their StateFlows directly inside the
     * callback, while the volume update is posted to Main.
     */
    private val rtcVideoEventHandler = object : LogIRTCVideoEventHandler() {

        override fun onNetworkTypeChanged(type: Int) {
            super.onNetworkTypeChanged(type)
            // A network type of -1 raises the network error dialog; no type value hides it again
            // here.
            if (type == -1) {
                setShowNetErrorDialog(true)
            }
        }

        // Every engine error code, whatever it is, shows the RTC error dialog.
        override fun onError(err: Int) {
            super.onError(err)

            setShowRtcErrorDialog(true)
        }

        override fun onLocalAudioPropertiesReport(audioPropertiesInfos: Array<out LocalAudioPropertiesInfo>?) {
            super.onLocalAudioPropertiesReport(audioPropertiesInfos)
            // Only the last entry of each report drives the bar, and a missing audioPropertiesInfo
            // counts as silence. The work hops to Main before touching the smoothing state.
            if (audioPropertiesInfos?.isNotEmpty() == true) {
                viewModelScope.launch(Dispatchers.Main) {
                    val lastInfo = audioPropertiesInfos[audioPropertiesInfos.size - 1];
                    val audioPropertiesInfo = lastInfo.audioPropertiesInfo;
                    updateVoiceBarVolume(audioPropertiesInfo?.linearVolume ?: 0)
                }
            }
        }

    }

    private val rtcRoomEventHandler = object : LogIRTCRoomEventHandler() {

        override fun onRoomStateChanged(roomId: String?, uid: String?, state: Int, extraInfo: String?) {
            super.onRoomStateChanged(roomId, uid, state, extraInfo)
            viewModelScope.launch(Dispatchers.Main) {
                // State 0 counts as joined; every non-zero state raises the RTC error dialog.
                if (state == 0) {
                    onRoomJoined()
                } else {
                    setShowRtcErrorDialog(true)
                }
            }
        }


        // Agent events arrive as room user messages and are handled synchronously inside this
        // callback.
        override fun onUserMessageReceived(uid: String?, message: String?) {
            super.onUserMessageReceived(uid, message)
            handleOnUserMessageReceived(message);
        }

    }


    /**
     * Re-enters the stored conversation as stage 3, so it only connects when serviceInfo carries a
     * conversationID.
     */
    fun goOnTalk() {
        startTalk(3)
    }


    fun onQuestionOptionSelected(optionText: String) {
        Timber.d("question option selected: %s", optionText)
    }

    /**
     * Dispatches one JSON event from the agent by its event_type. data is the optional nested
     * object, so a missing data yields empty fields rather than an error. Unlisted events are
     * ignored, and parse failures are only logged. Every voice-status update here is non-forced,
     * so none of them take effect while the user is muted or the talk is finished.
     */
    private fun handleOnUserMessageReceived(message: String?) {
        Timber.tag("handleOnUserMessageReceived").d("原始消息为:\n$message")
        try {
            // Gson reads untyped JSON numbers as Double, so fields here are read with as? String
            // and anything non-string comes back null.
            val messageMap = gson.fromJson<Map<String, Any>>(message, object : TypeToken<Map<String, Any>>() {}.type);
            val eventType = messageMap["event_type"] as? String;
            if (eventType.isNullOrEmpty()) {
                return;
            }
            val data = (messageMap["data"] as? Map<*, *>)?.mapValues { it.value } ?: emptyMap();

            when (eventType) {
                "audio.user.speech_started" -> {
                    userSpeechCount.incrementAndGet();
                    updateVoiceStatus(VoiceStatus.Listening, false);
                }

                "audio.user.speech_stopped" -> {
                }

                "conversation.audio_transcript.delta" -> {
                    // With prefix T, every delta of the second utterance carries the id T_user_2;
                    // live transcripts pass round 0 and history passes round 1.
                    val content = data["content"] as? String ?: "";

                    onUserTranscriptDelta(
                        "${createdAt}_user_${userSpeechCount.get()}",
                        content,
                        round = 0,
                    )
                }

                "conversation.chat.created" -> {
                    updateVoiceStatus(VoiceStatus.AiStartThinking, false);
                }

                "conversation.chat.completed" -> {
                }

                "conversation.created" -> {
                    // Stores the agent's conversation id, and a missing id clears it. A non-empty
                    // id is reported to the server through updateConversationInfo; when the record
                    // already has status 2, the report is also polled right away.
                    updateVoiceStatus(VoiceStatus.ReadyToSpeak, false)
                    val prologue = data["prologue"] as? String
                    val id = data["conversation_id"] as? String;
                    conversationId = id;
                    if (!prologue.isNullOrEmpty()) {
                    }
                    if (!id.isNullOrEmpty()) {
                        updateConversationInfo();
                        val generateStatus = serviceInfo?.generateReportStatus;
                        if (generateStatus == 2) {
                            tryFetchReportResult()

                        }
                    }
                }

                /// 有可能是问题，也有可能是回答
                "conversation.message.completed" -> {
                    // The user-question status change comes before the empty-content check, so
                    // even an empty question moves the status to WaitingAiReply.
                    val completedRole = data["role"] as? String;
                    val completedType = data["type"] as? String;
                    val completedId = data["id"] as? String
                    if (completedRole == "user" && completedType == "question") {
                        updateVoiceStatus(VoiceStatus.WaitingAiReply, false)
                    }
                    val completedContent = (data["content"] as? String).orEmpty()
                    // Empty messages are neither synced nor scanned for tags.
                    if (completedContent.isEmpty()) {
                        return
                    }

                    // Only user questions and assistant answers are mirrored to the server. For
                    // answers, the tag checks run after syncing: resources first, then the ending
                    // marker, then progress. The progress step can start report generation when
                    // the last stage is reached.
                    if (completedRole == "user" && completedType == "question") {
                        syncMessage(message)
                    } else if (completedRole == "assistant" && completedType == "answer") {
                        Timber.tag("handleOnUserMessageReceived").d("AI回复结束conversation.message.completed==:\n$completedContent")
                        syncMessage(message)
                        attachResources(completedId, completedContent)
                        tryFinish(completedContent, 2)
                        tryUpdateProgress(completedContent, 2)
                    }
                }

                "audio.agent.speech_started" -> {
                    updateAiSpeakState(true)
                }

                "audio.agent.speech_stopped" -> {
                    updateVoiceStatus(VoiceStatus.ReadyToSpeak, false)
                    updateAiSpeakState(false);
                }

                "session.created" -> {
                    // The session is configured before the opening line is requested. Both send
                    // nothing unless roomInfo.botId was set by startTalk.
                    sendSessionUpdate();
                    updateVoiceStatus(VoiceStatus.Preparing, false);
                    speakOpening();
                }
                /// AI回复
                "conversation.chat.in_progress" -> {
                    updateVoiceStatus(VoiceStatus.AiThinking, false)
                }

                "conversation.message.delta" -> {

                    // Deltas without an id accumulate under the shared id ai_temp.
                    val id = data["id"] as? String ?: "ai_temp";
                    val role = data["role"] as? String;
                    val type = data["type"] as? String;
                    if (role == "assistant" && type == "answer") {
                        updateVoiceStatus(VoiceStatus.AiReplying, false)
                    }
                    val content = data["content"] as? String ?: "";
                    onAiMessageDelta(id, content);
                }

                "error" -> {
                    // An agent error only changes the voice status; the room stays joined.
                    updateVoiceStatus(VoiceStatus.AiLeave, false);
                }
            }
        } catch (e: Exception) {
            Timber.tag("handleOnUserMessageReceived").d("处理收到消息出现了异常:\n${e.message}")
        }
    }

    private fun updateAiSpeakState(speaking: Boolean) {
        _aiSpeakState.value = speaking
    }

    /**
     * Sends session.update to the agent with a fixed turn-detection silence. Longest silence and
     * speech rate come from the service record, with fixed fallbacks when the record or a field is
     * missing. Nothing is sent without a botId or a room.
     */
    private fun sendSessionUpdate() {
        val botId = roomInfo?.botId ?: ""
        if (botId.isEmpty()) {
            return
        }
        try {
            val turnDetection = mapOf("silence_duration_ms" to 1500)
            val dataMap = mapOf(
                "longest_silence_ms" to (serviceInfo?.longestSilenceMs ?: 7200000),
                "speech_rate" to (serviceInfo?.androidSpeechRate ?: 20),
                "turn_detection" to turnDetection,
            )
            val updateMap = mapOf(
                "id" to UUID.randomUUID().toString(),
                "event_type" to "session.update",
                "data" to dataMap,
            )
            val updateMessage = gson.toJson(updateMap)
            rtcRoom?.sendUserMessage(botId, updateMessage, MessageConfig.RELIABLE_ORDERED)
            Timber.d("发送会话更新消息: $updateMessage")
        } catch (e: Exception) {
            Timber.e("发送会话更新消息失败: ${e.message}")
        }
    }

    /**
     * Sends conversation.chat.cancel to the agent when the user taps the status during an AI
     * reply. The local voice status is left for the agent's following events to change.
     */
    private fun interruptAgentSpeaking() {
        val botId = roomInfo?.botId ?: ""
        if (botId.isEmpty()) {
            return
        }
        try {
            val cancelMap = mapOf(
                "id" to UUID.randomUUID().toString(),
                "event_type" to "conversation.chat.cancel",
                "data" to "",
            )
            val cancelMessage = gson.toJson(cancelMap)
            rtcRoom?.sendUserMessage(botId, cancelMessage, MessageConfig.RELIABLE_ORDERED)
            Timber.d("发送中断消息: $cancelMessage")
        } catch (e: Exception) {
            Timber.e("发送中断消息失败: ${e.message}")
        }
    }

    /**
     * Picks the opening line by stage: newRoomCreated for fresh rooms (1, 2) and
     * reenterConversation for re-entry (3 to 5). An empty text or any other stage speaks nothing.
     */
    private fun speakOpening() {
        val currentServiceInfo = serviceInfo;
        var finalTestText = "";
        if (talkStage == 1 || talkStage == 2) {
            finalTestText = currentServiceInfo?.newRoomCreated.orEmpty();
        } else if (talkStage == 3 || talkStage == 4 || talkStage == 5) {
            finalTestText = currentServiceInfo?.reenterConversation.orEmpty();
        }
        if (finalTestText.isEmpty()) {
            return;
        }
        activelySpeak(finalTestText);
    }

    /// 文本转语音
    fun speakText(text: String) {
        if (text.isEmpty()) {
            return
        }
        activelySpeak(text);
    }

    /**
     * Speaks the service record's specialHint; requestGenReport calls it right after report
     * generation starts.
     */
    fun speakSpecialHint() {
        val config = serviceInfo?.specialHint ?: ""
        if (config.length > 0) {
            activelySpeak(config)
        }
    }

    /**
     * Asks the agent to voice the text through input_text.generate_audio and adds the same text to
     * the chat as an AI message. The message id is the agent's conversation id when known and a
     * timestamp id otherwise. The chat entry is added whenever sendUserMessage doesn't throw,
     * including when rtcRoom is null and the safe call sends nothing.
     */
    private fun activelySpeak(text: String) {
        if (text.isEmpty()) {
            return
        }
        val botId = roomInfo?.botId ?: ""
        if (botId.isEmpty()) {
            return;
        }
        try {
            val dataMap = mapOf(
                "mode" to "text",
                "text" to text,
            )
            val updateMap = mapOf(
                "id" to UUID.randomUUID().toString(),
                "event_type" to "input_text.generate_audio",
                "data" to dataMap,
            )
            val updateMessage = gson.toJson(updateMap)
            rtcRoom?.sendUserMessage(botId, updateMessage, MessageConfig.RELIABLE_ORDERED);
            onAiMessageDelta(
                conversationId ?: "ai_activelySpeak_${System.currentTimeMillis()}",
                text,
            );
            Timber.d("发送合成语音: $updateMessage")
        } catch (e: Exception) {
            Timber.e("发送合成语音失败: ${e.message}")
        }
    }

    /// 通知服务端即将完成
    fun notifyAboutToFinish() {
        // Fired by the interpretation timer 60 seconds before its end. It sends a quit request
        // with quit type 4 and zeroed durations, and the outcome is only logged.
        launchRequest({
            talkRepository.conversationBaseQuit(
                ConversationBaseQuitRequest(
                    serviceInfo?.baseID ?: 0,
                    0L,
                    0,
                    0,
                    4,
                ),
            )
        }, {
            Timber.d("通知即将完成成功")
        }, error = {
            Timber.d("通知即将完成失败")
        });
    }

    /**
     * Reports the exit to the server and then calls finish, whether the request succeeds or fails.
     * Exit types 4 to 7 are sent as quit type 2 and every other type as 1. The request also
     * carries the caller's duration and the talk and interpretation seconds recorded by the
     * timers; a missing baseID is sent as 0.
     */
    fun exitAsync(type: Int, duration: Long = 0L, finish: () -> Unit) {
        launchRequest({
            val baseId = serviceInfo?.baseID ?: 0
            val quitType = if (type == 4 || type == 5 || type == 6 || type == 7) 2 else 1
            talkRepository.conversationBaseQuit(
                ConversationBaseQuitRequest(
                    baseId,
                    duration,
                    talkElapsedSeconds,
                    interpretationElapsedSeconds,
                    quitType,
                ),
            )
        }, {
            finish()
        }, error = {
            finish()
        })
    }

    /**
     * Returns true when leaving needs no confirmation: there is no service record yet, the talk is
     * no longer active, or useCount exceeds totalCount. Otherwise it raises one confirm dialog and
     * returns false. Confirm3 is for useCount 0, confirm1 for all uses spent, and confirm2 shows
     * the remaining count, e.g. total 3 and use 1 gives frequency 2.
     */
    fun canActivelyExit(): Boolean {
        val info = serviceInfo ?: return true
        if (!isTalkActive) {
            return true
        }
        val useCount = info.useCount ?: 0
        val totalCount = info.totalCount ?: DEFAULT_TOTAL_COUNT
        if (useCount == 0) {
            setDialogEffectiveTime(serviceInfo?.serviceExpirationTime ?: "1977-01-01")
            setDialogTotalCount(totalCount)
            setShowTalkLeaveConfirm3Dialog(true)
            return false
        }
        if (useCount == totalCount) {
            setShowTalkLeaveConfirm1Dialog(true)
            return false
        }
        if (useCount < totalCount) {
            setDialogFrequency(totalCount - useCount)
            setDialogEffectiveTime(serviceInfo?.serviceExpirationTime ?: "1977-01-01")
            setShowTalkLeaveConfirm2Dialog(true)
            return false
        }
        return true
    }

    /**
     * Releases everything before finishing the activity; with a null activity the release still
     * happens.
     */
    fun doExit(activity: Activity?) {
        destroy();
        activity?.finish();
    }

    /**
     * All steps share one try in this order, so an exception stops the remaining steps and is
     * dropped without a log.
     */
    fun destroy() {
        if (destroyed) {
            return
        }
        destroyed = true
        try {
            releaseRtc()
            clearChat();
            cancelTalkProgressTask();
            cancelReportGenTask();
            cancelInterpretationTask();
        } catch (e: Exception) {

        }
    }

    /**
     * Leaves and destroys the room first, then stops audio capture and destroys the engine,
     * clearing rtcVideo.
     */
    fun releaseRtc() {
        resetVoiceBarVolume()
        rtcRoom?.let {
            it.leaveRoom()
            it.destroy()
        }
        rtcVideo?.let {
            it.stopAudioCapture()
            RTCVideo.destroyRTCVideo()
            rtcVideo = null
        }
    }

    override fun initRepository(): BaseRepository {
        return BaseRepository()
    }

    /**
     * Starts a fresh room as stage 1; onShowTalkReadyDialogReady reaches it when the user confirms
     * the ready dialog.
     */
    fun onFirstReady() {
        startTalk(1);
    }

    /**
     * Links the agent's conversation id to the service's baseID on the server. It is skipped while
     * either value is missing, and the result is only logged.
     */
    fun updateConversationInfo() {
        val currentConversationId = conversationId
        if (currentConversationId.isNullOrEmpty()) {
            return
        }

        val baseId = serviceInfo?.baseID ?: return;
        launchRequest(
            {
                talkRepository.conversationBaseUpdate(
                    ConversationBaseUpdateRequest(
                        baseId,
                        currentConversationId,
                    ),
                )
            },
            {
                Timber.d("updateConversationInfo success")
            },
            error = {
                Timber.d("updateConversationInfo error")
            },
        )
    }

    /**
     * Replays the stored messages of serviceInfo.conversationID into the chat for stages 3 to 5,
     * keeping only those that pass isValid. User questions become user messages. Assistant answers
     * become AI messages, and their resources and progress are recomputed from their tags. A
     * missing baseID, conversation id, data or message list returns quietly, as does any
     * exception.
     */
    private suspend fun loadHistoryMessages(round: Int) {

        if (round != 3 && round != 4 && round != 5) {
            return;
        }
        val baseId = serviceInfo?.baseID ?: 0;
        if (baseId == 0) {
            return;
        }
        val conversationId = serviceInfo?.conversationID ?: "";
        if (conversationId.isEmpty()) {
            return;
        }
        try {
            val response =
                talkRepository.conversationMessageAll(
                    baseId,
                    conversationId,
                );
            val bean = response.data ?: return;
            val messages = bean.messages ?: return;
            if (messages.isEmpty()) {
                return;
            }
            val validMessages = messages.filter {
                it.isValid();
            };
            // The index counts every valid message, including skipped role/type pairs; together
            // with the current time it makes each replay produce new ids.
            var realIndex = 0;
            for (itm in validMessages) {
                val role = itm.role;
                val type = itm.type;
                if ("user" == role && "question" == type) {
                    onUserTranscriptDelta(
                        "history_user_question_${realIndex}_${System.currentTimeMillis()}",
                        itm.content ?: "",
                        round = 1,
                    )
                } else if ("assistant" == role && "answer" == type) {
                    val historyMid = "history_assistant_answer_${realIndex}_${System.currentTimeMillis()}";
                    val handleContent = itm.content.orEmpty()
                    onAiMessageDelta(historyMid, handleContent)
                    attachResources(historyMid, handleContent);
                    tryUpdateProgress(handleContent, 1);
                }
                realIndex++;
            }

        } catch (e: Exception) {
            Timber.d("加载历史消息失败:" + e.message)

        }

    }

    /**
     * Asks the server to generate a report for the agent's conversation. Once the response carries
     * data, it ends the talk locally: talk inactive, talk timer stopped, progress full, status 1
     * in the record, tip shown, mic closed by finishTalk, report timer forced to start and special
     * hint spoken. Nothing is requested without a conversation id and a non-zero baseID, and a
     * null data field leaves the talk running.
     */
    fun requestGenReport() {
        val currentConversationId = conversationId ?: return;
        if (currentConversationId.isEmpty()) {
            return;
        }
        val baseId = serviceInfo?.baseID ?: return;
        if (baseId == 0) {
            return;
        }
        Timber.tag("tryStartCreateReport")
            .d("真正去调用了生成报告接口")
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val response = talkRepository.conversationBaseGenReport(baseId, currentConversationId, 10)
                if (response.data == null) {
                    return@launch
                }
                isTalkActive = false
                cancelTalkProgressTask()
                setTalkProgress(1.0f)
                // Local status 1 keeps tryUpdateProgress idle and prevents startTalkProgressTask
                // from restarting the talk timer.
                serviceInfo?.generateReportStatus = 1
                setShowReportCountDownTip(true)
                finishTalk()
                startReportGenTask(true)
                speakSpecialHint()
            } catch (e: Exception) {
                Timber.tag("tryStartCreateReport").d("通知服务端生成报告失败:" + e.message)
            }
        }
    }

    /**
     * Runs when the report timer ends. The first three stages show complete and the fourth is held
     * at 99 until a poll confirms the report through markReportReady. It does nothing once the
     * report is ready.
     */
    fun completeReportGenStages() {
        val state = _reportGenDialogUiState.value
        if (state.isReportReady) return
        val stages = state.stages
        val adjusted = stages.mapIndexed { index, stage ->
            when {
                index < 3 -> stage.copy(progress = 100, isCompleted = true)
                index == 3 -> stage.copy(progress = 99, isCompleted = false)
                else -> stage
            }
        }
        _reportGenDialogUiState.value = state.copy(
            stages = adjusted,
            currentStageIndex = 3,
        )
    }

    /**
     * Maps elapsed seconds onto four stages: three 3-second stages, then a last one spread over
     * the remaining 291 seconds of the 300-second timer and held below 100. Earlier stages show
     * complete and later ones empty. Examples: 4 s gives stage 1 at 33; 150 s gives stage 3 at
     * 141/291 → 48; 300 s would give 100 but is capped at 99.
     */
    fun updateReportGenStages(interpretationSeconds: Int) {
        val state = _reportGenDialogUiState.value
        if (state.isReportReady) return

        val (stageIndex, stageProgress) = when {
            interpretationSeconds < 3 -> 0 to (interpretationSeconds.toFloat() / 3f * 100).toInt()
            interpretationSeconds < 6 -> 1 to ((interpretationSeconds - 3).toFloat() / 3f * 100).toInt()
            interpretationSeconds < 9 -> 2 to ((interpretationSeconds - 6).toFloat() / 3f * 100).toInt()
            else -> 3 to ((interpretationSeconds - 9).toFloat() / 291f * 100).toInt().coerceIn(0, 99)
        }
        val safeStageProgress = stageProgress.coerceIn(0, 100)
        val updated = state.stages.mapIndexed { index, stage ->
            when {
                index < stageIndex -> stage.copy(progress = 100, isCompleted = true)
                index == stageIndex -> stage.copy(progress = safeStageProgress, isCompleted = false)
                else -> stage.copy(progress = 0, isCompleted = false)
            }
        }
        _reportGenDialogUiState.value = state.copy(stages = updated, currentStageIndex = stageIndex)
    }

    /**
     * Completes every stage and sets the ready flag, after which completeReportGenStages and
     * updateReportGenStages leave the dialog alone.
     */
    fun markReportReady() {
        val state = _reportGenDialogUiState.value
        val finished = state.stages.map { it.copy(progress = 100, isCompleted = true) }
        _reportGenDialogUiState.value = state.copy(
            stages = finished,
            currentStageIndex = 3,
            isReportReady = true,
        )
    }

    /**
     * Back to defaults, which also clears the ready flag so the stage updates apply again.
     */
    fun resetReportGenDialogState() {
        _reportGenDialogUiState.value = TalkReportGenCountDialogUiState()
    }

    /**
     * Polls the report display version for the agent's conversation. When the related report's
     * status is 2 or 3, it stops the report timer, fills the progress and the stage dialog,
     * records status 2 and schedules the move to the report page. Callers are the report timer
     * every 5 seconds, onRoomJoined for stage 5 and conversation.created when the status is 2.
     * Missing ids skip the call, and failures are only logged.
     */
    fun tryFetchReportResult() {
        val currentConversationId = this.conversationId ?: return

        if (currentConversationId.isEmpty()) {
            return
        }

        val baseId = this.serviceInfo?.baseID
        if (baseId == null || baseId == 0) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = talkRepository.conversationReportDisplayVersion(currentConversationId)
                val data = response.data ?: return@launch
                // A null relatedReport or null status counts as not ready, because null is not in
                // the list.
                if (data.relatedReport?.status !in listOf(2, 3)) {
                    return@launch
                }
                isTalkActive = true
                cancelReportGenTask()
                setGenReportProgress(1.0f)
                markReportReady()
                // Local status 2 keeps tryUpdateProgress idle and lets
                // startInterpretationTask(false) start.
                serviceInfo?.generateReportStatus = 2
                delayEnterReport(data.relatedReport?.status)
            } catch (e: Exception) {
                Timber.d("尝试获取报告结果失败：" + e.message)
            }
        }
    }

    /**
     * Shows a toast, waits 6 seconds, then opens the report page on Main with the report status as
     * the stage (0 when unknown). The wait runs in viewModelScope, so clearing the ViewModel
     * during it cancels the navigation.
     */
    fun delayEnterReport(status: Int? = null) {
        Toaster.showLong("即将进入报告页..");
        viewModelScope.launch(Dispatchers.IO) {
            delay(6000L)
            withContext(Dispatchers.Main) {
                go2ReportDetail(status ?: 0)
            }
        }
    }

    /**
     * Builds the report H5 URL from the logged-in user id, the agent's conversation id (empty when
     * unknown) and reportId (default -1), then opens it through the web router.
     */
    fun go2ReportDetail(stage: Int, reportId: String? = null) {
        val url = H5PagePath.aiTalkReport(
            HeaderHelper.userId,
            conversationId ?: "",
            stage,
            reportId ?: "-1",
        )
        WebRouterHelper.openWebPage(url, "", false)
    }

    /**
     * Launched on Main so callers on any thread can fire it; delivery follows the no-replay rule
     * of allFinishEvent.
     */
    fun emitAllFinish() {
        viewModelScope.launch(Dispatchers.Main) {
            _allFinishEvent.emit(Unit)
        }
    }

    fun onAppBackground() {
        // Captured before mute is forced, so a mute the user chose survives the round trip; the
        // non-forced MUTING status leaves FINISH in place.
        mutedBeforeBackground = _isMuted.value
        _isMuted.value = true
        // Backgrounding marks muted and pauses talk time. Foregrounding reopens the mic only if a
        // room exists, the mic was open before backgrounding and the talk has not finished since.
        changeVoice(false, false)
        talkProgressTask.pause()
    }

    /**
     * Returns before touching the timer when the mic stays closed, so the talk timer also stays
     * paused in that case.
     */
    fun onAppForeground() {
        if (mutedBeforeBackground || !_toggleIsEnable.value) {
            return
        }
        _isMuted.value = false
        if (rtcRoom != null) {
            changeVoice(true, false)
        }
        talkProgressTask.resume()
    }

    /**
     * Logs the page exposure with the source (a fixed label when empty) and the current room
     * title.
     */
    fun onExposeAiTalkPage() {
        Log171.aiSfAudioPageExposure(if (source.isEmpty()) "未知" else source, _createRoomTitle.value)
    }

    /**
     * Only a tap during an AI reply does anything: it sends a cancel to the agent.
     */
    fun onVoiceStatusClick(status: VoiceStatus) {
        when (status) {
            VoiceStatus.AiReplying -> interruptAgentSpeaking()
            else -> {}
        }
    }

    /**
     * Flips the mute flag and applies it with a forced status. Unmuting publishes audio, shows
     * Listening and resumes the talk timer; muting unpublishes, shows MUTING and pauses it. The
     * forced update is what lets an unmute leave MUTING, which non-forced updates cannot do.
     */
    fun toggleMute() {
        val muted = _isMuted.value
        _isMuted.value = !muted
        changeVoice(muted, true)
        if (!muted) {
            talkProgressTask.pause()
            return
        }
        talkProgressTask.resume()
    }

    /**
     * Emits the all-finish event for three triggers. Type 0 always emits and stops the
     * interpretation timer. Type 1 comes from the interpretation timer ending. Any other type
     * emits when the content contains the ending event marker. Types other than 0 fire once,
     * guarded by finishTriggered, and null or empty content does nothing for them.
     */
    fun tryFinish(content: String?, type: Int) {
        if (type == 0) {
            Timber.tag("tryFinish").d("测试情况下强制结束服务")
            cancelInterpretationTask()
            emitAllFinish()
            return
        }
        if (type == 1) {
            Timber.tag("tryFinish").d("最后20分钟倒计时结束触发")
            if (!finishTriggered) {
                finishTriggered = true
                emitAllFinish()
            }
        } else if (content != null) {
            if (content.isEmpty()) {
                return
            }
            if (content.contains("(<event>ending</event>)") && !finishTriggered) {
                finishTriggered = true
                cancelInterpretationTask()
                emitAllFinish()
            }
        }
    }

    /**
     * Starts report generation for four triggers: type 0 (unguarded), type 1, type 3 and the
     * gen_reporting marker in the content. All except type 0 go through reportTriggered, so only
     * the first of them fires. Type 3 also falls through to the content check, which does nothing
     * for the null content that tryUpdateProgress passes.
     */
    fun tryStartCreateReport(content: String?, type: Int) {
        if (type == 0) {
            Timber.tag("tryStartCreateReport").d("手动点击了生成报告按钮触发")
            requestGenReport()
            return
        }
        if (type == 1) {
            Timber.tag("tryStartCreateReport").d("50分钟倒计时结束触发")
            if (!reportTriggered) {
                reportTriggered = true
                requestGenReport()
            }
            return
        }
        if (type == 3) {
            Timber.tag("tryStartCreateReport").d("AI回复对应阶段完成了后触发的")
            if (!reportTriggered) {
                reportTriggered = true
                requestGenReport()
            }
        }
        if (content != null) {
            if (content.isEmpty()) {
                return
            }
            if (content.contains("(<event>gen_reporting</event>)")) {
                Timber.tag("tryStartCreateReport").d("AI回复匹配到了关键字符串时触发")
                if (!reportTriggered) {
                    reportTriggered = true
                    requestGenReport()
                }
            }
        }
    }

    /**
     * Always cancels first so that a start begins again. Without force, it starts only when
     * generateReportStatus is 1.
     */
    fun startReportGenTask(force: Boolean) {
        reportGenTask.cancel()
        if (!force) {
            val info = serviceInfo ?: return
            if (info.generateReportStatus != 1) {
                return
            }
        }
        reportGenTask.start()
    }

    /**
     * Same pattern for generateReportStatus 2. It passes the server's used interpretation seconds
     * to start, or 0 when unknown.
     */
    fun startInterpretationTask(force: Boolean) {
        interpretationTask.cancel()
        if (!force) {
            val info = serviceInfo ?: return
            if (info.generateReportStatus != 2) {
                return
            }
        }
        interpretationTask.start(serviceInfo?.reportInterpretationUsageSeconds ?: 0)
    }

    /**
     * Restarts the talk timer with the given elapsed seconds only while generateReportStatus is
     * exactly 0; a null status or no service record leaves it stopped.
     */
    fun startTalkProgressTask(elapsedSeconds: Int) {
        talkProgressTask.cancel()
        if (serviceInfo?.generateReportStatus == 0) {
            talkProgressTask.start(elapsedSeconds)
        }
    }

    /**
     * Opens or closes the published microphone stream. isAuto is passed as the force flag of
     * updateVoiceStatus, so only forced calls move the status out of MUTING or FINISH. With no
     * room the stream calls do nothing, but the status still changes.
     */
    fun changeVoice(open: Boolean, isAuto: Boolean) {
        val roomState = if (rtcRoom == null) "null" else "存在"
        Timber.d("changeVoice: open=$open, isAuto=$isAuto, _isMuted=${_isMuted.value}, rtcRoom=$roomState")
        if (open) {
            rtcRoom?.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
            updateVoiceStatus(VoiceStatus.Listening, isAuto)
            return
        }
        rtcRoom?.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
        resetVoiceBarVolume()
        updateVoiceStatus(VoiceStatus.MUTING, isAuto)
    }

    /**
     * Moves talk progress from the progress label inside an answer's parenthesised tag, formatted
     * as current-total-bubble text, and only while generateReportStatus is 0. The bubble text is
     * applied before the numbers are parsed, so it updates even when they are malformed. Progress
     * jumps to the start of a new stage, then advances a third of a stage for each repeated tag,
     * capped 0.01 below the next stage.
     */
    fun tryUpdateProgress(content: String, type: Int) {
        if (content.isEmpty()) {
            return
        }
        Timber.d("tryUpdateProgress type=$type")
        if (serviceInfo?.generateReportStatus != 0) {
            return
        }
        val parenthesesContent = TalkAiContentTagKit.extractParenthesesContent(content) ?: return
        val progressLabel = TalkAiContentTagKit.extractProgressLabelContent(parenthesesContent)
        if (progressLabel.isNullOrEmpty()) {
            return
        }
        try {
            // 格式: 当前阶段-总阶段数-气泡文案
            val parts = progressLabel.split("-", limit = 3)
            val bubbleText = parts.getOrNull(2)?.trim() ?: return
            setProgressBubbleText(bubbleText)
            val totalText = parts.getOrNull(1)?.trim() ?: return
            val currentText = parts.getOrNull(0)?.trim() ?: return
            val total = totalText.toIntOrNull() ?: return
            val current = currentText.toIntOrNull() ?: return
            val progress = _talkProgress.value
            // Example with total 4: stepSize ≈ 0.333 and increment ≈ 0.111. Tag 2-4 with
            // progressStep 1 jumps to 0.333 and sets progressStep to 2. Repeated 2-4 tags give
            // 0.444, then 0.556, then the cap 0.657. Tag 4-4 jumps to 1.0.
            val stepSize = 1.0f / (total - 1)
            val increment = stepSize / 3
            var newProgress: Float
            if (current == progressStep) {
                newProgress = progress + increment
                val stepCap = (current - 1) * stepSize + (stepSize - 0.01f)
                if (newProgress >= stepCap) {
                    newProgress = stepCap
                }
            } else {
                newProgress = (current - 1) * stepSize
                progressStep = current
            }
            setTalkProgress(newProgress)
            // Reaching the final stage starts report generation through trigger type 3, which
            // reportTriggered limits to once.
            if (current > 0 && current == total) {
                tryStartCreateReport(null, 3)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Turns the report's two JSON-string fields into dialog items. Each field is parsed on its
     * own, and entries missing a title or suggestion are dropped. An empty or unparseable field
     * yields an empty list without affecting the other field.
     */
    fun covert2TallReportUiState(response: PsychologyReportsInfoResponse): TalkReportDialogUiState {
        try {
            val professionalSolutionsList: List<TalkReportContentItemUiState> =
                if (!response.professionalSolutions.isNullOrEmpty()) {
                    try {
                        val detailItems: List<PsychologyReportsInfoResponse.ReportDetailItem> = gson.fromJson(
                            response.professionalSolutions,
                            object : TypeToken<List<PsychologyReportsInfoResponse.ReportDetailItem>>() {}.type,
                        )
                        detailItems.mapNotNull { item ->
                            val itemTitle = item.title
                            val suggestion = item.suggestion
                            if (!itemTitle.isNullOrEmpty() && !suggestion.isNullOrEmpty()) {
                                TalkReportContentItemUiState(itemTitle, suggestion)
                            } else {
                                null
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d("解析 professionalSolutions 失败: " + e.message)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            val schemeEffectList: List<TalkReportContentItemUiState> =
                if (!response.schemeEffect.isNullOrEmpty()) {
                    try {
                        val detailItems: List<PsychologyReportsInfoResponse.ReportDetailItem> = gson.fromJson(
                            response.schemeEffect,
                            object : TypeToken<List<PsychologyReportsInfoResponse.ReportDetailItem>>() {}.type,
                        )
                        detailItems.mapNotNull { item ->
                            val itemTitle = item.title
                            val suggestion = item.suggestion
                            if (!itemTitle.isNullOrEmpty() && !suggestion.isNullOrEmpty()) {
                                TalkReportContentItemUiState(itemTitle, suggestion)
                            } else {
                                null
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d("解析 schemeEffect 失败: " + e.message)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            return TalkReportDialogUiState(professionalSolutionsList, schemeEffectList)
        } catch (e: Exception) {
            Timber.d("转换报告UI状态失败: " + e.message)
            return TalkReportDialogUiState()
        }
    }

    /**
     * Rebuilds a completed-message event as the server's add request. Fields come from the nested
     * data object, and the event time is used only when it is a string that parses as a Long. The
     * whole parsed event map is attached too. Returns null when data is missing or parsing fails,
     * and syncMessage then skips the upload.
     */
    private fun cover2ReportMessage(message: String): ConversationMessageAddRequest? {
        try {
            val messageMap = gson.fromJson<Map<String, Any>>(message, object : TypeToken<Map<String, Any>>() {}.type)
            val data = messageMap["data"] as? Map<*, *> ?: return null
            val eventTimeMs = messageMap["event_time_ms"] as? String
            val baseId = serviceInfo?.baseID ?: 0
            return ConversationMessageAddRequest(
                baseId,
                data["bot_id"] as? String,
                data["id"] as? String,
                data["chat_id"] as? String,
                data["content"] as? String,
                data["content_type"] as? String,
                data["conversation_id"] as? String,
                eventTimeMs?.toLongOrNull(),
                messageMap,
                data["role"] as? String,
                data["type"] as? String,
            )
        } catch (e: Exception) {
            Timber.e("解析消息失败: " + e.message)
            return null
        }
    }

    fun setDialogTotalCount(totalCount: Int) {
        _dialogTotalCount.value = totalCount
    }

    fun setDialogFrequency(frequency: Int) {
        _dialogFrequency.value = frequency
    }

    fun setShowNetErrorDialog(show: Boolean) {
        _showNetErrorDialog.value = show
    }

    fun setShowPermissionDialog(show: Boolean) {
        _showPermissionDialog.value = show
    }

    fun setShowTalkReadyDialog(show: Boolean) {
        _showTalkReadyDialog.value = show
    }

    fun setShowTalkAgainDialog(show: Boolean) {
        _showTalkAgainDialog.value = show
    }

    fun setShowTalkLeaveConfirm3Dialog(show: Boolean) {
        _showTalkLeaveConfirm3Dialog.value = show
    }

    fun setShowTalkLeaveConfirm2Dialog(show: Boolean) {
        _showTalkLeaveConfirm2Dialog.value = show
    }

    fun setShowTalkLeaveConfirm1Dialog(show: Boolean) {
        _showTalkLeaveConfirm1Dialog.value = show
    }

    fun setShowTalkReportGeneratedDialog(show: Boolean) {
        _showTalkReportGeneratedDialog.value = show
    }

    fun setDialogReportUiState(uiState: TalkReportDialogUiState) {
        _dialogReportUiState.value = uiState
    }

    fun setDialogEffectiveTime(effectiveTime: String) {
        _dialogEffectiveTime.value = effectiveTime
    }

    fun setShowRtcErrorDialog(show: Boolean) {
        _showRtcErrorDialog.value = show
    }

    fun setShowCreateRoomErrorDialog(show: Boolean) {
        _showCreateRoomErrorDialog.value = show
    }

    fun setSubtitleVisible(visible: Boolean) {
        _subtitleVisible.value = visible
    }

    /**
     * Every progress write goes through here, so results of tag arithmetic outside 0..1 are
     * clamped.
     */
    fun setTalkProgress(progress: Float) {
        _talkProgress.value = progress.coerceIn(0f, 1f)
    }

    fun setGenReportProgress(progress: Float) {
        _genReportProgress.value = progress.coerceIn(0f, 1f)
    }

    fun setProgressBubbleText(text: String) {
        _progressBubbleText.value = text
    }

    /**
     * Closes the ready dialog and starts a fresh stage-1 room.
     */
    fun onShowTalkReadyDialogReady() {
        setShowTalkReadyDialog(false);
        onFirstReady();
    }

    fun applySkinIdFromRemote(raw: String?) {
        _skinId.value = TalkAiSkinResolver.resolve(raw).id
    }

    fun displayReportText() {
        _showReportText.value = true;
    }

    /// 重新开始咨询
    fun startOver() {
        // Requests a fresh room through the stage-2 path, which speakOpening and onRoomJoined
        // treat the same as stage 1.
        startTalk(2);
    }


    fun setShowCountDownTip(show: Boolean) {
        _showCountDownTip.value = show
    }

    fun setShowInitTip(show: Boolean) {
        _showInitTip.value = show
    }

    fun setShowReportCountDownTip(show: Boolean) {
        _showReportCountDownTip.value = show
    }

    /// 已经加入到房间了
    private fun onRoomJoined() {
        // Runs on Main after the join callback reports success. Publishing follows the current
        // mute flag, so a mute set before joining holds. Stages 1 and 2 start the talk timer at 0,
        // and stage 3 resumes it from the server's used duration. Stage 4 restarts report
        // generation, and stage 5 resumes interpretation and polls for the report at once.
        if (!_isMuted.value) {
            rtcRoom?.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
            Timber.d("加入房间成功，当前非静音，发布音频流")
        } else {
            rtcRoom?.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
            Timber.d("加入房间成功，但当前已静音，不发布音频流")
        }
        when (talkStage) {
            1 -> {
                startTalkProgressTask(0);
            }

            2 -> {
                startTalkProgressTask(0);
            }

            3 -> {
                val prog = serviceInfo?.usageDurationSeconds ?: 0;
                startTalkProgressTask(prog);
            }

            4 -> {
                startReportGenTask(false);
                setShowReportCountDownTip(true);
            }

            5 -> {
                startInterpretationTask(false);
                tryFetchReportResult();
            }
        }
    }

    /// 根据回复内容挂载资源
    fun attachResources(completedId: String?, completedContent: String?) {
        // Reads the table name tagged in the answer and attaches every mapped resource with that
        // key to the message with this id. A new snapshot is published only when something
        // matched.
        if (completedId == null || completedContent == null) {
            return;
        }
        val extractTableName = TalkAiContentTagKit.extractTableName(completedContent) ?: return
        if (extractTableName.isEmpty()) {
            return
        }
        val resources = roomResourceMapList.filter { it.mappingKey == extractTableName }
        if (resources.isNotEmpty()) {
            chatManager.attachResources(completedId, resources)
            _chatMessages.value = chatManager.messages.toList()
        }

    }


    /**
     * Forced updates always apply; others are dropped while the status is MUTING or FINISH. For
     * example, while muted, a user speech_started event doesn't show Listening; only forced calls,
     * such as those from toggleMute and finishTalk, change the status.
     */
    fun updateVoiceStatus(
        status: VoiceStatus,
        isForce: Boolean,
    ) {
        if (isForce) {
            _voiceStatus.value = status
            return
        }
        val currentStatus = _voiceStatus.value
        if (currentStatus == VoiceStatus.MUTING || currentStatus == VoiceStatus.FINISH) {
            return
        }
        _voiceStatus.value = status;
    }

    /**
     * Ends the user's side of the talk: marks muted, forces FINISH, disables the mute toggle,
     * unpublishes audio and stops the talk timer. The room stays joined, so agent events and
     * speech keep arriving.
     */
    fun finishTalk() {
        _isMuted.value = true;
        updateVoiceStatus(VoiceStatus.FINISH, true);
        _toggleIsEnable.value = false;
        rtcRoom?.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
        talkProgressTask.cancel();
    }

    /**
     * The manager reports whether the list changed, and only then is a new snapshot copy
     * published.
     */
    fun onAiMessageDelta(previderId: String, content: String) {
        if (chatManager.onAiMessageDelta(previderId, content)) {
            _chatMessages.value = chatManager.messages.toList();
        }
    }

    /**
     * round is 0 for live transcripts and 1 for replayed history, as the callers pass it.
     */
    fun onUserTranscriptDelta(userMessageId: String, content: String, round: Int) {

        if (chatManager.onUserTranscriptDelta(userMessageId, content, round)) {
            _chatMessages.value = chatManager.messages.toList();
        }
    }

    /**
     * Also resets the speech counter, so later live transcript ids restart at _user_1 with the
     * same createdAt prefix.
     */
    fun clearChat() {
        chatManager.clear()
        _chatMessages.value = emptyList()
        userSpeechCount.set(0)
    }

    /**
     * Uploads a raw completed-message event only while the talk is active, so messages stay local
     * once report generation has started. Runs on IO and only logs failures.
     */
    private fun syncMessage(message: String?) {
        if (!isTalkActive || message == null) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = cover2ReportMessage(message) ?: return@launch
                talkRepository.conversationMessageAdd(request)
            } catch (e: Exception) {
                Timber.d("同步消息失败：" + e.message)
            }
        }
    }

    /**
     * Timer lengths in seconds for the CountDownTask instances. REPORT_GEN_TIME also fixes the
     * 291-second last stage in updateReportGenStages. COUNT_DOWN_TIP_TIME and
     * NOTIFY_BEFORE_END_TIME are counted back from the end of interpretation.
     */
    companion object {
        const val TALK_MAX_TIME = 1200
        const val REPORT_GEN_TIME = 300
        const val COUNT_DOWN_TIP_TIME = 300
        const val NOTIFY_BEFORE_END_TIME = 60
        const val REPORT_STAGE_COUNT = 3
        const val REPORT_STAGE_SECONDS = 3
        const val DEFAULT_TOTAL_COUNT = 3

        /**
         * Interpretation length is 180 when AppKit.OPEN_CUSTOM_HOST_FLAG is set and 1200
         * otherwise. It is read when interpretationTask is constructed, so later changes don't
         * reach existing ViewModels.
         */
        var REPORT_INTERPRETATION_MAX_TIME: Int = if (AppKit.OPEN_CUSTOM_HOST_FLAG) 180 else 1200
    }
}
