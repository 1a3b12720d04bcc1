/*
 * Checks how ExceptionHandle.handleException turns a thrown exception into a ResponseThrowable
 * whose code is the key of an ERROR entry. Each check reads only the code.
 */
package com.bribelia.module_net

import com.bribelia.module_net.mvvm.exception.ERROR
import com.bribelia.module_net.mvvm.exception.ExceptionHandle
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ExceptionHandleTest {

    private fun codeOf(e: Throwable) = ExceptionHandle.handleException(e).code

    @Test
    fun mapsEachFailureToItsKind() {
        assertEquals(ERROR.TIMEOUT_ERROR.key, codeOf(SocketTimeoutException()))
        assertEquals(ERROR.HOST_ERROR.key, codeOf(UnknownHostException()))
        assertEquals(ERROR.PARSE_ERROR.key, codeOf(JsonSyntaxException("x")))
        // An exception that matches none of the other cases maps to UNKNOWN.
        assertEquals(ERROR.UNKNOWN.key, codeOf(IllegalStateException()))
    }

    @Test
    fun connectFailureIsNetworkNotSocket() {
        // ConnectException extends SocketException in the JDK, so getting NETWORK_ERROR here
        // depends on the connect case being matched ahead of the general socket case.
        assertEquals(ERROR.NETWORK_ERROR.key, codeOf(ConnectException()))
        assertEquals(ERROR.SOCKET_ERROR.key, codeOf(SocketException()))
    }

    @Test
    fun wrappedErrorPassesUnchanged() {
        // An exception that is already a ResponseThrowable comes back as the same object, with its
        // code 1023 untouched.
        val e = ResponseThrowable(1023, "out", null, true)
        assertSame(e, ExceptionHandle.handleException(e))
    }
}
