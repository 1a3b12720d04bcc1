package com.bribelia.module_func_service.gather_style.todo_page.adapter.helper

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_base.ReasonEventBean
import com.bribelia.module_base.ReasonEventParamBean
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoInfo
import com.bribelia.module_func_service.gather_style.todo_page.adapter.ToDoAdapter
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.CornerRadioBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.DoctorAndTutorBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.EstimateBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.EvaluationActionUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.NoDataItemHolderBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.NoDataPicHolderBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.OrderTutorMatchBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ProductCardUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.type.ToDoPageUiType
import com.therouter.TheRouter

object ToDoWrapperDataHelper {

	/**
	 * Writes two global AppStorage fields and then navigates. The fields stay set after this
	 * returns, so they hold this entry's values until something else overwrites them.
	 */
	private fun openCounselorList() {
		AppStorage.reasonEvent =
			ReasonEventBean("payment_entry_event", listOf(ReasonEventParamBean("服务-咨询")))
		AppStorage.payLastFrom = PayLastFrom("user_serverdb_zx_01", "服务待办tab心理咨询")
		TheRouter.build("/service/counselor_list_page").navigation()
	}

	/**
	 * Same steps as openCounselorList, but with the doctor values. It is reachable only from the
	 * doctor placeholder row, which buildEmptyList adds when AppKit.isBribeLia() is true.
	 */
	private fun openDoctorList() {
		AppStorage.reasonEvent =
			ReasonEventBean("payment_entry_event", listOf(ReasonEventParamBean("服务-问诊")))
		AppStorage.payLastFrom = PayLastFrom("user_serverdb_wz_01", "服务待办tab医生问诊")
		TheRouter.build("/service/doctors_list").navigation()
	}

	/**
	 * Unlike the other two openers, this sets only payLastFrom, so AppStorage.reasonEvent keeps
	 * whatever an earlier call stored.
	 */
	private fun openEvaluationList() {
		AppStorage.payLastFrom = PayLastFrom("user_serverdb_cp_01", "服务待办tab心理测评")
		TheRouter.build("/estimate/estimate_activity").navigation()
	}

	/**
	 * A null info counts as empty and gets the placeholder list. A null adapter still costs a full
	 * build, whose result is then dropped.
	 */
	fun convertAndRefresh(info: ToDoInfo?, adapter: ToDoAdapter?) {
		// The check runs first, so buildUiList is reached only when at least one counted list has
		// entries, and a response with all lists null or empty shows the placeholders instead of a
		// blank page.
		val targetList = if (isAllEmpty(info)) {
			buildEmptyList()
		} else {
			buildUiList(info)
		}
		// The adapter gets whichever list was chosen; nothing here keeps it, so the next call
		// rebuilds every row from info.
		adapter?.bindToDoList(targetList)
	}

	/**
	 * The placeholder list holds the picture holder, then counselor, then doctor on BribeLia only,
	 * then evaluation. That makes three or four items.
	 */
	fun buildEmptyList(): List<ToDoUiBean> {
		val list = mutableListOf<ToDoUiBean>()
		list.add(
			ToDoUiBean(
				toDoPageUiType = ToDoPageUiType.TYPE_FOR_NO_DATA_PIC_HOLDER,
				noDataPicHolderBean = NoDataPicHolderBean(
					localPicRes = R.drawable.service_bg_no_data,
					emptyTitle = "暂无待办事项",
				),
			)
		)

		// Each placeholder row carries its click handler as a lambda, so a tap runs the matching
		// opener in this object, which writes AppStorage before navigating.
		list.add(
			ToDoUiBean(
				toDoPageUiType = ToDoPageUiType.TYPE_FOR_NO_DATA_ITEM_HOLDER, noDataItemHolderBean =
					NoDataItemHolderBean(
						leftIconRes = R.drawable.service_icon_go_tutor, mainTitle = "心理咨询",
						subTitle = "随时随地  心灵疗愈", rightButton = "去咨询", clickFunction = {
							openCounselorList()
						}
					)
			)
		)

		// 仅 isBribeLia 时显示医生问诊入口
		if (AppKit.isBribeLia()) {
			list.add(
				ToDoUiBean(
					toDoPageUiType = ToDoPageUiType.TYPE_FOR_NO_DATA_ITEM_HOLDER, noDataItemHolderBean =
						NoDataItemHolderBean(
							leftIconRes = R.drawable.service_icon_go_doctor, mainTitle = "医生问诊",
							subTitle = "在线诊疗  复诊开药", rightButton = "去问诊", clickFunction = {
								openDoctorList()
							}
						)
				)
			)
		}

		// This row comes after the optional doctor row, so it lands at index 3 when
		// AppKit.isBribeLia() is true and at index 2 otherwise.
		list.add(
			ToDoUiBean(
				toDoPageUiType = ToDoPageUiType.TYPE_FOR_NO_DATA_ITEM_HOLDER, noDataItemHolderBean =
					NoDataItemHolderBean(
						leftIconRes = R.drawable.service_icon_go_es, mainTitle = "心理评测",
						subTitle = "专业测评  了解自我", rightButton = "去评测", clickFunction = {
							openEvaluationList()
						}
					)
			)
		)
		return list
	}

