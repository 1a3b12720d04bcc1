/*
 * Declares a callback base class whose methods all default to doing nothing, so a subclass
 * overrides only the events it needs.
 */
package com.selraro.ble

/**
 * 回调方法均为空实现，按需重写
 */
abstract class BiaiListener {
    open fun onConnectionState(state: LinkState, detail: String?) {}
    open fun onScanResult(device: GlassDevice) {}
    open fun onCommand(event: CommandEvent) {}
    open fun onHistory(record: HistoryRecord) {}
    open fun onHistoryComplete(total: Int) {}
    open fun onRealtime(sample: GlassSample) {}
    open fun onError(code: String, message: String) {}
}
