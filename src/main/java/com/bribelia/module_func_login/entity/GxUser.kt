/*
 * Holds one user's account profile as Gson fills it from JSON, and exposes it through the
 * BaseIUser interface. Fields with @SerializedName map to those snake_case keys, and the rest
 * match by their own field name. Every field is nullable, so a key that is absent keeps its
 * initializer and an explicit JSON null becomes null. The interface getters turn null into a fixed
 * default ("", 0, false, an empty list, or true for the new-user flag), so callers never get null.
 * The non-override accessors hand back the raw nullable value. @Keep and Serializable, including
 * on both nested classes, let the whole object survive code shrinking and Java serialization.
 */
package com.bribelia.module_func_login.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_business_base.entity.user.BaseIUser
import java.io.Serializable

/**
 * 客户端自定义账号实体
 */
@Keep
class GxUser  : BaseIUser,Serializable{
    @SerializedName("user_id")
    private var userId: String? = null
    @SerializedName("nickname")
    private var userNickName:String? = null
    @SerializedName("realname")
    private var userRealName:String? = null
    private var userToken:String? = null
    private var avatar:String? = null
    @SerializedName("pic_url")
    private var picUrl: List<PicUrlInfo>? = null
    private var symptom: String? = null//怀孕症状
    private var job: String? = null//职业
    /**
     * The default is the string "0", not a number. getUserAge also returns "0" when the JSON sends
     * null.
     */
    private var age: String? = "0"//年龄
    private var gender: Int? = 0//性别
    private var education: Int? = 0//学历
    @SerializedName("encrypt_phone")
    private var encryptPhone: String? = null//手机号
    private var tags: List<String>? = null//标签
    @SerializedName("height")
    private var height: String? = null//身高
    @SerializedName("weight")
    private var weight: String? = null//体重
    @SerializedName("BMI")
    private var bmi: String? = null//BMI
    @SerializedName("id_card")
    private var idCard: String? = null//身份证
    @SerializedName("phone")
    private var phoneNum: String? = null//电话号码
    @SerializedName("marital_status")
    private var maritalStatus: Int? = null//婚姻状态
    @SerializedName("monthly_service")
    private var monthlyService: String? = null//月服务的名称
    @SerializedName("monthly_service_status")
    private var monthlyServiceStatus: Boolean? = false//月服务状态
    @SerializedName("is_new_user")
    private var isNewUser: Boolean? = null//是否是新用户
    @SerializedName("consult_count")
    private var consultCount: Int? = 0//问诊人数
    @SerializedName("paper_count")
    private var paperCount: Int? = 0//文章数量
    @SerializedName("birthday")
    private var birthday: String? = null// yyyy-mm-dd
    @SerializedName("register_days")
    private var registerDays: Int? = 0//注册天数
    @SerializedName("prescription_number")
    private var prescriptionNumber: Long? = 0//处方单个数
    @SerializedName("approval_info")
    private var approvalInfo: ApprovalInfo? = null
    @SerializedName("updated_status")
    private var updatedStatus: Int? = 0
    private var subscribe: Int? = 0//是否关注公众号
    @SerializedName("assistant_id")
    private var assistantId: Int? = 0//助理id
    @SerializedName("has_registration_gift_goted")
    private var hasRegistrationGiftGoted: Boolean? = null//是否领取注册礼包
    /**
     * This is kept as an Int from the JSON. Only the exact value 1 counts as true in hasWx.
     */
    @SerializedName("is_wx")
    private var isWx: Int? = null//为 1 时 hasWx() 返回 true
    @SerializedName("is_realname")
    private var realNameFlag: Boolean? = false//是否实名认证
    @SerializedName("approval_status")
    private var approvalStatus: Int? = 0
    @SerializedName("approval_type")
    private var approvalType: Int? = 0

    @SerializedName("contact_phone")
    private var contactPhone: String?=null//备用手机号

    @SerializedName("currentVersion")
    private var currentVersion:String? = null//当前版本

    @SerializedName("usersig")
    private var tencentRoomKitSdkUserSign:String? = null //腾讯 roomKit 平台使用的 userSig
    /**
     * Returns the raw list, which may be null. getPicUrl reduces the same list to one string.
     */
    fun getPicUrl_2(): List<PicUrlInfo>? {
        return picUrl
    }

    fun setPicUrl(picUrl: List<PicUrlInfo>?) {
        this.picUrl = picUrl
    }

