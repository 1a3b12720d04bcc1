package cn.ixvidex.ble.manager

import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * What answers on this machine where the JVM's proxy setting sends the SDK's licence and device
 * checks: it refuses every request with 403 and keeps the request lines.
 */
class RefusingHost : AutoCloseable {
    private val socket = ServerSocket(0)
    val requests = mutableListOf<String>()

    init {
        System.setProperty("https.proxyHost", "localhost")
        System.setProperty("https.proxyPort", socket.localPort.toString())
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                runCatching {
                    socket.accept().use { client ->
                        synchronized(requests) { requests += client.getInputStream().bufferedReader().readLine() }
                        client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".toByteArray())
                    }
                }
            }
        }
    }

    override fun close() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        socket.close()
    }
}
