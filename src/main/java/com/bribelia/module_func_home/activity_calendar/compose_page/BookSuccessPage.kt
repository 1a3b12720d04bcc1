/*
 * Renders the booking-confirmation screen from the view model's booking result and sends its taps
 * outward: sharing goes through the caller's callback, the map through the view model, and the
 * consultant link through the app's web launcher. BookSuccessPage reads one lifecycle-aware state
 * and reaches every field through safe calls, so the layout still draws before data arrives.
 * AddressWithCopyToClipboard appends a tappable copy label to the address. Its Text saves each
 * layout result into remembered state through the small helper functions, and its tap detector
 * reads that result back to turn a touch into a character offset.
 */
package com.bribelia.module_func_home.activity_calendar.compose_page

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.activity_calendar.compose_widget.PageHeaderItem
import com.bribelia.module_func_home.activity_calendar.mvvm.response.BookSuccessInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.hjq.toast.Toaster

/**
 * Thin wrappers over a MutableState: onLayoutResult writes the newest layout and
 * currentLayoutResult reads it. The reader returns null until the first layout pass has stored a
 * value.
 */
fun readLayoutResult(state: MutableState<TextLayoutResult?>): TextLayoutResult? = state.value

fun setLayoutResult(state: MutableState<TextLayoutResult?>, result: TextLayoutResult?) {
	state.value = result
}

fun onLayoutResult(state: MutableState<TextLayoutResult?>, it: TextLayoutResult) = setLayoutResult(state, it)

fun currentLayoutResult(state: MutableState<TextLayoutResult?>): TextLayoutResult? = readLayoutResult(state)

@Composable
fun BookSuccessPage(calendarViewModel: CalendarViewModel, shareClickBlock: ((ProductDetailInfo.Course.ShareInfo?) -> Unit)) {
	// Collected with the lifecycle, so the flow is only collected while the screen is at least
	// started. Reading .value below makes each dependent element recompose when new booking data
	// arrives.
	val bookSuccessInfo = calendarViewModel.bookSuccessUiData.collectAsStateWithLifecycle()
	
	Box(
		Modifier
			.fillMaxSize()
			.background(Color(0xFFF6F6F6))) {
		// Drawn first inside the Box, so the Column that follows is laid over this 375dp header
		// image.
		ComposeSvgAsyncImage(R.raw.icon_svg_top, Modifier.fillMaxWidth().height(375.dp))
		Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
			Column(Modifier.statusBarsPadding().fillMaxWidth().wrapContentHeight()) {
				// The header has an empty title and a share icon. The share info may be null if
				// the booking data has not loaded, and the callback must handle that.
				PageHeaderItem("", false, R.raw.icon_share_svg) {
					shareClickBlock(bookSuccessInfo.value?.share)
				}
			}
			// weight(1f) gives this card area all height left over after the header, which pushes
			// the consultant button to the bottom of the screen.
			Column(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
				ComposeSvgAsyncImage(R.raw.icon_svg_success, Modifier.padding(top = 22.dp).size(88.dp, 64.dp))
				Text("预约成功",
					 modifier = Modifier.padding(top = 12.dp),
					 color = Color(0xFF00C2A1),
					 fontSize = 20.sp,
					 fontWeight = FontWeight.SemiBold)
				Column(Modifier
					.padding(start = 12.dp, top = 24.dp, end = 12.dp)
					.fillMaxWidth()
					.clip(RoundedCornerShape(12.dp))
					.background(Color.White).padding(horizontal = 16.dp, vertical = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
					Text("活动时间",
						 modifier = Modifier.padding(top = 0.dp),
						 color = Color(0xFF121E29),
						 fontSize = 16.sp,
						 fontWeight = FontWeight.SemiBold)
					Text(
						bookSuccessInfo.value?.activity?.run {
							// activityStartAt is multiplied by 1000L before formatting. For
							// example, 1700000000 becomes 1700000000000. A missing start time
							// falls back to 0L.
							formatTime("yyyy年MM月dd日 HH:mm",
									   (bookSuccessInfo.value?.activity?.activityStartAt ?: 0L) * 1000L)
						} + "（${bookSuccessInfo.value?.store?.name}）",
						modifier = Modifier.padding(top = 8.dp),
						color = Color(0xFF121E29),
						fontSize = 16.sp,
						fontWeight = FontWeight.SemiBold)
					Box(
						Modifier
							.padding(top = 20.dp)
							.fillMaxWidth()
							.height(0.5.dp)
							.background(Color(0xFF6A727B).copy(alpha = 0.2f)))
					Text("活动门店：${bookSuccessInfo.value?.store?.name}",
						 modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
						 color = Color(0xFF6A727B),
						 fontSize = 14.sp,
						 fontWeight = FontWeight.Normal,
						 textAlign = TextAlign.Start)
					Row(Modifier.padding(top = 12.dp).fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
						Text("门店地址：",
							 color = Color(0xFF6A727B),
							 fontSize = 14.sp,
							 fontWeight = FontWeight.Normal,
							 textAlign = TextAlign.Start)
						// Takes the remaining row width, so the map icon after it is never pushed
						// off-screen by a long address.
						AddressWithCopyToClipboard(bookSuccessInfo.value?.store?.address.toString(), modifier = Modifier.weight(1f))
						Spacer(modifier = Modifier.width(10.dp))
						Image(painter = painterResource(R.drawable.home_ic_left),
							  contentDescription = null,
							  modifier = Modifier.size(16.dp).padding(top = 1.dp).noRippleClickable{
								  // The store name falls back to a fixed label when it is missing.
								  // Latitude and longitude are passed through as they are, even
								  // when null.
								  calendarViewModel.toMapApp(bookSuccessInfo.value?.store?.name ?: "示例中心",
															 bookSuccessInfo.value?.store?.latitude,
															 bookSuccessInfo.value?.store?.longitude)
							  },
							  contentScale = ContentScale.Fit)
					}
				}
			}
			// The button is composed only when the assistant link is non-empty. Otherwise an empty
			// Box takes its place, so the Column keeps the same child structure.
			if(!bookSuccessInfo.value?.assistant?.workUrl.isNullOrEmpty()) Box(
				Modifier.padding(start = 16.dp, end = 16.dp, bottom = 44.dp).fillMaxWidth().height(44.dp).clip(RoundedCornerShape(50)).background(Color(0xFF00D2AF)).clickable {
					// The link is URL-decoded before launch.
					AppKit.launchWeb(AppKit.context, Uri.decode(bookSuccessInfo.value?.assistant?.workUrl))
					if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
						// The format check runs on the undecoded link and only when
						// OPEN_CUSTOM_HOST_FLAG is set. The toast then shows the raw link.
						if (bookSuccessInfo.value?.assistant?.workUrl?.contains("http") == false) {
							Toaster.showShort("服务端返回的获客链接格式错误\n获客链接如下 ${bookSuccessInfo.value?.assistant?.workUrl}")
						}
					}
				}, contentAlignment = Alignment.Center) {
				Text("联系顾问", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
			}
			else Box {}
		}
	}
}

