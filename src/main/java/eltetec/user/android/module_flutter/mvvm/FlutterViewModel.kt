/*
 * Runs a two-step purchase. First, buy opens the router's pay dialog. The pay type and periods
 * chosen there flow into startPay. startPay sends a pre-pay request through BbcRepository. If the
 * response carries data, startPay hands the converted SDK request to the router, which runs the
 * real payment. Both steps are tied to viewModelScope.
 */
package eltetec.user.android.module_flutter.mvvm

import android.app.Activity
import android.app.Application

import androidx.lifecycle.viewModelScope

import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import eltetec.user.android.module_flutter.model.FlutterPayInfo

import java.util.WeakHashMap

class FlutterViewModel(application: Application) : BaseViewModel<BbcRepository>(application) {
    override fun initRepository(): BbcRepository {
        return BbcRepository()
    }

    /**
     * 发起支付
     */
    fun startPay(activity: Activity, info: FlutterPayInfo, payType: Int, periods: Int) {
        launchRequest({
            repository.commonPayRequest(
                WeakHashMap<String, Any?>().apply {
                    this["pay_type"] = payType
                    this["hb_periods"] = periods
                    this["service_type"] = info.serviceType
                    // A missing goods id is sent as the integer 0 rather than being left out of
                    // the map.
                    this["goods_id"] = info.goodsId ?: 0
                }
            )
        }, { response: CommonResponse<CommonPrePayResponse> ->
            val data = response.data ?: return@launchRequest
            PaymentApiRouter.startMethodRealPay(
                viewModelScope,
                payType,
                activity,
                data.transformSdkRequest()
            )
        })
    }

    /**
     * 购买
     */
    fun buy(activity: Activity?, info: FlutterPayInfo?) {
        if (activity == null || info == null) {
            return
        }

        // Price falls back to "0" and name to an empty string, so the dialog always receives
        // non-null text.
        PaymentApiRouter.showPayDialog(
            viewModelScope,
            activity,
            info.goodsPrice ?: "0",
            info.goodsName ?: ""
        ) { payType: Int, periods: Int ->
            startPay(activity, info, payType, periods)
        }
    }
}
