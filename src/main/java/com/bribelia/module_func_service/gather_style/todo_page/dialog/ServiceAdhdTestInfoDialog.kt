/*
 * A centered dialog collects a nickname, a birthday and a sex, then returns them to the fragment
 * manager it was shown on, as a fragment result under REQUEST_KEY, together with the position
 * passed to show(). initViewBinding routes each click to a private companion helper that receives
 * the binding or the dialog as a parameter. The birthday comes from a SelectDateDialog shown on
 * this dialog's child fragment manager. registerObserver listens there for "select_birthday" and
 * writes the returned text into tvBirthday, which confirm later reads and checks.
 */
package com.bribelia.module_func_service.gather_style.todo_page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.base.BaseDialogFragment
import com.bribelia.module_base.ktextention.showAllowingStateLoss
import com.bribelia.module_func_service.databinding.ServiceDialogAdhdTestBinding
import com.bribelia.module_widget_picker.dialog.SelectDateDialog
import com.hjq.toast.Toaster

/**
 * 多动症筛查采集信息弹窗
 */
class ServiceAdhdTestInfoDialog : BaseDialogFragment<ServiceDialogAdhdTestBinding>() {

    companion object {

        const val PARAM_POSITION = "ServiceAdhdTestInfoDialog_param_position"

        /**
         * The position is kept in the arguments bundle, so it survives recreation and confirm can
         * send it back unchanged in the result.
         */
        fun show(fm: FragmentManager, position: Int) {
            ServiceAdhdTestInfoDialog().apply {
                arguments = bundleOf(PARAM_POSITION to position)
            }.showAllowingStateLoss(fm, "ServiceAdhdTestInfoDialog")
        }

        /**
         * The two sex buttons are kept exclusive by hand: each handler checks its own button and
         * clears the other, so after any click exactly one is checked.
         */
        private fun selectMan(dataBinding: ServiceDialogAdhdTestBinding, view: View) {
            dataBinding.rbSexMan.isChecked = true
            dataBinding.rbSexWoman.isChecked = false
        }

        private fun selectWoman(dataBinding: ServiceDialogAdhdTestBinding, view: View) {
            dataBinding.rbSexWoman.isChecked = true
            dataBinding.rbSexMan.isChecked = false
        }

        /**
         * The picker goes on childFragmentManager because registerObserver listens on that
         * manager; showing it elsewhere would keep its result from reaching applyBirthdayResult.
         */
        private fun showBirthdayPicker(fragment: ServiceAdhdTestInfoDialog, view: View) {
            SelectDateDialog.showDialog(fragment.childFragmentManager)
        }

        private fun cancel(fragment: ServiceAdhdTestInfoDialog, view: View) {
            fragment.dismissAllowingStateLoss()
        }

        private fun confirm(
            dataBinding: ServiceDialogAdhdTestBinding,
            fragment: ServiceAdhdTestInfoDialog,
            view: View
        ) {
            // A nickname that is only spaces trims to empty and is rejected; for example, "  Tom "
            // is sent as "Tom".
            val nickName = dataBinding.edtNickName.text.toString().trim()
            if (nickName.isBlank()) {
                Toaster.show("昵称不能为空")
                // On a failed check the dialog stays open and no result is sent.
                return
            }
            val birthday = dataBinding.tvBirthday.text.toString()
            if (birthday.isBlank()) {
                Toaster.show("请选择日期")
                return
            }
            // Sex is encoded as 1 when the man button is checked and 2 otherwise.
            val sex = if (dataBinding.rbSexMan.isChecked) 1 else 2
            // -1 appears only when the arguments are null; show() always sets the arguments, and
            // getInt gives 0 if the key is absent.
            val position = fragment.arguments?.getInt(PARAM_POSITION) ?: -1
            // The result goes to parentFragmentManager, the manager passed to show(), so the
            // caller must register its listener for REQUEST_KEY there.
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY, bundleOf(
                    REQUEST_RESULT_NICK to nickName,
                    REQUEST_RESULT_DATE to birthday,
                    REQUEST_RESULT_SEX to sex,
                    REQUEST_RESULT_POSITION to position
                )
            )
            fragment.dismissAllowingStateLoss()
        }

        private fun applyBirthdayResult(
            fragment: ServiceAdhdTestInfoDialog,
            requestKey: String,
            result: Bundle
        ) {
            // A missing key gives null, which leaves tvBirthday empty, and confirm then rejects
            // the blank date.
            val birthday = result.getString("BIRTHDAY_RESULT")
            fragment.viewBinding.tvBirthday.text = birthday
        }

        /**
         * Listeners read the result bundle with these keys, so their values must match on both
         * sides.
         */
        const val REQUEST_KEY = "ServiceAdhdTestInfoDialog_key"

        const val REQUEST_RESULT_NICK = "ServiceAdhdTestInfoDialog_result_nick"
        const val REQUEST_RESULT_DATE = "ServiceAdhdTestInfoDialog_result_date"
        const val REQUEST_RESULT_SEX = "ServiceAdhdTestInfoDialog_result_sex"
        const val REQUEST_RESULT_POSITION = "ServiceAdhdTestInfoDialog_result_position"

    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ServiceDialogAdhdTestBinding {
        return ServiceDialogAdhdTestBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun baseConfig() {
        // The window attributes are read, changed and written back: full width, content height,
        // centered. If the dialog or window is null, nothing changes.
        val params = dialog?.window?.attributes
        params?.run {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = params
    }

    override fun initViewBinding() {
        viewBinding.run {
            rbSexMan.isChecked = true
            rbSexMan.setDebouncedClickListener(onClick = { selectMan(this, it) })
            rbSexWoman.setDebouncedClickListener(onClick = { selectWoman(this, it) })
            tvBirthday.setDebouncedClickListener(onClick = { showBirthdayPicker(this@ServiceAdhdTestInfoDialog, it) })
            btnCancel.setDebouncedClickListener(onClick = { cancel(this@ServiceAdhdTestInfoDialog, it) })
            btnConfirm.setDebouncedClickListener(onClick = { confirm(this, this@ServiceAdhdTestInfoDialog, it) })
        }
    }

    override fun registerObserver() {
        // The listener is tied to this dialog's lifecycle, so it is removed when the dialog is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "select_birthday",
            this
        ) { requestKey, result -> applyBirthdayResult(this, requestKey, result) }
    }

    override fun businessAction() {

    }

}
