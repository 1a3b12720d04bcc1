/*
 * Describes one home-page function entry: its icon as a network URL or local drawable, its texts,
 * the module path, and its red-dot notice settings.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.bribelia.module_business_base.bean.AppLabelNoticeInfo
import com.bribelia.module_business_base.helper.NoticePosition
import java.io.Serializable

@Keep
data class HomeFuncEnterInfo(
    var badgeUrl: String?=null,//右上角角标图
    var iconUrl: String?=null,//图标网络地址
    @DrawableRes
    var localIconRes:Int?=null,//图标本地id
    var title: String?=null,//标题
    var subTitle: String?=null,//副标题
    var gotoX: String?=null,//x系统对应模块路径

    var appNoticeUrl:String?=null,//应用小红点获取url地址
    var tabNoticePosition: NoticePosition? = null,//小红点的在应用中那个位置显示
    var tabNoticeInfo: AppLabelNoticeInfo? = null,//小红点对应的参数
):Serializable
