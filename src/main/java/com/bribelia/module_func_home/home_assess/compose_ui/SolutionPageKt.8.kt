package com.bribelia.module_func_home.home_assess.compose_ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Size

/**
 * Dashes are 8 px drawn, then 6 px gap.
 */
private val dashPath = PathEffect.dashPathEffect(floatArrayOf(8f, 6f))
@Composable
fun CanvasText(string: AnnotatedString){
    // Drawing reads the last layout; before the first layout the state is null and no underline is
    // drawn.
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(text = string,
        modifier = Modifier
            .padding(bottom = 2.dp)
            .drawBehind {drawDashedUnderlines(layout,this)},
        style = TextStyle(
            fontSize = 25.sp,
            textAlign = TextAlign.Justify
        ),
        textAlign = TextAlign.Justify,
        onTextLayout = {storeLayoutResult(layout,it)}
    )
}
private fun storeLayoutResult(
    state: MutableState<TextLayoutResult?>,
    result: TextLayoutResult,
) {
    state.value = result

}
private fun drawDashedUnderlines(
    state: MutableState<TextLayoutResult?>,
    drawScope: DrawScope
) {
    state.value?.let { layoutResult ->
        with(drawScope){
            val lineCount = layoutResult.lineCount
            for (line in 0 until lineCount){
                val baseline = layoutResult.getLineBottom(line)
                val startX = layoutResult.getLineLeft(line)
                val stopX = layoutResult.getLineRight(line)
                drawLine(
                    color = Color.Black,
                    start = Offset(startX - 5f , baseline - 5f),
                    end = Offset(stopX + 5f, baseline - 5f),
                    strokeWidth = 1f,
                    pathEffect = dashPath
                )
            }
        }
    }
}
suspend fun loadImageSize(
    context: Context,
    url: String,
    onSize: (Int,Int) -> Unit
){
    val request = ImageRequest.Builder(context)
        .data(url)
        .size(Size.ORIGINAL)
        .build()
    val loader = ImageLoader(context)
    val result  = loader.execute(request)
    if (result is SuccessResult){
        val realOrigin = result.image
        // The callback gets height first, then width, and runs only when the request succeeds and
        // yields an image.
        realOrigin?.let { onSize(it.height, it.width) }
    }
}
