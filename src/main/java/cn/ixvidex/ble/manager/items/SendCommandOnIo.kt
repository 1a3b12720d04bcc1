/*
 * Suspending wrapper that sends the command with its id through sendCommand.
 */
package cn.ixvidex.ble.manager.items

suspend fun BleDeviceItem.sendCommandOnIo(command: ByteArray, id: ByteArray) {
    sendCommand(command, id)
}
