/*
 * Backs the order payment screen with three LiveData values: the user's current address, the
 * prescription order detail and the prepay result. Each load method runs a repository call through
 * launchRequest, then casts the response data and posts it. A failed cast posts null for detail
 * and pay but leaves the address untouched.
 */
package com.bribelia.module_func_payment.order.mvvm.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_func_payment.order.mvvm.repository.PayOrderRepository
import com.bribelia.module_func_payment.order.mvvm.response.PayOrderResponseBean
import com.bribelia.module_func_payment.order.mvvm.response.UserAddressBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import java.util.WeakHashMap

class PayOrderViewModel(application: Application) : BaseViewModel<PayOrderRepository>(application) {

    val prescriptionDetail: MutableLiveData<PayOrderResponseBean> by lazy { MutableLiveData<PayOrderResponseBean>() }
    /**
     * Created lazily, so its first access in init builds it.
     */
    val currentAddress: MutableLiveData<UserAddressBean> by lazy { MutableLiveData<UserAddressBean>() }
    val payResultData: MutableLiveData<CommonPrePayResponse> by lazy { MutableLiveData<CommonPrePayResponse>() }

    fun loadAddressList() {
        launchRequest({
            repository.userAddressRequest()
        }, {
            // Safe cast yields null when the data is not a List; element types are unchecked.
            val result = it.responseData() as? List<UserAddressBean>
            // only the first address is used as the current one
            if (!result.isNullOrEmpty()) {
                // With three addresses returned, only index 0 is posted.
                currentAddress.postValue(result[0])
            }
        })
    }

    fun loadPrescriptionDetail(prescriptionId: String) {
        launchRequest({
            repository.payOrderDetailRequest(prescriptionId)
        }, {
            // Posts null if the data is not a PayOrderResponseBean.
            prescriptionDetail.postValue(it.responseData() as? PayOrderResponseBean)
        })
    }

    fun payPrescription(params: WeakHashMap<String, Any?>) {
        launchRequest({
            repository.prescriptionPayCall(params)
        }, {
            payResultData.postValue(it.responseData() as? CommonPrePayResponse)
        })
    }

    init {
        // Queues an initial null, so observers see an empty address before any load completes.
        currentAddress.postValue(null)
    }

    override fun initRepository(): PayOrderRepository {
        return PayOrderRepository()
    }
}
