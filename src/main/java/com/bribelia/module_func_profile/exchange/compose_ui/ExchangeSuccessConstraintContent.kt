/*
 * Draws the body of an exchange-success dialog as content placed inside a ConstraintLayoutScope,
 * filled from a nullable ExchangeResult. Each call to invoke writes unitState, marks sourceRef as
 * Content if it is still Unknown, resets the scope, then creates refs and lays out a title row, a
 * close icon, a details column, a view button and an empty bottom box, each one constrained to the
 * one before it. The goodsType field chooses the row labels, where the spec text appears and
 * whether the advisor WeChat box is shown. After all constrainAs calls, a SideEffect hands the
 * scope, the two boolean states and the channel to ExchangeSuccessConstraintEffect, so that effect
 * runs only once this composition has succeeded.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_resource.ComposeColors
import kotlinx.coroutines.channels.Channel

/**
 * Holds every input the dialog body needs, so the caller builds one instance and then calls it
 * like a composable function; result may be null, and each field read from it falls back to a
 * default.
 */
class ExchangeSuccessConstraintContent(
    private val unitState: MutableState<Unit>,
    private val sourceRef: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val onViewClick: () -> Unit,
    private val result: ExchangeResult?
) {
    /**
     * Declared as operator invoke so an instance can be called directly as content(), and these
     * steps must keep their order: state writes, then reset, then refs, then children, then the
     * SideEffect.
     */
    @Composable
    operator fun invoke() {
        // Writes the shared MutableState each time this content is composed, so the write happens
        // on every recomposition and not only the first.
        unitState.value = Unit
        // Only an Unknown source is replaced, so a source value that other code has already set
        // stays as it is.
        if (sourceRef.value == CompositionSource.Unknown) {
            sourceRef.value = CompositionSource.Content
        }
        // Clears the refs and constraints from the previous pass, so that createRefs and
        // constrainAs below start from an empty scope on every recomposition.
        scope.reset()
        with(scope) {
            // The refs are destructured by position, so changing this order changes which ref each
            // child is constrained by.
            val (successTitle, cancelIcon, _, _, fullWidthRef, viewButton, bottomSpacer) = createRefs()
            
            // 标题行
            Row(
                modifier = Modifier.constrainAs(successTitle, ExchangeDialogConstraintConstant.FillWidthTop30Constraint),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The success icon in the title row also calls onDismiss, so tapping it closes the
                // dialog just as the close icon does.
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp)
                        .clickable { onDismiss() },
                    contentAlignment = Alignment.TopStart,
                ) {
                    AsyncImage(
                        model = R.drawable.icon_success,
                        contentDescription = "logo",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                }
                Text(
                    text = "兑换成功",
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            
            // 关闭图标
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .constrainAs(cancelIcon, ConstraintLayoutChainUtil.topRefEndConstraints(successTitle))
                    .clickable { onDismiss() },
                contentAlignment = Alignment.TopStart,
            ) {
                // The close icon is placed relative to successTitle through topRefEndConstraints,
                // so moving the title row also moves this icon.
                AsyncImage(
                    model = R.drawable.icon_dialog_close,
                    contentDescription = "logo",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
            }

            // This details column sits below successTitle, and the view button is constrained
            // below it, so its height decides where the button goes.
            Column(modifier = Modifier.constrainAs(fullWidthRef, ExchangeDialogConstraintConstant.FillWidthBelowRef24Constraint(successTitle)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                // Both values are null when result or goodDesc is null, and the checks below treat
                // a null goodsType as a type other than 2, 3 or 10.
                val desc = result?.goodDesc?.desc
                val goodsType = result?.goodDesc?.goodsType
                Column(modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFF7F8FA))
                    .padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // A missing institution name shows as an empty right-hand cell, and the row
                    // still takes up its space.
                    val institutionName = result?.goodDesc?.institutionName ?: ""
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                        Text(
                            text = "机构名称",
                            color = ComposeColors.gxTextPrimaryColor,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Start,
                        )
                        Text(
                            text = institutionName,
                            color = ComposeColors.gxTextPrimaryColor,
                            fontSize = 13.sp,
                            textAlign = TextAlign.End,
                        )
                    }

                    // Types 2 and 3 label the row as service content, and every other type, null
                    // included, labels it as a product name.
                    val t = if (goodsType == 2 || goodsType == 3){
                        "服务内容"
                    }else{
                        "商品名称"
                    }
                    // Only a non-null empty desc takes this branch; a null desc and a non-empty
                    // desc both go to the else branch.
                    if (desc?.isEmpty() == true){
                        val goodsName = result?.goodDesc?.goodsName ?: ""
                        Row(modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                            Text(
                                text = t,
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start,
                            )
                            Text(
                                text = goodsName,
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 13.sp,
                                textAlign = TextAlign.End,

                                )
                        }
                    }else{
                        // Each spec item becomes one line, and its counts are joined by commas;
                        // for example, an item "A" with counts red qty 2 and blue qty null gives
                        // "A red * 2,A blue * 0", while an item "B" with no goodsCounts and
                        // quantity 3 gives "B * 3".
                        val specText = desc?.joinToString("\n") { specItem ->
                            specItem.goodsCounts?.joinToString(",") { count ->
                                "${specItem.specGoodsName} ${count.specGoodsName} * ${count.quantity ?: 0}"
                            } ?: "${specItem.specGoodsName} * ${specItem.quantity ?: 0}"
                        }
                        val annotatedString = buildAnnotatedString {
                            // Type 10 shows the full spec text in this row; other types show
                            // goodsName, or the combined-product fallback text when goodsName is
                            // null.
                            if (goodsType == 10) {
                                withStyle(
                                    style = SpanStyle(
                                        color = ComposeColors.gxTextPrimaryColor,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(specText)
                                }
                            }else{
                                withStyle(
                                    style = SpanStyle(
                                        color = ComposeColors.gxTextPrimaryColor,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    val text = result?.goodDesc?.goodsName ?:"组合商品"
                                    append(text)
                                }
                            }
                        }
                        Row(modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                            Text(
                                text = t,
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 13.sp,
                                textAlign = TextAlign.Start,
                            )
                            // lineHeight 20sp spaces out the lines when type 10 spec text has more
                            // than one line.
                            Text(
                                text = annotatedString,
                                color = ComposeColors.gxTextPrimaryColor,
                                fontSize = 13.sp,
                                textAlign = TextAlign.End,
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
                // Type 10 already shows its spec breakdown in the row above, so only other types,
                // null included, get the separate breakdown box and the WeChat box.
                if (goodsType != 10){
                    // Inside this check desc is smart-cast to non-null, which is why the
                    // joinToString below needs no safe call.
                    if (!desc.isNullOrEmpty()){
                        Column(modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFFF7F8FA))
                            .padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // This format is indented by two spaces, leaves out the parent spec
                            // name for counts and adds a unit suffix; for example, counts red qty
                            // 2 and blue qty null give "  red * 2个,  blue * 0个".
                            val specText = desc.joinToString("\n") { specItem ->
                                specItem.goodsCounts?.joinToString(",") { count ->
                                    "  ${count.specGoodsName} * ${count.quantity ?: 0}个"
                                } ?: "  ${specItem.specGoodsName} * ${specItem.quantity ?: 0}个"
                            }
                            val annotatedString = buildAnnotatedString {
                                // A header line in the third text color comes first, and its
                                // trailing newline puts the spec lines below it in the second text
                                // color.
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_third_color),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append("商品包括以下内容\n")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = ComposeColors.gxTextSecondColor,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(specText)
                                }
                            }
                            // No color or size is set on this Text, so the styles come entirely
                            // from the two spans.
                            Text(
                                text = annotatedString,
                                textAlign = TextAlign.Start,
                                lineHeight = 25.sp
                            )
                        }
                    }
                    // The bottom padding of 20dp matches the 20dp Spacer in the type 10 branch, so
                    // both branches leave the same gap above the view button.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp)
                            .fillMaxWidth()
                            .height(68.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFFE5FAF7)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the icon and text row is clickable, not the whole tinted box around
                        // it.
                        Row(modifier = Modifier
                            .clickable {
                                // Nothing happens when weChatUrl is null, and runCatching drops
                                // any exception from parsing the URL or starting the activity,
                                // such as no app handling the link.
                                result?.goodDesc?.weChatUrl?.let {
                                    runCatching {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when
                                        // the context given is not an Activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        HelixCore.appBaseContext.startActivity(intent)
                                    }
                                }
                            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                            AsyncImage(
                                model = R.drawable.icon_wx_logo,
                                contentDescription = "icon",
                                modifier = Modifier.size(20.dp),
                                contentScale = ContentScale.Crop
                            )
                            Text(
                                text = "点击去添加顾问微信 >",
                                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color),
                                fontSize = 16.sp,
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }
                    }
                }else{
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            // 查看按钮
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .constrainAs(viewButton, ExchangeDialogConstraintConstant.BelowRefFillWidthConstraints(fullWidthRef))
                    .clip(RoundedCornerShape(22.dp))
                    .background(colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_green_color))
                    .clickable { onViewClick() },
                contentAlignment = Alignment.Center
            ) {
                // Tapping anywhere on the button calls onViewClick; the white label is centred by
                // the Box's contentAlignment.
                Text(
                    text = "去看看",
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }

            // 底部间距
            Box(
                modifier = Modifier.constrainAs(bottomSpacer, ExchangeDialogConstraintConstant.BelowRefSideConstraints(viewButton)),
                contentAlignment = Alignment.TopStart,
            ) {
            }

            // SideEffect runs after each successful composition, so the effect gets the scope only
            // after every constrainAs above has been recorded for this pass.
            SideEffect(
                effect = ExchangeSuccessConstraintEffect(
                    scope,
                    firstState,
                    secondState,
                    channel,
                )
            )
        }
    }
}
