/*
 * Runs network diagnostics against a host typed into the UI and reports the device's current
 * connection type, exposing every result as a StateFlow. Each new hostField value restarts the
 * stats pipeline through transformLatest. The pipeline starts three fire-and-forget lookups (HTTP
 * DNS, an HTTPS GET probe and system DNS), each writing to its own flow, then streams one ICMP
 * ping per second and folds the latest 20 into a Stats snapshot. Connection type comes from a
 * ConnectivityManager callback that is registered in init and unregistered in onCleared, which
 * share the networkCallback field.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Immutable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bribelia.module_net.HttpDnsManager
import com.marsounjan.icmp4a.Icmp
import com.marsounjan.icmp4a.Icmp4a
import java.io.IOException
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * ViewModel:
 * Handles Network Diagnostics (PING, HTTP, DNS) and Network State Monitoring.
 */
class ProfileNetCheckViewModel(
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * One ICMP instance is shared by every ping stream the stats pipeline starts.
     */
    private val icmp: Icmp = Icmp4a()

    // UI States
    private val _localIp = MutableStateFlow("")
    val localIp: StateFlow<String> get() = _localIp
    /**
     * This is the only writer of _localIp; nothing else in this class sets it.
     */
    fun localIpChange(ip: String) {
        _localIp.value = ip
    }

    /**
     * Three result flows: _dnsIp is filled by lookupHostAddress, _localDnsIp by resolveLocalDns
     * and _domainRequestResult by probeHttp.
     */
    private val _dnsIp = MutableStateFlow("")
    val dnsIp: StateFlow<String> get() = _dnsIp
    private val _localDnsIp = MutableStateFlow("")
    val localDnsIp: StateFlow<String> get() = _localDnsIp
    private val _domainRequestResult = MutableStateFlow("")
    val domainRequestResult: StateFlow<String> get() = _domainRequestResult

    // UI Input State
    private val _hostField = MutableStateFlow("api.service.example")
    val hostField: StateFlow<String> get() = _hostField
    /**
     * Each distinct value pushed here cancels the running ping stream and starts all checks again
     * for the new host, but only while stats is collected.
     */
    fun onHostFieldChanged(value: String) {
        Timber.tag("ProfileNetCheckViewModel").d("Host changed: $value")
        _hostField.value = value
    }

    // Network Status
    private val _networkState = MutableStateFlow("")
    val networkState: StateFlow<String> get() = _networkState
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * This is assigned inside registerNetworkCallback and read in onCleared, so registration must
     * run before the ViewModel can be cleared.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    // HTTP Client Lazy
    private val httpClientLazy = lazy { createHttpClient() }

    /**
     * Main Stats Flow:
     * Combines Host Input with Ping Stream to emit Diagnostic Stats
     */
    val stats: StateFlow<Stats> = hostField
        .transformLatest { host ->
            // Trigger independent checks for the new host
            lookupHostAddress(host)
            // These launch in viewModelScope rather than in the collector, so transformLatest
            // cancelling the ping stream does not cancel them, and each writes its flow whenever
            // it finishes.
            probeHttp(host)
            resolveLocalDns(host)

            // Stream Ping Stats
            val pings = icmp.pingInterval(host, packetSize = 56, intervalMillis = 1000)
            // emitAll keeps this block suspended for as long as pings flow. Only Icmp.Error is
            // turned into an error Stats; any other exception is rethrown and ends the shared
            // upstream. SharingStarted.WhileSubscribed() with no timeout stops the pipeline as
            // soon as the last collector leaves, and resubscribing reruns every check for the
            // current host.
            emitAll(pings
                .cacheLatest(20)
                .map { results ->
                    val last = results.last()
                    Timber
                        .tag("ProfileNetCheckViewModel")
                        .d("Ping Result: ${last.result}")

                    // Counters and the address come from the newest ping, whose transmitted,
                    // received and loss values are running totals for this host.
                    val ip = last.ip.hostAddress
                    val transmitted = last.packetsTransmitted
                    val received = last.packetsReceived
                    val loss = last.packetLoss
                    // A failed ping leaves pingMs null while min, max and avg can still carry
                    // earlier values.
                    val ping = when (val r = last.result) {
                        is Icmp.PingResult.Success -> r.ms
                        is Icmp.PingResult.Failed -> null
                    }
                    val minMs = last.stats?.minMs
                    val maxMs = last.stats?.maxMs
                    val avgMs = last.stats?.avgMs
                    // The window is reversed so the newest ping comes first, and num is that
                    // ping's running transmit count. After 25 pings the list reads 25 down to 6.
                    Stats(
                        host,
                        ip = ip,
                        packetsTransmitted = transmitted,
                        packetsReceived = received,
                        packetLoss = loss,
                        pingMs = ping,
                        pingMinMs = minMs,
                        pingMaxMs = maxMs,
                        pingAvgMs = avgMs,
                        results = results.asReversed().map { singleResult ->
                            when (val result = singleResult.result) {
                                is Icmp.PingResult.Success ->
                                    ResultItem(
                                        num = singleResult.packetsTransmitted,
                                        message = "${result.packetSize} bytes",
                                        ms = result.ms
                                    )

                                is Icmp.PingResult.Failed ->
                                    ResultItem(
                                        num = singleResult.packetsTransmitted,
                                        message = result.message,
                                        ms = null
                                    )
                            }
                        }
                    )
                }.catch { error ->
                    Timber.tag("ProfileNetCheckViewModel")
                        .w(error, "Ping Stream failed")
                    // The error snapshot keeps only the host and message, so the counters fall
                    // back to 0 and results is empty.
                    if (error is Icmp.Error) emit(
                        Stats(
                            host,
                            error = error.message,
                            results = emptyList()
                        )
                    ) else throw error
                })
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = Stats("", results = emptyList())
        )

    /**
     * HTTP GET Request (Parallel to Ping)
     */
    private fun probeHttp(host: String) {
        // This is blocking OkHttp I/O, so it runs on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url("https://$host")
                    .get()
                    .build()

                // Latency runs until execute() returns, which is when the response headers arrive.
                // Reading the body is not counted.
                val startTime = System.currentTimeMillis()

                // use closes the response and its body even if building the text throws.
                getHttpClient().newCall(request).execute().use { response ->
                    val latency = System.currentTimeMillis() - startTime
                    val result = buildString {
                        append("Host: $host\n")
                        append("Latency: ${latency}ms\n")
                        append("Status: ${response.code}\n")

                        if (response.isSuccessful) {
                            append("Headers:\n${response.headers.joinToString("\n")}")
                            // The whole body is read into memory and then cut to its first 500
                            // characters.
                            response.body?.string()?.take(500)?.also {
                                if (it.isNotEmpty()) append("\nBody(partial): $it")
                            }
                        } else {
                            append("Error Response:\n")
                            // A null body appends nothing at all, while an empty body appends the
                            // placeholder text.
                            response.body?.string()
                                ?.take(500)
                                ?.let { if (it.isNotEmpty()) append(it) else append("(No error details)") }
                        }
                    }
                    _domainRequestResult.value = result
                }
            } catch (e: IOException) {
                // SSLHandshakeException and SocketTimeoutException are IOException subclasses, so
                // they must be matched here before the generic Exception handler.
                val errorMsg = when (e) {
                    is SSLHandshakeException -> "SSL错误: ${e.message}\n可能原因：证书不受信任/过期"
                    is SocketTimeoutException -> "连接超时（$host）"
                    else -> when {
                        // Connection resets are recognised only by matching the exception message
                        // text.
                        e.message?.contains("Connection reset") == true ->
                            "连接被重置\n可能原因：\n1. 服务器拒绝请求\n2. 防火墙拦截\n3. TLS版本不兼容"

                        else -> "网络错误: ${e.message}"
                    }
                }
                _domainRequestResult.value = "请求失败: $errorMsg"
            } catch (e: Exception) {
                // This catches any failure that is not an IOException, including a malformed URL.
                _domainRequestResult.value = "系统错误: ${e.javaClass.simpleName}\n${e.message}"
            }
        }
    }

    private fun getHttpClient(): OkHttpClient {
        return httpClientLazy.value
    }

    /**
     * Local DNS Resolution (Parallel)
     */
    private fun resolveLocalDns(host: String) {
        // This uses the platform resolver, unlike the HttpDnsManager lookup, and lists each
        // address on its own line with a trailing newline.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sb = StringBuilder()
                InetAddress.getAllByName(host)?.forEach { ip ->
                    sb.append(ip.hostAddress)
                    sb.append("\n")
                }
                _localDnsIp.value = sb.toString()
            } catch (e: UnknownHostException) {
                // Only UnknownHostException is turned into a message here.
                _localDnsIp.value = "local dns ip UnknownHostException"
            }
        }
    }

    /**
     * Network Availability Callback
     */
    private fun registerNetworkCallback() {
        // Multiple transport types are OR'ed, so this matches any internet-capable network on
        // WiFi, cellular, Ethernet or VPN.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()

        connectivityManager.registerNetworkCallback(
            request,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Every callback re-reads the default network rather than using the network it
                    // was given.
                    updateNetworkState()
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    updateNetworkState()
                }

                // The 500 ms delay gives the system time to switch to another default network
                // before activeNetwork is read, so a brief handover does not show as Disconnected.
                override fun onLost(network: Network) {
                    viewModelScope.launch {
                        delay(500) // Debounce
                        updateNetworkState()
                    }
                }
            }.also { networkCallback = it }
        )
        // Sets the state once right away, without waiting for the first callback.
        updateNetworkState()
    }

    /**
     * Derives a label from the current default network. This is called from the
     * ConnectivityManager callback thread and from init.
     */
    private fun updateNetworkState() {
        val network = connectivityManager.activeNetwork
        val caps = connectivityManager.getNetworkCapabilities(network)

        // Validate: Connection + Internet
        val isConnected = network != null &&
                (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)

        // Determine Transport
        val isWifi = caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        val isMobile = caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        val isEthernet = caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        val isVpn = caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        connectivityManager.isActiveNetworkMetered

        // The first match wins, so a network that reports both WiFi and VPN transports shows as
        // "WiFi".
        val state = when {
            !isConnected -> "Disconnected"
            isWifi -> "WiFi"
            isMobile -> "Mobile"
            isEthernet -> "Ethernet"
            isVpn -> "VPN"
            else -> "Unknown"
        }

        // The write is posted to viewModelScope, which dispatches on Dispatchers.Main.immediate.
        viewModelScope.launch { _networkState.value = state }
    }

    /**
     * Initializers run in source order, so connectivityManager is already set when this block
     * runs.
     */
    init {
        registerNetworkCallback()
    }

    /**
     * Unregistering here stops the callback from outliving the ViewModel. It relies on
     * networkCallback having been assigned in init.
     */
    override fun onCleared() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onCleared()
    }

    fun doNothing() {}

    // =======================================================================
    // Data Classes
    // =======================================================================

    @Immutable
    data class ResultItem(
        val num: Int,
        val message: String,
        val ms: Long?
    )

    /**
     * The initial value uses an empty host and no results. When error is set, the numeric fields
     * keep their defaults.
     */
    @Immutable
    data class Stats(
        val host: String,
        val ip: String? = null,
        val pingMs: Long? = null,
        val pingMinMs: Long? = null,
        val pingMaxMs: Long? = null,
        val pingAvgMs: Long? = null,
        val error: String? = null,
        val packetsTransmitted: Int = 0,
        val packetsReceived: Int = 0,
        val packetLoss: Float = 0f,
        val results: List<ResultItem>
    )

    /**
     * Ping Result Cache (Accumulates the latest `size` pings)
     */
    private fun <T : Any> Flow<T>.cacheLatest(size: Int): Flow<List<T>> =
        scan(LinkedBlockingQueue<T>(size)) { queue, value ->
            while (queue.remainingCapacity() < 1) {
                // A full queue drops its oldest ping before the new one is added. With size 20,
                // the 21st ping evicts the 1st.
                queue.poll()
            }
            queue.add(value)
            /**
             * scan reuses and mutates one queue per flow, so toList copies a snapshot for each
             * emission. drop(1) skips scan's empty seed emission, which keeps results.last() from
             * ever seeing an empty list.
             */
            queue
        }.map { queue: LinkedBlockingQueue<T> -> queue.toList() }.drop(1)

    /**
     * The 15-second connect and read limits surface as the SocketTimeoutException branch in
     * probeHttp.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Host Resolution using HttpDnsManager
     */
    private fun lookupHostAddress(host: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val ip = HttpDnsManager.getAddressByName(host)
            // A null result leaves _dnsIp unchanged, so the previous host's address stays visible.
            if (ip != null) _dnsIp.value = ip
        }
    }
}
