/*
 * Compose dispose result for the talk screen that unregisters the lifecycle observer, destroys the
 * RTC engine, then releases the view model, in that order.
 */
package com.bribelia.module_func_talk.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel
import com.ss.bytertc.engine.RTCVideo

/**
 * 离开页面时移除生命周期监听，销毁 RTC 引擎并释放 ViewModel。
 */
internal class TalkAiScreenDisposeEffect(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val model: TalkAiViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        // Any exception from destroying the engine is swallowed, so model.destroy() still runs.
        try { RTCVideo.destroyRTCVideo() } catch (e: Exception) { }
        model.destroy()
    }
}
