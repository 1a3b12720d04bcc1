/*
 * Shows a Compose rating screen inside a dialog fragment that the user cannot cancel. Its inputs
 * arrive only through the companion show call, which assigns the fields. The composable reads
 * applyId and questions from those fields and sends two callbacks back to the fragment. The close
 * path runs onDismiss and then dismisses, while the submit path only forwards the answers. onStart
 * sizes the window, pins it to the bottom and hides the navigation bar.
 */
package com.bribelia.module_func_room.await_page.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.R as BaseR
import com.bribelia.module_business_base.R

/**
 * ORS评分Dialog，从底部弹出，顶部留出80dp
 *
 * 使用方式: OrsRatingDialog.show(fragmentManager, applyId, questions, onSubmit)
 */
class OrsRatingDialog : DialogFragment() {

    companion object {
        const val TAG = "OrsRatingDialog"

        /**
         * The fields are assigned before show commits the transaction, so they are already set
         * when onCreateView builds the content.
         */
        fun show(
            manager: androidx.fragment.app.FragmentManager,
            applyId: String,
            questions: List<OrsQuestion>,
            onSubmit: (List<OrsAnswer>) -> Unit,
            onDismiss: (() -> Unit)? = null
        ): OrsRatingDialog {
            return OrsRatingDialog().apply {
                this.applyId = applyId
                this.questions = questions
                this.onSubmit = onSubmit
                this.onDismiss = onDismiss
                show(manager, TAG)
            }
        }
    }

    /**
     * These values live only in fields, not in fragment arguments, so a recreated instance starts
     * with these empty defaults and closes itself in onCreate.
     */
    private var applyId: String = ""
    private var questions: List<OrsQuestion> = emptyList()
    private var onSubmit: ((List<OrsAnswer>) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    /**
     * On API 30 and later the insets controller hides the navigation bar, which comes back briefly
     * on a swipe; older versions set the sticky immersive flags instead.
     */
    private fun hideSystemBars(window: android.view.Window) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.insetsController?.hide(android.view.WindowInsets.Type.navigationBars())
            window.insetsController?.systemBarsBehavior =
                android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility =
                (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    @Composable
    private fun DialogContent() {
        AppTheme {
            RatingContent()
        }
    }

    @Composable
    private fun RatingContent() {
        OrsRatingContent(
            applyId,
            questions,
            { dismissAfterDismissCallback() },
            { answers -> submitAnswers(answers) }
        )
    }

    /**
     * onDismiss runs while the fragment is still attached; dismissAllowingStateLoss does not throw
     * if the state has already been saved.
     */
    private fun dismissAfterDismissCallback() {
        onDismiss?.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * Submitting does not close the dialog here.
     */
    private fun submitAnswers(answers: List<OrsAnswer>) {
        onSubmit?.invoke(answers)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.bbc_dialog_full_screen)
        // With this off, back presses and taps outside do nothing, so the only way to close is the
        // content's dismiss callback.
        isCancelable = false
        // Recreated by the system without its questions and callbacks: it closes, and the page
        // asks for the questions again and shows a new one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view tree lifecycle rather
            // than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DialogContent() }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(BaseR.style.DialogBottomToTopAnim)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = computeDialogHeight()
            params.gravity = Gravity.BOTTOM
            // Assigning the modified params back to attributes is what makes the window apply the
            // new size and gravity.
            attributes = params
            // Clearing the decor view's default padding lets the content span the full width.
            decorView.setPadding(0, 0, 0, 0)
            hideSystemBars(this)
        }
    }

    /**
     * For example, a 2400px screen at density 3.0 turns 80dp into 240px, giving a height of
     * 2160px; toInt drops any fractional pixels.
     */
    fun computeDialogHeight(): Int {
        val metrics = resources.displayMetrics
        val screenHeight = metrics.heightPixels
        val topPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 80f, metrics
        ).toInt()
        return screenHeight - topPadding
    }
}
