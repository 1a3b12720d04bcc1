/*
 * Runs phone-number login, one-tap login, SMS sending and loading the user's own profile, each
 * through the repository, and posts the results on LiveData. Both login paths write the returned
 * phone, user id, token and signature into the global AppKit and AccountHelper state before
 * posting. selfUserInfo relies on that state: it reads AccountHelper.selfUserId and puts the saved
 * signature back onto the fetched user. SMS sending and the image-check config are separate
 * requests whose results are posted for the screen to handle.
 */
package com.bribelia.module_func_login.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_func_login.entity.GxUser
import com.bribelia.module_func_login.helper.AccountHelper
import com.bribelia.module_func_login.mvvm.repository.LoginRepository
import com.bribelia.module_func_login.mvvm.response.LoginResponse
import com.bribelia.module_func_login.mvvm.response.SmsConfig
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

class LoginViewmodel(application: Application) : BaseViewModel<LoginRepository>(application) {

    val sendSmsLiveData by lazy { MutableLiveData<Any>() }

    val phoneNumLoginLiveData by lazy { MutableLiveData<LoginResponse>() }

    val quickLoginLiveData by lazy { MutableLiveData<LoginResponse>() }

    val userInfoLiveData by lazy { MutableLiveData<GxUser>() }

    val smsImageLiveData by lazy { MutableLiveData<SmsConfig>() }

    override fun initRepository(): LoginRepository {
        return LoginRepository()
    }

    fun phoneNumLogin(phone: String, code: String, areaCode: String?, countryId: String?) {
        launchRequest({
            // The !! turns a null repository result into a NullPointerException inside the request
            // block.
            repository.userPhoneNumLogin(phone, code, areaCode, countryId, OaidHelper.promotionChannelOaid)!!
        }, {
            AppKit.userPhoneNum = it.responseData()?.phone
            AppKit.userId = it.responseData()?.userId
            // Login counts as done only when the returned token is non-empty. A null responseData
            // leaves every stored field null and hasUserLogin false.
            AppKit.hasUserLogin = !TextUtils.isEmpty(it.responseData()?.token)
            AccountHelper.selfUserId = it.responseData()?.userId
            AccountHelper.selfToken = it.responseData()?.token
            AccountHelper.selRoomUserSign = it.responseData()?.userSig
            phoneNumLoginLiveData.postValue(it.responseData())
        })
    }

    fun quickLogin(quickLoginToken: String?) {
        // A null token stops here with a toast, before any request, so no login state is changed.
        if (quickLoginToken == null) {
            Toaster.showShort("一键登录token为空")
            return
        }
        launchRequest({
            repository.quickLogin(quickLoginToken, "1", OaidHelper.promotionChannelOaid)!!
        }, {
            AppKit.userId = it.responseData()?.userId
            AppKit.userPhoneNum = it.responseData()?.phone
            AppKit.hasUserLogin = !TextUtils.isEmpty(it.responseData()?.token)
            AccountHelper.selfUserId = it.responseData()?.userId
            AccountHelper.selfToken = it.responseData()?.token
            AccountHelper.selRoomUserSign = it.responseData()?.userSig
            quickLoginLiveData.postValue(it.responseData())
        })
    }

    /**
     * 获取自己信息
     */
    fun selfUserInfo() {
        // Without a user id stored by an earlier login, nothing is requested and userInfoLiveData
        // keeps its old value.
        val selfUserId = AccountHelper.selfUserId
        if (selfUserId != null) {
            launchRequest({
                repository.userInfo(selfUserId)!!
            }, {
                // The signature saved at login is set on the fetched user before it is stored, so
                // the stored user carries it. The LiveData gets that same object.
                AccountHelper.updateUser(it.responseData()?.user?.apply {
                    setTencentRoomUserSign(AccountHelper.selRoomUserSign)
                })
                userInfoLiveData.postValue(it.responseData()?.user)
            })
        }
    }

    fun sendSmsCode(
        phone: String,
        ticket: String?,
        randStr: String?,
        phoneCode: String?,
        countryId: String?
    ) {
        launchRequest({
            repository.sendSmsCode(phone, ticket, randStr, phoneCode, countryId)!!
        }, {
            // On a non-success response, only the message is shown and sendSmsLiveData is not
            // updated.
            if (it.success()) {
                sendSmsLiveData.postValue(it.responseData())
            } else {
                Toaster.showShort(it.responseMsg())
            }
        })
    }

    fun smsImageCheck() {
        launchRequest({
            repository.smsImageConfig()!!
        }, {
            // The error handler posts null, so observers get a value on both success and failure
            // and must handle null.
            smsImageLiveData.postValue(it.responseData())
        }, error = {
            smsImageLiveData.postValue(null)
        })
    }
}
