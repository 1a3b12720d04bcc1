package com.bribelia.module_func_home.book_store.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 助手结果
 *
 */
@Keep
data class AssistantResultInfo(
	@SerializedName("store_name")var storeName: String?=null,			// 店铺名称
	@SerializedName("appointment_time")var appointmentTime: String?=null,	// 预约时间
	@SerializedName("store_address")var storeAddress: String?=null,		// 店铺地址
	@SerializedName("store_id")var storeId: String?=null,				// 店铺id
	@SerializedName("store_phone")var storePhone: String?=null,			// 店铺电话
	@SerializedName("assistant_id")var assistantId: String?=null,		// 助手id
	@SerializedName("assistant_name")var assistantName: String?=null,	// 助手名称
	@SerializedName("contact_code")var contactCode: String?=null,		// 联系代码
	@SerializedName("work_url")var workUrl: String?=null,				// 工作网址
	@SerializedName("latitude")var latitude: String?=null,				// 纬度
	@SerializedName("longitude")var longitude: String?=null,			// 经度
);
