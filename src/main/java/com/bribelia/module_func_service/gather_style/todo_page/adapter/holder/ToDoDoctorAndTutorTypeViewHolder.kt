package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.view.View
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.counselor.activity.subscribe.entity.SubscribeSource
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeDoctorAndTutorBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_service.router.ServiceRouterHelper

/**
 *
 * 类名称：ToDoDoctorAndTutorTypeViewHolder
 */
class ToDoDoctorAndTutorTypeViewHolder(viewBinding: ServiceItemTodoTypeDoctorAndTutorBinding) : BaseViewHolder<ToDoUiBean>(viewBinding) {
    private val binding = viewBinding
    override fun bindHolderData(data: ToDoUiBean) {
        bindAvatar(data)
        bindRichText(data)
        bindRichSub(data)
        bindButtons(data)
        bindBottomLine(data)
    }

    private fun bindBottomLine(bean: ToDoUiBean) {
        // The bottom view is shown only when showTopMargin is true; a null value counts as false.
        binding.serviceViewHolderBottom.setVisibility(bean.showTopMargin ?: false)
    }

    private fun bindAvatar(bean: ToDoUiBean) {
        // The 8f corner mode is applied on every bind, before the image load starts.
        ShapeImageViewHelper.buildCornerMode(binding.serviceSivAvatar, 8f)
        binding.serviceSivAvatar.loadImageWithDefaults(bean.groupDoctorAndTutorBean?.avatar)
    }

    private fun bindRichText(bean: ToDoUiBean) {
        binding.serviceTvRichMain.text = bean.groupDoctorAndTutorBean?.richName
        binding.serviceTvRichSubTitle.text = bean.groupDoctorAndTutorBean?.richSubName
    }

    private fun bindRichSub(bean: ToDoUiBean) {
        binding.serviceTvRichSub.text = bean.groupDoctorAndTutorBean?.richSubDesc
        // Only isPause == 1 shows the notice; 0, any other value or a null bean hides it.
        binding.serviceTvPause.setVisibility(bean.groupDoctorAndTutorBean?.isPause == 1) // 服务暂停
        // The text is set whatever the visibility, so the view always holds the same notice.
        binding.serviceTvPause.text = "服务暂停中，请联系学习教练"
    }

    private fun bindButtons(bean: ToDoUiBean) {
        // 类型 1、未暂停且为青少年时隐藏右侧按钮，改为显示按钮容器
        binding.serviceTvRightButton.visibility = if (bean.groupDoctorAndTutorBean?.type == 1 && bean.groupDoctorAndTutorBean?.isPause == 0 && bean.groupDoctorAndTutorBean?.isYoung == true) View.GONE else View.VISIBLE
        binding.serviceTvRightBtnContainer.visibility = if (bean.groupDoctorAndTutorBean?.type == 1 && bean.groupDoctorAndTutorBean?.isPause == 0 && bean.groupDoctorAndTutorBean?.isYoung == true) View.VISIBLE else View.GONE
        // 做任务
        binding.serviceTvRightTaskButton.setOnClickListener { openGameXinYaPage(it) }
        // 申请学习教练
        binding.serviceTvRightTaskApplyButton.setEnabled(bean.groupDoctorAndTutorBean?.isPause == 0)
        // The apply button and the right button both show rightButton, and both are enabled only
        // when isPause is 0.
        binding.serviceTvRightTaskApplyButton.text = bean.groupDoctorAndTutorBean?.rightButton
        // Each bind replaces the listener, so a tap always uses the bean from the latest bind.
        binding.serviceTvRightTaskApplyButton.setOnClickListener { onApplyClick(bean, it) }
        // 右侧按钮
        binding.serviceTvRightButton.setEnabled(bean.groupDoctorAndTutorBean?.isPause == 0)
        binding.serviceTvRightButton.text = bean.groupDoctorAndTutorBean?.rightButton
        binding.serviceTvRightButton.setOnClickListener { onRightButtonClick(bean, it) }
    }

    companion object {
        private fun openGameXinYaPage(view: View) {
            // Opens the game web page for the current account's userId, with an empty second
            // argument, an empty title and the title bar shown.
            WebRouterHelper.openWebPage(H5PagePath.gameXinYaIndex(AccountApiRouter.account?.userId.toString(), ""), "", showTitleBar = true)
        }

        private fun onApplyClick(bean: ToDoUiBean, view: View) {
            // The apply path always passes onlineState 0. departmentId goes in twice: once as a
            // string and once as the raw value.
            ServiceRouterHelper.routeCounselorSubscribePage(bean.groupDoctorAndTutorBean?.workId.toString(), bean.groupDoctorAndTutorBean?.departmentId.toString(), bean.groupDoctorAndTutorBean?.departmentId, SubscribeSource.FROM_SERVICE_LIST, onlineState = 0)
        }

        private fun onRightButtonClick(bean: ToDoUiBean, view: View) {
            // 类型为 2 时走单独的入口
            if (bean.groupDoctorAndTutorBean?.type == 2) {
                // The doctor home page needs only workId, and the return skips the subscribe route
                // below.
                ServiceRouterHelper.routeDoctorHomeNewPage(bean.groupDoctorAndTutorBean?.workId)
                return
            }
            // Every type other than 2 lands here. onlineState is -100 only when isMerchant is
            // true; false or null gives 0.
            ServiceRouterHelper.routeCounselorSubscribePage(bean.groupDoctorAndTutorBean?.workId.toString(), bean.groupDoctorAndTutorBean?.departmentId.toString(), bean.groupDoctorAndTutorBean?.departmentId, SubscribeSource.FROM_SERVICE_LIST, onlineState = if (bean.groupDoctorAndTutorBean?.isMerchant == true) -100 else 0)
        }
    }
}
