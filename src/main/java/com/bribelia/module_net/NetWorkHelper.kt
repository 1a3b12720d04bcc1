/*
 * Tracks the device's public IP and runs fire-and-forget network requests. initIpify sets up Ipfy
 * with the application context, and observerIpChange forwards each public-IP update, as current
 * and last stored address, to a callback bound to a lifecycle owner. launchForeverResult starts a
 * request on GlobalScope and runs its block on the IO dispatcher. handleResponse then turns an
 * unsuccessful response into a ResponseThrowable; every failure reaches the error callback, and
 * complete runs last either way.
 */
package com.bribelia.module_net

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.creative.ipfyandroid.IPAddressData
import com.creative.ipfyandroid.Ipfy
import com.creative.ipfyandroid.IpfyClass
import com.bribelia.module_net.mvvm.exception.ExceptionHandle
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.response.IpData
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NetWorkHelper {

    /**
     * Using applicationContext keeps the library from holding a shorter-lived context such as an
     * Activity.
     */
    fun initIpify(context: Context) {
        Ipfy.init(
            context.applicationContext,
            IpfyClass.UniversalIP
        )
    }

    fun observerIpChange(
        owner: LifecycleOwner,
        ipData: (IpData) -> Unit
    ) {
        Ipfy.getInstance().publicIpObserver.observe(owner){ data: IPAddressData ->
            ipData(IpData(
                data.currentIpAddress,
                data.lastStoredIpAddress
            ))
        }
    }

    /**
     * The default error both passes errMsg to errorMsg and shows a toast, so errorMsg has an
     * effect only when no custom error is given.
     */
    fun <T> launchForeverResult(
        block:suspend CoroutineScope.() -> CommonResponse<T>,
        success: (CommonResponse<T>) -> Unit,
        errorMsg:((String)->Unit)? =null,
        error: (ResponseThrowable)->Unit = {
            errorMsg?.invoke(it.errMsg)
            Toaster.showShort(it.errMsg)
        },complete: ()->Unit = {}
    ){
        // GlobalScope ties the request to no lifecycle, and no Job is returned, so callers cannot
        // cancel it.
        launchGlobal {
            handleResultWithError(
                block = {
                    withContext(Dispatchers.IO){
                        // Only block moves to IO; success, error and complete run on
                        // Dispatchers.Default, which GlobalScope.launch uses when given no
                        // context.
                        block()
                    }
                },success = { response ->
                    handleResponse(response){
                        success(it)
                    }
                }, errorHandle = {
                    error(it)
                },
                completeHandle = {
                    complete()
                }
            )
        }
    }

    private fun launchGlobal(
        block: suspend CoroutineScope.() -> Unit
    ){
        GlobalScope.launch {
            block()
        }
    }

    // Runs the request, maps any failure through ExceptionHandle and always calls completeHandle
    private suspend fun <T> handleResultWithError(
        block: suspend CoroutineScope.() -> CommonResponse<T>,
        success: suspend CoroutineScope.(CommonResponse<T>) -> Unit,
        errorHandle: suspend CoroutineScope.(e: ResponseThrowable) -> Unit,
        completeHandle: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                // An exception thrown by success itself is also caught and routed to errorHandle.
                success(block())
            } catch (e: Throwable) {
                errorHandle(ExceptionHandle.handleException(e))
            } finally {
                // Runs after success or errorHandle, even if errorHandle throws.
                completeHandle()
            }
        }
    }

    private suspend fun <T> handleResponse(
        response: CommonResponse<T>,
        function: suspend CoroutineScope.(response: CommonResponse<T>) -> Unit
    ) {
        coroutineScope {
            when(response.success()){
                true -> function(response)
                else -> throw ResponseThrowable(
                    response.responseCode(),
                    response.responseMsg(),
                    null,
                    true
                )
            }
        }
    }
}
