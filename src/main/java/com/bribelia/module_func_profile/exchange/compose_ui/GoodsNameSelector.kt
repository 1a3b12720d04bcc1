/*
 * Function object mapping a goods spec description to its goodsName converted with toString,
 * giving one CharSequence per entry.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResponse

private object GoodsNameSelector : (ExchangeResponse.GoodSpecs.Desc) -> CharSequence {
    override fun invoke(it: ExchangeResponse.GoodSpecs.Desc): CharSequence = it.goodsName.toString()
}
