/*
 * Renders a purchase landing page in two layers: a stateful composable collects the view model's
 * flows and holds local UI state, then hands plain values and callbacks to a stateless composable
 * that lays out the page. The stateless layer shows either the landing media or the timeout
 * content, depending on exitTimeout. It derives from scene, the refund flag and the timeout
 * whether the agreement row, the bottom tip and the action section appear. The action section is
 * either docked in the column or floated over the content. The title bar's background alpha
 * follows the scroll progress reported by the media content and is reset when the timeout begins.
 */
package com.bribelia.module_func_talk.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_talk.data.models.AiInterviewGoodsDetailResponse
import com.bribelia.module_func_talk.ui.components.detail.LongMediaContent
import com.bribelia.module_func_talk.ui.components.detail.TalkDetailTitleBar
import com.bribelia.module_func_talk.ui.components.detail.TalkXinYaDetailAgreement
import com.bribelia.module_func_talk.ui.components.detail.TalkXinYaLandingBottomSection
import com.bribelia.module_func_talk.ui.components.detail.TalkXinYaLandingBottomTip
import com.bribelia.module_func_talk.ui.components.detail.TalkXinYaTimeOutContent
import com.bribelia.module_func_talk.ui.components.detail.shouldShowTalkXinYaDetailAgreement
import com.bribelia.module_func_talk.ui.components.detail.shouldShowTalkXinYaDetailBottomTips
import com.bribelia.module_func_talk.ui.components.detail.talkXinYaAgreementContent
import com.bribelia.module_func_talk.ui.viewmodels.TalkXinYaDetailViewModel
import kotlinx.coroutines.delay

/**
 * Collects every view model flow with collectAsStateWithLifecycle, so collection pauses while the
 * lifecycle is below STARTED, then delegates all layout to the stateless overload.
 */
@Composable
fun TalkXinYaDetailScreen(
    modifier: Modifier = Modifier,
    model: TalkXinYaDetailViewModel = hiltViewModel(),
) {
    val activity = LocalActivity.current
    val isChecked by model.isChecked.collectAsStateWithLifecycle()
    val landingMedias by model.landingMedias.collectAsStateWithLifecycle()
    val activityPrice by model.activityPrice.collectAsStateWithLifecycle()
    val price by model.price.collectAsStateWithLifecycle()
    val channel by model.channelStatue.collectAsStateWithLifecycle()
    val scene by model.sceneStatue.collectAsStateWithLifecycle()
    val totalCount by model.totalCount.collectAsStateWithLifecycle()
    val timeOut by model.exitTimeout.collectAsStateWithLifecycle()
    val xinYaFirstCourseCanRefund by model.xinYaFirstCourseCanRefund.collectAsStateWithLifecycle()
    // The owner may be absent, in which case the dispatcher is null and a back click does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Kept with remember rather than rememberSaveable, so the title bar alpha survives
    // recomposition but starts at 0 again after the composition is recreated.
    var titleBarBgProgress by remember { mutableFloatStateOf(0f) }
    // Starts false, so the agreement, the tip and both bottom section variants stay hidden until
    // the delayed effect below sets it.
    var bottomUiShow by remember { mutableStateOf(false) }

    // Bottom UI appears shortly after the screen is first shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition, and nothing here
        // sets the flag back to false.
        delay(300L)
        bottomUiShow = true
    }

    // Runs on every change of timeOut, including the first value, but acts only when it is true.
    // The media content is then replaced, so its last scroll progress would otherwise leave the
    // title bar at its old alpha.
    LaunchedEffect(timeOut) {
        if (timeOut) {
            titleBarBgProgress = 0f
        }
    }

    TalkXinYaDetailScreen(
        modifier = modifier,
        onBackClick = {
            onBackPressedDispatcher?.onBackPressed()
        },
        onShareClick = {
            model.share(activity = activity)
        },
        landingMedias = landingMedias,
        activityPrice = activityPrice,
        price = price,
        channel = channel,
        scene = scene,
        isChecked = isChecked,
        linkUrl = model.aiAgreementH5Url,
        onCheckedChange = { checked ->
            model.updateCheckedState(checked)
        },
        exitTimeout = timeOut,
        totalCount = totalCount,
        xinYaFirstCourseCanRefund = xinYaFirstCourseCanRefund,
        onGotoClick = { goto ->
            AppGotoHelper.handleGoto("{\"path\": \"home_tutor_list\", \"params\": {}}")
        },
        onStartClick = {
            model.onLandingPrimaryCtaClick(activity = activity)
        },
        titleBarBgProgress = titleBarBgProgress,
        onProgressChange = { progress ->
            titleBarBgProgress = progress
        },
        bottomUiShow = bottomUiShow
    )
}

/**
 * Stateless overload; every value arrives as a parameter, which lets the preview render it without
 * a view model.
 */
