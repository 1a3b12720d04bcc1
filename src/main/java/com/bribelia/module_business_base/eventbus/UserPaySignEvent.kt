package com.bribelia.module_business_base.eventbus

/**
 * 用户签约通知
 */
class UserPaySignEvent(val userPaySignUrl: String? ,val userPayAgreeId:String? , var agreementInput:AgreementInput? = null)
