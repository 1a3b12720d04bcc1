package cn.ixvidex.ble.utils

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that tells [onActiveStateChangedListener] when it gains or loses its last active observer. */
class IxvidexLiveData<T> : MutableLiveData<T>() {
    var onActiveStateChangedListener: ((Boolean) -> Unit)? = null

    override fun onActive() {
        onActiveStateChangedListener?.invoke(true)
    }

    override fun onInactive() {
        onActiveStateChangedListener?.invoke(false)
    }
}
