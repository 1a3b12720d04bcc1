/*
 * Shows a bottom-anchored dialog that loads contact tags for an order into a two-column grid, lets
 * the user tick tags and type an optional reason, then submits a contact request. Callers open it
 * through showDialog, which stores the order id and post path in the arguments; lazy properties
 * read them back later. The view model owns the list shown by the adapter and drives the screen
 * through three LiveData streams: which rows to redraw, whether the reason input is shown, and the
 * submit outcome. A successful submit routes to the assistant page, and every outcome closes the
 * dialog.
 */
package com.bribelia.module_func_service.match_tutor.dialog

import android.content.DialogInterface
import android.os.Build
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.internal.TextWatcherAdapter
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.R
import com.bribelia.module_base.base.BaseDialogFragment
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.ktextention.showAllowingStateLoss
import com.bribelia.module_base.util.hideKeyBoard
import com.bribelia.module_base.util.showKeyBoard
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_business_base.widget.GkTextWatcher
import com.bribelia.module_func_service.databinding.ServiceDialogMatchTutorContactBinding
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagContactConsultantViewBinder
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo
import com.bribelia.module_func_service.match_tutor.mvvm.vm.ServiceMatchTutorContactViewModel
import com.therouter.TheRouter

class MatchTutorContactDialog : BaseDialogFragment<ServiceDialogMatchTutorContactBinding>() {
    companion object {
        const val EXTRA_PARAM_ORDER_ID = "MatchTutorContactDialog_extra_param_order_id"
        const val EXTRA_PARAM_POST_PATH = "MatchTutorContactDialog_extra_param_post_path"

        /**
         * Builds a fresh instance per call and tags the transaction with the class name.
         */
        fun showDialog(fm: FragmentManager, orderId: String?, postPath: String) {
            MatchTutorContactDialog().run {
                arguments = bundleOf(
                    EXTRA_PARAM_ORDER_ID to orderId,
                    EXTRA_PARAM_POST_PATH to postPath
                )
                showAllowingStateLoss(fm, MatchTutorContactDialog::class.java.name)
            }
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(ServiceMatchTutorContactViewModel::class.java)
    }

    /**
     * Falls back to an empty string when arguments are absent or the stored id is null, as when
     * showDialog receives a null orderId.
     */
    private val orderId: String by lazy {
        arguments?.getString(EXTRA_PARAM_ORDER_ID) ?: ""
    }

    private val postPath: String by lazy {
        arguments?.getString(EXTRA_PARAM_POST_PATH) ?: ""
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): ServiceDialogMatchTutorContactBinding {
        return ServiceDialogMatchTutorContactBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    /**
     * Hides only the navigation bar. On API 30 and above a swipe reveals it briefly; older
     * versions use the sticky immersive flags for the same effect.
     */
    private fun hideSystemBars(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun baseConfig() {
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            // Changes the window's current layout params: full width, content height, pinned to
            // the bottom edge.
            val lp: WindowManager.LayoutParams = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            it.attributes.windowAnimations = R.style.DialogBottomToTopAnim
            // Writing the params back to the window is what applies the new size, gravity and
            // animation.
            it.attributes = lp
            hideSystemBars(it)
        }
    }

    override fun businessAction() {
        // Starts the tag request once for this dialog. If no order id was passed, an empty string
        // is sent.
        viewModel.getTags(orderId);
    }

    override fun initViewBinding() {
        with(viewBinding) {
            // Two columns with 10 dp gaps, matching the span count passed to the decoration.
            rv.layoutManager = GridLayoutManager(requireActivity(), 2)
            rv.addItemDecoration(CommonItemDecoration(2, 10.dpToPx(), 10.dpToPx()))

            val adapter = MultiTypeAdapter()
            // A tap on a tag goes to onTagChanged, which hands the item to the view model.
            adapter.register(
                MatchTypeInfo::class.java,
                ItemMatchTutorTagContactConsultantViewBinder(this@MatchTutorContactDialog::onTagChanged)
            )
            // The grid renders viewModel.contentItems. Its rows are redrawn only when
            // onContentRvRefresh notifies the adapter.
            adapter.items = viewModel.contentItems
            rv.adapter = adapter

            btn.setDebouncedClickListener {
                viewModel.contact(orderId, postPath)
            }

            ivClose.setDebouncedClickListener { dismissAllowingStateLoss() }
            // Uses a 100 limit and updates tvCount as the text changes.
            etInput.addTextChangedListener(GkTextWatcher(etInput, 100, tvCount, true))
            // A second watcher copies each edit into viewModel.otherReason, so the view model
            // always holds the latest text.
            etInput.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    viewModel.otherReason = s.toString()
                }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard before the base dismissal runs, while the input view is still
        // available.
        viewBinding.etInput.hideKeyBoard()
        super.onDismiss(dialog)
    }

    override fun registerObserver() {
        // All three observers use the fragment itself as lifecycle owner.
        viewModel.contentRvRefreshLiveData.observe(
            this,
            ::onContentRvRefresh
        )
        viewModel.showOrHideOtherInputLiveData.observe(
            this,
            this::onShowOrHideOtherInput
        )
        viewModel.submitResultLiveData.observe(
            this,
            ::onSubmitResult
        )
    }

    private fun onSubmitResult(success: Boolean) {
        if (success) {
            // Navigation happens only on success. The dismissal below runs in both cases.
            TheRouter.build("/course/assistant_page").navigation()
        }
        dismissAllowingStateLoss()
    }

    private fun onTagChanged(item: MatchTypeInfo) {
        viewModel.onChangeItem(item)
    }

    // -1 refreshes the whole list, -2 skips the refresh, anything else refreshes that position
    private fun onContentRvRefresh(position: Int?) {
        val adapter = viewBinding.rv.adapter
        // A null position fails both checks and reaches the non-null assertion, which throws.
        // Emitters therefore always send a number, for example 3 to redraw only the fourth row.
        if (position == -1) {
            adapter?.notifyDataSetChanged()
        } else if (position != -2) {
            adapter?.notifyItemChanged(position!!)
        }
    }

    private fun onShowOrHideOtherInput(show: Boolean) {
        // Shows or hides the whole input group together with the keyboard, so the keyboard never
        // stays up over a hidden field.
        viewBinding.serviceGroupContactDialogInput.isVisible = show
        if (show) {
            viewBinding.etInput.showKeyBoard()
        } else {
            viewBinding.etInput.hideKeyBoard()
        }
    }
}
