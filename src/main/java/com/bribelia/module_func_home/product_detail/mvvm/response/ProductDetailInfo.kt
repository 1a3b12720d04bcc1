/*
 * Holds the product detail page response that Gson fills by reflection, with each field bound to
 * its JSON key through @SerializedName and @Keep stopping shrinking from renaming the types. The
 * top level has a page title, a list of courses and a guide shown after payment. Each course
 * carries nested banners, title segments with keywords, share data and evaluation entries. Every
 * field is a nullable or defaulted var, so a missing key leaves that field empty rather than
 * failing the parse.
 */
package com.bribelia.module_func_home.product_detail.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "header" fills pageTitle here, and the course array is read from the key "course".
 */
@Keep
@StabilityInferred(parameters = 0)
data class ProductDetailInfo(
    @SerializedName("header")
    var pageTitle: String?,
    @SerializedName("course")
    var course: List<Course>?,
    @SerializedName("paySuccessGuide")
    var paySuccessGuide: PaySuccessGuide?
) {

    @Keep
    @StabilityInferred(parameters = 0)
    data class Course(
        @SerializedName("course")
        var course: String?,
        @SerializedName("banner")
        var banner: List<Banner>?,
        @SerializedName("back_ground")
        var backGround: String?,
        @SerializedName("goods_id")
        var goodsId: String?,
        @SerializedName("service_type")
        var serviceType: String?,
        @SerializedName("product_sku_id")
        var productSkuId: Int?,
        @SerializedName("goods_price")
        var goodsPrice: String?,
        @SerializedName("price_suffix")
        var priceSuffix: String?,
        @SerializedName("header")
        var header: String?,
        @SerializedName("intro_path")
        var introPath: String?,
        @SerializedName("title")
        var title: List<Title>?,
        @SerializedName("type")
        var type: String?,
        @SerializedName("share")
        var shareInfo: ShareInfo?,
        @SerializedName("is_evaluate")
        var isEvaluate: Int = 1,
        @SerializedName("evaluate")
        var evaluate: List<All>?,
        var name: String? = null,
        var time: String? = null
    ) {

        /**
         * One evaluation entry, where the JSON "param" value is stored as requestParam next to its
         * title.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class All(
            @SerializedName("param")
            var requestParam: String?,
            @SerializedName("title")
            var title: String?
        )

        /**
         * The JSON key "default" is stored as defaultCover.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class Banner(
            @SerializedName("type")
            var type: String?,
            @SerializedName("url")
            var url: String?,
            @SerializedName("default")
            var defaultCover: String?
        )

        /**
         * The fields title, subtitle and image bind by field name, and the snake_case keys are
         * mapped explicitly.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class ShareInfo(
            var title: String?,
            var subtitle: String?,
            var image: String?,
            @SerializedName("mini_path")
            var miniPath: String?,
            @SerializedName("mini_image")
            var miniImage: String?,
            @SerializedName("h5_path")
            var h5Path: String?
        )

        /**
         * A title segment pairs its content with a list of keyword strings.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class Title(
            @SerializedName("content")
            var content: String?,
            @SerializedName("keyword")
            var keyword: List<String>?
        )
    }

    @Keep
    @StabilityInferred(parameters = 0)
    data class PaySuccessGuide(
        @SerializedName("actionTypeId")
        var actionTypeId: Int?,
        @SerializedName("actionType")
        var actionType: String?,
        @SerializedName("actionParams")
        var actionParams: ActionParams?
    ) {

        /**
         * These are the parameters that go with actionType, read from camelCase keys.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class ActionParams(
            @SerializedName("contactCode")
            var contactCode: String?,
            @SerializedName("corpId")
            var corpId: String?,
            @SerializedName("workUrl")
            var workUrl: String?
        )
    }
}
