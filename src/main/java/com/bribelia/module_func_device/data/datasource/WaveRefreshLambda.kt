/*
 * Appends wave samples to one ear's state and throttles signal refreshes.
 */
package com.bribelia.module_func_device.data.datasource

object WaveRefreshLambda {
    fun refresh(device: HeadphoneDevice, leftChanged: Boolean, values: List<Float>) {
        if (!device.connectedMutable.value) return
        // Keep only the most recent 320 wave samples
        device.setEarState(leftChanged, lambda = { s ->
            s.copy(wave = (s.wave + values).takeLast(320))
        })
        val now = System.currentTimeMillis()
        // The timestamp is shared by both ears. If the last refresh was at 5000, a call at 5600
        // skips and a call at 6000 refreshes.
        if (now - device.leftDataNanos >= 1000) {
            device.leftDataNanos = now
            device.refreshSignal()
        }
    }
}
