/*
 * A full-screen confirmation dialog that shows an agreement notice with tappable links to web
 * pages, and tells its parent fragment manager when the user agrees. show() packs a boolean
 * argument into the fragment. businessAction() reads that argument to choose which links the
 * notice shows. initViewBinding() makes those links respond to taps and wires the two buttons.
 * Confirm posts an OK result under REQUEST_KEY and closes the dialog, while cancel closes it
 * without posting anything.
 */
package com.bribelia.module_func_payment.order.dialog

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.base.BaseDialogFragment
import com.bribelia.module_base.ktextention.showDialog
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_payment.databinding.PayOrderProtocolDialogBinding

class OrderProtocolDialog : BaseDialogFragment<PayOrderProtocolDialogBinding>() {

    companion object {
        /**
         * Argument key. If it is absent, or the arguments bundle is null, businessAction() treats
         * it as false.
         */
        const val PARAM_HAS_CHECK = "OrderProtocolDialog_param_has_check"

        /**
         * Listeners register under this key. The result bundle maps RESULT_ACTION to
         * RESULT_ACTION_OK, and only confirm sends it, so a listener that gets no result should
         * treat the dialog as cancelled.
         */
        const val REQUEST_KEY = "OrderProtocolDialog_key"
        const val RESULT_ACTION = "OrderProtocolDialog_result_action"
        const val RESULT_ACTION_OK = "OrderProtocolDialog_result_action_ok"

        /**
         * The dialog is built fresh on each call, so the only state it carries is hasCheck in its
         * arguments.
         */
        fun show(fm: FragmentManager, hasCheck: Boolean) {
            OrderProtocolDialog().apply {
                arguments = bundleOf(PARAM_HAS_CHECK to hasCheck)
            }.showDialog(fm)
        }
    }


    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean
    ): PayOrderProtocolDialogBinding {
        return PayOrderProtocolDialogBinding.inflate(layoutInflater, group, attachToRoot)
    }

    private fun openCheckBook(view: View) {
        // Opens the web page at the given path with the given page title. The other two link
        // handlers work the same way with their own paths and titles.
        WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_CHECK_BOOK, "肠道菌群检测知情同意书")
    }

    private fun openSecondCheckBook(view: View) {
        WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_CHECK_BOOK_2, "健康承诺书")
    }

    private fun openDepartmentAgreement(view: View) {
        WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_DEPARTMENT_AGREEMENT, "服务协议")
    }


    override fun baseConfig() {
        dialog?.window?.apply {
            // Clearing the decor padding lets the MATCH_PARENT window fill the screen to its
            // edges.
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
    }

    override fun businessAction() {
        // getBoolean already defaults to false, and the `== true` check also covers a null
        // arguments bundle.
        val hasCheck = arguments?.getBoolean(PARAM_HAS_CHECK) == true
        // When hasCheck is true, the notice has four segments with two green links. When it is
        // false, it has three segments with one link. Each segment uses size 15, with grey plain
        // text and green link text.
        val richText: SpannableStringBuilder = if (hasCheck) {
            SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(
                        15,
                        textContent = "请仔细阅读",
                        textColor = "#666666",
                    ), RichText(
                        15,
                        textContent = "《肠道菌群检测知情同意书》",
                        textColor = "#00C2A1",
                        clickAction = { openCheckBook(it) },
                    ), RichText(
                        15,
                        textContent = "《健康承诺书》",
                        textColor = "#00C2A1",
                        clickAction = {  openSecondCheckBook(it) },
                    ),
                    RichText(
                        15,
                        textContent = "点击\"同意\"开始接受服务",
                        textColor = "#666666",
                    )
                )
            )
        } else {
            SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(
                        15,
                        textContent = "请仔细阅读",
                        textColor = "#666666",
                    ),
                    RichText(
                        15,
                        textContent = "《服务协议》",
                        textColor = "#00C2A1",
                        clickAction = { openDepartmentAgreement(it) },
                    ),
                    RichText(
                        15,
                        textContent = "点击\"同意\"开始接受服务",
                        textColor = "#666666",
                    )
                )
            )
        }
        viewBinding.tvContent.text = richText

    }

    override fun initViewBinding() {
        viewBinding.apply {
            // Without LinkMovementMethod, the clickable spans built in businessAction() would draw
            // but ignore taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()

            btnConfirm.setDebouncedClickListener {
                // The result is posted before dismissing, so listeners receive it even though the
                // dialog closes right after.
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_ACTION to RESULT_ACTION_OK)
                )
                // The AllowingStateLoss variant does not throw if the click arrives after the host
                // has saved its state.
                dismissAllowingStateLoss()
            }

            btnCancel.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun registerObserver() {
    }

}
