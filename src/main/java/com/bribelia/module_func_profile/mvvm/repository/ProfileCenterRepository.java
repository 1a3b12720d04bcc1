/*
 * Builds the data behind the profile page: a fixed row of four header entries, an ordered list of
 * menu rows, and one real-name authentication card picked from account state. Each entry carries a
 * click lambda that calls one of the static handlers below. A handler either opens an H5 page
 * through openH5Page, routes through TheRouter or a helper router, or posts an event. Network
 * calls are suspend-style methods that forward to a ProfileServiceApi, created on first use and
 * cached in apiService. ProfileStoreHelper's notice flag is shared state: it is read when the menu
 * is built and cleared when the report entry is clicked.
 */
package com.bribelia.module_func_profile.mvvm.repository;

import com.bribelia.module_api_login.router.AccountApiRouter;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.eventbus.ContactServiceEvent;
import com.bribelia.module_business_base.router.WebRouterHelper;
import com.bribelia.module_business_base.web_path.H5PagePath;
import com.bribelia.module_func_profile.R;
import com.bribelia.module_func_profile.mvvm.api.ProfileServiceApi;
import com.bribelia.module_func_profile.mvvm.response.AiIsShowInterviewReportResponse;
import com.bribelia.module_func_profile.mvvm.response.ProfileAboutUsBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileAgreementBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileCouponCountBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileCustomerBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuCardBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuTopBean;
import com.bribelia.module_func_profile.router.ProfileRouterHelper;
import com.bribelia.module_func_profile.store_helper.ProfileStoreHelper;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的页面数据仓库
 */
@Singleton
public final class ProfileCenterRepository extends BaseRepository {

  /**
   * 生成头部菜单数据
   */
  public List<ProfileMenuTopBean> generateMenuTopItemList() {

    // Arrays.asList gives a fixed-size list, so callers can change entries in place but cannot add
    // or remove them without an UnsupportedOperationException. Each lambda returns Unit.INSTANCE
    // because the bean takes a Kotlin function type; the handler's own Unit result is not used.
    return Arrays.asList(
        new ProfileMenuTopBean("个人档案",
            R.drawable.profile_icon_header_record,//菜单icon
            com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
            14f,//菜单字体大小
            () -> {//点击事件
              //跳转到个人档案
              onHealthRecordsClick(); return kotlin.Unit.INSTANCE;
            }),

        new ProfileMenuTopBean("我的处方",
            R.drawable.profile_icon_header_recipe,//菜单icon
            com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
            14f,//菜单字体大小
            () -> {//点击事件
              //跳转到处方
              onPrescriptionClick(); return kotlin.Unit.INSTANCE;
            }),

        new ProfileMenuTopBean("我的订单",
            R.drawable.profile_icon_header_order,//菜单icon
            com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
            14f, //菜单字体大小
            () -> {//点击事件
              //跳转到购买记录
              onBuyRecordClick(); return kotlin.Unit.INSTANCE;
            }),

        new ProfileMenuTopBean("福利券",
            R.drawable.profile_icon_header_code,//菜单icon
            com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
            14f,//菜单字体大小
            () -> {//点击事件
              //跳转到福利券
              onCouponClick(); return kotlin.Unit.INSTANCE;
            }));
  }

