// Stand-in for the registration callback of the Umeng push SDK (push service).
package com.umeng.message

interface IUmengRegisterCallback {
    fun onSuccess(deviceToken: String?)

    fun onFailure(code: String?, message: String?)
}
