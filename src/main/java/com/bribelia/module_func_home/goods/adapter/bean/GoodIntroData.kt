/*
 * Holds display strings for price, original price, buy count, name and intro, all null by default.
 */
package com.bribelia.module_func_home.goods.adapter.bean

import androidx.annotation.Keep

@Keep
data class GoodIntroData(
    var priceDesc: String? = null,
    var originPriceDesc:String? = null,
    var buyNumDesc: String? = null,
    var goodNameDesc: String? = null,
    var goodIntroDesc: String? = null
)
