/*
 * Holds the landscape flag as LiveData and toggles it in the given ViewModel's scope. Further
 * toggles are blocked for 500 ms after each one, and then onDone is called.
 */
package com.bribelia.module_business_base.helper.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 管理 横竖屏切换状态，并确保切换动画完成前不可被打断（busy 锁）。
 *
 * 注意：此类不持有 Activity 引用，只负责状态与锁。
 */
class ScreenStateManager(private val viewModel: ViewModel) {

    // show if H
    private val mutableIsH = MutableLiveData<Boolean>()
    private val hLiveData: LiveData<Boolean> = mutableIsH

    // busy flag to prevent re-entrant changeScreen while animating
    @Volatile
    private var busy: AtomicBoolean = AtomicBoolean(false)

    /**
     * 触发切换，延迟结束后在 callback 中通知（可选）
     */
    fun changeScreen(onDone: (() -> Unit)? = null) {
        if (busy.get()) return
        viewModel.viewModelScope.launch {
            busy.set(true)
            // With no value set yet, false is assumed, so the first toggle posts true.
            val newState = !(currentIsH())
            // postValue delivers later on the main thread, so isH can still report the old state
            // right after this line, and a toggle begun before delivery reads that old state too.
            mutableIsH.postValue(newState)
            // 延迟释放锁，避免立马触发下一次切换
            delay(500L)
            busy.set(false)
            onDone?.invoke()
        }
    }

    /** 当前是否横屏 */
    private fun currentIsH(): Boolean {
        return mutableIsH.value ?: false
    }

    fun isH(): Boolean = currentIsH()

    fun isHLiveData(): LiveData<Boolean> = hLiveData
}
