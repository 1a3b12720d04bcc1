/*
 * Hosts a Compose doctor page that leaves state and order logic to DoctorComposeViewModel and
 * turns its one-off DoctorUiEvent stream into toasts, payment calls and dialogs. Results from
 * outside the page, such as payment state, real-name verification and equity picks, arrive as
 * EventBus events on the main thread and are passed into the view model, often ending in another
 * submitOrder call. The EventBus registration made in onCreate is matched by the unregister in
 * onDestroy. Closing the page may post a Pair event naming the caller held in `from`.
 */
package com.bribelia.module_func_service.doctor.activity

import android.os.Bundle
import android.text.SpannableStringBuilder

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.RefreshServiceRecordEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.doctor.dialog.DoctorApplySuccessDialog
import com.bribelia.module_func_service.doctor.dialog.DoctorIntroduceDialog
import com.bribelia.module_func_service.doctor.dialog.DoctorOrderEquityDialog
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorUiEvent
import com.bribelia.module_func_service.doctor.screens.DoctorHomeNewScreen
import com.hjq.toast.Toaster

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class DoctorHomeComposeActivity : Hilt_DoctorHomeComposeActivity() {
	private val viewModel: DoctorComposeViewModel by viewModels()
	/**
	 * Obtained through ViewModelProvider on this activity, so it is scoped to the activity; here
	 * it is used only to report a successful payment.
	 */
	private val bbcViewModel: BbcViewModel by lazy {
		ViewModelProvider(this).get(BbcViewModel::class.java)
	}
	/**
	 * Passed to the screen, and to checkOrderState after a payment.
	 */
	var doctorId: String? = null
	/**
	 * When non-blank, finish posts it paired with this page's tag.
	 */
	var from: String? = null
	var orderId: String? = null
	
	/**
	 * UiEvent 收集器
	 */
	private class UiEventCollector(
		private val activity: DoctorHomeComposeActivity
	) : FlowCollector<DoctorUiEvent> {
		
		override suspend fun emit(value: DoctorUiEvent) {
			activity.handleUiEvent(value)
		}
	}
	
	/**
	 * Handles payment results posted on the bus.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: com.bribelia.module_business_base.eventbus.PayStateEvent?) {
		// Goes on only when success is true and payMethod is not the literal text "null"; a null
		// event fails the success check.
		if ("null" != event?.payMethod && event?.success == true) {
			val doctorInfo = viewModel.doctorInfoState.value
			viewModel.checkOrderState(doctorId, doctorInfo?.departmentId)
			AppStorage.reasonEvent?.let {
				bbcViewModel.reportPaySuccess(it)
			}
			// Merges the am, pm and em slot lists, skipping null ones, and takes the first slot
			// with selected == true; if no slot is selected, nothing is resubmitted.
			val timeBean = viewModel.timeScheduleState.value
				?.run { listOfNotNull(am, pm, em).flatten().firstOrNull { it.selected == true } }
			// Resubmits only when a selected slot exists and the protocol box is still checked.
			timeBean?.let { if (viewModel.isProtocolCheckedState.value) viewModel.submitOrder(true) }
		}
	}
	
	/**
	 * Receives the event posted by onEquityChosen, so a pick in DoctorOrderEquityDialog reaches
	 * the view model through the bus.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: com.bribelia.module_func_service.doctor.event.DoctorEquitySelectedEvent?) {
		event?.selectedItem?.let { viewModel.onSelectedEquityItemChange(it) }
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: com.bribelia.module_api_login.eventbus.RealNameAuthEvent?) {
		// User info is synced first, so submitIfRealNameVerified reads the refreshed verification
		// status.
		AccountApiRouter.syncUserInfo(AccountApiRouter.account?.userId) {
			submitIfRealNameVerified(this)
		}
	}
	
	@Composable
	override fun ComposeContent() {
		val selectedItemState = viewModel.selectedEquityItemState.collectAsStateWithLifecycle()
		val equityChecked = viewModel.isProtocolCheckedState.collectAsStateWithLifecycle()
		
		// The selected equity item and protocol flag are collected with lifecycle awareness and
		// passed as plain values, with changes routed back to the view model.
		DoctorHomeNewScreen(
			doctorId = doctorId,
			viewModel = viewModel,
			selectedEquityItem = selectedItemState.value,
			onSelectedEquityItemChange = { viewModel.onSelectedEquityItemChange(it) },
			protocolChecked = equityChecked.value,
			onProtocolCheckChange = { viewModel.onProtocolCheckChange(it) },
			onBackClick = { if (viewModel.ssm.isH()) viewModel.ssm.changeScreen() else finish() },
			onProtocolTextClick = { WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_DEPARTMENT_AGREEMENT, "问诊服务协议") },
			onShowDoctorIntro = {
				viewModel.doctorInfoState.value?.run {
					// Opens only once doctor info has loaded; with a null state the tap does
					// nothing.
					DoctorIntroduceDialog(this@DoctorHomeComposeActivity, intro, direction, profession, academic, qualification).show()
				}
			},
			onEquitySelectClick = { equityData, isSubMember, recoverOrg ->
				DoctorOrderEquityDialog.show(supportFragmentManager, equityData, isSubMember, recoverOrg, ::onEquityChosen)
			},
			onOrderActionClick = { isEm, timeBean, selectedItem, checkInfo ->
				viewModel.submitOrder(true)
			}
		)
	}
	
	override fun finish() {
		val from = from.orEmpty()
		// Posted before super.finish, so the event also goes out when the apply-success dialog
		// closes the page.
		if (from.isNotBlank()) {
			EventBus.getDefault()
				.post(Pair(from, "DoctorHomeNewPageActivity"))
		}
		super.finish()
	}
	
	override fun onBackPressed() {
		// While viewModel.ssm.isH() is true, back calls changeScreen instead of leaving; the
		// screen's onBackClick follows the same rule.
		if (viewModel.ssm.isH()) viewModel.ssm.changeScreen()
		else super.onBackPressed()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		EventBus.getDefault().register(this)
		// Collection is suspended while the activity is below the started state, so events are
		// handled only when the UI is visible.
		lifecycleScope.launchWhenStarted {
			viewModel.uiEvent.collect(UiEventCollector(this@DoctorHomeComposeActivity))
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}
	
	/**
	 * 统一管理所有 UI 事件
	 */
	private suspend fun handleUiEvent(event: DoctorUiEvent) {
		when (event) {
			is DoctorUiEvent.ShowToast -> {
				Toaster.showShort(event.message)
			}
			
			is DoctorUiEvent.StartRealPay -> {
				// Hands the request built by transformSdkRequest to the payment router; a null
				// payResult passes null.
				PaymentApiRouter.startMethodRealPay(
					lifecycleScope,
					event.way,
					this@DoctorHomeComposeActivity,
					event.payResult?.transformSdkRequest()
				)
			}
			
			is DoctorUiEvent.ShowPayDialog -> {
				// A missing price shows as "0" and a missing goods name as empty; the chosen way
				// and style go back to doPay together with the same item.
				PaymentApiRouter.showPayDialog(
					lifecycleScope,
					this, event.equityItem.price?.toString() ?: "0",
					event.equityItem.goodsName ?: ""
				) { payWay, payStyle ->
					viewModel.doPay(payWay, payStyle, event.equityItem)
				}
			}
			
			is DoctorUiEvent.ShowAuthDialog -> {
				// 询问是否去实名
				PromptDialog.newInstance(
					supportFragmentManager,
					"实名认证提醒",
					"根据卫生部门要求，需要您完成实名认证，并上传过往相关的病例资料。这也可以让医生快速掌握您的病史，避免重复检查，为您提供更具连续性的健康建议。",
					"去上传"
				) {
					// The status is read when the button is tapped, not when the dialog opens.
					when (AccountApiRouter.getAuthRealNameStatus()) {
						// Statuses 0 and 4 open the real-name H5 page for this doctor, with this
						// page's path as the last argument; statuses 2 and 3 open the review page;
						// any other status does nothing.
						0, 4 -> {
							WebRouterHelper.openWebPage(
								H5PagePath.realNameAuthH5(event.doctorId),
								"实名认证",
								null,
								"/service/doctor_home_new_page"
							)
						}
						
						2, 3 -> {
							WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_AUTH_REVIEW, "实名认证")
						}
						
						else -> {}
					}
				}
			}
			
			is DoctorUiEvent.ShowApplySuccessDialog -> {
				DoctorApplySuccessDialog(this, buildAppointmentText(event.dateStr.orEmpty(), event.timeBean)).apply {
					// Dismissing asks for service records to refresh and then closes this page,
					// which also runs the `from` post in finish.
					setOnDismissListener {
						EventBus.getDefault().post(RefreshServiceRecordEvent())
						finish()
					}
				}.show()
			}
		}
	}
	
	/**
	 * 构建预约成功信息文本
	 */
	
	private fun buildAppointmentText(dateStr: String, timeBean: TimeBean?): SpannableStringBuilder {
		// Five size-13 spans alternate grey labels with dark bold values; the second span holds
		// the date, a space, startTime, a dash and endTime, and the second and fifth spans end
		// with a newline.
		return SpannableBuilderUtil.handleRichText(
			listOf(
				RichText(
					textSize = 13,
					textContent = "问诊时间：",
					textColor = "#72767E",
					fontStyleBold = false
				),
				RichText(
					textSize = 13,
					textContent = "$dateStr ${timeBean?.startTime} - ${timeBean?.endTime}\n",
					textColor = "#333333",
					fontStyleBold = true
				),
				RichText(
					textSize = 13,
					textContent = "预约",
					textColor = "#72767E",
					fontStyleBold = false
				),
				RichText(
					textSize = 13,
					textContent = "短信",
					textColor = "#333333",
					fontStyleBold = true
				),
				RichText(
					textSize = 13,
					textContent = "已经发送到您的手机，请合理安排时间完成就诊\n",
					textColor = "#72767E",
					fontStyleBold = false
				)
			)
		)
	}
	
	/**
	 * Goes out on the bus instead of calling the view model directly; the
	 * DoctorEquitySelectedEvent subscriber above applies it.
	 */
	private fun onEquityChosen(equityItem: DoctorOrderCheckInfo.GoodsItem.Item, goods: DoctorOrderCheckInfo.GoodsItem) {
		val event = com.bribelia.module_func_service.doctor.event.DoctorEquitySelectedEvent(equityItem, goods)
		EventBus.getDefault().post(event)
	}
	
	/**
	 * 实名认证成功后提交订单
	 */
	private fun submitIfRealNameVerified(composeActivity: DoctorHomeComposeActivity) {
		// Only status 1 submits, passing false where the other submit calls pass true; any other
		// status leaves the order unsubmitted.
		when (AccountApiRouter.getAuthRealNameStatus()) {
			1 -> {
				composeActivity.viewModel.submitOrder(false)
			}
		}
	}
}
