/*
 * Runs a low-power BLE scan while scanResult has observers and publishes devices whose advertised
 * name contains one of the target names. Each sighting stamps the device's time in deviceLastSeen.
 * A device is published only when it has not been seen for more than a minute, so a device that
 * stays in range is reported once. While observed, the scan restarts every 30 s through
 * stopScanTimeout, with each start announced on onReScan, and losing the last observer stops it.
 */
package cn.ixvidex.ble.manager

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.SystemClock
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.util.forEach
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.manager.items.BleDeviceItem
import cn.ixvidex.ble.utils.IxvidexLiveData
import cn.ixvidex.jni.exts.postMainDelayed
import cn.ixvidex.jni.exts.removeMainCallbacks
import cn.ixvidex.lib.isLogEnabled

@SuppressLint("MissingPermission")
object SingleScanKtManager {

    private const val CACHE_TIMEOUT = 60 * 1000L //缓存超时时间

    private const val STOP_SCAN_TIMEOUT = 30 * 1000L //扫描超时时间

    private val targetDeviceNames = listOf("Naoyun Pods BLE","Veetra Alpha BLE") //目标扫描设备名称

    /**
     * Start time of the latest accepted tryScan in elapsedRealtime milliseconds, used to drop
     * calls less than 200 ms apart.
     */
    private var lastScanTime = 0L //上次扫描时间

    /**
     * Keyed by BleDeviceItem, so whether repeat sightings of one device share an entry depends on
     * that class's equality.
     */
    private val deviceLastSeen = ArrayMap<BleDeviceItem, Long>() //设备缓存

    private val scanResultLiveData = IxvidexLiveData<BleDeviceItem>().apply {
        onActiveStateChangedListener = ::onActiveStateChanged //设置活动状态变化回调
    }

    val scanResult: LiveData<BleDeviceItem> = scanResultLiveData //该类中定义的二级接口 供表层调用 观察者模式

    private val reScanLiveData = MutableLiveData<Unit>()

    val onReScan: LiveData<Unit> = reScanLiveData

    /**
     * Like the receiver manager, this decides from hasObservers rather than isActive: any observer
     * starts or restarts the scan, and none stops it.
     */
    private fun onActiveStateChanged(isActive: Boolean) {
        if (scanResultLiveData.hasObservers()) { //如果该 scanResultLiveData 定义的观察者不为空
            tryScan()
        } else {
            stopScanning()
        }
    }

    /**
     * Fires 30 s after each scan start. While observed it starts a new scan, which posts the next
     * timeout, so scanning cycles for as long as anyone observes.
     */
    private val stopScanTimeout = Runnable {
        rescanIfObserved() //重新扫描
    }

    private fun rescanIfObserved() {
        if (scanResultLiveData.hasObservers()) {
            tryScan()
        }
    }

    /**
     * True from the moment tryScan stores a callback until stopScanning clears it, including after
     * onScanFailed, which only logs.
     */
    val isScanIng get() = scanCallback != null

    private var scanCallback: ScanCallback? = null

    //开启日志时输出
    private fun String.logI() {
        if (isLogEnabled()) {
            Log.i("defLog", "scan:$this")
        }
    }

    private fun logE(message: String) {
        Log.e("defLog", "scan:$message")
    }

    /**
     * Cancels the pending restart first. stopScan is called only while the adapter is enabled, but
     * the callback is cleared either way, so isScanIng turns false.
     */
    private fun stopScanning() {
        "Stop Bluetooth scanning".logI()
        removeMainCallbacks(stopScanTimeout) //清理事件 接口
        scanCallback?.let {
            if (BleDeviceManager.bluetoothAdapter?.isEnabled == true) {
                BleDeviceManager.bluetoothAdapter?.bluetoothLeScanner?.stopScan(it)
            }
            scanCallback = null
        }
    }

