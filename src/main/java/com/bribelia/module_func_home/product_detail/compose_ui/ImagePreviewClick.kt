/*
 * A click handler that opens the image preview on an evaluation's images, starting at the tapped
 * index.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import com.bribelia.module_business_base.router.ImagePreviewRouter
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo

/**
 * 文件：ImagePreviewClick.kt
 * 作用：评论图片点击——从 index 开始预览该评论的图片
 */
internal class ImagePreviewClick(
    private val index: Int,
    private val data: ProductEvaluateInfo.Data
) : () -> Unit {
    override fun invoke() {
        // A null image list is passed as an empty list rather than as null.
        ImagePreviewRouter.startPreview(index, data.images ?: emptyList())
    }
}
