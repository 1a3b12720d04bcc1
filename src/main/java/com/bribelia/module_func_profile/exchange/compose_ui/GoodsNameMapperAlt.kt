/*
 * Label mapper with the same body as GoodsNameMapper: it renders a goods description entry as the
 * string form of its goodsName.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResponse

object GoodsNameMapperAlt : (ExchangeResponse.GoodSpecs.Desc) -> CharSequence {
    override fun invoke(item: ExchangeResponse.GoodSpecs.Desc): CharSequence {
        return "${item.goodsName}"
    }
}
