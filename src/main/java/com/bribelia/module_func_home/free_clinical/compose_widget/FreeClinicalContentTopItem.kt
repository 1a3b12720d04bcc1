/*
 * Builds the top header of a free-clinic screen: a title image, a centred row of three
 * icon-and-label features, and a pill banner whose text mixes two styles. TextDrawableItem draws
 * each feature in that row. Two standalone helpers drive an SVGA animation. createSvgaView makes a
 * view that fills its parent, and loadSvgaAnimation decodes an asset into that view. Playback
 * starts only after decoding completes, so the view has to exist before the load call.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File

/**
 * Stacks the blocks top to bottom, centred across the full width. Every height is a fixed dp
 * value, so the header height is constant: 8+55+8 for the title, 20 for the features and 16+20 for
 * the banner, 127dp in all.
 */
@Composable
fun FreeClinicalContentTopItem(freeClinicalState: State<FreeDoctorDetailPageResponse?>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 免费义诊title
        ComposeSvgAsyncImage(
            R.raw.icon_free_title,
            Modifier.padding(top = 8.dp, bottom = 8.dp).width(230.dp).height(55.dp)
        )

        // 包含视频问诊，隐私保护，一对一服务
        Box(
            modifier = Modifier.fillMaxWidth().height(20.dp),
            contentAlignment = Alignment.Center
        ) {
            // The Row wraps its content, so the enclosing Box centres the whole group of three
            // items rather than spreading them across the width.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // All three features share the same icon resource and are separated by two 20dp
                // spacers, so the group measures the three item widths plus 40dp.
                TextDrawableItem("视频问诊", R.drawable.icon_gree_right)
                Spacer(modifier = Modifier.width(20.dp))
                TextDrawableItem("一对一服务", R.drawable.icon_gree_right)
                Spacer(modifier = Modifier.width(20.dp))
                TextDrawableItem("隐私保护", R.drawable.icon_gree_right)
            }

        }

        // 每位患者义诊时长10分钟起 每日限量名额最多20个
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(50))
                .background(Color(0xFFAEECD7)),
            contentAlignment = Alignment.Center
        ) {
            // The five spans alternate between Medium green for the wording and Bold orange for
            // the figures, so the duration and quota numbers stand out. A line height equal to the
            // 12sp font size keeps the text inside the 20dp pill.
            Text(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp, fontWeight = FontWeight.Medium,
                            color = Color(0xFF35A387)
                        )
                    ) {
                        append("每位患者义诊时长")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp, fontWeight = FontWeight.Bold,
                            color = Color(0xFFF5812B)
                        )
                    ) {
                        // The trailing space inside this span is the only gap between the two
                        // phrases, because the spans are appended with no other separator.
                        append("10分钟起 ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp, fontWeight = FontWeight.Medium,
                            color = Color(0xFF35A387)
                        )
                    ) {
                        append("每日限量名额最多")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp, fontWeight = FontWeight.Bold,
                            color = Color(0xFFF5812B)
                        )
                    ) {
                        append("20")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp, fontWeight = FontWeight.Medium,
                            color = Color(0xFF35A387)
                        )
                    ) {
                        append("个")
                    }
                },
                lineHeight = 12.sp
            )
        }
    }
}

/**
 * Places a 15dp icon with 4dp of end padding before bold green 14sp text, both centred vertically
 * in a 20dp row to match the height of the feature Box that holds it.
 */
@Composable
fun TextDrawableItem(textDesc: String, @DrawableRes imageRes: Int) {
    Row(
        modifier = Modifier.height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The model is a drawable resource id, which Coil loads asynchronously. Crop fills the
        // 15dp square and trims any overflow instead of letterboxing.
        AsyncImage(
            model = imageRes,
            contentDescription = "图",
            modifier = Modifier.padding(end = 4.dp).size(15.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            text = textDesc,
            color = Color(0xFF35A387),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp
        )
    }
}

/**
 * MATCH_PARENT in both directions makes the view take the full size of whatever container it is
 * added to.
 */
fun createSvgaView(context: Context): SVGAImageView {
    return SVGAImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}

fun loadSvgaAnimation(view: SVGAImageView) {

    // The parser uses the view's own context, so it reads the animation file from the assets of
    // the same app that hosts the view.
    val parser = SVGAParser(context = view.context)
    parser.decodeFromAssets(
        "svga_momo.svga",
        object : SVGAParser.ParseCompletion {
            // setVideoItem has to run first, because stepToFrame and startAnimation act on the
            // entity it installs. Frame 0 with the flag set to true rewinds the animation and asks
            // for it to play.
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // 成功回调
                view.setVideoItem(videoItem)
                // 从第一帧开始播放动画
                view.stepToFrame(0, true);
                view.startAnimation()
            }

            override fun onError() {
                // 加载失败回调
                System.currentTimeMillis()
            }
        },
        object : SVGAParser.PlayCallback {
            override fun onPlay(file: List<File>) {
                System.currentTimeMillis()
            }
        }
    )
}
