/*
 * Checks and packs a feedback form into a JSON request body, then sends it through the repository
 * with launchRequest and reports the result to the caller's callback. It also loads the user's
 * feedback records into recordLiveData. When nobody is logged in, it posts null instead of making
 * a request, so observers treat that the same as no records.
 */
package com.bribelia.module_func_profile.feedback.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_profile.feedback.mvvm.repository.ProfileFeedbackRepository
import com.bribelia.module_func_profile.feedback.mvvm.response.FeedbackRecordBean
import com.bribelia.module_func_profile.feedback.mvvm.response.UniAppFileBean
import com.bribelia.module_func_profile.feedback.submit.adapter.FeedbackTypeInfo
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.WeakHashMap

class ProfileFeedbackViewModel(application: Application) :
    BaseViewModel<ProfileFeedbackRepository>(application) {
	
	/** 反馈记录 **/
	val recordLiveData: MutableLiveData<List<FeedbackRecordBean?>?> by lazy {
		MutableLiveData()
	}
	
	override fun initRepository(): ProfileFeedbackRepository =
		ProfileFeedbackRepository()
	
	/**
	 * 获取本地反馈类型
	 */
	fun localFeedbackType(): List<FeedbackTypeInfo> = repository.localFeedbackType()
	
	/**
	 * 用户反馈
	 */
	fun userFeedback(
		typeName: String?,
		context: String?,
		phone: String?,
		postPath: String?,
		fileUrl: List<String>?,
		feedbackBlock: (Boolean) -> Unit
	) {
		// Only an empty string stops the submit here; a null typeName gets past this check because
		// null?.isEmpty() is null, not true, and the same holds for context below.
		if (typeName?.isEmpty() == true) {
			Toaster.showShort("请选择反馈的类型")
			return
		}
		if (context?.isEmpty() == true) {
			Toaster.showShort("请输入反馈的内容")
			return
		}
		// With Gson's default settings, map entries whose value is null, such as a missing phone
		// or postPath, are left out of the JSON.
		val params: MutableMap<String, Any?> = WeakHashMap()
		params["title_type"] = typeName
		params["content"] = context
		params["phone"] = phone
		params["post_path"] = postPath
		params["source"] = "Android"
		
		// A null fileUrl leaves image_url null, and an empty list gives an empty list; otherwise
		// each URL becomes one UniAppFileBean with a null first field and 0L, so two URLs give two
		// beans in the same order.
		var uniFileBeanList: MutableList<UniAppFileBean>? = null
		if (fileUrl != null) {
			uniFileBeanList = fileUrl.let { ArrayList(it.size) }
			fileUrl.forEach {
				uniFileBeanList.add(
					UniAppFileBean(null, it, 0L)
				)
			}
		}
		params["image_url"] = uniFileBeanList
		
		val json = Gson().toJson(params)
		val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
		// The callback is invoked only from the success branch, with the response's own success()
		// flag, so a request that fails inside launchRequest does not reach feedbackBlock from
		// this code.
		launchRequest(
			block = { repository.userFeedback(body) },
			success = {
				feedbackBlock.invoke(it.success())
			}, showLoading = true
		)
	}
	
	fun userFeedbackRecord() {
		if (!AccountApiRouter.hasLogin()) {
			// A null value means not logged in; the records page shows its empty state for it.
			recordLiveData.postValue(null)
			return
		}
		launchRequest(
			block = {
				repository.feedbackRecord()
			}, success = {
				recordLiveData.postValue(it.responseData())
			}
		)
	}
}
