/*
 * Runs a voice session in which an AI agent interprets a report over an RTC room, and exposes its
 * UI state as StateFlows. getReportInterpretationInfo loads the service info and quota. When the
 * agent is supported and questions remain, it calls createReportRoom, which loads the history,
 * creates the room on the server and connects TalkRtcManager. JSON events from the room reach
 * dispatchRtcEvent, whose handlers move voiceStatus, the mute flag and the remaining count, send
 * session.update, spoken text or cancel events to the bot, and copy completed messages to the
 * server. Every message sent to the bot returns early while serviceInfo holds no bot id.
 */
package com.bribelia.module_func_talk.ui.viewmodels

import android.app.Activity
import android.app.Application

import androidx.annotation.MainThread
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_talk.data.models.ConversationMessageAddRequest
import com.bribelia.module_func_talk.data.models.ConversationMessageAllResponse
import com.bribelia.module_func_talk.data.models.ReportInterpretationInfoResponse
import com.bribelia.module_func_talk.data.models.ReportInterpretationRoomCreateRequest
import com.bribelia.module_func_talk.data.models.ReportInterpretationRoomCreateResponse
import com.bribelia.module_func_talk.data.models.ReportInterpretationSessionBindRequest
import com.bribelia.module_func_talk.data.models.ReportInterpretationSessionBindResponse
import com.bribelia.module_func_talk.data.repository.TalkRepository
import com.bribelia.module_func_talk.rtc.TalkRtcManager
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import java.util.UUID

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.sqrt

/**
 * Each view model has one RTC manager, built lazily. createReportRoom resets the per-room flags
 * greetingSent and sessionEnded, and getReportInterpretationInfo resets the join, first-use,
 * question and quota state.
 */