  /**
   * 生成菜单数据
   */
  public List<ProfileMenuItemBean> generateMenuItemList() {
    // Items show in the order they are added here. The list is rebuilt on every call, so state
    // read while building it, such as the report notice or the isBribeLia flag, reflects the moment
    // of the call.
    List<ProfileMenuItemBean> menuList = new ArrayList<>();

    // Every row passes the same color, font size and trailing arrow, and false and null as the two
    // arguments before the notice text. The rows differ only in name, icon, handler and, for the
    // report row, the notice.
    ProfileMenuItemBean menuItemClass = new ProfileMenuItemBean("我的班级",//菜单名称
        R.drawable.profile_icon_item_class,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          // The lambda receives the clicked item's data, but every handler here takes it as Object
          // and ignores it.
          onMyClassClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemClass);

    ProfileMenuItemBean menuItemCollect = new ProfileMenuItemBean("我的收藏",//菜单名称
        R.drawable.profile_icon_item_collect,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onMyCollectClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemCollect);

    ProfileMenuItemBean menuItemExchangeCode = new ProfileMenuItemBean("兑换码",//菜单名称
        R.drawable.profile_icon_item_code,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onExchangeCodeClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemExchangeCode);

    ProfileMenuItemBean menuItemFamily = new ProfileMenuItemBean("家庭管理",//菜单名称
        R.drawable.profile_icon_item_family_num,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {//点击事件
          onFamilyManageClick(menuItemData); return kotlin.Unit.INSTANCE;
        },
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemFamily);

    ProfileMenuItemBean menuItemRealAuth = new ProfileMenuItemBean("实名认证",//菜单名称
        R.drawable.profile_icon_item_auth_name,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onRealAuthClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemRealAuth);

    // The notice text is fixed when the list is built. onScaleReportClick clears the flag, so the
    // "你有新报告" hint only disappears once this method is called again. Example: flag true gives the
    // notice, the user clicks, and the next rebuild gives null.
    ProfileMenuItemBean menuItemReport = new ProfileMenuItemBean("测评报告",//菜单名称
        R.drawable.profile_icon_item_measure,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onScaleReportClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        ProfileStoreHelper.INSTANCE.canShowNotice() ? "你有新报告": null//提醒文字
    );
    menuList.add(menuItemReport);

    // The doctor scale entry is only added when isBribeLia is true, so every item after it moves up
    // one position when it is absent.
    if (AppKit.INSTANCE.isBribeLia()) {
      ProfileMenuItemBean menuItemDoctorReport = new ProfileMenuItemBean("医生量表",//菜单名称
          R.drawable.profile_icon_item_doctor_scale,//菜单icon
          R.drawable.profile_icon_item_arrow,//菜单尾部箭头
          com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
          14f,//菜单字体大小
          (menuItemData) -> {

            onDoctorScaleClick(menuItemData); return kotlin.Unit.INSTANCE;
          },//点击事件
          false,
          null,
          null//提醒文字
      );
      menuList.add(menuItemDoctorReport);
    }

    ProfileMenuItemBean menuItemAddress = new ProfileMenuItemBean("地址管理",//菜单名称
        R.drawable.profile_icon_item_address,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onAddressManageClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemAddress);

    // This row shares the privacy icon with the agreement row. Its click goes to the
    // "/adhd/report/list" route through onMyReportClick, not to an H5 page.
    ProfileMenuItemBean menyItemHealthRecord = new ProfileMenuItemBean("我的报告",//菜单名称
        R.drawable.profile_icon_item_privacy,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {
          onMyReportClick(menuItemData);return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menyItemHealthRecord);

    ProfileMenuItemBean menuItemKefu = new ProfileMenuItemBean("联系客服",//菜单名称
        R.drawable.profile_icon_item_kefu,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onContactServiceClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemKefu);

    ProfileMenuItemBean menuItemFeed = new ProfileMenuItemBean("反馈与建议",//菜单名称
        R.drawable.profile_icon_item_feed,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onFeedbackClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemFeed);

    ProfileMenuItemBean menuItemAssistant = new ProfileMenuItemBean("我的顾问",//菜单名称
        R.drawable.profile_icon_item_assistant,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onAssistantClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemAssistant);

    ProfileMenuItemBean menuItemAgreement = new ProfileMenuItemBean("我的协议",//菜单名称
        R.drawable.profile_icon_item_privacy,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onAgreementClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemAgreement);

    ProfileMenuItemBean menuItemSetting = new ProfileMenuItemBean("设置",//菜单名称
        R.drawable.profile_icon_item_setting,//菜单icon
        R.drawable.profile_icon_item_arrow,//菜单尾部箭头
        com.bribelia.module_resource.R.color.gx_text_primary_color,//菜单字体颜色
        14f,//菜单字体大小
        (menuItemData) -> {

          onSettingsClick(menuItemData); return kotlin.Unit.INSTANCE;
        },//点击事件
        false,
        null,
        null//提醒文字
    );
    menuList.add(menuItemSetting);

    // Every element above is created with new, so the non-null filter keeps all of them. The
    // result is a new list collected from menuList, with the same order.
    return menuList.stream().filter(Objects::nonNull).collect(Collectors.toList());
  }

  /**
   * Picks the card by approvalType first and status second. Approval type 1: status 1 returns the
   * family card; 3 is rejected; 2 is under review; 4 asks for offline records; anything else, null
   * included, gets the plain auth card. Approval type 2: status 1 asks for offline records; 2 is
   * under review; 3 is rejected; otherwise the plain card. Any other approval type, such as 0,
   * gets the plain card whatever the status. Example: type 2 with status 4 falls through to the
   * plain "去认证" card.
   */
  public ProfileMenuCardBean generateMenuCardRealAuth() {
    // status is a boxed Integer and may be null. Each comparison checks for null first, because
    // unboxing null in == would throw a NullPointerException.
    Integer status = AccountApiRouter.INSTANCE.getAuthRealNameStatus();

    int approvalType = AccountApiRouter.INSTANCE.getApprovalType();//审核类型
    String ingText = AccountApiRouter.INSTANCE.getApprovalIngWord();//审核中文案
    // The default text is used only when the reviewing word is blank, and it only appears on the
    // two "审核中" cards.
    ingText = StringsKt.isBlank(ingText) ? "工作时间1小时，其他24小时" : ingText;

    // The reject reason appears only on the two rejected cards (type 1 and type 2, each with
    // status 3).
    String rafText = AccountApiRouter.INSTANCE.getRejectReasonFront();

    if (approvalType == 1) {
      // For this approval type, status 1 means authentication is done, so the card switches to
      // inviting the user to add family members.
      if (status != null && status == 1) return generateMenuCardFamily();//添加家庭成员
      if (status != null && status == 3) return new ProfileMenuCardBean("请进行实名认证", "病历资料审核未通过", rafText, "去查看", null, R.drawable.profile_icon_card_auth_fail, () -> {
        openRejectedAuthReviewPage(); return kotlin.Unit.INSTANCE;
      });
      if (status != null && status == 2) return new ProfileMenuCardBean("请进行实名认证", "病历资料审核中", ingText, "去查看", null, R.drawable.profile_icon_card_authiing, () -> {
        openReviewingAuthReviewPage(); return kotlin.Unit.INSTANCE;
      });
      // The same offline-records card is shown for type 1 with status 4 and for type 2 with status
      // 1. Both lambdas end up opening the auth H5 page.
      if (status != null && status == 4) return new ProfileMenuCardBean("请进行实名认证", "请提交线下病历资料", "基于国家互联网诊疗政策规定...", "去查看", null, R.drawable.profile_icon_card_auth, () -> {
        openOfflineRecordAuthPage(); return kotlin.Unit.INSTANCE;
      });
      return new ProfileMenuCardBean("请进行实名认证", "实名认证", "基于国家互联网诊疗政策规定...", "去认证", null, R.drawable.profile_icon_card_auth, () -> {
        openAuthPage(); return kotlin.Unit.INSTANCE;
      });
    } else if (approvalType == 2) {
      // Under type 2 the status codes mean different things than under type 1. Here 1 is the
      // offline-records state, not the finished state, so no family card is ever returned for type
      // 2.
      if (status != null && status == 1) return new ProfileMenuCardBean("请进行实名认证", "请提交线下病历资料", "基于国家互联网诊疗政策规定...", "去查看", null, R.drawable.profile_icon_card_auth, () -> {
        openOfflineRecordAuthPageType2(); return kotlin.Unit.INSTANCE;
      });
      if (status != null && status == 2) return new ProfileMenuCardBean("请进行实名认证", "个人信息实名审核中", ingText, "去查看", null, R.drawable.profile_icon_card_authiing, () -> {
        openReviewingPersonalAuthPage(); return kotlin.Unit.INSTANCE;
      });
      if (status != null && status == 3) return new ProfileMenuCardBean("请进行实名认证", "个人信息实名审核未通过", rafText, "去查看", null, R.drawable.profile_icon_card_auth_fail, () -> {
        openRejectedPersonalAuthPage(); return kotlin.Unit.INSTANCE;
      });
      return new ProfileMenuCardBean("请进行实名认证", "实名认证", "基于国家互联网诊疗政策规定...", "去认证", null, R.drawable.profile_icon_card_auth, () -> {
        openPersonalAuthPage(); return kotlin.Unit.INSTANCE;
      });
    } else {
      // An unrecognized approval type ignores status entirely, including approved states.
      return new ProfileMenuCardBean("请进行实名认证", "实名认证", "基于国家互联网诊疗政策规定...", "去认证", null, R.drawable.profile_icon_card_auth, () -> {
        openPersonalAuthDefaultPage(); return kotlin.Unit.INSTANCE;
      });
    }
  }

  /**
   * Used on its own and also as the card returned for type 1 with status 1. Its click opens the
   * same H5 family list as the "家庭管理" menu row.
   */
  public ProfileMenuCardBean generateMenuCardFamily() {
    return new ProfileMenuCardBean("添加家庭成员", "添加家庭号", "方便为家庭成员预约专家问诊...", "去添加", null, R.drawable.profile_icon_card_home, () -> {
      openFamilyListPage(); return kotlin.Unit.INSTANCE;
    });
  }

  /**
   * Suspend-style call from Java. The return value is either the response itself or the coroutine
   * "suspended" marker, with the result later delivered through continuation.
   */
  public final Object aboutUs(@NotNull Continuation<? super CommonResponse<ProfileAboutUsBean>> continuation) {
    // The first argument to appInfo is the fixed string "1" on every call. Like the methods below,
    // this one only forwards the continuation, so errors and threading follow the service call.
    return getApiService().appInfo("1", continuation);
  }

  /**
   * The remaining loaders follow the same pattern as aboutUs. They pass no parameters, and their
   * return value may be the coroutine suspended marker rather than the response.
   */
  public final Object aiIsShowInterviewReport(@NotNull Continuation<? super CommonResponse<AiIsShowInterviewReportResponse>> continuation) {
    return getApiService().aiIsShowInterviewReport(continuation);
  }

  public final Object loadAgreementList(@NotNull Continuation<? super CommonResponse<List<ProfileAgreementBean>>> continuation) {
    return getApiService().agreementListData(continuation);
  }

  public final Object loadCouponCount(@NotNull Continuation<? super CommonResponse<ProfileCouponCountBean>> continuation) {
    return getApiService().profileCouponCount(continuation);
  }

  public final Object userComplaint(@NotNull Continuation<? super CommonResponse<ProfileCustomerBean>> continuation) {
    return getApiService().userComplaint(continuation);
  }

  public static final Unit openFamilyListPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_FAMILY_LIST(), "家庭号");
    return Unit.INSTANCE;
  }

  /**
   * The four review handlers (rejected and reviewing, under both approval types) open the same
   * review URL and title. They are separate only so that each card has its own lambda target.
   */
  public static final Unit openRejectedAuthReviewPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH_REVIEW(), "实名认证");
    return Unit.INSTANCE;
  }

  public static final Unit openReviewingAuthReviewPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH_REVIEW(), "实名认证");
    return Unit.INSTANCE;
  }

  /**
   * The offline-record, auth, type-2 and default handlers all open the same auth URL with the
   * title "实名认证".
   */
  public static final Unit openOfflineRecordAuthPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH(), "实名认证");
    return Unit.INSTANCE;
  }

  public static final Unit openAuthPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH(), "实名认证");
    return Unit.INSTANCE;
  }

  public static final Unit openRejectedPersonalAuthPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH_REVIEW(), "实名认证");
    return Unit.INSTANCE;
  }

  public static final Unit openReviewingPersonalAuthPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH_REVIEW(), "实名认证");
    return Unit.INSTANCE;
  }

  public static final Unit openOfflineRecordAuthPageType2() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH(), "实名认证");
    return Unit.INSTANCE;
  }

  public static final Unit openPersonalAuthPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH(), "实名认证");
    return Unit.INSTANCE;
  }

  public static final Unit openPersonalAuthDefaultPage() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH(), "实名认证");
    return Unit.INSTANCE;
  }

  public static final Unit onMyClassClick(Object it) {
    ProfileRouterHelper.INSTANCE.routeMyClassPage();
    return Unit.INSTANCE;
  }

  public static final Unit onMyCollectClick(Object it) {
    ProfileRouterHelper.INSTANCE.routeUserCollectPage();
    return Unit.INSTANCE;
  }

  public static final Unit onFeedbackClick(Object it) {
    // The string passed is a source tag for the feedback route. Its value is fixed for clicks from
    // this menu.
    AccountApiRouter.INSTANCE.routeFeedbackPage("profile_center_menu_click");
    return Unit.INSTANCE;
  }

  public static final Unit onAssistantClick(Object it) {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_ASSISTANT(), "我的顾问");
    return Unit.INSTANCE;
  }

  public static final Unit onAgreementClick(Object it) {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AGREEMENT_LIST(), "我的协议");
    return Unit.INSTANCE;
  }

  public static final Unit onSettingsClick(Object it) {
    ProfileRouterHelper.INSTANCE.routeSettingsPage();
    return Unit.INSTANCE;
  }

  public static final Unit onExchangeCodeClick(Object it) {
    // TheRouter paths such as this one must match a route registered elsewhere. Nothing here
    // checks that navigation succeeded.
    TheRouter.build("/profile/exchange_code").navigation();
    return Unit.INSTANCE;
  }

  public static final Unit onFamilyManageClick(Object it) {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_FAMILY_LIST(), "家庭号");
    return Unit.INSTANCE;
  }

  /**
   * Unlike generateMenuCardRealAuth, this handler ignores approvalType. Status 0 or 4 opens the
   * auth page; 1, 2 or 3 opens the review page; null or any other code does nothing. Example: for
   * type 2 with status 1, the card opens the auth page while this row opens the review page.
   */
  public static final Unit onRealAuthClick(Object it) {
    Integer status = AccountApiRouter.INSTANCE.getAuthRealNameStatus();
    if (status != null && (status == 0 || status == 4)) {
      openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH(), "实名认证");
    } else if (status != null && (status == 1 || status == 2 || status == 3)) {
      openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_AUTH_REVIEW(), "实名认证");
    }
    return Unit.INSTANCE;
  }

  public static final Unit onScaleReportClick(Object it) {
    // The flag must be read before it is cleared. Clearing it first would always pass tab index 0.
    // Example: with the notice on, the user lands on tab 1 and the flag becomes false.
    ProfileRouterHelper.INSTANCE.routeUserScaleTabPage(ProfileStoreHelper.INSTANCE.canShowNotice() ? 1 : 0);
    ProfileStoreHelper.INSTANCE.editCanShowNotice(false);
    return Unit.INSTANCE;
  }

  public static final Unit onDoctorScaleClick(Object it) {
    ProfileRouterHelper.INSTANCE.routeDoctorScalePage();
    return Unit.INSTANCE;
  }

  public static final Unit onAddressManageClick(Object it) {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_ADDRESS_LIST(), "地址管理");
    return Unit.INSTANCE;
  }

  public static final Unit onMyReportClick(Object it) {
    TheRouter.build("/adhd/report/list").navigation();
    return Unit.INSTANCE;
  }

  public static final Unit onContactServiceClick(Object it) {
    // This row does not navigate by itself. The effect depends on whichever subscriber for
    // ContactServiceEvent is registered on the default bus when the click happens.
    EventBus.getDefault().post(new ContactServiceEvent());
    return Unit.INSTANCE;
  }

  /**
   * The four header handlers take no argument, because the header bean's lambda has no item
   * parameter, unlike the menu rows.
   */
  public static final Unit onHealthRecordsClick() {
    openH5Page(H5PagePath.INSTANCE.getURL_FOR_H5_HEALTH_RECORDS(), "档案");
    return Unit.INSTANCE;
  }

  public static final Unit onPrescriptionClick() {
    ProfileRouterHelper.INSTANCE.routePrescriptionPage();
    return Unit.INSTANCE;
  }

  public static final Unit onBuyRecordClick() {
    ProfileRouterHelper.INSTANCE.routeBuyRecordPage();
    return Unit.INSTANCE;
  }

  public static final Unit onCouponClick() {
    TheRouter.build("/profile/coupon_tab_page").navigation();
    return Unit.INSTANCE;
  }

  /**
   * Opens an H5 page with only its url and title given, every other option at its default.
   */
  private static void openH5Page(String url, String title) {
    // All H5 navigation in this class goes through this one call. The positional arguments after
    // the title are three nulls, five false values and one true.
    WebRouterHelper.INSTANCE.openWebPage(url, title, null, null, null, false, false, false, false, false, true);
  }

  /**
   * 生成retrofit实例
   */
  public static final ProfileServiceApi createApiService() {
    // Asks RetrofitFactory for a new service proxy. Callers in this class reach it only through
    // the lazy apiService, so the service is built once per repository instance.
    RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
    return retrofitFactory.getApiService(ProfileServiceApi.class);
  }

  /**
   * 按照需求生成retrofit实例
   * 缓存起来
   */
  @NotNull
  public final Lazy apiService = LazyKt.lazy(() -> createApiService());

  /**
   * The cast is needed because the field is a raw Lazy. The first call runs createApiService, and
   * later calls return the same cached instance.
   */
  public final ProfileServiceApi getApiService() {
    return (ProfileServiceApi) apiService.getValue();
  }

  /**
   * The constructor has nothing to set up. The lazy apiService is created with the object but is
   * not evaluated until getApiService is first called.
   */
  @Inject
  public ProfileCenterRepository() {

  }
}
