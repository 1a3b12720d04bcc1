/*
 * Renders the discover page from the module list that DiscoverViewModel exposes as state. The list
 * is re-filtered whenever it or the switches change, then shown in a LazyColumn wrapped in
 * SwipeRefresh. Each kept module goes by moduleKey to one of five module composables, which get
 * the exposure flags from LocalExposureState and send item clicks back to model.moduleItemClick. A
 * pull to refresh sets a local flag that drives the refresh indicator and asks the model to
 * reload.
 */
package com.bribelia.module_func_discover.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.config.ConfigItem
import com.bribelia.module_func_discover.ui.components_v3.DiscoverAdvertisementModule
import com.bribelia.module_func_discover.ui.components_v3.DiscoverBannerModule
import com.bribelia.module_func_discover.ui.components_v3.DiscoverDualBannerModule
import com.bribelia.module_func_discover.ui.components_v3.DiscoverFeaturedModule
import com.bribelia.module_func_discover.ui.components_v3.DiscoverRankingModule
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 发现页 可见模块：
 * 1. 大图轮播（banner）
 * 2. 双图Banner（dual_banner）
 * 3. 推荐区（featured）
 * 4. 广告更多（advertisement）
 * 5. 排名卡牌（ranking）
 *
 */
@Composable
fun FullDiscoverV3Page(
    model: DiscoverViewModel = hiltViewModel(),
    discoverModuleSwitches: Map<String, ConfigItem>, //记录各个区域开关
    modifier: Modifier = Modifier,
) {

    // 只展示以下模块 其余全部屏蔽
    val keysAllowed = remember {
        // These five keys are also the only branches of the when that renders each module, so
        // adding a key here also needs a matching branch there, or the module takes up a row and
        // shows only its spacer.
        setOf("banner", "dual_banner", "featured", "advertisement", "ranking")
    }

    //1.获取原始数据
    val moduleList by model.discoverResultV2Data.collectAsStateWithLifecycle()
    // 2.过滤掉不支持的模块   3.过滤配置项开关为disable 的项
    // 在执行循环过滤时 是一行一行遍历 当响应式数据发生变化时 会自动随依赖项监听触发
    val filteredModules =
        remember(moduleList, keysAllowed, discoverModuleSwitches) {
            // A module passes only with a non-null key, a key in keysAllowed and an enabled
            // switch. "featured" then needs at least 4 items, "ranking" needs extra (its items may
            // be empty) and the rest need one item or more. The LazyColumn key also holds the
            // index, so two kept modules with the same moduleKey and moduleName stay distinct.
            moduleList.filter { module ->
                val key = module.moduleKey ?: return@filter false
                (key in keysAllowed) && isModuleEnabled(key, discoverModuleSwitches) &&
                    when (key) {
                        // 推荐模块：确保至少有4个条目
                        "featured" -> (module.items?.size ?: 0) >= 4
                        // 排名模块：确保有数据扩展区
                        "ranking" -> module.extra != null
                        // 其他模块：如果items为空，也应该过滤掉，避免显示空白组件
                        else -> !module.items.isNullOrEmpty()
                    }
            }
        }

    // 3.下拉刷新相关操作(渲染页面动态数据)
    val isReloading = remember {
        // Held in mutableStateOf so that each change recomposes the page and passes the new value
        // into rememberSwipeRefreshState below, which is what shows or hides the indicator.
        mutableStateOf(false)
    }

    //lazyState 与 协程作用域
    val coroutineScope = rememberCoroutineScope()
    // The list state and coroutine scope are remembered, so scroll position and running refresh
    // jobs survive recomposition; the scope is cancelled when the page leaves composition.
    val lazyState = rememberLazyListState()

    //解决嵌套滚动
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    //刷新
    val swipeRefreshState = rememberSwipeRefreshState(isReloading.value)
    // onRefresh only launches a coroutine and returns at once, so a second pull during a refresh
    // starts another job that writes the same flag.
    SwipeRefresh(
        state = swipeRefreshState, //刷新状态
        onRefresh = {
            coroutineScope.launch {
                // Set inside the coroutine, so the indicator is kept on after the swipe gesture
                // ends.
                isReloading.value = true
                //重新加载数据
                model.getDiscoverPageV2Data()
                // The indicator stays up for 1500 ms after the reload call returns, whatever the
                // new data is.
                delay(1500)
                isReloading.value = false
            }
        },
        modifier = modifier
    ) {

        // The nested scroll interop connection lets this Compose list take part in nested
        // scrolling with a View-based scrolling parent.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection), state = lazyState, contentPadding = PaddingValues(
                start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp
            ))
        {

            //key ："${index}_${module.moduleKey}_${module.moduleName}"
            itemsIndexed(
                filteredModules,
                key = { index, module -> "${index}_${module.moduleKey ?: ""}_${module.moduleName ?: ""}" }) { index, module ->

                // 获取曝光状态
                val exposureState = LocalExposureState.current

                // Every module reaching this when has already passed the filter, so its key is one
                // of the five handled here.
                when (module.moduleKey) {
                    "banner" -> { //大图轮播
                        // The two exposure flags go in by position here, composeViewShowState
                        // first and pageShowState second, as in the other branches.
                        DiscoverBannerModule(
                            module,
                            exposureState.composeViewShowState,
                            exposureState.pageShowState,
                            onBannerClick = { item ->
                                model.moduleItemClick(item)
                            }
                        )
                    }

                    "featured" -> { // 推荐区域
                        DiscoverFeaturedModule(
                            module = module,
                            exposureEnabled = exposureState.composeViewShowState,
                            exposureOnce = exposureState.pageShowState,
                            onItemClick = { item -> model.moduleItemClick(item) }
                        )
                    }

                    "advertisement" -> { // 广告更多/活动区域
                        // Unlike featured and dual_banner, composeViewShowState is passed here as
                        // exposureOnce and pageShowState as exposureRepeat.
                        DiscoverAdvertisementModule(
                            module = module,
                            exposureOnce = exposureState.composeViewShowState,
                            exposureRepeat = exposureState.pageShowState,
                            onItemClick = { item -> model.moduleItemClick(item) }
                        )
                    }

                    "dual_banner" -> { // 双图Banner
                        DiscoverDualBannerModule(
                            module = module,
                            onItemClick = { item -> model.moduleItemClick(item) },
                            exposureEnabled = exposureState.composeViewShowState,
                            exposureOnce = exposureState.pageShowState
                        )
                    }

                    "ranking" -> { // 排名卡片
                        // For ranking, pageShowState is passed as clickEnabled rather than as an
                        // exposure flag.
                        DiscoverRankingModule(
                            module = module,
                            exposeEnabled = exposureState.composeViewShowState,
                            clickEnabled = exposureState.pageShowState,
                            onItemClick = { item -> model.moduleItemClick(item) },
                            onTaskClick = { item ->
                                item.templateId?.let { taskId ->
                                    model.xinYaBindTask(taskId) {
                                        // Runs as the callback given to xinYaBindTask, only when
                                        // the clicked item had a templateId, and reloads the page
                                        // data after the bind.
                                        model.getDiscoverPageV2Data()
                                        // The login data is reloaded alongside the page data after
                                        // the task bind.
                                        model.getNewBudLoginData()
                                    }
                                }
                            })
                    }

                    // 其他未知模块或被过滤的模块不会进入此分支
                    else -> {}
                }

                //设置模块间距（最后一个模块不设置下间距）
                if (index < filteredModules.size - 1) {
                    // The spacer is emitted inside the same lazy item, under the module. For
                    // example, with three kept modules, indices 0 and 1 get a spacer and index 2
                    // gets none.
                    if (module.moduleKey == "banner") {
                        // A banner module is followed by 12dp.
                        Spacer(modifier = Modifier.height(12.dp))
                    } else {
                        // Every other module is followed by 24dp.
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }

        }

    }

}

/**
 * 空白的模块key视为关闭；未配置开关的模块默认开启
 */
private fun isModuleEnabled(moduleKey: String?, switches: Map<String, ConfigItem>): Boolean {
    // A blank key counts as off. When no switch is set for a key, for example no "ranking" entry,
    // the module counts as on. Otherwise configValid on that key's ConfigItem decides.
    return if (moduleKey.isNullOrBlank()) false else (switches[moduleKey]?.configValid() ?: true)
}
