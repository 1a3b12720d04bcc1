/*
 * While connected, applies each ear's signal-quality reading to that ear's state. It logs the side
 * and stores a label and an error flag through setEarState.
 */
package com.bribelia.module_func_device.data.datasource

import cn.ixvidex.jni.data.EarphonesDoubleData
import cn.ixvidex.jni.data.IEarphonesData
import cn.ixvidex.jni.data.SignalType
import com.bribelia.module_func_device.data.models.EarState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class EarSignalCollector(
    private val device: HeadphoneDevice,
) : FlowCollector<EarphonesDoubleData<out SignalType>> {
    override suspend fun emit(value: EarphonesDoubleData<out SignalType>) = onEarSignals(value)

    private suspend fun onEarSignals(data: EarphonesDoubleData<out SignalType>) {
        // Readings that arrive after a disconnect are dropped, so they cannot refill ear state
        // that the disconnect handler cleared.
        if (!device.connectedMutable.value) return
        data.forEach { earData ->
            Timber.tag("HeadphoneDevice").i(
                "信号质量：%s -> %s", if (earData.isLeft) "左耳" else "右耳", earData.data,
            )
            device.setEarState(earData.isLeft, lambda = { s -> withSignalState(earData, s) })
        }
    }

    companion object {
        /**
         * Copies the ear state, taking the label from signalLabel and setting signalError true
         * only for SIGNAL_ERROR. Other fields stay as they were.
         */
        private fun withSignalState(earData: IEarphonesData, s: EarState) = s.copy(
            signalLabel = signalLabel(earData.data),
            signalError = earData.data == SignalType.SIGNAL_ERROR,
        )
    }
}
