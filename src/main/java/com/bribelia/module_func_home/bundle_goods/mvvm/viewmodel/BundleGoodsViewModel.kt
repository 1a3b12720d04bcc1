/*
 * Fetches bundle-goods detail and its pay info by goods ID, and publishes each result through its
 * own LiveData for observers. Both public methods follow the same path: a null ID shows a short
 * toast and posts nothing. Otherwise launchRequest runs the repository call, and the success block
 * posts responseData().
 */
package com.bribelia.module_func_home.bundle_goods.mvvm.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bribelia.module_func_home.bundle_goods.mvvm.repository.BundleGoodsRepository
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailPayBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

class BundleGoodsViewModel(application: Application) : BaseViewModel<BundleGoodsRepository>(application) {

    override fun initRepository() = BundleGoodsRepository()

    /**
     * Created on first access. postValue lets results arrive from a background thread, and of
     * several quick posts only the last is delivered.
     */
    val bundleGoodsDetailLiveData by lazy { MutableLiveData<BundleGoodsDetailBean>() }

    val bundleGoodsDetailPayBean by lazy { MutableLiveData<BundleGoodsDetailPayBean>() }

    fun bundleGoodsDetailInfo(goodsId: String?) {
        if (goodsId == null) {
            Toaster.showShort("缺少商品ID参数")
        } else {
            launchRequest({
                repository.bundleGoodsDetail(goodsId)
            }, {
                bundleGoodsDetailLiveData.postValue(it.responseData())
            })
        }
    }

    fun bundleGoodsDetailPay(goodsId: String?) {
        if (goodsId == null) {
            Toaster.showShort("缺少商品ID参数")
        } else {
            launchRequest({
                repository.bundleGoodsDetailPay(goodsId)
            }, {
                bundleGoodsDetailPayBean.postValue(it.responseData())
            })
        }
    }
}
