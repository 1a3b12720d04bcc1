/*
 * Describes the plan page payload as nested data classes that Gson fills by reflection, matching
 * each property to its SerializedName key. Every property is nullable, so an absent or null key
 * leaves it null rather than failing the parse, and callers must null-check each nested object and
 * its fields before use.
 */
package com.bribelia.module_func_listen.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming the class and its members, which reflective
 * parsing depends on.
 */
@Keep
data class TutorPlanInfoResponse(

    /**
     * 加课信息,信息计划
     */
    @SerializedName("plan")
    val plan: PlanInfo?,

    /**
     * 表单填写信息
     */
    @SerializedName("form")
    val form: FormInfo?,

    /**
     * 客服联系二维码
     */
    @SerializedName("contact_code")
    val contactCode: String?,

    /**
     * 支付流转地址
     */
    @SerializedName("work_url")
    val workUrl: String?,

    /**
     * 分享参数
     */
    @SerializedName("share_info")
    val shareInfo: ShareInfo?,

    @SerializedName("paper_id")
    val paperId:Int?
) {

    /**
     * Price arrives as text, so this model does no numeric conversion; tutorId is its only number.
     */
    @Keep
    data class PlanInfo(

        /**
         * 详情地址
         */
        @SerializedName("info_path")
        val infoPath: String?,
        /**
         * 老师ID
         */
        @SerializedName("tutor_id")
        val tutorId: Int?,

        /**
         * 金额
         */
        @SerializedName("price")
        val price: String?,

        /**
         * 计划描述
         */
        @SerializedName("title")
        val title: String?,

        /**
         * 营销文案
         */
        @SerializedName("promotionText")
        val promotionText: String?,

        )

    /**
     * Unlike the request model, every field here is nullable, so a partly filled form parses
     * without error; per its comment, isSubmit 0 means submitted.
     */
    @Keep
    data class FormInfo(

        /**
         * 身份证号码
         */
        @SerializedName("idcard")
        val idCard: String?,

        /**
         * 真实姓名
         */
        @SerializedName("realname")
        val realName: String?,

        /**
         * 紧急联系人
         */
        @SerializedName("emergency_name")
        val emergencyName: String?,
        /**
         * 联系电话
         */
        @SerializedName("contact_phone")
        val contactPhone: String?,

        /**
         * 是否提交过, 0/1:是/否
         */
        @SerializedName("is_submit")
        val isSubmit: Int?,
    )


    /**
     * Property minPath reads the JSON key mini_path, so renaming the property leaves the wire key
     * unchanged.
     */
    data class ShareInfo(

        /**
         * H5分享地址
         */
        @SerializedName("h5_path")
        val h5Path: String?,

        /**
         * 微信小程序分享地址
         */
        @SerializedName("mini_path")
        val minPath: String?,

        /**
         * 微信小程序分享图片地址
         */
        @SerializedName("mini_image")
        val miniImage: String?,

        /**
         * 小程序子标题
         */
        @SerializedName("subtitle")
        val subTitle: String?,

        /**
         * 分享标题
         */
        @SerializedName("title")
        val title: String?,
    )
}
