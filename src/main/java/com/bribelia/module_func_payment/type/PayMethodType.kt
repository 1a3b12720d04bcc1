package com.bribelia.module_func_payment.type

/**
 * The pay ways the pay dialog offers; type is the pay_type value sent to the server and handed
 * back by the dialog's callback (PayMethodMapperHelper maps it back).
 */
enum class PayMethodType(val type: Int) {
    WX_PAY(1),
    ALI_PAY(2),
    UNIO_NPAY(3)
}
