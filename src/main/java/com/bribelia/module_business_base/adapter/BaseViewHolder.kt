/*
 * Base holder that uses a view binding's root as its item view and leaves binding one item to
 * subclasses.
 */
package com.bribelia.module_business_base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 带泛型数据绑定的ViewHolder基类
 */
abstract class BaseViewHolder<T>(itemViewBinding: ViewBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {

    abstract fun bindHolderData(data: T)

}
