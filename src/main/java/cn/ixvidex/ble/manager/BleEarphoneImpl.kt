/*
 * Holds the single active earphone connection: the current BleDeviceManager and BleDeviceItem,
 * whose status and cached connect data it mirrors into its own LiveData, plus push callbacks kept
 * as callback-to-command entries. Assigning currentManager releases the old manager and moves the
 * status observer. Assigning currentItem moves the cache observer and replays every stored push
 * callback onto the new item, so callers may register before any device exists. From startup the
 * object consumes commands 2 and 3 itself, feeding filter listeners and a per-side packet cache.
 */
package cn.ixvidex.ble.manager

import android.annotation.SuppressLint
import android.util.Log
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.ixvidex.ble.data.BleBrainDataResp
import cn.ixvidex.ble.data.BleConnectResp
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectOther
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectUser
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.manager.items.BleDeviceItem
import cn.ixvidex.ble.utils.MaxTypeArrayList
import cn.ixvidex.jni.data.EarphoneLeftData
import cn.ixvidex.jni.data.EarphoneRightData
import cn.ixvidex.jni.data.EarphonesDoubleData
import cn.ixvidex.jni.data.IEarphonesData
import cn.ixvidex.jni.exts.toBleDoubleArray
import cn.ixvidex.jni.utils.JniApiKt
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

@SuppressLint("MissingPermission")
object BleEarphoneImpl : IBleConnect {
    var currentManager: BleDeviceManager? = null
        set(value) {
            // The field reads null while the old manager is being released.
            val old = field
            field = null
            if (old !== value) {
                // An equal but distinct instance still counts as a change, and the old one is
                // released.
                if (old == value) Log.e("defLog", ":Found the same Device object but with a different wrapper")
                old?.disconnectAndRelease(StatusDisconnectOther)
            }
            field = value

            // The same manager object keeps the existing observer registration. The steps below
            // only run on a real change.
            if (old === value) return

            old?.connectStatus?.removeObserver(connectStatusObserver)
            // With no manager left, StatusDisconnectUser goes through the same observer, so
            // connectStatus still ends up disconnected.
            if (value == null) {
                currentItem = null
                connectStatusObserver.onChanged(StatusDisconnectUser)
            } else value.connectStatus.observeForever(connectStatusObserver)
        }

    private val connectStatusLiveData = MutableLiveData<BleConnectStatus>()

    private val connectStatusObserver = Observer<BleConnectStatus> { status ->
        postConnectStatus(status)
    }

    private fun postConnectStatus(status: BleConnectStatus) {
        // Equal values are not posted again, so a repeated status, even one from a new manager,
        // notifies no one.
        if (connectStatusLiveData.value != status) connectStatusLiveData.smartPost(status)
    }

    override val connectStatus: LiveData<BleConnectStatus>
        get() = connectStatusLiveData

    var currentItem: BleDeviceItem? = null
        set(value) {
            // This only logs; the item is assigned anyway.
            if (value != null && currentManager == null) Log.e("defLog", ":Unknown error: currentManager is null")
            val old = field
            if (old == value) return
            field = null
            // Each stored callback moves from the old item to the new one with its command, so
            // registrations follow whichever item is current.
            old?.apply {
                cacheConnectData.removeObserver(cacheConnectObserver)
                this@BleEarphoneImpl.pushCallbacks.forEach { removePushCallback(it.key) }
            }
            field = value
            value?.apply {
                cacheConnectData.observeForever(cacheConnectObserver)
                this@BleEarphoneImpl.pushCallbacks.forEach { addPushCallback(it.value, it.key) }
            }
        }

    private val cacheConnectLiveData = MutableLiveData<BleConnectResp>()

    private val cacheConnectObserver = Observer<BleConnectResp> { data ->
        postCacheConnectData(data)
    }

    private fun postCacheConnectData(data: BleConnectResp) {
        if (cacheConnectLiveData.value != data) cacheConnectLiveData.smartPost(data)
    }

    val cacheConnectData: LiveData<BleConnectResp>
        get() = cacheConnectLiveData

    val address: String
        get() = currentItem?.address ?: ""

    val name: String
        get() = currentItem?.name ?: ""

    val onceDataCount: Int
        get() = 50

    val dataRate: Int
        get() = 500 // Hz

    /**
     * Keyed by callback, so registering the same lambda again replaces its command rather than
     * adding a second entry.
     */
    private val pushCallbacks = ConcurrentHashMap<(ByteArray) -> Unit, Int>()

    private val brainFilterCallbacks = CopyOnWriteArrayList<(IEarphonesData<DoubleArray>) -> Unit>()

