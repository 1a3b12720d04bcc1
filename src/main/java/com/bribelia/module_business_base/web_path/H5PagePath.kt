/*
 * Builds the URLs of the app's H5 web pages by joining the environment's H5 base path from
 * AppEnvHelper.H5.getH5Path() with a path constant and, for the functions, a query string. The
 * properties are computed once, when the object is first used, so they keep the base path current
 * at that moment. Each function instead reads the base path again on every call. The path
 * constants are const vals and are inlined at compile time, which is why properties declared above
 * them can use them. Query values are appended as given, and only previewDocFile encodes its
 * argument.
 */
package com.bribelia.module_business_base.web_path

import android.text.TextUtils
import com.bribelia.module_base.AppKit
import com.bribelia.module_net.AppEnvHelper
import java.net.URLEncoder

object H5PagePath {
    /**
     * Each property joins the base path and its constant directly, with no separator added between
     * them.
     */
    val URL_FOR_H5_TEST =
        AppEnvHelper.H5.getH5Path() + testPath
    val URL_FOR_H5_AUTH =
        AppEnvHelper.H5.getH5Path() + realNameAuthPath
    val URL_FOR_H5_AUTH_REVIEW =
        AppEnvHelper.H5.getH5Path() + realNameReviewPath
    val URL_FOR_H5_AUTH_FOR_CLINIC =
        AppEnvHelper.H5.getH5Path() + realNameAuthClinicPath
    val URL_FOR_H5_HEALTH_RECORDS =
        AppEnvHelper.H5.getH5Path() + healthRecordsPath
    /**
     * Both agreement URLs go through withVestPrefix, so whether they carry the /vest segment is
     * fixed by AppKit.isGxMental() when the object is initialized.
     */
    val URL_FOR_H5_PRIVACY_AGREEMENT =
        AppEnvHelper.H5.getH5Path() +withVestPrefix(privacyAgreementPath)
    val URL_FOR_H5_USER_AGREEMENT =
        AppEnvHelper.H5.getH5Path() + withVestPrefix(userAgreementPath)

    val URL_FOR_H5_CONSULTING_AGREEMENT =
        AppEnvHelper.H5.getH5Path() + consultingAgreementPath
    val URL_FOR_H5_DEPARTMENT_AGREEMENT =
        AppEnvHelper.H5.getH5Path() + departmentAgreementPath
    val URL_FOR_H5_CHECK_BOOK =
        AppEnvHelper.H5.getH5Path() + floraHtmlPath
    val URL_FOR_H5_CHECK_BOOK_SIGNATURE =
        AppEnvHelper.H5.getH5Path() + floraAgreementPath
    val URL_FOR_H5_CHECK_BOOK_2 =
        AppEnvHelper.H5.getH5Path() + floraHtml2Path

    val URL_FOR_H5_USER_SCALE:String = AppEnvHelper.H5.getH5Path() + userScalePath
    val URL_FOR_H5_USER_SCALE_LIST:String = AppEnvHelper.H5.getH5Path() + scaleResultListPath
    val URL_FOR_H5_ADDRESS_ADD:String = AppEnvHelper.H5.getH5Path() + addressAddPath
    val URL_FOR_H5_ADDRESS_LIST:String = AppEnvHelper.H5.getH5Path() + addressListPath
    val URL_FOR_H5_AGREEMENT_LIST:String = AppEnvHelper.H5.getH5Path() + agreementListPath
    val URL_FOR_H5_FAMILY_LIST:String = AppEnvHelper.H5.getH5Path() + familyListPath
    val URL_FOR_H5_ASSISTANT:String = AppEnvHelper.H5.getH5Path() + assistantPath
    val URL_FOR_H5_FEEDBACK_LIST:String = AppEnvHelper.H5.getH5Path() + feedbackListPath
    val APP_SHARE_URL :String = AppEnvHelper.H5.getH5Path() + shareRewardPath
    val URL_FOR_H5_AI_TALK_AGGREMENT:String = AppEnvHelper.H5.getH5Path() + aiTalkAgreementPath
    val URL_FOR_H5_AI_LIGHT_CONSULT_AGGREMENT:String=AppEnvHelper.H5.getH5Path() + aiLightConsultAgreementPath
    val H5_XIN_YA_3_TALK = AppEnvHelper.H5.getH5Path()+ xinYaServiceAgreementPath
    val URL_FOR_H5_LISTEN_AGREEMENT = AppEnvHelper.H5.getH5Path() + listeningServiceAgreementPath
    /**
     * Puts "/vest" in front of the path when AppKit.isGxMental() returns true, so
     * "/user-agreement" becomes "/vest/user-agreement". Otherwise the path is returned unchanged.
     */
    fun withVestPrefix(path:String):String{
        return if(AppKit.isGxMental()){
            "/vest$path"
        }else{
            path
        }
    }

