/*
 * Answers TheRouter service lookups for ILiveService by returning
 * ILiveServiceImplKt.getLiveService(). All other classes, and calls with parameters, get null.
 * initFlowTask() hands off to addFlowTask(), whose empty body adds no tasks to the digraph.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_api_live.ILiveService
import com.bribelia.module_api_live.ILiveServiceImplKt
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1613518633 : Interceptor {

    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Only the exact ILiveService class with an empty argument list gets getLiveService(); any
        // other request returns null.
        if (ILiveService::class.java == c && params.isEmpty()) {
            // getLiveService() runs once per matching call. Whether it yields a shared instance is
            // up to that function. The cast to T is unchecked and relies on the class check above.
            return ILiveServiceImplKt.getLiveService() as T
        }
        return null
    }

    /**
     * The context and digraph pass straight through to the static addFlowTask().
     */
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    companion object {

        const val TAG = "Created by routerdev, and KSP Version is 1.3.2."

        const val THEROUTER_APT_VERSION = "1.3.2"

        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }

    }

}
