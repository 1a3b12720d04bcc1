/*
 * Holds a detail title and picture string, each null by default.
 */
package com.bribelia.module_func_home.goods.adapter.bean

import androidx.annotation.Keep

@Keep
data class GoodDetailData(
    var detailTitle: String? = null,
    var detailPic: String? = null
)
