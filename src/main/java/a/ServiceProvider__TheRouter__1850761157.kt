/*
 * Answers TheRouter service lookups for IMallService. interception() returns mallService() only
 * for that exact class with no parameters, and null for anything else. initFlowTask() hands off to
 * addFlowTask(), which leaves the digraph unchanged.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_business_base.router_di.mall.IMallService
import com.bribelia.module_func_mall.iml.mallService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1850761157 : Interceptor {

    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Equality is on the exact Class object. Passing any parameter, or asking for another
        // class, falls through to null.
        if (IMallService::class.java == c && params.isEmpty()) {
            // mallService() runs once per matching call. The cast to T is unchecked.
            return mallService() as T
        }
        return null
    }

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    companion object {

        const val TAG = "Created by routerdev, and KSP Version is 1.3.2."

        const val THEROUTER_APT_VERSION = "1.3.2"

        /**
         * An empty JSON object: no flow tasks are declared.
         */
        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }

    }

}
