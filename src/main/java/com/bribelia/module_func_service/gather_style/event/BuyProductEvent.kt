/*
 * Event carrying an optional pay entry and price string, both null by default.
 */
package com.bribelia.module_func_service.gather_style.event

import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoInfo

class BuyProductEvent (
    val payInfo: ToDoInfo.ProductCard.Pay? = null,
    val price: String? = null

) {
}
