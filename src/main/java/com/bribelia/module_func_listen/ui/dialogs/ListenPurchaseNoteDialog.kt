/*
 * Shows a purchase-notice dialog for a listening service that cannot be dismissed by outside taps
 * or the back key, and whose confirm button unlocks only after a three-second countdown. The
 * dialog builds its body from two annotated paragraphs with link segments and two plain
 * paragraphs. Tapping a link segment runs the click lambda handed to buildAgreementText, which
 * routes to openListenAgreement or openScl90Test; each of those opens an H5 page through
 * WebRouterHelper. The countdown lives in the dialog's remembered state and drives both the
 * button's enabled flag and its label. The caller must stop composing the dialog, since onHasRead
 * and onDismiss are its only exits.
 */
package com.bribelia.module_func_listen.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.AgreementCheckboxStyleDefaults
import com.bribelia.module_business_base.compose_widget.AgreementContent
import com.bribelia.module_business_base.compose_widget.buildAgreementText
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath

/**
 * Opens the listening-service agreement H5 page with an empty page title and the title bar shown;
 * the clicked segment passed in is not read.
 */
fun openListenAgreement(
    agreementContent: com.bribelia.module_business_base.compose_widget.AgreementContent
) {
    WebRouterHelper.openWebPage(
        H5PagePath.URL_FOR_H5_LISTEN_AGREEMENT,
        "",
        showTitleBar = true
    )
}

/**
 * Composable because it reads a composable style. The middle segment is flagged as a link with an
 * empty linkUrl, and the click lambda below decides which page opens.
 */
@Composable
fun buildPurchaseNoteContent1(): AnnotatedString {
    val contents = listOf(
        com.bribelia.module_business_base.compose_widget.AgreementContent("欢迎使用晴川工坊倾诉服务。我们将通过"),
        com.bribelia.module_business_base.compose_widget.AgreementContent(
            content = "《“晴川·星语“心理倾听服务协议》",
            isLink = true,
            linkUrl = ""
        ),
        com.bribelia.module_business_base.compose_widget.AgreementContent("帮助您了解我们所提供的服务以及我们收集和处理您个人信息的情况，并告知您所享有的相关权利。")
    )
    return buildAgreementText(contents, AgreementCheckboxStyleDefaults.style()) {
        openListenAgreement(it)
    }
}

/**
 * Follows the same build pattern as the first paragraph, but the link's click carries scl90Id into
 * openScl90Test, so the opened test is the one the caller chose.
 */
@Composable
fun buildPurchaseNoteContent2(scl90Id: Int): AnnotatedString {
    val contents = listOf(
        com.bribelia.module_business_base.compose_widget.AgreementContent("预约前请完成"),
        com.bribelia.module_business_base.compose_widget.AgreementContent("SCL90测评", true, "", true),
        com.bribelia.module_business_base.compose_widget.AgreementContent("，以方便倾诉师了解您的诉求以提升倾听效率。")
    )
    return buildAgreementText(contents, AgreementCheckboxStyleDefaults.style()) {
        openScl90Test(scl90Id, it)
    }
}

/**
 * Builds the URL by handing the id's decimal string to H5PagePath.withVestPrefix, e.g. id 42
 * passes "42"; the clicked segment is not read.
 */
fun openScl90Test(
    scl90Id: Int,
    agreementContent: com.bribelia.module_business_base.compose_widget.AgreementContent
){
    WebRouterHelper.openWebPage(
        url = H5PagePath.withVestPrefix(scl90Id.toString()),
        pageTitle = "SCL90测评",
        showTitleBar = true
    )
}

/**
 * 购买倾听服务前的须知弹窗。
 *
 * 行为约束：
 * - 不可点击外部关闭
 * - 不可返回键关闭
 * - 显示 3 秒倒计时后才能确认
 */
