/*
 * Renders tutor roles as cards in a RecyclerView, each showing avatar, name and department, intro,
 * remaining service, an order button and an optional task link. The adapter owns its list, which
 * bindRoleList replaces or extends, and each bind hands one role to the holder to fill every view
 * and set the click listeners. Avatar and order clicks write a payment-origin record to AppStorage
 * before routing to the counselor subscribe page, so that write comes first. The task link opens a
 * web page for the current account.
 */
package com.bribelia.module_func_service.gather_style.tutor_page.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.counselor.activity.subscribe.entity.SubscribeSource
import com.bribelia.module_func_service.databinding.ServiceItemTutorCardBinding
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo.Role
import com.bribelia.module_func_service.router.ServiceRouterHelper

class TutorRoleCardAdapter : RecyclerView.Adapter<TutorRoleCardAdapter.TutorRoleCardViewHolder>() {
    inner class TutorRoleCardViewHolder(viewBinding: ServiceItemTutorCardBinding) : BaseViewHolder<DoctorAndTutorInfo.Role>(viewBinding) {
        val binding = viewBinding
        override fun bindHolderData(data: DoctorAndTutorInfo.Role) {
            bindAvatar(data)
            bindNameAndDepartment(data)
            bindIntro(data)
            bindDoctorCount(data)
            bindOrderButton(data)
            bindTask(data)
        }

        private fun onAvatarClick(role: Role, view: View) {
            // Only isPause == 1 blocks avatar taps here, while bindOrderButton treats any non-zero
            // isPause as paused.
            if (role.isPause == 1) {
                return
            }
            // Set before routing so the origin is already stored when the subscribe page opens.
            AppStorage.payLastFrom = PayLastFrom("user_servertab_zx_01", "服务咨询tab")
            // A null departmentId becomes "0". This path passes no source, unlike the order path.
            ServiceRouterHelper.routeCounselorSubscribePage(
                tutorId = role.workerId.toString(),
                userCounselorId = "0",
                productId = role.departmentId?.toString() ?: "0",
                source = null,
                onlineState = 0,
            )
        }

        private fun onOrderClick(role: Role, view: View) {
            // Depends on the enabled state set in bindOrderButton, so a paused role's button
            // routes nowhere.
            if (view.isEnabled) {
                AppStorage.payLastFrom = PayLastFrom("user_servertab_zx_01", "服务咨询tab")
                ServiceRouterHelper.routeCounselorSubscribePage(
                    tutorId = role.workerId.toString(),
                    userCounselorId = "0",
                    productId = role.departmentId?.toString() ?: "0",
                    source = SubscribeSource.FROM_SERVICE_TUTOR_CARD_ADAPTER,
                    // merchant roles use a separate order entry
                    onlineState = if (role.isMerchant == 1) -100 else 0,
                )
            }
        }

        private fun onTaskClick(view: View) {
            // Uses the logged-in account's userId. With no account, the safe call gives null and
            // toString turns it into the text "null".
            WebRouterHelper.openWebPage(
                url = H5PagePath.gameXinYaIndex(AccountApiRouter.account?.userId.toString(), ""),
                "",
                false,
                share = false,
            )
        }

        fun bindAvatar(role: Role) {
            binding.serviceSivAvatar.apply {
                // Rounds the corners with radius 8 before the image loads into the view.
                ShapeImageViewHelper.buildCornerMode(this, 8f)
                loadImageWithDefaults(role.avatar)
                setOnClickListener { onAvatarClick(role, it) }
            }
        }

        fun bindDoctorCount(role: Role) {
            // When showConsultTime is "0", the text shows surplusServiceDays with the unit 天. Any
            // other value, null included, shows totalNum minus surplusNum as a float with
            // role.unit, or 次 if unit is null. Nulls count as 0. For example, totalNum 10 and
            // surplusNum 3 give "7.0".
            binding.serviceTvDoctorCount.setText(
                SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(13, textContent = if (role.showConsultTime == "0") "剩余服务天数: " else "剩余时长: ", textColor = "#666666", fontStyleBold = false),
                        RichText(13, textContent = if (role.showConsultTime == "0") "${role.surplusServiceDays ?: 0}" else "${(role.totalNum?.toFloat() ?: 0f) - (role.surplusNum?.toFloat() ?: 0f)}", textColor = "#333333", fontStyleBold = true),
                        RichText(13, textContent = if (role.showConsultTime == "0") "天" else role.unit ?: "次", textColor = "#666666", fontStyleBold = false),
                    )
                )
            )
            // The pause notice is visible only when isPause is exactly 1.
            binding.serviceTvDoctorPause.apply {
                setVisibility(role.isPause == 1)
                setText("服务暂停中，请联系学习教练")
            }
        }

        fun bindOrderButton(role: Role) {
            binding.serviceTvOrder.apply {
                // Any non-zero isPause disables ordering, so values other than 0 and 1 also block
                // it.
                val serverPause = role.isPause != 0
                isEnabled = !serverPause
                setOnClickListener { onOrderClick(role, it) }
            }
        }

        fun bindIntro(role: Role) {
            binding.serviceTvDoctorIntro.apply {
                text = role.intro
            }
        }

        fun bindNameAndDepartment(role: Role) {
            binding.serviceTvRichMain.apply {
                this.text = SpannableBuilderUtil.handleRichText(listOf(RichText(14, textContent = role.workerName.toString(), textColor = "#000000", fontStyleBold = true)))
            }
            binding.serviceTvRichSubTitle.apply {
                this.text = SpannableBuilderUtil.handleRichText(listOf(RichText(10, textContent = role.departmentName.toString(), textColor = "#666666", fontStyleBold = false)))
            }
        }

        fun bindTask(role: Role) {
            binding.serviceTvTask.apply {
                // Shown only for young roles whose isPause is 0. The listener is attached either
                // way.
                setVisibility(role.isYoung && role.isPause == 0)
                setOnClickListener { onTaskClick(it) }
            }
        }
    }

    /**
     * Owned by the adapter and changed only through bindRoleList.
     */
    private val roles: MutableList<DoctorAndTutorInfo.Role> by lazy { ArrayList() }
    

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TutorRoleCardViewHolder {
        return TutorRoleCardViewHolder(
            ServiceItemTutorCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TutorRoleCardViewHolder, position: Int) {
        // Holders are reused, so each bind resets every view and rebinds every listener for the
        // new position.
        holder.bindHolderData(roles[position])
    }

    override fun getItemCount(): Int {
        return roles.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindRoleList(list: List<DoctorAndTutorInfo.Role>?, append: Boolean? = false) {
        if (append == true) {
            list?.let {
                this.roles.addAll(it)
            }
        } else {
            roles.clear()
            list?.let {
                this.roles.addAll(it)
            }
        }
        // Redraws the whole list rather than just the changed range, which is why the lint warning
        // is suppressed.
        notifyDataSetChanged()
    }
}
