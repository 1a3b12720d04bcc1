/*
 * Renders one tutor as a card in Compose, plus a small loading spinner for paged lists.
 * TutorCardItem reads the current account from AccountApiRouter and works out whether both the
 * user and the tutor carry the new-user flag. It then wraps TutorCardContent in a white rounded
 * Surface. TutorCardContent lays out the avatar with an optional badge, a row with the name, level
 * and years, a single line of joined tags, and a bottom row with the booking count and one of
 * three price texts. The previews wrap both composables in AppTheme and build their data from the
 * sample tutor.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.helper.LevelMapperHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse
import com.bribelia.module_resource.R

/**
 * 导师卡片Item
 */
@Composable
fun TutorCardItem(
    tutor: CounselorCardResponse.Tutor,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The currency prefix is looked up once here and passed down. It prefixes the second and third
    // price branches but not the combined new-user branch.
    val mrCny = AppKit.getString(R.string.mr_cny_char)
    val ua = AccountApiRouter.account
    // This is true only when an account exists, its isNewUserFlag() returns true, and
    // tutor.isNewUser equals exactly 1. A null account, or an isNewUser of 0 or 2, gives false.
    val isNewUserAndNewTutor = ua != null && ua.isNewUserFlag() && tutor.isNewUser == 1

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .then(if (onClick != null) {
                Modifier.noRippleClickable { onClick.invoke() }
            } else Modifier),
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        shadowElevation = 0.dp
    ){
        // The content gets the precomputed flag, which decides the first price branch.
        TutorCardContent(tutor, isNewUserAndNewTutor, mrCny)
    }
}

/**
 * 卡片内容
 */
@Composable
private fun TutorCardContent(
    tutor: CounselorCardResponse.Tutor,
    isNewUserAndNewTutor: Boolean,
    mrCny: String
) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // 导师头像 - 74dp x 74dp，8dp圆角
        Box(
            modifier = Modifier
        ) {
            // The request is rebuilt on each recomposition from the composition's Context, and
            // crossfade makes the loaded image fade in.
            val imageRequest = ImageRequest.Builder(context)
                .data(tutor.avatar)
                .crossfade(true)
                .build()
            AsyncImage(
                model = imageRequest,
                contentDescription = tutor.realname,
                modifier = Modifier
                    .size(74.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            // 新人减免标签
            val ua = AccountApiRouter.account
            // This re-reads the account and checks the same three conditions as
            // isNewUserAndNewTutor, rather than using that parameter. The badge is 74dp wide to
            // match the avatar, is aligned to the bottom center of the Box, and rounds only its
            // bottom corners by 8dp so that it follows the avatar's clipped edge.
            if (tutor.isNewUser == 1 && ua != null && ua.isNewUserFlag()) {
                Box(
                    modifier = Modifier
                        .width(74.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            color = Color(0xFFFD5830),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .padding(vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "新人减免602",
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        // 导师信息
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // 标签行
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The name is kept to one line and takes no weight, so its width depends on the
                // text.
                Text(
                    text = tutor.realname,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.gx_text_primary_color),
                    maxLines = 1
                )
                // The gap before the level tag is this 6dp spacer plus the tag's 4dp start
                // padding, which sits outside its background, giving 10dp in all.
                Spacer(modifier = Modifier.width(6.dp))

                // 等级标签
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            colorResource(R.color.gx_tag_bg_color),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The numeric level goes through LevelMapperHelper to get the display title.
                    Text(
                        text = LevelMapperHelper.getTitleByLevel(tutor.level),
                        fontSize = 10.sp,
                        color = colorResource(R.color.gx_text_second_color)
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))

                // 从业年限标签
                Box(
                    modifier = Modifier
                        .background(
                            colorResource(R.color.gx_tag_bg_color),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Years are inserted as-is, so years = 8 renders as "从业8年".
                    Text(
                        text = "从业${tutor.years}年",
                        fontSize = 10.sp,
                        color = colorResource(R.color.gx_text_second_color)
                    )
                }
            }

            Spacer(modifier = Modifier.height(5.dp))

            // 擅长领域
            Text(
                text = "擅长领域：${tutor.tag.joinToString("、")}",
                fontSize = 14.sp,
                color = colorResource(R.color.gx_text_second_color),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(4.dp))

            // 底部信息行
            Row(verticalAlignment = Alignment.CenterVertically) {
                // 预约人数
                val subscriptText = if (tutor.serviceNum > 0) {
                    "${tutor.serviceNum}+人预约"
                } else {
                    "${tutor.serviceNum}人预约"
                }
                Text(
                    text = subscriptText,
                    fontSize = 12.sp,
                    color = colorResource(R.color.gx_text_third_color)
                )

                // This weighted spacer takes up the leftover width, pushing the price text to the
                // right edge of the column.
                Spacer(modifier = Modifier.weight(1f))

                // 价格显示
                if (isNewUserAndNewTutor) {
                    Text(
                        text = "${tutor.singlePrice}/原价1000",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.mr_color_FF3636)
                    )
                } else if (tutor.isNewUser == 1) {
                    // 新人减免导师 - 显示当前价格 + 原价
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The 2dp top padding shifts the bold price down relative to the grey text
                        // beside it, inside a row that centers its children vertically.
                        Text(
                            text = "$mrCny${tutor.singlePrice}",
                            modifier = Modifier.padding(top = 2.dp),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(R.color.mr_color_FF3636)
                        )
                        Text(
                            text = " 优惠前${mrCny}1000",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color(0xFF666666)
                        )
                    }
                } else {
                    // This is the default for all other tutors. The sample's packagePrice "3000"
                    // and times 10 render as the currency prefix followed by "3000/10次".
                    Text(
                        text = "$mrCny${tutor.packagePrice}/${tutor.times}次",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.mr_color_FF3636)
                    )
                }
            }
        }
    }
}

/**
 * 加载更多指示器
 */
@Composable
fun TutorLoadMoreIndicator(modifier: Modifier = Modifier) {
    // The 16dp padding around the 24dp spinner makes the indicator 56dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp
        )
    }
}

// ==================== Preview ====================

@Preview(showBackground = true, backgroundColor = 0xFFF3F6F5)
@Composable
private fun TutorCardItemPreview() {
    // onClick is left at its default of null here, so the previewed card has no click modifier.
    AppTheme {
        TutorCardItem(tutor = getSampleTutor())
    }
}

/**
 * This preview shows the spinner on the same background color as the card preview.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF3F6F5)
@Composable
private fun TutorLoadMoreIndicatorPreview() {
    AppTheme {
        TutorLoadMoreIndicator()
    }
}

/**
 * 获取示例导师数据
 */
internal fun getSampleTutor(): CounselorCardResponse.Tutor {
    // This internal entry point lets other files in the module reuse the same private sample
    // builder.
    return createSampleTutor()
}

private fun createSampleTutor(): CounselorCardResponse.Tutor {
    // The sample's isNewUser is 0, not 1, so the preview shows no badge and takes the
    // packagePrice/times branch. Its serviceNum of 200 renders as "200+人预约".
    return CounselorCardResponse.Tutor(
        avatar = "",
        id = "1",
        intro = "擅长青少年心理咨询",
        level = 2,
        nickname = "张老师",
        packageSelect = 0,
        packages = emptyList(),
        realname = "张老师",
        serviceDuration = 50,
        serviceNum = 200,
        singlePrice = "398",
        tag = listOf("情绪管理", "亲子关系", "焦虑缓解"),
        years = 8,
        isNewUser = 0,
        offPrice = null,
        packagePrice = "3000",
        times = 10,
    )
}
