/*
 * Delivers each set value at most once: setValue raises the pending flag, and the wrapper that
 * observe installs forwards a change only if it can clear that flag, so a repeat delivery on
 * lifecycle restart is dropped; call() sends null as a bare event.
 */
package com.bribelia.module_net.mvvm.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 定义一个只会传递新事件给已注册的观察者(Observer)的LiveData
 * @param T 数据类型
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // The flag is shared, so among several observers only the first to run receives the
            // value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }


    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        value = null
    }

}
