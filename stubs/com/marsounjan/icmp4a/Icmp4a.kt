// Stand-in for icmp4a (com.marsounjan.icmp4a), an ICMP network probe: it sends no packets, and its ping
// stream ends without a report.
package com.marsounjan.icmp4a

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class Icmp4a : Icmp {
    override fun pingInterval(host: String, packetSize: Int, intervalMillis: Long): Flow<Icmp.PingStatus> = emptyFlow()
}
