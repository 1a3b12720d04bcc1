/*
 * While connected, publishes each EEG response as brain metrics and emits a metric sample when
 * there are values, then refreshes the signal.
 */
package com.bribelia.module_func_device.data.datasource

import cn.ixvidex.ble.data.EegValuesResp
import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector

class EegValuesCollector(
    private val device: HeadphoneDevice,
) : FlowCollector<EegValuesResp?> {
    override suspend fun emit(value: EegValuesResp?) = onEegValues(value)

    private suspend fun onEegValues(resp: EegValuesResp?) {
        if (!device.connectedMutable.value) return
        // A null response gives an empty list. That clears the metrics map, which is keyed by enum
        // name with values truncated to Int, and skips the sample.
        val values = resp?.values ?: emptyList()

        device.brainMetricsMutable.value = values.associate { it.enum.name to it.value.toInt() }
        if (values.isNotEmpty()) {
            device.metricSamplesMutable.tryEmit(device.toMetricSample(values, resp?.endTimeMillis))
        }
        Timber.tag("HeadphoneDevice").i("综合脑状态：%s", device.brainMetricsMutable.value)
        device.refreshSignal()
    }
}
