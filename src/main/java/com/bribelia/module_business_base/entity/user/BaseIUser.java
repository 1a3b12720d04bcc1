/*
 * Declares the contract for a user profile object, with setter and getter pairs for identity,
 * contact, body, education and subscription fields. It also has several values that can only be
 * read through this interface. Annotations from org.jetbrains.annotations mark nullability, and
 * every String getter here is declared non-null.
 */
package com.bribelia.module_business_base.entity.user;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseIUser {

    void setUserId(@NotNull String userId);

    /**
     * This is the only setter that accepts null, yet getUserToken is declared non-null, so an
     * implementation must turn a stored null into some non-null string.
     */
    void setUserToken(@Nullable String userToken);

    void setRealName(@NotNull String realName);

    /**
     * The parameter is named phone, but the value pairs with getEncryptPhone, while setPhone and
     * getPhone form a separate pair.
     */
    void setEncryptPhone(@NotNull String phone);


    void setUserNickName(@NotNull String nickName);

    void setGender(int gender);

    void setIdCard(@NotNull String IdCard);

    void setTags(@NotNull List<String> tagList);

    void setPaperCount(int paperCount);

    void setSubscribe(int subscribe);

    void setNewUserFlag(boolean newUser);

    void setRealNameFlag(boolean realName);

    void setAvatar(@NotNull String avatar);

    void setRegisterDays(int registerDays);

    void setAssistantId(int assistantId);

    void setConsultCount(int consultCount);

    void setMaritalStatus(int maritalStatus);

    void setBirthday(@NotNull String birthday);

    void setEducation(int education);

    void setJob(@NotNull String job);

    void setHeight(@NotNull String height);

    void setWeight(@NotNull String weight);

    /**
     * Height, weight, BMI and age all pass as strings, so the interface checks no numeric range or
     * format.
     */
    void setBMI(@NotNull String bMI);

    void setUserAge(@NotNull String userAge);

    void setPhone(@NotNull String phone);

    void setContactPhone(@NotNull String contactPhone);

    void setSymptom(@NotNull String symptom);

    void setMonthlyService(@NotNull String monthlyService);

    void setMonthlyServiceStatus(boolean monthlyServiceStatus);

    /**
     * The parameter is named resubscribe, but the value is read back through getUpdatedStatus.
     */
    void setUpdatedStatus(int resubscribe);

    void setPrescriptionNumber(long prescriptionNumber);

    /**
     * This value and those from approvalStatus, approvalType, getTencentRoomUserSign,
     * getHasGottedGift, hasWx, getRejectReasonFront and getPicUrl have no setter here, so only the
     * implementation decides them.
     */
    @NotNull
    String getApprovalIngWord();

    /**
     * This method and approvalType drop the get prefix that the other getters use.
     */
    int approvalStatus();

    int approvalType();

    @NotNull
    String getContactPhone();

    @NotNull
    String getTencentRoomUserSign();

    @NotNull
    List<String> getTags();

    @NotNull
    String getUserId();

    int getAssistantId();

    @NotNull
    String getIdCard();

    @NotNull
    String getJob();

    @NotNull
    String getUserNickName();

    @NotNull
    String getRealName();

    @NotNull
    String getBMI();

    @NotNull
    String getUserAge();

    @NotNull
    String getSymptom();

    boolean getHasGottedGift();

    int getEducation();

    @NotNull
    String getBirthday();

    int getGender();

    int getUpdatedStatus();

    @NotNull
    String getWeight();

    @NotNull
    String getAvatar();

    @NotNull
    String getPhone();

    @NotNull
    String getUserToken();

    @NotNull
    String getEncryptPhone();

    int getSubscribe();

    boolean hasWx();

    int getPaperCount();

    boolean getNewUserFlag();

    boolean getRealNameFlag();

    int getRegisterDays();

    @NotNull
    String getHeight();

    int getMaritalStatus();

    @NotNull
    String getMonthlyService();

    boolean getMonthlyServiceStatus();

    long getPrescriptionNumber();

    @NotNull
    String getRejectReasonFront();

    int getConsultCount();

    @NotNull
    String getPicUrl();
}
