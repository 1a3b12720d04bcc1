/*
 * Binds service appointment records into list rows. Each row shows the doctor, the booked person,
 * the time slot, a status label, an optional cancel note or cancel button, a share icon and an
 * action button, all chosen from the record's type, status, isRelation, isRefund and useNum
 * fields. onCreateViewHolder inflates a ServiceItemRecordBinding for each holder, and
 * onBindViewHolder passes each non-null item to VM.bindHolderData. That method sets every
 * conditional view both ways, so a recycled row carries nothing over from an earlier record.
 * Status labels come from two lazily built five-entry lists indexed directly by status.
 */
package com.bribelia.module_func_service.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImage
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemRecordBinding
import com.bribelia.module_func_service.mvvm.response.ServiceApplyRecordBean

class ServiceRecordListAdapter(
    val glideValidContext: Context,
    list:MutableList<ServiceApplyRecordBean>
): BaseQuickAdapter<ServiceApplyRecordBean,ServiceRecordListAdapter.VM>(list) {
    /**
     * Labels for consultation records (type 1), indexed by status 0 to 4: pending, consulted,
     * completed, cancelled, expired.
     */
    private val consultStatusLazy = lazy {
        listOf(  "待咨询","已咨询","已完成","已取消","已失效",)
    }
    private val consultStatuses get() = consultStatusLazy.value

    /**
     * Same index order for diagnosis records; any type other than 1 reads from this list.
     */
    private val diagnosisStatusLazy = lazy {
        listOf("待问诊","已问诊","已完成","已取消","已失效",)
    }
    private val diagnosisStatuses get() = diagnosisStatusLazy.value

    inner class VM(viewBinding: ServiceItemRecordBinding
    ): BaseViewHolder<ServiceApplyRecordBean>(viewBinding) {
        val binding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ServiceApplyRecordBean) {
            // The avatar is loaded with DiskCacheStrategy.NONE, so Glide keeps no disk copy of it.
            with(binding) {
                //头像
                serviceRecordIvAvatar.loadImage(
                    data.avatar,
                    requestOptions = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )

                /**
                 * type 类型 1.咨询 2.问诊
                 * isRelation 是否同家庭 1.是
                 */
                serviceTagFamily.apply {
                    // The family or main-account tag appears only for consultations; isSelected
                    // drives its selected styling, and setting GONE in the else branch clears a
                    // tag left over from a recycled row.
                    if (data.type == 1) {
                        visibility = View.VISIBLE
                        isSelected = data.isRelation == 1
                        text = if (data.isRelation==1) "家庭号" else "主账号"
                    } else {
                        visibility = View.GONE
                    }
                }

                //医生名称  科室
                serviceRecordTvTitle.text = "${data.workerName}   ${data.department}"

                /**
                 * 2.问诊人
                 * 1.咨询人
                 */
                //类型  用户信息(姓名 男女 电话)
                serviceRecordTvType.text = "${if (data.type==2) "问诊人  " else "咨询人  "}${data.userName}    ${if (data.userGender=="1") "男" else "女"}  ${data.userPhone}"

                //日期   time
                serviceListTvTime.text = "预约时间:  ${data.day}  ${data.startTime}-${data.endTime}"

                // 文本信息区域，按优先级：2小时内不可取消 -> 本次核销 -> 取消按钮
                when {
                    // Branches are tried from top to bottom and only the first match applies.
                    // Example: type 1, status 2, useNum 3, isRefund 1 skips the first branch,
                    // matches the second and shows a write-off count of 3 with no cancel button;
                    // the same record with useNum null falls through to the cancel button.
                    data.status == 0 && data.isRefund == 0 -> {
                        serviceRecordCancel.setVisibility(true)
                        serviceRecordCancelBtn.setVisibility(false)
                        serviceRecordCancel.text = "2小时之内不可取消"
                    }
                    data.type == 1 && data.status == 2 && data.useNum != null -> {
                        //已完成 且为 咨询 才展示
                        serviceRecordCancel.setVisibility(true)
                        serviceRecordCancelBtn.setVisibility(false)
                        serviceRecordCancel.text = "本次核销：${data.useNum}次"
                    }

                    // Reached only when neither earlier branch matched; type 2 gets appointment
                    // wording and any other type gets consultation wording.
                    data.isRefund == 1 -> {
                        serviceRecordCancel.setVisibility(false)
                        serviceRecordCancelBtn.setVisibility(true)
                        serviceRecordCancelBtn.text = if (data.type==2) "取消预约" else "取消咨询"
                    }
                    else -> {
                        serviceRecordCancel.setVisibility(false)
                        serviceRecordCancelBtn.setVisibility(false)
                    }
                }

                //咨询 且 同家庭 且 状态为0或1 才展示
                serviceRecordShare.setVisibility(data.type==1&&data.isRelation==1&&(data.status==0||data.status==1))

                //预约状态  咨询/问诊
                serviceRecordStatus.apply {
                    //状态0或1时选中，其余不选中
                    isSelected = (data.status==0||data.status==1)
                    // data.status must be 0 to 4 because it indexes a five-entry list; for
                    // example, type 2 with status 3 shows the diagnosis list's cancelled label.
                    text = when(data.type){
                        1-> {
                            consultStatuses[data.status]
                        }
                        else-> {
                            diagnosisStatuses[data.status]
                        }
                    }
                }

                //去咨询 状态 0或者1
                if ((data.status==0||data.status==1)){
                    // Statuses 0 and 1 show the action button with a per-type label and normal
                    // background colour; every other status hides it.
                    serviceRecordBtn.setVisibility(true)
                    when(data.type){
                        2->{
                            binding.serviceRecordBtn.text = "立即问诊"
                            binding.serviceRecordBtn.helper.setBackgroundColorNormal(Color.parseColor("#00B4CF"))
                        }
                        else->{
                            binding.serviceRecordBtn.text = "立即咨询"
                            binding.serviceRecordBtn.helper.setBackgroundColorNormal(Color.parseColor("#5292FF"))
                        }
                    }
                }else{
                    serviceRecordBtn.setVisibility(false)
                }

            }
        }
    }



    override fun onBindViewHolder(holder: VM, position: Int, item: ServiceApplyRecordBean?) {
        // A null item is skipped, so the holder keeps whatever it last displayed.
        if (item!=null)
            holder.bindHolderData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        // Inflating against the parent with attachToParent false gives the row its layout params
        // and leaves attaching it to RecyclerView.
        return VM(ServiceItemRecordBinding.inflate (LayoutInflater.from(parent.context), parent, false))
    }





}
