/*
 * Shrinks an activity's content view to the part of the window the soft keyboard leaves visible,
 * and restores full height when the keyboard hides. The constructor takes the first child of
 * android.R.id.content and registers a global layout listener on it. Each layout pass then calls
 * resizeContent, which compares the visible window frame with the root view height. Instances are
 * created only through assistActivity.
 */
package eltetec.user.android.com.web.helper

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred

// 加入监听了，都会有高度差，这时候规定，高度差大于全屏高度的1/4时，则说明软键盘弹出，这时让webview的高度减去软键盘的高度，这个高度就是软键盘高度
@StabilityInferred(parameters = 0)
class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val contentView: View
    private val contentLayoutParams: FrameLayout.LayoutParams // LayoutParams与FrameLayout相关

    private var lastVisibleHeight = 0

    fun resizeContent() {
        val visibleHeight = getVisibleHeight()

        if (visibleHeight != lastVisibleHeight) {
            val usableHeightSansKeyboard = contentView.rootView.height

            val heightDifference = usableHeightSansKeyboard - visibleHeight
            // For example, a root height of 2000 and a visible height of 1200 give a difference of
            // 800. That is above 2000/4 = 500, so the content is set to 1200. A visible height of
            // 1900 gives a difference of only 100, so the content goes back to 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // Keyboard probably just became visible
                contentLayoutParams.height = usableHeightSansKeyboard - heightDifference
            } else {
                // Keyboard probably just became hidden
                contentLayoutParams.height = usableHeightSansKeyboard
            }
            contentView.requestLayout()
            // Remembering the handled height means the layout pass caused by requestLayout sees no
            // change and does not resize again.
            lastVisibleHeight = visibleHeight
        }
    }

    private fun getVisibleHeight(): Int {
        val currentVisibleRect = Rect()
        contentView.getWindowVisibleDisplayFrame(currentVisibleRect)
        return currentVisibleRect.height()
    }

    init {
        val contentParent = activity.findViewById<View>(android.R.id.content) as FrameLayout
        contentView = contentParent.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener { resizeContent() }
        contentLayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    companion object {

        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
