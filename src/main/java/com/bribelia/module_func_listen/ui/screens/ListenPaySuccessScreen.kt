/*
 * Shows a page after payment with a WeChat QR code and a form that collects a topic, name, ID
 * number, emergency contact and emergency phone. The stateful overload reads three flows from
 * ListenPaySuccessViewModel and shows toasts when the submit result or the error message changes.
 * It then passes plain values and callbacks to the stateless overload, which lays out the page and
 * which the preview also calls. The view model owns every field value and enable flag: each
 * keystroke goes to an update method, and the new state recomposes the field. Each form row is an
 * InputGroup that uses TextFieldWithPlaceholder as its decoration, and SubmitButtonContent
 * switches between a spinner and a label.
 */
package com.bribelia.module_func_listen.ui.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color80ACEDFF
import com.eltetec.module_theme_mental.colorFFCDD0D4
import com.eltetec.module_theme_mental.normal30
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_func_listen.R
import com.bribelia.module_func_listen.ui.uistates.ListenPaySuccessInfoEnableState
import com.bribelia.module_func_listen.ui.uistates.ListenPaySuccessUiState
import com.bribelia.module_func_listen.ui.viewmodels.ListenPaySuccessViewModel
import com.hjq.toast.Toaster

/**
 * Stateful entry point: gets the view model from Hilt, turns its flows into Compose state, and
 * connects each callback to a view-model method.
 */
@Composable
fun ListenPaySuccessScreen(
    modifier: Modifier = Modifier,
    model: ListenPaySuccessViewModel = hiltViewModel(),
) {
    // Null when no dispatcher owner is provided; the back callback then does nothing because of
    // the safe calls.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Collection of the QR URL stops while the lifecycle is below STARTED, but uiState and
    // inputEnableState below use collectAsState and keep collecting as long as they are in the
    // composition.
    val wxImageUrl by model.wxImageUrl.collectAsStateWithLifecycle()
    val uiState by model.uiState.collectAsState()
    val inputEnableState by model.inputEnableState.collectAsState()

    // Keyed on the flag, so the effect runs again only when the value changes: the toast shows
    // once on a false-to-true change, or on first composition if the flag is already true.
    LaunchedEffect(uiState.submitSuccess) {
        if (uiState.submitSuccess) {
            Toaster.showLong("提交成功")
        }
    }

    // Keyed on the message text: the same error twice in a row does not show a second toast
    // because the key does not change, and a null message shows nothing.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let {
            Toaster.showLong(it)
        }
    }

    ListenPaySuccessScreen(
        modifier = modifier,
        titleOnBackClick = {
            onBackPressedDispatcher?.onBackPressed()
        },
        wxImageUrl = wxImageUrl,
        uiState = uiState,
        inputEnableState = inputEnableState,
        onSubjectChange = { model.updateSubject(it) },
        onNameChange = { model.updateName(it) },
        onIdCardChange = { model.updateIdCard(it) },
        onEmergencyContactChange = { model.updateEmergencyContact(it) },
        onEmergencyPhoneChange = { model.updateEmergencyPhone(it) },
        onSubmit = { model.submit() },
        onErCodeLongProgress = { model.onErCodeLongProgress() },
    )
}

/**
 * Stateless overload: everything it shows comes from its parameters and every input goes out
 * through a lambda, so it can be previewed without a view model.
 */
