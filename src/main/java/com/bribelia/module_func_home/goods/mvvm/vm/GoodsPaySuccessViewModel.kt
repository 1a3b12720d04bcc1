/*
 * Holds the state of the goods pay-result screen. Each of the three request methods passes a
 * repository call to launchRequest and posts the unwrapped responseData into its own LiveData,
 * which the screen observes. Each LiveData is built on first access, whether that comes from an
 * observer or a request callback. postValue lets results arrive from a background thread.
 */
package com.bribelia.module_func_home.goods.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_func_home.goods.mvvm.repository.GoodsPaySuccessRepository
import com.bribelia.module_func_home.goods.mvvm.response.GoodsInfoBean
import com.bribelia.module_func_home.goods.mvvm.response.GoodsOrderCheckBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import kotlin.Lazy

class GoodsPaySuccessViewModel(application: Application) : BaseViewModel<GoodsPaySuccessRepository>(application) {

    override fun initRepository(): GoodsPaySuccessRepository = GoodsPaySuccessRepository()

    // LiveData objects are created lazily, on first use.
    private val orderLazy: Lazy<MutableLiveData<GoodsOrderCheckBean>> = lazy { MutableLiveData() }
    /**
     * Every read returns the one cached instance, so observers and later posts share the same
     * LiveData.
     */
    val orderData: MutableLiveData<GoodsOrderCheckBean> get() = orderLazy.value

    private val goodsLazy: Lazy<MutableLiveData<GoodsInfoBean>> = lazy { MutableLiveData() }
    val goodsData: MutableLiveData<GoodsInfoBean> get() = goodsLazy.value

    private val goodPayParamsLazy: Lazy<MutableLiveData<CommonPrePayResponse>> = lazy { MutableLiveData() }
    val goodPayParamsLiveData: MutableLiveData<CommonPrePayResponse> get() = goodPayParamsLazy.value

    // Requests the goods info; shows a toast instead when the id is missing.
    fun getGoodsInfo(goodsId: String?) {
        // Only null is rejected here, so an empty id string is still sent to the repository.
        if (goodsId != null) {
            launchRequest({ repository.goodsInfo(goodsId) }, { goodsData.postValue(it.responseData()) })
        } else {
            Toaster.showShort("商品ID不能为空")
        }
    }


    fun getOrderInfo(orderId: String) {
        // orderId is non-null, so there is no guard as in getGoodsInfo and each call always goes
        // out.
        launchRequest({ repository.checkOrderInf(orderId) }, { orderData.postValue(it.responseData()) })

    }

    /**
     * The "0" defaults for type, count and coupon apply only when an argument is omitted. An
     * explicit null is passed through to the repository unchanged.
     */
    fun goodPayParams(
        ids: Array<String>?,
        orderId: String?,
        type: String? = "0",
        price: String?,
        count: String? = "0",
        coupon: String? = "0"
    ) {
        launchRequest(
            { repository.goodPayParams(ids, orderId, type, price, count, coupon) },
            { goodPayParamsLiveData.postValue(it.responseData()) })
    }

}
