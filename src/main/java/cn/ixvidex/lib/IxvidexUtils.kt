/*
 * Acts as the single entry point to the earphone library. It hands out the current earphone
 * object, new scan-and-connect managers, the API service and the EEG data sources. autoConnect
 * rebuilds devices from the same saved address record that isSavedBleAddress and
 * getSavedBleAddressInfo read. init stores the application context, the log and debug flags and
 * the appKey/appSecret pair, then may start the verification task on the IO dispatcher.
 */
package cn.ixvidex.lib

import android.app.Application
import androidx.annotation.MainThread
import androidx.annotation.RequiresPermission
import cn.ixvidex.ble.exts.mainScope
import cn.ixvidex.ble.manager.BleDeviceManager
import cn.ixvidex.ble.manager.BleEarphoneApiService
import cn.ixvidex.ble.manager.BleEarphoneImpl
import cn.ixvidex.ble.manager.BleScanConnectManager
import cn.ixvidex.ble.manager.items.BleDeviceItem
import cn.ixvidex.ble.manager.items.ClassicDeviceItem
import cn.ixvidex.jni.manager.EegEnergyPollManager
import cn.ixvidex.jni.manager.EegValues5PollManager
import cn.ixvidex.jni.utils.VerificationTask
import cn.ixvidex.jni.utils.VerificationUtil
import cn.ixvidex.jni.utils.JniApiKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IxvidexUtils {
    /**
     * 当前连接的蓝牙对象
     */
    val currentEarphones get() = BleEarphoneImpl

    /**
     * 开启扫描和连接
     */
    fun newScan(): BleScanConnectManager = BleScanConnectManager()

    /**
     * 自动连接
     */
    @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
    fun autoConnect() {
        // Nothing is connected when no address record is saved or the Bluetooth adapter is null,
        // because the ?. before connect(true) skips the call in either case.
        getSavedBleAddressInfo()?.let { addressInfo ->
            BleDeviceManager.bluetoothAdapter?.let { bluetoothAdapter ->
                val classicDeviceItem =
                    ClassicDeviceItem(bluetoothAdapter.getRemoteDevice(addressInfo.classicAddressId))
                val firstBleDeviceItem =
                    BleDeviceItem(bluetoothAdapter.getRemoteDevice(addressInfo.firstBleAddressId))
                // An empty secondBleAddressId becomes null through ifEmpty, so no second
                // BleDeviceItem is built and obtain receives null.
                val secondBleDeviceItem = addressInfo.secondBleAddressId.ifEmpty { null }?.let {
                    BleDeviceItem(bluetoothAdapter.getRemoteDevice(it))
                }
                // The manager returned here is the one connect(true) is called on.
                BleDeviceManager.obtain(
                    classicDeviceItem,
                    firstBleDeviceItem,
                    secondBleDeviceItem
                )
            }?.connect(true)
        }
    }

    //是否存在保存的蓝牙地址信息
    fun isSavedBleAddress() = getSavedBleAddressInfo() != null

    //获取保存的蓝牙地址信息
    fun getSavedBleAddressInfo(): BleDeviceManager.BleAddressInfo? = BleDeviceManager.addressInfo

    /**
     * 获取当前获取的接口服务，用于调用各种功能
     */
    suspend fun requestCurrentApiService(): BleEarphoneApiService =
        BleEarphoneApiService.requestCurrentApiService()

    /**
     * 当前接收到的EEG相关参数数据
     */
    val eegValuesLiveData get() = EegValues5PollManager.eegValuesLiveData

    /**
     * 当前接收到的数据转换成结果信号数据
     */
    val eegCalculateSignal get() = JniApiKt.calculateSignal

    /**
     * 当前接收到的能量数据集合
     */
    val eegEnergyManager get() = EegEnergyPollManager.eegManager

    /**
     * 初始化 IxvidexUtils
     * @param context 绑定的上下文，用于全局获取
     * @param appKey 应用的 appKey
     * @param appSecret 应用的 appSecret
     * @param disabledLogcat 是否禁用log日志显示
     * @param isDebugMode 是否允许调试模式
     * @param onError 每次错误回调
     */
    fun init(
        context: Application,
        appKey: String,
        appSecret: String,
        disabledLogcat: Boolean,
        isDebugMode: Boolean,
        @MainThread onError: ((Throwable?) -> Unit)?
    ) {
        appContext = context
        // The fully qualified names write the package-level properties, which the same-named
        // parameters would otherwise shadow.
        cn.ixvidex.lib.isDebugMode = isDebugMode
        cn.ixvidex.lib.disabledLogcat = disabledLogcat
        // The key and secret are stored in VerificationUtil before the task is launched.
        VerificationUtil.username = appKey
        VerificationUtil.password = appSecret
        // Verification starts only when the state is zero or below. Setting it to 1 before
        // launching means a repeated init call skips the launch while the state stays above zero.
        // onError is handed to the task.
        if (VerificationUtil.verificationState <= 0) {
            VerificationUtil.verificationState = 1
            mainScope.launch(Dispatchers.IO, block = VerificationTask(onError = onError))
        }
    }
}
