package com.bribelia.module_func_login

import android.os.Looper
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.datastore.DataStoreHelper
import com.bribelia.module_net.AppEnvHelper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A local server in place of the app's back end, which the app's base-URL setting points at: a
 * request whose path ends in a key of data is answered with the envelope of that data, and the
 * requests it got are kept as "METHOD /path?query body".
 */
class LocalApi : Closeable {
    val data = ConcurrentHashMap<String, String>()

    /** What a path answers from its second request on, in place of its data. */
    val later = ConcurrentHashMap<String, String>()
    val requests = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += "${exchange.requestMethod} ${exchange.requestURI} $body"
            val path = exchange.requestURI.path
            val key = data.keys.firstOrNull { path.endsWith("/$it") }
            val answered = requests.count { key != null && it.contains("/$key") } > 1
            val answer = """{"code":0,"message":"ok","data":${(if (answered) later[key] else null) ?: data[key] ?: "null"}}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        val address = server.address
        // The base-URL setting counts only with the custom-host flag on, which the app's own
        // application turns off.
        AppKit.OPEN_CUSTOM_HOST_FLAG = true
        DataStoreHelper.putData(AppEnvHelper.APP.SP_KEY_FOR_BASE_URL, "http://${address.hostString}:${address.port}/")
    }

    override fun close() = server.stop(0)

    /** Runs the main looper until [done] holds, while the app's other threads work. */
    fun await(done: () -> Boolean) = Companion.await({ "requests: $requests" }, done)

    companion object {
        fun await(state: () -> String = { "" }, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out; ${state()}" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
