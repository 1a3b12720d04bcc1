/*
 * Looks up the IServiceApiService implementation through TheRouter on every call and forwards the
 * request to it. If no implementation is found, the callback and JSON calls do nothing or return
 * null, and the fragment getters return a new EmptyFragment.
 */
package eltetec.user.android.com.router

import com.bribelia.module_api_service.service.impl.IServiceApiService
import com.bribelia.module_business_base.fragment.BaseFragment
import com.therouter.TheRouter

import eltetec.user.android.com.fragment.EmptyFragment

object ServiceApiRouter {

    /**
     * If the lookup returns null, serviceBaseJsonResult is never invoked, so a caller waiting on
     * the callback gets no signal at all.
     */
    fun getCustomServiceBase(serviceBaseJsonResult: ((String) -> Unit)) {
        TheRouter
            .get(IServiceApiService::class.java)
            ?.getCustomServiceBase(serviceBaseJsonResult)
    }

    fun getServiceFragment(): BaseFragment {
        return TheRouter.get(IServiceApiService::class.java).let {
            it?.serviceFragment ?: EmptyFragment.newInstance()
        }
    }

    /**
     * A null service and a service whose serviceV4Fragment is null give the same result: a new
     * EmptyFragment, never null.
     */
    fun getServiceV4Fragment(): BaseFragment {
        return TheRouter.get(IServiceApiService::class.java).let {
            it?.serviceV4Fragment ?: EmptyFragment.newInstance()
        }
    }

    fun getFamilyEditJson(): String? {
        return TheRouter
            .get(IServiceApiService::class.java)
            ?.getCurrentEditFamilyMemberJson()
    }

}
