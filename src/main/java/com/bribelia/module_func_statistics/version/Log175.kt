/*
 * Reports mall analytics events for the tab, category tags, product cards, search pages and the
 * goods detail page with its buy button, each as one CoreStarter.trackEvent call. Nothing is
 * stored between calls. Tag and card events carry the shown text under textKey. The detail-page
 * events build their map from the goods key constants declared after the search functions.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

/**
 * The Event/Title pairs below are the strings sent to CoreStarter.trackEvent. The key constants further
 * down name the map entries.
 */
object Log175 {
    //“心选tab曝光“
    const val mallTabShowEvent = "Mall_Tab_Show";
    const val mallTabShowTitle = "心选tab曝光"
    //“心选tab点击“
    const val mallTabClickEvent = "Mall_Tab_Click";
    const val mallTabClickTitle = "心选tab点击"
    //“商品分类标签”
    const val mallCategoryTagClickEvent = "Mall_Category_Tag_Click";
    const val mallCategoryTagClickTitle = "商品分类标签"
    //“商品卡片曝光”
    const val mallCardShowEvent = "Mall_Card_Show";
    const val mallCardShowTitle = "商品卡片曝光"
    //“商品卡片点击”
    const val mallCardClickEvent = "Mall_Card_Click";
    const val mallCardClickTitle = "商品卡片点击"
    //” 搜索联想页曝光”
    const val mallSearchSuggestPageShowEvent = "Mall_Search_SuggestPage_Show";
    const val mallSearchSuggestPageShowTitle = "搜索联想页曝光"
    //”  搜索结果页曝光”
    const val mallSearchResultPageShowEvent = "Mall_Search_ResultPage_Show";
    const val mallSearchResultPageShowTitle = "搜索结果页曝光"
    //” 商品详情页曝光”
    const val goodsDetailPageShowEvent = "goods_detail_page_show";
    const val goodsDetailPageShowTitle = "商品详情页"
    //”  商品详情页 - 立即购买”
    const val goodsDetailPageBuyClickEvent = "goods_detail_page_buy_click";
    const val goodsDetailPageBuyClickTitle = "商品详情页 - 立即购买"

    /**
     * Shared by the category tag and both card functions, so all three events use the same text
     * key.
     */
    const val textKey = "text"

    /**
     * The tab exposure and the tab click send only type, id and title.
     */
    fun mallTabShow() {
        CoreStarter.trackEvent(eventType = "expose", eventId = mallTabShowEvent, eventName = mallTabShowTitle);
    }

    fun mallTabClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = mallTabClickEvent, eventName = mallTabClickTitle);
    }

    fun mallCategoryTagClick(text: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = mallCategoryTagClickEvent, eventName = mallCategoryTagClickTitle, params = mapOf(textKey to text));
    }

    /**
     * Card exposure and card click both put the text under textKey, so a card's show and click
     * events carry the same key.
     */
    fun mallCardShow(text: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = mallCardShowEvent, eventName = mallCardShowTitle, params = mapOf(textKey to text));
    }

    fun mallCardClick(text: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = mallCardClickEvent, eventName = mallCardClickTitle, params = mapOf(textKey to text));
    }

    /**
     * The two search page exposures take no arguments and send no params.
     */
    fun mallSearchSuggestpageShow() {
        CoreStarter.trackEvent(eventType = "expose", eventId = mallSearchSuggestPageShowEvent, eventName = mallSearchSuggestPageShowTitle);
    }

    fun mallSearchResultpageShow() {
        CoreStarter.trackEvent(eventType = "expose", eventId = mallSearchResultPageShowEvent, eventName = mallSearchResultPageShowTitle);
    }

    /**
     * Keys for the goods detail events. goodsCountKey is read only by goodsDetailPageShow.
     */
    const val goodsCountKey = "goods_count"
    const val goodsIdKey = "goods_id"
    const val goodsNameKey = "goods_name"
    const val fromKey = "from"
    const val goodsOrderSourceKey = "goods_order_source"

    fun goodsDetailPageShow(goodsCount: Int, goodsId: String, goodsName: String, from: String) {
        // goodsCount is an Int while the other values are Strings, so the map's value type is
        // inferred as Any. For example, (2, "g1", "Mat", "home") gives {goods_count=2,
        // goods_id=g1, goods_name=Mat, from=home}.
        val params = mapOf(
            goodsCountKey to goodsCount,
            goodsIdKey to goodsId,
            goodsNameKey to goodsName,
            fromKey to from
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = goodsDetailPageShowEvent, eventName = goodsDetailPageShowTitle, params = params);
    }

    fun goodsDetailPageBuyClick(goodsId: String, goodsName: String, from: String) {
        // Uses the same keys as the detail exposure minus goods_count, so every value here is a
        // String.
        val params = mapOf(
            goodsIdKey to goodsId, goodsNameKey to goodsName, fromKey to from
        )
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = goodsDetailPageBuyClickEvent,
            eventName = goodsDetailPageBuyClickTitle,
            params = params
        );
    }
}