    /**
     * 返回最近 1 分钟内扫描到的设备
     */
    val currentCacheDevices: List<BleDeviceItem> get() {
        // Prunes entries last seen more than 60 s ago before listing them. For example, at now =
        // 100 000 an entry stamped 39 000 is 61 000 ms old and removed, while one stamped 41 000
        // stays.
        val now = SystemClock.elapsedRealtime()
        if (deviceLastSeen.isNotEmpty()) {
            val iterator = deviceLastSeen.iterator() //迭代器
            while (iterator.hasNext()) {
                val item = iterator.next()
                val lt = item.value
                if (now - lt > CACHE_TIMEOUT) iterator.remove()
            }
        }
        return deviceLastSeen.keys.toList() //删除后重新组装
    }

    /**
     * A call within 200 ms of the previous start returns without doing anything. Otherwise any
     * running scan is stopped, the 30 s restart is posted and onReScan fires before the new scan
     * starts. If the adapter or its LE scanner is null, stopScanning clears the callback and also
     * cancels that restart, and an error is logged. Exceptions are printed and swallowed.
     */
    fun tryScan() {
        try {
            val now = SystemClock.elapsedRealtime()
            if (now - lastScanTime < 200) {
                return
            }
            lastScanTime = now
            stopScanning() // 先停止之前的扫描
            "Start Bluetooth scanning".logI()

            postMainDelayed(STOP_SCAN_TIMEOUT, stopScanTimeout)
            reScanLiveData.smartPost(Unit)

            val scanCallback = object : ScanCallback() {
                //批量的扫描结果回调
                override fun onBatchScanResults(results: MutableList<ScanResult>?) {
                    super.onBatchScanResults(results)
                    results?.forEach {
                        handleScanResult(it) //针对每个回调的扫描结果
                    }
                }

                //扫描失败时的回调
                override fun onScanFailed(errorCode: Int) {
                    super.onScanFailed(errorCode)
                    Log.e("defLog", "scan:Bluetooth scan failed: $errorCode")
                }

                //单个扫描结果的回调 会频繁被调用
                override fun onScanResult(callbackType: Int, result: ScanResult?) {
                    super.onScanResult(callbackType, result)
                    handleScanResult(result)
                }
            }
            this.scanCallback = scanCallback
            val bluetoothLeScanner = BleDeviceManager.bluetoothAdapter?.bluetoothLeScanner
            if (bluetoothLeScanner == null) {
                stopScanning()
                logE("Bluetooth scan failed 2")
            } else {
                bluetoothLeScanner.startScan( //调用startScan方法启动扫描，其中包含一个空的过滤器列表（即不过滤设备），一个扫描设置（使用低功耗扫描模式SCAN_MODE_LOW_POWER），以及之前定义的扫描回调。
                    emptyList(),
                    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build(),
                    scanCallback
                )
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    //处理扫描结果并更新缓存
    @OptIn(ExperimentalStdlibApi::class)
    private fun handleScanResult(result: ScanResult?) {

        //扫描到的设备  设备名称
        val device = result?.device ?: return
        // Devices without a name are dropped, since matching is by name.
        val deviceName = device.name ?: return

        //如果符合目标设备
        if (targetDeviceNames.any {
                // Substring match: any advertised name that contains a target name counts.
                deviceName.contains(it)
            }) {
            if (isLogEnabled()) {
                result.scanRecord?.manufacturerSpecificData?.forEach { key, value -> // 获取厂商自定义数据
                    val id = key.toShort()
                    val bytes = byteArrayOf(
                        (id.toInt() and 0xff).toByte(),
                        (id.toInt() shr 8 and 0xff).toByte()
                    )

                    "Manufacturer data: ${(bytes + value).toHexString()}".logI()
                }
            }

            val now = SystemClock.elapsedRealtime()
            val item = BleDeviceItem(
                device = device
            )
            // put stamps the new time and returns the previous one, with a missing time counting
            // as 0. The device is published when the gap exceeds 60 s. For example, seen at 70 000
            // and then 75 000, only the first sighting is posted; seen again at 140 000 after a 65
            // 000 ms gap, it is posted again.
            val oldLt = deviceLastSeen.put(item, now)
            if (now - (oldLt ?: 0) > CACHE_TIMEOUT) {
                scanResultLiveData.smartPost(BleDeviceItem(
                    device = device
                ))
            }
        }


    }
}
