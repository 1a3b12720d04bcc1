/*
 * Sends tracking events for the discover page. Each public function wraps one
 * CoreStarter.trackEvent call with "expose" for view events or "click" for click events, a fixed
 * event id, a Chinese event name and, where the event carries data, a params map built from the
 * key constants declared at the top. The functions share no state and need no call order. Each
 * call is independent and returns nothing. The two list-level exposures send no params, while
 * item-level events attach ids, names or a rank number.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log203 {
    /**
     * The string values, not the Kotlin names, are the param keys every event below carries, so
     * changing a value changes the key sent by each function that uses it.
     */
    const val rankingTabNameKey = "ranking_tab_name"
    const val rankingTypeKey    = "ranking_type"
    const val rankNoKey         = "rank_no"

    const val adIdKey    = "ad_ID"
    const val adNameKey  = "ad_name"

    /**
     * contentIdKey is shared by the featured item events and discoverRankingItemView, so editing
     * it changes the key in both.
     */
    const val contentIdKey       = "content_ID"
    const val contentNameKey     = "content_name"
    const val contentPositionKey = "content_position"

    const val moduleIdKey   = "module_ID"
    const val moduleNameKey = "module_name"

    const val assessIdKey = "assess_ID"
    const val taskIdKey   = "task_ID"
    const val bannerIdKey = "banner_ID"

    const val discoverBannerViewEvent             = "discover_banner_view"
    const val discoverBannerClickEvent            = "discover_banner_click"
    const val discoverDualBannerViewEvent         = "discover_dual_banner_view"
    const val discoverDualBannerClickEvent        = "discover_dual_banner_click"
    const val discoverFeaturedListViewEvent       = "discover_featured_list_view"
    const val discoverFeaturedItemViewEvent       = "discover_featured_item_view"
    const val discoverFeaturedItemClickEvent      = "discover_featured_item_click"
    const val discoverAdBannerViewEvent           = "discover_ad_banner_view"
    const val discoverAdBannerClickEvent          = "discover_ad_banner_click"
    const val discoverRankingViewEvent            = "discover_ranking_view"
    const val discoverRankingTabClickEvent        = "discover_ranking_tab_click"
    const val discoverRankingItemViewEvent        = "discover_ranking_item_view"
    const val discoverRankingTaskClickEvent       = "discover_ranking_task_click"
    const val discoverRankingAssessClickEvent     = "discover_ranking_assess_click"

    /**
     * Display labels for the two ranking tabs, typed as String so a caller can pass them as
     * rankingTabName to discoverRankingTabClick.
     */
    const val RANKING_TAB_DAILY_TASK_TOP     = "打卡任务TOP"
    const val RANKING_TAB_WEEKLY_ASSESS_TOP  = "每周测评TOP"

    /**
     * Ranking type strings named after the same two tabs, which a caller can pass as rankingType
     * to discoverRankingItemView.
     */
    const val RANKING_TYPE_DAILY_TASK_TOP    = "daily_task_top"
    const val RANKING_TYPE_WEEKLY_ASSESS_TOP = "weekly_assess_top"



    /** 发现页 banner_ID 曝光 */
    fun discoverBannerView(bannerId: String) {
        // The banner id is passed unchanged, with no blank check, as the only param.
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "discover_banner_view",
            eventName = "发现页banner_曝光",
            params = mapOf(bannerIdKey to bannerId)
        )
    }

    /** 发现页 banner_ID 点击 */
    fun discoverBannerClick(bannerId: String) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "discover_banner_click",
            eventName = "发现页banner_点击",
            params = mapOf(bannerIdKey to bannerId)
        )
    }

    /** 双banner位 曝光（module_name/module_ID） */
    fun discoverDualBannerView(moduleId: String, moduleName: String) {
        // Both module id and name are sent, and neither is checked for blank.
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "discover_dual_banner_view",
            eventName = "双banner位_曝光",
            params = mapOf(
                moduleIdKey to moduleId,
                moduleNameKey to moduleName
            )
        )
    }

    /** 双banner位 点击（module_name/module_ID） */
    fun discoverDualBannerClick(moduleId: String, moduleName: String) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "discover_dual_banner_click",
            eventName = "双banner位_点击",
            params = mapOf(
                moduleIdKey to moduleId,
                moduleNameKey to moduleName
            )
        )
    }

    /**精选列表 曝光 */
    fun discoverFeaturedListView() {
        // No params argument is given, so the event goes out with trackEvent's default params and
        // identifies no item.
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "discover_featured_list_view",
            eventName = "精选列表_曝光"
        )
    }

    /**精选卡片 曝光 */
    fun discoverFeaturedItemView(contentId: String, contentName: String) {
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "discover_featured_item_view",
            eventName = "精选内容_曝光",
            params = mapOf(
                contentIdKey to contentId,
                contentNameKey to contentName
            )
        )
    }

    /** 精选卡片 点击（可带 content_position） */
    fun discoverFeaturedItemClick(
        contentId: String,
        contentName: String,
        contentPosition: String? = null
    ) {
        // A mutable map is used because the third key is optional; its inferred type
        // MutableMap<String, String> accepts contentPosition once the null check smart-casts it.
        val map = mutableMapOf(
            contentIdKey to contentId,
            contentNameKey to contentName
        )
        // isNullOrBlank skips null and whitespace-only positions: contentPosition = null or " "
        // sends two keys, while "3" sends content_ID, content_name and content_position = "3".
        if (!contentPosition.isNullOrBlank()) {
            map[contentPositionKey] = contentPosition
        }

        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "discover_featured_item_click",
            eventName = "精选内容_点击",
            params = map
        )
    }

    /**推广banner（广告位） 曝光 */
    fun discoverAdBannerView(adId: String, adName: String) {
        // Ad events use ad_ID and ad_name rather than the content keys, so ad ids and content ids
        // land under different params.
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "discover_ad_banner_view",
            eventName = "广告banner_曝光",
            params = mapOf(
                adIdKey to adId,
                adNameKey to adName
            )
        )
    }

    /**推广banner（广告位） 点击 */
    fun discoverAdBannerClick(adId: String, adName: String) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "discover_ad_banner_click",
            eventName = "广告banner_点击",
            params = mapOf(
                adIdKey to adId,
                adNameKey to adName
            )
        )
    }

    /** 排行榜 曝光 */
    fun discoverRankingView() {
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "discover_ranking_view",
            eventName = "排行榜_曝光"
        )
    }

    /** 排行榜 tab 点击（ranking_tab_name） */
    fun discoverRankingTabClick(rankingTabName: String) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "discover_ranking_tab_click",
            eventName = "排行榜tab_点击",
            params = mapOf(
                rankingTabNameKey to rankingTabName
            )
        )
    }

    /** 排行榜内容 曝光（ranking_type/content_ID/rank_no） */
    fun discoverRankingItemView(rankingType: String, contentId: String, rankNo: Int) {
        // rankNo goes in as an Int beside String values, so the map's values are not all strings;
        // for example "daily_task_top", "c1" and 2 send three entries, with rank_no holding the
        // number 2.
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "discover_ranking_item_view",
            eventName = "排行榜内容_曝光",
            params = mapOf(
                rankingTypeKey to rankingType,
                contentIdKey to contentId,
                rankNoKey to rankNo
            )
        )
    }

    /** 打卡任务TOP 添加任务 点击（task_ID/rank_no） */
    fun discoverRankingTaskClick(taskId: String, rankNo: Int) {
        // Shares rank_no with the other ranking events but keys the item by task_ID rather than
        // content_ID.
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "discover_ranking_task_click",
            eventName = "打卡任务TOP添加任务_点击",
            params = mapOf(
                taskIdKey to taskId,
                rankNoKey to rankNo
            )
        )
    }

    /** 每周测评TOP 立即查看 点击（assess_ID/rank_no） */
    fun discoverRankingAssessClick(assessId: String, rankNo: Int) {
        // Same shape as discoverRankingTaskClick, with assess_ID as the item key.
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "discover_ranking_assess_click",
            eventName = "每周测评TOP立即查看_点击",
            params = mapOf(
                assessIdKey to assessId,
                rankNoKey to rankNo
            )
        )
    }
}
