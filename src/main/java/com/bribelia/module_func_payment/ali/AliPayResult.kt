package com.bribelia.module_func_payment.ali

/**
 * The map that the Alipay SDK's payV2 returns, read by its keys; a missing key gives null.
 */
class AliPayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
