/*
 * Adapter for tutor cards in a list. Each non-null Tutor is bound by an inner holder that fills
 * avatar, name and level, work years, specialty tags, booking count, card click and price. The
 * holder is inner so its click route can read the adapter's productId. The avatar badge and the
 * price text both depend on two values together: the tutor's isNewUser and the logged-in account's
 * isNewUserFlag, read from AccountApiRouter at bind time.
 */
package com.bribelia.module_func_service.counselor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.LevelMapperHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse
import com.bribelia.module_func_service.databinding.ServiceItemCounselorDetailCardBinding
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R

class CounselorCardAdapter(
    private val glideValidContext: Context,
    val productId: String?,
    val consultTypeId: String?
) :
    BaseQuickAdapter<CounselorCardResponse.Tutor, CounselorCardAdapter.CounselorCardViewHolder>() {
    override fun onBindViewHolder(
        holder: CounselorCardViewHolder,
        position: Int,
        tutor: CounselorCardResponse.Tutor?
    ) {
        // Null items are skipped, so the holder keeps showing whatever it last bound.
        tutor?.let { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CounselorCardViewHolder {
        val viewBinding = ServiceItemCounselorDetailCardBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CounselorCardViewHolder(viewBinding)
    }

    inner class CounselorCardViewHolder(
        viewBinding: ServiceItemCounselorDetailCardBinding
    ) :
        BaseViewHolder<CounselorCardResponse.Tutor>(viewBinding) {
        val binding: ServiceItemCounselorDetailCardBinding = viewBinding

        //绑定数据
        override fun bindHolderData(data: CounselorCardResponse.Tutor) {
            bindAvatar(data)// 头像
            bindNameAndLevel(data)// 姓名+级别
            bindWorkYear(data)// 工作年限
            bindTags(data)//标签
            bindServiceNum(data)//预约人数
            bindConsultNow(data)//立刻咨询
            bindPrice(data)//价格
        }

        @SuppressLint("SetTextI18n")
        fun bindConsultNow(tutor: CounselorCardResponse.Tutor) {
            // The whole card is the click target. The open-home lambda is handed to a
            // LoginClickListener, which decides when it runs.
            binding.root.setOnClickListener(object : LoginClickListener({ openCounselorHome(tutor) }) {})
        }

        private fun openCounselorHome(tutor: CounselorCardResponse.Tutor) {
            // Passes the tutor id together with the adapter's productId.
            ServiceRouterHelper.routeCounselorHomePage(tutor.id, productId)
        }

        fun bindAvatar(tutor: CounselorCardResponse.Tutor) {
            binding.serviceSivAvatar.loadImageWithDefaults(tutor.avatar)
            // The badge appears only when the tutor is marked new (1) and the current account is
            // flagged new. With no account the check is false and the badge is hidden.
            if (tutor.isNewUser == 1 && AccountApiRouter.account?.isNewUserFlag == true) {
                binding.tagNewUser.visibility = View.VISIBLE
                binding.tagNewUser.text = "新人减免602"
            } else {
                binding.tagNewUser.visibility = View.GONE
            }
        }

        fun bindNameAndLevel(tutor: CounselorCardResponse.Tutor) {
            with(binding) {
                serviceTvTutorName.text = tutor.realname
                // Level text and level icon both come from LevelMapperHelper for the same level
                // value.
                serviceTvTutorLevelName.text = LevelMapperHelper.getTitleByLevel(tutor.level)
                serviceTvTutorLevel.setImageResource(LevelMapperHelper.getTitleIconByLevel(tutor.level))
            }
        }

        fun bindTags(tutor: CounselorCardResponse.Tutor) {
            binding.serviceTvTutorIntro.text = formatTagIntro(tutor.tag)
        }

        @SuppressLint("SetTextI18n")
        fun bindServiceNum(tutor: CounselorCardResponse.Tutor) {
            // Any positive count gets a plus sign: 12 gives "12+人预约", while 0 gives "0人预约".
            binding.serviceTvViewNum.text =
                if (tutor.serviceNum > 0) tutor.serviceNum.toString() + "+人预约" else tutor.serviceNum.toString() + "人预约"
        }

        fun bindPrice(tutor: CounselorCardResponse.Tutor) {
            // There are three cases. When both new flags hold, the single price over a fixed 1000
            // is shown as plain text. A new tutor alone gets a two-part span: a bold red price,
            // then grey "优惠前" with the currency character and 1000. Anything else shows the
            // package price per number of sessions, e.g. packagePrice 300 and times 3 give the
            // currency character followed by "300/3次".
            binding.serviceTutorPrice.text =
                if (AccountApiRouter.account?.isNewUserFlag == true && tutor.isNewUser == 1) {
                    tutor.singlePrice.toString() + "/原价1000"
                } else if (tutor.isNewUser == 1) {
                    SpannableBuilderUtil.handleRichText(
                        listOf(
                            RichText(
                                14,
                                textContent = AppKit.getString(R.string.mr_cny_char) + tutor.singlePrice,
                                textColor = "#FF3636",
                                fontStyleBold = true
                            ),
                            RichText(
                                14,
                                textContent = " 优惠前${AppKit.getString(R.string.mr_cny_char)}1000",
                                textColor = "#666666",
                                fontStyleBold = false
                            )
                        )
                    )
                } else {
                    (AppKit.getString(R.string.mr_cny_char) + tutor.packagePrice + "/" + tutor.times + "次")
                }
        }


        fun bindWorkYear(tutor: CounselorCardResponse.Tutor) {
            binding.serviceTvTutorWorkYear.text =
                "从业" + tutor.years + "年"
        }

        fun formatTagIntro(
            list: List<String>
        ): String {
            val builder = lazy { StringBuilder() }
            // Items are joined with the Chinese enumeration comma: ["a","b"] gives "擅长领域:a、b", and
            // an empty list leaves just the prefix.
            builder.value.append("擅长领域:").append(list.joinToString("、"))
            return builder.value.toString()
        }
    }
}
