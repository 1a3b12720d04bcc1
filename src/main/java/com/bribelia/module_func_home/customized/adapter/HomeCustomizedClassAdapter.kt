/*
 * Feeds a BaseQuickAdapter list of class entries. onCreateViewHolder inflates one item binding per
 * row, and onBindViewHolder hands each non-null entry to ClassVH. ClassVH loads the cover image
 * and writes the view count followed by a fixed suffix. Rows only display data, because no click
 * handling is set on them.
 */
package com.bribelia.module_func_home.customized.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.customized.mvvm.response.HomeCustomizedPageBean
import com.bribelia.module_func_home.databinding.HomeCustomizedItemClassBinding

class HomeCustomizedClassAdapter(private val glideValidContext: Context):BaseQuickAdapter<HomeCustomizedPageBean.Class.Data,HomeCustomizedClassAdapter.ClassVH>() {

    override fun onBindViewHolder(
        holder: ClassVH,
        position: Int,
        item: HomeCustomizedPageBean.Class.Data?
    ) {
        // A null item is skipped, which leaves the recycled row's previous cover and count in
        // place.
        if (item != null) {
            holder.bindHolderData(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ClassVH {
        return ClassVH(HomeCustomizedItemClassBinding.inflate(
            LayoutInflater.from(context),parent,false,))
    }
    inner class ClassVH(viewBinding: HomeCustomizedItemClassBinding) :
        BaseViewHolder<HomeCustomizedPageBean.Class.Data>(viewBinding) {
        private val binding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: HomeCustomizedPageBean.Class.Data) {
            binding.homeIvClassCover.loadImageWithDefaults(data.cover)
            // For example, a viewNum of 120 yields "120", then two spaces, then the fixed suffix.
            binding.homeTvClassNum.text = "${data.viewNum}人  已学"
        }
    }
}
