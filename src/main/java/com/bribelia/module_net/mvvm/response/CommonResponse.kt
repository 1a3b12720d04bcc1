/*
 * A generic wrapper for API responses, read through ResponseInterface. success() is true only when
 * code is 0, and data can be null.
 */
package com.bribelia.module_net.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable
import kotlin.jvm.Transient

/*
 * 公共响应结果包装
 */
@Keep
class CommonResponse<T> : ResponseInterface<T>, Serializable {

    var code = 0

    var message = ""

    /**
     * Stays null when the payload has no data field.
     */
    var data: T? = null

    /*
     * 业务数据时间戳
     */
    private var timestamp = 0L

    /*
     * 是否来源于缓存
     */
    @Transient
    var isFromCache = false

    /*
     * 错误处理级别：
     * 0:未处理
     * 1:已在解析时处理
     */
    @Transient
    var errorHandleLevel = 0

    /**
     * True only for level 1; the default 0 means the error has not been handled yet.
     */
    fun errorHasHandleInParse(): Boolean {
        return errorHandleLevel == 1
    }

    override fun responseCode(): Int {
        return code
    }

    override fun responseData(): T? {
        return data
    }

    override fun responseMsg(): String {
        return message
    }

    override fun responseTimestamp(): Long {
        return timestamp
    }

    override fun success(): Boolean {
        return code == 0 // 0表示API接口请求完成且成功
    }

    /**
     * errorHandleLevel is left out of the text.
     */
    override fun toString(): String {
        return "CommonResponse(code=$code, message='$message', data=$data, timestamp=$timestamp, isFromCache=$isFromCache)"
    }
}
