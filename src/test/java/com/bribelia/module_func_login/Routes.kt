package com.bribelia.module_func_login

import android.app.Application
import android.content.Intent
import com.bribelia.module_api_payment.service.IPaymentApiService
import com.bribelia.module_api_payment.service.iPaymentService
import com.therouter.TheRouter
import com.therouter.inject.RecyclerBin
import com.therouter.router.asyncInitRouteMap
import com.therouter.router.autowired.DefaultObjectParser
import com.therouter.router.autowired.DefaultUrlParser
import com.therouter.setContext
import org.robolectric.Shadows.shadowOf

/**
 * The parts of the router's start that page jobs need, kept out of the other tests: the route table,
 * the page arguments and, until [stop], the app's payment service in the router's singleton cache
 * (where the service table would put it), in place of whatever another test left there.
 */
object Routes {
    private val bin = Class.forName("com.therouter.inject.RouterInjectKt").getDeclaredField("mRecyclerBin")
        .apply { isAccessible = true }.get(null) as RecyclerBin
    private val payment = iPaymentService()
    private var before: IPaymentApiService? = null

    private val installed by lazy {
        TheRouter.addAutowiredParser(DefaultObjectParser())
        TheRouter.addAutowiredParser(DefaultUrlParser())
    }

    fun start(app: Application, payments: Boolean = false) {
        installed
        setContext(app)
        asyncInitRouteMap(app)
        if (payments) {
            before = bin.get(IPaymentApiService::class.java)?.takeIf { it !== payment }
            bin.put(IPaymentApiService::class.java, payment)
        }
    }

    fun stop() {
        val singletons = RecyclerBin::class.java.getDeclaredField("singletonMap").apply { isAccessible = true }.get(bin) as MutableMap<*, *>
        singletons.values.removeIf { it === payment }
        before?.let { bin.put(IPaymentApiService::class.java, it) }
        before = null
    }

    /** The next page started, once the route table is in. */
    fun started(app: Application): Intent {
        var next: Intent? = null
        LocalApi.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }
}
