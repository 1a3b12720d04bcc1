package com.bribelia.module_func_payment.ali

/**
 * The resultStatus codes that the Alipay SDK's payV2 returns.
 */
enum class AliPayResultCode(val type: String) {
    ORDER_SUCCESS("9000"),
    ORDER_PROCESS_ING("8000"),
    ORDER_UNKNOWN_STATE("6004"),
    ORDER_PAY_FAILED("4000"),
    ORDER_CANCEL("6001")
}
