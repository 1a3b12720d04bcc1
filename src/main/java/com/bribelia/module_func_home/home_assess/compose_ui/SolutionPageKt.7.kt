package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R

@Composable
fun SolutionHeader(){
    // Height is fixed at 90dp rather than wrapping, so the title and tag row stack from the top
    // and any leftover space stays below them.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .height(90.dp)) {
        // Only the title and the tag row take constraints; the three tag groups inside are placed
        // by Row, not by ConstraintLayout.
        val (tvTitle, tvSubTitle) = createRefs()
        //创建标题
        Text(
            text = "示例科技解决方案",
            modifier = Modifier
                .constrainAs(tvTitle) {
                    // Anchored to the top-start with no margins; the text wraps its own width, so
                    // TextAlign.Center only shows if the title breaks across lines.
                    start.linkTo(parent.start, 0.dp)
                    top.linkTo(parent.top, 0.dp)
                },
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        //创建副标题
        Row(
            modifier = Modifier.constrainAs(tvSubTitle){
                top.linkTo(tvTitle.bottom,0.dp)
                // Linking both start and end centres this row across the full width, so it does
                // not line up with the left-anchored title.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 12dp icon matches the 12sp label beside it; Crop fills the square without
                // leaving gaps.
                AsyncImage(
                    model = R.drawable.home_icon_text_tag,
                    contentDescription = "tag",
                    modifier = Modifier
                        .size(12.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "平台保障",
                    modifier = Modifier.padding(top = 0.dp, start = 4.dp),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            // The 16dp start padding spaces this tag from the previous one; the first tag has
            // none, so it starts flush.
            Row(
                modifier = Modifier.padding( start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.drawable.home_icon_text_tag,
                    contentDescription = "tag",
                    modifier = Modifier
                        .size(12.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "隐私保护",
                    modifier = Modifier.padding(top = 0.dp, start = 4.dp),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            Row(
                modifier = Modifier.padding( start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.drawable.home_icon_text_tag,
                    contentDescription = "tag",
                    modifier = Modifier
                        .size(12.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "严选医师",
                    modifier = Modifier.padding(top = 0.dp, start = 4.dp),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}
