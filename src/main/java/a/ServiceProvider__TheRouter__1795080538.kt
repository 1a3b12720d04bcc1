/*
 * Answers TheRouter service lookups for IAccountApiService. interception() returns
 * loginApiService() for that exact class with no parameters, and null for any other request.
 * initFlowTask() hands off to addFlowTask(), whose body is empty.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.bribelia.module_api_login.service.impl.loginApiService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1795080538 : Interceptor {

    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Equality is on the exact Class object, so a supertype or subtype request, or any
        // non-empty parameter list, returns null.
        if (IAccountApiService::class.java == c && params.isEmpty()) {
            // loginApiService() runs once per matching call. The cast to T is unchecked.
            return loginApiService() as T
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
