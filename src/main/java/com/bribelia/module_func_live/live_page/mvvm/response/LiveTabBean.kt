/*
 * Describes one pager tab as an optional title plus a lambda that builds its Fragment.
 */
package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import java.io.Serializable

/**
 * tabTargetPage overrides the BasePagerAdapter.PageProvider member, so the adapter obtains the
 * tab's page through it.
 */
@Keep
data class LiveTabBean(
    var liveTabTitle: String? = null,
    override val tabTargetPage: () -> Fragment
) : BasePagerAdapter.PageProvider, Serializable
