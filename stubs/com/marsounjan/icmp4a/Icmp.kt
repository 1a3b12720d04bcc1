// Stand-in for icmp4a's ping interface (com.marsounjan.icmp4a): the ping stream and the types of its
// reports (status, result, statistics, error).
package com.marsounjan.icmp4a

import kotlinx.coroutines.flow.Flow
import java.net.InetAddress

interface Icmp {
    fun pingInterval(host: String, packetSize: Int = 56, intervalMillis: Long = 1000): Flow<PingStatus>

    data class PingStatus(
        val ip: InetAddress,
        val packetsTransmitted: Int,
        val packetsReceived: Int,
        val packetLoss: Float,
        val result: PingResult,
        val stats: Stats?,
    )

    data class Stats(val minMs: Long, val maxMs: Long, val avgMs: Long)

    sealed class PingResult {
        data class Success(val ms: Long, val packetSize: Int) : PingResult()

        data class Failed(val message: String) : PingResult()
    }

    open class Error(message: String) : Exception(message)
}
