/*
 * Resolves IMessageCenterApiService for TheRouter by returning the messageCenterApiService
 * property when that exact class is requested without arguments, and null for everything else.
 * initFlowTask delegates to the empty addFlowTask, so no startup tasks are added to the digraph.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_api_msg_center.service.impl.IMessageCenterApiService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__226905922 : Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    override fun <T : Any?> interception(iClass: Class<T>?, vararg params: Any?): T? {
        // find service from api
        if (IMessageCenterApiService::class.java == iClass && params.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return com.bribelia.module_api_msg_center.service.impl.messageCenterApiService as T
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
