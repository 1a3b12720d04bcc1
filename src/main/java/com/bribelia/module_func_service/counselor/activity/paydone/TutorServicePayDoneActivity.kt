/*
 * Payment-success screen for a counselling purchase. It shows how many sessions were bought. When
 * the appointment button is tapped, it asks CounselorViewModel for a user consult id for the tutor
 * and product. When counselorIdLiveData emits, it opens the counselor subscribe page with that id
 * and closes itself. num, tutorId and productId are public, mutable fields so that the TheRouter
 * injector can assign them.
 */
package com.bribelia.module_func_service.counselor.activity.paydone

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_service.counselor.mvvm.response.TutorConsultIdBean
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.databinding.ServiceActivityPaySuccessBinding
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

public class TutorServicePayDoneActivity : BaseActivity() {

    var num: String? = null//支付几次

    var tutorId: String? = null//老师Id

    var productId: String? = null//产品Id

    private val counselorViewModel: CounselorViewModel by lazy {
        ViewModelProvider(this).get(CounselorViewModel::class.java)
    }

    private val payBinding by lazy {
        ServiceActivityPaySuccessBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initStatusBar(isDarkFont = false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        updatePayText()
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active; finish() keeps the pay page out of the back stack after routing.
        counselorViewModel.counselorIdLiveData.observe(this) { bean: TutorConsultIdBean ->
            ServiceRouterHelper.routeCounselorSubscribePage("$tutorId", bean.userConsultId, "$productId", null)
            finish()
        }
    }

    private fun updatePayText() {
        // If num is null, the template renders it as the text "null".
        payBinding.tvSuccessPayWay.text = "尊敬的小主，您已购买心理咨询服务！\n咨询次数${num}次"
    }

    override fun initEvent() {
        payBinding.imgBack.setOnClickListener { onBackButtonClicked() }
        payBinding.tvAppointBtn.setOnClickListener {
            // Missing ids are sent as "0".
            counselorViewModel.getUserConsultId(tutorId ?: "0", productId ?: "0")
        }
    }

    override fun setCustomContentBindingView(): View {
        return payBinding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = counselorViewModel

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }
}