@Composable
fun ListenPurchaseNoteDialog(
    onHasRead: () -> Unit,
    onDismiss: () -> Unit,
    scl90Id: Int
) {
    // Width is 301/375 of the screen width in dp, e.g. a 375dp screen gives 301dp and a 411dp
    // screen about 329.9dp.
    val configuration = LocalConfiguration.current
    val dialogWidth = (configuration.screenWidthDp.dp * 301f / 375f)

    // 3 秒倒计时
    var countdown by remember { mutableIntStateOf(3) }
    // Recomputed on every recomposition; because countdown is snapshot state, each decrement
    // triggers recomposition and flips this to true once countdown reaches 0.
    val countdownFinished = countdown <= 0

    // Keyed on Unit, so the loop starts once when the dialog enters composition and is cancelled
    // if it leaves. Showing the dialog again resets countdown to 3 and starts over; three ticks of
    // 1000 ms take it 3→2→1→0.
    LaunchedEffect(Unit) {
        while (countdown > 0) {
            kotlinx.coroutines.delay(1000)
            countdown--
        }
    }

    // With both dismiss flags off and an empty onDismissRequest, the close icon is the only path
    // to onDismiss.
    Dialog(
        onDismissRequest = { /* 不允许点击外部关闭 */ },
        properties = DialogProperties(
            dismissOnBackPress = false,      // 不允许返回键关闭
            dismissOnClickOutside = false    // 不允许点击外部关闭
        )
    ) {
        Surface(
            modifier = Modifier
                .width(dialogWidth)
                .clip(MaterialTheme.shapes.large),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 标题区域：标题 + 右上角关闭图标
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // 右上角关闭按钮
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .size(36.dp)
                    ) {
                        // A null description means screen readers announce no label for the close
                        // button.
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }

                    // 标题
                    Text(
                        text = "购买须知",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, bottom = 12.dp)
                            .padding(horizontal = 24.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                }

                // 内容区域
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Paragraphs appear in this order, with 12dp between them coming from the
                    // enclosing spacedBy.
                    PurchaseNoteContentText(buildPurchaseNoteContent1())
                    PurchaseNoteContentText(buildPurchaseNoteContent2(scl90Id))
                    PurchaseNoteContentText("鉴于未成年人的心理发展特点和需求具有特殊性，目前暂不向未满18周岁的用户提供倾诉相关服务。")
                    PurchaseNoteContentText("下单完成后，请添加倾听客服企微微信，以便进行后续预约服务。")
                }

                // 底部按钮区域
                Spacer(Modifier.fillMaxWidth().height(12.dp))
                // onHasRead can fire only after countdownFinished turns true, since a disabled
                // Button ignores clicks.
                Button(
                    onClick = onHasRead,
                    enabled = countdownFinished,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .height(38.dp)
                ) {
                    Text(
                        text = buildString {
                            append("我已阅读并同意")
                            // The suffix shows the seconds left, e.g. "…3s", "…2s", "…1s", and
                            // disappears once countdown hits 0.
                            if (!countdownFinished) {
                                append("${countdown}s")
                            }
                        },
                        style = MaterialTheme.typography.labelLarge,
                        color = if (countdownFinished) MaterialTheme.colorScheme.onPrimary
                        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                }

                Spacer(Modifier.fillMaxWidth().height(24.dp))
            }
        }
    }
}

/**
 * Overload for annotated paragraphs, so the link styling from buildAgreementText is kept;
 * otherwise it matches the String overload.
 */
@Composable
fun PurchaseNoteContentText(text: AnnotatedString) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
    )
}

/**
 * Plain-text overload with the same body style and 80% alpha colour.
 */
@Composable
fun PurchaseNoteContentText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
        style = MaterialTheme.typography.bodyMedium
    )
}

// ---- Preview ----

@DevicePreviews
@Composable
fun ListenPurchaseNoteDialogPreview() {
    AppTheme {
        // The preview passes no-op callbacks and id 0, so the links and buttons do nothing
        // visible.
        ListenPurchaseNoteDialog(onHasRead = {}, onDismiss = {}, scl90Id = 0)
    }
}
