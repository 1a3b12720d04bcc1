package com.bribelia.module_func_discover

import android.content.Context
import android.os.Looper
import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.therouter.inject.RecyclerBin
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The account that AccountApiRouter finds through TheRouter, in place of the login module's: signed in
 * as [userId], signed out while it is empty.
 */
object SignedInUser {
    @Volatile
    var userId = "42"

    private val account = Proxy.newProxyInstance(
        IAccountApiService::class.java.classLoader, arrayOf(IAccountApiService::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "hasLogin" -> userId.isNotEmpty()
            "getUserId" -> userId
            "hashCode" -> 42
            "equals" -> proxy === args[0]
            else -> null
        }
    } as IAccountApiService

    private val installed by lazy {
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == IAccountApiService::class.java) account as T else null

            override fun initFlowTask(context: Context, digraph: Digraph) = Unit
        })
    }

    fun signIn(id: String = "42") {
        installed
        // TheRouter keeps the first account an earlier test's provider gave: this one goes in its place.
        (Class.forName("com.therouter.inject.RouterInjectKt").getDeclaredField("mRecyclerBin")
            .apply { isAccessible = true }.get(null) as RecyclerBin).put(IAccountApiService::class.java, account)
        userId = id
    }
}

/** Runs the main looper until [done] holds, while the requests finish on their IO threads. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