    /**
     * The Int source is written in decimal, so source 3 gives the base plus
     * "/consult-landing-page?source=3".
     */
    fun consultLandPage(source:Int):String{
        return ( AppEnvHelper.H5.getH5Path() + consultLandingPagePath+"?source=$source")
    }

    fun consultingPrescriptionDetail(id:String?):String{
        val builder = StringBuilder()
        builder
            .append(AppEnvHelper.H5.getH5Path())
            .append(prescriptionDetailPath)
        // TextUtils.isEmpty is true for both null and "", so either one yields the bare detail URL
        // with no query.
        if (!TextUtils.isEmpty(id)) {
            builder.append("?id=").append(id)
        }
        return builder.toString()

    }
    /**
     * Used with the student_homework_id value written straight after workAnswerPath.
     */
    fun homeworkDetailWeb(homeworkId:String):String{
        return (AppEnvHelper.H5.getH5Path()
                + workAnswerPath
                + "?student_homework_id=$homeworkId")
    }

    /**
     * The parameters always follow in the fixed order chapter_id, class_id, homework_id.
     */
    fun homeworkSubmitWeb(chapterId:String,classId:String,homeworkId:String):String{
        return (AppEnvHelper.H5.getH5Path()
                + workPaperPath
                + "?chapter_id=$chapterId&class_id=$classId&homework_id=$homeworkId")
    }

    /**
     * Both values are appended as given, so "12" and "3,4" give the base plus H5_AGREEMENT_SIGN
     * plus "?prescriptionId=12&ids=3,4".
     */
    fun prescriptionAgreement(prescriptionId: String,ids:String):String{
        return AppEnvHelper.H5.getH5Path() + H5_AGREEMENT_SIGN + "?prescriptionId=" + prescriptionId + "&ids=" + ids
    }
    fun prescriptionExpress(orderId:String):String{
        val builder = StringBuilder()
        builder
            .append(AppEnvHelper.H5.getH5Path())
            .append(expressPath)
        // orderId is non-null here, so only an empty string skips the order_id parameter.
        if (!TextUtils.isEmpty(orderId)) {
            builder.append("?").append("order_id=").append(orderId)
        }
        return builder.toString()
    }

    fun consultingAgreementWithSignature(signatureUrl:String?,type:String? = "1"):String{
        val builder = StringBuilder()
        builder
            .append(AppEnvHelper.H5.getH5Path())
            .append(consultingAgreementPath)
        // type is written only when a signature URL is present. A null type would be appended by
        // StringBuilder as the text "null".
        if (!TextUtils.isEmpty(signatureUrl)) {
            builder.append("?").append("signature_url=").append(signatureUrl)
                .append("&").append("type=").append(type)
        }
        return builder.toString()
    }

    /**
     * Uses the same query layout as consultingAgreementWithSignature, but on the course agreement
     * path.
     */
    fun bundleGoodsAgreementWithSignature(signatureUrl:String?,type:String? = "1"):String{
        val builder = StringBuilder()
        builder
            .append(AppEnvHelper.H5.getH5Path())
            .append(courseAgreementPath)
        if (!TextUtils.isEmpty(signatureUrl)) {
            builder.append("?").append("signature_url=").append(signatureUrl)
                .append("&").append("type=").append(type)
        }
        return builder.toString()
    }

