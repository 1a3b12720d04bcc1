/*
 * Fetches customer-service content for the profile page and lets the user save its QR code image.
 * userComplaint calls the repository, puts the page image into state, and keeps the code image in
 * a private field. saveCode later writes that field to storage. Error and save messages go out
 * through two shared flows, so saveCode can succeed only after userComplaint has loaded the code
 * image.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.bribelia.module_base.ktextention.saveBitmap
import com.bribelia.module_business_base.glide.getImageFromNetWithDefaults
import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileCustomerViewModel(application: Application) :
    BaseViewModel<ProfileCenterRepository>(application) {

    /**
     * Written by userComplaint and read by saveCode on the IO dispatcher. It stays null until a
     * code image loads, and saveCode reports failure while it is null.
     */
    private var codeBitmap: Bitmap? = null

    override fun initRepository(): ProfileCenterRepository = ProfileCenterRepository()

    //用于保存页面要显示的客服二维码图片
    private val mutableState = MutableStateFlow<Bitmap?>(null)
    val state: StateFlow<Bitmap?> = mutableState.stateIn(viewModelScope, SharingStarted.Lazily, null)

    //用于接口返回的错误信息
    private val mutableRequestResult = MutableSharedFlow<String>()
    /**
     * SharingStarted.Lazily starts sharing only when the first collector subscribes, and there is
     * no replay, so messages emitted before that are not delivered.
     */
    val requestResult: SharedFlow<String> = mutableRequestResult.shareIn(viewModelScope, SharingStarted.Lazily)

    //用于保存二维码到手机操作的结果提示
    private val mutableSaveResult = MutableSharedFlow<String>()
    val saveResult: SharedFlow<String> = mutableSaveResult.shareIn(viewModelScope, SharingStarted.Lazily)


    fun userComplaint() {
        launchMultiResult(
            errorNormalHandlerInterceptor = {
                viewModelScope.launch {
                    mutableRequestResult.emit("网络异常，请稍后重试")
                }
                true
            }
        ) {
            val data = repository.userComplaint()
            // When errorHasHandleInParse reports true, this returns early and leaves state and
            // codeBitmap unchanged.
            if (data.errorHasHandleInParse()) {
                return@launchMultiResult
            }

            val customerBean = data.data
            //展示图片处理逻辑
            val pageUrl = customerBean?.pageUrl
            // pageUrl is null when data or its pageUrl is null, and it is passed on unchanged.
            val bitmap = getImageFromNetWithDefaults(getApplication<Application>(), pageUrl)
            if (bitmap == null) {
                //图片加载失败，通知页面提示错误
                mutableRequestResult.emit("网络异常，请稍后重试")
                return@launchMultiResult
            }
            // The code image is fetched after this update, so the page can show before codeBitmap
            // is set.
            mutableState.update { bitmap }

            //将接口返回的二维码图片保存起来，以便于进行保存操作
            customerBean?.codeUrl?.also { codeUrl ->
                codeBitmap = getImageFromNetWithDefaults(getApplication<Application>(), codeUrl)
            }
        }
    }

    fun saveCode() {
        // The save runs on Dispatchers.IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val code = codeBitmap
            if (code == null) {
                mutableSaveResult.emit("保存失败")
                return@launch
            }
            // The millisecond timestamp gives each save its own file name unless two saves fall in
            // the same millisecond.
            val result = code.saveBitmap(
                getApplication<Application>(),
                "Customer_er_code_${System.currentTimeMillis()}.png"
            )
            if (result == null) {
                mutableSaveResult.emit("保存失败")
                return@launch
            }
            mutableSaveResult.emit("已保存到手机相册")
        }
    }
}
