/*
 * Holds the tutor profile returned by the server, which Gson fills by matching each JSON key named
 * in a SerializedName annotation to a property. Nested classes model the list-valued parts:
 * banners, consult packages and types, education history, realms and grouped tags. Only Banner has
 * logic, two checks that sort a banner into image or video. ConsultPackage adds UI fields that the
 * screen fills in after parsing. Keep annotations stop shrinking from renaming or removing these
 * classes, which reflective parsing depends on.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @Desc 导师对象
 */
@Keep
data class RoomTutorBean(
    /**
     * 导师appellation
     */
    @SerializedName("appellation")
    var appellation: List<String>,
    /**
     * 导师avatar
     */
    @SerializedName("avatar")
    var avatar: String,
    /**
     * 导师banner
     */
    @SerializedName("banner")
    var banner: List<Banner>,
    /**
     * 导师consult_package
     */
    @SerializedName("consult_package")
    var consultPackage: List<ConsultPackage>,
    /**
     * 导师consult_type
     */
    @SerializedName("consult_type")
    var consultType: List<ConsultType>,
    /**
     * 导师cultivate_exp
     */
    @SerializedName("cultivate_exp")
    var cultivateExp: String,
    /**
     * 导师display_status
     */
    @SerializedName("display_status")
    var displayStatus: Int,
    /**
     * 导师edu_exp
     */
    @SerializedName("edu_exp")
    var eduExp: List<Edu>,
    /**
     * 导师education
     */
    @SerializedName("education")
    var education: Int,
    /**
     * 导师gender
     */
    @SerializedName("gender")
    var gender: Int,
    /**
     * 导师id
     */
    @SerializedName("id")
    var id: Int,
    /**
     * 导师intro
     */
    @SerializedName("intro")
    var intro: String,
    /**
     * 导师is_crises
     */
    @SerializedName("is_crises")
    var isCrises: Int,
    /**
     * 导师is_english
     */
    @SerializedName("is_english")
    var isEnglish: Int,
    /**
     * 导师is_to_b
     */
    @SerializedName("is_to_b")
    var isToB: Int,
    /**
     * 导师level
     */
    @SerializedName("level")
    var level: Int,
    /**
     * 导师nickname
     */
    @SerializedName("nickname")
    var nickname: String,
    /**
     * 导师package_id
     */
    @SerializedName("package_id")
    var packageId: List<Int>,
    /**
     * 导师phone
     */
    @SerializedName("phone")
    var phone: String,
    /**
     * 导师realm
     */
    @SerializedName("realm")
    var realm: List<Realm>,
    /**
     * 导师realm_info
     */
    @SerializedName("realm_info")
    var realmInfo: List<RealmInfo>,
    /**
     * 导师realname
     */
    @SerializedName("realname")
    var realname: String,
    /**
     * 导师role_id
     */
    @SerializedName("role_id")
    var roleId: Int,
    /**
     * 导师role_name
     */
    @SerializedName("role_name")
    var roleName: String,
    /**
     * 导师self_intro
     */
    @SerializedName("self_intro")
    var selfIntro: String,
    /**
     * 导师service_duration
     */
    @SerializedName("service_duration")
    var serviceDuration: Int,
    /**
     * 导师service_num
     */
    @SerializedName("service_num")
    var serviceNum: Int,
    /**
     * 导师signature
     */
    @SerializedName("signature")
    var signature: String,
    /**
     * 导师single_price
     */
    @SerializedName("single_price")
    var singlePrice: Int,
    /**
     * 导师slogan
     */
    @SerializedName("slogan")
    var slogan: String,
    /**
     * 导师tag
     */
    @SerializedName("tag")
    var tag: List<List<Int>>,
    /**
     * 导师tag_info
     */
    @SerializedName("tag_info")
    var tagInfo: List<TagInfo>,
    /**
     * 导师tags
     */
    @SerializedName("tags")
    var tags: List<String>,
    @SerializedName("years")
    var years: Int,
) {
    // One banner entry, where type picks how it is shown and url is the media source. At most one
    // of the two checks below can be true, since type cannot equal both literals.
    @Keep
    data class Banner(
        @SerializedName("type")
        var type: String,
        @SerializedName("url")
        var url: String
    ) {
        /**
         * True only for type "image" with a non-empty url. TextUtils.isEmpty counts both null and
         * "" as empty, so a banner with a missing url passes neither check. Kotlin == is
         * null-safe, so a null type left by parsing gives false instead of throwing.
         */
        fun picBanner(): Boolean {
            return "image" == type && !TextUtils.isEmpty(url)
        }

        /**
         * Same rule as picBanner but for "video". The match is case-sensitive, so a type of
         * "Video" passes neither check.
         */
        fun videoBanner(): Boolean {
            return "video" == type && !TextUtils.isEmpty(url)
        }
    }

    // The price stays as the server's string, while times is an integer count. The ui-prefixed
    // fields have no SerializedName, so Gson fills them only when the JSON has keys with those
    // exact names. Otherwise they hold false and 0 until the screen assigns them.
    @Keep
    data class ConsultPackage(
        @SerializedName("id")
        var id: Int,
        @SerializedName("package_price")
        var packagePrice: String,
        @SerializedName("times")
        var times: Int,
        @SerializedName("title")
        var title: String,
        /**
         * UI是否被选中
         */
        var uiSelected: Boolean,
        /**
         * UI选项索引
         */
        var uiIndex: Int,
        /**
         * UI选项背景资源
         */
        @DrawableRes var uiBgDrawableRes: Int,
        /**
         * UI选项选中状态下资源
         */
        @DrawableRes var uiSelectDrawableRes: Int,
        /**
         * UI选项默认状态下资源
         */
        @DrawableRes var uiUnSelectDrawableRes: Int
    )

    // isSelected comes as an Int flag rather than a Boolean, and sort carries an ordering value.
    // Neither value is interpreted in this class.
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

    // There are no SerializedName annotations here, so with Gson's default naming these properties
    // bind to JSON keys with the same names. date is a list of strings, kept as text.
    @Keep
    data class Edu(
        var school: String,
        var profession: String,
        var degree: String,
        var date: List<String>,
    )

    // Refers to a realm and its children only by integer ids. RealmInfo carries ids together with
    // titles and an icon.
    @Keep
    data class Realm(
        @SerializedName("children")
        var children: List<Int>,
        @SerializedName("id")
        var id: Int
    )

    // Readable form of a realm: its id, title and icon, plus a list of titled children.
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
        /**
         * A child realm, reduced to an id and a title.
         */
        @Keep
        data class Children(
            @SerializedName("id")
            var id: Int,
            @SerializedName("title")
            var title: String
        )
    }

    // Groups tags under one attribute type. The outer bean's tags strings and tag id lists are
    // separate fields and are not built from this.
    @Keep
    data class TagInfo(
        /**
         * 类型id
         */
        @SerializedName("attr_id")
        var attrId: Int,
        /**
         * 类型名称
         */
        @SerializedName("attr_name")
        var attrName: String,
        /**
         * 标签项
         */
        @SerializedName("tags")
        var tags: List<Tag>
    ) {
        /**
         * Each tag repeats its group's attrId, so the tag still identifies its type when taken out
         * of the group's list.
         */
        @Keep
        data class Tag(
            /**
             * 类型id
             */
            @SerializedName("attr_id")
            var attrId: Int,
            /**
             * 标签id
             */
            @SerializedName("id")
            var id: Int,
            /**
             * 标签名称
             */
            @SerializedName("title")
            var title: String
        )
    }
}
