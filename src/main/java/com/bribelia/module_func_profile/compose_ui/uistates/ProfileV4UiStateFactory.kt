/*
 * Builds the profile page's device cards from a device kind, a connection flag, signal text and an
 * optional today-status response. Private extensions on DeviceKind choose the drawables and
 * subtitle for each kind, while formatSyncTime and toDeviceMetrics turn the status into display
 * strings, with placeholders when data is missing. It also supplies placeholder twin delta and
 * radar lists that carry labels but null values.
 */
package com.bribelia.module_func_profile.compose_ui.uistates

import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.ui.components.GLASSES_DEFAULT_METRIC_NAMES
import com.bribelia.module_func_device.ui.components.HEADPHONE_DEFAULT_METRIC_NAMES
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.data.models.DigitalTwinResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val PROFILE_DEVICE_KEY_HEADPHONE: String = DeviceKind.HEADPHONE.key
val PROFILE_DEVICE_KEY_GLASSES: String = DeviceKind.GLASSES.key

// 这些设备会显示今日状态的同步时间
val PROFILE_DEVICE_TODAY_KINDS: Set<DeviceKind> = setOf(DeviceKind.HEADPHONE, DeviceKind.GLASSES)

/**
 * A null time gives an empty string. Otherwise the date part is compared with today's in the
 * default locale, so a same-day report reads "同步于今日 HH:mm" and any other day reads "同步于 MM-dd
 * HH:mm", with no year shown.
 */
private fun formatSyncTime(timeMillis: Long?): String {
    if (timeMillis == null) return ""
    val date = Date(timeMillis)
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val timeText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    return if (dateFormat.format(date) == dateFormat.format(Date())) {
        "同步于今日 $timeText"
    } else {
        "同步于 ${SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)} $timeText"
    }
}

fun buildProfileDevice(
    kind: DeviceKind,
    connected: Boolean,
    signal: String = "",
    todayStatus: TodayStatusResponse? = null
): ProfileDevice {
    // Signal text is cleared when disconnected, and sync time is filled only for kinds in
    // PROFILE_DEVICE_TODAY_KINDS. Wristband and pillow always get an empty metrics list.
    return ProfileDevice(
        key = kind.key,
        name = kind.displayName,
        iconRes = kind.iconRes(),
        iconCardRes = kind.cardIconRes(),
        connected = connected,
        signal = if (connected) signal else "",
        syncTime = if (kind in PROFILE_DEVICE_TODAY_KINDS) formatSyncTime(todayStatus?.lastReportedAt) else "",
        subtitle = kind.sectionSubtitle(),
        metrics = when (kind) {
            DeviceKind.HEADPHONE -> todayStatus.toDeviceMetrics(HEADPHONE_DEFAULT_METRIC_NAMES)
            DeviceKind.GLASSES -> todayStatus.toDeviceMetrics(GLASSES_DEFAULT_METRIC_NAMES)
            DeviceKind.WRISTBAND -> emptyList()
            DeviceKind.PILLOW -> emptyList()
        }
    )
}

/**
 * Only the headphone has its own card icon; every other kind reuses its list icon.
 */
private fun DeviceKind.cardIconRes(): Int {
    return when (this) {
        DeviceKind.HEADPHONE -> R.drawable.profile_device_headset_card
        else -> iconRes()
    }
}

private fun DeviceKind.iconRes(): Int {
    return when (this) {
        DeviceKind.HEADPHONE  -> R.drawable.profile_device_headset
        DeviceKind.GLASSES    -> R.drawable.profile_device_glasses
        DeviceKind.WRISTBAND  -> R.drawable.profile_device_watch
        DeviceKind.PILLOW     -> R.drawable.profile_device_pillow
    }
}

private fun DeviceKind.sectionSubtitle(): String {
    return when (this) {
        DeviceKind.HEADPHONE  -> "脑电·情绪与脑力依据"
        DeviceKind.GLASSES -> "视觉·注意力依据"
        DeviceKind.WRISTBAND  -> "心率·睡眠与步数依据"
        DeviceKind.PILLOW     -> "睡眠·睡眠质量依据"
    }
}

fun emptyTwinDeltas(): List<DigitalTwinResponse.DeltaItem> {
    return listOf("情绪","专注","睡眠","精力").map {
        DigitalTwinResponse.DeltaItem(null, it, null)
    }
}

fun emptyTwinRadar(): List<DigitalTwinResponse.RadarItem> {
    return listOf("情绪稳定","专注力","睡眠质量","压力管理","社交活力","认知弹性").map {
        DigitalTwinResponse.RadarItem(null, it, null)
    }
}

/**
 * A null status or an empty metrics list gives one "-" row per default name, so the card keeps its
 * layout. Otherwise each metric is labelled by its name, or by its key if the name is blank.
 */
private fun TodayStatusResponse?.toDeviceMetrics(defaultNames: List<String>): List<ProfileDeviceMetric> {
    val metrics = this?.metrics.orEmpty()
    if (metrics.isEmpty()) {
        return defaultNames.map { ProfileDeviceMetric(label = it, value = "-") }
    }
    return metrics.map { metric ->
        ProfileDeviceMetric(
            label = metric.name.orEmpty().ifBlank { metric.key.orEmpty() },
            value = metric.value?.toString() ?: "-"
        )
    }
}
