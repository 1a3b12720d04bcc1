/*
 * Builds the goods page's row list and fills single rows of it from a GoodsInfoBean.
 * generateGoodsPageList makes one GoodWrapperBean per SimpleGoodUiType entry, ordered by the
 * type's position. Each notify method then works on the adapter's goodsPageList in the same steps.
 * It finds the row carrying its type, or puts that type back on the row at the type's position
 * when none carries it. It fills the row's data, switches it to TYPE_FOR_NONE when its key text is
 * null or empty, and notifies the adapter at that position.
 */
package com.bribelia.module_func_home.goods.helper

import com.bribelia.module_func_home.goods.adapter.SimpleGoodAdapter
import com.bribelia.module_func_home.goods.adapter.bean.GoodBottomTipData
import com.bribelia.module_func_home.goods.adapter.bean.GoodDetailData
import com.bribelia.module_func_home.goods.adapter.bean.GoodIntroData
import com.bribelia.module_func_home.goods.adapter.bean.GoodWrapperBean
import com.bribelia.module_func_home.goods.adapter.type.SimpleGoodUiType
import com.bribelia.module_func_home.goods.mvvm.response.GoodsInfoBean

// warp List （包装列表）, 主要是抽离部分逻辑， 出来的此类
object GoodsWrapperListHelper {

    private fun newArrayList() = mutableListOf<GoodWrapperBean>()

    /**
     * Reading the Lazy's value creates the list on first access; every later call returns that
     * same list, so all adds land in one list.
     */
    private fun resolveGoodsList(lazy: Lazy<MutableList<GoodWrapperBean>>): MutableList<GoodWrapperBean> {
        return lazy.value
    }

    /**
     * For an enum whose entries are A(position 1) and B(position 0), the rows are first added as
     * [A, B] and the sort turns them into [B, A].
     */
    fun generateGoodsPageList(): MutableList<GoodWrapperBean> {
        val goodsPageList = lazy {
            newArrayList()
        }
        SimpleGoodUiType.entries.forEach { type ->
            resolveGoodsList(goodsPageList).add(GoodWrapperBean(type))
        }
        // 顺序直接和 type position 进行绑定
        val list = resolveGoodsList(goodsPageList)
        // Sorting is skipped for zero or one row; sortBy is stable, so entries with equal
        // positions keep their declaration order.
        if (list.size > 1) {
            list.sortBy { it.uiType.position }
        }
        return resolveGoodsList(goodsPageList)
    }

    fun notifyGoodsBannerData(
        simpleGoodAdapter: SimpleGoodAdapter,
        bean: GoodsInfoBean?
    ) {
        // No row carries the banner type after an earlier call hid it as TYPE_FOR_NONE. In that
        // case the row at the banner position gets its type back, so a new bean can show it again.
        val removeBannerList = simpleGoodAdapter.goodsPageList.filter {
            it.uiType == SimpleGoodUiType.TYPE_FOR_GOOD_BANNER
        }

        if (removeBannerList.isEmpty()) {
            // This indexes by position, so the list must be at least position + 1 long or this
            // throws.
            simpleGoodAdapter.goodsPageList[SimpleGoodUiType.TYPE_FOR_GOOD_BANNER.position].uiType =
                SimpleGoodUiType.TYPE_FOR_GOOD_BANNER
        }

        val realBannerList = simpleGoodAdapter.goodsPageList.filter {
            it.uiType == SimpleGoodUiType.TYPE_FOR_GOOD_BANNER
        }
        if (realBannerList.isEmpty()) {
            return
        }

        // Only the first matching row is filled; any later row with the same type is left
        // unchanged.
        val realBanner = realBannerList.first()
        realBanner.bannerData = bean?.images
        // A null bean, null images or an empty list hide the row; the next call restores it
        // through the check above.
        realBanner.uiType =
            if (realBanner.bannerData.isNullOrEmpty()) SimpleGoodUiType.TYPE_FOR_NONE
            else SimpleGoodUiType.TYPE_FOR_GOOD_BANNER
        // The change is reported at the type's position, not at the index where realBanner was
        // found.
        simpleGoodAdapter.notifyItemChanged(SimpleGoodUiType.TYPE_FOR_GOOD_BANNER.position)
    }

