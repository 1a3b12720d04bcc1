package com.bribelia.module_func_device.data.datasource

import cn.ixvidex.jni.data.SignalType

/** α 能量按满量程 30 换算成百分比，限制在 [0,100]。没有 α 或为 NaN 时返回 null。 */
internal fun alphaPercent(asMap: List<Pair<String, Float>>): Float? =
    asMap.firstOrNull { it.first == "α" }?.second?.takeIf { !it.isNaN() }?.let { (it / 30f * 100f).coerceIn(0f, 100f) }

/** 信号质量文案（SignalType）。 */
internal fun qualityText(q: SignalType): String = when (q) {
    // This when has no else, so a new SignalType entry will not compile until it is mapped here.
    SignalType.SIGNAL_SUCCESS -> "优"
    SignalType.SIGNAL_WARNING -> "良"
    SignalType.SIGNAL_ERROR -> "差"
}
