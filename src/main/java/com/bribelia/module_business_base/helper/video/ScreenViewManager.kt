package com.bribelia.module_business_base.helper.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bribelia.module_resource.R

/**
 * 负责在 Activity 的 decorView 上为全屏/横屏准备/管理容器视图
 *
 * @param activity 宿主 Activity（会从 activity.window.decorView 取得 decorView）
 */
class ScreenViewManager(activity: FragmentActivity) {

    /** 原始 parent（竖屏 container） */
    var pParent: ViewGroup? = null

    /** 横屏容器（放在 decorView 上的 FrameLayout，默认 GONE） */
    var hParent: ViewGroup? = null

    /** 被切换的目标 View */
    var targetView: View? = null

    init {
        // 把横屏容器 add 到 decorView
        val decor = activity.window.decorView
        // hParent is created only for a FrameLayout decor; otherwise it stays null, isReady stays
        // false and onH/onP do nothing.
        if (decor is FrameLayout) {
            hParent = FrameLayout(activity).apply {
                visibility = View.GONE
                setBackgroundColor(activity.resources.getColor(R.color.mr_black))
            }
            // -1 is MATCH_PARENT; added last, the container draws above the existing content.
            decor.addView(hParent, FrameLayout.LayoutParams(-1, -1))
        }
    }

    /**
     * pParent and targetView must be assigned by the caller before onH or onP act.
     */
    fun isReady(): Boolean {
        return !(pParent == null || hParent == null || targetView == null)
    }

    /**
     * 将 targetView 从竖屏 parent 移动到 hParent（横屏）
     */
    fun onH() {
        if (!isReady()) {
            return
        }
        val parent = targetView!!.parent
        if (parent == null || parent !is ViewGroup) {
            return
        }
        // The view must leave its old parent first, or addView throws IllegalStateException.
        parent.removeView(targetView)
        val lp = ViewGroup.LayoutParams(-1, -1)
        hParent!!.addView(targetView, lp)

        // 子容器以缩放动画展示
        animateParent(true) {
            // 可在动画完成后执行额外逻辑（目前空）
        }
    }

    /**
     * 将 targetView 还原回 pParent（竖屏）
     */
    fun onP() {
        if (!isReady()) return
        val parent = targetView!!.parent ?: return
        if (parent !is ViewGroup) return

        // 隐藏 hParent（动画），然后恢复
        animateParent(false) {
            // 移动回原 parent
            (parent as ViewGroup).removeView(targetView)
            val lp = ViewGroup.LayoutParams(-1, -1)
            pParent?.addView(targetView, lp)
        }
    }

    /**
     * 对 hParent 进行缩放显示/隐藏动画。
     * @param show true-显示（放大出现），false-隐藏（缩小消失）
     * @param onEnd 动画结束后回调
     */
    fun animateParent(show: Boolean, onEnd: () -> Unit) {
        val target = hParent ?: return

        // setListener replaces the listener from any earlier call, since the animator belongs to
        // the same view.
        val animator = target.animate()
            .setDuration(200L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!show) {
                        target.visibility = View.GONE
                    }
                    // 回调
                    onEnd()
                }
            })

        if (show) {
            // 显示：先把可见性设为 VISIBLE，初始 scale 为 0，然后放到 1（从中心向两端展开）
            target.visibility = View.VISIBLE
            // Scaling from 0 to 1 grows around the view's centre pivot.
            target.scaleX = 0f
            target.scaleY = 0f
            animator.scaleX(1f).scaleY(1f)
        } else {
            // 隐藏：缩放到 0（收缩）
            // 保持 visibility 为 VISIBLE 直到动画结束后再设为 GONE
            animator.scaleX(0f).scaleY(0f)
        }
    }

    fun onDestroy() {
        // Cancels a running scale animation; hParent stays attached to the decor view.
        hParent?.animate()?.cancel()
    }
}
