/*
 * Binds service list rows from ServiceListBean, using one ServiceItemServiceBinding per holder.
 * The type field chooses the row's variant. Types 1 and 2 show levelTitle and "立即预约" on a #63D5B3
 * button, type 3 shows description and "去练习" on a #EBF2FF button, and any other value shows "-"
 * with the "立即预约" button. buildTimesText supplies the usage line as styled text.
 */
package com.bribelia.module_func_service.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImage
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemServiceBinding
import com.bribelia.module_func_service.mvvm.response.ServiceListBean

class ServiceListAdapter(
    val glideValidContext: Context,
    list: MutableList<ServiceListBean>
) : BaseQuickAdapter<ServiceListBean, ServiceListAdapter.VM>(list) {

    override fun onBindViewHolder(holder: VM, position: Int, item: ServiceListBean?) {
        item?.apply { holder.bindHolderData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        return VM(ServiceItemServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class VM(val binding: ServiceItemServiceBinding) : BaseViewHolder<ServiceListBean>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ServiceListBean) {
            // DiskCacheStrategy.NONE keeps avatars out of Glide's disk cache.
            binding.serviceListIvAvatar.loadImage(
                data.avatar,
                requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            // workerName is shown only when it is non-empty and not the literal text "null".
            // departmentName is interpolated as is, so a null department reads "null". For
            // example, worker A in department B gives "A   B ".
            binding.serviceListTvTitle.text = if (!TextUtils.isEmpty(data.workerName) && "null" != data.workerName){
                "${data.workerName}" + "   " + "${data.departmentName}" + " "
            } else {
                "${data.departmentName}" + " "

            }
            binding.serviceListTvType.text = when (data.type) {
                1, 2 -> data.levelTitle
                3 -> data.description
                else -> "-"
            }
            // replace strips the "null" that a null intro interpolates to, leaving just "擅长: ".
            binding.serviceListTvIntro.text = "擅长: ${data.intro}".replace("null", "")
            binding.serviceListTvTimes.text = buildTimesText(data)
            binding.serviceListTvPrice.apply {
                // Colours and text are set in both branches, so a recycled row that changes type
                // never keeps the other button's look.
                if (data.type == 3) {
                    helper.run {
                        setTextColorNormal(Color.parseColor("#5292FF"))
                        setBackgroundColorNormal(Color.parseColor("#EBF2FF"))
                    }
                    text = "去练习"
                } else {
                    helper.run {
                        setTextColorNormal(Color.parseColor("#FFFFFF"))
                        setBackgroundColorNormal(Color.parseColor("#63D5B3"))
                    }
                    text = "立即预约"
                }
            }

        }

        /**
         * Builds three RichText pieces, each size 14 and not bold, and hands them to
         * SpannableBuilderUtil.handleRichText in the order remaining, total, unit. Type 1 with
         * surplusNum 3 and totalNum 10 gives "剩余3次", "  |  10" and "次". Type 3 with surplusNum 2
         * and totalNum 5 gives "已练习次数2", "  |  5" and "节". Any other type gives "-" with unit "次".
         */
        fun buildTimesText(bean: ServiceListBean): CharSequence {
            val richTextList = mutableListOf<RichText>()
            val remainRich = RichText(
                textSize = 14,
                textContent = when (bean.type) {
                    1 -> {
                        "剩余${bean.surplusNum}次"
                    }
                    2 -> {
                        "剩余${bean.surplusNum}次"
                    }
                    3 -> {
                        "已练习次数" + "${bean.surplusNum}"
                    }
                    else -> "-"
                },
                textColor = "#333333",
                fontStyleBold = false
            )
            // Only the remaining piece uses #333333; total and unit share #C0C4CC.
            val totalRich = RichText(
                textSize = 14,
                textContent = "  |  ${bean.totalNum}",
                textColor = "#C0C4CC",
                fontStyleBold = false
            )

            val unitRich = RichText(
                textSize = 14,
                textContent = if (bean.type == 3) "节" else "次",
                textColor = "#C0C4CC",
                fontStyleBold = false
            )

            richTextList.apply {
                add(remainRich)
                add(totalRich)
                add(unitRich)
            }

            return SpannableBuilderUtil.handleRichText(richTextList)
        }

    }
}
