package com.bribelia.module_func_home.match_condition.mvvm.response

/**包裹一层代入UI*/
data class WrapperMatchTagInfo(
    var matchTagInfo: MatchTagInfo? = null,
    var pageTitle: String? = null
)
