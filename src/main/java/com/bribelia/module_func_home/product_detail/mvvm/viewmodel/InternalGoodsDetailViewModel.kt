/*
 * Backs an internal goods detail screen: it reads goods, live and coupon ids from the saved state,
 * loads the detail, derives a display price, and turns a pay tap into either a free order or a
 * paid order. loadDetail must run before onPayClick, since onPayClick returns early until a detail
 * is held in uiState. In a live scene the coupon is sent with the detail request; otherwise a
 * successful load calls verifyCoupon, which overwrites finalPrice with the verified amount. Both
 * order paths build a similar request map but differ in coupon key and extra fields.
 */
package com.bribelia.module_func_home.product_detail.mvvm.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_func_home.product_detail.mvvm.repository.InternalGoodsDetailRepository
import com.bribelia.module_func_home.product_detail.mvvm.response.CouponCodeVerifyResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

import java.util.Locale
import java.util.WeakHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

class InternalGoodsDetailViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<BbcRepository>(application) {

    override fun initRepository(): BbcRepository {
        return BbcRepository()
    }

    private val detailRepository: InternalGoodsDetailRepository by lazy { InternalGoodsDetailRepository() }
    /**
     * A missing goods_id becomes an empty string, which hasValidGoodsId, loadDetail and both order
     * paths treat as "do nothing".
     */
    private val goodsId: String by lazy { savedStateHandle["goods_id"] ?: "" }
    private val liveId: String by lazy { savedStateHandle["live_id"] ?: "" }
    /**
     * A missing or blank coupon_code becomes null, so no coupon key is added to order maps and
     * verifyCoupon passes null.
     */
    private val couponCode: String? by lazy {
        val code = savedStateHandle.get<String?>("coupon_code")
        code?.takeIf { it.isNotBlank() }
    }

    private val _uiState = MutableStateFlow(InternalGoodsDetailUiState())
    val uiState: StateFlow<InternalGoodsDetailUiState> = _uiState

    /**
     * Holds a two-decimal string; onPayClick parses it to choose between a free and a paid order.
     */
    private val _finalPrice = MutableStateFlow("0.00")
    val finalPrice: StateFlow<String> = _finalPrice

    private val _couponVerify = MutableStateFlow<CouponCodeVerifyResponse?>(null)
    val verifyCouponInfo: StateFlow<CouponCodeVerifyResponse?> = _couponVerify

    /**
     * Computed once from liveId: "12" gives true, while "0", "abc" or "" give false.
     */
    val isLiveScene: StateFlow<Boolean> = MutableStateFlow(liveId.isNotBlank() && (liveId.toIntOrNull() ?: 0) > 0)

    fun hasValidGoodsId(): Boolean {
        return goodsId.isNotBlank()
    }

    fun loadDetail() {
        Timber.tag("InternalGoodsParams").w(
            "========== InternalGoodsParams ==========\n" +
            "currentLiveId = $liveId\n" +
            "currentProductId = $goodsId\n" +
            "currentCouponCode = $couponCode\n" +
            "=========================================\n"
        )

        if (goodsId.isBlank()) return

        // Keeps the previous detail in the state while the new request is loading.
        _uiState.value = InternalGoodsDetailUiState(isLoading = true, detail = _uiState.value.detail)

        launchRequest({
            detailRepository.getInternalGoodsInfo(
                goodsId,
                if (isLiveScene.value) couponCode else null
            )
        }, {
            val goods = it.data?.info
            // Uses a non-blank payAmount first, then pay.price, then desc.price, then "0.00"; e.g.
            // payAmount "" with pay.price "19.90" gives "19.90".
            _finalPrice.value = goods?.pay?.payAmount.takeIf { !it.isNullOrBlank() } ?: goods?.pay?.price ?: goods?.desc?.price ?: "0.00"
            if (!isLiveScene.value) {
                // verifyCoupon reads finalPrice, so the price must be set on the line above before
                // this call.
                verifyCoupon()
            }
            _uiState.value = InternalGoodsDetailUiState(detail = it.data)
        }, showLoading = false, error = {
            _uiState.value = InternalGoodsDetailUiState(errorMessage = it.errMsg)
        })
    }

    /**
     * 支付
     */
    fun onPayClick(activity: Activity) {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.startLogin()
            return
        }

        val info = _uiState.value.detail?.info ?: return
        // An unparseable price counts as 0, so it takes the free-order path.
        val price = finalPrice.value.toFloatOrNull() ?: 0f
        if (price <= 0f) {
            // 免费下单，无需支付
            requestFreePay(activity)
            return
        }

        val productName = info.desc?.title ?: "商品"
        PaymentApiRouter.showPayDialog(viewModelScope, activity, finalPrice.value, productName) { payType, period ->
            requestPay(activity, payType, period)
        }
    }

    /**
     * 下单并支付
     */
    private fun requestPay(activity: Activity, payType: Int, period: Int) {
        if (goodsId.isBlank()) return
        // Live orders send the coupon under "coupon_code" and other orders under "coupon_code_no";
        // the free path always uses "coupon_code_no".
        val couponKey = if (isLiveScene.value) "coupon_code" else "coupon_code_no"

        launchRequest({
            repository.commonPayRequest(
                WeakHashMap<String, Any>().also {
                    it["service_type"] = "internal-goods"
                    it["product_id"] = goodsId
                    it["live_id"] = liveId
                    couponCode?.let { coupon -> it[couponKey] = coupon }
                    it["pay_type"] = payType
                    it["hb_periods"] = period
                }
            )
        }, {
            // If the response has no data, nothing happens and no payment is started.
            it.data?.let { data ->
                PaymentApiRouter.startMethodRealPay(
                    viewModelScope,
                    payType,
                    activity,
                    data.transformSdkRequest()
                )
            }
        })
    }

    /**
     * 直接下单
     * 不需要走支付
     */
    private fun requestFreePay(activity: Activity) {
        if (goodsId.isBlank()) return

        launchRequest({
            repository.commonPayRequest(
                WeakHashMap<String, Any>().also {
                    it["service_type"] = "internal-goods"
                    it["product_id"] = goodsId
                    it["live_id"] = liveId
                    couponCode?.let { coupon -> it["coupon_code_no"] = coupon }
                    it["pay_type"] = ""
                    it["hb_periods"] = 0
                    it["last_from"] = ""
                    it["hb_fq_seller_percent"] = 0
                }
            )
        }, {
            // After a successful free order, a toast is shown and the calling activity is closed.
            if (it.data != null) {
                Toaster.showShort("下单成功")
                activity.finish()
            }
        })
    }

    /**
     * 校验优惠码，并以校验后的金额更新最终价格
     */
    private fun verifyCoupon() {
        // The price is sent in cents, e.g. "12.50" becomes 1250, and the final argument is fixed
        // at 1.
        launchRequest({
            detailRepository.verifyCouponCode(
                goodsId.toInt(),
                ((finalPrice.value.toFloatOrNull() ?: 0f) * 100).toInt(),
                couponCode,
                1
            )
        }, {
            it.data?.let { data ->
                _couponVerify.value = data
                // Converts the verified amount back from cents with a US locale so a dot is used,
                // e.g. 1250 becomes "12.50".
                _finalPrice.value = String.format(Locale.US, "%.2f", data.finalAmount / 100f)
            }
        })
    }
}
