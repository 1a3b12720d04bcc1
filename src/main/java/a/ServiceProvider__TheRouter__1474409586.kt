/*
 * Answers TheRouter service lookups for IFlutterService. interception() returns the flutterService
 * value for that exact class with no parameters, and null for any other request. initFlowTask()
 * hands off to addFlowTask(), which leaves the digraph untouched.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import eltetec.user.android.module_flutter.flutterService
import eltetec.user.android.module_flutter_api.IFlutterService

@Keep
class ServiceProvider__TheRouter__1474409586 : Interceptor {

    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Equality is on the exact Class object. A request carrying any parameter, or for another
        // class, skips this branch.
        if (IFlutterService::class.java == c && params.isEmpty()) {
            // flutterService is read as a property, and the cast to T is unchecked.
            return flutterService as T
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
         * An empty JSON object, matching the empty addFlowTask().
         */
        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }

    }

}
