/*
 * Builds an OkHttpClient for each test from the interceptors under test, followed by a final
 * interceptor that records the request in sent and produces the response, so no network is
 * reached. ParamsInterceptor is checked on a form POST to a pay path, where it adds v and lastFrom
 * (from AppStorage.payLastFrom) to the body. It is also checked on a GET to another path, where
 * only v appears, in the query. RetryInterceptor is checked by counting calls to the final
 * interceptor while it throws.
 */
package com.bribelia.module_net

import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_net.interceptor.ParamsInterceptor
import com.bribelia.module_net.interceptor.RetryInterceptor
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException

/**
 * The interceptors run in a real OkHttp chain; the last interceptor answers instead of a server.
 */
class InterceptorsTest {

    /**
     * The request as it reached the last interceptor, after every earlier interceptor has changed
     * it.
     */
    private var sent: Request? = null

    /**
     * Interceptors run in argument order. The recording one is added last, so sent shows their
     * combined effect.
     */
    private fun client(vararg interceptors: Interceptor, answer: (Interceptor.Chain) -> Response) =
        OkHttpClient.Builder().apply {
            interceptors.forEach { addInterceptor(it) }
            addInterceptor { chain -> sent = chain.request(); answer(chain) }
        }.build()

    /**
     * A minimal 200 response with an empty JSON object as its body. OkHttp needs the request,
     * protocol, code and message to build one.
     */
    private fun ok(chain: Interceptor.Chain) = Response.Builder().request(chain.request())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK").body("{}".toResponseBody()).build()

    @After
    fun clear() {
        // payLastFrom is global, so it is reset after each test.
        AppStorage.payLastFrom = null
    }

    @Test
    fun paymentRequestCarriesPurchaseSource() {
        AppStorage.payLastFrom = PayLastFrom("user_tab_sc_01", "商城")
        client(ParamsInterceptor(), answer = ::ok).newCall(
            Request.Builder().url("https://api.example/pay/goods").post(FormBody.Builder().add("id", "7").build()).build()
        ).execute().close()
        // The form body is written to a buffer and split on & and = into a map. Values stay
        // URL-encoded, which the plain values checked here do not need.
        val fields = Buffer().also { sent!!.body!!.writeTo(it) }.readUtf8().split("&").associate {
            it.substringBefore("=") to it.substringAfter("=")
        }
        assertEquals("7", fields["id"])
        assertNotNull(fields["v"])
        // The pay path gets lastFrom, the first PayLastFrom value, in the body.
        assertEquals("user_tab_sc_01", fields["lastFrom"])
    }

    @Test
    fun otherRequestsGetOnlyTheVersion() {
        AppStorage.payLastFrom = PayLastFrom("user_tab_sc_01", "商城")
        // payLastFrom is set the same way, but this path gets no lastFrom.
        client(ParamsInterceptor(), answer = ::ok).newCall(Request.Builder().url("https://api.example/user/info").build())
            .execute().close()
        assertNotNull(sent!!.url.queryParameter("v"))
        assertNull(sent!!.url.queryParameter("lastFrom"))
    }

    @Test
    fun failedRequestIsRetriedThenGivesUp() {
        var attempts = 0
        // RetryInterceptor(3) with every attempt failing gives one first try plus three retries, 4
        // calls in all, before the IOException reaches the caller.
        val call = client(RetryInterceptor(3)) { attempts++; throw IOException("down") }
            .newCall(Request.Builder().url("https://api.example/a").build())
        try {
            call.execute()
            fail()
        } catch (e: IOException) {
            assertEquals(4, attempts)
        }
    }

    @Test
    fun retrySucceedsOnceTheServerAnswers() {
        var attempts = 0
        // The call fails once and then answers, giving 2 attempts: retrying stops at the first
        // success.
        val response = client(RetryInterceptor(3)) { attempts++; if (attempts < 2) throw IOException("down") else ok(it) }
            .newCall(Request.Builder().url("https://api.example/a").build()).execute()
        assertEquals(200, response.code)
        assertEquals(2, attempts)
        // Closing the response releases its body.
        response.close()
    }
}