    /**
     * These are the left and right raw-packet histories; both appends and currentCacheBytes lock
     * on this object.
     */
    private val brainDataCache =
        EarphonesDoubleData(Ref.ObjectRef<MaxTypeArrayList<BleBrainDataResp>>().apply {
            element = MaxTypeArrayList(100)
        }, Ref.ObjectRef<MaxTypeArrayList<BleBrainDataResp>>().apply {
            element = MaxTypeArrayList(100)
        })

    fun registerPush(cmd: Int, onPushCall: (ByteArray) -> Unit) {
        pushCallbacks[onPushCall] = cmd
        // The map entry carries the registration to later items; this call covers an item that is
        // already current.
        currentItem?.addPushCallback(cmd, onPushCall)
    }

    private fun dispatchBrainData(data: BleBrainDataResp) {
        val bleDataM3 = data.bytes.toBleDoubleArray()
        val leftFilter = data.isLeft
        // Listeners get data only when filtering returns non-null, but the raw packet is cached
        // either way.
        JniApiKt.filterData(bleDataM3, leftFilter)?.apply {
            brainFilterCallbacks.forEach { callBack ->
                callBack(if (data.isLeft) EarphoneLeftData(this) else EarphoneRightData(this))
            }
        }

        (if (data.isLeft) brainDataCache.leftObj else brainDataCache.rightObj)
            .data.element.let { dataList ->
                synchronized(brainDataCache) {
                    dataList.add(data)
                }
            }
    }

    private fun dispatchRawBrainData(
        onPushCall: (BleBrainDataResp) -> Unit,
        data: ByteArray,
        isLeft: Boolean
    ) {
        // Keeps whole three-byte samples: 152 bytes give 150, which leaves the last two bytes
        // outside fixData, while 150 bytes keep them all.
        val fixSize = (data.size / 3) * 3
        val fixData = data.copyOfRange(0, fixSize)
        // A zero second-to-last byte marks the packet as final.
        val isFin = ((data[data.lastIndex - 1].toInt() and 0xff) == 0)
        val powerLevel = data[data.lastIndex]
        if (fixData.isEmpty()) return
        // Back-dates the stamp by the packet's length: 150 bytes are 50 samples, and 50 * 1000 /
        // 500 gives 100 ms.
        val timestamp = System.currentTimeMillis() - (fixData.size / 3 * 1000 / dataRate)
        onPushCall(BleBrainDataResp(isLeft, fixData, timestamp, isFin))
    }

    @MainThread
    fun registerPushBrainData(
        @WorkerThread
        onPushCall: (BleBrainDataResp) -> Unit
    ): () -> Unit {
        val leftRes: (ByteArray) -> Unit = { data -> dispatchRawBrainData(onPushCall, data, true) }
        val rightRes: (ByteArray) -> Unit = { data -> dispatchRawBrainData(onPushCall, data, false) }
        registerPush(2, leftRes)
        registerPush(3, rightRes)
        // The wrappers exist only here, so this returned lambda is the one way to unregister both
        // of them.
        return {
            unregisterPush(leftRes)
            unregisterPush(rightRes)
        }
    }

    fun unregisterPush(onPushCall: (ByteArray) -> Unit) {
        pushCallbacks.remove(onPushCall)
        currentItem?.pushCallbacks?.remove(onPushCall)
    }

    init {
        // This must stay below the field initializers it uses. Because currentItem is still null
        // here, the callbacks are only stored until an item is set.
        registerPushBrainData(::dispatchBrainData)
    }

    @AnyThread
    fun addPushBrainFilterData(@WorkerThread onPushCall: (IEarphonesData<DoubleArray>) -> Unit): Boolean =
        brainFilterCallbacks.add(onPushCall)

    fun removePushBrainFilterData(onPushCall: (IEarphonesData<DoubleArray>) -> Unit): Boolean =
        brainFilterCallbacks.removeAll(listOf(onPushCall))

    fun currentCacheBytes(): EarphonesDoubleData<List<BleBrainDataResp>> {
        // Copies both lists under the lock, so later appends do not change the result.
        return synchronized(brainDataCache) {
            EarphonesDoubleData(
                brainDataCache.leftObj.data.element.list.toList(),
                brainDataCache.rightObj.data.element.list.toList()
            )
        }
    }

    /**
     * @ThreadName [main]
     * */
    @MainThread
    fun disconnect() {
        // Leaves currentManager and currentItem assigned.
        currentManager?.disconnectAndRelease(StatusDisconnectUser)
    }
}
