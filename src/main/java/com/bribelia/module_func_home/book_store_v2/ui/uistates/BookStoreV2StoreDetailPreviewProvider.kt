/*
 * Supplies sample store-detail UI states for Compose previews. A helper builds one
 * ActivityListItem with fixed counts and flags, and buildDetailResponse assembles a full
 * StoreDetailResponse from two activities in one city group, three tutors and three doctors.
 * values wraps that response in five states: success with and without an appointment, success with
 * empty lists, loading and error. All activity times are offsets from startTime, so startTime must
 * be initialised before values, which its earlier declaration ensures.
 */
package com.bribelia.module_func_home.book_store_v2.ui.uistates

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse

/**
 * Each element of values becomes a separate preview when this class is passed to a preview
 * parameter annotation.
 */
class BookStoreV2StoreDetailPreviewProvider :
    PreviewParameterProvider<BookStoreV2StoreDetailUiState> {
    // 先声明为非 open 的 private 属性
    private val startTime = System.currentTimeMillis() / 1000

    // 辅助方法：创建 ActivityListItem
    private fun createActivityItem(
        id: Int,
        name: String,
        startTime: Long,
        endTime: Long
    ): StoreDetailResponse.ActivityListItem =
        StoreDetailResponse.ActivityListItem(
            id = id,
            storeActivityName = name,
            storeActivityPicType = "",
            startTime = startTime,
            endTime = endTime,
            onLineJoinNums = 12,
            limitCount = 20,
            appointmentCount = 8,
            haveAppointment = false,
            onLine = false,
            onLineType = 1,
            actSaleType = 2,
            id1 = 1
        )

    // 辅助方法：创建完整的详情数据
    private fun buildDetailResponse(): StoreDetailResponse {
        // Times are Unix seconds and 86400 is one day, so the first activity runs from startTime
        // to the same time the next day. Inside createActivityItem the parameter startTime shadows
        // the property, so each item uses the value passed here.
        val activityItem1 =
            createActivityItem(101, "正念减压工作坊：告别焦虑的一小时", startTime, startTime + 86400L)
        // The second activity starts where the first ends and lasts another day; with startTime =
        // 1000 it spans 87400 to 173800.
        val activityItem2 = createActivityItem(
            102,
            "亲子沟通沙龙：如何听懂孩子的情绪",
            startTime + 86400L,
            startTime + 2 * 86400L
        )

        // Both activities sit in a single city group, so the detail's activityList holds one group
        // with two items.
        val activityGroup = StoreDetailResponse.ActivityCityGroup(
            cityId = 1,
            cityName = "北京市",
            activityList = listOf(activityItem1, activityItem2)
        )

        // Three tutors give a list with several entries; priceOfFullTherapy is a string, here ten
        // times averagePrice (398.0 and "3980").
        val tutor1 = StoreDetailResponse.TutorInfo(
            id = 1,
            headImgUrl = "",
            realName = "张三",
            tutorIntroduction = "擅长：儿童青少年情绪问题、孤独症谱系障碍注意缺陷多动障碍等；成人失眠（精简药...",
            tutorExperience = 11,
            goodAtField = listOf("心理咨询师"),
            servedNumber = 500,
            averagePrice = 398.0,
            priceOfFullTherapy = "3980"
        )
        // Differs from tutor1 in id, name, introduction, experience and prices.
        val tutor2 = StoreDetailResponse.TutorInfo(
            id = 2,
            headImgUrl = "",
            realName = "李四",
            tutorIntroduction = "擅长：考试焦虑、早恋、叛逆、人际冲突",
            tutorExperience = 15,
            goodAtField = listOf("心理咨询师"),
            servedNumber = 500,
            averagePrice = 1000.0,
            priceOfFullTherapy = "10000"
        )
        // Has the same prices as tutor2 but a different id, name and introduction.
        val tutor3 = StoreDetailResponse.TutorInfo(
            id = 3,
            headImgUrl = "",
            realName = "王五",
            tutorIntroduction = "擅长：同胞关系处理、网络成瘾、青少年",
            tutorExperience = 11,
            goodAtField = listOf("心理咨询师"),
            servedNumber = 500,
            averagePrice = 1000.0,
            priceOfFullTherapy = "10000"
        )

        // doctorItem1 to doctorItem3 share every field except doctorId, so the three doctor rows
        // show identical text.
        val doctorItem1 = StoreDetailResponse.DoctorInfo(
            doctorId = 1,
            name = "赵六",
            img = "",
            title = "高级医师",
            brief = "医生简介：儿童青少年情绪问题、孤独症谱系障碍、注意缺陷多动障碍等；成人失眠（精简药...",
            totalCount = 11,
            price = 200.0,
            getTimeStr = "今天 12:00"
        )
        val doctorItem2 = StoreDetailResponse.DoctorInfo(
            doctorId = 2, name = "赵六", img = "", title = "高级医师",
            brief = "医生简介：儿童青少年情绪问题、孤独症谱系障碍、注意缺陷多动障碍等；成人失眠（精简药...",
            totalCount = 11, price = 200.0, getTimeStr = "今天 12:00"
        )
        // The third copy, told apart only by doctorId = 3.
        val doctorItem3 = StoreDetailResponse.DoctorInfo(
            doctorId = 3, name = "赵六", img = "", title = "高级医师",
            brief = "医生简介：儿童青少年情绪问题、孤独症谱系障碍、注意缺陷多动障碍等；成人失眠（精简药...",
            totalCount = 11, price = 200.0, getTimeStr = "今天 12:00"
        )

        // Every call returns a new response built from the same values; the states in values each
        // call this separately, and state 3 copies it with empty lists. pictureUrlList holds four
        // empty strings, so the image area gets four entries without real URLs, and distance 416
        // matches distanceStr "416米".
        return StoreDetailResponse(
            storeId = 1,
            storeName = "示例门店",
            subheading = "示例品牌",
            address = "示例市示例区示例路1号",
            cityName = "09:00-20:00",
            mobile = "000-00000000",
            description = "",
            pictureUrlList = listOf("", "", "", ""),
            distance = 416,
            distanceStr = "416米",
            tutorList = listOf(tutor1, tutor2, tutor3),
            doctorList = listOf(doctorItem1, doctorItem2, doctorItem3),
            activityList = listOf(activityGroup)
        )
    }

    /**
     * Success(Unit) carries no payload because the data sits in detail and appointment. The
     * loading and error states leave both at their null defaults, so only storeName is set. The
     * sequence is built once, when the provider is constructed, after startTime.
     */
    override val values: Sequence<BookStoreV2StoreDetailUiState> = sequenceOf(
        // 1. Success 状态（仅详情，无预约）
        BookStoreV2StoreDetailUiState(
            pageUiState = PageUiState.Success(Unit),
            storeName = "示例门店",
            detail = buildDetailResponse()
        ),

        // 2. Success 状态（含完整详情和预约信息）
        BookStoreV2StoreDetailUiState(
            pageUiState = PageUiState.Success(Unit),
            storeName = "示例门店",
            detail = buildDetailResponse(),
            appointment = AppointmentInfoResponse(
                brandName = "示例门店",
                appointTime = "2026年10月30日 14:00",
                address = "示例市示例区示例路1号",
                status = "1",
                phone = "000-00000000"
            )
        ),

        // 3. Success 状态（详情字段部分为空）
        BookStoreV2StoreDetailUiState(
            pageUiState = PageUiState.Success(Unit),
            storeName = "示例门店",
            detail = buildDetailResponse().copy(
                tutorList = listOf(),
                doctorList = listOf(),
                activityList = listOf()
            )
        ),

        // 4. Loading 状态
        BookStoreV2StoreDetailUiState(
            pageUiState = PageUiState.Loading,
            storeName = "示例门店"
        ),

        // 5. Error 状态
        BookStoreV2StoreDetailUiState(
            pageUiState = PageUiState.Error(message = "加载失败"),
            storeName = "示例门店"
        )
    )
}
