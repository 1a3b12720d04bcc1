package com.bribelia.module_func_service.doctor.dialog

import androidx.compose.runtime.Composable
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo

/**
 * Fixed sample data kept in a top-level val: two goods groups (the second has one item with empty
 * text fields), then true, selectedId "505" and two callbacks that do nothing.
 */
internal val equityContentLambda: @Composable () -> Unit = {
    //列表
    DoctorOrderEquityContent(
        equityData =  listOf(
            DoctorOrderCheckInfo.GoodsItem(
                1,
                "线上问诊",
                listOf(
                    DoctorOrderCheckInfo.GoodsItem.Item(
                        51, "505",
                        "测试次数-线上问诊", true, 424, 20,
                        "202408283924129343", 0f, ""
                    ),
                    DoctorOrderCheckInfo.GoodsItem.Item(
                        5, "505",
                        "五次卡-线上问诊", true, 628, 20,
                        "202311288846922389", 0f, ""
                    )

                )
            ),
            DoctorOrderCheckInfo.GoodsItem(
                2,
                "线下问诊",
                listOf(
                    DoctorOrderCheckInfo.GoodsItem.Item(
                        51, "",
                        "", true, 425, 20,
                        "202512015632964463", 0f, ""
                    )
                )
            )
        ),
        true,
        selectedId = "505",
        {

        },{_,_->

        }
    )
}
