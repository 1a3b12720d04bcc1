/*
 * Answers TheRouter service lookups for IEstimateApiService. interception() returns the
 * estimateFragment value only for that exact class with no parameters, and null for anything else.
 * initFlowTask() hands off to addFlowTask(), whose body is empty.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_api_estimate.service.impl.IEstimateApiService
import com.bribelia.module_api_estimate.service.impl.estimateFragment
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1096940141 : Interceptor {

    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Equality is on the exact Class object. For example, asking for IEstimateApiService with
        // one argument returns null.
        if (IEstimateApiService::class.java == c && params.isEmpty()) {
            // estimateFragment is read as a property, so each match returns whatever it holds at
            // that moment. The cast to T is unchecked.
            return estimateFragment as T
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
         * An empty JSON object: this provider declares no flow tasks.
         */
        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }

    }

}
