/*
 * Serves as a host screen, opened through TheRouter, that shows one business popup chosen by the
 * injected msgBizPreload: a prescription toast, a prescription card dialog or a doctor service
 * card dialog. For the doctor card, buying opens the payment dialog. The chosen pay type and
 * amount go to PrePayViewModel.doctorPrePay, and the prepay LiveData result starts the real
 * payment with the stored payMethod. The outcome returns as a PayStateEvent over EventBus. On
 * success a result message is routed to msgFrom, and either way the activity finishes. Injection
 * must come before the fields are read, and EventBus registration and the LiveData observer must
 * be in place before any popup can start a payment.
 */
package com.bribelia.module_func_msg_transmit.factory.ui_controller

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_func_msg_transmit.databinding.MsgActivityStationBinding
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgConstraint
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgConstraint.MsgBizPreload
import com.bribelia.module_func_msg_transmit.factory.mvvm.viewmodel.PrePayViewModel
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForDoctorCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionToast
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.router.Autowired

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**消息站—业务弹窗承载体
 * 用来承载各种不同类型的业务层弹窗
 * */
class MessageStationActivity : AppCompatActivity() {

    /**
     * Set by TheRouter.inject in onCreate; chooses the branch both in showCardByPreloadType and in
     * sendPaymentResultMessage, and a null value falls to the else branch, which finishes the
     * activity.
     */
    @Autowired
    var msgBizPreload: TimCustomMsgConstraint.MsgBizPreload? = null

    @Autowired
    var doctorCardMessage: MsgForDoctorCard.MsgDataForDoctorCard? = null

    @Autowired
    var prescriptionCardMessage: MsgForPrescriptionCard.MsgDataForPrescription? = null

    @Autowired
    var prescriptionToastMessage: MsgForPrescriptionToast.MsgDataForPrescriptionToast? = null

    /**
     * Recipient of the payment result message built in sendPaymentResultMessage.
     */
    @Autowired
    var msgFrom: String? = null

    private val binding by lazy { inflateBinding() }

    /**
     * Obtained from ViewModelProvider scoped to this activity on first use, which is the observe
     * call in initData.
     */
    private val viewModel: PrePayViewModel by lazy { createViewModel() }

    /**
     * Carries the pay type picked in the pay dialog across the asynchronous prepay request, so
     * startRealPay, which runs later when the LiveData emits, uses the same method; it stays null
     * until requestDoctorPrePay runs.
     */
    private var payMethod: Int? = null

    private fun inflateBinding(): MsgActivityStationBinding {
        return MsgActivityStationBinding.inflate(layoutInflater)
    }

    private fun createViewModel(): PrePayViewModel {
        return ViewModelProvider(this).get(PrePayViewModel::class.java)
    }

    private fun showDoctorCardPayDialog(doctorCard: MsgForDoctorCard.MsgDataForDoctorCard) {
        // The card's price and doctor name are passed as strings for display; the callback
        // receives the user's pay type and amount and converts both to Int before the prepay
        // request.
        PaymentApiRouter.showPayDialog(
            lifecycleScope,
            this,
            doctorCard.price.toString(),
            doctorCard.name
        ) { payType, payAmount ->
            requestDoctorPrePay(doctorCard, payType.toInt(), payAmount.toInt())
        }
    }

    private fun requestDoctorPrePay(
        doctorCard: MsgForDoctorCard.MsgDataForDoctorCard,
        payType: Int,
        payAmount: Int,
    ) {
        // Stored before the request because the response arrives later through
        // doctorPrePayLiveData, not as a return value.
        payMethod = payType
        // Card ids and the numbers are sent as strings, with two fixed "0" arguments and the room
        // id currently held by AppKit.
        viewModel.doctorPrePay(
            doctorCard.packageId.toString(),
            doctorCard.doctorId.toString(),
            doctorCard.departmentId.toString(),
            "0",
            "0",
            payMethod.toString(),
            payAmount.toString(),
            AppKit.currentJoinRoomId
        )
    }

    private fun startRealPay(prePayResponse: CommonPrePayResponse) {
        // Reached only through the doctorPrePayLiveData observer; the response is converted with
        // transformSdkRequest before payment starts.
        PaymentApiRouter.startMethodRealPay(
            lifecycleScope,
            payMethod,
            this,
            prePayResponse.transformSdkRequest()
        )
    }

