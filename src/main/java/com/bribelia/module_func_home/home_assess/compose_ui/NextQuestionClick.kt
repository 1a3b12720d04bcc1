/*
 * Handles the next-step click. With no question selected it shows a toast and stops. Otherwise it
 * passes the selected id to onNext, then logs the selected question's title.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo
import com.bribelia.module_func_statistics.version.Log152
import com.hjq.toast.Toaster

/**
 * 下一步的点击了
 */
class NextQuestionClick(
    private val selectedId: MutableState<String>,
    private val onNext: (String)->Unit,
    private val selectedQuestion: MutableState<QuestionListInfo.Data?>) {
    fun onNextClick() {
        if (TextUtils.isEmpty(selectedId.value)) {
            Toaster.showShort("请选择你要作答的题目")
            return
        }
        onNext(selectedId.value)

        // A missing selected question logs an empty title instead of failing.
        val title = selectedQuestion.value?.title ?: ""
        Log152.nextQuestionClick(title)
    }
}
