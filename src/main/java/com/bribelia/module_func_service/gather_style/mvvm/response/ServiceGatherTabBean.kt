package com.bribelia.module_func_service.gather_style.mvvm.response

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.fragment.BaseFragment
import java.io.Serializable

/**
 * 顶部tab页的bean
 */
@Keep
data class ServiceGatherTabBean(var tabName: String? = null,
                                @ColorRes var tabTextSelectColor: Int? = null,
                                @ColorRes var tabTextNormalColor: Int? = null,
                                var tabTextSize: Float? = null,
                                var tabSelected: Boolean? = false,
                                override val tabTargetPage: () -> BaseFragment,
                                var requestType: RequestType? = RequestType.TYPE_FOR_NONE) : BasePagerAdapter.PageProvider, Serializable
