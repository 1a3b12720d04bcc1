package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.view.View
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemProductCardBinding
import com.bribelia.module_func_service.gather_style.event.BuyProductEvent
import com.bribelia.module_func_service.gather_style.event.CloseProductCardEvent
import com.bribelia.module_func_service.gather_style.todo_page.adapter.ToDoAdapter
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ProductCardUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import org.greenrobot.eventbus.EventBus

class ToDoProductCardTypeViewHolder(val binding: ServiceItemProductCardBinding): BaseViewHolder<ToDoUiBean>(binding) {

    override fun bindHolderData(data: ToDoUiBean) {
        data.apply {
            bindBottomVisibility(showTopMargin)
            bindTitle(productCardBean)
            bindPicture(productCardBean)
            bindName(productCardBean)
            bindTag(productCardBean)
            bindMoney(productCardBean)
            bindBuyButton(productCardBean)
            bindCloseButton(data)
        }
    }

    /**
     * A null flag counts as false, so the bottom view is shown only when showTopMargin is
     * explicitly true.
     */
    fun bindBottomVisibility(visible: Boolean?) {
        binding.serviceViewHolderBottom.setVisibility(visible?:false)
    }

    fun bindTitle(bean: ProductCardUiBean?) {
        binding.tvTitle.text = bean?.productCardTitle
    }

    fun bindPicture(bean: ProductCardUiBean?) {
        binding.ivPic.loadImageWithDefaults(bean?.productPicUrl)
    }

    fun bindName(bean: ProductCardUiBean?) {
        binding.tvName.text = bean?.productName
    }

    fun bindTag(bean: ProductCardUiBean?) {
        binding.tvTag.text = bean?.productLabel
    }

    fun bindMoney(bean: ProductCardUiBean?) {
        binding.tvMoney.text = bean?.bottomRichText
    }

    fun bindBuyButton(bean: ProductCardUiBean?) {
        binding.tvBuy.apply {
            text = bean?.buttonText
            // Each bind replaces the previous listener with one that holds this bind's bean, so a
            // recycled holder never buys an earlier row's product.
            setOnClickListener {
                onBuyClick(bean, it)
            }
        }
    }

    fun bindCloseButton(bean: ToDoUiBean) {
        val holder = this
        binding.ivClose.setOnClickListener {
            onCloseClick(holder, bean, it)
        }
    }

    private companion object {
        fun onCloseClick(holder: ToDoProductCardTypeViewHolder, bean: ToDoUiBean, it: View) {
            val curAdapter = holder.bindingAdapter
            if (curAdapter is ToDoAdapter) {
                // The position is read when the tap happens, not at bind time, so it reflects rows
                // moved since binding.
                curAdapter.removeTodoProductBean(bean, holder.bindingAdapterPosition)
                EventBus.getDefault().post(CloseProductCardEvent(bean.productCardBean?.productId))
            }
        }

        fun onBuyClick(bean: ProductCardUiBean?, it: View) {
            EventBus.getDefault().post(BuyProductEvent(bean?.payInfo, bean?.productPrice))
        }
    }
}
