/*
 * Handles the submit outcome. On success it shows a toast, posts a home refresh event, opens the
 * assessment solution route with the origin and album title as string extras, and then calls
 * onSuccess. On failure it only shows a toast and leaves onSuccess uncalled.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_home.home_page_v3.event.RefreshHomeV3Event
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

class SubmitResultCallback(
    private val comeFrom: MutableState<String>,
    private val questionAlbumTitle: MutableState<String>,
    private val onSuccess: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            Toaster.showShort("提交成功")
            // 测评完成答案选择，刷新首页
            EventBus.getDefault().post(RefreshHomeV3Event())
            TheRouter.build("/home/assess_solution_path")
                .withString("comeFrom", comeFrom.value)
                .withString("questionAlbumTitle", questionAlbumTitle.value)
                .navigation()
            // onSuccess runs only after the refresh event has been posted and the navigation call
            // has returned.
            onSuccess()
        } else {
            Toaster.showShort("参数错误")
        }
    }
}
