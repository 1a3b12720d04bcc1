package com.bribelia.module_func_device.data.models

/**
 * 单只耳机的展示态（左/右各一份，封装于 [EarsState]）。
 *
 * @property side 左/右耳标签。
 * @property enabled 本只通道当前是否启用。
 * @property battery 本只电池百分比；无则空。
 * @property worn 是否已佩戴。
 * @property signal 信号质量显示文本。
 * @property signalError 信号是否异常。
 * @property wave 脑电波形窗口。
 * @property energy 频带能量列表（名称与数值）。
 * @property relaxSeries 该耳放松度序列。
 * @property bandSeries 五条频带的时间序列。
 */
data class EarState(
    val side: String,
    val enabled: Boolean = false,
    val battery: Int? = null,
    val worn: Boolean = false,
    val signal: String = "--",
    val signalError: Boolean = false,
    val wave: List<Float> = emptyList(),
    val energy: List<Pair<String, Float>> = emptyList(),
    val relaxSeries: List<Float?> = emptyList(),
    val bandSeries: EegBandSeries = EegBandSeries()
)
