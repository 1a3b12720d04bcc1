package com.bribelia.module_func_talk.ui.viewmodels

import com.google.gson.reflect.TypeToken
import com.bribelia.module_base.util.AtyManager
import com.bribelia.module_func_talk.data.models.AudioRoomCreateRequest
import com.bribelia.module_func_talk.data.models.PsychologyReportsInfoResponse
import com.bribelia.module_net.gson_parser.type_adapter.AppErrorCodeTypeAdapter

import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo
import com.ss.bytertc.engine.data.StreamIndex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

private fun TalkAiViewModel.exitToReportDetail(type: Int?) {
    // With no current activity, nothing exits or navigates. A null type becomes "-1".
    doExit(AtyManager.currentActivity ?: return)
    go2ReportDetail(1, type?.toString() ?: "-1")
}

private fun TalkAiViewModel.finishReportGeneration(type: Int?) {
    setShowReportCountDownTip(false)
    resetReportGenDialogState()
    showInitTip(7) {
        exitToReportDetail(type)
    }
}

private suspend fun TalkAiViewModel.createAudioRoom(type: Int) {
    // Types 1 and 2 open with an empty conversation_id and reset progress; other types resume the
    // stored conversationID.
    val isFirstInterview = type == 1 || type == 2
    if (isFirstInterview) {
        setShowInitTipEntry(false)
        setTalkProgress(0f)
    }
    val productInfo = getServiceInfo()
    val audioRoomCreateRequest = if (isFirstInterview) {
        AudioRoomCreateRequest(
            history_limit = 10,
            conversation_id = "",
            product_id = productInfo?.productID ?: 0
        )
    } else {
        AudioRoomCreateRequest(
            history_limit = 10,
            conversation_id = productInfo?.conversationID ?: "",
            product_id = productInfo?.productID ?: 0
        )
    }
    loadHistoryMessagesEntry(type)

    val response = getTalkRepository().audioRoomCreate(audioRoomCreateRequest)
    Timber.d("创建房间的结果:$response")

    if (!response.success()) {
        // Codes in UPDATE_CODE end here without showing the room-creation error dialog.
        if (AppErrorCodeTypeAdapter.UPDATE_CODE.contains(response.code)) {
            return
        }
        setShowCreateRoomErrorDialog(true)
        return
    }

    // For other types, the init tip is hidden only after a successful response, so a failure
    // leaves it showing.
    if (!isFirstInterview) {
        setShowInitTipEntry(false)
    }

    // Null or ineffective data stops here, leaving roomInfo unchanged.
    val audioRoomCreateResponse = response.data ?: return
    if (!audioRoomCreateResponse.isEffective) {
        return
    }

    roomInfo = audioRoomCreateResponse
    applyRoomResponseEntry(audioRoomCreateResponse)

    // 在UI线程发送结果
    withContext(Dispatchers.Main) {
        onAudioRoomResponse(audioRoomCreateResponse)
    }
}

private class HandleUserMessageMapType : TypeToken<Map<String, Any?>>() {}

private class Cover2ReportMessageMapType : TypeToken<Map<String, Any?>>() {}

private class CovertTallSchemeDetailType :
    TypeToken<List<PsychologyReportsInfoResponse.ReportDetailItem>>()

private class CovertTallProfessionalDetailType :
    TypeToken<List<PsychologyReportsInfoResponse.ReportDetailItem>>()

private fun TalkAiViewModel.handleLocalAudioProperties(infos: Array<LocalAudioPropertiesInfo>) = runOnUI {
    /**
     * While muted, the bar is reset and incoming volumes are ignored.
     */
    if (mutedFlow.value) {
        resetVoiceBarVolumeEntry()
        return@runOnUI
    }
    /**
     * Uses the main stream's volume, falling back to the first entry. An empty array leaves the
     * bar unchanged.
     */
    val vol = infos.find { it.streamIndex == StreamIndex.STREAM_INDEX_MAIN }
        ?: infos.firstOrNull()
    val audioPropertiesInfo = vol?.audioPropertiesInfo
    audioPropertiesInfo?.let {
        updateVoiceBarVolumeEntry(it.linearVolume)
    }
}

private fun TalkAiViewModel.handleRtcRoomResult(code: Int) {
    // Any non-zero code shows the RTC error dialog.
    if (code == 0) {
        applyMuteStateEntry()
        return
    }
    setShowRtcErrorDialog(true)
}
