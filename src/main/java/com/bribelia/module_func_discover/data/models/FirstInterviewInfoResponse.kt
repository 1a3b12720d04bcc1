/*
 * Holds the first-interview status that a server returns as JSON, which Gson maps by the
 * SerializedName keys. Every field is nullable, so a missing key becomes null. Two derived flags
 * test privilegeSourceChannel against "airport_ad", and isAirPortAd also needs conversationID to
 * be null or empty. uiActionState reduces signing, report-generation status and usage counts to
 * one integer code for the UI.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the class, so Gson can still find its fields
 * by reflection.
 */
@Keep
@StabilityInferred(parameters = 0)
data class FirstInterviewInfoResponse(
    @field:SerializedName(
        "isFirstInterviewParticipated"
    ) val isFirstInterviewParticipated: Boolean?,
    @field:SerializedName(
        "hasPurchased"
    ) val hasPurchased: Boolean?,
    @field:SerializedName(
        "participationProgress"
    ) val participationProgress: Int?,
    @field:SerializedName(
        "isPopped"
    ) val isPopped: Boolean?,
    @field:SerializedName(
        "isShowIcons"
    ) val isShowIcons: Boolean?,
    @field:SerializedName(
        "useCount"
    ) val useCount: Int?,
    @field:SerializedName(
        "conversationID"
    ) val conversationID: String?,
    @field:SerializedName(
        "baseID"
    ) var baseID: Int?,
    @field:SerializedName(
        "usageDurationSeconds"
    ) val usageDurationSeconds: Int?,
    @field:SerializedName(
        "serviceExpirationTime"
    ) val serviceExpirationTime: String?,
    @field:SerializedName(
        "specialHint"
    ) val specialHint: String?,
    @field:SerializedName(
        "totalCount"
    ) val totalCount: Int?,
    @field:SerializedName(
        "validExitCount"
    ) val validExitCount: Int?,
    // 是否已签署
    @field:SerializedName(
        "hasSigned"
    ) val hasSigned: Boolean?,
    @field:SerializedName(
        "reenterConversation"
    ) val reenterConversation: String?,

    // 报告完成
    @field:SerializedName(
        "reportCompleted"
    ) val reportCompleted: String?,

    @field:SerializedName(
        "generateReportStatus"
    ) val generateReportStatus: Int?,

    // 是否已加微信
    @field:SerializedName(
        "addWechatContact"
    ) val addWechatContact: Boolean?,
    @field:SerializedName(
        "landingPageCosURL"
    ) val landingPageCosURL: String?,
    // 活动价格
    @field:SerializedName(
        "activityPrice"
    ) val activityPrice: Int?,
    // 报告使用时长
    @field:SerializedName(
        "reportInterpretationUsageSeconds"
    ) val reportInterpretationUsageSeconds: Int?,
    // AI 初次拜访是否开启
    @field:SerializedName(
        "isAiFirstVisitEnabled"
    ) val isAiFirstVisitEnabled: Boolean?,
    // 报告次数
    @field:SerializedName(
        "hasReportCounts"
    ) val hasReportCounts: Int?,

    @field:SerializedName("action") val action: String?,

    // 特权来源渠道
    @field:SerializedName("privilegeSourceChannel") val privilegeSourceChannel: String?,
) {
    ///是否是机场券
    val isAirPortAd: Boolean
        get() = "airport_ad" == privilegeSourceChannel && (conversationID == null || conversationID.isEmpty())

    ///是否显示按钮特权标签
    val isShowTag: Boolean
        get() = "airport_ad" == privilegeSourceChannel

    // 0: 未签约, 1: 报告生成状态为 1, 2: 报告状态为 2/3 或次数已用完, 3: 其他
    fun uiActionState(): Int {
        // A null hasSigned counts as unsigned, and the null counts below default to 0.
        val signed = (this.hasSigned == true)
        val total = this.totalCount ?: 0
        // consTot is totalCount plus one, and the count check needs useCount to equal it exactly.
        // For example, totalCount 3 with useCount 4 gives 2, while useCount 3 gives 3.
        val consTot = total + 1
        val used = this.useCount ?: 0

        // Unsigned users get 0 before report status or counts are read.
        if (!signed) {
            // 未签约
            return 0
        }

        // A null status, or any value other than 1, 2 or 3, falls through to the count check.
        return when (this.generateReportStatus) {
            1 -> 1
            2, 3 -> 2
            else -> if (used > 0 && total > 0 && used == consTot) {
                // Both counts must be positive here, so a totalCount of 0 or null never yields 2
                // from this branch.
                2
            } else {
                // This also covers counts past consTot, such as useCount 5 with totalCount 3.
                3
            }
        }
    }
}