    /**
     * Uses only the first entry's src. For example, null or an empty list gives "", and
     * [PicUrlInfo(null, "a")] also gives "". The isNullOrEmpty check comes first so that get(0)
     * never runs on an empty list.
     */
    override fun getPicUrl(): String {
        return if (picUrl.isNullOrEmpty()) {
            ""
        } else picUrl?.get(0)?.src ?: ""
    }

    /**
     * Reads the top-level approval_status field, not the copy inside approvalInfo. The two come
     * from different JSON keys and can differ.
     */
    override fun approvalStatus(): Int {
        return approvalStatus ?: 0
    }

    override fun approvalType(): Int {
        return approvalType ?: 0
    }

    /**
     * Both this and getRejectReasonFront read the nested approvalInfo. They give "" when the whole
     * object is missing or the field inside it is null.
     */
    override fun getApprovalIngWord():String{
        return approvalInfo?.approvalIngWord ?: ""
    }

    override fun getAssistantId(): Int {
        return assistantId ?: 0
    }

    override fun getAvatar(): String {
        return avatar ?: ""
    }

    override fun getBMI(): String {
        return bmi ?: ""
    }

    override fun getBirthday(): String {
        return birthday ?: ""
    }

    override fun getConsultCount(): Int {
        return consultCount ?: 0
    }

    override fun getContactPhone(): String {
        return contactPhone?:""
    }

    /**
     * Unlike the interface getters, this gives null when the key was absent.
     */
    fun getCurrentVersion(): String? {
        return currentVersion
    }

    override fun getEducation(): Int {
        return education ?: 0
    }

    override fun getEncryptPhone(): String {
        return encryptPhone ?: ""
    }

    override fun getGender(): Int {
        return gender ?: 0
    }

    override fun getHasGottedGift(): Boolean {
        return hasRegistrationGiftGoted ?: false
    }

    override fun getHeight(): String {
        return height ?: ""
    }

    override fun getIdCard(): String {
        return idCard ?: ""
    }

    override fun getJob(): String {
        return job ?: ""
    }

    override fun getMaritalStatus(): Int {
        return maritalStatus ?: 0
    }

    override fun getMonthlyService(): String {
        return monthlyService ?: ""
    }

    override fun getMonthlyServiceStatus(): Boolean {
        return monthlyServiceStatus ?: false
    }

    /**
     * This defaults to true, unlike every other Boolean getter here, which defaults to false. A
     * user with no is_new_user key is treated as new.
     */
    override fun getNewUserFlag(): Boolean {
        return isNewUser ?: true
    }

    override fun getPaperCount(): Int {
        return paperCount ?: 0
    }

    override fun getPhone(): String {
        return phoneNum ?: ""
    }

    override fun getPrescriptionNumber(): Long {
        return prescriptionNumber ?: 0L
    }

    /**
     * Falls back to the nickname when the real name is null, empty or only whitespace. For
     * example, realname " " with nickname "Li" gives "Li". When both are null the result is "".
     */
    override fun getRealName(): String {
        return if (userRealName.isNullOrBlank()) {
            userNickName ?: ""
        } else userRealName ?: ""
    }

    override fun getRealNameFlag(): Boolean {
        return realNameFlag ?: false
    }

    override fun getRegisterDays(): Int {
        return registerDays ?: 0
    }

    override fun getRejectReasonFront(): String {
        return approvalInfo?.rejectReasonFront ?: ""
    }

    override fun getSubscribe(): Int {
        return this.subscribe ?: 0
    }

    override fun getSymptom(): String {
        return symptom ?: ""
    }

    override fun getTags(): List<String> {
        return tags ?: emptyList()
    }

    override fun getTencentRoomUserSign(): String {
        return tencentRoomKitSdkUserSign ?: ""
    }

    override fun getUpdatedStatus(): Int {
        return updatedStatus ?: 0
    }

    override fun getUserAge(): String {
        return age ?: "0"
    }

    override fun getUserId(): String {
        return userId ?: ""
    }

    override fun getUserNickName(): String {
        return userNickName ?: ""
    }

    override fun getUserToken(): String {
        return userToken ?: ""
    }

    override fun getWeight(): String {
        return weight ?: ""
    }

    /**
     * Null, 0 and 2 all give false. Only exactly 1 gives true.
     */
    override fun hasWx(): Boolean {
        return  isWx ==1
    }

    /**
     * Returns the stored Int unchanged, null included, for callers that need more than the hasWx
     * yes/no.
     */
    fun isWx(): Int? {
        return isWx
    }

