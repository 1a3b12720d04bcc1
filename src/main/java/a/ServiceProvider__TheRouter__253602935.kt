/*
 * Provides IPaymentApiService through TheRouter. interception calls iPaymentService when asked for
 * exactly that class with an empty argument list, and otherwise yields null.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.bribelia.module_api_payment.service.IPaymentApiService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__253602935 : Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    override fun <T : Any?> interception(iClass: Class<T>?, vararg params: Any?): T? {
        // find service from api
        if (IPaymentApiService::class.java == iClass && params.isEmpty()) {
            // Each matching lookup calls iPaymentService again. The unchecked cast relies on the
            // preceding check that T is IPaymentApiService.
            @Suppress("UNCHECKED_CAST")
            return com.bribelia.module_api_payment.service.iPaymentService() as T
        }
        return null
    }

    companion object {
        const val TAG = "Created by sampledev, and KSP Version is 1.3.2."
        const val THEROUTER_APT_VERSION = "1.3.2"
        /**
         * "{}" is an empty JSON object, consistent with addFlowTask doing nothing.
         */
        const val FLOW_TASK_JSON = "{}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }

    }
}
