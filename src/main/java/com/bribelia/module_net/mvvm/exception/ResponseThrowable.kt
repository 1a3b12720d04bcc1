/*
 * An exception that carries a numeric code, a message, a handled flag and an optional cause.
 */
package com.bribelia.module_net.mvvm.exception

/*
 * 请求错误对象
 */
class ResponseThrowable(var code: Int, var errMsg: String, e: Throwable? = null, var handled: Boolean = false) : Exception(e){
    constructor(error: ERROR, e: Throwable? = null, handled: Boolean = false) : this(error.key, error.value, e, handled)
}
