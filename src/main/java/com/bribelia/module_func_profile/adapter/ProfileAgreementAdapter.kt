/*
 * Binds agreement records into RecyclerView rows. Each non-null item is handed to the holder's
 * bindHolderData, which writes the agreement type, the user name and the signing time into three
 * text views. No divider or position logic is involved.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileAgreementItemBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileAgreementBean

class ProfileAgreementAdapter : BaseQuickAdapter<ProfileAgreementBean, ProfileAgreementAdapter.AgreementHolder>() {
    /**
     * A null item leaves the row's views unchanged.
     */
    override fun onBindViewHolder(holder: AgreementHolder, position: Int, item: ProfileAgreementBean?) {
        item?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AgreementHolder {
        val itemBinding = ProfileAgreementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgreementHolder(itemBinding)
    }

    inner class AgreementHolder(viewBinding: ProfileAgreementItemBinding) :
        BaseViewHolder<ProfileAgreementBean>(viewBinding) {

        val binding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfileAgreementBean) {
            // type is turned into text with toString and followed by a colon; createAt below is
            // shown as given after the time label.
            binding.profileTvAgreementType.text = data.type.toString() + ":"
            binding.profileTvAgreementName.text = data.userName
            binding.profileTvAgreementTime.text = "签约时间: ${data.createAt}"
        }
    }
}
