/*
 * Maps an exchange goods description entry to display text by interpolating its goodsName into a
 * String.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResponse

object GoodsNameMapper : (ExchangeResponse.GoodSpecs.Desc) -> CharSequence {
    override fun invoke(item: ExchangeResponse.GoodSpecs.Desc): CharSequence {
        return "${item.goodsName}"
    }
}