    fun notifyGoodsBottomData(
        simpleGoodAdapter: SimpleGoodAdapter,
        bean: GoodsInfoBean?
    ) {
        // Uses the same restore-then-fill steps as the banner, keyed on the bottom tip type.
        val removeBottomTipList = simpleGoodAdapter.goodsPageList.filter {
            it.uiType == SimpleGoodUiType.TYPE_FOR_GOOD_BOTTOM_TIP
        }
        if (removeBottomTipList.isEmpty()) {
            simpleGoodAdapter.goodsPageList[SimpleGoodUiType.TYPE_FOR_GOOD_BOTTOM_TIP.position].uiType =
                SimpleGoodUiType.TYPE_FOR_GOOD_BOTTOM_TIP
        }
        val realBottomTipList = simpleGoodAdapter.goodsPageList.filter {
            it.uiType == SimpleGoodUiType.TYPE_FOR_GOOD_BOTTOM_TIP
        }
        if (realBottomTipList.isEmpty()) {
            return
        }
        val realGoodsBottomTip = realBottomTipList.first()
        realGoodsBottomTip.goodBottomTipData = GoodBottomTipData(
            "购买说明", null
        )
        // The row is hidden whenever richDetail is null or empty; the title alone does not keep it
        // visible.
        realGoodsBottomTip.uiType = if (realGoodsBottomTip.goodBottomTipData?.richDetail.isNullOrEmpty())
            SimpleGoodUiType.TYPE_FOR_NONE else SimpleGoodUiType.TYPE_FOR_GOOD_BOTTOM_TIP
        simpleGoodAdapter.notifyItemChanged(SimpleGoodUiType.TYPE_FOR_GOOD_BOTTOM_TIP.position)
    }

    fun notifyGoodsDetailData(
        simpleGoodAdapter: SimpleGoodAdapter,
        bean: GoodsInfoBean?
    ) {
        // Uses the same restore-then-fill steps as the banner, keyed on the simple detail type.
        val removeDetailList = simpleGoodAdapter.goodsPageList.filter {
            it.uiType == SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_DETAIL
        }
        if (removeDetailList.isEmpty()) {
            simpleGoodAdapter.goodsPageList[SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_DETAIL.position].uiType =
                SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_DETAIL
        }
        val realDetailList = simpleGoodAdapter.goodsPageList.filter {
            it.uiType == SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_DETAIL
        }
        if (realDetailList.isEmpty()) {
            return
        }

        val realDetailGood = realDetailList.first()
        // A null bean or goodsDetails gives an empty text, so the emptiness check below
        // hides the row as TYPE_FOR_NONE.
        realDetailGood.goodDetailData = GoodDetailData(
            "商品详情",
            bean?.goodsDetails?.toString().orEmpty()
        )

        // Visibility depends only on detailPic; the fixed title does not count.
        realDetailGood.uiType = if (realDetailGood
                .goodDetailData?.detailPic.isNullOrEmpty()
        ) SimpleGoodUiType.TYPE_FOR_NONE else SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_DETAIL
        simpleGoodAdapter.notifyItemChanged(SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_DETAIL.position)
    }

    fun notifyGoodsIntroData(
        simpleGoodAdapter: SimpleGoodAdapter,
        bean: GoodsInfoBean?
    ) {
        // Uses the same restore-then-fill steps as the banner, keyed on the simple intro type.
        val removeIntroList = simpleGoodAdapter.goodsPageList.filter {
            it.uiType == SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_INTRO
        }
        if (removeIntroList.isEmpty()) {
            simpleGoodAdapter.goodsPageList[SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_INTRO.position].uiType =
                SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_INTRO
        }
        val realIntroList = simpleGoodAdapter.goodsPageList.filter {
            it.uiType == SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_INTRO
        }
        if (realIntroList.isEmpty()) {
            return
        }
        val realIntroGood = realIntroList.first()
        // A null bean or price gives an empty price text, which hides the row. The templates
        // never produce null; they may give "null" texts, for example "null人购买".
        realIntroGood.goodIntroData = GoodIntroData(
            bean?.price?.toString().orEmpty(),
            "${bean?.marketPrice}",
            "${bean?.stock}人购买",
            bean?.name,
            "${bean?.referral}"
        )
        // Only priceDesc decides visibility, so a row with a price but a null name still shows.
        realIntroGood.uiType = if (realIntroGood.goodIntroData?.priceDesc.isNullOrEmpty())
            SimpleGoodUiType.TYPE_FOR_NONE else SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_INTRO
        simpleGoodAdapter.notifyItemChanged(SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_INTRO.position)
    }

}
