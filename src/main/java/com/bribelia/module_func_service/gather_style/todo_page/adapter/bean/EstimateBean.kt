/*
 * Holds one estimate order shown in the to-do list, with its state kept as coded strings and
 * integers.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields; paperId and the three Int states have no
 * defaults, so callers must pass them.
 */
@Keep
data class EstimateBean (
    var id: String? = null,
    var orderId: String?,
    /**
     * 试卷id
     */
    var paperId: String,
    /**
     * 订单标题
     */
    var estimateTitle: String? = null,
    /**
     * 下单时间
     */
    var createAt: String? = null,
    //1-立即答题；2-立即支付；3-查看报告
    var estimateButton: String? = null,
    //0:未付款;1:已付款
    var payStatus: Int,
    //状态;0：已逾期;1：待答题;2:答题中; 3:报告生成中;4:预估评级中;5:查看预估报告;6:查看列表;
    var isAnswer: Int,
    //是否需要付款,0-免费,1-收费
    var isNeedPayment: Int,
    /**
     * 首页显示专用参数，列表show
     */
    var lineShow: Boolean? = false
)
