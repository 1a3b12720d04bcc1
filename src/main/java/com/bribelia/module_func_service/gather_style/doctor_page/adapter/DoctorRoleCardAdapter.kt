/*
 * Shows a list of doctor role cards. The adapter reads from the roles list, and bindRoleList
 * either replaces or extends that list and then redraws every row. Each view holder fills one card
 * from one Role by running six bind steps: avatar, name and level title, intro, count, order
 * button and free label. Both the avatar and the order button open the
 * "/service/doctor_home_new_page" route, passing the role's workerId as the doctorId argument.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_service.databinding.ServiceItemDoctorCardBinding
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo
import com.therouter.TheRouter

class DoctorRoleCardAdapter(private val glideValidContext: Context) : RecyclerView.Adapter<DoctorRoleCardAdapter.DoctorRoleCardViewHolder>() {
    /**
     * Created on first access and never replaced, so bindRoleList changes the same list that
     * getItemCount and onBindViewHolder read.
     */
    val roles: MutableList<DoctorAndTutorInfo.Role> by lazy {  mutableListOf<DoctorAndTutorInfo.Role>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorRoleCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var binding = ServiceItemDoctorCardBinding.inflate(inflater, parent, false)
        return DoctorRoleCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return roles.size
    }

    // Appends to the current roles when append is true, otherwise replaces them
    @SuppressLint("NotifyDataSetChanged")
    fun bindRoleList(list: MutableList<DoctorAndTutorInfo.Role>?, append: Boolean? = false) {
        // A null append flag counts as false. When replacing, a null list leaves the adapter
        // empty. When appending, a null list adds nothing.
        if (append ?: false){
            list?.let { this.roles.addAll(it) }
        }else{
            roles.clear()
            list?.let { this.roles.addAll(it) }
        }
        // Redraws the whole list, even when items were only appended at the end.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DoctorRoleCardViewHolder, position: Int) {
        holder.bindHolderData(roles[position])
    }

    inner class DoctorRoleCardViewHolder(val binding: ServiceItemDoctorCardBinding) :
        BaseViewHolder<DoctorAndTutorInfo.Role>(binding) {
        override fun bindHolderData(data: DoctorAndTutorInfo.Role) {
            bindAvatar(data)
            bindNameAndTitle(data)
            bindIntro(data)
            bindDoctorCount(data)
            bindOrderButton(data)
            bindFreeTitle(data)
        }

        fun bindAvatar(role: DoctorAndTutorInfo.Role) {
            // The 8f corner shape is applied again on every bind because holders are reused for
            // other rows.
            ShapeImageViewHelper.buildCornerMode(binding.serviceSivAvatar,8f)
            binding.serviceSivAvatar.let {
                it.loadImageWithDefaults(role.avatar)
                binding.serviceSivAvatar.setOnClickListener {
                    // workerId goes through toString, so a null id reaches the route as the text
                    // "null".
                    TheRouter.build("/service/doctor_home_new_page").withString("doctorId",role.workerId.toString()).navigation()
                }
            }
        }

        fun bindNameAndTitle(role: DoctorAndTutorInfo.Role) {
            // The name is drawn in 14 bold black and the level title in 10 grey. A null value in
            // either field is shown as "null" because of toString.
            SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(textSize = 14, textContent = role.workerName.toString(),
                        textColor = "#000000", fontStyleBold = true))
            ).let {
                binding.serviceTvRichMain.text = it
            }
            SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(textSize = 10, textContent = role.levelTitle.toString(),
                        textColor = "#666666", fontStyleBold = false))
            ).let {
                binding.serviceTvRichSubTitle.text = it
            }
        }

        fun bindIntro(role: DoctorAndTutorInfo.Role) {
            binding.serviceTvDoctorIntro.text = role.intro
        }

        fun bindDoctorCount(role: DoctorAndTutorInfo.Role) {
            // A missing count becomes 0. The shown number is totalNum minus surplusNum: a total of
            // 10 and a surplus of 3 show 7. If the surplus is larger than the total, the number is
            // negative.
            val totalNum = role.totalNum?.toInt() ?: 0
            val surplusNum = role.surplusNum?.toInt() ?: 0
            val nextAppointment = totalNum - surplusNum
            SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(textSize = 13, textContent = "剩余次数:",
                        textColor = "#666666", fontStyleBold = false),
                    RichText(textSize = 13, textContent = nextAppointment.toString(),
                        textColor = "#333333", fontStyleBold = true),
                    RichText(textSize = 13, textContent = " 次",
                        textColor = "#666666", fontStyleBold = false),
                )
            ).let { binding.serviceTvDoctorCount.text = it }
        }

        fun bindOrderButton(role: DoctorAndTutorInfo.Role) {
            binding.serviceTvOrder.setOnClickListener {
                // The click only navigates while the button is enabled, and this holder never
                // changes that state.
                it.takeIf { it.isEnabled }?.let {
                    TheRouter.build("/service/doctor_home_new_page").withString("doctorId",role.workerId.toString()).navigation()
                }
            }
        }

        fun bindFreeTitle(role: DoctorAndTutorInfo.Role) {
            // Only the exact string "2" shows the label; null or any other value hides it. The
            // else branch also resets a reused holder that showed the label before.
            if (role.appointmentType.equals("2")) {
                binding.tvFreeDoctorTitle.visibility = View.VISIBLE
            }else{
                binding.tvFreeDoctorTitle.visibility = View.GONE
            }
        }
    }
}