@Composable
fun TalkXinYaDetailScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    landingMedias: List<AiInterviewGoodsDetailResponse.LandingPageComponentBean>,
    activityPrice: Float,
    price: Float,
    channel: String,
    scene: String,
    isChecked: Boolean,
    linkUrl: String,
    onCheckedChange: (Boolean) -> Unit,
    exitTimeout: Boolean = false,
    totalCount: Int = 10,
    xinYaFirstCourseCanRefund: Boolean? = null,
    onGotoClick: (String) -> Unit = {},
    onStartClick: () -> Unit,
    titleBarBgProgress: Float = 0f,
    onProgressChange: (Float) -> Unit = {},
    bottomUiShow: Boolean
) {
    // Only an explicit true counts as refundable; null and false both give false here.
    val canRefund = xinYaFirstCourseCanRefund == true
    // Needs the flag to be exactly false, so null (e.g. before the value is known) hides the
    // agreement even though canRefund is also false.
    val agreementUiVisibility = bottomUiShow && xinYaFirstCourseCanRefund == false &&
            shouldShowTalkXinYaDetailAgreement(exitTimeout, scene)
    // Hidden only when the screen has timed out and the first course is refundable. For example,
    // exitTimeout=false passes this check whatever the refund flag is, leaving the decision to the
    // scene check.
    val bottomTipUiVisibility = bottomUiShow && (!exitTimeout || !canRefund) &&
            shouldShowTalkXinYaDetailBottomTips(exitTimeout, scene)
    // Outside the pre-assessment scene and before timeout, the bottom section floats over the content
    val isBottomSectionFloating = scene != "course_pre_assessment" && !exitTimeout
    // The Column fills the Box first; the title bar and the floating bottom section are declared
    // after it, so they draw on top of the content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Either branch takes weight(1f), so the main content fills whatever height remains
            // after the agreement, the tip and the docked section take their natural height.
            if (exitTimeout) {
                TalkXinYaTimeOutContent(
                    Modifier.fillMaxWidth().weight(1f),
                    scene,
                    canRefund,
                    totalCount,
                    onGotoClick
                )
            } else {
                // Scroll progress is passed straight up through onProgressChange, which the
                // stateful caller stores as the title bar alpha.
                LongMediaContent(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    mediaList = landingMedias,
                    onProgress = onProgressChange,
                    emptyText = "暂无落地页内容"
                )
            }
            AnimatedVisibility(
                visible = agreementUiVisibility,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                TalkXinYaDetailAgreement(
                    checked = isChecked,
                    agreementContent = talkXinYaAgreementContent(scene),
                    linkUrl = linkUrl,
                    onCheckedChange = onCheckedChange,
                )
            }
            AnimatedVisibility(
                visible = bottomTipUiVisibility,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                TalkXinYaLandingBottomTip()
            }
            // Docked variant, shown in the pre-assessment scene or after timeout; it is the exact
            // complement of the floating variant, so once bottomUiShow is true exactly one of the
            // two is visible.
            AnimatedVisibility(
                visible = bottomUiShow && !isBottomSectionFloating,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // hasPurchased receives the refund flag and isReady receives the timeout flag, so
                // both labels depend on those booleans rather than on separate state.
                TalkXinYaLandingBottomSection(
                    finalModifier = Modifier.fillMaxWidth(),
                    scene = scene,
                    hasPurchased = canRefund,
                    isReady = exitTimeout,
                    strikeAmount = price,
                    saleAmount = activityPrice,
                    onClick = onStartClick
                )
            }
        }
        // Overlays the top of the content; the report action is wired to a no-op.
        TalkDetailTitleBar(
            onBackClick = onBackClick,
            onReportClick = {},
            onShareClick = onShareClick,
            targetAlpha = titleBarBgProgress
        )

        // Aligned to the bottom of the Box so it floats over the scrolling media instead of
        // shrinking it.
        AnimatedVisibility(
            visible = bottomUiShow && isBottomSectionFloating,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // A transparent container lets the media underneath show through behind the floating
            // section.
            TalkXinYaLandingBottomSection(
                finalModifier = Modifier.fillMaxWidth(),
                containerBgColor = Color.Transparent,
                scene = scene,
                hasPurchased = canRefund,
                isReady = exitTimeout,
                strikeAmount = price,
                saleAmount = activityPrice,
                onClick = onStartClick
            )
        }
    }
}

@DevicePreviews
@Composable
fun TalkXinYaDetailPagePreview() {
    AppTheme {
        // With scene empty and no timeout, isBottomSectionFloating is true, so the floating
        // section shows. Because the refund flag defaults to null, the agreement stays hidden, and
        // the empty media list makes LongMediaContent show its empty text.
        TalkXinYaDetailScreen(
            onBackClick = {},
            onShareClick = {},
            landingMedias = emptyList(),
            activityPrice = 0f,
            price = 0f,
            channel = "",
            scene = "",
            isChecked = false,
            linkUrl = "",
            onCheckedChange = {},
            onStartClick = {},
            bottomUiShow = true
        )
    }
}
