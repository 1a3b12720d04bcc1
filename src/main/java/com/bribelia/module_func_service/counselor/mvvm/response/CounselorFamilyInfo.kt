/*
 * Holds one family member record that Gson parses from and writes to JSON, together with two
 * fields used only on the client side. Every property is nullable or has a default, so Kotlin
 * generates a no-argument constructor. Gson can build the object through that constructor, and
 * keys missing from the JSON stay null.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeping the class stops shrinking from renaming its fields. This matters for
 * familyMemberSelected, which has no SerializedName, so Gson uses the field name itself as its
 * key. The transient uiType is skipped by Gson and keeps TYPE_FOR_NONE after parsing.
 */
@Keep
data class CounselorFamilyInfo(
    @SerializedName("age") var age: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("birthdate") var birthdate: String? = null,
    @SerializedName("birthdate_zh") var birthdateZh: String? = null,//长辈生日中文
    @SerializedName("emergency_phone") var emergencyPhone: String? = null,
    @SerializedName("emergency_relationship") var emergencyRelationship: Int? = null,
    @SerializedName("emergency_relationship_value") var emergencyRelationshipValue: String? = null,
    @SerializedName("fk_account_id") var fkAccountId: Int? = null,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("id") var id: Int? = null,//长辈id
    @SerializedName("is_edit") var isEdit: Int? = null,
    @SerializedName("is_fk") var isFk: Int? = null,
    @SerializedName("is_myself") var isMyself: Int? = null,//是不是本人
    @SerializedName("is_phone_edit") var isPhoneEdit: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("relationship_value") var relationshipValue: String? = null,
    @SerializedName("sort_desc") var sortDesc: Int? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @Transient
    var uiType: FamilyUiType = FamilyUiType.TYPE_FOR_NONE,//ui类型，不参与序列化
    var familyMemberSelected: Boolean = false// 是否被选中
)
