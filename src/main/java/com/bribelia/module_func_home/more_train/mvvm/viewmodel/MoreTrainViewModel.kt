/*
 * Holds three LiveData streams: the family-training group list, one training's detail, and the
 * group-buy payment parameters. Each stream is created lazily the first time its getter is read.
 * Each fetch method passes a repository call and a result lambda to launchRequest from
 * BaseViewModel. The lambda posts the unwrapped response data, which may be null, to the matching
 * LiveData.
 */
package com.bribelia.module_func_home.more_train.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_func_home.more_train.mvvm.repository.MoreTrainRepository
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

class MoreTrainViewModel constructor(application: Application) :
    BaseViewModel<MoreTrainRepository>(application) {

    /**
     * 更多家训列表
     */
    private val moreTrainLazy = lazy {
        MutableLiveData<List<MoreTrainResponse.Group>?>()
    }
    /**
     * Reading this getter creates the LiveData on first use, so observers and later posts share
     * one instance for the life of the ViewModel.
     */
    val moreTrainLiveData
        get() = moreTrainLazy.value

    /**
     * 更多家训详情
     */
    private val moreTrainDetailLazy = lazy {
        MutableLiveData<MoreTrainDetailResponse.TrainDetailInfo?>()
    }
    val moreTrainDetailLiveData
        get() = moreTrainDetailLazy.value

    /**
     * 拼团支付
     */
    private val groupPayParamsLazy = lazy {
        MutableLiveData<CommonPrePayResponse?>()
    }
    val groupPayParamsLiveData
        get() = groupPayParamsLazy.value

    override fun initRepository(): MoreTrainRepository = MoreTrainRepository()

    /**
     * 获取更多家训列表
     */
    fun moreTrain() {
        launchRequest({
                repository.moreTrain()
            }, {
                // postValue works from any thread. A null body or missing groups posts null, so
                // observers must accept null.
                moreTrainLiveData?.postValue(it.responseData()?.groups)
            })
    }

    /**
     * 查看更多家训详情
     */
    fun moreTrainDetail(trainId: String?, groupId: String?, layerNum: String?) {
        // Both ids are required: a missing one shows a short toast and sends no request. layerNum
        // may be null and is passed on as is.
        if (trainId == null) {
            Toaster.showShort("缺少参数")
            return
        }
        if (groupId == null) {
            Toaster.showShort("缺少参数")
            return
        }
        launchRequest({
                repository.moreTrainDetail(trainId, groupId, layerNum)
            },
            {
                moreTrainDetailLiveData?.postValue(it.responseData()?.group)
            })
    }

    /**
     * 更多家训的拼团支付
     */
    fun groupPayParams(
        groupId: String?, trainId: String?, memberCount: String? = "0",
        couponId: String?, payChannel: String? = "0", payType: String? = "0",
        deviceType: String? = "0"
    ) {
        // Unlike moreTrainDetail, no argument is checked here. Omitted count, channel, pay type
        // and device type default to "0", but an explicit null is forwarded as null rather than
        // replaced by the default.
        launchRequest({
                repository.groupPayParams(
                    groupId, trainId, memberCount,
                    couponId, payChannel, payType, deviceType
                )
            },
            {
                // The whole prepay response is posted, not a nested field.
                groupPayParamsLiveData?.postValue(it.responseData())
            })
    }
}