    /**
     * resultType becomes part of the path, so resultType 2, userPaperId "u1" and paperId "p9" give
     * the base plus "/scale-result-2?user_paper_id=u1&paper_id=p9". With paperId null, the
     * &paper_id part is left out.
     */
    fun scaleResultUrl(resultType: Int, userPaperId: String, paperId: String?=null): String {
        return AppEnvHelper.H5.getH5Path()+ "/scale-result-" + resultType + "?user_paper_id=" + userPaperId+if (paperId!=null){"&paper_id=$paperId"}else{""}
    }

    fun scaleResultMBTIUrl(userPaperId: String): String {
        return AppEnvHelper.H5.getH5Path() +mbtiReportDetailPath + "?user_paper_id=" + userPaperId
    }

    fun scaleResultSLC90Url(userPaperId: String): String {
        return AppEnvHelper.H5.getH5Path() + evaluationReportDetailPath + "?user_paper_id=" + userPaperId
    }


    /**
     * pollPath already ends in "?poll_id=", so the id follows it directly. pollId "7" and
     * channelName "c" give the base plus "/poll?poll_id=7&channelName=c".
     */
    fun channelPromotionPollWeb(pollId: String,channelName: String):String{
        return (AppEnvHelper.H5.getH5Path()
                + pollPath
                + "$pollId&channelName=$channelName")
    }
    /**
     * Extends the same poll URL with store, activity id and activity name parameters, always in
     * that order.
     */
    fun calendarActivityWeb(pollId: String,storeId: String,activityId: String,
                            activityName: String):String{
        return (AppEnvHelper.H5.getH5Path()
                + pollPath
                + pollId
                + "&store_id="
                + storeId
                + "&activity_id="
                + activityId
                + "&activity_name="
                + activityName)
    }
    fun questionLiveWeb(pollId: String):String{
        return (AppEnvHelper.H5.getH5Path()
                + pollPath
                + pollId)
    }
    /**
     * questionDetailPollPath also ends in "?poll_id=", so no separator is added before pollId.
     */
    fun questionDetailWeb(pollId: String):String{
        return (AppEnvHelper.H5.getH5Path()
                + questionDetailPollPath
                + pollId)
    }

    /**
     * fileUrl is URL-encoded as the value of the src parameter.
     */
    fun previewDocFile(fileUrl: String):String{
        // URLEncoder.encode uses form encoding, so a space becomes "+" and "/" becomes "%2F". The
        // result starts from docViewerPrefix, not from the H5 base path.
        return docViewerPrefix+URLEncoder.encode(fileUrl, "UTF-8")
    }

    fun gameXinYaIndex(userID: String,scene: String):String{
        // source=android is always added after userID and scene.
        return "${AppEnvHelper.H5.getH5Path()}$gameEbaoIndexPath?userID=$userID&scene=$scene&source=android"
    }



    fun realNameAuthH5(doctorId:String):String{
        // Builds on URL_FOR_H5_AUTH, so it uses the base path captured when the object was
        // initialized rather than reading it again.
        return "${URL_FOR_H5_AUTH}?doctor_id=$doctorId"
    }

    fun familyMemberAddOrModifyUrl(userId:String?):String{
        val builder = StringBuilder()
        builder.append(AppEnvHelper.H5.getH5Path())
            .append(familyDetailPath)
        // A null or empty userId gives the family-detail URL without a user_id parameter.
        if (!TextUtils.isEmpty(userId)) {
            builder.append("?user_id=").append(userId)
        }
        return builder.toString()
    }

    fun evaluatePage(id:String,roomId:String?=null,pageType:String = "tutor"):String{
        val builder = StringBuilder()
        builder
            .append(AppEnvHelper.H5.getH5Path())
            .append(evaluatePath)
            .append("?id=")
            .append(id)
        // id always opens the query and page_type always closes it. id "5" and roomId "r1" give
        // "?id=5&roomId=r1&page_type=tutor", and a null or empty roomId drops only the middle
        // parameter.
        if (!roomId.isNullOrEmpty()) {
            builder.append("&roomId=").append(roomId)
        }
        builder.append("&page_type=").append(pageType)
        return builder.toString()
    }
    fun evaluationH5Page(paperId:String,orderId:String?=null):String{
        // Only a null orderId leaves out order_id. An empty string still appends "&order_id=" with
        // no value.
        return if (orderId==null){
            AppEnvHelper.H5.getH5Path()+"scale-landing-page?id="+paperId
        }else{
            AppEnvHelper.H5.getH5Path()+"scale-landing-page?id="+paperId+"&order_id="+orderId
        }
    }

