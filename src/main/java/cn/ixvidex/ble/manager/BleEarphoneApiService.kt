/*
 * Encodes the earphone's command protocol on top of a BleDeviceItem. Two-byte commands, chosen by
 * a boolean or an index from prebuilt arrays, go through the item's sendCommandAsync, and the
 * connection reply is decoded into a BleConnectResp and cached. Some statuses are read first and
 * written only if the left or right side differs. The active device's instance comes from
 * BleEarphoneImpl.currentItem.
 */
package cn.ixvidex.ble.manager

import android.os.Build
import cn.ixvidex.ble.data.BleConnectEarphoneResp
import cn.ixvidex.ble.data.BleConnectResp
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.manager.items.BleDeviceItem
import cn.ixvidex.ble.utils.BusinessException
import cn.ixvidex.jni.data.EarphonesDoubleData
import kotlinx.coroutines.coroutineScope

class BleEarphoneApiService(private val item: BleDeviceItem) {

    companion object {
        // 推送单个耳机脑波数据
        const val CMD_PUSH_BRAIN_LEFT_DATA = 0x2
        // 脑波信号
        internal const val CMD_PUSH_BRAIN_RIGHT_DATA = 0x3
        /**
         * The value is 400 ms on Android 12 (API 31) and later, and 800 ms on older releases.
         */
        internal val DATA_THRESHOLD_CONTINUOUS_MILLIS: Long =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 400L else 800L
        // 获取已连接设备的连接信息
        internal val CMD_CONNECT_OR_PUSH = byteArrayOf(0x00.toByte(), 0xe0.toByte())

        // 主动推送左右耳的脑电数据
        internal val enableDataCmd = byteArrayOf(0x1, 0x1)
        internal val disableDataCmd = byteArrayOf(0x1, 0x0)

        // 设置噪声模式
        internal val noiseModelCmds = listOf(
            /* noiseModel = 0 */ byteArrayOf(0x02.toByte(), 0x08.toByte()),
            /* noiseModel = 1 */ byteArrayOf(0x02.toByte(), 0x09.toByte())
        )

        // 设置耳机是否接受触控
        internal val enableTouchCmds = listOf(
            /* enableTouch = false */ byteArrayOf(0x07.toByte(), 0x0),
            /* enableTouch = true */ byteArrayOf(0x07.toByte(), 0x3)
        )

        // 是否开始 A2DP 自动播放
        internal val autoPlayCmds = listOf(
            /* isAutoPlay = false */ byteArrayOf(0x03.toByte(), 0x0),
            /* isAutoPlay = true */ byteArrayOf(0x03.toByte(), 0x1)
        )

        // 重置耳机
        internal val resetCmd = byteArrayOf(0x08.toByte(), 0x1)

        // 推送脑电
        internal val pushBrainCmd = byteArrayOf(0x02.toByte(), 0x04.toByte())

        internal val brainRequestCmd = byteArrayOf(0x02.toByte(), 0x05.toByte())

        // 获取耳机地址
        internal val CMD_PUSH_ADDRESS_ID = byteArrayOf(0x00.toByte(), 0xa0.toByte())
        /**
         * Queries by sending the command with a single 0x0 byte, then compares reply bytes 2 and 3
         * (left, right) to targetStatus. It writes 0x1 plus the target only if either side
         * differs. For target 0x18 and reply bytes 0x18 and 0x00, the right side differs, so one
         * write follows.
         */
        internal suspend fun sendVerifiedCommand(service: BleEarphoneApiService, command: ByteArray, targetStatus: Byte) {
            val data = service.item.sendCommandAsync(command, byteArrayOf(0x0))
            val resetLeft = targetStatus != data[2]
            val resetRight = targetStatus != data[3]
            if (resetLeft || resetRight) {
                service.item.sendCommandAsync(command, byteArrayOf(0x1, targetStatus))
            }
        }
        /**
         * Throws BusinessException 10003 when no device is current or the current one has no api
         * service.
         */
        suspend fun requestCurrentApiService(): BleEarphoneApiService {
            return BleEarphoneImpl.currentItem?.apiService
                ?: throw BusinessException(10003, "Device not connected")
        }
    }

    /**
     * The brain request status is set to 0x0 before brain push is set to 0x18.
     */
    suspend fun sendBrainDataCommands() {
        sendVerifiedCommand(this, brainRequestCmd, 0x0)
        sendVerifiedCommand(this, pushBrainCmd, 0x18)
    }

    suspend fun enableEarphoneData(enable: Boolean) {
        item.sendCommandAsync(if (enable) enableDataCmd else disableDataCmd)
    }

    /**
     * Bytes 1 and 2 hold left and right battery, and bytes 3 and 4 the wear flags; at least 11
     * bytes are indexed.
     */
    suspend fun getConnectData(): BleConnectResp {
        val data = item.sendCommandAsync(CMD_CONNECT_OR_PUSH)
        // Role byte 1 enables left as master, 2 right as master, 3 both with left as master, and 4
        // both with right as master; any other value leaves both disabled.
        val left = BleConnectEarphoneResp(
            isEnable = data[0] == 0x1.toByte() || data[0] == 0x3.toByte() || data[0] == 0x4.toByte(),
            isMaster = data[0] == 0x1.toByte() || data[0] == 0x3.toByte(),
            batteryLevel = if (data[1].toInt() and 0xff in 0..100) data[1].toInt() and 0xff else 0,
            isWearOk = data[3] == 0x1.toByte()
        )
        val right = BleConnectEarphoneResp(
            isEnable = data[0] == 0x2.toByte() || data[0] == 0x3.toByte() || data[0] == 0x4.toByte(),
            isMaster = data[0] == 0x2.toByte() || data[0] == 0x4.toByte(),
            batteryLevel = if (data[2].toInt() and 0xff in 0..100) data[2].toInt() and 0xff else 0,
            isWearOk = data[4] == 0x1.toByte()
        )
        // The result is posted to the item's cached connect data before being returned.
        return BleConnectResp(
            data = EarphonesDoubleData(left, right),
            hardwareVersion = data[5].toInt() and 0xff,
            softwareVersion = data[6].toInt() and 0xff,
            isSmallByte = data[7] == 0x0.toByte(),
            noiseModel = data[8].toInt() and 0xff,
            enableTouch = data[9] != 0x0.toByte(),
            isAutoPlay = data[10] != 0x0.toByte()
        ).also { item.cacheConnectData.smartPost(it) }
    }

    suspend fun getEarphonesAddress() {
        item.sendCommandAsync(CMD_PUSH_ADDRESS_ID)
    }

    /**
     * Returns -101 without a GATT connection instead of querying the device.
     */
    suspend fun readRemoteRssi() = if (item.gatt == null) {
        -101
    } else {
        coroutineScope {
            item.readRemoteRssi()
        }
    }

    suspend fun resetEarphone() {
        item.sendCommandAsync(resetCmd)
    }

    suspend fun setAutoPlay(autoPlay: Boolean) {
        item.sendCommandAsync(autoPlayCmds[if (autoPlay) 1 else 0])
    }

    suspend fun setEnableTouch(enableTouch: Boolean) {
        item.sendCommandAsync(enableTouchCmds[if (enableTouch) 1 else 0])
    }

    suspend fun setNoiseModel(noiseModel: Int) {
        // Only 0 and 1 are valid; any other value throws IndexOutOfBoundsException before anything
        // is sent.
        item.sendCommandAsync(noiseModelCmds[noiseModel])
    }
}
