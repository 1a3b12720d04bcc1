/*
 * A runtime exception carrying an integer code, read back through coed.
 */
package cn.ixvidex.ble.utils

class BusinessException(private val code: Int, message: String, cause: Throwable? = null) :
    RuntimeException(message, cause) {
    val coed: Int
        get() = code
}
