/*
 * Stores the AI report notice flag and its paper id in shared preferences under the two keys
 * below; the flag reads as false when logged out or never saved, so a stored true is ignored after
 * logout.
 */
package com.bribelia.module_func_profile.store_helper

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.sharedpreference.SharedPreferenceHelper

/**
 * AI报告提示相关sharedpreference存储
 */
object ProfileStoreHelper {
    const val showNoticeAiReportKey = "sp_key_for_show_notice_ai_report"
    const val noticeAiReportIdKey = "sp_key_for_notice_ai_report_id"

    /**
     * 没有登录不可以显示提示
     */
    fun canShowNotice():Boolean{
        return if(!AccountApiRouter.hasLogin()){
            false
        }else{
            SharedPreferenceHelper.getBooleanData(showNoticeAiReportKey,false)
        }
    }

    fun editCanShowNotice(canShow:Boolean){
        SharedPreferenceHelper.putBooleanData(showNoticeAiReportKey,canShow)
    }

    fun getAirReportPaperId():String{
        // Returns an empty string when no id has been saved.
        return SharedPreferenceHelper.getStringData(noticeAiReportIdKey,"")
    }
    fun saveAiReportNotice(paperId:String){
        SharedPreferenceHelper.putStringData(noticeAiReportIdKey,paperId)
    }

}
