/*
 * Holds a unit's practice-progress data that Gson fills from JSON, matching each property to the
 * key named in its @SerializedName annotation. A nested type describes each practice in the unit.
 * Every property is nullable, so callers must check for null before use, since a key missing from
 * the JSON leaves its property unset.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserPracticesResponse (
    @SerializedName("practicesCompleteSum")
    var practicesCompleteSum: Int?,
    @SerializedName("unitDesc")
    var unitDesc: String?,
    @SerializedName("unitIndex")
    var unitIndex: Int?,
    @SerializedName("unitPractices")
    var unitPractices: List<UnitPractice?>?,
    @SerializedName("unitTheme")
    var unitTheme: String?,
    @SerializedName("userFamilyId")
    var userFamilyId: Int?,
    @SerializedName("userProgramComplete")
    var userProgramComplete: Int?,
    @SerializedName("userProgramId")
    var userProgramId: Int?,
    @SerializedName("userProgramIsClose")
    var userProgramIsClose: Int?,
    @SerializedName("userUnitComplete")
    var userUnitComplete: Int?,
    @SerializedName("userUnitId")
    var userUnitId: Int?,
    @SerializedName("userUnitStatus")
    var userUnitStatus: Int?,
) {
    /**
     * This type describes each entry of unitPractices. The list and each of its elements may be
     * null, and so may tags and each of its strings.
     */
    @Keep
    data class UnitPractice(
        @SerializedName("coverUrl")
        var coverUrl: String?,
        @SerializedName("practiceComplete")
        var practiceComplete: Int?,
        @SerializedName("practiceId")
        var practiceId: Int?,
        @SerializedName("practiceName")
        var practiceName: String?,
        @SerializedName("practiceType")
        var practiceType: Int?,
        @SerializedName("tags")
        var tags: List<String?>?,
        @SerializedName("unitPracticeId")
        var unitPracticeId: Int?
    )
}