    private fun initData() {
        //注册EventBus
        EventBus.getDefault().register(this)

        // The observer is tied to this activity's lifecycle, and each prepay result triggers one
        // real payment.
        viewModel.doctorPrePayLiveData.observe(this) {
            startRealPay(it)
        }
    }

    private fun initEvent() {
        showCardByPreloadType()
    }

    private fun setCustomContentBindingView(): View {
        return binding.root
    }

    /** 根据触发类型展示模块弹窗*/
    private fun showCardByPreloadType() {
        // The two prescription branches go on only while AppKit.isInRoomUI is true, and otherwise
        // log and finish. The doctor card branch has no such check.
        when (msgBizPreload) {
            //展示处方toast
            MsgBizPreload.BIZ_MSG_FOR_SHOW_PRESCRIPTION_TOAST -> {
                if (AppKit.isInRoomUI.not()) {
                    Timber.tag("MessageStationActivity").e("AppKit.isInRoomUI is false,,,finish")
                    finish()
                    return
                }
                prescriptionToastMessage?.let {
                    // A toast needs no further interaction, so the activity finishes right after
                    // showing it.
                    Toaster.showLong(it.desc)
                    finish()
                }
            }
            //展示处方card
            MsgBizPreload.BIZ_MSG_FOR_SHOW_PRESCRIPTION_CARD -> {
                if (AppKit.isInRoomUI.not()) {
                    Timber.tag("MessageStationActivity").e("AppKit.isInRoomUI is false,,,finish")
                    finish()
                    return
                }
                // The activity stays open behind the dialog and closes when a PayStateEvent
                // arrives.
                prescriptionCardMessage?.let { PrescriptionCardDialog(this, it).show() }
            }

            //展示购买医生服务card
            MsgBizPreload.BIZ_MSG_FOR_SHOW_DOCTOR_SERVICE_CARD -> {
                doctorCardMessage?.let {
                    // The buy callback opens the payment dialog, and the card dialog dismisses
                    // itself after this callback returns.
                    BuyDoctorServiceCardDialog(this, it) { card ->
                        //弹出支付弹窗
                        showDoctorCardPayDialog(card)
                    }.show()
                }
            }

            else -> finish()
        }
    }

    /** 如果是发起支付，则需要将支付结果通知到消息发送方*/
    private fun sendPaymentResultMessage() {
        // A message is sent only for the two card types, and only when that card was injected.
        // Both go to "/service/msg_trans" with msgFrom as the recipient and text starting with the
        // account's real name.
        when (msgBizPreload) {
            //处方card支付结果
            MsgBizPreload.BIZ_MSG_FOR_SHOW_PRESCRIPTION_CARD -> {
                if (prescriptionCardMessage != null) {
                    TheRouter
                        .build("/service/msg_trans")
                        .withString(
                            "timMsgType",
                            "TimPushPrescriptionResult"
                        )
                        .withString("timMsgTo", msgFrom.toString())
                        .withString(
                            "timMsgData",
                            AccountApiRouter.account?.userRealName.toString() + "患者已支付您发送的处方，请知晓"
                        )
                        .navigation()
                }
            }

            //医生服务card支付结果
            MsgBizPreload.BIZ_MSG_FOR_SHOW_DOCTOR_SERVICE_CARD -> {
                if (doctorCardMessage != null) {
                    TheRouter
                        .build("/service/msg_trans")
                        .withString(
                            "timMsgType",
                            "TimPushPaymentResult"
                        )
                        .withString("timMsgTo", msgFrom.toString())
                        .withString(
                            "timMsgData",
                            AccountApiRouter.account?.userRealName.toString() + "患者已支付您分享的订单，请知晓"
                        )
                        .navigation()
                }

            }

            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initEvent, because showCardByPreloadType reads the injected fields.
        TheRouter.inject(this)
        setContentView(setCustomContentBindingView())
        initData()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData, so a finished activity no longer receives pay
        // events.
        EventBus.getDefault().unregister(this)
        viewModel.doctorPrePayLiveData.removeObservers(this)
    }

    /** EventBus通知，关闭界面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent) {
        // Compared with true because success is nullable; null or false skips the message, but the
        // activity still finishes below.
        if (event.success == true) {
            sendPaymentResultMessage()
        }
        finish()
    }
}
