/*
 * Holds the JSON payload returned after a booking succeeds, which Gson reads into immutable data
 * classes: the booked activity, an assistant record, a store record and share info reused from the
 * product-detail model. Every property is nullable, so a missing or null key leaves that property
 * null instead of failing the parse. Callers must null-check each value before use.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo

@Keep
data class BookSuccessInfo(
    @SerializedName("activity")
    val activity: CalendarActivityInfo?,
    @SerializedName("assistant")
    val assistant: Assistant?,
    @SerializedName("store")
    val store: Store?,
    val share: ProductDetailInfo.Course.ShareInfo?
) {
    @Keep
    data class Assistant(
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("contact_code")
        val contactCode: String?,
        @SerializedName("corpid")
        val corpid: String?,
        @SerializedName("create_at")
        val createAt: String?,
        @SerializedName("education")
        val education: Int?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("experience")
        val experience: String?,
        @SerializedName("gender")
        val gender: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("ip")
        val ip: Int?,
        @SerializedName("is_del")
        val isDel: Int?,
        @SerializedName("is_rest")
        val isRest: Int?,
        @SerializedName("link_id")
        val linkId: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("openid")
        val openid: String?,
        @SerializedName("organization_id")
        val organizationId: Int?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("realname")
        val realname: String?,
        @SerializedName("region")
        val region: Int?,
        @SerializedName("region_id")
        val regionId: Int?,
        @SerializedName("sales_id")
        val salesId: Any?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("update_at")
        val updateAt: String?,
        @SerializedName("warning_value")
        val warningValue: Int?,
        @SerializedName("work_url")
        val workUrl: String?
    )

    /**
     * Store keeps its coordinates and identifiers as strings, so callers parse latitude and
     * longitude themselves. regionId is read from the key "regionIdd", not "regionId", so a
     * payload that sends only "regionId" leaves it null.
     */
    @Keep
    data class Store(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("latitude")
        val latitude: String?,
        @SerializedName("longitude")
        val longitude: String?,
        @SerializedName("contactPhone")
        val contactPhone: String?,
        @SerializedName("regionIdd")
        val regionId: String? = null,
        @SerializedName("areaIds")
        val areaIds: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("companyId")
        val companyId: Int?,
        @SerializedName("createUid")
        val createUid: Int?,
        @SerializedName("createUname")
        val createUname: String?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("isActive")
        val isActive: Int?,
        @SerializedName("leaderAdminId")
        val leaderAdminId: Int?,
        @SerializedName("level")
        val level: Int?,
        @SerializedName("levelTag")
        val levelTag: String?,
        @SerializedName("parentId")
        val parentId: Int?,
        @SerializedName("path")
        val path: String?,
        @SerializedName("performanceAreaId")
        val performanceAreaId: Int?,
        @SerializedName("sameCityAreaIds")
        val sameCityAreaIds: String?,
        @SerializedName("shortName")
        val shortName: String?,
        @SerializedName("updateUid")
        val updateUid: Int?,
        @SerializedName("updateUname")
        val updateUname: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?
    )
}