    fun doctorRecordPage(id:String):String{
        return AppEnvHelper.H5.getH5Path()+doctorRecordPath + "?id="+id
    }

    fun selectAddress(from:String):String{
        // An empty from returns the address-list URL unchanged. Otherwise from is added as the
        // only query parameter.
        if (TextUtils.isEmpty(from)) {
            return URL_FOR_H5_ADDRESS_LIST
        }
        return URL_FOR_H5_ADDRESS_LIST+"?from="+from
    }

    /**
     * reportStatus defaults to "-1" and from is an Int written in decimal. The four parameters
     * always appear in the order userID, conversationID, from, reportStatus.
     */
    fun aiTalkReport(userId:String,conversionId:String,from:Int,reportStatus:String = "-1"):String{
        return AppEnvHelper.H5.getH5Path()+ aiTalkReportPath+
                "?userID="+
                userId+
                "&conversationID="+
                conversionId +
                "&from="+
                from +
                "&reportStatus=$reportStatus"
    }

    /**
     * These are path segments joined to the H5 base path. pollPath and questionDetailPollPath
     * carry the start of a query string, and docViewerPrefix is a full external address used only
     * by previewDocFile.
     */
    const val testPath = "/test"
    const val realNameAuthPath = "/real-name-auth"
    const val realNameReviewPath = "/mine/realname-review"
    const val realNameAuthClinicPath = "/real-name-auth-clinic"
    const val mbtiReportDetailPath = "/mbti-report-detail"
    const val healthRecordsPath = "/health-records"
    const val userAgreementPath = "/user-agreement"
    const val privacyAgreementPath = "/privacy-agreement"
    const val consultingAgreementPath = "/consulting-agreement"
    const val courseAgreementPath = "/course-agreement"
    const val departmentAgreementPath = "/department-agreement"
    const val floraHtmlPath = "/flora-html  "
    const val floraHtml2Path = "/flora-html2  "
    const val docViewerPrefix = "https://view.xdocin.com/view?src="
    const val floraAgreementPath = "/flora-agreement"
    const val doctorRecordPath = "/doctor-record"
    const val pollPath = "/poll?poll_id="
    const val questionDetailPollPath = "/user-question-detail?poll_id="
    const val userScalePath = "/user-scale"
    const val scaleResultListPath = "/scale-result-list"
    const val gameEbaoIndexPath = "/game/ebao/index"


    const val evaluatePath = "/evaluate"

    const val addressAddPath = "/address-add"
    const val addressListPath = "/address-list"
    const val agreementListPath = "/agreement-list"
    const val familyListPath = "/family-list"
    const val familyDetailPath = "/family-detail"
    const val assistantPath = "/assistant"
    const val feedbackListPath = "/feedback-list"
    const val shareRewardPath = "/share-reward"
    const val prescriptionDetailPath = "/prescription-detail"
    const val expressPath = "/express"
    const val aiTalkReportPath = "/ai-conversation/report"
    const val evaluationReportDetailPath = "/evaluation-report-detail"
    const val scaleResultPath = "/scale-result"
    const val aiTalkAgreementPath = "ai-conversation-aggrement"

    const val H5_AGREEMENT_SIGN = "agreement-sign"
    const val aiLightConsultAgreementPath="ai-light-consult-aggrement"
    const val xinYaServiceAgreementPath ="xinya-service-agreement"
    const val listeningServiceAgreementPath = "/listening-service-agreement"
    const val consultLandingPagePath = "/consult-landing-page"

    /**
     * Used by homeworkDetailWeb, which adds a student_homework_id query after it.
     */
    const val workAnswerPath = "/work-answer"
    //课程作业
    const val workPaperPath = "/work-paper"


}
