package com.bribelia.module_func_home

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.datastore.DataStoreHelper
import com.bribelia.module_net.AppEnvHelper
import com.sun.net.httpserver.HttpServer
import com.therouter.TheRouter
import com.therouter.router.asyncInitRouteMap
import com.therouter.setContext
import com.therouter.inject.Interceptor
import com.therouter.inject.RecyclerBin
import com.therouter.router.autowired.DefaultIdParser
import com.therouter.router.autowired.DefaultObjectParser
import com.therouter.router.autowired.DefaultServiceParser
import com.therouter.router.autowired.DefaultUrlParser
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The account AccountApiRouter finds through TheRouter, in place of the login module's. The account
 * service is a TheRouter singleton: [use] puts this one in its cache and [restore] puts back the one
 * found there, so other tests keep theirs.
 */
object HomeAccount {
    @Volatile var signedIn = true
    @Volatile var realName: String? = "李明"
    @Volatile var phone: String? = "13800000000"

    private val account = Proxy.newProxyInstance(IAccountApiService::class.java.classLoader, arrayOf(IAccountApiService::class.java)) { proxy, method, args ->
        when (method.name) {
            "hasLogin" -> signedIn
            "getUserRealName" -> realName
            "hasAuthRealName" -> realName != null
            "getUserPhoneNum" -> phone
            "getUserId" -> "7"
            "isNewUserFlag" -> false
            "hashCode" -> 7
            "equals" -> proxy === args[0]
            else -> null
        }
    } as IAccountApiService

    private val bin = Class.forName("com.therouter.inject.RouterInjectKt").getDeclaredField("mRecyclerBin")
        .apply { isAccessible = true }.get(null) as RecyclerBin
    private var before: IAccountApiService? = null

    fun use(signedIn: Boolean = true, realName: String? = "李明", phone: String? = "13800000000") {
        this.signedIn = signedIn; this.realName = realName; this.phone = phone
        bin.get(IAccountApiService::class.java).takeIf { it !== account }?.let { before = it }
        bin.put(IAccountApiService::class.java, account)
    }

    fun restore() {
        val singletons = RecyclerBin::class.java.getDeclaredField("singletonMap").apply { isAccessible = true }.get(bin) as MutableMap<*, *>
        singletons.values.removeIf { it === account }
        before?.let { bin.put(IAccountApiService::class.java, it) }
        before = null
    }
}

/**
 * A local server in place of the app's back end, which the base-URL setting points at: a request
 * whose path ends in a key of [answers] gets that envelope ("code" and "data"), others code 0 and no
 * data; the requests are kept as "METHOD /path?query body".
 */
class HomeBackEnd : Closeable {
    val answers = ConcurrentHashMap<String, String>()
    val requests = CopyOnWriteArrayList<String>()
    /** While set, answers wait before they go out, so a request that has come stays unanswered. */
    @Volatile var holding = false
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            val key = answers.keys.firstOrNull { exchange.requestURI.path.endsWith("/$it") }
            val answer = (key?.let { answers[it] } ?: """{"code":0,"message":"ok","data":null}""").toByteArray()
            while (holding) Thread.sleep(5)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        // The base-URL setting counts only with the custom-host flag on.
        AppKit.OPEN_CUSTOM_HOST_FLAG = true
        DataStoreHelper.putData(AppEnvHelper.APP.SP_KEY_FOR_BASE_URL, "http://${server.address.hostString}:${server.address.port}/")
    }

    override fun close() {
        holding = false
        server.stop(0)
    }
}

/** Runs the main looper until [done] holds, while requests finish on their IO threads. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/**
 * What the router's content provider sets up as the app starts, the part that pages opened by path
 * need: its context, the app's route table and the parser of routed extras. The rest of TheRouter's
 * start (service providers, flow tasks) stays out of the shared sandbox.
 */
fun startRouter(app: Application) {
    setContext(app)
    asyncInitRouteMap(app)
    // The parsers that its init adds to fill a page's route arguments (init itself runs on a thread).
    val parsers = TheRouter.parserList
    if (parsers.none { it is DefaultUrlParser }) {
        listOf(DefaultObjectParser(), DefaultServiceParser(), DefaultUrlParser(), DefaultIdParser()).forEach { parsers.addFirst(it) }
    }
}

/** The intent of the next page that the app starts. */
fun nextStarted(app: Application): Intent {
    var intent: Intent? = null
    awaitMain { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/**
 * Puts what the app's own TheRouter provider answers for [type] first in TheRouter's cache, ahead of
 * the stand-ins that other tests add; the returned call takes it out again and puts back what was there.
 */
fun <T : Any> useAppService(type: Class<T>, provider: Interceptor): () -> Unit {
    val bin = Class.forName("com.therouter.inject.RouterInjectKt").getDeclaredField("mRecyclerBin")
        .apply { isAccessible = true }.get(null) as RecyclerBin
    val service = checkNotNull(provider.interception(type))
    val before = bin.get(type)?.takeIf { it !== service }
    bin.put(type, service)
    return {
        (RecyclerBin::class.java.getDeclaredField("singletonMap").apply { isAccessible = true }.get(bin) as MutableMap<*, *>)
            .values.removeIf { it === service }
        before?.let { bin.put(type, it) }
    }
}
