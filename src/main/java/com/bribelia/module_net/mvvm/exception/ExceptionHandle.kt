/*
 * Turns any Throwable from a network call into a ResponseThrowable. The ERROR constant that
 * supplies its code and message is picked from the exception's type, and the original exception is
 * kept as the cause.
 */
package com.bribelia.module_net.mvvm.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        // An existing ResponseThrowable is returned unchanged, so it is not logged again or
        // wrapped a second time.
        if (e is ResponseThrowable) return e

        // 记录日志
        ExceptionLogHelper.recordEventLog(e)

        // Branches are tried from top to bottom. ConnectException is a subclass of
        // SocketException, so its branch must come first, or connection failures would be reported
        // as SOCKET_ERROR.
        return when (e) {
            is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> ResponseThrowable(
                ERROR.PARSE_ERROR, e
            )
            is ConnectException -> ResponseThrowable(ERROR.NETWORK_ERROR, e)
            is SSLException -> ResponseThrowable(ERROR.SSL_ERROR, e)
            is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            is UnknownHostException -> ResponseThrowable(ERROR.HOST_ERROR, e)
            is SocketException -> ResponseThrowable(ERROR.SOCKET_ERROR, e)
            is CancellationException -> ResponseThrowable(ERROR.CANCEL_ERROR, e)
            else -> ResponseThrowable(ERROR.UNKNOWN, e)
        }
    }


}
