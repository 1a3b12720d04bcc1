/*
 * Shows arbitrary Compose content in a full-screen application window that is added directly to
 * the given Activity's WindowManager rather than through a Dialog. show() lazily builds a
 * ComposeView through createComposeView(), which wires the view to the Activity's lifecycle,
 * saved-state and ViewModel owners and renders windowDialogContent with the configured scrim
 * colour and placement. The view, the showing flag and the layoutParams prepared at construction
 * are shared by show() and hide(). A background tap calls hide(), and detaching the view reports
 * onDismiss with OnDetach. Failures before display go to onShowByException with a message, while a
 * failing removal reports HideException.
 */
package com.bribelia.module_business_base.dialog

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import timber.log.Timber

/**
 * The activity must implement LifecycleOwner, SavedStateRegistryOwner and ViewModelStoreOwner, or
 * building the view fails and show() reports it. clickable only controls whether tapping the scrim
 * dismisses the window.
 */
class ComposeWindowDialog(
    private val activity: Activity,
    @ColorRes private val colorRes: Int? = null,
    private val fillType: DialogFillType = DialogFillType.CENTER,
    private val clickable: Boolean = true,
    private val onShowByException: (errorMessage: String) -> Unit,
    private val onDismiss: (type: DialogDismissType) -> Unit,
    private val content: @Composable BoxScope.() -> Unit
) {

    @Composable
    fun windowDialogContent(
        color: Color,
        type: DialogFillType,
        clickable: Boolean,
        onBackgroundClick: () -> Unit,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // The outer box covers the whole window and paints the scrim, and any tap that reaches it
        // calls onBackgroundClick.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color)
                .clickable(enabled = clickable) {
                    onBackgroundClick.invoke()
                },
            contentAlignment = Alignment.TopStart
        ) {
            // TOP and BOTTOM pin the content to the top centre or bottom centre, while CENTER and
            // any other value centre it.
            when (type) {
                DialogFillType.TOP -> {
                    // The empty click handler, with no ripple, consumes taps on the content so
                    // they never reach the scrim and dismiss the window.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { },
                        contentAlignment = Alignment.TopStart
                    ) {
                        content()
                    }
                }

                DialogFillType.BOTTOM -> {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { },
                        contentAlignment = Alignment.TopStart
                    ) {
                        content()
                    }
                }

                else -> {
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { },
                        contentAlignment = Alignment.TopStart
                    ) {
                        content()
                    }
                }
            }
        }
    }

    // 承载弹窗内容的容器
    private var composeView: ComposeView? = null

    // 防止重复添加
    private var showing: Boolean = false

    // 布局参数（覆盖整个屏幕）
    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()

    /**
     * The params are filled once here, so any change to them only takes effect if it is made
     * before show() calls addView.
     */
    init {
        // 初始化布局参数
        applyLayoutParams()
    }

    /**
     * showing is cleared before the removal, so a second hide() returns early even if the removal
     * throws.
     */
    fun hide() {
        if (!showing) {
            Timber.d("当前没有显示，不需要隐藏")
            return
        }
        showing = false
        try {
            val windowManager = activity.windowManager
            val view = composeView
            // A detached view or a missing WindowManager skips removal. removeView detaches the
            // view, which also fires the detach listener and its OnDetach callback.
            if (view?.parent != null && windowManager != null) {
                windowManager.removeView(view)
            }
            // Dropping the view makes the next show() build a fresh ComposeView and composition.
            composeView = null
            Timber.d("完成了正常移除")
        } catch (ex: Exception) {
            Timber.d("移除时出现了异常：${ex.message}")
            // Only this path reports HideException; a normal removal is reported through the
            // detach listener.
            onDismiss.invoke(DialogDismissType.HideException)
        }
    }

    fun createComposeView() {
        val applicationContext = activity.applicationContext
        // The view is built on the application context, and the view tree owners set below come
        // from the activity.
        val view = ComposeView(applicationContext)
        view.systemUiVisibility = 1280
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // These casts throw if the activity lacks the owner interface, and show() catches that and
        // reports it as a creation failure.
        view.setViewTreeLifecycleOwner(activity as LifecycleOwner)
        view.setViewTreeSavedStateRegistryOwner(activity as SavedStateRegistryOwner)
        view.setViewTreeViewModelStoreOwner(activity as ViewModelStoreOwner)
        // With this strategy the composition is disposed when the view leaves the window, as it
        // does on hide().
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            // The listener removes itself so it fires at most once per view. It then hides the
            // view, forgets it and reports OnDetach.
            override fun onViewDetachedFromWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                view.visibility = View.GONE
                composeView = null
                onDismiss.invoke(DialogDismissType.OnDetach)
            }
        })
        view.setContent {
            // With no colour resource the scrim is transparent but still catches taps.
            val color = if (colorRes != null) {
                colorResource(colorRes)
            } else {
                Color.Transparent
            }
            windowDialogContent(
                color = color,
                type = fillType,
                clickable = clickable,
                onBackgroundClick = { hide() },
                content = content
            )
        }
        composeView = view
    }

    /**
     * 获取窗口类型
     */
    fun getWindowType(): Int = WindowManager.LayoutParams.TYPE_APPLICATION

    /**
     * 显示组合窗口
     */
    fun show() {
        // A second show() while the window is visible is reported as an error rather than ignored
        // silently.
        if (showing) {
            Timber.d("正在显示中，不能重复显示")
            onShowByException.invoke("正在显示中，不能重复显示")
            return
        }
        if (activity.isDestroyed || activity.isFinishing) {
            Timber.d("当前Activity状态不符合显示条件")
            onShowByException.invoke("当前Activity状态不符合显示条件")
            return
        }
        val windowManager = activity.windowManager
        if (windowManager == null) {
            Timber.d("当前Activity没有附属windowManager")
            onShowByException.invoke("当前Activity没有附属windowManager")
            return
        }
        try {
            // An existing view is reused; one exists only if it was created earlier and not
            // cleared by hide() or by detachment.
            if (composeView == null) {
                createComposeView()
            }
        } catch (ex: Exception) {
            Timber.d("创建ComposeView 出现异常 ${ex.message}")
            onShowByException.invoke("创建ComposeView 出现异常 ${ex.message}")
            return
        }
        val view = composeView
        if (view == null) {
            return
        }
        try {
            // A view that is still attached is removed first, so addView does not reject it for
            // already having a parent.
            if (view.parent != null) {
                windowManager.removeView(view)
            }
            windowManager.addView(view, layoutParams)

            // showing becomes true only after addView succeeds, so a failed add leaves it false
            // and a later show() can try again.
            showing = true
            Timber.d("完成了正常添加，应该能看到了")
        } catch (ex: Exception) {
            Timber.d("添加到当前Activity的Window时出现异常 ${ex.message}")
            onShowByException.invoke("添加到当前Activity的Window时出现异常 ${ex.message}")
            return
        }
    }

    /**
     * 应用布局参数
     */
    fun applyLayoutParams() {
        // 设置窗口参数
        layoutParams.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            // getWindowType returns TYPE_APPLICATION, so the window is an ordinary
            // application-level window.
            type = getWindowType()
            flags = (
                    // 窗口不获取焦点，框内可以点击，框外依然可以正常点击别的区域及输入
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                            // 在整个屏幕范围内布局
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                            // 允许窗口延伸到屏幕之外
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                            // 透明状态栏
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                            // 透明导航栏
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                            // 由窗口负责绘制系统栏背景
                            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    )
            // This lets the window lay out into the display cutout on the short edges, so the
            // scrim covers that area too.
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // A translucent pixel format lets a transparent or semi-transparent scrim show the
            // activity beneath it.
            format = PixelFormat.TRANSLUCENT
            gravity = Gravity.CENTER
        }
    }
}
