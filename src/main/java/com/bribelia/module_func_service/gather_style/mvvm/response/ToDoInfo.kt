package com.bribelia.module_func_service.gather_style.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every list is nullable, so a key that is missing from the JSON leaves its property null rather
 * than an empty list, and callers must handle both cases. course and gxCollege share the element
 * type CourseInfo.Data but come from different keys. doctor and tutor likewise share
 * DoctorAndTutorInfo.Role.
 */
@Keep
data class ToDoInfo(
    // 查看申请
    @SerializedName("apply")
    var apply: List<DoctorAndTutorRecord.Record>?,
    //课程
    @SerializedName("course_data")
    var course: List<CourseInfo.Data>?,
    //主治医师
    @SerializedName("doctor")
    var doctor: List<DoctorAndTutorInfo.Role>?,
    //咨询
    @SerializedName("public_consult")
    var publicConsult: List<PublicConsult>?,
    //辅导老师
    @SerializedName("tutor")
    var tutor: List<DoctorAndTutorInfo.Role>?,
    // 图文预审卡片
    @SerializedName("tutor_buy_tip")
    var productCardList: List<ProductCard>?,
    // 学习评价卡片
    @SerializedName("go_mark")
    var evaluationCardList: List<EvaluationCard>?,
    //观心学堂
    @SerializedName("eltetec_college")
    var gxCollege: List<CourseInfo.Data>? = null,
    //待完成内部量表
    @SerializedName("inner_lb")
    var innerLb: List<EstimateInnerData>?,
    // 玩点报告
    @SerializedName("wandian_report")
    var wanDianReports: List<ToDoWanDianReportData>?,
    // 玩点调查问卷
    @SerializedName("wandian_poll")
    var wanDianPolls: List<ToDoWanDianPollData>?
) {
    /**
     * Unlike the other row types, every field here is declared non-null, including the String
     * fields. Status-like values such as payStatus, isAnswer and isNeedPayment arrive as raw Ints
     * and are stored without interpretation. The type implements java.io.Serializable, written
     * fully qualified, even though the short name is imported.
     */
    @Keep
    data class EstimateInnerData(
        @SerializedName("id")
        var id: String,
        @SerializedName("paper_id")
        var paperId: String,
        @SerializedName("user_id")
        var userId: String,
        @SerializedName("pay_status")
        var payStatus: Int,
        @SerializedName("order_id")
        var orderId: String,
        @SerializedName("pay_amount")
        var payAmount: String,
        @SerializedName("is_answer")
        var isAnswer: Int,
        @SerializedName("paper_type")
        var paperType: Int,
        @SerializedName("create_at")
        var createAt: String,
        @SerializedName("paper_name")
        var paperName: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("is_need_payment")
        var isNeedPayment: Int,
    ) : java.io.Serializable

    /**
     * Every field is nullable, so any key can be absent without affecting the declared types. The
     * card carries two pairs of timing fields, start_at/end_at and start_time/end_time, and both
     * pairs are kept exactly as the server sends them.
     */
    @Keep
    data class EvaluationCard(
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("date")
        var date: String?,
        @SerializedName("department")
        var department: String?,
        @SerializedName("department_id")
        var departmentId: Int?,
        @SerializedName("end_at")
        var endAt: String?,
        @SerializedName("end_time")
        var endTime: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("identity_str")
        var identityStr: String?,
        @SerializedName("intro")
        var intro: String?,
        @SerializedName("is_refund")
        var isRefund: Int?,
        @SerializedName("is_relation")
        var isRelation: Int?,
        @SerializedName("mark_status")
        var markStatus: Int?,
        @SerializedName("room_id")
        var roomId: String?,
        @SerializedName("start_at")
        var startAt: String?,
        @SerializedName("start_time")
        var startTime: String?,
        @SerializedName("type")
        var type: Int?,
        @SerializedName("use_num")
        var useNum: String?,
        @SerializedName("user_id")
        var userId: Int?,
        @SerializedName("user_name")
        var userName: String?,
        @SerializedName("video_button_status")
        var videoButtonStatus: Int?,
        @SerializedName("video_status")
        var videoStatus: Int?,
        @SerializedName("worker_id")
        var workerId: Int?,
        @SerializedName("worker_name")
        var workerName: String?
    ) : Serializable

    @Keep
    data class ProductCard(
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("department")
        var department: String?,
        @SerializedName("pay")
        var pay: Pay?,
        @SerializedName("price")
        var price: String?,
        @SerializedName("surplus_num")
        var surplusNum: String?,
        @SerializedName("user_name")
        var userName: String?,
        @SerializedName("worker_name")
        var workerName: String?,
        var id: String?,
        @SerializedName("unit")
        var unit: String? = null,
    ) : Serializable {
        /**
         * Pay implements Serializable, like the ProductCard that holds it.
         */
        @Keep
        data class Pay(
            @SerializedName("hb_periods")
            var hbPeriods: Int?,
            @SerializedName("identity")
            var identity: Int?,
            @SerializedName("package_id")
            var packageId: Int?,
            @SerializedName("pay_type")
            var payType: Int?,
            @SerializedName("privacy_agreement")
            var privacyAgreement: Int?,
            @SerializedName("product_id")
            var productId: String?,
            @SerializedName("service_type")
            var serviceType: String?,
            @SerializedName("share_id")
            var shareId: Int?,
            @SerializedName("share_operation_id")
            var shareOperationId: Int?,
            @SerializedName("tutor_id")
            var tutorId: Int?
        ) : Serializable
    }

    /**
     * Unlike its sibling row types, this class does not implement Serializable. deliveryMethod is
     * the only non-null field.
     */
    @Keep
    data class PublicConsult(
        @SerializedName("order_id")
        var orderId: String?,
        @SerializedName("package_title")
        var packageTitle: String?,
        @SerializedName("pay_at")
        var payAt: String?,
        @SerializedName("order_type")
        var orderType: Int? = 1,
        @SerializedName("level_id")
        var levelId: Int? = 0,
        @SerializedName("match_tag")
        var matchTag: Boolean?,
        @SerializedName("delivery_method")
        var deliveryMethod :String
    ) {
        /**
         * Returns true when either condition holds. For example, orderType 1 with any
         * deliveryMethod gives true, and orderType 2 with deliveryMethod "consult" also gives
         * true. A null orderType only fails the first test, and the string comparison uses equals,
         * so it does not throw.
         */
        fun isConsultOrder(): Boolean {
            return orderType == 1 || deliveryMethod == "consult"
        }
    }
}
