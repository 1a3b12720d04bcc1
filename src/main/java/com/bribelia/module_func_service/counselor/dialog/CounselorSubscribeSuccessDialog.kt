/*
 * Shows a centered, full-width confirmation dialog that lists a method, a time and an optional
 * address, passed in as a Parcelable Content under the "content" argument key. The companion show
 * puts that Content into the arguments and shows the dialog, allowing state loss. initViewBinding
 * reads it back and fills the views. The confirm button posts two EventBus events, dismisses the
 * dialog and finishes the hosting activity.
 */
package com.bribelia.module_func_service.counselor.dialog

import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.base.BaseDialogFragment
import com.bribelia.module_base.ktextention.showAllowingStateLoss
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.RefreshServiceRecordEvent
import com.bribelia.module_func_service.databinding.ServiceDialogSubscribeSuccessBinding
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus

class CounselorSubscribeSuccessDialog :
    BaseDialogFragment<ServiceDialogSubscribeSuccessBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ) = ServiceDialogSubscribeSuccessBinding.inflate(layoutInflater, parent, attachToParent)

    override fun baseConfig() {
        dialog?.window?.attributes?.run {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Changing the attributes object alone does not update the window, so assigning it back
        // pushes the new gravity and size to the window.
        dialog?.window?.attributes = dialog?.window?.attributes
    }

    override fun businessAction() = Unit

    override fun initViewBinding() {
        viewBinding.apply {
            val content = arguments?.getParcelable<Content>("content")
            // Without content, the views keep their layout defaults and the button gets no click
            // listener, because the listener is set after this return.
            content ?: return
            tvMethod.text = content.method
            tvTime.text = content.time
            // The tip label and the address line are shown or hidden together, and only when
            // address is non-null and non-empty; an address of "" hides both.
            tvAddressTip.isVisible = content.address.isNullOrEmpty().not()
            tvAddress.isVisible = content.address.isNullOrEmpty().not()
            tvAddress.text = content.address
            tvOneBtn.setDebouncedClickListener { onConfirmClick(it) }
        }
    }

    override fun registerObserver() = Unit

    private fun onConfirmClick(view: View) {
        // Subscribers get a tab-select event and a record-refresh event before the dialog closes
        // and the host activity finishes, so the user leaves the screen that opened the dialog.
        EventBus.getDefault().post(AppTabSelectEvent(1, 1))
        EventBus.getDefault().post(RefreshServiceRecordEvent())
        dismissAllowingStateLoss()
        requireActivity().finish()
    }

    @Keep
    @Parcelize
    data class Content(
        val method: String,
        val time: String,
        val address: String?
    ) : Parcelable

    companion object {

        fun show(
            fm: FragmentManager,
            content: Content
        ) {
            val dialog = CounselorSubscribeSuccessDialog()
            val argument = bundleOf(
                "content" to content
            )
            dialog.arguments = argument
            dialog.showAllowingStateLoss(fm, "CounselorSubscribeSuccessDialog")
        }

    }

}
