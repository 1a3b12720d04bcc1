/*
 * Tracks how long registered views stay visibly on screen and reports it through per-view
 * callbacks. regView wraps each view with draw, scroll and window-attach listeners, and every
 * listener and lifecycle event ends in updateShowState. That method flips the wrapper's show flag,
 * calls onShowAction when a view becomes visible enough, and calls onHideAction with the elapsed
 * time when it stops. The manager observes the lifecycle from the first registration on, so pause
 * ends all exposures, resume re-checks them, and destroy ends and unregisters them.
 */
package com.bribelia.module_base.exposed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 监听已注册 View 的曝光状态：
 * 页面处于 Resumed、View 可见且可见面积超过 30% 时视为曝光，
 * 曝光结束时若曝光时长达到最小曝光时长，则回调 onHideAction。
 */
class ExposureManager(private val lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {

    /**
     * showRatio is the fraction of the view's area that must be strictly exceeded; minShowDuration
     * is in milliseconds, compared against a System.currentTimeMillis difference.
     */
    companion object {
        const val showRatio = 0.3f
        const val minShowDuration: Long = 1000
    }

    /**
     * Holds one wrapper per registered view, found by view equality with firstOrNull.
     */
    private val wrappers: MutableList<ExposedViewWrapper> = mutableListOf()
    /**
     * Keeps addObserver from running more than once per manager.
     */
    private var observerRegistered = false

    /**
     * 清理所有注册的内容控件的 ItemView 的曝光监听，并清空所有注册的 ItemView 曝光缓存。
     */
    fun clear() {
        wrappers.forEach {
            // 取消绑定在 View 上的监听
            it.unRegListener()
        }
        // 清空缓存的 View
        wrappers.clear()
    }

    /**
     * 判断 Item 真正曝光的标准：
     * 对于“内容类型”控件的 ItemView：
     *  1、自身宽高不为 0
     *  2、View#isShown() = true（View#getVisibility() 对于自身和父 View，都为 VISIBLE）
     *  3、可见范围大于 30%
     *  4、LifecycleOwner 的状态 ≥ Resumed
     */
    fun isAreaVisible(view: View): Boolean {
        // 过滤掉 LifecycleOwner 不是 Resumed 的情况
        if (!isResumed()) {
            return false
        }

        // The ratio rule below also needs the view to be shown, and the visible rect to exist,
        // before it can succeed.
        var result = false
        val measuredWidth = view.width
        val measuredHeight = (view as View).height

        if (measuredWidth == 0 || measuredHeight == 0) {
            return false
        }

        var rect = Rect()
        // getLocalVisibleRect returns false when the view is fully clipped; the rect is in the
        // view's own coordinates.
        if (view.isShown && view.getLocalVisibleRect(rect)) {
            val partVisibleArea = (rect.right - rect.left) * (rect.bottom - rect.top)
            val area = measuredWidth * measuredHeight
            // For a 200x100 view the area is 20000 and the threshold is 6000: a 200x40 visible
            // strip (8000) counts, and a 200x30 strip (6000) does not.
            if (partVisibleArea > area * showRatio) {
                result = true
            }
        }

        return result
    }

    fun isResumed(): Boolean {
        return lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    fun updateShowState(view: View, isShow: Boolean) {
        logEvent("onAdViewShowStateChanged", "isShow=$isShow")

        if (wrappers.isEmpty()) {
            // 没有注册任何 View，直接 return
            return
        }
        // Views that were never registered, or were already removed, are ignored.
        val exposureView = wrappers.firstOrNull { it.view == view } ?: return
        // The wrapper's isShow flag makes repeated calls idempotent, so frequent draw or scroll
        // callbacks start and end an exposure only once.
        if (isShow) {
            // 如果当前 View 已经正在曝光中，或者当前 View 没有达到曝光要求，直接 return
            if (exposureView.isShow || !isAreaVisible(view)) {
                return
            }

            // 将 View 设置为曝光状态
            exposureView.changeShowState(true)

            // 回调曝光开始，传入 ExposedViewWrapper 中缓存的 startTime
            exposureView.onShowAction.invoke(exposureView.startTime)

        } else {
            // 如果当前 View 非曝光状态，直接 return
            if (!exposureView.isShow) {
                return
            }
            // 计算当前 Item 曝光的总时长
            val duration = System.currentTimeMillis() - exposureView.startTime
            // 曝光时长达到最小曝光时长时才上报
            if (duration >= minShowDuration) {
                exposureView.onHideAction.invoke(duration)
            }
            // 将 View 曝光状态复位
            exposureView.changeShowState(false)
        }
    }

    // 日志输出已关闭
    fun logEvent(eventName: String, logInfo: String) {
    }

    fun onDestroy() {
        logEvent("onDestroy", "")

        // Active exposures are ended first so that onHideAction can still fire before the
        // listeners are detached and the list is emptied.
        wrappers.forEach {
            if (it.isShow) {
                updateShowState(it.view, false)
            }
            it.unRegListener()
        }
        wrappers.clear()
    }

    fun onPause() {
        logEvent("onPause", "")

        wrappers.forEach {
            updateShowState(it.view, false)
        }
    }

    fun onResume() {
        logEvent("onResume", "")

        // Each view is re-checked through isAreaVisible inside updateShowState, so only views that
        // are actually visible resume exposure.
        wrappers.forEach {
            updateShowState(it.view, true)
        }
    }

    /**
     * Only resume, pause and destroy change exposure state; the other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> {
            }

            Lifecycle.Event.ON_START -> {
            }

            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }

            Lifecycle.Event.ON_STOP -> {
            }

            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }

            Lifecycle.Event.ON_ANY -> {
            }
        }
    }

    // 为 Item 注册绘制、滚动和 Window 挂载监听，用于判断其曝光状态。
    fun regView(
        view: View,
        onHideAction: (duration: Long) -> Unit = {},
        onShowAction: (startTime: Long) -> Unit
    ) {

        // View 的 Context 为空时不进行注册
        if (view.context == null) {
            return
        }

        // 第一次注册 View 时，才注册 Lifecycle 监听
        if (!observerRegistered) {
            // A newly added lifecycle observer is replayed the events up to the current state, so
            // registering while resumed triggers onResume at once.
            lifecycleOwner.lifecycle.addObserver(this)
            observerRegistered = true
        }

        // 判断当前 Item 是否被注册过，如果注册过，则更新当前注册数据的参数，如果没有注册过，则创建一个注册数据
        val registeredView = wrappers.firstOrNull { it.view == view }
        // Ending and then restarting the exposure makes the new callbacks see a fresh show event.
        if (registeredView != null) {
            // 先结束当前的曝光状态
            updateShowState(view, false)
            // 更新注册 View 的曝光回调
            registeredView.onShowAction = onShowAction
            registeredView.onHideAction = onHideAction
            // 根据是否达到曝光要求进行状态的矫正
            updateShowState(view, true)

        } else {
            // 获取当前 View 是否达到曝光要求
            var show = isAreaVisible(view)

            // Runs on every draw of the view tree, so updateShowState must stay cheap.
            val globalLayoutListener = ViewTreeObserver.OnDrawListener {
                logEvent("OnDrawListener", "")
                // 当 View 绘制状态发生变化时，开始判断每个 Item 的曝光状态
                updateShowState(view, isAreaVisible(view))
            }

            val scrollChangedListener =
                ViewTreeObserver.OnScrollChangedListener {
                    logEvent("OnScrollChangedListener", "")

                    // 当 View 滚动发生变化时，开始判断每个 Item 的曝光状态
                    updateShowState(view, isAreaVisible(view))
                }

            val windowAttachListener: ViewTreeObserver.OnWindowAttachListener =
                object : ViewTreeObserver.OnWindowAttachListener {
                    override fun onWindowAttached() {
                        logEvent("onWindowAttached", "")

                        updateShowState(view, isAreaVisible(view))
                    }

                    override fun onWindowDetached() {
                        logEvent("onWindowDetached", "")

                        // Detachment ends the exposure regardless of the view's last measured
                        // area.
                        updateShowState(view, false)
                    }
                }

            val wrapper =
                ExposedViewWrapper(
                    view,
                    -1,
                    false,
                    globalLayoutListener,
                    scrollChangedListener,
                    windowAttachListener,
                    onShowAction,
                    onHideAction
                )
            wrapper.regListener()
            // updateShowState returns early for unlisted views, so the wrapper must be added
            // before the initial call below.
            wrappers.add(wrapper)
            updateShowState(view, show)

        }
    }

    /**
     * Drops the view without calling updateShowState, so no onHideAction fires for an exposure in
     * progress.
     */
    fun remove(view: View) {
        val exposureView = wrappers.firstOrNull { it.view == view }
        exposureView?.let {
            it.unRegListener()
            wrappers.remove(it)
        }
    }

}
