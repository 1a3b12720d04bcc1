/*
 * Gson maps the after-sale refund response into these nested classes. refundEnable says whether
 * the form may be submitted, and disableTitle and disableMsg hold the popup text for when it
 * cannot. Each question carries its own list of typed text entries.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefundQuestionAfterSaleBean(
    @SerializedName("disableMsg")
    var disableMsg: String,//售后单填写按钮无法提交时的提示语
    @SerializedName("disableTitle")
    var disableTitle: String,// 弹窗标题
    @SerializedName("refundEnable")
    var refundEnable: Boolean,// 是否可以提交
    @SerializedName("question")
    var question: List<QuestionDataBean>,// 问题数据
    @SerializedName("orderType")
    var orderType: String// 订单标状态
) {
    /**
     * One question from the response. Its id is a string, and its content comes as the ordered
     * target entries.
     */
    @Keep
    data class QuestionDataBean(
        @SerializedName("id")
        var id: String,// 问题id
        @SerializedName("title")
        var title: String,
        @SerializedName("img")
        var img: String,
        @SerializedName("target")
        var target: List<TargetInnerBean>// 问题内容
    ) {
        /**
         * One content entry of a question. The type string tells how the text is to be treated.
         */
        @Keep
        data class TargetInnerBean(
            @SerializedName("type")
            var type: String,// text的类型
            @SerializedName("text")
            var text: String,
        )
    }
}
