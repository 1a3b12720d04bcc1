/*
 * Answers TheRouter service lookups for IProfileApiService. interception() returns the
 * profileFragment value only for that exact class with no parameters, and null otherwise.
 * initFlowTask() hands off to addFlowTask(), whose body is empty.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_api_profile.service.impl.IProfileApiService
import com.bribelia.module_api_profile.service.impl.profileFragment
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1138780890 : Interceptor {

    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Equality is on the exact Class object, so a subtype or supertype request, or any
        // non-empty parameter list, falls through to null.
        if (IProfileApiService::class.java == c && params.isEmpty()) {
            // A property read, not a call. The cast to T is unchecked.
            return profileFragment as T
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
