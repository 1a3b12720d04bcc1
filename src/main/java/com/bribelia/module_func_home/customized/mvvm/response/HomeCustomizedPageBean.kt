/*
 * Holds the customized home page response as data classes that Gson fills by reflection. The
 * top-level bean carries four sections (banner, class, doctor and tutor), each with an alias, a
 * title and a list of its own Data items. SerializedName ties each field to its JSON key, and Keep
 * stops code shrinking from renaming or removing the classes that those keys depend on. Only tutor
 * is declared nullable among the sections.
 */
package com.bribelia.module_func_home.customized.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 定制化首页-首页数据
 */
@Keep
data class HomeCustomizedPageBean(
    @SerializedName("banner")
    var banner: Banner,
    @SerializedName("class")
    var classX: Class,
    @SerializedName("doctor")
    var doctor: Doctor,
    @SerializedName("tutor")
    var tutor: Tutor?
) {
    /**
     * Unlike the other sections, the banner's data list is nullable, so callers must handle a
     * banner that has no items.
     */
    @Keep
    data class Banner(
        @SerializedName("alias")
        var alias: String,
        @SerializedName("data")
        var `data`: List<Data>?,
        @SerializedName("title")
        var title: String
    ) {
        /**
         * info is List<Any>, so Gson builds its elements as generic maps, lists, strings or
         * doubles. gotoX is read from the JSON key goto and may be null.
         */
        @Keep
        data class Data(
            @SerializedName("content_url")
            var contentUrl: String,
            @SerializedName("info")
            var info: List<Any>,
            @SerializedName("redirect_url")
            var redirectUrl: String,
            @SerializedName("title")
            var title: String,
            @SerializedName("type")
            var type: String,
            @SerializedName("goto")
            var gotoX: String?
        )
    }

    /**
     * Read from the JSON key class and stored in the parent as classX. Each item is a card with a
     * cover, an id, a title and a view count kept as text.
     */
    @Keep
    data class Class(
        @SerializedName("alias")
        var alias: String,
        @SerializedName("data")
        var `data`: List<Data>,
        @SerializedName("title")
        var title: String
    ) {
        @Keep
        data class Data(
            @SerializedName("cover")
            var cover: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("title")
            var title: String,
            @SerializedName("view_num")
            var viewNum: String
        )
    }

    /**
     * Here departmentId is an Int, while Tutor's is a String, so the two sections cannot share
     * parsing or comparison code unchanged.
     */
    @Keep
    data class Doctor(
        @SerializedName("alias")
        var alias: String,
        @SerializedName("data")
        var `data`: List<Data>,
        @SerializedName("department_id")
        var departmentId: Int,
        @SerializedName("title")
        var title: String
    ) {
        /**
         * The service count arrives twice: as display text in serviceNum and as a number in
         * serviceNumInt. sort is an Int here.
         */
        @Keep
        data class Data(
            @SerializedName("avatar")
            var avatar: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("intro")
            var intro: String,
            @SerializedName("level_id")
            var levelId: String,
            @SerializedName("level_tag")
            var levelTag: String,
            @SerializedName("name")
            var name: String,
            @SerializedName("service_num")
            var serviceNum: String,
            @SerializedName("service_num_int")
            var serviceNumInt: Int,
            @SerializedName("sort")
            var sort: Int,
            @SerializedName("tag")
            var tag: List<String>
        )
    }

    /**
     * Has the same shape as Doctor, but departmentId is a String.
     */
    @Keep
    data class Tutor(
        @SerializedName("alias")
        var alias: String,
        @SerializedName("data")
        var `data`: List<Data>,
        @SerializedName("department_id")
        var departmentId: String,
        @SerializedName("title")
        var title: String
    ) {
        /**
         * Unlike doctor items, these carry a nullable numeric level instead of levelId, and sort
         * is a String. Comparing it as text would put "10" before "9".
         */
        @Keep
        data class Data(
            @SerializedName("avatar")
            var avatar: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("intro")
            var intro: String,
            @SerializedName("level_tag")
            var levelTag: String,
            @SerializedName("level")
            var level: Int?,
            @SerializedName("name")
            var name: String,
            @SerializedName("service_num")
            var serviceNum: String,
            @SerializedName("service_num_int")
            var serviceNumInt: Int,
            @SerializedName("sort")
            var sort: String,
            @SerializedName("tag")
            var tag: List<String>
        )
    }
}
