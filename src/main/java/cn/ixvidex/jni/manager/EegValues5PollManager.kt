/*
 * This singleton starts the basic EEG polling loop on the IO dispatcher the first time the object
 * is used. It exposes the latest response through LiveData, and keeps a timestamp that callers can
 * set and read back. The loop runs inside mainScope; failures are printed, and they are not
 * rethrown.
 */
package cn.ixvidex.jni.manager

import androidx.lifecycle.MutableLiveData
import app.poll.EegValuesPollLoop
import cn.ixvidex.ble.data.EegValuesResp
import cn.ixvidex.ble.exts.mainScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object EegValues5PollManager {
    /** 5s */
    const val ONCE_MILLIS = 5000L

    /**
     * Only setTimestamp writes this value; nothing in this object reads or updates it on its own.
     */
    private var timestamp = 0L

    val eegValuesLiveData = MutableLiveData<EegValuesResp?>()

    fun getTimestamp(): Long = timestamp

    fun setTimestamp(millis: Long) {
        timestamp = millis
    }

    init {
        mainScope.launch(Dispatchers.Main.immediate) {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    // 脑电基础轮询
                    EegValuesPollLoop().run(this)
                }
            }.onFailure {
                it.printStackTrace()
                if (it !is CancellationException) {
                    it.printStackTrace()
                }
            }
        }
    }
}
