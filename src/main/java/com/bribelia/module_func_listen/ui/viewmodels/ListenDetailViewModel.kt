/*
 * Loads the tutor plan once, when the view model is created, and keeps its share, form, contact
 * and plan details. It exposes the image, price, promotion text, paper id and a purchase-note
 * dialog flag as state flows for the screen. Buying runs in order: onBuyClick shows the note
 * dialog, and confirming it opens the payment dialog. The chosen pay type and periods feed a pay
 * request whose response starts the real payment, and onPaySuccess then opens the success page
 * with the stored form data.
 */
package com.bribelia.module_func_listen.ui.viewmodels

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_func_listen.data.models.TutorPlanInfoResponse
import com.bribelia.module_func_listen.data.repository.ListenRepository
import com.bribelia.module_func_listen.ui.activities.ListenDetailActivity
import com.bribelia.module_func_statistics.version.Log178
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.WeakHashMap
import javax.inject.Inject

@HiltViewModel
class ListenDetailViewModel @Inject constructor(
    private val listenRepository: ListenRepository,
    application: Application,
) : BaseViewModel<BbcRepository>(application) {

    /**
     * 详情
     */
    var plan: TutorPlanInfoResponse.PlanInfo? = null

    var shareInfo: TutorPlanInfoResponse.ShareInfo? = null

    /**
     * 表单
     */
    var fromInfo: TutorPlanInfoResponse.FormInfo? = null

    /**
     * Read only by onPaySuccess, where null is sent as an empty string, as is workUrl below.
     */
    var contactCode: String? = null
    var workUrl: String? = null

    /**
     * These flows start empty and keep their last value when the response omits the matching
     * field.
     */
    private val mutableImageUrl = MutableStateFlow("")
    val imageUrl: StateFlow<String> = mutableImageUrl
    private val mutablePrice = MutableStateFlow("")
    val price: StateFlow<String> = mutablePrice
    private val mutableMarkPrice = MutableStateFlow("")
    val markPrice: StateFlow<String> = mutableMarkPrice

    private val mutableShowPurchaseNoteDialog = MutableStateFlow(false)
    val showPurchaseNoteDialog: StateFlow<Boolean> = mutableShowPurchaseNoteDialog

    val _paperId = MutableStateFlow<Int>(value = 0)
    val paperId: StateFlow<Int> = _paperId

    /**
     * The request starts on construction, so until it returns, plan and shareInfo are null and
     * buying or sharing returns without doing anything.
     */
    init {
        loadInfo()
    }

    override fun initRepository(): BbcRepository {
        return BbcRepository()
    }

    private fun loadInfo() {
        launchRequest({ listenRepository.tutorPlanInfo() }, { response ->
            val data = response.data ?: return@launchRequest
            data.shareInfo?.let { info ->
                shareInfo = info
            }

            data.form?.let { value ->
                fromInfo = value
            }

            data.contactCode?.let { value ->
                contactCode = value
            }

            data.workUrl?.let { value ->
                workUrl = value
            }

            // Unlike the other fields, paperId is always overwritten, and a missing value resets
            // it to 0.
            _paperId.value = data.paperId ?: 0

            data.plan?.let { info ->
                plan = info

                info.infoPath?.let { value ->
                    mutableImageUrl.value = value
                }

                info.price?.let { value ->
                    mutablePrice.value = "${value}元"
                }

                info.promotionText?.let { value ->
                    mutableMarkPrice.value = value
                }
            }
        })
    }

    fun onBuyClick() {
        mutableShowPurchaseNoteDialog.value = true
    }

    /**
     * The dialog flag is cleared before the null checks, so the note dialog closes even when no
     * payment dialog follows.
     */
    fun onPurchaseNoteDialogHasRead(activity: Activity?) {
        Log178.INSTANCE.pourOutAgreenoteClick()
        mutableShowPurchaseNoteDialog.value = false
        if (activity == null) return
        val data = plan ?: return
        // A missing price is passed as "0" and a missing title as an empty string.
        PaymentApiRouter.showPayDialog(
            viewModelScope,
            activity,
            data.price ?: "0",
            data.title ?: ""
        ) { payType, wasPeriods ->
            requestPay(activity, payType, wasPeriods)
        }
    }

    fun onPurchaseNoteDialogDismiss() {
        mutableShowPurchaseNoteDialog.value = false
    }

    private fun requestPay(activity: Activity, payType: Int, periods: Int) {
        val data = plan ?: return
        launchRequest({
            // The request carries pay_type, hb_periods and the fixed service type, and tutor_id
            // falls back to 0 when the plan lacks one.
            repository.commonPayRequest(WeakHashMap<String, Any>().apply {
                this["pay_type"] = payType
                this["hb_periods"] = periods
                this["service_type"] = "consult_plan"
                this["tutor_id"] = data.tutorId ?: 0
            })
        }, { response ->
            val content = response.data ?: return@launchRequest
            // The payment starts only when the pay response carries data; otherwise the request
            // ends silently.
            PaymentApiRouter.startMethodRealPay(
                viewModelScope,
                payType,
                activity,
                content.transformSdkRequest()
            )
        })
    }

    fun onPaySuccess(activity: ListenDetailActivity) {
        TheRouter
            .build("/listen/pay_success")
            .withString("name", fromInfo?.realName ?: "")
            .withString("cardId", fromInfo?.idCard ?: "")
            .withString("emergencyName", fromInfo?.emergencyName ?: "")
            .withString("contactPhone", fromInfo?.contactPhone ?: "")
            .withString("wxImageUrl", contactCode ?: "")
            .withString("workUrl", workUrl ?: "")
            .navigation()
        // The detail screen is finished after navigation, so going back from the success page does
        // not return to it.
        activity.finish()
    }

    fun share(activity: Activity?) {
        activity ?: return
        val data = shareInfo ?: return
        // The share dialog needs a lifecycle scope, so any other Activity type is skipped.
        if (activity !is FragmentActivity) return
        val shareInfo = LiveShareInfo(
            null,
            data.title,
            data.subTitle,
            null,
            data.h5Path,
            data.miniImage,
            data.minPath
        )
        BottomShareDialog(activity, activity.lifecycleScope, shareInfo).show()
    }

}
