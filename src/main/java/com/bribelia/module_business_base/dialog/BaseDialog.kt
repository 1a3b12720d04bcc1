/*
 * A Dialog subclass that, every time it starts, stretches its window to full width with content
 * height, clears the window background, places it by the given gravity and hides the navigation
 * bar. The theme defaults to a full-screen style and the gravity to centre. A visibility listener
 * puts the bar back into hidden immersive mode whenever the system shows it.
 */
package com.bribelia.module_business_base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bribelia.module_business_base.R

open class BaseDialog(
    context: Context,
    themeResId: Int = R.style.bbc_dialog_full_screen,
    val gravity: Int = Gravity.CENTER
) : Dialog(context, themeResId) {

    /**
     * Hides the navigation bar now; after any system UI visibility change, such as a swipe
     * revealing the bar, the listener sets sticky immersive flags so the bar hides again.
     */
    protected fun setImmersiveMode() {
        window?.let { win ->
            win.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

            win.decorView.setOnSystemUiVisibilityChangeListener {
                window!!.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
            }
        }
    }

    private fun applyWindowLayout() {
        window?.let { win ->
            win.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // Zeroing the x and y offsets places the window exactly where the gravity puts it.
            val layoutParams = win.attributes.apply {
                x = 0
                y = 0
            }
            win.attributes = layoutParams

            // A transparent window background means only the content view's own drawing is
            // visible.
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            win.setGravity(gravity)
            setImmersiveMode()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The layout is applied here rather than in onCreate, so it is set again every time the dialog
     * starts.
     */
    override fun onStart() {
        super.onStart()
        applyWindowLayout()
    }
}
