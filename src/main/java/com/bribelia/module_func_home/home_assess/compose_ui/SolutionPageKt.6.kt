package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_resource.R

// Draws the solution detail card: a price line, an image and a name laid out by constraints.
// Constrain blocks used here that are declared elsewhere in this file:
// ConstrainBelowRefFillWithinRef(reference: ConstrainedLayoutReference): constrain block
// ConstrainTopToParentInset.instance: constrain block
// ConstrainInsetParentBelowRef(reference: ConstrainedLayoutReference): constrain block
@Composable
fun SolutionDetailCard(
    solution: UserSolutionResponse.Solution.Solution_2?,
    modifier: Modifier
) {
    // A null solution renders nothing, not even the card background.
    if (null == solution) return

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(Color(0xFFF2FDFB))

    ) {
        // The vertical chain is image, then name, then box. References can be used before the
        // composable bound to them is emitted, so the box can point at name here.
        val (box, image, name) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(box, ConstrainBelowRefFillWithinRef(name))
                .height(17.dp)
                .clip(RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp))
                .background(Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            Text(
                buildAnnotatedString {
                    // buildAnnotatedString is inline, so colorResource can be called inside it.
                    // All three segments share one style, so the price line reads as a single run.
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.gx_text_third_color),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(solution.price.toString())
                    }
                    // A null lowPrice counts as false, so the slash and label appear only when it
                    // is explicitly true.
                    if (solution.lowPrice == true) {
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.gx_text_third_color),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append("/")
                        }
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.gx_text_third_color),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            // TextUtils.isEmpty treats both null and "" as empty, so either falls
                            // back to the fixed label.
                            if (TextUtils.isEmpty(solution.priceText)) {
                                append("体验价")
                            } else {
                                append(solution.priceText)
                            }

                        }
                    }
                },
                modifier = Modifier.padding(start = 8.dp, end = 8.dp)
            )
        }
        // The image is a fixed 28×46 dp. Crop fills that box and trims any part of the picture
        // that falls outside it.
        AsyncImage(
            model = solution.image,
            contentDescription = "pic",
            modifier = Modifier
                .constrainAs(image, ConstrainTopToParentInset.instance)
                .height(46.dp)
                .width(28.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            solution.name.toString(),
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .constrainAs(name, ConstrainInsetParentBelowRef(image)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

    }
}
