/*
 * A bottom-anchored delete confirmation built as a dialog fragment. showDialog stores an id in the
 * arguments and shows the fragment, tagged with its class name. Tapping delete posts a fragment
 * result under REQUEST_KEY to the parent fragment manager, carrying option 1 and the same id, and
 * then dismisses. Cancel dismisses without posting anything, so a listener hears from this dialog
 * only when the user confirms. baseConfig makes the window full width at the bottom, gives it a
 * bottom-to-top animation and hides the navigation bar.
 */
package com.bribelia.module_business_base.dialog

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bribelia.module_base.R
import com.bribelia.module_base.base.BaseDialogFragment
import com.bribelia.module_base.ktextention.showAllowingStateLoss
import com.bribelia.module_business_base.databinding.BbcBottomDeleteDialogBinding

class BottomDeleteDialog: BaseDialogFragment<BbcBottomDeleteDialogBinding>() {

    companion object{
        const val REQUEST_KEY = "BottomDeleteDialog_key"
        const val RESULT_OPTION = "BottomDeleteDialog_result_options"
        const val RESULT_PARAMS_ID = "BottomDeleteDialog_result_params_id"
        fun showDialog(fm: FragmentManager, paramsId: String){
            BottomDeleteDialog().apply {
                arguments = bundleOf(
                    RESULT_PARAMS_ID to paramsId
                )
            }.showAllowingStateLoss(fm, BottomDeleteDialog::class.java.name)
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): BbcBottomDeleteDialogBinding {
        return BbcBottomDeleteDialogBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * No observers to register: the dialog reports only through its fragment result.
     */
    override fun registerObserver() {

    }

    override fun baseConfig() {
        dialog?.window?.let {
            // Removing the decor view's padding lets the content reach both side edges at full
            // width.
            it.decorView.setPadding(0, 0, 0, 0)
            val wlp = it.attributes
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.BOTTOM
            it.attributes.windowAnimations = R.style.DialogBottomToTopAnim
            // Writing the attributes back applies the width, height and gravity set above to the
            // window.
            it.attributes = wlp
            hideSystemBars(it)
        }
    }

    override fun initViewBinding() {

        viewBinding.tvDelete.setOnClickListener {
            submitDeleteResult()
        }

        viewBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    /**
     * There is no business action beyond the two button handlers.
     */
    override fun businessAction() {

    }

    private fun submitDeleteResult() {
        // This echoes back the id given to showDialog, so the receiver knows which item to delete.
        // It is null if the arguments lack that key.
        val paramsId = arguments?.getString(RESULT_PARAMS_ID)
        // The parent manager is the one the dialog was shown with, so a listener registered there
        // for REQUEST_KEY gets a bundle such as option 1 with id "42".
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_OPTION to 1,
                RESULT_PARAMS_ID to paramsId
            )
        )
        dismissAllowingStateLoss()
    }

    private fun hideSystemBars(window: Window) {
        // API 30 and above use the insets controller; older versions fall back to the system UI
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30+：使用新 API
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            // A swipe reveals the navigation bar only briefly before it hides again, which the
            // older branch approximates with the sticky immersive flag.
            window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // API 29-：使用旧 API
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }
    }
}
