package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoInfo
import java.io.Serializable

// 商品卡片ui
@Keep
@StabilityInferred(parameters = 0)
data class ProductCardUiBean(
    // 价格
    var productPrice: String?,
    var productId: String? = null,
    // 标题
    var productCardTitle: String? = null,
    // 图片地址
    var productPicUrl: String? = null,
    // 名称
    var productName: String? = null,
    // label
    var productLabel: String? = null,
    // 底部文字
    var bottomRichText: SpannableStringBuilder? = null,
    // 底部按钮-action描述
    var buttonText: String? = null,
    // 底部按钮-action行为
    var buttonGoto: String? = null,
    var payInfo : ToDoInfo.ProductCard.Pay? = null
): Serializable