	/**
	 * The branches are tried top to bottom, so orderType 2 wins over matchTag: orderType 2 with
	 * matchTag true gives the booking text, not the continue-matching text. A null consult fails
	 * both tests and gets the default.
	 */
	fun getConsultButtonText(consult: ToDoInfo.PublicConsult?): String {
		return when {
			consult?.orderType == 2 -> "立即预约"        // 预约订单
			consult?.matchTag == true -> "继续匹配"      // 继续匹配
			else -> "立即匹配"                            // 立即匹配
		}
	}

	// 获取订单标题
	fun getConsultTitle(consult: ToDoInfo.PublicConsult?): String {
		// Only orderType 2 gets the fixed title. Any other order, or a null consult, uses
		// packageTitle, and a missing packageTitle gives an empty string.
		return when {
			consult?.orderType == 2 -> "预约您的问诊医师"  // 预约订单
			else -> consult?.packageTitle ?: ""          // 普通订单使用套餐标题
		}
	}

	// 获取订单副标题（描述）
	fun getConsultSubtitle(consult: ToDoInfo.PublicConsult?): String {
		// In the first branch consult is smart-cast to non-null, because consult?.orderType can
		// equal 2 only when consult exists. For booking orders, packageTitle moves from the title
		// to this subtitle.
		return when {
			consult?.orderType == 2 -> consult.packageTitle ?: ""  // 预约订单
			consult?.matchTag == true -> "点击继续匹配，选择咨询师"   // 继续匹配
			else -> "点击立即匹配，为您精准推荐咨询师"                // 立即匹配
		}
	}

	/**
	 * Returns true when info is null. Every list that buildUiList shows is checked, so info that
	 * holds any shown entry gets buildUiList rather than the placeholder list.
	 */
	fun isAllEmpty(info: ToDoInfo?): Boolean {
		// run is inline, so each return false leaves isAllEmpty itself, not just the lambda, and
		// the first non-empty list found ends the check. When info is null the block is skipped
		// and the method returns true.
		info?.run {
			if (wanDianReports.isNullOrEmpty().not()) {
				return false
			}
			if (wanDianPolls.isNullOrEmpty().not()) {
				return false
			}
			if (apply.isNullOrEmpty().not()) {
				return false
			}
			if (publicConsult.isNullOrEmpty().not()) {
				return false
			}
			if (course.isNullOrEmpty().not()) {
				return false
			}
			// This isBribeLia gate must match the one in buildUiList. Without it, a non-BribeLia user
			// whose only records are doctors would get an empty list instead of the placeholder.
			if (AppKit.isBribeLia()) {
				if (doctor.isNullOrEmpty().not()) {
					return false
				}
			}
			if (innerLb.isNullOrEmpty().not()) {
				return false
			}
			if (tutor.isNullOrEmpty().not()) {
				return false
			}
			// Any one of these three lists is enough, which matches buildUiList, where
			// productCardList rows appear even without a group title.
			if (gxCollege.isNullOrEmpty().not() || productCardList.isNullOrEmpty().not() || evaluationCardList.isNullOrEmpty().not()) {
				return false
			}
		}
		return true
	}



