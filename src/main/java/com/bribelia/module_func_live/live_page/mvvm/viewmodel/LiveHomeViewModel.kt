/*
 * Holds the live-room page state and turns UI requests into repository calls, publishing the
 * results to observers. Most fetch methods first check their ids, then run the call through
 * launchRequest from BaseViewModel. Their success handlers write the result into a LiveData or a
 * MutableStateFlow, while the coupon redeem and get methods hand the outcome to a caller callback
 * instead. Each mutable flow is written only here, and its paired StateFlow gives observers a
 * read-only view. updateGoodCard reads the content that liveJoinContent stored, so it changes
 * nothing until that call has produced goods.
 */
package com.bribelia.module_func_live.live_page.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.bribelia.module_business_base.helper.video.ScreenStateManager
import com.bribelia.module_func_live.live_page.mvvm.repository.LiveHomeRepository
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.response.LiveHomeDetailBean
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.response.LiveLecturerInfoBean
import com.bribelia.module_func_live.live_page.mvvm.response.LiveTabBean
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LiveHomeViewModel(application: Application) : BaseViewModel<LiveHomeRepository>(application) {
    // 直播标签页
    val tabLiveData by lazy {
        MutableLiveData<List<LiveTabBean>>()
    }

    var liveTaskId: String? = null

    val ssm by lazy {
        ScreenStateManager(this)
    }

    // 直播详情
    val liveDetailLiveData by lazy {
        MutableLiveData<LiveHomeDetailBean>()
    }
    // 讲师信息
    val liveLecturerInfoData by lazy {
        MutableLiveData<LiveLecturerInfoBean>()
    }

    // 享购流程信息
    val liveJoyLiveData by lazy { MutableStateFlow<LiveJoyContentInfo?>(null) }
    /**
     * Each StateFlow property below is the same object as the mutable flow above it, typed
     * read-only so observers cannot assign to it.
     */
    val liveJoyContentInfoUiData: StateFlow<LiveJoyContentInfo?> = liveJoyLiveData

    // 显示商品弹窗
    val showProductDialog by lazy { MutableStateFlow(false) }
    val showProductDialogUiData: StateFlow<Boolean> = showProductDialog

    // 显示优惠券弹窗
    val showCouponDialog by lazy { MutableStateFlow(false) }
    val showCouponDialogUiData: StateFlow<Boolean> = showCouponDialog

    // 显示商品列表弹窗
    val showProductDialogList by lazy { MutableStateFlow(false) }
    val showProductDialogListUiData: StateFlow<Boolean> = showProductDialogList

    // 优惠券列表
    val couponListFlow by lazy { MutableStateFlow<List<CouponInfo>>(listOf()) }
    val couponListUiData: StateFlow<List<CouponInfo>> = couponListFlow
    /**
     * Counter that updateGoodCard raises by one on every card refresh, so observers see a new
     * value even when the card object is the same instance.
     */
    val changeKey by lazy {
        MutableStateFlow(0)
    }
    val changeKeyUiData: StateFlow<Int> = changeKey

    private val goodCardInfo by lazy { MutableStateFlow<LiveJoyContentInfo.Goods.GoodInfo?>(null) }
    val goodCardInfoUiData: StateFlow<LiveJoyContentInfo.Goods.GoodInfo?> = goodCardInfo

    // 优惠券商品列表
    private val couponGoodListFlow by lazy { MutableStateFlow<List<CouponGoodInfo>>(listOf()) }
    val couponGoodListUiData: StateFlow<List<CouponGoodInfo>> = couponGoodListFlow

    // 领取优惠券
    val msgForCouponGet by lazy { MutableStateFlow<CouponInfo?>(null) }
    val msgForCouponGetUiData: StateFlow<CouponInfo?> = msgForCouponGet

    // 商品详情
    val wrapperGoodDetail by lazy { MutableStateFlow<WrapperCouponGood?>(null) }
    val wrapperGoodDetailUiData: StateFlow<WrapperCouponGood?> = wrapperGoodDetail

    override fun initRepository(): LiveHomeRepository {
        return LiveHomeRepository();
    }

    /**
     * 使用优惠券（查询优惠券商品列表）
     * @param id 优惠券id
     * @param liveId 直播id
     */
    fun couponUse(id: String?, liveId: String?) {
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows a
        // toast and sends no request.
        if (TextUtils.isEmpty(id)) {
            Toaster.showShort("优惠券id不能为空")
            return
        }
        if (TextUtils.isEmpty(liveId)) {
            Toaster.showShort("直播id不能为空")
            return
        }
        // A null data field is published as an empty list, so the coupon goods flow never holds
        // null.
        launchRequest(
            block = {
                repository.couponUse(id, liveId)
            },
            success = {
                couponGoodListFlow.value = it.data ?: emptyList()
            })
    }

    /**
     * 获取优惠券 - 兑换
     * @param goodId 商品id
     * @param id 优惠券id
     * @param liveId 直播id
     * @param successGetBlock 请求结果的回调
     */
    fun couponsRedeem(
        goodId: String?,
        id: String?,
        liveId: String?,
        successGetBlock: (Boolean, CouponInfo?) -> Unit
    ) {
        if (TextUtils.isEmpty(id)) {
            Toaster.showShort("优惠券id不能为空")
            return
        }
        if (TextUtils.isEmpty(liveId)) {
            Toaster.showShort("直播id不能为空")
            return
        }
        // goodId is not checked, so a null or unmatched goodId only makes the callback receive a
        // null coupon.
        launchRequest(
            block = {
                repository.couponsRedeem(id, liveId)
            },
            success = {
                val coupon = it.data?.data?.find { good -> good.goodId == goodId }
                successGetBlock.invoke(it.success(), coupon)
            }
        )
    }

    /**
     * 主动获取优惠券
     * @param id 优惠券id
     * @param liveId 直播id
     * @param successGetBlock 请求结果的回调
     */
    fun getCoupon(id: String?, liveId: String?, successGetBlock: (Boolean, CouponInfo?) -> Unit) {
        if (TextUtils.isEmpty(id)) {
            Toaster.showShort("优惠券id不能为空")
            return
        }
        if (TextUtils.isEmpty(liveId)) {
            Toaster.showShort("直播id不能为空")
            return
        }
        // The callback receives the response's success flag together with its data, which may be
        // null.
        launchRequest(
            block = {
                repository.getCoupon(id, liveId)
            },
            success = {
                successGetBlock.invoke(it.success(), it.data)
            }
        )
    }

    /**
     * 查询商品详情
     * @param trainId 训练id
     * @param id 商品id
     * @param liveId 直播id
     * @param isNeedShowProductDialog 是否需要显示商品弹窗
     */
    fun goodDetail(
        trainId: String,
        id: String,
        liveId: String?,
        isNeedShowProductDialog: Boolean = true,
        successBlock: (() -> Unit)? = null
    ) {
        // The detail is stored before the dialog flag is raised, so an observer that opens the
        // dialog can already read the detail; successBlock runs last.
        launchRequest(
            block = {
                repository.goodDetail(trainId, id, liveId)
            },
            success = {
                wrapperGoodDetail.value = it.data
                if (isNeedShowProductDialog) showProductDialog.value = true
                successBlock?.invoke()
            }
        )
    }

    /**
     * 查询优惠券列表
     */
    fun liveCouponsList(liveId: String?, couponId: String? = null, endTime: Long? = 0) {
        // A null liveId returns at once; couponId and endTime are used only to pick one coupon out
        // of the fetched list.
        liveId ?: return
        // Example: with couponId "12" and endTime 5000, the whole list is published first. The
        // entry whose id prints as "12" then gets timeOut 5000 and is sent to msgForCouponGet. If
        // no entry matches, null is sent; with a null couponId, only the list is updated.
        launchRequest(
            block = {
                repository.liveCouponsList(liveId)
            },
            success = {
                couponListFlow.value = it.data ?: emptyList()
                couponId ?: return@launchRequest
                val data = it.data?.find { it.id.toString() == couponId }
                data?.timeOut = endTime
                msgForCouponGet.value = data
            }
        )
    }

    /**
     * 获取直播详情
     */
    fun liveHomeDetail(liveId: String?) {
        liveId ?: return
        launchRequest(
            block = {
                repository.liveHomeDetail(liveId)
            },
            success = {
                it.data?.apply {
                    // Only a non-null detail is posted, so an empty response leaves the previous
                    // detail in place.
                    liveDetailLiveData.postValue(this)
                }
            }
        )
    }

    fun liveJoinContent(liveId: String?) {
        liveId ?: return
        // The data is assigned even when null, which clears the goods that updateGoodCard relies
        // on.
        launchRequest(
            block = {
                repository.liveJoinContent(liveId)
            },
            success = {
                liveJoyLiveData.value = it.data
            }
        )
    }

    /**
     * 讲师信息
     */
    fun liveLecturerInfo(liveId: String?) {
        liveId ?: return
        // On error null is posted, so observers see the lecturer cleared rather than a stale
        // value.
        launchRequest(
            block = {
                repository.liveLecturerInfo(liveId)
            },
            success = {
                liveLecturerInfoData.postValue(it.data)
            },
            error = {
                liveLecturerInfoData.postValue(null)
            }
        )
    }

    /**
     * 标签页信息
     */
    fun liveTabInfo() {
        // The repository is called directly, without launchRequest, and the result is posted to
        // the tab LiveData.
        tabLiveData.postValue(repository.liveTabInfo())
    }

    /**
     * 刷新商品卡片
     * @param time 商品卡片超时时间
     * @param id 商品id
     * @param isShow 是否显示
     */
    fun updateGoodCard(time: Long?, id: String?, isShow: Boolean? = false) {
        // Nothing happens until liveJoinContent has stored content that has goods.
        liveJoyContentInfoUiData.value?.goods ?: return
        liveJoyContentInfoUiData.value?.goods?.isShow?.apply {
            // The card is refreshed only when the content's isShow is 1 and the caller passes
            // isShow true; the default false makes the call do nothing.
            if (this == 1) {
                if (isShow != true) return
                val data = liveJoyContentInfoUiData.value?.goods?.list ?: return
                // Ids are compared as strings, so a null id or an id not in the list ends the
                // method without any change.
                val info = data.find { it?.id?.toString() == id } ?: return
                info.goodCardTimeout = time
                goodCardInfo.value = info
                // Assigning the same mutated instance to goodCardInfo would not emit again,
                // because StateFlow skips equal values, so the counter change is what signals the
                // refresh.
                changeKey.value = changeKey.value + 1
            }
        }
    }
}
