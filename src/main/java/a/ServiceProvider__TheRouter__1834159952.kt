/*
 * Answers TheRouter service lookups for IHomeService. interception() returns homeService() only
 * for that exact class with no parameters, and null otherwise. initFlowTask() hands off to
 * addFlowTask(), which adds nothing to the digraph.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_business_base.router_di.home.IHomeService
import com.bribelia.module_func_home.iml.homeService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1834159952 : Interceptor {

    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Equality is on the exact Class object. Passing any parameter, or asking for another
        // class, falls through to null.
        if (IHomeService::class.java == c && params.isEmpty()) {
            // homeService() runs once per matching call. The cast to T is unchecked.
            return homeService() as T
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
