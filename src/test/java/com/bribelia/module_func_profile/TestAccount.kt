package com.bribelia.module_func_profile

import android.content.Context
import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import java.lang.reflect.Proxy

/** An account service, handed out by TheRouter as the app's provider would, for a user of id 42. */
internal object TestAccount {
    var loggedIn = true
    private var installed = false

    private val service = Proxy.newProxyInstance(
        IAccountApiService::class.java.classLoader, arrayOf(IAccountApiService::class.java)
    ) { _, method, _ ->
        when {
            method.name == "hasLogin" -> loggedIn
            method.name == "getUserId" -> "42"
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == String::class.java -> ""
            else -> null
        }
    } as IAccountApiService

    fun install(loggedIn: Boolean = true) {
        this.loggedIn = loggedIn
        if (installed) return
        installed = true
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == IAccountApiService::class.java) service as T else null

            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
    }
}