@Composable
fun ListenPaySuccessScreen(
    modifier: Modifier = Modifier,
    titleOnBackClick: () -> Unit,
    wxImageUrl: String,
    uiState: ListenPaySuccessUiState,
    inputEnableState: ListenPaySuccessInfoEnableState,
    onSubjectChange: (String) -> Unit,
    onNameChange: (String) -> Unit,
    onIdCardChange: (String) -> Unit,
    onEmergencyContactChange: (String) -> Unit,
    onEmergencyPhoneChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onErCodeLongProgress: () -> Unit,
) {
    val scrollState = rememberScrollState()

    // Height of the navigation-bar inset, used by the trailing spacer so the submit button can
    // scroll clear of the system bar.
    val paddingBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Sits outside the scrolling column, so the title bar stays fixed while the content below
        // it scrolls.
        SimpleTitleBar(
            title = "添加微信",
            onBackClick = titleOnBackClick,
        )

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {

            //微信
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Background art stretched to the box width with FillBounds; the QR column is
                // centred on top of it by the Box.
                Image(
                    painter = painterResource(id = R.mipmap.add_wx_bg),
                    contentDescription = "背景",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxWidth()
                )

                //微信二维码
               Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "添加顾问微信享多重权益",
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.normal30,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    Image(
                        painter = painterResource(id = R.mipmap.img_add_wx_guide),
                        contentDescription = "引导",
                        contentScale = ContentScale.Fit
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // The long press is detected over the whole 294×270 card, including its 4dp
                    // padding. The pointerInput key is Unit, so the gesture block is not restarted
                    // on recomposition and keeps the onErCodeLongProgress lambda from the first
                    // composition.
                    Box(
                        modifier = Modifier
                            .width(294.dp)
                            .height(270.dp)
                            .background(
                                MaterialTheme.colorScheme.color80ACEDFF,
                                MaterialTheme.shapes.medium,
                            )
                            .padding(4.dp)
                            .pointerInput(Unit) {
                                detectTapGestures(
                                    onLongPress = {
                                        onErCodeLongProgress()
                                    }
                                )
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // Fills the area inside the 4dp padding, so the outer colour shows as a
                        // 4dp frame: 294×270 outside gives a 286×262 white surface.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    MaterialTheme.colorScheme.surface,
                                    MaterialTheme.shapes.medium,
                                ),
                            contentAlignment = Alignment.Center
                        ) {

                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // Coil loads wxImageUrl into a fixed 176×178 slot; Fit keeps the
                                // code's aspect ratio inside that slot.
                                AsyncImage(
                                    model = wxImageUrl,
                                    contentDescription = "二维码",
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier
                                        .width(176.dp)
                                        .height(178.dp)
                                )

                                Spacer(modifier = Modifier.height(16.dp))

                                Text(
                                    text = "长按识别二维码，添加顾问微信",
                                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                                    style = MaterialTheme.typography.labelLarge,
                                )
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(14.dp))

            // The padding before background makes a 10dp outer margin, and the padding after it
            // insets the content inside the card, so the order of these modifiers sets where the
            // card edge falls.
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
                    .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = "为方便倾诉过程顺利进行，请填写以下信息：",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.headlineSmall,
                )

                // 表单字段
                InputGroup(
                    label = "想倾诉的主题是",
                    required = true,
                    value = uiState.subject,
                    onValueChange = onSubjectChange,
                    enabled = inputEnableState.subjectEnable,
                    keyboardType = KeyboardType.Text
                )

                // required only adds the red asterisk in InputGroup; whether submit is allowed
                // depends only on uiState.isFormValid.
                InputGroup(
                    label = "您的姓名",
                    required = true,
                    value = uiState.name,
                    onValueChange = onNameChange,
                    enabled = inputEnableState.nameEnable,
                    keyboardType = KeyboardType.Text
                )

                // No required flag, so this row shows no asterisk; the enable flags come from
                // inputEnableState, which lets the view model lock each field on its own.
                InputGroup(
                    label = "身份证号",
                    value = uiState.idCard,
                    onValueChange = onIdCardChange,
                    enabled = inputEnableState.idCardEnable,
                    keyboardType = KeyboardType.Text
                )

                InputGroup(
                    label = "紧急联系人",
                    value = uiState.emergencyContact,
                    onValueChange = onEmergencyContactChange,
                    enabled = inputEnableState.emergencyContactEnable,
                    keyboardType = KeyboardType.Text
                )

                // KeyboardType.Phone only changes the soft keyboard; any text the user enters
                // still reaches onEmergencyPhoneChange unfiltered.
                InputGroup(
                    label = "紧急联系方式",
                    value = uiState.emergencyPhone,
                    onValueChange = onEmergencyPhoneChange,
                    enabled = inputEnableState.emergencyPhoneEnable,
                    keyboardType = KeyboardType.Phone
                )

                Spacer(modifier = Modifier.height(20.dp))

                // 提交按钮
                val isSubmitEnabled = uiState.isFormValid &&
                        !uiState.isLoading &&
                        !uiState.submitSuccess

                // Disabled unless the form is valid, no request is running and no submit has
                // succeeded yet. For example, valid=true and loading=true gives a disabled button
                // with a spinner, and after success it stays disabled.
                Button(
                    onClick = onSubmit,
                    enabled = isSubmitEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                ) {
                    // Button's content lambda is a RowScope, which is why SubmitButtonContent can
                    // be declared as a RowScope extension.
                    SubmitButtonContent(
                        uiState = uiState
                    )
                }
            }

            // Trailing space equal to the bottom navigation inset, so the last card can scroll
            // above the system bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(paddingBottom),
            )
        }
    }
}