	/**
	 * Sections are appended in this order: reports, polls, orders, appointments, counselors,
	 * doctors (BribeLia only), evaluations, training courses, college courses, product cards and
	 * pending reviews. Each non-empty section adds a title row with 18 or 6 dp top padding and
	 * then one row per entry; null or empty lists add nothing. Product cards are the only section
	 * without a title row.
	 */
	fun buildUiList(info: ToDoInfo?): List<ToDoUiBean> {
		val list = mutableListOf<ToDoUiBean>()
		// 待查看报告
		info?.wanDianReports?.run {
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "待查看",
						groupTitlePaddingTop = 18.dpToPx(),
					)
				)
				// showTopMargin is false only for the first entry, so it sits right under its
				// title and later entries are spaced from the one above. Most sections below use
				// the same rule.
				forEachIndexed { index, it ->
					list.add(
						ToDoUiBean(
							toDoPageUiType = ToDoPageUiType.TYPE_FOR_TODO_WANDIAN_REPORT,
							wanDianReportBean = it,
							showTopMargin = index != 0,
						)
					)
				}
			}
		}
		// 待填写问卷
		info?.wanDianPolls?.run {
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "待填写",
						groupTitlePaddingTop = 18.dpToPx(),
					))
				forEachIndexed { index, it ->
					list.add(
						ToDoUiBean(
							toDoPageUiType = ToDoPageUiType.TYPE_FOR_TODO_WANDIAN_POLL,
							wanDianPollData = it,
							showTopMargin = index != 0
						))
				}
			}
		}
		// 我的订单
		info?.publicConsult?.run {
			// 组标题
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "我的订单",
						groupTitlePaddingTop = 18.dpToPx(),
					)
				)
			}
			// This loop sits outside the isNotEmpty block; an empty list simply makes no passes,
			// so no order rows appear without their title.
			forEachIndexed { index, consult ->
				// 分隔条
				val displayDivider = index != 0
				// Branch order picks the corner shape from the position and the list size. With
				// one order, index 0 fails size > 1 and gets all four corners rounded. With three,
				// index 0 rounds the top, index 1 gets none and index 2 rounds the bottom; with
				// two, the rows round top then bottom, so the group reads as one card.
				// matchLineShow is true for every row but the first, which gives a divider between
				// stacked rows.
				when {
					index == 0 && size > 1 -> {
						// 第一条非仅一条，顶部圆角
						list.add(
							ToDoUiBean(
								toDoPageUiType = ToDoPageUiType.TYPE_FOR_ORDER_TUTOR_MATCH,
								orderTutorMatchBean = OrderTutorMatchBean(
									matchMainTitle = getConsultTitle(consult),
									matchSubTitle = getConsultSubtitle(consult),
									matchSubTitleTime = consult?.payAt.toString(),
									matchButton = getConsultButtonText(consult),
									matchLineShow = displayDivider,
									cornerRadio = CornerRadioBean(
										topLeft = 12f.dpToPx().toFloat(),
										topRight = 12f.dpToPx().toFloat(),
										bottomLeft = 0f,
										bottomRight = 0f
									),
									matchOrderId = consult?.orderId,
									matchOrderType = consult?.orderType,
									matchLevelId = consult?.levelId,
									matchTag = consult?.matchTag == true
								)
							)
						)
					}
					// Reached only when index is 0 and size is 1, because the branch above already
					// took index 0 when there are more rows.
					index == 0 -> {
						// 第一条，仅一条，全圆角
						list.add(
							ToDoUiBean(
								toDoPageUiType = ToDoPageUiType.TYPE_FOR_ORDER_TUTOR_MATCH,
								orderTutorMatchBean = OrderTutorMatchBean(
									matchMainTitle = getConsultTitle(consult),
									matchSubTitle = getConsultSubtitle(consult),
									matchSubTitleTime = consult?.payAt.toString(),
									matchButton = getConsultButtonText(consult),
									matchLineShow = displayDivider,
									cornerRadio = CornerRadioBean(
										topLeft = 12f.dpToPx().toFloat(),
										topRight = 12f.dpToPx().toFloat(),
										bottomLeft = 12f.dpToPx().toFloat(),
										bottomRight = 12f.dpToPx().toFloat()
									),
									matchOrderId = consult?.orderId,
									matchOrderType = consult?.orderType,
									matchLevelId = consult?.levelId,
									matchTag = consult?.matchTag == true
								)
							)
						)
					}
					// Checked after both index 0 branches, so a one-item list never gets here,
					// even though its index 0 is also size - 1.
					index == size - 1 -> {
						// 最后一条，底部圆角
						list.add(
							ToDoUiBean(
								toDoPageUiType = ToDoPageUiType.TYPE_FOR_ORDER_TUTOR_MATCH,
								orderTutorMatchBean = OrderTutorMatchBean(
									matchMainTitle = getConsultTitle(consult),
									matchSubTitle = getConsultSubtitle(consult),
									matchSubTitleTime = consult?.payAt.toString(),
									matchButton = getConsultButtonText(consult),
									matchLineShow = displayDivider,
									cornerRadio = CornerRadioBean(
										topLeft = 0f,
										topRight = 0f,
										bottomLeft = 12f.dpToPx().toFloat(),
										bottomRight = 12f.dpToPx().toFloat()
									),
									matchOrderId = consult?.orderId,
									matchOrderType = consult?.orderType,
									matchLevelId = consult?.levelId,
									matchTag = consult?.matchTag == true
								)
							)
						)
					}
					else -> {
						// 中间项且不是最尾条目
						list.add(
							ToDoUiBean(
								toDoPageUiType = ToDoPageUiType.TYPE_FOR_ORDER_TUTOR_MATCH,
								orderTutorMatchBean = OrderTutorMatchBean(
									matchMainTitle = getConsultTitle(consult),
									matchSubTitle = getConsultSubtitle(consult),
									matchSubTitleTime = consult?.payAt.toString(),
									matchButton = getConsultButtonText(consult),
									matchLineShow = displayDivider,
									cornerRadio = CornerRadioBean(0f, 0f, 0f, 0f),
									matchOrderId = consult?.orderId,
									matchOrderType = consult?.orderType,
									matchLevelId = consult?.levelId,
									matchTag = consult?.matchTag == true
								)
							)
						)
					}
				}
			}
		}
		// Inside run the receiver is this same list, yet the loop reads it again through
		// info.apply; info is known to be non-null here because the chain got this far only
		// through info?. .
		info?.apply?.run {
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "我的预约",
						groupTitlePaddingTop = 18.dpToPx())
				)
				// Only type 1 and type 2 entries add a row; any other type is passed over.
				// showTopMargin still uses the position in apply, so when the first entry is
				// skipped, the first row actually shown gets a top margin.
				info.apply?.forEachIndexed { index, it ->
					when (it.type) {
						// 1-预约咨询， 2-预约医生
						1 -> {
							list.add(
								ToDoUiBean(
									toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_SUBSCRIBE_TUTOR,
									groupApply = it,
									showTopMargin = index != 0
								)
							)
						}

						2 -> {
							list.add(
								ToDoUiBean(
									toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_SUBSCRIBE_DOCTOR,
									groupApply = it,
									showTopMargin = index != 0
								)
							)
						}
					}
				}
			}
		}
		// 我的咨询师
		info?.tutor?.run {
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "我的咨询师",
						groupTitlePaddingTop = 6.dpToPx())
				)
				// Each counselor becomes a type 1 DoctorAndTutorBean, with its ids turned into
				// strings. The description has three parts chosen by showConsultTime. With "0" it
				// shows surplusServiceDays (0 when null) and the day unit. Otherwise it shows
				// totalNum minus surplusNum as floats, so totalNum 10 and surplusNum 3 give "7.0",
				// followed by unit or the default count unit. isMerchant becomes true only for the
				// value 1.
				forEachIndexed { index, it ->
					list.add(
						ToDoUiBean(
							toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_DOCTOR_AND_TUTOR,
							showTopMargin = index != 0, groupDoctorAndTutorBean =
							DoctorAndTutorBean(
								type = 1,
								id = it.id.toString(),
								workId = it.workerId.toString(),
								departmentId = it.departmentId.toString(),
								avatar = it.avatar,
								richName = SpannableBuilderUtil.handleRichText(
									listOf(
										RichText(
											textSize = 10,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_10,
											textContent = it.departmentName.toString(),
											textColor = "#666666",
											fontStyleBold = false
										)
									)
								),
								richSubName = SpannableBuilderUtil.handleRichText(
									listOf(
										RichText(
											textSize = 14,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_14,
											textContent = it.workerName.toString(),
											textColor = "#333333",
											fontStyleBold = true
										)
									)
								),
								richSubDesc = SpannableBuilderUtil.handleRichText(
									listOf(
										RichText(
											textSize = 13,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_13,
											textContent = if (it.showConsultTime == "0") "剩余服务天数: " else "剩余时长: ",
											textColor = "#666666",
											fontStyleBold = false
										),
										RichText(
											textSize = 13,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_13,
											textContent = if (it.showConsultTime == "0") {
												(it.surplusServiceDays ?: 0).toString()
											} else {
												((it.totalNum?.toFloat() ?: 0f) - (it.surplusNum?.toFloat() ?: 0f)).toString()
											},
											textColor = "#333333",
											fontStyleBold = true
										),
										RichText(
											textSize = 13,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_13,
											textContent = if (it.showConsultTime == "0") "天" else (it.unit
												?: "次"),
											textColor = "#666666",
											fontStyleBold = false
										)
									)
								),
								rightButton = "去预约",
								isPause = it.isPause,
								isMerchant = it.isMerchant == 1,
								isYoung = it.isYoung
							)
						))
				}
			}
		}
		// 我的医生
		if (AppKit.isBribeLia()) {
			info?.doctor?.run {
				if (isNotEmpty()) {
					list.add(
						ToDoUiBean(
							toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
							groupTitleBean = "我的医生",
							groupTitlePaddingTop = 6.dpToPx())
					)
					// Doctors use the same row type as counselors, but with type 2 and levelTitle
					// in place of departmentName. The remaining count uses integer math, so
					// totalNum 5 and surplusNum 2 give "3次". isPause and isYoung are fixed to 0
					// and false for every doctor.
					forEachIndexed { index, it ->
						list.add(
							ToDoUiBean(
								toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_DOCTOR_AND_TUTOR,
								showTopMargin = index != 0, groupDoctorAndTutorBean =
								DoctorAndTutorBean(
									type = 2,
									id = it.id.toString(),
									workId = it.workerId.toString(),
									departmentId = it.departmentId.toString(),
									avatar = it.avatar,
									richName = SpannableBuilderUtil.handleRichText(
										listOf(
											RichText(
												textSize = 10,
												textSizePix = com.bribelia.module_resource.R.dimen.sp_10,
												textContent = it.levelTitle.toString(),
												textColor = "#666666",
												fontStyleBold = false
											)
										)
									),
									richSubName = SpannableBuilderUtil.handleRichText(
										listOf(
											RichText(
												textSize = 14,
												textSizePix = com.bribelia.module_resource.R.dimen.sp_14,
												textContent = it.workerName.toString(),
												textColor = "#333333",
												fontStyleBold = true
											)
										)
									),
									richSubDesc = SpannableBuilderUtil.handleRichText(
										listOf(
											RichText(
												textSize = 13,
												textSizePix = com.bribelia.module_resource.R.dimen.sp_13,
												textContent = "剩余次数:",
												textColor = "#666666",
												fontStyleBold = false
											),
											RichText(
												textSize = 13,
												textSizePix = com.bribelia.module_resource.R.dimen.sp_13,
												textContent = ((it.totalNum?.toInt()
													?: 0) - (it.surplusNum?.toInt()
													?: 0)).toString() + "次",
												textColor = "#333333",
												fontStyleBold = true
											)
										)
									),
									rightButton = "去预约",
									isPause = 0,
									isYoung = false
								)
							)
						)
					}
				}
			}
		}
		// 我的测评
		info?.innerLb?.run {
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "我的测评",
						groupTitlePaddingTop = 18.dpToPx())
				)
				// Evaluation rows mark entries after the first through lineShow inside
				// EstimateBean; showTopMargin is not passed here. The exchange time is the label
				// text joined directly to createAt.
				forEachIndexed { index, it ->
					list.add(
						ToDoUiBean(
							toDoPageUiType = ToDoPageUiType.TYPE_FOR_TODO_ESTIMATE,
							estimateBean = EstimateBean(
								id = it.id,
								orderId = it.orderId,
								paperId = it.paperId,
								estimateTitle = it.paperName,
								createAt = "兑换时间: " + it.createAt,
								estimateButton = "立即测评",
								payStatus = it.payStatus,
								isAnswer = it.isAnswer,
								isNeedPayment = it.isNeedPayment,
								lineShow = index != 0
							),
						)
					)
				}
			}
		}
		// 训练营
		info?.course?.run {
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "训练营",
						groupTitlePaddingTop = 6.dpToPx())
				)
				// courseType is compared as a string, so only the exact text "4" picks the ADHD
				// layout; any other value uses the plain course layout.
				forEachIndexed { index, it ->
					when (it.courseType) {
						// 课程类型为 4 时使用 ADHD 课程样式
						"4" -> {
							list.add(
								ToDoUiBean(
									toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_COURSE_ADHD,
									groupCourseBean = it,
									showTopMargin = index != 0
								)
							)
						}

						else -> {
							list.add(
								ToDoUiBean(
									toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_COURSE,
									groupCourseBean = it,
									showTopMargin = index != 0
								)
							)
						}
					}
				}
			}
		}
		// 学院课程
		info?.gxCollege?.run {
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "明远书院",
						groupTitlePaddingTop = 6.dpToPx())
				)
				// College entries reuse groupCourseBean and the plain course layout, with no ADHD
				// branch, so a "4" course type here still gets the plain layout.
				forEachIndexed { index, it ->
					list.add(
						ToDoUiBean(
							toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_COURSE,
							groupCourseBean = it,
							showTopMargin = index != 0
						)
					)
				}
			}
		}
		// 商品卡， 续购文本
		info?.productCardList?.run {
			if (isNotEmpty()) {
				// No title row comes before these cards, and every card has showTopMargin true, so
				// each one is spaced from the row above. The title joins the account's
				// userRealName, a line break, surplusNum and unit (the count unit when null). The
				// bottom text is a currency sign at size 9 followed by the price at size 14; for
				// price 99 that is the sign, then "99". Unlike the other rich texts, no
				// textSizePix is passed.
				forEachIndexed { _, it ->
					list.add(
						ToDoUiBean(
							toDoPageUiType = ToDoPageUiType.TYPE_FOR_TODO_PRODUCT_CARD,
							productCardBean = ProductCardUiBean(
								productPrice = it.price,
								productId = it.id,
								payInfo = it.pay,
								productCardTitle = "亲爱的" + AccountApiRouter.account?.userRealName + "\n" + "您的咨询服务剩余 " + it.surplusNum + " " + (it.unit
									?: "次") + "，如有需要可续购哦~",
								productPicUrl = it.avatar,
								productName = it.workerName,
								productLabel = it.department,
								bottomRichText = SpannableBuilderUtil.handleRichText(
									listOf(
										RichText(
											textSize = 9,
											textContent = "￥",
											textColor = "#FF3636",
											fontStyleBold = false
										), RichText(
											textSize = 14,
											textContent = it.price.toString(),
											textColor = "#FF3636",
											fontStyleBold = false
										)
									)
								),
								buttonText = "去购买",
							),
							showTopMargin = true
						)
					)
				}
			}
		}
		// 待评价
		info?.evaluationCardList?.run {
			if (isNotEmpty()) {
				list.add(
					ToDoUiBean(
						toDoPageUiType = ToDoPageUiType.TYPE_FOR_GROUP_TITLE,
						groupTitleBean = "待评价",
						groupTitlePaddingTop = 18.dpToPx())
				)
				// evaluationId is the entry id as text, and evaluationState stays null when
				// videoStatus is null. The rich content puts the name and the time on separate
				// lines because the name value ends in a newline. The bare null is passed by
				// position to the parameter after buttonText, between the named arguments.
				forEachIndexed { index, it ->
					list.add(
						ToDoUiBean(
							toDoPageUiType = ToDoPageUiType.TYPE_FOR_TODO_EVALUATION_ACTION_CARD,
							showTopMargin = index != 0,
							evaluationActionCardBean = EvaluationActionUiBean(
								evaluationId = it.id.toString(),
								picUrl = it.avatar,
								name = it.workerName,
								nameLabel = it.department,
								intro = it.intro,
								richContent = SpannableBuilderUtil.handleRichText(
									listOf(
										RichText(
											textSize = 14,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_14,
											textContent = "姓名：",
											textColor = "#333333",
											fontStyleBold = true
										), RichText(
											textSize = 14,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_14,
											textContent = it.userName + "\n",
											textColor = "#666666",
											fontStyleBold = false,
										), RichText(
											textSize = 14,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_14,
											textContent = "时间：",
											textColor = "#333333",
											fontStyleBold = true,
										), RichText(
											textSize = 14,
											textSizePix = com.bribelia.module_resource.R.dimen.sp_14,
											textContent = it.date.toString(),
											textColor = "#666666",
											fontStyleBold = false,
										)
									)
								),
								evaluationState = it.videoStatus?.toString(),
								buttonText = "立即评价",
								null,
								bottomTip = "为了提升服务质量，诚邀您参与满意度调研问卷~",
							)
						)
					)
				}
			}
		}
		// The list can come back empty when every section was skipped; convertAndRefresh avoids
		// that by checking isAllEmpty first, but a direct caller gets the empty list.
		return list
	}
}
