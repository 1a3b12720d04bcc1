/*
 * Shows a full-width dialog anchored to the bottom of the screen, which renders a list of goods
 * items through DoctorOrderEquityContent inside AppTheme. The companion show function is the entry
 * point: it stores the list, the header flag, the subtitle and both callbacks in plain fields,
 * then shows the fragment under TAG. Compose reads those fields when the view is built. Closing
 * reports through onDismiss and picking reports the chosen item; both then dismiss with state loss
 * allowed. onStart places the window at the bottom and hides the navigation bar each time the
 * dialog starts.
 */
package com.bribelia.module_func_service.doctor.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.R
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo

class DoctorOrderEquityDialog : DialogFragment() {

    private var equityData: List<DoctorOrderCheckInfo.GoodsItem> = emptyList()
    private var showHeader: Boolean? = true
    private var subtitle: String? = null
    private var onDismiss: (() -> Unit)? = null
    /**
     * Receives the picked inner item together with its parent goods entry, just before the dialog
     * closes.
     */
    private var onItemSelected: ((DoctorOrderCheckInfo.GoodsItem.Item, DoctorOrderCheckInfo.GoodsItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.bbc_dialog_full_screen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle, not to the view
            // being detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ThemedContent()
            }
        }
    }

    @Composable
    private fun ThemedContent() {
        AppTheme {
            DialogContent()
        }
    }

    @Composable
    private fun DialogContent() {
        val data = equityData
        val header = showHeader
        val sub = subtitle
        // Keyed on the fragment instance, so the lambda is built once per dialog and survives
        // recomposition; it runs onDismiss before closing.
        val dismissDialog = remember(this) {
            {
                onDismiss?.invoke()
                dismissAllowingStateLoss()
            }
        }
        // Picking an item also closes the dialog, but reports only onItemSelected and never calls
        // onDismiss.
        val handleItemClick = remember(this) {
            { item: DoctorOrderCheckInfo.GoodsItem.Item, goods: DoctorOrderCheckInfo.GoodsItem ->
                onItemSelected?.invoke(item, goods)
                dismissAllowingStateLoss()
            }
        }
        DoctorOrderEquityContent(
            data,
            header,
            sub,
            dismissDialog,
            handleItemClick,
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(com.bribelia.module_base.R.style.DialogBottomToTopAnim)
            // Assigning attributes back makes the window apply the new width, height and gravity.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            // Clears the decor view's default padding so the content reaches the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            hideSystemBars(this)
        }
    }

    private fun hideSystemBars(window: Window) {
        // API 30 and above use WindowInsetsController. Older versions use the deprecated
        // systemUiVisibility flags, where immersive sticky lets a swipe bring the bar back
        // briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    companion object {
        const val TAG = "DoctorOrderEquityDialog"

        fun show(
            manager: FragmentManager,
            equityData: List<DoctorOrderCheckInfo.GoodsItem>,
            showHeader: Boolean?,
            subtitle: String?,
            onItemSelected: (DoctorOrderCheckInfo.GoodsItem.Item, DoctorOrderCheckInfo.GoodsItem) -> Unit,
            onDismiss: (() -> Unit)? = null,
        ): DoctorOrderEquityDialog {
            // The fields are set before show is called, so they are in place when onCreateView
            // composes the content.
            return DoctorOrderEquityDialog().apply {
                this.equityData = equityData
                this.showHeader = showHeader
                this.subtitle = subtitle
                this.onItemSelected = onItemSelected
                this.onDismiss = onDismiss
            }.also { dialog ->
                dialog.show(manager, TAG)
            }
        }
    }
}