/**
 * Renders the stateless overload with default state objects and no-op callbacks, so no view model
 * or network is needed.
 */
@DevicePreviews
@Composable
fun ListenPaySuccessPagePreview() {
    AppTheme {
        ListenPaySuccessScreen(
            titleOnBackClick = {},
            wxImageUrl = "",
            uiState = ListenPaySuccessUiState(),
            inputEnableState = ListenPaySuccessInfoEnableState(),
            onSubjectChange = {},
            onNameChange = {},
            onIdCardChange = {},
            onEmergencyContactChange = {},
            onEmergencyPhoneChange = {},
            onSubmit = {},
            onErCodeLongProgress = {},
        )
    }
}


/**
 * 输入框组件
 */
@Composable
fun InputGroup(
    modifier: Modifier = Modifier,
    label: String,
    required: Boolean = false,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String = "请输入",
    enabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Unspecified,
) {
    // One labelled form row: a 20dp gap above, the label with an optional asterisk, a 5dp gap,
    // then a 40dp single-line field. Its 9dp vertical padding leaves 22dp for text, and its
    // decorationBox adds the placeholder.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This top gap is the only vertical spacing between rows, so stacked InputGroups sit 20dp
        // apart.
        Spacer(modifier = Modifier.height(20.dp))

        // 标签
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Only a visual marker; validation is not affected here.
            if (required) {
                Text(
                    text = "*",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Spacer(modifier = Modifier.height(5.dp))

        // 输入框
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    MaterialTheme.colorScheme.surface,
                    MaterialTheme.shapes.small,
                )
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.colorFFCDD0D4,
                    shape = MaterialTheme.shapes.small
                )
                .padding(horizontal = 12.dp, vertical = 9.dp),
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onPrimaryContainer
            ),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            decorationBox = { innerTextField ->
                TextFieldWithPlaceholder(
                    value = value,
                    placeholder = placeholder,
                    innerTextField = innerTextField
                )
            }
        )
    }
}

/**
 * Draws the placeholder only while value is empty, then always draws the real field; it receives
 * the same value that BasicTextField shows, so the two stay in step.
 */
@Composable
fun TextFieldWithPlaceholder(
    value: String,
    placeholder: String,
    innerTextField: @Composable () -> Unit,
) {
    // The placeholder is hidden as soon as there is one character, and it comes back when the text
    // is cleared back to empty.
    if (value.isEmpty()) {
        Text(
            text = placeholder,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // Must always be called: without it, BasicTextField would have no editable text or cursor.
    innerTextField()
}

/**
 * 提交按钮内容
 */
@Composable
fun RowScope.SubmitButtonContent(
    uiState: ListenPaySuccessUiState
) {
    // isLoading is checked first, so while a request runs the label is replaced by the spinner,
    // whatever the other state values are.
    when {
        uiState.isLoading -> {
            // 24dp indicator with a 2dp stroke, sized to fit inside the 44dp-high button.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 2.dp
            )
        }

        else -> {
            // Default content shown in every state that is not loading, including after a
            // successful submit, when the button is disabled.
            Text(
                text = "提交信息",
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
