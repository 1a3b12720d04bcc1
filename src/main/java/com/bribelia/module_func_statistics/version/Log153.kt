/*
 * Reports analytics events for a service tab, course listings, a consult-matching flow and an IM
 * entry by forwarding each call to CoreStarter.track. Every method passes a null context, an event
 * type of "expose" or "click", a snake_case event id and a Chinese display name. Methods for
 * events that carry data also pass a map from parameter keys to the caller's values. The constants
 * at the bottom supply most ids, titles and keys, while the first few methods write theirs as
 * literals. The object keeps no state, so its methods can be called in any order.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

/**
 * 埋点事件上报
 */
object Log153 {
  /**
   * 登录状态
   */
  fun loginStatus(isLogin: String) {
    // The event type is passed positionally after the named context argument, which Kotlin accepts
    // because context sits in its own first position. The id and key here are literals with the
    // same text as loginStatusEvent and isLoginKey, so editing one does not change the other.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = "login_status",
      eventIdChn = "登录状态",
      curMap = mapOf("is_login" to isLogin),
    )
  }

  /***
   * 服务 tab 页曝光
   */
  fun pagesServiceList() {
    // No map is passed, so the event carries only its type, id and display name, and track's
    // default for the omitted parameter applies.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = "pages_service_list", eventIdChn = "服务tab 页曝光",
    )
  }

  /***
   * 全部课程页面曝光
   */
  fun allCoursesPageExpose(tabName: String) {
    // The tab name is sent under tab_name. An empty string is forwarded as is, since nothing here
    // checks it.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = "all_courses_page_expose", eventIdChn = "全部课程页面曝光",
      curMap = mapOf(tabNameKey to tabName),
    )
  }

  /***
   * 全部课程卡片曝光
   */
  fun allCoursesCardExpose(cardTitle: String) {
    CoreStarter.track(
      context = null,
      "expose",
      eventId = "all_courses_card_expose", eventIdChn = "全部课程卡片曝光",
      curMap = mapOf(cardTitleKey to cardTitle),
    )
  }

  /***
   * 列表卡片曝光
   */
  fun cardListExpose(cardTitle: String) {
    CoreStarter.track(
      context = null,
      "expose",
      eventId = "card_list_expose", eventIdChn = "列表卡片曝光",
      curMap = mapOf(cardTitleKey to cardTitle),
    )
  }

  /**
   * 点击「继续匹配」
   */
  fun matchConsultServiceClick2(gxOrderId: String) {
    // The click1 and click2 methods differ only in event id and display name. Both send the order
    // id under the literal gx_order_id, which is the same text as orderIdKey.
    CoreStarter.track(
      context = null,
      "click",
      eventId = "match_consult_service_click2", eventIdChn = "点击「继续匹配」",
      curMap = mapOf("gx_order_id" to gxOrderId),
    )
  }

  /**
   * 点击「立即匹配」
   */
  fun matchConsultServiceClick1(gxOrderId: String) {
    CoreStarter.track(
      context = null,
      "click",
      eventId = "match_consult_service_click1", eventIdChn = "点击「立即匹配」",
      curMap = mapOf("gx_order_id" to gxOrderId),
    )
  }

  /***
   * 兑换成功弹窗曝光
   */
  fun exchangeSuccessDialogShow(
    gxOrderId: String?,
    gxUserId: String?,
    timestamp: Long,
  ) {
    // Both ids are nullable and the timestamp is a Long, so the map holds nullable Any values. A
    // null id is handed to track as a null entry rather than dropped. The timestamp's unit is
    // whatever the caller supplies.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = "exchange_success_popup", eventIdChn = "兑换成功弹窗曝光",
      curMap = mapOf(
        orderIdKey to gxOrderId,
        userIdKey to gxUserId,
        timestampKey to timestamp,
      ),
    )
  }

  /***
   * 匹配页Step1曝光
   */
  fun matchConsultStep1(gxOrderId: String) {
    // From here on, ids and titles come from the constants below. For example, step1Event is
    // match_consult_step1, paired with the title in step1ExposeTitle.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = step1Event, eventIdChn = step1ExposeTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /**
   * 匹配页Step1-点击「下一步」
   */
  fun matchConsultStep1Submit(gxOrderId: String) {
    // Step1 submit uses the click type, while the step1 screen uses expose. Both carry only the
    // order id.
    CoreStarter.track(
      context = null,
      "click",
      eventId = step1SubmitEvent, eventIdChn = step1SubmitTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /**
   * 匹配页Step2曝光
   */
  fun matchConsultStep2(gxOrderId: String) {
    CoreStarter.track(
      context = null,
      "expose",
      eventId = step2EventName, eventIdChn = step2ExposeTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /**
   * 匹配页Step2-点击「确定」
   */
  fun matchConsultStep2Submit(
    gxOrderId: String,
    selectStatus: String,
  ) {
    // selectStatus is forwarded unchanged under select_status. Its allowed values are decided by
    // the caller.
    CoreStarter.track(
      context = null,
      "click",
      eventId = step2SubmitEvent, eventIdChn = step2SubmitTitle,
      curMap = mapOf(
        orderIdKey to gxOrderId,
        selectStatusKey to selectStatus,
      ),
    )
  }

  /**
   * 匹配结果页曝光
   */
  fun matchConsultResult(gxOrderId: String) {
    CoreStarter.track(
      context = null,
      "expose",
      eventId = resultEventName, eventIdChn = resultExposeTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /**
   * 点击「某天」
   */
  fun matchConsultSelectDay(gxOrderId: String) {
    CoreStarter.track(
      context = null,
      "click",
      eventId = selectDayEvent, eventIdChn = selectDayTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /**
   * 点击「困扰」
   */
  fun matchConsultResultTab1(gxOrderId: String) {
    // The trouble, city and gender tabs report as result_tab1, tab2 and tab3 respectively. The
    // numeric suffix, not the title, tells them apart in the id.
    CoreStarter.track(
      context = null,
      "click",
      eventId = resultTab1Event, eventIdChn = troubleClickTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /**
   * 点击「城市」
   */
  fun matchConsultResultTab2(gxOrderId: String) {
    CoreStarter.track(
      context = null,
      "click",
      eventId = resultTab2Event, eventIdChn = cityClickTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /**
   * 点击「性别」
   */
  fun matchConsultResultTab3(gxOrderId: String) {
    CoreStarter.track(
      context = null,
      "click",
      eventId = resultTab3Event, eventIdChn = genderClickTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /**
   * 咨询师卡片曝光
   */
  fun matchConsultCardShow(
    gxOrderId: String,
    tutorId: String,
    minSchedule: String,
  ) {
    // Card exposure and card click build the same three-key map (gx_order_id, tutor_id,
    // min_schedule) and differ only in type, id and title.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = cardShowEvent, eventIdChn = advisorCardExposeTitle,
      curMap = mapOf(
        orderIdKey to gxOrderId,
        tutorIdKey to tutorId,
        minScheduleKey to minSchedule,
      ),
    )
  }

  /**
   * 点击「咨询师卡片」
   */
  fun matchConsultCardClick(
    gxOrderId: String,
    tutorId: String,
    minSchedule: String,
  ) {
    CoreStarter.track(
      context = null,
      "click",
      eventId = cardClickEvent, eventIdChn = advisorCardClickTitle,
      curMap = mapOf(
        orderIdKey to gxOrderId,
        tutorIdKey to tutorId,
        minScheduleKey to minSchedule,
      ),
    )
  }

  /**
   * 点击「找顾问」
   */
  fun matchConsultFeedback(gxOrderId: String) {
    CoreStarter.track(
      context = null,
      "click",
      eventId = feedbackEvent, eventIdChn = findAdvisorClickTitle,
      curMap = mapOf(orderIdKey to gxOrderId),
    )
  }

  /***
   * 困扰筛选-点击「确认」
   */
  fun matchConsultResultTabSelect1(
    gxOrderId: String,
    selectStatus: String,
  ) {
    // Here the map follows the named eventIdChn positionally, so it fills whichever parameter
    // comes next in track's signature. Reordering track's parameters could redirect this map
    // without a compile error if the types still fit.
    CoreStarter.track(
      context = null,
      "click",
      eventId = resultTabSelect1Event, eventIdChn = troubleFilterConfirmTitle,
      mapOf(
        orderIdKey to gxOrderId,
        selectStatusKey to selectStatus,
      ),
    )
  }

  /***
   * 城市筛选-点击标签
   */
  fun matchConsultResultTabSelect2(
    gxOrderId: String,
    name: String,
  ) {
    // The tag name goes under the literal key name, which equals nameKey.
    CoreStarter.track(
      context = null,
      "click",
      eventId = resultTabSelect2Event, eventIdChn = cityFilterTagTitle,
      mapOf(
        orderIdKey to gxOrderId,
        "name" to name,
      ),
    )
  }

  /***
   * 性别筛选-点击标签
   */
  fun matchConsultResultTabSelect3(
    gxOrderId: String,
    name: String,
  ) {
    CoreStarter.track(
      context = null,
      "click",
      eventId = resultTabSelect3Event, eventIdChn = genderFilterTagTitle,
      mapOf(
        orderIdKey to gxOrderId,
        "name" to name,
      ),
    )
  }

  /***
   * 联系顾问-点击提交
   */
  fun matchConsultFeedbackSubmit(
    gxOrderId: String,
    selectStatus: String,
  ) {
    // This method pairs contactAdvisorSubmitEvent with contactAdvisorClickTitle. selectStatus is
    // sent under select_status, the same key step2 submit uses.
    CoreStarter.track(
      context = null,
      "click",
      eventId = contactAdvisorSubmitEvent, eventIdChn = contactAdvisorClickTitle,
      mapOf(
        orderIdKey to gxOrderId,
        selectStatusKey to selectStatus,
      ),
    )
  }

  /***
   * 空白数据页面曝光
   */
  fun matchConsultEmptyData(
    gxOrderId: String,
    regionName: String,
    genderName: String,
    yMD: String,
    emptyDataModule: String,
  ) {
    // All five values are sent as plain strings. yMD goes under y_m_d without any format check.
    // mapOf keeps insertion order, so the keys reach track in the order listed.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = emptyDataEvent, eventIdChn = emptyPageExposeTitle,
      curMap = mapOf(
        orderIdKey to gxOrderId,
        regionNameKey to regionName,
        genderNameKey to genderName,
        yearMonthDayKey to yMD,
        emptyDataModuleKey to emptyDataModule,
      ),
    )
  }

  /***
   * 咨询师详情页曝光
   */
  fun matchConsultTutorDetail(
    gxOrderId: String,
    tutorId: String,
  ) {
    // This event sends only the order and tutor ids. Exposures of individual modules on the same
    // page go through matchConsultTutorDetailCard instead.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = tutorDetailEvent, eventIdChn = tutorDetailExposeTitle,
      curMap = mapOf(
        orderIdKey to gxOrderId,
        tutorIdKey to tutorId,
      ),
    )
  }

  /***
   * 详情页模块曝光
   */
  fun matchConsultTutorDetailCard(
    gxOrderId: String,
    tutorId: String,
    name: String,
  ) {
    // This adds the module name under nameKey to the tutor-detail keys. Each module on one detail
    // page therefore reports a separate event, told apart by its name value.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = tutorDetailCardEvent, eventIdChn = detailModuleExposeTitle,
      curMap = mapOf(
        orderIdKey to gxOrderId,
        tutorIdKey to tutorId,
        nameKey to name,
      ),
    )
  }

  /***
   * IM入口曝光
   */
  fun imEntranceExpose() {
    // The IM entrance exposure and click events both send no parameters, only type, id and title.
    CoreStarter.track(
      context = null,
      "expose",
      eventId = imEntranceExposeEvent, eventIdChn = imEntranceExposeTitle,
    )
  }

  /***
   * IM入口点击
   */
  fun imEntranceClick() {
    CoreStarter.track(
      context = null,
      "click",
      eventId = imEntranceClickEvent, eventIdChn = imEntranceClickTitle,
    )
  }

  /***
   * IM对话页面曝光
   */
  fun imSessionPageClick(isResponse: String) {
    CoreStarter.track(
      context = null,
      "expose",
      eventId = imSessionClickEvent, eventIdChn = imSessionExposeTitle,
      curMap = mapOf(isResponseKey to isResponse),
    )
  }

  /**
   * Display-name constants are paired with event-id constants. Because they are const val, their
   * values are copied into callers at compile time, so code in other modules only sees a change
   * after it is recompiled.
   */
  const val step2ExposeTitle = "匹配页Step2曝光"
  const val step2EventName = "match_consult_step2"
  const val step2SubmitTitle = "匹配页Step2-点击「确定」"
  const val step2SubmitEvent = "match_consult_step2_submit"
  const val resultExposeTitle = "匹配结果页曝光"
  const val resultEventName = "match_consult_result"
  const val selectDayTitle = "点击「某天」"
  const val selectDayEvent = "match_consult_select_day"
  const val troubleClickTitle = "点击「困扰」"
  const val resultTab1Event = "match_consult_result_tab1"
  const val cityClickTitle = "点击「城市」"
  const val resultTab2Event = "match_consult_result_tab2"
  const val genderClickTitle = "点击「性别」"
  const val resultTab3Event = "match_consult_result_tab3"
  const val advisorCardExposeTitle = "「咨询师卡片」曝光"
  const val cardShowEvent = "match_consult_card_show"
  const val advisorCardClickTitle = "点击「咨询师卡片」"
  const val cardClickEvent = "match_consult_card_click"
  const val findAdvisorClickTitle = "点击「找顾问」"
  const val feedbackEvent = "match_consult_feedback"
  const val troubleFilterConfirmTitle = "困扰筛选-点击「确认」"
  const val resultTabSelect1Event = "match_consult_result_tab_select1"
  const val cityFilterTagTitle = "城市筛选-点击标签"
  const val resultTabSelect2Event = "match_consult_result_tab_select2"
  const val genderFilterTagTitle = "性别筛选-点击标签"
  const val resultTabSelect3Event = "match_consult_result_tab_select3"
  const val contactAdvisorClickTitle = "点击「联系顾问」"
  const val contactAdvisorSubmitEvent = "match_consult_feedback_submit"
  const val emptyPageExposeTitle = "空白数据页面曝光"
  const val emptyDataEvent = "match_consult_empty_data"
  const val tutorDetailExposeTitle = "咨询师详情页曝光"
  const val tutorDetailEvent = "match_consult_tutor_detail"
  const val detailModuleExposeTitle = "详情页模块曝光"
  const val tutorDetailCardEvent = "match_consult_tutor_detail_card"
  const val imEntranceExposeTitle = "IM入口曝光"
  const val imEntranceExposeEvent = "IM_entrance_expose"
  const val imEntranceClickTitle = "IM入口点击"
  const val imEntranceClickEvent = "IM_entrance_click"
  const val imSessionExposeTitle = "IM对话页面曝光"
  const val imSessionClickEvent = "IM_session_page_click"
  const val listCardExposeTitle = "列表卡片曝光"
  const val cardListExposeEvent = "card_list_expose"
  const val servicePageExposeTitle = "服务tab 页曝光"
  const val allCoursesPageExposeTitle = "全部课程页面曝光"
  const val servicesListEvent = "pages_service_list"
  const val allCoursesPageExposeEvent = "all_courses_page_expose"
  const val matchNowClickTitle = "点击「立即匹配」"
  const val allCoursesCardExposeTitle = "全部课程卡片曝光"
  const val matchClick1Event = "match_consult_service_click1"
  const val allCoursesCardExposeEvent = "all_courses_card_expose"
  const val continueMatchClickTitle = "点击「继续匹配」"
  const val loginStatusKeyTitle = "登录状态"
  const val matchClick2Event = "match_consult_service_click2"
  const val loginStatusEvent = "login_status"
  const val step1ExposeTitle = "匹配页Step1曝光"
  const val exchangeSuccessExposeTitle = "兑换成功弹窗曝光"
  const val step1Event = "match_consult_step1"
  const val exchangeSuccessEvent = "exchange_success_popup"
  const val step1SubmitTitle = "匹配页Step1-点击「下一步」"
  const val step1SubmitEvent = "match_consult_step1_submit"
  /**
   * These are parameter keys for the curMap entries. Renaming a value here changes the field name
   * reported by every method that uses it.
   */
  const val regionNameKey = "region_name"
  const val genderNameKey = "gender_name"
  const val salesIdKey = "sales_id"
  const val yearMonthDayKey = "y_m_d"
  const val emptyDataModuleKey = "empty_data_module"
  const val isResponseKey = "is_response"
  const val cardTitleKey = "card_title"
  const val tabNameKey = "tab_name"
  const val isLoginKey = "is_login"
  const val nameKey = "name"
  const val tutorIdKey = "tutor_id"
  const val minScheduleKey = "min_schedule"
  const val selectStatusKey = "select_status"
  const val orderIdKey = "gx_order_id"
  const val userIdKey = "gx_user_id"
  const val timestampKey = "timestamp"
}
