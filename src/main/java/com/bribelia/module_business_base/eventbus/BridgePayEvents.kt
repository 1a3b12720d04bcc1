package com.bribelia.module_business_base.eventbus

/** A web page asks to pay for a goods item. */
class CommonBridgePayEvent(
    val goodsId: String?,
    val goodsName: String?,
    val goodsPrice: String?,
    val serviceType: String?,
)

/** A web page asks to pay for a consultation with a tutor. */
class ConsultPayEvent(
    val tutorId: String?,
    val goodsName: String?,
    val goodsPrice: String?,
    val productId: String?,
    val packageId: String?,
    val serviceType: String?,
)

/** A web page asks to pay for a scale. */
class ScalePayEvent(
    val goodsId: String?,
    val goodsName: String?,
    val goodsPrice: String?,
    val serviceType: String?,
)
