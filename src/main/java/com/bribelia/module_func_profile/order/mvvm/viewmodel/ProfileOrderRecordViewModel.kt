/*
 * Holds the state for a profile order screen: several kinds of order lists, plus a refund and
 * after-sale request flow. Each request method calls one repository function through
 * BaseViewModel's launchRequest. Except for afterSaleBtnApply, its success callback posts the
 * unwrapped response into one MutableLiveData holder for observers. The seven list holders are
 * seeded with empty lists during construction, while the refund and after-sale holders start with
 * no value until a request posts one. Refund apply and cancel first turn a parameter map into a
 * JSON request body with Gson.
 */
package com.bribelia.module_func_profile.order.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.bribelia.module_func_profile.order.mvvm.repository.ProfileOrderRecordRepository
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderConsultData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderCourseData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderDepartData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderEntityData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderGroupData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRecordDataBean
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundApplyResultBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundDetailBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundQuestionAfterSaleBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.WeakHashMap

@Suppress("unused")
class ProfileOrderRecordViewModel(application: Application) :
    BaseViewModel<ProfileOrderRecordRepository>(application) {

    /****************************************************************************
     *********************************** data ***********************************
     ****************************************************************************/

    override fun initRepository(): ProfileOrderRecordRepository =
        ProfileOrderRecordRepository()

    /**
     * Created on first access through lazy. The init block at the end touches all seven list
     * holders, so these are built during construction anyway.
     */
    val consultList: MutableLiveData<List<ProfileOrderConsultData.ConsultOrderBean>> by lazy {
        createConsultLiveData()
    }

    val departmentList: MutableLiveData<List<ProfileOrderDepartData.DepartmentOrderBean>> by lazy {
        createDepartmentLiveData()
    }

    val courseList: MutableLiveData<List<ProfileOrderCourseData.Order>> by lazy {
        createCourseLiveData()
    }

    val groupList: MutableLiveData<List<ProfileOrderGroupData.Order>> by lazy {
        createGroupLiveData()
    }

    val entityList: MutableLiveData<List<ProfileOrderEntityData.Order>> by lazy {
        createEntityLiveData()
    }

    val bundleList: MutableLiveData<List<ProfileOrderBundleData.Order>> by lazy {
        createBundleLiveData()
    }

    val recordLiveData: MutableLiveData<List<ProfileOrderRecordDataBean.Order>> by lazy {
        createRecordLiveData()
    }

    /**
     * Unlike the list holders, this one is not seeded, so it is created only on first access, by
     * an observer or by a success callback, and holds no value until then.
     */
    val orderRefundCheckLiveData:
        MutableLiveData<ProfileOrderRefundCheckBean> by lazy {
            createRefundCheckLiveData()
        }

    val orderRefundApplyResultLiveData:
        MutableLiveData<RefundApplyResultBean> by lazy {
            createRefundApplyResultLiveData()
        }

    val orderRefundCancelResultLiveData:
        MutableLiveData<Boolean> by lazy {
            createRefundCancelResultLiveData()
        }

    val orderRefundDetailLiveData:
        MutableLiveData<RefundDetailBean> by lazy {
            createRefundDetailLiveData()
        }

    val afterSaleQuestionLiveData:
        MutableLiveData<RefundQuestionAfterSaleBean> by lazy {
            createAfterSaleQuestionLiveData()
        }

    /**
     * The factories are private, so only this class can call them. Each call returns a new
     * MutableLiveData with no value set, so no two holders share an instance.
     */
    internal companion object {
        private fun createConsultLiveData() = MutableLiveData<
            List<ProfileOrderConsultData.ConsultOrderBean>>()

        private fun createDepartmentLiveData() = MutableLiveData<
            List<ProfileOrderDepartData.DepartmentOrderBean>>()

        private fun createCourseLiveData() = MutableLiveData<
            List<ProfileOrderCourseData.Order>>()

        private fun createGroupLiveData() = MutableLiveData<
            List<ProfileOrderGroupData.Order>>()

        private fun createEntityLiveData() = MutableLiveData<
            List<ProfileOrderEntityData.Order>>()

        private fun createBundleLiveData() = MutableLiveData<
            List<ProfileOrderBundleData.Order>>()

        private fun createRecordLiveData() = MutableLiveData<
            List<ProfileOrderRecordDataBean.Order>>()

        private fun createRefundCheckLiveData() = MutableLiveData<
            ProfileOrderRefundCheckBean>()

        private fun createRefundApplyResultLiveData() = MutableLiveData<
            RefundApplyResultBean>()

        private fun createRefundCancelResultLiveData() = MutableLiveData<
            Boolean>()

        private fun createRefundDetailLiveData() = MutableLiveData<
            RefundDetailBean>()

        private fun createAfterSaleQuestionLiveData() = MutableLiveData<
            RefundQuestionAfterSaleBean>()

    }

    /**
     * The success callback posts whatever responseData() returns for this order. postValue may be
     * called from any thread; delivery happens on the main thread, and if several posts land
     * before delivery, observers see only the last.
     */
    fun userRefundCheck(orderId: String) {
        launchRequest(
            block = { repository.userRefundCheck(orderId) },
            success = {
                orderRefundCheckLiveData.postValue(it.responseData())
            }
        )
    }

    /**
     * The map is serialized once, before the request launches, so later changes to it do not reach
     * the body. For example, a map with "orderId" to "A1" becomes the body {"orderId":"A1"}.
     */
    fun userRefundApply(params: WeakHashMap<String, Any>) {
        // A new Gson instance is built on every call rather than shared.
        val jsonData = Gson().toJson(params)
        val requestBody = jsonData.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        // The block returns the repository's result, which launchRequest hands to the success
        // callback as it.
        launchRequest(
            block = {
                return@launchRequest repository.userRefundApply(requestBody)
            },
            success = {
                orderRefundApplyResultLiveData.postValue(it.responseData())
            }
        )
    }

    /**
     * Builds its body the same way as userRefundApply, but the success callback posts the constant
     * true rather than any response data. Observers therefore learn only that the success callback
     * ran.
     */
    fun userCancelRefund(params: WeakHashMap<String, Any>) {
        val jsonData = Gson().toJson(params)
        val requestBody = jsonData.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        launchRequest(
            block = {
                return@launchRequest repository.userCancelRefund(requestBody)
            },
            success = {
                orderRefundCancelResultLiveData.postValue(true)
            }
        )
    }

    /**
     * The refund is identified by an Int id here, whereas the other refund calls take a String
     * order id.
     */
    fun userRefundDetail(refundId: Int) {
        launchRequest(
            block = { repository.userRefundDetail(refundId) },
            success = {
                orderRefundDetailLiveData.postValue(it.responseData())
            }
        )
    }

    fun afterSaleBtnApply(orderId: String, questionId: String) {
        launchRequest(
            block = { repository.afterSaleBtnApply(orderId, questionId) },
            success = {

            }
        )
    }

    /**
     * Posts the after-sale options for the order into afterSaleQuestionLiveData, which a screen
     * would observe before calling afterSaleBtnApply with a chosen question id.
     */
    fun afterSaleOptionList(orderId: String) {
        launchRequest(
            block = { repository.afterSaleOptionList(orderId) },
            success = {
                afterSaleQuestionLiveData.postValue(it.responseData())
            }
        )
    }

    /****************************************************************************
     **************************** === request === *******************************
     ****************************************************************************/

    fun loadEntityOrder() {
        // The safe call means a null responseData() posts null, replacing the empty list seeded in
        // init. Observers of every list holder must therefore accept null as well as a list.
        launchRequest(
            block = { repository.entityOrderRecord() },
            success = {
                entityList.postValue(it.responseData()?.orders)
            }
        )
    }

    /**
     * Follows the same pattern as the entity load: one repository call, then the orders field of
     * the response is posted into the matching holder.
     */
    fun loadConsultOrder() {
        launchRequest(
            block = { repository.consultOrderList() },
            success = {
                consultList.postValue(it.responseData()?.orders)
            }
        )
    }

    fun loadCourseOrder() {
        launchRequest(
            block = { repository.courseOrderList() },
            success = {
                courseList.postValue(it.responseData()?.orders)
            }
        )
    }

    fun loadGroupOrder() {
        launchRequest(
            block = { repository.groupOrderRecord() },
            success = {
                groupList.postValue(it.responseData()?.orders)
            }
        )
    }

    fun loadDepartmentOrder() {
        launchRequest(
            block = { repository.departmentOrderList() },
            success = {
                departmentList.postValue(it.responseData()?.orders)
            }
        )
    }

    /**
     * Reads bundleOrderRecord and fills bundleList, despite the Bundler spelling in the method
     * name.
     */
    fun loadBundlerOrder() {
        launchRequest(
            block = { repository.bundleOrderRecord() },
            success = {
                bundleList.postValue(it.responseData()?.orders)
            }
        )
    }

    /**
     * Fills recordLiveData from userOrderRecordList, using the same null-safe orders extraction as
     * the typed list loads.
     */
    fun userOrderRecordList() {
        launchRequest(
            block = { repository.userOrderRecordList() },
            success = {
                recordLiveData.postValue(it.responseData()?.orders)
            }
        )
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below the lazy properties; if it moved above them, their delegates would not yet exist and
     * construction would fail.
     */
    init {
        // postValue sets the value asynchronously on the main thread. Reading value right after
        // construction may therefore still return null until the posted empty list is delivered.
        consultList.postValue(emptyList())
        departmentList.postValue(emptyList())
        courseList.postValue(emptyList())
        groupList.postValue(emptyList())
        entityList.postValue(emptyList())
        bundleList.postValue(emptyList())
        recordLiveData.postValue(emptyList())
    }

}
