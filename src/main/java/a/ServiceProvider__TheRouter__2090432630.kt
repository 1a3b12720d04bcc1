/*
 * Supplies one service to TheRouter's injection lookup. interception compares the requested class
 * with IHomeApiService and hands back the homeFragment object. initFlowTask forwards to an
 * addFlowTask that registers nothing.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_api_home.service.impl.IHomeApiService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__2090432630 : Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    override fun <T : Any?> interception(iClass: Class<T>?, vararg params: Any?): T? {
        // find service from api
        if (IHomeApiService::class.java == iClass && params.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return com.bribelia.module_api_home.service.impl.homeFragment as T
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
