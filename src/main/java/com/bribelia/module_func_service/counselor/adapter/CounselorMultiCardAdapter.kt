/*
 * Shows a list of Tutor cards in a multi-type adapter. Two view types are registered, each
 * inflating its own binding into its own holder and handing non-null items to that holder's
 * bindHolderData. resolveItemViewType returns 1 for every position, so every row is drawn by
 * CounselorCardViewHolder. That holder fills avatar, name and level, work years, specialties,
 * booking count and price, and makes the whole card open the counselor home page. The page is
 * opened with the adapter's productId.
 */
package com.bribelia.module_func_service.counselor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.LevelMapperHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse.Tutor
import com.bribelia.module_func_service.databinding.ServiceItemCounselorDetailCardBinding
import com.bribelia.module_func_service.databinding.ServiceItemCounselorDetailCardExperienceBinding
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R

/**
 * 导师多条目卡片适配器，支持不同类型的项数
 */
class CounselorMultiCardAdapter(
    glideValidContext: Context, val productId: String?, val consultTypeId: String?
) : BaseMultiItemAdapter<Tutor>() {

    private val glideContext: Context = glideValidContext

    init {
        // The number 1 here must match the value resolveItemViewType returns, or rows get no
        // matching listener.
        addItemType(1, object : OnMultiItemAdapterListener<Tutor, CounselorCardViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): CounselorCardViewHolder {
                // attachToRoot is false because the RecyclerView attaches the inflated row itself.
                return CounselorCardViewHolder(
                    ServiceItemCounselorDetailCardBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            override fun onBind(holder: CounselorCardViewHolder, position: Int, item: Tutor?) {
                // A null item is skipped, so the holder keeps whatever it was last bound to.
                item?.let {
                    holder.bindHolderData(it)
                }
            }
        })
            .addItemType(2, object : OnMultiItemAdapterListener<Tutor, CounselorCardExperienceHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CounselorCardExperienceHolder {
                    // Type 2 uses the experience binding. It is reachable only if
                    // resolveItemViewType returns 2.
                    return CounselorCardExperienceHolder(
                        ServiceItemCounselorDetailCardExperienceBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }

                override fun onBind(holder: CounselorCardExperienceHolder, position: Int, item: Tutor?) {
                    item?.let {
                        holder.bindHolderData(it)
                    }
                }
            })
            .onItemViewType { position, data ->
                resolveItemViewType(position, data)
            }
    }

    // Every item currently uses the standard card layout (type 1)
    private fun resolveItemViewType(position: Int, data: List<Tutor>): Int {
        return 1
    }

    inner class CounselorCardViewHolder(val binding: ServiceItemCounselorDetailCardBinding) :
        BaseViewHolder<Tutor>(binding) {

        /**
         * Each helper writes its own views and all of them run on every bind. A recycled holder
         * therefore never keeps values from the previous tutor.
         */
        override fun bindHolderData(data: Tutor) {
            bindAvatar(data)
            bindNameAndLevel(data)
            bindWorkYears(data)
            bindIntro(data)
            bindServiceCount(data)
            bindConsultNow(data)
            bindPrice(data)
        }

        @SuppressLint("SetTextI18n")
        private fun bindConsultNow(tutor: Tutor) {
            // The navigation lambda is wrapped in an anonymous LoginClickListener subclass instead
            // of a plain listener. Taps on the whole card go through that class.
            binding.root.setOnClickListener(object : LoginClickListener({ openCounselorHome(
                tutor
            ) }) {})
        }

        private fun openCounselorHome(tutor: Tutor) {
            // productId comes from the outer adapter and may be null. consultTypeId is not passed
            // along.
            ServiceRouterHelper.routeCounselorHomePage(tutor.id, this@CounselorMultiCardAdapter.productId)
        }

        private fun bindAvatar(tutor: Tutor) {
            binding.serviceSivAvatar.loadImageWithDefaults(tutor.avatar)
        }

        private fun bindNameAndLevel(tutor: Tutor) {
            binding.serviceTvTutorName.text = tutor.realname
            // The same level value picks both the title text and the badge icon through
            // LevelMapperHelper.
            binding.serviceTvTutorLevelName.text = LevelMapperHelper.getTitleByLevel(tutor.level)
            binding.serviceTvTutorLevel.setImageResource(LevelMapperHelper.getTitleIconByLevel(tutor.level))
        }

        private fun bindIntro(tutor: Tutor) {
            binding.serviceTvTutorIntro.text = buildSpecialtyText(tutor.tag)
        }

        @SuppressLint("SetTextI18n")
        private fun bindServiceCount(tutor: Tutor) {
            binding.serviceTvViewNum.text = buildString {
                append(tutor.serviceNum)
                // The plus sign appears only for positive counts. For example, 35 gives "35+人预约"
                // and 0 gives "0人预约".
                if (tutor.serviceNum > 0) append("+")
                append("人预约")
            }
        }

        private fun bindPrice(tutor: Tutor) {
            // Only isNewUser equal to 1 selects the first-order label; any other value gets the
            // "/起" suffix. With singlePrice 99 this gives the currency symbol followed by "99/起".
            binding.serviceTutorPrice.text = if (tutor.isNewUser == 1) {
                "${AppKit.getString(R.string.mr_cny_char)}${tutor.singlePrice}/新用户首单"
            } else {
                "${AppKit.getString(R.string.mr_cny_char)}${tutor.singlePrice}/起"
            }
        }

        private fun bindWorkYears(tutor: Tutor) {
            binding.serviceTvTutorWorkYear.text = "从业${tutor.years}年"
        }

        private fun buildSpecialtyText(list: List<String>): String {
            return buildString {
                append("擅长领域:")
                // ["A","B"] becomes "擅长领域:A、B". An empty list leaves only the prefix.
                append(list.joinToString("、"))
            }
        }
    }

    inner class CounselorCardExperienceHolder(val binding: ServiceItemCounselorDetailCardExperienceBinding) :
        BaseViewHolder<Tutor>(binding) {
        override fun bindHolderData(data: Tutor) {

        }
    }
}