@HiltViewModel
class AiTalkReportViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val talkRepository: TalkRepository, application: Application
) : BaseViewModel<BaseRepository>(application) {

    companion object {
        private const val TAG = "AiTalkReportViewModel"
        /**
         * Number of visible ticks after the fixed delay in startCountdown; with 30 the UI sees 30
         * down to 1, one second apart, before the turn is closed.
         */
        private const val TURN_COUNTDOWN_SECONDS = 30
    }

    /**
     * Replaced on each successful info response. Room creation and message counting later
     * overwrite its session and quota fields, and its session.botId is where every bot message
     * goes.
     */
    var serviceInfo: ReportInterpretationInfoResponse? = null


    /**
     * 是否可点击的状态
     */
    fun setToggleIsEnable(boolean: Boolean) {
        _toggleIsEnable.value = boolean
    }

    private val _toggleIsEnable = MutableStateFlow(true)

    val toggleIsEnable = _toggleIsEnable.asStateFlow()

    /**
     * AI 当前是否在播报中。
     */
    private val _aiSpeakState = MutableStateFlow(false)
    val aiSpeakState: StateFlow<Boolean> = _aiSpeakState.asStateFlow()

    /**
     * 是否首次咨询
     */
    private val _firstUse: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFirstUse: StateFlow<Boolean> = _firstUse.asStateFlow()

    /**
     * Starts muted, so the first successful join unpublishes audio until changeVoice(true) opens
     * the mic.
     */
    private val _isMuted = MutableStateFlow(true)
    val isMuted: StateFlow<Boolean> = _isMuted.asStateFlow()

    /**
     * Set true only in toggleAudioPublish, which runs after a room-state callback of 0. Cleared at
     * the start of each info request.
     */
    private val _hasJoinedRoom = MutableStateFlow(false)
    val hasJoinedRoom: StateFlow<Boolean> = _hasJoinedRoom.asStateFlow()

    /**
     * 是否弹出权限拒绝弹窗
     */
    private val _showPermissionDialog = MutableStateFlow(false)
    val showPermissionDialog: StateFlow<Boolean> = _showPermissionDialog.asStateFlow()

    /**
     * 是否显示AI 小窗
     */
    private val _showAiWidget = MutableStateFlow(true)
    val showAiWidget: StateFlow<Boolean> = _showAiWidget.asStateFlow()

    private val _showNetErrorDialog = MutableStateFlow(false)
    val showNetErrorDialog: StateFlow<Boolean> = _showNetErrorDialog.asStateFlow()

    private val _showRtcErrorDialog = MutableStateFlow(false)
    val showRtcErrorDialog: StateFlow<Boolean> = _showRtcErrorDialog.asStateFlow()

    private val _showCreateRoomErrorDialog = MutableStateFlow(false)
    val showCreateRoomErrorDialog: StateFlow<Boolean> = _showCreateRoomErrorDialog.asStateFlow()

    /**
     * Replaced with the resolver's result for the agent style when info loads.
     */
    private val _skinId = MutableStateFlow("default")
    val skinId: StateFlow<String> = _skinId.asStateFlow()

    fun setShowPermissionDialog(show: Boolean) {
        _showPermissionDialog.value = show
    }

    fun setShowAiWidget(show: Boolean) {
        _showAiWidget.value = show
    }

    fun setShowNetErrorDialog(show: Boolean) {
        _showNetErrorDialog.value = show
    }

    fun setShowRtcErrorDialog(show: Boolean) {
        _showRtcErrorDialog.value = show
    }

    fun setShowCreateRoomErrorDialog(show: Boolean) {
        _showCreateRoomErrorDialog.value = show
    }

    fun setIsMuted(muted: Boolean) {
        _isMuted.value = muted
    }

    /**
     * Latest usable room-create response; its sessionBindConversationId decides whether the
     * greeting is sent and whether the session still needs binding.
     */
    var roomCreateInfo: ReportInterpretationRoomCreateResponse? = null
    /**
     * Level of the previous voice-bar frame, kept so updateVoiceBarVolume can let the bar decay
     * instead of dropping straight to the new value.
     */
    private var currentVoiceLevel = 0f
    private val _voiceBarVolume: MutableStateFlow<Float> = MutableStateFlow(0.0f)
    val voiceBarVolume: StateFlow<Float> = _voiceBarVolume.asStateFlow()

    /**
     * Created on first access. Network type -1 opens the network dialog, and any error opens the
     * RTC dialog. Room state 0 counts as a join through toggleAudioPublish, and any other state
     * opens the RTC dialog. Local volume drives the bar only while unmuted, and each incoming text
     * message goes to dispatchRtcEvent.
     */
    private val rtcManager: TalkRtcManager by lazy {
        TalkRtcManager(getApplication<Application>()).apply {
            onNetworkTypeChanged = { networkType ->
                if (networkType == -1) {
                    setShowNetErrorDialog(true)
                }
            }
            onError = { setShowRtcErrorDialog(true) }
            onRoomStateChanged = { state ->
                if (state == 0) {
                    toggleAudioPublish()
                } else {
                    setShowRtcErrorDialog(true)
                }
            }
            onLocalAudioVolume = { volume ->
                if (!_isMuted.value) {
                    updateVoiceBarVolume(volume)
                } else {
                    resetVoiceLevel()
                }
            }
            // 设置 JSON 消息监听器
            onMessageReceived = { message ->
                dispatchRtcEvent(message)
            }
        }
    }


    /**
     * 触发权限检查和数据初始化的标志
     */
    private val _triggerInit = MutableStateFlow(false)
    val triggerInitFlow: StateFlow<Boolean> = _triggerInit.asStateFlow()

    /**
     * Sent unchanged as the report custom variable in session.update; stays empty unless a caller
     * assigns it.
     */
    var parsedReportData: String = ""

    /**
     * Modes 3, 4 and 5 load history first; the mode 5 room opened from the info response is one of
     * them.
     */
    private val Int.isReportMode: Boolean
        get() = this == 3 || this == 4 || this == 5

    /**
     * Filled by fetchHistoryMessages before the room is created, so sendSessionUpdate, which runs
     * after session.created, can include it.
     */
    private var historyMessages: List<ConversationMessageAllResponse.Message> = emptyList()

    /**
     * Report id sent in the room-create request; set by getReportInterpretationInfo.
     */
    var extraReportId = 0

    /**
     * 对话id
     */
    var extraConversationId: String = ""

    /**
     * Conversation id from the conversation.created event; bindReportInterpretationSession returns
     * early while it is null.
     */
    var roomConversationId: String? = null

    @Volatile
    private var pendingRoomMode = 0

    @Volatile
    private var greetingSent = false


    /**
     * Sets an empty list when the mode is not a report mode, serviceInfo has no lastBaseId, or
     * extraConversationId is empty. Otherwise it fetches the messages and keeps those that pass
     * isValid. Exceptions are caught and also give an empty list, so a failed history load does
     * not stop room creation.
     */
    private suspend fun fetchHistoryMessages(mode: Int) {
        if (!mode.isReportMode) {
            historyMessages = emptyList()
            return
        }

        val conversationId = extraConversationId
        val lastBaseId = serviceInfo?.session?.lastBaseId ?: 0
        if (lastBaseId == 0) {
            historyMessages = emptyList()
            return
        }
        if (conversationId.isEmpty()) {
            historyMessages = emptyList()
            return
        }
        try {
            val response = talkRepository.conversationMessageAll(lastBaseId, conversationId)
            val messages = response.data ?: return
            val messageList = messages.messages ?: return
            historyMessages = messageList.filter { message -> message.isValid() }
        } catch (e: Exception) {
            historyMessages = emptyList()
            Timber.d("加载历史消息失败:${e.message}")
        }
    }

    /**
     * 进入房间成功后，根据当前静音状态发布或取消发布音频
     */
    fun toggleAudioPublish() {
        _hasJoinedRoom.value = true //到这里说明成功进入房间
        // Publishing follows the mute flag at join time; with the default of true, audio stays
        // unpublished.
        if (!_isMuted.value) {
            rtcManager.publishAudio()
        } else {
            rtcManager.unpublishAudio()
        }
    }


    /**
     * At most one countdown runs at a time, because startCountdown cancels the previous job before
     * launching a new one.
     */
    private var countdownJob: Job? = null

    private val _countdownSeconds = MutableStateFlow<Int?>(null)
    val countdownSeconds: StateFlow<Int?> = _countdownSeconds.asStateFlow()


    private val _hasUserAskedQuestion = MutableStateFlow(false)
    val hasUserAskedQuestion: StateFlow<Boolean> = _hasUserAskedQuestion.asStateFlow()

    /**
     * Questions left in the quota, never below 0. It decides whether the user may speak, how an
     * agent stop is handled, and whether a question is counted.
     */
    private val remainingMessages: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Set on the first sendOverConversationPrompt call and never cleared in this class, so the
     * closing prompt is tried once per view model.
     */
    @Volatile
    private var overConversationSent = false

    /**
     * Guards finishAgentSpeech so the session ends once; createReportRoom clears it.
     */
    @Volatile
    private var sessionEnded = false


    /**
     * 当平滑音量值变化时调用，用于控制语音条的动画。
     * @param volume 音量值（0 到 255）。
     */
    private fun updateVoiceBarVolume(volume: Int) {
        // 归一化到 0 到 1
        val normalized = (volume.coerceIn(0, 255) / 255f).toDouble()
        // 计算目标值
        val targetValue = sqrt(normalized).toFloat()
        // Example: volume 64 gives 64/255 ≈ 0.251, its square root ≈ 0.501, and times 1.28 ≈
        // 0.641. If the previous level was 0.9, the decayed 0.792 wins, so the bar shrinks by at
        // most 12% per frame. Volumes of about 156 and up fill the bar.
        val adjustedValue = (targetValue * 1.28f).coerceIn(0f, 1f)
        // 与上一帧衰减后的值取较大者，避免语音条突然回缩
        val smoothed = max(adjustedValue, currentVoiceLevel * 0.88f)
        // 保存最终值
        currentVoiceLevel = smoothed
        _voiceBarVolume.value = currentVoiceLevel.coerceIn(0f, 1f)
    }


    /**
     * 进入监听状态 5 分钟后开始 30 秒倒计时。
     * 倒计时结束时：静音、停止推流、重置语音条，等待 AI 回复。
     */
    private fun startCountdown() {
        // Cancelling first keeps a repeated Listening update from leaving two timers running.
        countdownJob?.cancel()
        _countdownSeconds.value = null
        countdownJob = viewModelScope.launch {
            // 300000 ms is five minutes of listening before the visible ticks begin. A cancel
            // during this wait or during the ticks stops every later step.
            delay(300000L)
            var seconds = TURN_COUNTDOWN_SECONDS
            while (seconds > 0) {
                _countdownSeconds.value = seconds
                delay(1000)
                seconds--
            }
            // When the ticks run out, the turn closes with the same steps as muteAndAwaitAi. This
            // is the job's last step, so the self-cancel that updateVoiceStatus triggers through
            // cancelCountdown has nothing left to stop.
            _countdownSeconds.value = null
            setIsMuted(true)
            rtcManager.unpublishAudio()
            resetVoiceLevel()
            updateVoiceStatus(VoiceStatus.WaitingAiReply)
        }
    }

    /**
     * 取消倒计时，重置为空。
     */
    private fun cancelCountdown() {
        countdownJob?.cancel()
        _countdownSeconds.value = null
    }

    /**
     * 说明是首次进入当前的对话
     */
    private fun needsRoomBind(): Boolean {
        // True when the room has no bound conversation id (null or empty); createReportRoom stores
        // it as isFirstUse.
        return (roomCreateInfo?.sessionBindConversationId?.isEmpty() ?: true)
    }


    /**
     * Used only from onCleared.
     */
    private fun clearChat() {
        remainingMessages.value = 0
        _hasUserAskedQuestion.value = false
    }

    /**
     * 启动成功后，开始发送会话更新事件
     */
    fun onSessionCreated() {
        // On session.created: configure the session, show Preparing, then try the greeting, which
        // still returns early if the room is already bound.
        sendSessionUpdate()
        updateVoiceStatus(VoiceStatus.Preparing)
        sendInitialPrompt()
    }

    fun onErrorEvent() {
        updateVoiceStatus(VoiceStatus.AiLeave)
    }

    /**
     * 发送开场白（仅发送一次，且会话尚未绑定时）
     */
    fun sendInitialPrompt() {
        // Called on both session.created and conversation.created. A bound conversation or an
        // empty opening line returns without setting the flag, so a later call can still try; only
        // the first call with a non-empty opening speaks.
        if (greetingSent) return
        val hasBoundConversation =
            roomCreateInfo?.sessionBindConversationId?.isNotEmpty() == true
        if (hasBoundConversation) return
        val opening = serviceInfo?.agentInfo?.newRoomCreated ?: ""
        if (opening.isEmpty()) return
        greetingSent = true
        activelySpeak(opening)
    }

    fun sendOverConversationPrompt() {
        // The flag is set before the empty-prompt check, so an empty closing prompt still uses up
        // the single attempt.
        if (overConversationSent) return
        overConversationSent = true
        val prompt = serviceInfo?.agentInfo?.overConversation ?: ""
        if (prompt.isEmpty()) return
        activelySpeak(prompt)
    }

    /**
     * Binds the RTC conversation to the server session. It returns if the room is already bound or
     * if sessionId or roomConversationId is missing. onSuccess runs only when the response is a
     * bind response with success true; errors are only logged.
     */
    fun bindReportInterpretationSession(onSuccess: () -> Unit = {}) {
        val existingConversationId = roomCreateInfo?.sessionBindConversationId ?: ""
        if (existingConversationId.isNotEmpty()) return
        val sessionId = roomCreateInfo?.sessionId ?: return
        val conversationId = roomConversationId ?: return
        launchRequest(
            block = {
                talkRepository.reportInterpretationSessionBind(
                    ReportInterpretationSessionBindRequest(
                        conversationId = conversationId,
                        sessionId = sessionId
                    )
                )
            },
            success = { commonResponse ->
                val bindResponse =
                    commonResponse.responseData() as? ReportInterpretationSessionBindResponse
                bindResponse?.let {
                    if (it.success == true) {
                        Timber.d("updateConversationInfo success")
                        onSuccess()
                    }
                }
            },
            error = {
                Timber.d("bindReportInterpretationSession error")
            }
        )
    }


    /**
     * 获取报告解读信息，支持时创建房间
     */
    fun getReportInterpretationInfo(appId: Int, conversationID: String = "") {
        // Clears the per-request state before the call, so an unsupported or failed response
        // leaves the join, first-use and question flags off.
        extraReportId = appId
        extraConversationId = conversationID
        _hasJoinedRoom.value = false
        _firstUse.value = false
        _hasUserAskedQuestion.value = false
        remainingMessages.value = 0
        launchRequest(
            block = {
                talkRepository.reportInterpretationInfo(appId, conversationID)
            },
            success = { commonResponse ->
                val info = commonResponse.data as? ReportInterpretationInfoResponse
                if (info == null) {
                    // A response without info data hides the widget and stops here.
                    setShowAiWidget(false)
                    return@launchRequest
                }
                serviceInfo = info

                _skinId.value = TalkAiSkinResolver.skinIdFromAgentStyle(info.agentInfo?.agentStyle)

                val remaining = info.quota?.remainingMessages
                val totalMessages = info.quota?.totalLimit
                updateRemainingMessages(remaining)
                // 剩余次数与总次数不一致，说明已提问过
                _hasUserAskedQuestion.value =
                    remaining != null && totalMessages != null && remaining != totalMessages
                val isSupported = info.support?.isSupported ?: 0
                val agentEnabled = info.support?.dialogAgentSupported ?: 0
                if (isSupported == 0) {
                    // 不支持报告解读
                    setShowAiWidget(false)
                    return@launchRequest
                }
                setShowAiWidget(true)
                if (agentEnabled != 0 && this.remainingMessages.value > 0) {
                    // Reached only when the service is supported, the agent flag is non-zero and
                    // the coerced count is positive. A null quota counts as 0 and ends in FINISH
                    // instead. For example, 8 remaining of 10 marks a question as asked and opens
                    // a mode 5 room.
                    createReportRoom(5)
                    return@launchRequest
                }
                updateVoiceStatus(VoiceStatus.FINISH)
            },
            error = {
                setShowAiWidget(false)
            }
        )
    }


    /**
     * 创建报告解读房间，mode 为 3、4、5 时会先加载历史消息
     */
    fun createReportRoom(mode: Int) {
        // A new room clears the greeting and finished flags, so this session can greet once and
        // end once.
        pendingRoomMode = mode
        greetingSent = false
        sessionEnded = false
        launchMultiResult(showLoading = false, error = { e ->
            Timber.d("创建房间失败:${e.message}")
            setShowCreateRoomErrorDialog(true)
            setShowAiWidget(false)
        }) {
            val request = ReportInterpretationRoomCreateRequest(
                reportId = extraReportId,
                userID = AccountApiRouter.account?.userId?.toInt()
            )
            // History loads before the create call so it is ready when session.created later
            // triggers sendSessionUpdate.
            fetchHistoryMessages(mode)
            val commonResponse = talkRepository.reportInterpretationRoomCreate(request)
            Timber.d("创建房间的结果:$commonResponse")
            val createInfo = commonResponse.data as? ReportInterpretationRoomCreateResponse
            // An ineffective or missing response gets the same dialog and hidden widget as a
            // thrown error.
            if (createInfo == null || !createInfo.isEffective()) {
                setShowCreateRoomErrorDialog(true)
                setShowAiWidget(false)
                return@launchMultiResult
            }
            this@AiTalkReportViewModel.roomCreateInfo = createInfo
            _firstUse.value = needsRoomBind()
            if (!createInfo.interpretationBotId.isNullOrEmpty()) {
                // Room values override the info copy: a non-empty bot id becomes the target of all
                // bot messages. A positive session id, a non-null remaining count and a bound
                // conversation id replace their stored values.
                serviceInfo?.session?.botId = createInfo.interpretationBotId
            }
            if ((createInfo.sessionId ?: 0) > 0) {
                serviceInfo?.session?.lastSessionId = createInfo.sessionId
            }
            if (createInfo.remainingMessages != null) {
                updateRemainingMessages(createInfo.remainingMessages)
            }
            if (!createInfo.sessionBindConversationId.isNullOrEmpty()) {
                serviceInfo?.session?.lastConversationId = createInfo.sessionBindConversationId
            }
            // connectRtcRoom is marked @MainThread, so the call is switched to Main here.
            withContext(Dispatchers.Main) {
                connectRtcRoom(createInfo)
            }
        }
    }

    @MainThread
    private fun connectRtcRoom(createInfo: ReportInterpretationRoomCreateResponse) {
        // A missing credential returns without connecting and without showing a dialog.
        val appId = createInfo.appId ?: return
        val roomId = createInfo.roomId ?: return
        val token = createInfo.token ?: return
        val uid = createInfo.uid ?: return
        rtcManager.connect(appId, roomId, token, uid)
    }


    /**
     * Sends session.update with the silence limit and speech rate from agentInfo (defaulting to
     * 7200000 ms and 20), a fixed 1500 ms turn-detection silence, and the report and history text
     * as custom variables. It returns when there is no bot id, and exceptions are only logged.
     */
    private fun sendSessionUpdate() {
        val botId = serviceInfo?.session?.botId ?: ""
        if (botId.isEmpty()) return
        try {
            // 构建 session.update 消息
            val historyText = buildHistoryText(historyMessages)
            val sessionUpdateMessage = mapOf(
                "id" to UUID.randomUUID().toString(),
                "event_type" to "session.update",
                "data" to mapOf(
                    "longest_silence_ms" to (serviceInfo?.agentInfo?.longestSilenceMs
                        ?: 7200000L),
                    "speech_rate" to (serviceInfo?.agentInfo?.androidSpeechRate ?: 20), // 语速
                    "turn_detection" to mapOf(
                        "silence_duration_ms" to 1500
                    ),
                    "chat_config" to mapOf(
                        "custom_variables" to mapOf(
                            "report" to parsedReportData,
                            "history_list" to historyText
                        )
                    )
                )
            )

            val jsonMessage = gson.toJson(sessionUpdateMessage)
            rtcManager.sendMessage(botId, jsonMessage)

            Timber.d("发送会话更新消息: $jsonMessage")
        } catch (e: Exception) {
            Timber.e("发送会话更新消息失败: ${e.message}")
        }
    }

    /**
     * Keeps only user questions and assistant answers, one per line as role:content. For example,
     * a question "hi" and an answer "hello" become "user:hi" and "assistant:hello". Other messages
     * are dropped, and null content becomes empty.
     */
    private fun buildHistoryText(messages: List<ConversationMessageAllResponse.Message>): String {
        if (messages.isEmpty()) return ""
        val sb = StringBuilder()

        val historyList = messages.mapNotNull {
            when {
                it.role == "user" && it.type == "question" -> "user:${it.content ?: ""}"
                it.role == "assistant" && it.type == "answer" -> "assistant:${it.content ?: ""}"
                else -> null
            }
        }

        sb.append("""${historyList.joinToString("\n")}""")

        return sb.toString()
    }


    /**
     * 向ai发送文本数据,让ai即时说出来
     */
    fun activelySpeak(text: String) {
        // Sends input_text.generate_audio so the bot speaks the text; empty text or a missing bot
        // id sends nothing.
        if (text.isEmpty()) return
        val botId = serviceInfo?.session?.botId ?: ""
        if (botId.isEmpty()) return

        try {
            val shouldSpeakMessage = mapOf(
                "id" to UUID.randomUUID().toString(),
                "event_type" to "input_text.generate_audio",
                "data" to mapOf(
                    "mode" to "text",
                    "text" to text
                )
            )
            val jsonMessage = gson.toJson(shouldSpeakMessage)
            rtcManager.sendMessage(botId, jsonMessage)

            Timber.d("发送合成语音: $jsonMessage")
        } catch (e: Exception) {
            Timber.e("发送合成语音失败: ${e.message}")
        }
    }


    /**
     * 处理自然人开启或关闭说话的操作
     */
    fun changeVoice(start: Boolean) {
        if (start) {
            // With no questions left, starting to speak ends the session instead of opening the
            // mic.
            if (!hasRemainingMessages()) {
                finishAgentSpeech(force = true)
                return
            }
            _isMuted.value = false
            rtcManager.publishAudio()
            // Listening also starts the countdown through updateVoiceStatus.
            updateVoiceStatus(VoiceStatus.Listening)
        } else {
            _isMuted.value = true
            rtcManager.unpublishAudio()
            resetVoiceLevel()
            updateVoiceStatus(VoiceStatus.MUTING)
        }
    }

    /**
     * 当前是否处于用户说话状态（语音开启且处于监听状态）。
     */
    fun isListening(): Boolean {
        return !_isMuted.value && _voiceStatus.value == VoiceStatus.Listening
    }

    /**
     * 主动中断 AI 当前的回复。
     *
     * 效果：
     *   1. 向服务端发送 conversation.chat.cancel，请求停止当前对话播放；
     *   2. 设为静音状态并停止推流，重置语音条；
     *   3. 语音状态切换为 [VoiceStatus.ReadyToSpeak]；
     *   4. AI 说话状态置为 false。
     */
    fun interruptAgentSpeaking() {
        val botId = serviceInfo?.session?.botId ?: ""
        if (botId.isEmpty()) return
        try {
            // 向服务端发送 conversation.chat.cancel 事件，请求取消当前 AI 对话
            val chatCancelMessage = mapOf(
                "id" to UUID.randomUUID().toString(),
                "event_type" to "conversation.chat.cancel",
                "data" to ""
            )
            val jsonMessage = gson.toJson(chatCancelMessage)
            rtcManager.sendMessage(botId, jsonMessage)
            Timber.d("发送中断消息: $jsonMessage")

            // These state changes come after the send inside the same try, so if building or
            // sending the cancel throws, the mute flag and status stay unchanged.
            _isMuted.value = true
            rtcManager.unpublishAudio()
            resetVoiceLevel()
            updateVoiceStatus(VoiceStatus.ReadyToSpeak)
            // 立即重置 AI 说话状态
            updateAiSpeakState(false)
        } catch (e: Exception) {
            Timber.e("发送中断消息失败: ${e.message}")
        }
    }

    /**
     * 一条正常用户问答链路完成后，主动静音并回到等待 AI 回复的状态。
     */
    fun muteAndAwaitAi() {
        _isMuted.value = true
        rtcManager.unpublishAudio()
        resetVoiceLevel()
        updateVoiceStatus(VoiceStatus.WaitingAiReply)
    }


    /**
     * Written only through updateVoiceStatus, which ties the countdown to the Listening state.
     */
    private val _voiceStatus = MutableStateFlow(VoiceStatus.Preparing)
    val voiceStatus: StateFlow<VoiceStatus> = _voiceStatus.asStateFlow()

    /**
     * 当语音状态变化时调用，用于更新 UI。
     * @param status 新的语音状态。
     */
    fun updateVoiceStatus(status: VoiceStatus) {
        _voiceStatus.value = status
        // Setting Listening again while already listening restarts the five-minute wait;
        // onUserSpeechStarted does this.
        if (status == VoiceStatus.Listening) {
            startCountdown() // 开始语音后启动倒计时
        } else {
            cancelCountdown()
        }
    }


    /**
     * The parser comes from GsonHelper and is created on first use.
     */
    private val gson by lazy { createGson() }

    private fun createGson(): Gson {
        return GsonHelper.getAppParserGson()
    }


    /**
     * Stops the countdown, clears the quota state and disconnects the RTC room when the view model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cancelCountdown()
        clearChat()
        rtcManager.disconnect()
    }

    override fun initRepository(): BaseRepository {
        return BaseRepository()
    }

    /**
     * Does nothing at 0; otherwise 3 becomes 2, for example, and the question flag is set.
     */
    fun decrementRemainingMessages() {
        if (!hasRemainingMessages()) return
        updateRemainingMessages((remainingMessages.value - 1).coerceAtLeast(0))
        _hasUserAskedQuestion.value = true
    }

    /**
     * 更新剩余次数（不小于 0），并同步到服务信息中
     */
    private fun updateRemainingMessages(remaining: Int?) {
        // Null and negative values become 0, and the value is copied into serviceInfo.quota so
        // both copies agree.
        val value = (remaining ?: 0).coerceAtLeast(0)
        remainingMessages.value = value
        serviceInfo?.quota?.remainingMessages = value
    }

    private fun hasRemainingMessages(): Boolean {
        return remainingMessages.value > 0
    }





    /**
     * AI 开始播报：标记 AI 说话状态，静音并停止推流。
     */
    fun onAgentSpeechStarted() {
        // The user's mic is muted and unpublished while the agent talks.
        updateAiSpeakState(true)
        _isMuted.value = true
        rtcManager.unpublishAudio()
    }

    /**
     * AI 播报结束后，恢复等待状态以接收用户语音。
     * 若当前处于 FINISH 状态则只保持结束态，不再切回 ReadyToSpeak。
     */
    fun onAgentSpeechStopped() {
        // If the status is already FINISH, only the closing prompt is tried. With no questions
        // left, the session ends and the closing prompt is tried. Otherwise the mic is closed and
        // the user is invited to speak. Every branch clears the speaking flag.
        val currentVoiceStatus = _voiceStatus.value
        if (currentVoiceStatus != VoiceStatus.FINISH) {
            val hasRemainingMessages = hasRemainingMessages()
            if (!hasRemainingMessages) {
                finishAgentSpeech(force = true)
                sendOverConversationPrompt()
            } else {
                _isMuted.value = true
                rtcManager.unpublishAudio()
                resetVoiceLevel()
                updateVoiceStatus(VoiceStatus.ReadyToSpeak)
            }
        } else {
            sendOverConversationPrompt()
        }
        updateAiSpeakState(false)
    }

    /**
     * AI 开始思考（对话创建）时，切换到"AI开始思考"状态。
     */
    fun onChatCreated() {
        // Late chat events leave FINISH unchanged.
        if (_voiceStatus.value != VoiceStatus.FINISH) {
            updateVoiceStatus(VoiceStatus.AiStartThinking)
        }
    }

    /**
     * 对话进行中时，切换到"AI思考中"状态。
     */
    fun onChatInProgress() {
        if (_voiceStatus.value != VoiceStatus.FINISH) {
            updateVoiceStatus(VoiceStatus.AiThinking)
        }
    }

    /**
     * 用户主动说话的时候
     */
    fun onUserSpeechStarted() {
        // Counts speech only while the mic is open and the status is Listening. Re-entering
        // Listening restarts the countdown, so continued speech keeps pushing back the timeout.
        if (!isListening()) return
        _hasUserAskedQuestion.value = true
        updateVoiceStatus(VoiceStatus.Listening)
    }

    /**
     * 当对话创建时，根据剩余次数切换语音状态。
     */
    fun onConversationCreated(data: Map<String, Any>) {
        // The status follows the quota first. Then the conversation id is stored before the bind
        // call that needs it, and finally the greeting is tried.
        if (hasRemainingMessages()) {
            updateVoiceStatus(VoiceStatus.ReadyToSpeak)
        } else {
            updateVoiceStatus(VoiceStatus.FINISH)
        }
        val convId = data["conversation_id"] as? String
        if (!convId.isNullOrEmpty()) {
            roomConversationId = convId
            serviceInfo?.session?.lastConversationId = roomConversationId
        }
        bindReportInterpretationSession()
        sendInitialPrompt()
    }

    /**
     * A finished user question uses up one question, closes the mic to await the reply and is
     * copied to the server. A finished assistant answer shows AiReplying when non-empty, is
     * copied, and ends the session if it carries the ending marker. Other role and type pairs are
     * ignored.
     */
    fun onMessageCompleted(ctx: RtcEventPayload) {
        val role = ctx.data["role"] as? String
        val type = ctx.data["type"] as? String

        if (role == "user" && type == "question") {
            decrementRemainingMessages()
            muteAndAwaitAi()
            syncMessageToServer(ctx.rawMessage)
            return
        }

        if (role == "assistant" && type == "answer") {
            val content = ctx.data["content"] as? String ?: ""
            if (content.isNotEmpty()) {
                updateVoiceStatus(VoiceStatus.AiReplying)
            }
            syncMessageToServer(ctx.rawMessage)
            finishAgentSpeech(content)
        }
    }


    /**
     * 调用 conversationMessageAdd 接口，将 RTC 收到的消息同步到服务端。
     * 在后台 IO 线程执行，不阻塞 RTC 回调。
     * @param rawMessage 原始 JSON 消息字符串
     */
    private fun syncMessageToServer(rawMessage: String?) {
        // A null raw message is dropped. The copy runs on IO and failures are only logged, so the
        // RTC flow continues.
        val message = rawMessage ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = cover2ReportMessage(message) ?: return@launch
                talkRepository.conversationMessageAdd(request)
            } catch (e: Exception) {
                Timber.d("同步消息失败：${e.message}")
            }
        }
    }

    /**
     * 从原始 JSON 消息中解析出持久化所需的字段，构建 [ConversationMessageAddRequest]。
     * @param rawMessage 原始 JSON 消息字符串
     * @return 解析成功返回请求参数，失败返回 null
     */
    private fun cover2ReportMessage(rawMessage: String): ConversationMessageAddRequest? {
        // Parses the raw event with Gson into a map and returns null when data is not an object or
        // parsing throws. The session id falls back to 0 without a room, and event_time_ms is used
        // only when it is a string that parses as a Long. The whole parsed map is passed along
        // too.
        return try {
            val messageMap: Map<String, Any> = gson.fromJson(
                rawMessage,
                object : TypeToken<Map<String, Any>>() {}.type
            )
            val dataMap = messageMap["data"] as? Map<*, *> ?: return null
            val eventTimeMs = messageMap["event_time_ms"] as? String
            ConversationMessageAddRequest(
                roomCreateInfo?.sessionId ?: 0,
                dataMap["bot_id"] as? String,
                dataMap["id"] as? String,
                dataMap["chat_id"] as? String,
                dataMap["content"] as? String,
                dataMap["content_type"] as? String,
                dataMap["conversation_id"] as? String,
                eventTimeMs?.toLongOrNull(),
                messageMap,
                dataMap["role"] as? String,
                dataMap["type"] as? String
            )
        } catch (e: Exception) {
            Timber.e("解析消息失败: ${e.message}")
            null
        }
    }


    fun updateAiSpeakState(aiSpeaking: Boolean) {
        _aiSpeakState.value = aiSpeaking
    }

    /**
     * 重置语音条到初始状态（0）。
     */
    fun resetVoiceLevel() {
        // Clears the decay history too, so the next frame starts from 0 rather than fading from
        // the old level.
        currentVoiceLevel = 0f
        _voiceBarVolume.value = 0f
    }

    /**
     * 收到消息增量时，根据内容更新语音状态。
     */
    fun onMessageDelta(data: Map<String, Any>) {
        val role = data["role"] as? String
        val type = data["type"] as? String
        val content = data["content"] as? String ?: ""

        // Only assistant answer deltas count, and they are ignored in FINISH. An empty delta shows
        // AiThinking; a non-empty one shows AiReplying.
        if (role != "assistant" || type != "answer") return
        if (_voiceStatus.value == VoiceStatus.FINISH) return
        if (content.isEmpty()) {
            updateVoiceStatus(VoiceStatus.AiThinking)
            return
        }
        updateVoiceStatus(VoiceStatus.AiReplying)
    }

    /**
     * data holds only String keys with non-null values; rawMessage is the unchanged JSON later
     * copied to the server.
     */
    data class RtcEventPayload(
        val eventType: String,
        val data: Map<String, Any>,
        val rawMessage: String?
    )

    /**
     * Returns null when the JSON fails to parse or lacks a string event_type. A missing or
     * non-object data field becomes an empty map, and entries with non-String keys or null values
     * are dropped.
     */
    private fun parseRtcEventPayload(message: String): RtcEventPayload? {
        return try {
            val messageMap: Map<String, Any> = gson.fromJson(
                message, object : TypeToken<Map<String, Any>>() {}.type
            )
            val eventType = (messageMap["event_type"] as? String) ?: return null
            val dataArray = (messageMap["data"] as? Map<*, *>)
            val dataMap = dataArray?.mapNotNull { (key, value) ->
                if (key is String && value != null) key to value else null
            }?.toMap() ?: emptyMap()
            RtcEventPayload(eventType, dataMap, message)
        } catch (e: Exception) {
            Timber.tag(TAG).d("处理收到消息出现了异常:\n${e.message}")
            null
        }
    }


    /**
     * 分发 RTC 收到的事件消息
     */
    fun dispatchRtcEvent(message: String) {
        Timber.tag(TAG).d("原始消息为:\n${message}")
        val payload = parseRtcEventPayload(message) ?: return
        // Event types not listed here are ignored, just like the explicit returns.
        when (payload.eventType) {
            "session.created" -> onSessionCreated()
            "error" -> onErrorEvent()
            "conversation.created" -> onConversationCreated(payload.data)
            "conversation.chat.created" -> onChatCreated()
            "conversation.message.delta" -> onMessageDelta(payload.data)
            "conversation.audio_transcript.delta" -> return
            "conversation.chat.completed" -> return
            "conversation.chat.in_progress" -> onChatInProgress()
            "conversation.message.completed" -> onMessageCompleted(payload)
            "audio.agent.speech_started" -> onAgentSpeechStarted()
            "audio.agent.speech_stopped" -> onAgentSpeechStopped()
            "audio.user.speech_started" -> onUserSpeechStarted()
            "audio.user.speech_stopped" -> return
        }
    }


    //-------------正常业务流程--------------

    /**
     * AI 回复包含结束标记或强制结束时，结束本次会话（只执行一次）。
     */
    private fun finishAgentSpeech(content: String? = null, force: Boolean = false) {
        // Without force, only content containing the ending marker ends the session; force skips
        // that check on the out-of-quota paths.
        if (!force) {
            if (content.isNullOrEmpty()) return
            if (!content.contains("(<event>ending</event>)")) return
        }
        // sessionEnded is set once per room and cleared by createReportRoom, so later calls in
        // the same room return here.
        if (sessionEnded) return
        sessionEnded = true
        // Setting FINISH already cancels the countdown through updateVoiceStatus; the explicit
        // cancel below repeats it.
        updateVoiceStatus(VoiceStatus.FINISH)
        rtcManager.unpublishAudio()
        resetVoiceLevel()
        cancelCountdown()
    }

    /**
     * 触发权限检查和数据初始化
     */
    fun triggerCheckPermissionAndInit() {
        // Only sets triggerInitFlow to true; nothing in this class sets it back.
        _triggerInit.value = true
    }

    /**
     * 退出页面
     */
    fun doExit(activity: Activity?) {
        activity?.finish()
    }


}
