/*
 * Answers TheRouter service lookups for IDiscoverService by calling discoverService each time that
 * class is asked for with no arguments. Any other request gets null. The flow-task hooks register
 * nothing, matching the empty FLOW_TASK_JSON object.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_business_base.router_di.discover.IDiscoverService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__224470874 : Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    override fun <T : Any?> interception(iClass: Class<T>?, vararg params: Any?): T? {
        // find service from api
        if (IDiscoverService::class.java == iClass && params.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return com.bribelia.module_func_discover.iml.DiscoverServiceKt.discoverService() as T
        }
        return null
    }

    companion object {
        const val TAG = "Created by sampledev, and KSP Version is 1.3.2."
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }

    }
}
