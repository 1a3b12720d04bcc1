package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import timber.log.Timber

@Keep
data class FirstInterviewInfoResponse(
    @SerializedName("isFirstInterviewParticipated")
    val isFirstInterviewParticipated: Boolean?,

    // 是否已购买
    @SerializedName("hasPurchased")
    val hasPurchased: Boolean?,

    @SerializedName("participationProgress")
    val participationProgress: Int?,

    // 首次进入面试页，是否需要弹套餐
    @SerializedName("isPopped")
    val isPopped: Boolean?,

    // 控制底部面试状态栏显示大/小图标，true 时显示大图标
    @SerializedName("isShowIcons")
    val isShowIcons: Boolean?,

    @SerializedName("useCount")
    val useCount: Int?,

    // 面试室 ID
    @SerializedName("conversationID")
    val conversationID: String?,

    // 商品 ID
    @SerializedName("baseID")
    var baseID: Int?,

    // 商品剩余使用时长（秒），null 时不显示剩余时长文案
    @SerializedName("usageDurationSeconds")
    val usageDurationSeconds: Int?,

    // 服务截止日期（ISO 格式）
    @SerializedName("serviceExpirationTime")
    var serviceExpirationTime: String?,

    // 特殊弹窗橙色词
    @SerializedName("specialHint")
    val specialHint: String?,

    @SerializedName("totalCount")
    var totalCount: Int?,

    @SerializedName("validExitCount")
    val validExitCount: Int?,

    @SerializedName("hasSigned")
    val hasSigned: Boolean?,

    // 重进连接是否成功 字符串 success 代表成功
    @SerializedName("reenterConversation")
    val reenterConversation: String?,

    // 是否已生成报告
    @SerializedName("reportCompleted")
    val reportCompleted: String?,

    // 生成报告状态
    // 0 表示未生成报告
    // 1 表示生成中
    // 2 表示已生成报告
    @SerializedName("generateReportStatus")
    var generateReportStatus: Int?,

    @SerializedName("addWechatContact")
    val addWechatContact: Boolean?,

    @SerializedName("landingPageCosURL")
    val landingPageCosURL: String?,

    @SerializedName("activityPrice")
    val activityPrice: Int?,

    // 报告解读剩余时长（秒）
    @SerializedName("reportInterpretationUsageSeconds")
    val reportInterpretationUsageSeconds: Int?,

    // 是否发生了 rejoinByRoomID
    @SerializedName("newRoomCreated")
    val newRoomCreated: String?,

    // 交互状态记录（JSON 字符串）
    // 完整结构：
    // {
    //   "state": "",  // 状态枚举：
    //                 // off_track_rerouting/initial_diagnosis/conversation_ended_transition
    //   "changeCount": 3,  // 已转换次数
    //
    //   "contextVariables": {
    //     "offTrackScenario": true/false,            // 是否发生跑题
    //     "discussing1v1CareerCoaching": true/false  // 是否正在讨论1v1职业辅导
    //   },
    //
    //   "reRoutingRecord": {
    //     "hasExecuted": true/false,      // 是否已执行跳转
    //     "nextNodeInfo": {               // 仅 hasExecuted=true 时有效
    //       "nextNodeID": "节点ID",
    //       "nextNodeName": "节点名称"
    //     }
    //   },
    //
    //   "intentionRecognition": {         // 用户意图识别记录
    //     "intention": "意图描述",
    //     "matchedNodeID": "节点ID",
    //     "matchedNodeName": "节点名称",
    //     "isOutOfScope": true/false,     // 是否跑题
    //     "recognizedAt": "ISO 时间戳"
    //   }
    // }
    //
    // 快速判断用户意图/状态：
    // 1. 是否跑题：cozeOperationRecord.intentionRecognition.isOutOfScope
    //    - true: 跑题
    //    - false / null: 未跑题
    // 2. 交互模式：cozeOperationRecord.state
    // 3. 跑题状态：cozeOperationRecord.contextVariables.offTrackScenario
    //    - true: 当前处于跑题状态
    //    - false: 已回到正轨
    @SerializedName("cozeOperationRecord")
    val cozeOperationRecord: String?,


    // 多少毫秒没有说话
    @SerializedName("longestSilenceMs")
    val longestSilenceMs: Int?,

    // 安卓的语速
    @SerializedName("androidSpeechRate")
    val androidSpeechRate: Int?,

    // 是否开启首次引导
    @SerializedName("isAiFirstVisitEnabled")
    val isAiFirstVisitEnabled: Boolean?,

    // 已有报告个数
    @SerializedName("hasReportCounts")
    val hasReportCounts: Int?,

    // 当套餐失效时，返回的action：
    // UNLOCK 套餐已失效，需要解锁
    // CONTINUE_INTERVIEW 按次购买，打开继续面试弹窗
    // REPURCHASE 套餐已到期，重新购买
    @SerializedName("action")
    val action: String?,

    // 权益来源渠道，airport_ad 表示机场
    @SerializedName("privilegeSourceChannel")
    val privilegeSourceChannel: String?,

    // 商品类型 ID
    @SerializedName("productID")
    val productID: Int?,

    @SerializedName("roomResourceMapping")
    val roomResourceMapping: List<RoomResourceMapData>?,
    @SerializedName("agentStyle")
    val agentStyle: Int? = null

) {
    // Expected values of the action field. Compare with these rather than with literal strings.
    companion object {
        const val ACTION_UNLOCK = "UNLOCK"
        const val ACTION_CONTINUE_INTERVIEW = "CONTINUE_INTERVIEW"
        const val ACTION_REPURCHASE = "REPURCHASE"
    }

    // Exact, case-sensitive match. A null channel gives false.
    fun isAirPortChanel(): Boolean = privilegeSourceChannel == "airport_ad"
    // Only an explicit zero counts. A null useCount, meaning the field was absent, is not treated
    // as a first visit.
    fun isFirstCome(): Boolean = useCount != null && useCount == 0

    fun isOutOfScope(): Boolean {
        // A null or empty record skips parsing and falls through to false.
        if (!cozeOperationRecord.isNullOrEmpty()) {
            try {
                // A missing "intentionRecognition" object gives null and a missing "isOutOfScope"
                // key gives false, so both count as not out of scope. Only an explicit true
                // returns true.
                return JSONObject(cozeOperationRecord).optJSONObject("intentionRecognition")?.optBoolean("isOutOfScope") == true
            } catch (e: Exception) {
                Timber.d("解析之前的聊天状态出错:${e.message}")
                return false
            }
        }
        return false
    }

    // 是否显示字幕（agentStyle 为 2 或 3 时）
    fun isSubtitleVisible():Boolean = agentStyle in listOf(2,3)
}
