/*
 * Renders the body of an exchange-success dialog as a single ConstraintLayout built from a
 * nullable ExchangeResult: a centred success header with a close button, an institution and goods
 * card, an optional itemised goods card, an advisor contact box and a full-width action button.
 * Header, goods column, action button and an empty bottom box are stacked by constraints, each
 * anchored to the bottom of the one before, while the close button is pinned to the header's top
 * edge. Which goods rows and boxes appear depends on goodsType (2 and 3 change the label, 10
 * switches to an inline list and drops the advisor box) and on whether desc is null, empty or
 * filled. Callers supply the two callbacks and the result at construction; Content only reads them
 * and keeps no state of its own.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_resource.ComposeColors

/**
 * Holds the close and view callbacks plus the possibly-null exchange result; every access to
 * result is null-safe, so a null result still renders the dialog with empty strings or fallback
 * text.
 */
class ExchangeSuccessDialogConstraintContent(
    private val onClose: () -> Unit,
    private val onViewClick: () -> Unit,
    private val result: ExchangeResult?
) {

    /**
     * Recomputes goodsType and desc on each composition, so a new instance with a different result
     * changes which branches render.
     */
    @Composable
    fun Content() {
        // clip runs before background so the white fill follows the 12dp rounded top corners while
        // the bottom corners stay square; defaultMinSize only sets a floor of 300dp, and taller
        // content still grows the layout.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 300.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                .background(Color.White)
        ) {
            // createRefs hands out references by position; the two underscore slots are drawn but
            // never attached to any composable.
            val (
                loginRef,             // 标题
                closeRef,             // 关闭按钮
                _,
                _,
                mobileRef,            // 商品内容
                loginBtnRef,          // 去看看按钮
                localeRef             // 底部占位
            ) = createRefs()

            // Both values collapse to null if result or goodDesc is null, which sends a null
            // result down the non-empty-desc branch below.
            val goodsType = result?.goodDesc?.goodsType
            val showGoodDesc = result?.goodDesc?.desc
            Row(
                modifier = Modifier.constrainAs(loginRef) {
                    // fillToConstraints stretches the row between parent start and end, so
                    // Arrangement.Center centres the icon and title across the whole dialog width.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top, 30.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp)
                        .clickable {
                            onClose.invoke()
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // 图片内容
                    AsyncImage(
                        model = R.drawable.icon_success,
                        contentDescription = "logo",
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }

                Text(
                    text = "兑换成功",
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // Declared after the header row, so it is drawn over the row's right end where the two
            // overlap and gets touches first.
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .constrainAs(closeRef) {
                        // Aligning to the header's top keeps the 24dp close icon level with the
                        // 24dp success icon rather than centred on the row.
                        top.linkTo(loginRef.top)
                        end.linkTo(parent.end, 16.dp)
                    }
                    .clickable {
                        onClose.invoke()
                    },
                contentAlignment = Alignment.TopStart,
            ) {

                // 图片内容
                AsyncImage(
                    model = R.drawable.icon_dialog_close,
                    contentDescription = "logo",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Top sits 24dp under the header and bottom is linked 24dp above the parent bottom,
            // with width spanning the full parent.
            Column(
                modifier = Modifier.constrainAs(mobileRef) {
                    top.linkTo(loginRef.bottom, 24.dp)
                    bottom.linkTo(parent.bottom, 24.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first padding gives a 16dp outer margin outside the grey card, and the
                // trailing padding(12) insets the text inside the clipped background.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = Color(color = 0xFFF7F8FA))
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // SpaceBetween pushes the label to the left edge and the value to the right
                    // edge of the card.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "机构名称",
                            color = ComposeColors.gxTextPrimaryColor,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Start
                        )
                        // A null institution name becomes an empty string, so the label still
                        // shows with a blank value.
                        Text(
                            text = result?.goodDesc?.institutionName ?: "",
                            color = ComposeColors.gxTextPrimaryColor,
                            fontSize = 13.sp,
                            textAlign = TextAlign.End
                        )
                    }

                    // For example goodsType 3 gives "服务内容", while 1, 10 or null all give "商品名称".
                    val title = when (goodsType) {
                        2, 3 -> "服务内容"
                        else -> "商品名称"
                    }

                    // Only true when desc exists and is empty; a null desc compares as null, not
                    // true, and falls to the else branch.
                    if (showGoodDesc?.isEmpty() == true) {
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Only this branch draws the label in bold; the else branch uses
                            // normal weight.
                            Text(
                                text = title,
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start
                            )
                            Text(
                                text = result?.goodDesc?.goodsName ?: "",
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 13.sp,
                                textAlign = TextAlign.End
                            )
                        }
                    } else {
                        // Each desc item becomes a bullet line, so items named A and B give "•
                        // A\n• B"; s stays null when desc is null.
                        val s: String? = showGoodDesc?.joinToString("\n") { item ->
                            "• ${item.goodsName}"
                        }
                        val builder = AnnotatedString.Builder()
                        // Type 10 puts the whole bullet list in the value column; other types show
                        // only the single goodsName here and list items in the separate box below.
                        if (goodsType == 10) {
                            builder.withStyle(
                                style = SpanStyle(
                                    color = ComposeColors.gxTextPrimaryColor,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(s)
                            }
                        } else {
                            builder.withStyle(
                                style = SpanStyle(
                                    color = ComposeColors.gxTextPrimaryColor,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                // With desc null and goodsName null, for example goodsType 1 and
                                // an empty goodDesc, the value reads "组合商品".
                                append(result?.goodDesc?.goodsName ?: "组合商品")
                            }
                        }
                        val annotatedText = builder.toAnnotatedString()
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = title,
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 13.sp,
                                textAlign = TextAlign.Start
                            )
                            // lineHeight 20sp spaces the lines when the value is a multi-line
                            // bullet list for type 10.
                            Text(
                                text = annotatedText,
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 13.sp,
                                textAlign = TextAlign.End,
                                lineHeight = 20.sp
                            )
                        }
                    }

                }
                // The itemised box appears only for non-10 types with at least one desc entry. For
                // type 10 the names are already shown inline above. Each line reads "• goodsName"
                // under a header line.
                if (goodsType != 10 && showGoodDesc?.isNotEmpty() == true) {
                    // Same margin, clip and grey card pattern as the first card, with 8dp extra
                    // top spacing to separate the two cards.
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = Color(color = 0xFFF7F8FA))
                            .padding(12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val s: String? = showGoodDesc?.joinToString("\n") { item ->
                            "• ${item.goodsName}"
                        }
                        val builder = AnnotatedString.Builder()
                        builder.withStyle(
                            style = SpanStyle(
                                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_third_color),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            // The trailing newline starts the bullet list on its own line below
                            // the header text.
                            append("商品包括以下内容\n")
                        }
                        // Items use the secondary text colour while the header uses the third
                        // colour, so the two spans are styled separately on one builder.
                        builder.withStyle(
                            style = SpanStyle(
                                color = ComposeColors.gxTextSecondColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(s)
                        }
                        val annotatedText = builder.toAnnotatedString()
                        // No colour is set on the Text itself; each span's SpanStyle supplies the
                        // colours.
                        Text(
                            text = annotatedText,
                            textAlign = TextAlign.Start,
                            lineHeight = 25.sp
                        )
                    }
                }
                // Type 10 ends the column with a 20dp gap; every other type shows the advisor
                // contact box, whose 20dp bottom padding gives the same gap.
                if(goodsType==10){
                    Spacer(modifier = Modifier.height(20.dp))
                } else {
                    // Fixed 68dp height with content centred; the 20dp bottom padding is outside
                    // the mint background because padding comes first in the chain.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp)
                            .fillMaxWidth()
                            .height(68.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = Color(color = 0xFFE5FAF7)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Only the icon-and-text row is clickable, not the whole mint box around
                        // it.
                        Row(
                            modifier = Modifier.clickable {
                                // Passes the whole result object to openLinker, not a URL string,
                                // despite the parameter name.
                                openLinker(linkerUrl = result)
                            },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AsyncImage(
                                model = R.drawable.icon_wx_logo,
                                contentDescription = "icon",
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.size(20.dp)
                            )
                            Text(
                                text = "点击去添加顾问微信 >",
                                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color),
                                fontSize = 16.sp,
                                modifier = Modifier.padding(start = 8.dp),
                            )
                        }
                    }
                }
            }
            // clickable comes after clip so the touch ripple stays inside the 22dp corners, which
            // with a 44dp height form a full pill shape.
            Box(
                modifier = Modifier
                    .height(height = 44.dp)
                    .constrainAs(loginBtnRef) {
                        // The button hangs off the goods column's bottom edge and spans the width
                        // between 16dp insets on both sides.
                        top.linkTo(mobileRef.bottom)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        width = Dimension.fillToConstraints
                    }
                    .clip(RoundedCornerShape(22.dp))
                    .background(colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_green_color))
                    .clickable {
                        // The only action that calls onViewClick; what happens next, including
                        // whether the dialog closes, is up to the caller.
                        onViewClick.invoke()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "去看看",
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }

            // An empty, unsized box anchored to the button's bottom, ending the vertical chain of
            // references below the action button.
            Box(
                modifier = Modifier.constrainAs(localeRef) {
                    top.linkTo(loginBtnRef.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
            ){}


        }

    }
}
