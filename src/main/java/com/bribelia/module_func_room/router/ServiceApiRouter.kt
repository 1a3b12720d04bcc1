/*
 * Thin front over the room-service API and the room-related navigation routes. Data calls look up
 * IServiceApiService through TheRouter and pass their arguments and result callback on unchanged,
 * so a reply arrives only through that callback. Navigation calls build a route path, attach
 * extras and navigate at once. The object holds no state, so calls may come in any order.
 */
package com.bribelia.module_func_room.router

import com.bribelia.module_api_service.service.impl.IServiceApiService
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.therouter.TheRouter
import com.therouter.router.Navigator

object ServiceApiRouter {

    /**
     * 获取客服基础数据
     */
    fun getCustomServiceBase(
        serviceBaseJsonResult: (String) -> Unit
    ) {
        // When TheRouter finds no IServiceApiService, the safe call skips the request and
        // serviceBaseJsonResult is never invoked, so callers should not wait on it; the same holds
        // for every service call here.
        TheRouter.get(IServiceApiService::class.java)?.getCustomServiceBase(serviceBaseJsonResult)
    }

    /**
     * 获取医生信息
     */
    fun getDoctorInfo(doctorId: String?, doctorJsonResult: (String) -> Unit) {
        TheRouter.get(IServiceApiService::class.java)
            ?.getDoctorInfo(doctorId, doctorJsonResult)
    }

    /**
     * 获取导师信息
     */
    fun getTutorInfo(key: String?, tutorId: String, tutorJsonResult: ((String) -> Unit)) {
        TheRouter.get(IServiceApiService::class.java)
            ?.getTutorInfo(key, tutorId, tutorJsonResult)
    }

    /**
     * 问诊结束评价页面
     */
    fun routeRoomFinishPage(params: RoomCallingParams? = null, roomId: String) {
        // A null params skips both routes, so no page opens even though roomId was given.
        params?.let {
            // Only an exact, case-sensitive "TUTOR" takes the evaluation page; any other from
            // value, null included, falls through to the room-finished page, which gets the whole
            // params object.
            if (it.from == "TUTOR") {
                TheRouter.build("/home/consult_end_evaluation_path")
                    .withString("applyId", it.id)
                    .withString("fromPage", "c")
                    .withString("roomId", roomId)
                    .withString("pageType", "tutor")
                    .navigation()
                // Returning here keeps the tutor case from also opening the room-finished page.
                return
            }
            TheRouter.build("/service/room_finished_path")
                .withObject("callingParams", it)
                .withString("roomId", roomId)
                .navigation()
        }
    }

    /**
     * 路由进 腾讯会议
     */
    fun routeTencentMeetingRoom(conferenceId: String?, roomType: String? = null) {
        // Both values go to withString as given, nulls included.
        TheRouter.build("/service/room_tencent_meeting_path")
            .withString("conferenceId", conferenceId)
            .withString("roomType", roomType)
            .navigation()
    }

    /**
     * 医生预付款
     * @param doctorPayResult 预付款结果
     */
    fun doctorPrePay(
        packageId: String,
        doctorId: String,
        id: String,
        identity: String,
        shareId: String,
        payType: String,
        hbPeriods: String,
        serviceType: String,
        productId: String,
        roomId: String,
        doctorPayResult: (CommonPrePayResponse) -> Unit
    ) {
        // roomId reaches the service ahead of serviceType and productId, an order that differs
        // from this method's own parameters; all of these are Strings, so a positional swap still
        // compiles, and edits must match the service signature.
        TheRouter.get(IServiceApiService::class.java)?.doctorPrePay(
            packageId,
            doctorId,
            id,
            identity,
            shareId,
            payType,
            hbPeriods,
            roomId,
            serviceType,
            productId,
            doctorPayResult
        )
    }

    /**
     * 导师预付款
     * @param tutorPayResult 预付款结果
     */
    fun tutorPrePay(
        payChannel: Int?,
        paySettingType: Int?,
        payType: String?,
        productId: String?,
        privacyAgreement: Int?,
        packageId: Int?,
        tutorId: String?,
        sign: String?,
        payMethodId: Int?,
        shareOperationId: String?,
        payPrice: Int,
        tutorPayResult: (CommonPrePayResponse) -> Unit
    ) {
        // payPrice is the only argument that cannot be null. Every other value is forwarded as
        // given, nulls included.
        TheRouter.get(IServiceApiService::class.java)
            ?.tutorPrePay(
                payChannel,
                paySettingType,
                payType,
                productId,
                privacyAgreement,
                packageId,
                tutorId,
                sign,
                payMethodId,
                shareOperationId,
                payPrice,
                tutorPayResult
            )
    }

}
