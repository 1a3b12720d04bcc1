/*
 * Bundles a View with its draw, scroll and window-attach listeners and its show and hide
 * callbacks, and keeps the exposure timing state. A startTime of -1 means not showing.
 * changeShowState sets the clock on the first show and clears it on hide. regListener and
 * unRegListener add and remove the same stored listener instances.
 */
package com.bribelia.module_base.exposed

import android.view.View
import android.view.ViewTreeObserver

/**
 * 包装 View 及其绘制、滚动、窗口附着监听器，并记录显示开始时间
 */
data class ExposedViewWrapper(
          val view: View,
          var startTime: Long = -1,
          var isShow: Boolean = false,
          val onDrawListener: ViewTreeObserver.OnDrawListener,
          val onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener,
          val onWindowAttachListener: ViewTreeObserver.OnWindowAttachListener,
          var onShowAction: (Long) -> Unit,
          var onHideAction: (Long) -> Unit
)
{

          /** 已显示计时 */
          fun changeShowState(show:Boolean) {
                    if(show){
                              // Repeated show=true calls keep the original start time, so the
                              // measured duration is not cut short.
                              if(this.startTime == -1L) this.startTime = System.currentTimeMillis()
                    }else{
                              // Hiding resets to the -1 sentinel, so the next show starts a fresh
                              // interval.
                              this.startTime = -1L
                    }
                    this.isShow = show
          }

          /**
           * 注册绘制、滚动、窗口附着监听
           */
          fun regListener() {
                    view.viewTreeObserver?.apply {
                              this.addOnDrawListener(onDrawListener)
                              this.addOnScrollChangedListener(onScrollChangedListener)
                              this.addOnWindowAttachListener(onWindowAttachListener)
                    }
          }

          /**
           * 移除已注册的监听
           */
          fun unRegListener() {
                    view.viewTreeObserver?.apply {
                              // Removal passes the exact listener objects held in the fields,
                              // which undoes what regListener added.
                              this.removeOnDrawListener(onDrawListener)
                              this.removeOnScrollChangedListener(onScrollChangedListener)
                              this.removeOnWindowAttachListener(onWindowAttachListener)
                    }
          }
}
