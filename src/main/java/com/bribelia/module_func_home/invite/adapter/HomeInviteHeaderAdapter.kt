/*
 * Binds a single HomeAdvertisementBean as the header of the invite screen. The adapter loads its
 * image and reports two different taps to the caller. Both taps go through the retailClick
 * callback as an action code plus the bean, so the host decides what each tap does.
 */
package com.bribelia.module_func_home.invite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.databinding.HomeHeaderInviteBinding
import com.bribelia.module_func_home.invite.mvvm.response.HomeAdvertisementBean

/**
 * Note：首页推广头部
 */
class HomeInviteHeaderAdapter(
    private val glideValidContext: Context,
    private val retailClick: (Int, HomeAdvertisementBean) -> Unit
) : BaseSingleItemAdapter<HomeAdvertisementBean, HomeInviteHeaderAdapter.VM>() {

    /**
     * Listeners are reassigned on every bind, so each click always carries the most recently bound
     * bean.
     */
    inner class VM(val binding: HomeHeaderInviteBinding) : BaseViewHolder<HomeAdvertisementBean>(binding) {
        override fun bindHolderData(data: HomeAdvertisementBean) {
            binding.run {
                //加载头部背景图
                homeHeaderIvHeader.loadImageWithDefaults(data.contentUrl)
                //自身推广记录点击
                homeInviteBtnRecord.setOnClickListener { retailClick(1, data) }
                //头部图片点击
                homeHeaderIvHeader.setOnClickListener { retailClick(2, data) }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        return VM(HomeHeaderInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * A null header item binds nothing, leaving the previous image and listeners on the view.
     */
    override fun onBindViewHolder(holder: VM, item: HomeAdvertisementBean?) {
        item?.apply { holder.bindHolderData(this) }
    }
}
