/*
 * Composes the XinYa entrance, choosing between a V3 layout and the legacy New Sprout card. A
 * config flow, collected with lifecycle awareness, picks the branch. A valid config gives the
 * title, the V3 card and, when the entries call for it, a youth heading and the legacy card. A
 * null or invalid config gives only the title and the legacy card. A title tap opens a web page
 * through the view model unless the legacy card is shown.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_discover.data.models.NewBudCompleteResultBean
import com.bribelia.module_func_discover.data.models.NewBudLoginBean
import com.bribelia.module_func_discover.data.models.NewBudTaskGroupBean
import com.bribelia.module_func_discover.data.models.NewBudTaskResult
import com.bribelia.module_func_discover.data.models.XinYaEntryV3Ui
import com.bribelia.module_func_discover.data.models.shouldShowLegacyNewSproutCard
import com.bribelia.module_func_discover.data.models.shouldShowXinYaV3Title
import com.bribelia.module_func_discover.data.models.xinYaV3EntryStatusText
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel
import com.bribelia.module_func_discover.ui.viewmodels.NewBudVisitRewardAnimationHint


@Composable
fun XinYaEntranceV3Card(
    viewModel: DiscoverViewModel,
    loggedIn: Boolean,
    isTeen: Boolean,
    bean: NewBudLoginBean?,
    xinyaV3Entries: List<XinYaEntryV3Ui>?,
    taskGroups: List<NewBudTaskGroupBean>? = null,
    taskResult: NewBudTaskResult? = null,
    itemTitle2: String? = null,
    completeResult: NewBudCompleteResultBean? = null,
    visitRewardAnimationHint: NewBudVisitRewardAnimationHint? = null,
    showContainerStyle: Boolean = true,
    nuggetServiceEnabled: Boolean,
    showTopBackground: Boolean = false,
) {
    // Recomposes whenever the config flow emits. A null value sends layout to the fallback branch.
    val config by ConfigCenter.AppConfigEnum.CONFIG_FOR_GAME_XINYA_V3.configFlow
        .collectAsStateWithLifecycle()
    // Converts the status bar height from pixels to dp. For example, 72 px at density 3 gives 24
    // dp, so the top padding below is 48 dp.
    val topOffset = LocalDensity.current.run { AppKit.appStatusBarHeight.toDp() }
    // Logged-out users are always "new_user", whatever the bean holds. Logged-in users take the
    // bean's status, which may be null. It is read only by the youth-heading check.
    val status = when {
        !loggedIn -> "new_user"
        bean != null -> bean.newBud?.status
        else -> null
    }
    // The subtitle is one of two fixed strings, picked by the entries' title rule. The extension
    // is called on the nullable list, so a null list still gets a result.
    val titleText = if (xinyaV3Entries.shouldShowXinYaV3Title()) "八周改善青少年沉迷手机" else "让有爱的关系重新生长发芽"
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Box draws its children in order, so the background sits under the Column.
        if (showTopBackground) {
            DiscoverBackground {
            }
        }

        // Leave room for the status bar when the top background is drawn
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (showTopBackground) topOffset + 24.dp else 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // `== true` treats a null config the same as an invalid one.
            if (config?.configValid() == true) {
                // When the legacy card is shown, the title gets a null click handler.
                val titleClick = if (xinyaV3Entries.shouldShowLegacyNewSproutCard()) {
                    null
                } else {
                    // Keyed on viewModel and the entries, so the same lambda is reused across
                    // recompositions until either one changes.
                    remember(viewModel, xinyaV3Entries) {
                        {
                            // The account is read when the title is tapped, not during
                            // composition, so it reflects the login state at tap time.
                            val account: IAccountApiService? = AccountApiRouter.account
                            // With no account, the null userId becomes the text "null" through
                            // Kotlin's nullable toString.
                            val uid = account?.userId.toString()
                            // The status text is computed from the entries captured when the
                            // lambda was remembered.
                            viewModel.gotoNewBudWebView(
                                H5PagePath.gameXinYaIndex(uid, ""),
                                "",
                                "",
                                xinYaV3EntryStatusText(xinyaV3Entries),
                                "3.0"
                            )
                        }
                    }
                }
                NewSproutTitle(title = null, subtitle = titleText, onClick = titleClick)

                // V3 New Sprout Card
                NewSproutV3Card(
                    viewModel = viewModel,
                    hasExposeAutoGotoIntercept = loggedIn,
                    xinYaEntries = xinyaV3Entries,
                    hasExpose = showContainerStyle,
                    isVisible = nuggetServiceEnabled,
                )
                // In this branch the V3 card above is always composed, and the legacy card is
                // added beneath it only when the entries call for it.
                if (xinyaV3Entries.shouldShowLegacyNewSproutCard()) {
                    // The heading is hidden only for logged-out users. A null status still shows
                    // it.
                    if (status != "new_user") {
                        // The heading text switches on isTeen.
                        NewSproutYouthTitle(
                            icon = R.drawable.icon_youth_title,
                            text = if (isTeen) "少年说" else "四周改善亲子关系"
                        )
                    }
                    // isTeen drives isVersion2, and nuggetServiceEnabled drives exposeOnce,
                    // matching the V3 card's visibility flag.
                    NewSproutCard(
                        viewModel = viewModel,
                        isLoggedIn = loggedIn,
                        isVersion2 = isTeen,
                        loginBean = bean,
                        tasks = taskGroups,
                        taskResult = taskResult,
                        quote = itemTitle2,
                        completeResult = completeResult,
                        visitRewardHint = visitRewardAnimationHint,
                        exposeEnabled = showContainerStyle,
                        exposeOnce = nuggetServiceEnabled,
                    )
                }
            } else {
                // Applies the same rule as the valid-config branch: no title click while the
                // legacy card is shown.
                val titleClickFallback = if (xinyaV3Entries.shouldShowLegacyNewSproutCard()) {
                    null
                } else {
                    remember(viewModel, xinyaV3Entries) {
                        {
                            val account: IAccountApiService? = AccountApiRouter.account
                            val uid = account?.userId.toString()
                            viewModel.gotoNewBudWebView(
                                H5PagePath.gameXinYaIndex(uid, ""),
                                "",
                                "",
                                xinYaV3EntryStatusText(xinyaV3Entries),
                                "3.0"
                            )
                        }
                    }
                }
                NewSproutTitle(title = null, subtitle = titleText, onClick = titleClickFallback)

                // With no valid config, the legacy card is always shown, without the V3 card or
                // the youth heading.
                NewSproutCard(
                    viewModel = viewModel,
                    isLoggedIn = loggedIn,
                    isVersion2 = isTeen,
                    loginBean = bean,
                    tasks = taskGroups,
                    taskResult = taskResult,
                    quote = itemTitle2,
                    completeResult = completeResult,
                    visitRewardHint = visitRewardAnimationHint,
                    exposeEnabled = showContainerStyle,
                    exposeOnce = nuggetServiceEnabled,
                )
            }
        }
    }
}
