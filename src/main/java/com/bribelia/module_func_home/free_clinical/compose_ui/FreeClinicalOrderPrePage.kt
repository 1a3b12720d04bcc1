/*
 * Renders a free-clinic pre-booking screen: a full-screen background, a scrolling list of doctor
 * detail items, a top bar drawn over the list, and a fixed bottom bar with a notice strip and a
 * booking button. The doctor list is requested once when the page enters composition, and the
 * detail state is collected and handed to the item widgets. Tapping the button either opens a
 * real-name verification web page or requests home info and raises a local flag. Once the flag is
 * up and home info is non-null, HandleFreeClinicalRouter picks the next page from the router code
 * in that info.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.free_clinical.compose_widget.FreeClinicalContentItem
import com.bribelia.module_func_home.free_clinical.compose_widget.FreeClinicalContentTopItem
import com.bribelia.module_func_home.free_clinical.compose_widget.FreeClinicalTopItem
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_func_statistics.version.Log164
import com.therouter.TheRouter

@Composable
fun FreeClinicalOrderPrePage(freeClinicalViewModel: FreeClinicalViewModel,
                             shareClickBlock: (FreeDoctorDetailPageResponse.Share?) -> Unit) {
    // The State object itself is passed to the item widgets rather than its value, so each widget
    // reads the current detail data on its own.
    val freeDoctorDetailUiData = freeClinicalViewModel.freeDoctorDetailUiData.collectAsStateWithLifecycle()
    // The Unit key makes this run only when the page enters composition; recomposition does not
    // refetch, but leaving and re-entering composition does.
    LaunchedEffect(key1 = Unit ){
        freeClinicalViewModel.freeDoctorList()
    }
    // Held with remember, so the flag survives recomposition but not a configuration change that
    // rebuilds the composition.
    val authForClinicWithTrigger = remember { mutableStateOf(false)  }
    // Here the home info is used only as a non-null gate; the routing decision reads it again
    // inside HandleFreeClinicalRouter.
    val freeClinicalHomeUiData = freeClinicalViewModel.freeClinicalHomeUiData.collectAsStateWithLifecycle()
    // The tap fetches the home info; routing waits here until a result is in, and the flag is
    // reset in the same pass, so it routes once. Later recompositions skip this block until the
    // button sets the flag again.
    if(authForClinicWithTrigger.value && freeClinicalHomeUiData.value != null){
        // Navigation is issued while composing. Clearing the flag on the next line keeps later
        // recompositions from calling it again.
        HandleFreeClinicalRouter(freeClinicalViewModel = freeClinicalViewModel)
        authForClinicWithTrigger.value = false
    }
    // 将 AsyncImage 和 LazyColumn 以及顶部组件放在同一个容器中
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The inner Box stacks its children in order, so the list draws over the background and
        // the top bar draws over the list.
        Box(modifier = Modifier
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // AsyncImage 作为背景，充满整个容器
            AsyncImage(
                model = R.drawable.bg_free_clinical ,
                contentDescription = "背景图",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // Status bar padding plus 44 dp of content padding leaves space above the first item,
            // where the top bar drawn later would otherwise cover it.
            LazyColumn(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxSize(),
                contentPadding = PaddingValues(top = 44.dp),
            ) {
                item { FreeClinicalContentTopItem(freeDoctorDetailUiData) }
                item { FreeClinicalContentItem(freeDoctorDetailUiData) }
            }

            // Gets the share callback as given, so share handling stays with the caller of this
            // page.
            FreeClinicalTopItem(freeDoctorDetailUiData,shareClickBlock)
        }
        // The outer Box's BottomCenter alignment pins this column to the bottom. Its 26 dp strip
        // plus 60 dp bar, 86 dp in all, draws over the lower part of the list.
        Column(modifier = Modifier
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Inset 12 dp on each side and rounded only at the top corners, so it sits flush on
            // the white bar below it.
            Box(modifier = Modifier
                .padding(start = 12.dp,
                    end = 12.dp)
                .fillMaxWidth()
                .height(26.dp)
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                .background(color = Color(0xfffff5e8)),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "号源有限，手慢会被抢光哦，请您尽快提交~",
                    color = Color(0xfffeb13d),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W500 )
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(color = Color(0xffffffff),),
                contentAlignment = Alignment.Center
            ) {
                // The result is discarded; the check that decides the tap's outcome runs inside
                // the click handler.
                AccountApiRouter.hasAuthRealName()
                // RoundedCornerShape(50) means 50 percent, so at 44 dp tall each corner radius is
                // 22 dp, giving pill-shaped ends.
                Box(modifier = Modifier
                    .padding(start = 16.dp,
                        end = 16.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(50))
                    .background(color = Color(0xff00D2AF))
                    .clickable {
                        // The click is logged before the branch, so both verified and unverified
                        // taps are counted.
                        Log164.mfyzLjyyClick()
                        // Only the verified path raises the flag. An unverified tap opens the
                        // titled web page and never triggers routing.
                        if (AccountApiRouter.hasAuthRealName()){
                            freeClinicalViewModel.freeClinicalHomeInfo()
                            authForClinicWithTrigger.value = true
                        }else{
                            WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_AUTH_FOR_CLINIC, "实名认证")
                        }
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "立即预约",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W600)
                }
            }

        }
    }
}

/**
 * Navigates by freeClinicalRouter: "1" goes to the fail page; "2" goes to the success page
 * carrying the success info; "0", any other value, or no home info at all goes to the order page.
 */
@Composable
public fun HandleFreeClinicalRouter(freeClinicalViewModel: FreeClinicalViewModel){
    // Collects the same flow on its own. The caller has already checked that it is non-null, but a
    // null here would still reach the else branch.
    val freeClinicalHomeResponseResult = freeClinicalViewModel.freeClinicalHomeUiData.collectAsStateWithLifecycle()
    //路由跳转
    val value = freeClinicalHomeResponseResult.value
    when(value?.freeClinicalRouter){
        "0" -> {
            TheRouter.build("/home/home_free_clinical_order_path").navigation()
        }
        "1" -> {
            TheRouter.build("/home/home_free_medical_fail_path").navigation()
        }
        "2" -> {
            // When the code is "2" but orderFreeSuccessInfo is null, nothing is navigated, and the
            // caller still clears its flag, so the tap ends with no page change.
            freeClinicalHomeResponseResult.value?.let {
                val orderFreeSuccessInfo = it.orderFreeSuccessInfo
                orderFreeSuccessInfo?.let {
                    // The receiving page has to read the object under the same "orderSuccessInfo"
                    // key.
                    TheRouter.build("/home/home_free_medical_success_path").withObject("orderSuccessInfo",orderFreeSuccessInfo).navigation()
                }
            }
        }
        else -> {
            TheRouter.build("/home/home_free_clinical_order_path").navigation()
        }
    }
}
