package com.bribelia.module_func_home.goods.adapter.bean

import androidx.annotation.Keep
import com.bribelia.module_func_home.goods.adapter.type.SimpleGoodUiType

/**
 * One item of the goods page list; [uiType] selects which of the data fields is shown.
 */
@Keep
data class GoodWrapperBean(
    var uiType: SimpleGoodUiType = SimpleGoodUiType.TYPE_FOR_NONE,
    var bannerData: List<String>? = null,
    var goodIntroData: GoodIntroData? = null,
    var goodDetailData: GoodDetailData? = null,
    var goodBottomTipData: GoodBottomTipData? = null
)
