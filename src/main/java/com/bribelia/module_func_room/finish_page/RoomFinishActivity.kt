/*
 * Shows the screen after a consultation room ends: a blurred header with the doctor's or tutor's
 * avatar and name, and a list of recommended services for the room. Callers hand in the room id
 * and calling params through the setters. initData reads them to load the header and, only when
 * params exist, to request the list, whose LiveData fills the adapter. Tapping a recommendation
 * either opens the payment dialog or follows the item's goto link. Payment runs dialog, then tutor
 * or doctor pre-pay, then the real payment; a successful PayStateEvent on EventBus reloads both
 * header and list.
 */
package com.bribelia.module_func_room.finish_page

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_room.R
import com.bribelia.module_func_room.await_page.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_room.await_page.mvvm.response.RoomTutorBean
import com.bribelia.module_func_room.databinding.RoomActivityFinishedBinding
import com.bribelia.module_func_room.finish_page.adapter.RoomFinishBottomAdapter
import com.bribelia.module_func_room.finish_page.adapter.type.RecommendType
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean
import com.bribelia.module_func_room.finish_page.mvvm.viewmodel.RoomFinishViewModel
import com.bribelia.module_func_room.router.ServiceApiRouter
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomFinishActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[RoomFinishViewModel::class.java] }
    private val binding by lazy { RoomActivityFinishedBinding.inflate(layoutInflater) }
    private val bottomAdapter by lazy { RoomFinishBottomAdapter() }
    /**
     * Always passed on through toString, so a null id reaches the requests as the text "null".
     */
    private var roomId: String? = null
    private var callingParams: RoomCallingParams? = null
    private var doctorDetail: DoctorDetailInfo? = null
    private var tutorBean: RoomTutorBean? = null
    /**
     * Holds the first value from the pay dialog callback; later steps of the same payment read it
     * back, so it must be set before they run.
     */
    private var payType: Int? = null

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun initData() {
        bindCommonTopVisibility(false)
        ImmersionBar.with(this, false).apply {
            setBackViewVisibility(visible = false)
            navigationBarColor(com.bribelia.module_resource.R.color.page_bg_color)
            statusBarDarkFont(false)
            init()
        }

        // The header loads whenever params exist; when callingParams is null, neither the header
        // nor the list is requested.
        refreshBasicInfo()
        if (callingParams != null) {
            viewModel.roomEndRecommend(roomId.toString())
        }

        // A null emission is skipped, so the list already shown stays in place.
        viewModel.getRoomEndRecommendLiveData().observe(this) { data ->
            data?.let {
                bottomAdapter.submitList(it)
                bottomAdapter.correctOutSideTextView(binding.recommendTitle, callingParams?.from)
            }
        }
    }

    override fun initEvent() {
        // Registered here and unregistered in onDestroy; without registration onMessageEvent is
        // never called.
        EventBus.getDefault().register(this)

        binding.btnBack.setOnClickListener {
            onBackButtonClicked()
        }
        binding.recyclerRecommend.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bottomAdapter
        }
        bottomAdapter.addOnItemChildClickListener(R.id.recommend_btn) { adapter, view, position ->
            val item = bottomAdapter.getItem(position)
            item?.let {
                // Status 1 marks an item that must be paid for first; any other status goes
                // straight to the item's goto target.
                if (it.button.status == 1) {
                    showPayDialog(it)
                } else {
                    AppGotoHelper.handleGoto(it.button.gotoX)
                }
            }
        }
    }

    fun getCallingParams(): RoomCallingParams? {
        return callingParams
    }

    fun setCallingParams(params: RoomCallingParams?) {
        this.callingParams = params
    }

    fun getRoomId(): String? {
        return roomId
    }

    fun setRoomId(id: String?) {
        this.roomId = id
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    private fun refreshBasicInfo() {
        // 设置医生信息
        if (callingParams != null) {
            // Only the exact value "TUTOR" takes the tutor path; any other from value, including
            // null, loads doctor info.
            if (callingParams!!.from == "TUTOR") {
                ServiceApiRouter.getTutorInfo(
                    "0",
                    callingParams!!.userId,
                    { tutorInfo: String ->
                        lifecycleScope.launch {
                            // Switches to the main thread before touching the binding, since the
                            // router callback's thread is not known here; lifecycleScope drops the
                            // work once the activity is destroyed.
                            withContext(Dispatchers.Main) {
                                // Missing JSON fields stay null and turn into the text "null"
                                // through toString below.
                                tutorBean =
                                    Gson().fromJson(tutorInfo, RoomTutorBean::class.java)
                                refreshHeader(
                                    tutorBean?.avatar.toString(),
                                    tutorBean?.nickname.toString()
                                )
                            }
                        }
                    })
            } else {
                ServiceApiRouter.getDoctorInfo(callingParams!!.userId,
                    { docInfo: String ->
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                doctorDetail =
                                    Gson().fromJson(docInfo, DoctorDetailInfo::class.java)
                                refreshHeader(
                                    doctorDetail?.avatar.toString(),
                                    doctorDetail?.realName.toString()
                                )
                            }
                        }
                    })
            }
        }
    }

    /**
     * The first argument receives the avatar URL and the second the display name.
     */
    private fun refreshHeader(doctor: String, appInfo: String?) {
        binding.imgDoctorCover.loadImageWithDefaults(
            "$doctor?imageMogr2/blur/36x5"
        )
        // All three labels branch on the same from check as refreshBasicInfo, so tutor rooms get
        // tutor wording and every other room gets doctor wording.
        binding.tvAppointNumber.text =
            if (callingParams?.from == "TUTOR") "咨询师: $appInfo" else "医生: $appInfo"
        binding.tvAppointStatus.text =
            if (callingParams?.from == "TUTOR") "咨询结束" else "问诊结束"
        binding.recommendTitle.text =
            if (callingParams?.from == "TUTOR") "待预约" else "推荐服务"
    }


    fun showPayDialog(item: RoomFinishRecommendBean) {
        // The callback gives two ints: the first is stored in the payType field, the second is
        // passed down as payPrice. An item type matching neither RecommendType.TUTOR nor DOCTOR is
        // dropped after the dialog.
        PaymentApiRouter.showPayDialog(lifecycleScope, this, price = item.price, title = item.title) { payStateCode,payType ->
            this.payType = payStateCode
            if (item.type == RecommendType.TUTOR.type) {
                requestTutorPrePay(item.pay,payType)
            } else if (item.type == RecommendType.DOCTOR.type) {
                requestDoctorPrePay(item, payType)
            }
        }
    }

    /**
     * 请求预支付
     */
    fun requestTutorPrePay(pay: RoomFinishRecommendBean.Pay?,payPrice:Int) {
        // A null pay block makes the whole request a no-op.
        pay?.let {
            // Channel and setting type are fixed at 0 and the pay type at "consult". On success,
            // the returned params go to startMethodRealPay together with the stored payType field.
            ServiceApiRouter.tutorPrePay(
                payChannel = 0,
                paySettingType = 0,
                payType = "consult",
                productId = it.productId,
                privacyAgreement = it.privacyAgreement,
                packageId = it.packageId?.toInt(),
                tutorId = it.tutorId.toString(),
                sign = it.signature,
                payMethodId = payType,
                shareOperationId = it.shareOperationId,
                payPrice = payPrice
            ) { payParams ->
                PaymentApiRouter.startMethodRealPay(
                    lifecycleScope,
                    this.payType,
                    this,
                    payParams.transformSdkRequest()
                )
            }
        }
    }

    /**
     * Every argument is turned into a string, so any null field is sent as "null"; the pay id
     * appears twice, and the room id is sent last.
     */
    fun requestDoctorPrePay(backRecommendBean: RoomFinishRecommendBean?,payPrice: Int) {
        backRecommendBean?.let {
            ServiceApiRouter.doctorPrePay(
                it.pay?.packageId.toString(),
                it.pay?.doctorId.toString(),
                it.pay?.id.toString(),
                "0",
                "0",
                this.payType.toString(),
                payPrice.toString(),
                "internal-goods",
                backRecommendBean.pay?.id.toString(),
                roomId.toString(),
            ) { payParams ->
                PaymentApiRouter.startMethodRealPay(
                    lifecycleScope,
                    this.payType,
                    this,
                    payParams.transformSdkRequest()
                )
            }
        }
    }

    /**
     * Maps the base class loading hooks onto this activity's popup loading helpers.
     */
    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    // 监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        if (event != null) {
            // Only an explicit true counts; false or null leaves the page as it is.
            if (event.success != null && event.success==true) {
                // Repeats the initData loading so that bought items show their new state, and uses
                // the same null check on callingParams.
                refreshBasicInfo()
                if (callingParams != null) {
                    viewModel.roomEndRecommend(roomId.toString())
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initEvent so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

}
