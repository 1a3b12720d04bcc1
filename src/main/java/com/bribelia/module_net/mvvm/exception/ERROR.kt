package com.bribelia.module_net.mvvm.exception

/**
 * The kinds of request failure that ExceptionHandle tells apart, with the code and the message
 * that a ResponseThrowable built from them carries.
 */
enum class ERROR(val key: Int, val value: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORK_ERROR(1002, "网络错误"),
    HTTP_ERROR(1003, "协议出错"),
    SSL_ERROR(1004, "证书出错"),
    TIMEOUT_ERROR(1005, "连接超时"),
    HOST_ERROR(1006, "无法解析主机"),
    SOCKET_ERROR(1007, "连接中断"),
    CANCEL_ERROR(1008, "请求已取消"),
}