@Composable
fun AddressWithCopyToClipboard(address: String, modifier: Modifier = Modifier) {
	val clipboardManager = LocalClipboardManager.current
	// The styled span and the annotation both cover the two label characters after the leading
	// space. For the address "A路1号" (4 chars), the full text has 7 chars and the label spans
	// offsets 5 to 7.
	val postfix = " 复制"
	val fullText = address + postfix
	
	val annotatedString = buildAnnotatedString {
		append(fullText)
		addStyle(
			style = SpanStyle(color = Color(0xFF00C2A1), fontWeight = FontWeight.Normal),
			start = fullText.indexOf("复制"),
			end = fullText.indexOf("复制") + 2
		)
		// The annotation carries only the address, so the label text is never copied.
		addStringAnnotation(
			tag = "COPY",
			annotation = address,
			start = fullText.indexOf("复制"),
			end = fullText.indexOf("复制") + 2
		)
	}
	
	// Remembered so the latest layout survives recompositions. The tap handler needs it to map a
	// touch position to a text offset.
	val layoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
	
	// pointerInput is keyed on annotatedString, so the tap detector restarts whenever the address
	// text changes.
	Text(
		text = annotatedString,
		modifier = modifier.pointerInput(annotatedString) {
			// Copy the address when the tap lands on the "COPY" annotated span
			detectTapGestures { offset ->
				currentLayoutResult(layoutResultState)?.let { layoutResult ->
					val position = layoutResult.getOffsetForPosition(offset)
					// The lookup uses a collapsed range at the tapped offset. It returns the COPY
					// annotation only when that offset falls on the label, and taps on the address
					// itself do nothing.
					annotatedString.getStringAnnotations(
						tag = "COPY",
						start = position,
						end = position
					).firstOrNull()?.let {
						// The item is the bare address, wrapped as plain AnnotatedString text for
						// the clipboard.
						clipboardManager.setText(AnnotatedString(it.item))
						Toaster.show("地址已复制")
					}
				}
			}
		},
		color = Color(0xFF6A727B),
		fontSize = 14.sp,
		fontWeight = FontWeight.Normal,
		textAlign = TextAlign.Start,
		onTextLayout = {
			onLayoutResult(layoutResultState, it)
		}
	)
}
