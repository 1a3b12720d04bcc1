/*
 * Manages a single BLE link for the glasses: scanning, connecting, selecting a service and its
 * notify and write characteristics, enabling notifications, and sending writes one at a time. Scan
 * results pass the name filter in acceptName and reach TransportEvents.onScan. connect closes any
 * previous link, then GATT callbacks run in order: MTU request, service discovery, characteristic
 * selection, CCCD write, and finally a single onReady. write adds requests to a queue that
 * startNextWrite, performWrite and finishWrite drain on the main looper. closeGatt fails every
 * pending request.
 */
package com.selraro.ble.internal

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.selraro.ble.GlassDevice
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 面向单一眼镜设备的 BLE 连接层。
 *
 * 它只处理扫描、连接、服务发现、写队列和通知订阅，不理解协议字节，
 * 也不理解 UI 状态。
 */
@SuppressLint("MissingPermission")
class BleTransport(
    context: Context,
    private val events: TransportEvents,
) {
    companion object {
        /** Android 开启 GATT 通知接收时通用的 Client Characteristic Configuration UUID。 */
        private val CccdUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** 判断广播名称是否是可用眼镜设备；名称含 `FD` 的设备被忽略。 */
        fun acceptName(name: String): Boolean {
            // This check runs first and is case-sensitive, so a name containing lowercase "fd" is
            // not rejected here.
            if (name.contains("FD")) return false
            val upper = name.uppercase()
            // BIAI, ND and TD5322 match in any case, but "BT-" must be uppercase. For example,
            // "td5322-a" is accepted, while "bt-01" is rejected because its uppercase form "BT-01"
            // matches none of the other markers.
            return upper.contains("BIAI") || name.contains("BT-") || upper.contains("ND") || upper.contains("TD5322")
        }
    }

    // 使用 Application Context，避免持有调用方传入的 Activity。
    private val appContext = context.applicationContext
    /**
     * GATT operations and write-queue changes are posted here so they run one after another on the
     * main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val bluetoothManager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    /**
     * This is null on hardware without Bluetooth, which is why every use goes through a null-safe
     * call.
     */
    private val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter

    /**
     * The delayed rediscovery in onConnectionStateChange treats a null value as meaning the link
     * was closed in the meantime.
     */
    private var gatt: BluetoothGatt? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null
    
    // Android BLE 写操作是异步的，同一时间只能有一个写请求在途；未完成请求进入 FIFO 队列。
    private var writePending = false
    /**
     * Both writePending and currentRequest must be cleared before startNextWrite takes the next
     * request.
     */
    private var currentRequest: WriteReq? = null
    private val writeQueue = ConcurrentLinkedQueue<WriteReq>()
    
    // 服务发现失败时每个连接最多重试一次。
    private var discoveryRetried = false
    /**
     * This keeps onReady to one call per connection, and connect resets it.
     */
    private var ready = false
    
    /**
     * Entries are keyed by address, so repeated scan results for a device replace the earlier
     * entry. The map is cleared on each successful startScan.
     */
    private val scannedDevices = linkedMapOf<String, GlassDevice>()
    /**
     * UUID strings that fail to parse are dropped without any error. For example, ["bad",
     * "0000ff00-0000-1000-8000-00805f9b34fb"] leaves only the second entry.
     */
    private var preferredServiceUuids: List<UUID> = emptyList()

    /** 描述一次待执行的 GATT Characteristic 写入。 */
    data class WriteReq(
        val data: ByteArray,
        val noResponseFirst: Boolean,
        val done: (Boolean) -> Unit,
    )

    /**
     * 开始扫描候选设备。
     *
     * 扫描结果按名称过滤并转换为 `GlassDevice` 后交回调用方。
     */
    fun startScan() {
        // The cached scan results are cleared only when a scanner is available. Otherwise the
        // method returns after reporting BLE_OFF.
        val scanner = bluetoothAdapter?.bluetoothLeScanner ?: return events.onError("BLE_OFF","蓝牙不可用"); scannedDevices.clear()
        // No scan filters are passed, so every advertisement reaches scanCallback and selection
        // depends only on the name.
        scanner.startScan(null,ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),scanCallback)
    }

    /**
     * 停止扫描。
     */
    fun stopScan(){ runCatching{ bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback) } }

    /**
     * 连接指定蓝牙地址；传入的服务 UUID 在找不到 FF00 服务时作为备选。
     */
    fun connect(deviceId:String, serviceUuids:List<String>){
        val device = bluetoothAdapter?.getRemoteDevice(deviceId) ?: return events.onError("BLE_OFF","找不到设备")
        preferredServiceUuids = serviceUuids.mapNotNull { runCatching{UUID.fromString(it)}.getOrNull() }
        mainHandler.post{
            // The reset runs inside the post so it stays ordered after earlier queued work.
            // closeGatt also fails any writes left over from the previous link.
            closeGatt(); ready=false; discoveryRetried=false; writeCharacteristic=null; notifyCharacteristic=null
            gatt=device.connectGatt(appContext,false,gattCallback,BluetoothDevice.TRANSPORT_LE)
        }
    }

    /**
     * 主动断开并关闭 GATT。
     *
     * 调用后不会保留连接状态；下一次连接必须重新执行服务发现和 CCCD 订阅。
     */
    fun disconnect(){ mainHandler.post{ closeGatt() } }
    /** 蓝牙适配器是否已开启。 */
    val bluetoothOn: Boolean get() = bluetoothAdapter?.isEnabled == true
    /** 设备是否具备蓝牙硬件适配器。 */
    fun hasAdapter(): Boolean = bluetoothAdapter != null

    /**
     * 停止扫描，并关闭 GATT、清空写队列。
     */
    fun release(){ stopScan(); mainHandler.post{ closeGatt() } }

    // 扫描回调只做名称过滤和 GlassDevice 转换，不直接操作 GATT。
    private val scanCallback = object : ScanCallback(){
        override fun onScanResult(callbackType: Int, result: ScanResult){
            val record = result.scanRecord
            // The name comes from the scan record first, then from the device. Results that have
            // neither are skipped.
            val name = record?.deviceName ?: result.device.name ?: return
            if(!acceptName(name)) return
            // If the advertisement carries no service UUIDs, the device gets an empty list.
            val service = record?.serviceUuids?.map{ it.uuid.toString() }.orEmpty()
            val glass = GlassDevice(result.device.address,name,result.rssi,service)
            scannedDevices[glass.id]=glass
            events.onScan(glass)
        }
        override fun onScanFailed(errorCode: Int){ events.onError("BLE_OFF","扫描失败: $errorCode") }
    }

    // GATT 回调按“连接 → MTU/服务发现 → notify → ready”顺序推进。
    private val gattCallback = object : BluetoothGattCallback(){
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int){
            when(newState){
                BluetoothProfile.STATE_CONNECTED -> {
                    // 连接后先请求 MTU，请求失败则直接发现服务；1.5 秒后仍没有写特征值时再补一次服务发现。
                    mainHandler.post{ if(!gatt.requestMtu(168)) gatt.discoverServices() }
                    // After 1500 ms, if discovery has not chosen a write characteristic and the
                    // link is still open, discovery is requested again.
                    mainHandler.postDelayed({ if(writeCharacteristic==null && this@BleTransport.gatt!=null) gatt.discoverServices() },1500)
                }
                // Only the listener is told about the disconnect. gatt stays set until disconnect,
                // connect or release closes it.
                BluetoothProfile.STATE_DISCONNECTED -> events.onDisconnected(status)
            }
        }
        // Discovery starts whatever the MTU status is.
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int){ gatt.discoverServices() }
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int){
            // The first failure schedules one more discovery 600 ms later, and a second failure
            // reports GATT_NOT_FOUND. discoveryRetried resets only in connect.
            if(status!=BluetoothGatt.GATT_SUCCESS){ if(!discoveryRetried){discoveryRetried=true; mainHandler.postDelayed({gatt.discoverServices()},600)} else events.onError("GATT_NOT_FOUND","读取服务失败"); return }
            val service = findService(gatt.services) ?: return events.onError("GATT_NOT_FOUND","没有 FF00 服务")
            val chars = service.characteristics
            // The first characteristic whose UUID text contains "ff01" is preferred. Otherwise the
            // first one with notify or indicate is used.
            val notifyChar = chars.firstOrNull{it.uuid.toString().contains("ff01",true)} ?: chars.firstOrNull{it.properties and (BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE)!=0}
            val writeChar = chars.firstOrNull{it.uuid.toString().contains("ff02",true)} ?: chars.firstOrNull{it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)!=0}
            if(notifyChar==null || writeChar==null) return events.onError("GATT_NOT_FOUND","没有 FF01/FF02 特征值")
            notifyCharacteristic=notifyChar; writeCharacteristic=writeChar
            gatt.setCharacteristicNotification(notifyChar,true)
            // If the characteristic has no CCCD, no descriptor write happens, so the link is
            // marked ready right away.
            val descriptor = notifyChar.getDescriptor(CccdUuid) ?: return markReady()
            // Notification is chosen when the notify property is present, even if indicate is also
            // supported.
            val value = if(notifyChar.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY!=0) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE else BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            writeDescriptorCompat(gatt, descriptor, value)
        }
        // Readiness follows any CCCD write callback, whatever its status.
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int){ if(descriptor.uuid==CccdUuid) markReady() }
        // Older platforms deliver the value through the characteristic. The overload below
        // receives it as a parameter. Both pass a copy to the listener.
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic){ characteristic.value?.let{ events.onNotify(it.copyOf()) } }
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray){ events.onNotify(value.copyOf()) }
        // This is posted so completion runs on the same looper as the queue that started the
        // write.
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int){ mainHandler.post{ finishWrite(status==BluetoothGatt.GATT_SUCCESS) } }
    }

    // 先找 FF00 服务，其次是连接时传入的第一个服务 UUID，最后退回到下标 2 或第一个服务。
    private fun findService(services: List<BluetoothGattService>): BluetoothGattService? =
        services.firstOrNull{ it.uuid.toString().startsWith("0000ff00", ignoreCase = true) } ?:
        preferredServiceUuids.firstOrNull()?.let{ id -> services.firstOrNull{it.uuid==id} } ?:
        services.getOrNull(2) ?: services.firstOrNull()

    /**
     * This is idempotent, so both the missing-CCCD path and onDescriptorWrite can call it.
     */
    private fun markReady(){ if(ready) return; ready=true; events.onReady() }
    /**
     * 提交一次特征写入。
     *
     * 写入会进入 FIFO 队列，保证前一帧状态确认前后一帧不会抢占 GATT 写通道。
     */
    fun write(data: ByteArray, noResponseFirst: Boolean, done: (Boolean)->Unit){
        mainHandler.post{ writeQueue.add(WriteReq(data,noResponseFirst,done)); startNextWrite() }
    }

    private fun startNextWrite(){
        // Only one request is in flight at a time; later ones wait in writeQueue.
        if(writePending || currentRequest!=null) return
        val request = writeQueue.poll() ?: return
        currentRequest=request; performWrite()
    }

    @Suppress("DEPRECATION")
    private fun performWrite(){
        val request=currentRequest ?: return; val g=gatt; val c=writeCharacteristic
        // With no link or no write characteristic, the request fails at once and the queue keeps
        // draining, so each queued request also ends with done(false).
        if(g==null || c==null){ currentRequest=null; request.done(false); startNextWrite(); return }
        writePending=true
        // A no-response write is used only if the caller asked for it and the characteristic
        // supports it.
        val noResponse=request.noResponseFirst && (c.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)!=0
        val type=if(noResponse) BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE else BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        // API 33 and later returns a status code; older versions return a boolean after the type
        // and value are set on the characteristic.
        val ok=if(Build.VERSION.SDK_INT>=33) g.writeCharacteristic(c,request.data,type)==BluetoothGatt.GATT_SUCCESS
        else { c.writeType=type; c.value=request.data; g.writeCharacteristic(c) }
        // 发送失败交给 finishWrite 处理。
        // NO_RESPONSE 类型的写入不会收到回调，800ms 后仍在途则按成功结束并继续下一项。
        // 有响应类型的写入等待 onCharacteristicWrite 回调。
        if(!ok){ finishWrite(false); return }
        // The identity check keeps a late timer from finishing a different request. The retry in
        // finishWrite uses a new copied object, so the original timer no longer matches it.
        if(noResponse) mainHandler.postDelayed({ if(currentRequest===request && writePending) finishWrite(true) },800)
    }

    /**
     * This follows the same version split as characteristic writes: API 33 and later pass the
     * value directly, older versions store it on the descriptor first.
     */
    private fun writeDescriptorCompat(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, value: ByteArray){
        @Suppress("DEPRECATION")
        if(Build.VERSION.SDK_INT>=33) g.writeDescriptor(descriptor,value) else { descriptor.value=value; g.writeDescriptor(descriptor) }
    }

    private fun finishWrite(success: Boolean){
        val request=currentRequest ?: return
        // 首选无响应写入失败时，改用有响应写入重试。
        if(!success && request.noResponseFirst){
            // A failed no-response request is retried once as a write with response. The copy has
            // noResponseFirst=false, so a second failure goes to done(false).
            currentRequest=request.copy(noResponseFirst=false); writePending=false; performWrite(); return
        }
        // State is cleared before done runs, so the next request can start whatever the callback
        // does.
        currentRequest=null; writePending=false; request.done(success); startNextWrite()
    }

    private fun closeGatt(){
        // Writes still in flight or queued end with done(false), so no caller waits on a closed link.
        val pending=listOfNotNull(currentRequest)+writeQueue; writeQueue.clear(); currentRequest=null; writePending=false
        // Exceptions from disconnect and close are swallowed, and the fields are cleared either
        // way.
        runCatching{gatt?.disconnect()}; runCatching{gatt?.close()}; gatt=null; writeCharacteristic=null; notifyCharacteristic=null
        // Callbacks run only after the queue and fields are reset, so any write they submit lands
        // on an empty queue.
        pending.forEach{ it.done(false) }
    }
}
