package com.bribelia.module_business_base.eventbus

/**
 * 用户信息更新通知
 */
class SyncUserInfoEvent(val syncUserId:String)