    /**
     * Setters that take non-null values store them as they are. After such a call, the matching
     * getter no longer falls back to its default for that field.
     */
    override fun setAssistantId(assistantId: Int) {
        this.assistantId = assistantId
    }

    override fun setAvatar(avatar: String) {
        this.avatar = avatar
    }

    override fun setBMI(bmi: String) {
        this.bmi = bmi
    }

    override fun setBirthday(birthday: String) {
        this.birthday = birthday
    }

    override fun setConsultCount(consultCount: Int) {
        this.consultCount = consultCount
    }

    override fun setContactPhone(contactPhone:String) {
        this.contactPhone = contactPhone
    }

    fun setCurrentVersion(currentVersion: String?) {
        this.currentVersion = currentVersion
    }

    override fun setEducation(education: Int) {
        this.education = education
    }

    override fun setEncryptPhone(encryptPhone: String) {
        this.encryptPhone = encryptPhone
    }

    override fun setGender(gender: Int) {
        this.gender = gender
    }

    override fun setHeight(height: String) {
        this.height = height
    }

    override fun setIdCard(idCard: String) {
        this.idCard = idCard
    }

    override fun setJob(job: String) {
        this.job = job
    }

    override fun setMaritalStatus(maritalStatus: Int) {
        this.maritalStatus = maritalStatus
    }

    override fun setMonthlyService(monthlyService: String) {
        this.monthlyService = monthlyService
    }

    override fun setMonthlyServiceStatus(monthlyServiceStatus: Boolean) {
        this.monthlyServiceStatus = monthlyServiceStatus
    }

    /**
     * Writing false here overrides the true that getNewUserFlag would otherwise give for an absent
     * value.
     */
    override fun setNewUserFlag(newUserFlag: Boolean) {
        this.isNewUser = newUserFlag
    }

    override fun setPaperCount(paperCount: Int) {
        this.paperCount = paperCount
    }

    override fun setPhone(phoneNum: String) {
        this.phoneNum = phoneNum
    }

    override fun setPrescriptionNumber(prescriptionNumber: Long) {
        this.prescriptionNumber = prescriptionNumber
    }

    /**
     * Only userRealName changes. A blank value here makes getRealName show the nickname instead.
     */
    override fun setRealName(realName: String) {
        this.userRealName = realName
    }

    override fun setRealNameFlag(realNameFlag: Boolean) {
        this.realNameFlag = realNameFlag
    }

    override fun setRegisterDays(registerDays: Int) {
        this.registerDays = registerDays
    }

    override fun setSubscribe(subscribe: Int) {
        this.subscribe = subscribe
    }

    override fun setSymptom(symptom: String) {
        this.symptom = symptom
    }

    override fun setTags(tags: List<String>) {
        this.tags = tags
    }

    fun setTencentRoomUserSign(tencentRoomKitSdkUserSign: String?){
        this.tencentRoomKitSdkUserSign = tencentRoomKitSdkUserSign
    }

    override fun setUpdatedStatus(updatedStatus: Int) {
        this.updatedStatus = updatedStatus
    }

    override fun setUserAge(age: String) {
        this.age = age
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun setUserNickName(userNickName: String) {
        this.userNickName = userNickName
    }

    /**
     * This accepts null, so clearing the token makes getUserToken return "" again.
     */
    override fun setUserToken(userToken: String?) {
        this.userToken = userToken
    }

    override fun setWeight(weight: String) {
        this.weight = weight
    }

    /**
     * Passing null or any value other than 1 makes hasWx return false.
     */
    fun setWx(isWx: Int?) {
        this.isWx = isWx
    }

    /**
     * One picture entry from pic_url. Only src is read in this class, and only from the first
     * entry.
     */
    @Keep
    data class PicUrlInfo(
        var src: String?,
        var uid:String?
    ) : Serializable

    /**
     * The nested approval_info object. Every parameter has a default, so Kotlin also generates a
     * no-arg constructor, and keys left out of the JSON keep these defaults. Only
     * rejectReasonFront and approvalIngWord are read in this class.
     */
    @Keep
    data class ApprovalInfo(
        @SerializedName("approval_type") val approvalType: Int? = 0,
        @SerializedName("approval_status") val approvalStatus: Int? = 0,
        @SerializedName("approval_status_name") val approvalStatusName: String? = null,
        @SerializedName("reject_reason_front") val rejectReasonFront: String? = null,
        @SerializedName("approval_ing_word") val approvalIngWord: String? = null
    ) : Serializable{

    }

}
