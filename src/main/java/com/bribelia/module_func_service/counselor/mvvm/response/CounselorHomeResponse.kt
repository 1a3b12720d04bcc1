/*
 * Maps the counselor home JSON response onto Kotlin data classes through Gson's @SerializedName
 * keys. The response carries schedule dates and one tutor profile. The fully-booked flag and its
 * copy may come either at the top level or inside the tutor. The two Effective methods merge those
 * two sources, so callers read one answer. @Keep keeps each class and its field names through code
 * shrinking, because Gson finds fields by name.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.counselor.adapter.multi.type.CounselorHomeViewType

/**
 * The fields wrapperDate and holderType are JVM-transient, so Gson skips them in both directions.
 * They are only ever set locally after parsing.
 */
@Keep
data class CounselorHomeResponse(
    @SerializedName("date")
    var date: List<Date>?,
    @kotlin.jvm.Transient var wrapperDate: List<WrapperSchedule>?,
    @SerializedName("tutor")
    var tutor: Tutor,

    // 该值可能不存在, 业务逻辑中使用 isFullBookedEffective() 替代
    @SerializedName("is_full_booked") var isFullBooked: Int? = 0,

    // 该值可能不存在, 业务逻辑中使用 fullBookedCopyEffective() 替代
    @SerializedName("full_booked_copy")
    var fullBookedCopy: FullBookedCopy? =
        null,

    @kotlin.jvm.Transient var holderType: CounselorHomeViewType? = null
) {

    /**
     * 选择有效的 FullBookedCopy 对象
     */
    fun fullBookedCopyEffective(): FullBookedCopy? {
        // The top-level copy wins and the tutor's copy is only the fallback. For example,
        // top-level null with a tutor copy returns the tutor's copy, and null in both places
        // returns null.
        return fullBookedCopy ?: this.tutor.fullBookedCopy
    }

    /**
     * 选择有效的约满状态
     */
    fun isFullBookedEffective(): Boolean {
        // Either source counts, and only the exact value 1 means booked up. For example, top-level
        // 0 and tutor 1 gives true; top-level 2 and tutor null gives false; both missing gives
        // false.
        return (isFullBooked != null && isFullBooked == 1) || (tutor.isFullBooked != null && tutor.isFullBooked == 1)
    }

    @Keep
    data class Date(
        @SerializedName("count")
        var count: Int,
        @SerializedName("date")
        var date: String,
        @SerializedName("is_select") var orderTimeSelect: Boolean,
        @SerializedName("md")
        var md: String,
        @SerializedName("week") var week: String,
        /**
         * 本地变量: 对应排班时间的索引号
         */
        var position: Int? = 0
    )

    /**
     * The counselor's full profile. Flag-like fields such as isCrises, isEnglish and isToB are
     * Ints, not Booleans. Its isFullBooked and fullBookedCopy act as the fallback for the outer
     * response's values.
     */
    @Keep
    data class Tutor(
        @SerializedName("appellation")
        var appellation: List<String>,
        @SerializedName("avatar")
        var avatar: String,
        @SerializedName("banner")
        var banner: List<Banner>,
        @SerializedName("consult_package")
        var consultPackage: List<ConsultPackage>,
        @SerializedName("consult_type")
        var consultType: List<ConsultType>,
        @SerializedName("cultivate_exp")
        var cultivateExp: String?,
        @SerializedName("display_status")
        var displayStatus: Int,
        @SerializedName("edu_exp")
        var eduExp: List<Edu>?,
        @SerializedName("education")
        var education: Int,
        @SerializedName("gender")
        var gender: Int,
        @SerializedName("id")
        var id: String,
        @SerializedName("intro")
        var intro: String,
        @SerializedName("is_crises")
        var isCrises: Int,
        @SerializedName("is_english")
        var isEnglish: Int,
        @SerializedName("is_to_b")
        var isToB: Int,
        @SerializedName("level")
        var level: Int,
        @SerializedName("nickname")
        var nickname: String,
        @SerializedName("package_id")
        var packageId: List<Int>,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("realm")
        var realm: List<Realm>,
        @SerializedName("realm_info")
        var realmInfo: List<RealmInfo>,
        @SerializedName("realname")
        var realname: String,
        @SerializedName("role_id")
        var roleId: Int,
        @SerializedName("role_name")
        var roleName: String,
        @SerializedName("self_intro")
        var selfIntro: String,
        @SerializedName("service_duration")
        var serviceDuration: Int,
        @SerializedName("service_num")
        var serviceNum: Int,
        @SerializedName("signature")
        var signature: String,
        @SerializedName("is_signature")
        var isSignature: Int,
        @SerializedName("single_price")
        var singlePrice: Int,
        @SerializedName("slogan")
        var slogan: String,
        @SerializedName("tag")
        var tag: List<List<Int>>,
        @SerializedName("tag_info")
        var tagInfo: List<TagInfo>,
        @SerializedName("tags")
        var tags: List<String>,
        @SerializedName("years")
        var years: Int,
        @SerializedName("comment_score")
        var commentScore: Float?,
        @SerializedName("comment_score_show")
        var commentScoreShow: Boolean?,
        @SerializedName("address")
        var address: String?,
        @SerializedName("is_merchant")
        var isMerchant: Int?,
        // 该值可能不存在
        @SerializedName("is_full_booked")
        var isFullBooked: Int? = 0,
        // 该值可能不存在
        @SerializedName("full_booked_copy")
        var fullBookedCopy: FullBookedCopy? =
            null
    ) {
        // One media item in the profile header. The type string decides how the url is shown.
        @Keep
        data class Banner(
            @SerializedName("type")
            var type: String,
            @SerializedName("url")
            var url: String
        ) {
            /**
             * Matches the type exactly, so the match is case-sensitive. TextUtils.isEmpty treats a
             * null url the same as an empty one.
             */
            fun picBanner(): Boolean {
                return "image" == type && !TextUtils.isEmpty(url)
            }

            /**
             * Same test as picBanner but for "video". A banner with any other type, or with an
             * empty url, is neither picture nor video.
             */
            fun videoBanner(): Boolean {
                return "video" == type && !TextUtils.isEmpty(url)
            }
        }

        // A purchasable consult bundle whose price and times arrive as strings. The ui fields
        // carry no @SerializedName and are filled locally for rendering selection state.
        @Keep
        data class ConsultPackage(
            @SerializedName("id")
            var id: Int,
            @SerializedName("package_price")
            var packagePrice: String,
            @SerializedName("times")
            var times: String,
            @SerializedName("title")
            var title: String,
            @SerializedName("is_new")
            var isNew: Int,

            // 以下字段用于 UI 显示
            var uiSelected: Boolean,
            var uiIndex : Int,
            @DrawableRes var uiBgDrawableRes: Int,
            @DrawableRes var uiSelectDrawableRes: Int,
            @DrawableRes var uiUnSelectDrawableRes: Int
        )

        // A consult mode offered by the tutor. isSelected is an Int flag from the server, and sort
        // gives its order.
        @Keep
        data class ConsultType(
            @SerializedName("id")
            var id: Int,
            @SerializedName("is_selected")
            var isSelected: Int,
            @SerializedName("sort")
            var sort: Int,
            @SerializedName("title")
            var title: String
        )

        // No field here has @SerializedName, so the JSON keys must equal the property names
        // school, profession, degree and date.
        @Keep
        data class Edu(
            // 学校 (示例:南京航空航天大学、北京大学)
            var school: String,
            // 专业 (示例:会计学、心理学)
            var profession: String,
            // 学位 (示例:本科、硕士、博士...)
            var degree: String,
            // 时间范围: 格式 & 内容 (示例: yyyy.MM - yyyy.MM)
            var date: List<String>
        )

        // A field of expertise given only as ids. The matching titles come from RealmInfo.
        @Keep
        data class Realm(
            @SerializedName("children")
            var children: List<Int>,
            @SerializedName("id")
            var id: Int
        )

        // The titled form of a Realm, with an icon and named child entries.
        @Keep
        data class RealmInfo(
            @SerializedName("children")
            var children: List<Children>,
            @SerializedName("icon")
            var icon: String,
            @SerializedName("id")
            var id: Int,
            @SerializedName("title")
            var title: String
        ) {
            // One sub-field under a RealmInfo, with its id and display title.
            @Keep
            data class Children(
                @SerializedName("id")
                var id: Int,
                @SerializedName("title")
                var title: String
            )
        }

        // Groups tags under one attribute. Each Tag repeats the attrId of its group.
        @Keep
        data class TagInfo(
            @SerializedName("attr_id")
            var attrId: Int,
            @SerializedName("attr_name")
            var attrName: String,
            @SerializedName("tags")
            var tags: List<Tag>
        ) {
            /**
             * A single selectable tag, identified by id within its attribute.
             */
            @Keep
            data class Tag(
                @SerializedName("attr_id")
                var attrId: Int,
                @SerializedName("id")
                var id: Int,
                @SerializedName("title")
                var title: String
            )
        }
    }

    /**
     * The text shown when the tutor is fully booked. Every field is nullable, so callers must cope
     * with a missing title or a missing word list.
     */
    @Keep
    data class FullBookedCopy(
        @SerializedName("title")
        var title: String?,
        @SerializedName("word")
        var word: List<Word>?
    ) {
        /**
         * One styled run of the message. The color is kept as a raw string, and runs are shown in
         * list order.
         */
        @Keep
        data class Word(
            @SerializedName("color")
            var color: String?,
            @SerializedName("text")
            var text: String?
        )
    }
}
