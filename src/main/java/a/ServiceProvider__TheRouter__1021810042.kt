/*
 * Answers TheRouter service lookups for IRoomApiServiceImpl. interception() returns
 * getIRoomApiServiceImpl() for that class and null otherwise. initFlowTask() hands off to
 * addFlowTask(), which adds nothing to the digraph.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_api_room.service.impl.IRoomApiServiceImpl
import com.bribelia.module_api_room.service.impl.getIRoomApiServiceImpl
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1021810042 : Interceptor {

    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // The check is equality on the exact Class object, so a supertype or subtype does not
        // match. A call with even one parameter also returns null.
        if (IRoomApiServiceImpl::class.java == c && params.isEmpty()) {
            // The cast to T is unchecked and relies on c having matched the class above.
            return getIRoomApiServiceImpl() as T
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
         * An empty JSON object, in line with addFlowTask() registering no tasks.
         */
        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }

    }

}
