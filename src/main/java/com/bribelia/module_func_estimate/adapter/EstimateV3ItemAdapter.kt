/*
 * Binds each estimate entry into a list row. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder hands each non-null item to the holder, which fills the cover, title, subtitle,
 * new-user tag, people/free label and price. Most of these parts depend on isNeedPayment (1 shows
 * the price, 0 can show the tag and the free text). They also depend on the account's
 * isNewUserFlag, which is read at bind time, so a row only reflects a changed account once it is
 * rebound.
 */
package com.bribelia.module_func_estimate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_estimate.databinding.EstimateItemEstimateV3Binding
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3DetailData

class EstimateV3ItemAdapter : BaseQuickAdapter<EstimateV3DetailData.Data, EstimateV3ItemAdapter.EstimateViewHolder>() {
    override fun onBindViewHolder(holder: EstimateViewHolder, position: Int, item: EstimateV3DetailData.Data?) {
        // A null item binds nothing, so a recycled holder keeps showing whatever it displayed
        // last.
        item?.let { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): EstimateViewHolder {
        return EstimateViewHolder(
            EstimateItemEstimateV3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class EstimateViewHolder(val binding: EstimateItemEstimateV3Binding) :
        BaseViewHolder<EstimateV3DetailData.Data>(binding) {
        override fun bindHolderData(data: EstimateV3DetailData.Data) {
            bindBase(data)
            bindPeople(binding, data)
            bindPrice(binding, data)
        }

        fun bindPrice(binding: EstimateItemEstimateV3Binding, data: EstimateV3DetailData.Data) {
            // The price view is visible only when isNeedPayment is 1, and its text is written only
            // in that case.
            binding.estimateTvPrice.setVisibility(data.isNeedPayment == 1)
            if (data.isNeedPayment == 1) {
                binding.estimateTvPrice.text = data.payConfig?.priceActual + "元"
            }
        }

        fun bindPeople(binding: EstimateItemEstimateV3Binding, data: EstimateV3DetailData.Data) {
            binding.run { estimateTvPeople.text = buildPeopleText(data) }
        }

        private fun bindBase(data: EstimateV3DetailData.Data) {
            val user = AccountApiRouter.account
            val newUserFlag = user?.isNewUserFlag
            binding.estimateCoverImg.loadImageWithDefaults(data.cover)
            // The tag shows only for an account whose isNewUserFlag is true and only on free
            // entries (isNeedPayment 0); with no account, newUserFlag is null and the tag is
            // hidden.
            binding.estimateTvNewTag.setVisibility(newUserFlag == true && data.isNeedPayment == 0)
            binding.estimateTvTitle.text = data.showTitle
            binding.estimateTvContent.text = data.subTitle
        }

        /**
         * The count text appears only from 50 up: number 49 gives "", and 120 gives "120人已测". Free
         * entries for an account not flagged new also get the free marker, for example "120人已测
         * ｜免费", or "免费" alone when the count is hidden. Paid entries, or any entry for a new-user
         * account, get only the count text, which may be empty.
         */
        fun buildPeopleText(data: EstimateV3DetailData.Data): String {
            val showFree = data.isNeedPayment == 0
            val newUseFreeByReceived =
                AccountApiRouter.account?.isNewUserFlag == true
            var completeText = ""
            if (data.number >= 50) {
                completeText = "${data.number}人已测"
            }
            return when {
                showFree && !newUseFreeByReceived -> {
                    if (completeText.isEmpty()) {
                        "免费"
                    } else {
                        "${completeText} ｜免费"
                    }
                }

                else -> completeText
            }
        }
    }
}
