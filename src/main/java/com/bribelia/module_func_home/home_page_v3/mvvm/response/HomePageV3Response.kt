/*
 * Declares the Gson model for one home page response, in which each top-level key is a section of
 * the page. @SerializedName maps JSON keys onto property names, and @Keep keeps those names
 * through shrinking so reflection can still find them. Most sections pair a "data" payload with an
 * "index". Every property is nullable except the Plan and AiInterView payloads, and Gson sets
 * fields by reflection, so code reading a section should still handle its absence.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import java.io.Serializable

/**
 * Root of the response. The mindfulnessPractice key lands in freeAudioInfo, and consult_im reuses
 * ImCheckInfo.ImCheckUser. timestamp has no annotation, so Gson matches it against a "timestamp"
 * key. Its default is applied only when the object is built through the Kotlin constructor.
 */
@Keep
data class HomePageV3Response(
    @SerializedName("ads")
    var ads: Ads?,
    @SerializedName("gold")
    var gold: Gold?,
    @SerializedName("goods_recommend")
    var goodsRecommend: GoodsRecommend?,
    @SerializedName("live")
    var live: Live?,
    @SerializedName("plan")
    var plan: Plan?,
    @SerializedName("aiInterview")
    var aiInterview: AiInterView?,
    @SerializedName("specialplan")
    var specialplan: Specialplan?,
    @SerializedName("mindfulnessPractice")
    var freeAudioInfo: FreeAudioInfo?,
    @SerializedName("consult_im")
    val imCheckUser: ImCheckInfo.ImCheckUser?,
    val timestamp: Long = System.currentTimeMillis()
) {

    /**
     * Ad section. adList holds the entries from the "data" array.
     */
    @Keep
    data class Ads(
        @SerializedName("data")
        var adList: List<AdData>?,
        @SerializedName("index")
        var index: Int?
    ) {
        /**
         * One ad entry. goto and path come through as raw strings, and this model does not parse
         * them.
         */
        @Keep
        data class AdData(
            @SerializedName("goto")
            var goto: String?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("images")
            var images: String?,
            @SerializedName("path")
            var path: String?
        )
    }

    /**
     * Section built from a "data" array of entries, each with a title, subtitle and icon.
     */
    @Keep
    data class Gold(
        @SerializedName("data")
        var goldData: List<GoldData>?,
        @SerializedName("index")
        var index: Int?
    ) {
        @Keep
        data class GoldData(
            @SerializedName("goto")
            var goto: String?,
            @SerializedName("icon")
            var icon: String?,
            @SerializedName("path")
            var path: String?,
            @SerializedName("subtitle")
            var subtitle: String?,
            @SerializedName("title")
            var title: String?
        )
    }

    /**
     * Product recommendation section. Its "data" is a list of titled groups.
     */
    @Keep
    data class GoodsRecommend(
        @SerializedName("data")
        var goodList: List<GoodData>?,
        @SerializedName("index")
        var index: Int?
    ) {
        /**
         * One titled group of goods, read from the "list" key and identified by id.
         */
        @Keep
        data class GoodData(
            @SerializedName("list")
            var list: List<Good>?,
            @SerializedName("title")
            var title: String?,
            @SerializedName("id")
            var id: Int?
        ) {
            /**
             * One product. The order, price and recommend_order values stay strings exactly as
             * sent. tags has no annotation, so its key is "tags". isFree and isDetails are integer
             * flags.
             */
            @Keep
            data class Good(
                @SerializedName("goto")
                var goto: String?,
                @SerializedName("id")
                var id: Int?,
                @SerializedName("images")
                var images: String?,
                @SerializedName("is_recommend")
                var isRecommend: String?,
                @SerializedName("order")
                var order: String?,
                @SerializedName("path")
                var path: String?,
                @SerializedName("price")
                var price: String?,
                @SerializedName("recommend_order")
                var recommendOrder: String?,
                @SerializedName("subtitle")
                var subtitle: String?,
                @SerializedName("title")
                var title: String?,
                var tags: List<String>?,  // 商品标签
                @SerializedName("short_desc")
                var shortDesc: String?,
                @SerializedName("is_free")
                var isFree: Int?, // 是否免费
                @SerializedName("price_tag")
                var priceTag: String?,
                @SerializedName("is_details")
                var isDetails: Int?,
                @SerializedName("number")
                var number: Int?,
            )
        }
    }

    /**
     * The "data" key is read as HomeLiveCardInfo, so its shape is defined by that class.
     */
    @Keep
    data class Live(
        @SerializedName("data")
        var liveData: HomeLiveCardInfo?,
        @SerializedName("index")
        var index: Int?
    ) {
        /**
         * A titled list of live entries, each made of an image and a subtitle.
         */
        @Keep
        data class LiveData(
            @SerializedName("list")
            var list: List<LiveInfo>?,
            @SerializedName("title")
            var title: String?
        ) {
            @Keep
            data class LiveInfo(
                @SerializedName("images")
                var images: String?,
                @SerializedName("subtitle")
                var subtitle: String?
            )
        }
    }

    /**
     * Has no index key. data is typed non-null but still relies on the JSON supplying it.
     */
    @Keep
    data class Plan(
        @SerializedName("data")
        var data: Data
    ) {
        /**
         * isShowPlan comes as an integer flag rather than a boolean.
         */
        @Keep
        data class Data(
            @SerializedName("is_show_plan")
            var isShowPlan: Int?,
            @SerializedName("banner_image")
            var bannerImage: String?,
            @SerializedName("goto")
            var goto: String?,
        )
    }

    /**
     * Both fields are typed non-null, but Gson fills them by reflection, so a missing key still
     * leaves them null.
     */
    @Keep
    data class AiInterView(
        @SerializedName("data")
        var data: Data,
        @SerializedName("index")
        var index: Int
    ) {

        /**
         * Image and goto string for the entry.
         */
        @Keep
        data class Data(
            @SerializedName("image")
            var image: String?,
            @SerializedName("goto")
            var goto: String?,
        )
    }


    /**
     * Section whose payload is a single plan object rather than a list.
     */
    @Keep
    data class Specialplan(
        @SerializedName("data")
        var planData: PlanData?,
        @SerializedName("index")
        var index: Int?
    ) {
        /**
         * solution reuses the assessment module's UserSolutionResponse.Solution type, so changes
         * to that type affect how this section is parsed.
         */
        @Keep
        data class PlanData(
            @SerializedName("images")
            var images: String?,
            @SerializedName("progress_status")
            var progressStatus: String?, // 进度状态
            @SerializedName("tags")
            var tags: List<String>?,
            @SerializedName("title")
            var title: String?,
            @SerializedName("title_images")
            var titleImages: String?,// 标题底图
            @SerializedName("solution")
            var solution: UserSolutionResponse.Solution?,   // 方案
            @SerializedName("home_page_state")
            var homePageState: String?

        )
    }

    /**
     * Implements Serializable so it can be placed in an Intent or Bundle. Its nested data class
     * must also be Serializable, or writing it fails.
     */
    @Keep
    data class FreeAudioInfo(
        var index: Int?,
        @SerializedName("data")
        var freeData: FreeAudioData?
    ) : Serializable {


        /**
         * The JSON "goto" key is stored as gotoX. title, tag and image have no annotation, so
         * their keys match the property names.
         */
        @Keep
        data class FreeAudioData(
            var title: String?,
            var tag: String?,
            @SerializedName("tag_name")
            var tagName: String?,
            @SerializedName("tag_bg_color")
            var tagBgColor: String?,
            @SerializedName("goto")
            var gotoX: String?,
            var image: String?
        ) : Serializable
    }

}
