/*
 * Fetches the home page data by delegating to the view model's repository.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel

import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_net.mvvm.response.CommonResponse

/**
 * The wrapped response is returned unchanged, and exceptions reach the caller.
 */
internal suspend fun HomePageFetcher(model: HomeV3ViewModel): CommonResponse<HomePageV3Response> = model.repository.homePageV3()
