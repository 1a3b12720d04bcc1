/*
 * Describes one page of user or family-member records as parsed from JSON, with nested types for
 * each record and its coded fields. Gson fills the properties by reflection, using the keys in
 * SerializedName rather than the Kotlin property names.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming the properties Gson reads by reflection. Every
 * property is nullable, so a key missing from the JSON leaves null rather than failing. The paging
 * counters are copied as sent, and nothing here checks them against the size of records.
 */
@Keep
data class UserFamilyResponse (
    @SerializedName("current"       ) var current       : Int?,
    @SerializedName("records"       ) var records       : List<Record>?,
    @SerializedName("size"          ) var size          : Int?,
    @SerializedName("total"         ) var total         : Int?,
    @SerializedName("hitCount"         ) var hitCount       : Boolean?,
    @SerializedName("optimizeCountSql" ) var optimizeCountSql       : Boolean?,
    @SerializedName("orders"        ) var orders        : List<Any?>?,
    @SerializedName("pages"         ) var pages         : Int?,
    @SerializedName("searchCount"   ) var searchCount   : Boolean?
) {
    /**
     * iconUrl is typed Any?, so Gson stores whatever JSON value arrives, such as a string, number,
     * map or null, and callers must check its type before use.
     */
    @Keep
    data class Relation (
        @SerializedName("code"    ) var code    : String?,
        @SerializedName("iconUrl" ) var iconUrl : Any?,
        @SerializedName("name"    ) var name    : String?
    )
    /**
     * Status and Gender have the same code and name shape but stay separate types, one for each
     * nested JSON object.
     */
    @Keep
    data class Status (
        @SerializedName("code" ) var code : String?,
        @SerializedName("name" ) var name : String?
    )
    @Keep
    data class Gender (
        @SerializedName("code" ) var code : String?,
        @SerializedName("name" ) var name : String?
    )
    /**
     * The Any? properties, such as grade or idNumber, take Gson's generic forms: numbers become
     * Double and objects become maps.
     */
    @Keep
    data class Record (
        @SerializedName("age"           ) var age           : Int?,
        @SerializedName("createdAt"     ) var createdAt     : String?,
        @SerializedName("defaultUser"   ) var defaultUser   : Boolean?,
        @SerializedName("deleted"       ) var deleted       : Boolean?,
        @SerializedName("dob"           ) var dob           : String?,
        @SerializedName("gender"        ) var gender        : Gender?,
        @SerializedName("grade"         ) var grade         : Any?,
        @SerializedName("groupId"       ) var groupId       : Any?,
        @SerializedName("guardianName"  ) var guardianName  : Any?,
        @SerializedName("guardianPhone" ) var guardianPhone : Any?,
        @SerializedName("id"            ) var id            : Int?,
        @SerializedName("idNumber"      ) var idNumber      : Any?,
        @SerializedName("idType"        ) var idType        : Any?,
        @SerializedName("legalName"     ) var legalName     : String?,
        @SerializedName("name"          ) var name          : String?,
        @SerializedName("phone"         ) var phone         : String?,
        @SerializedName("relation"      ) var relation      : Relation?,
        @SerializedName("status"        ) var status        : Status?,
        @SerializedName("tenantId"      ) var tenantId      : Int?,
        @SerializedName("updatedAt"     ) var updatedAt     : String?,
        @SerializedName("userId"        ) var userId        : Int?,
        @SerializedName("userName"      ) var userName      : String?,
        @SerializedName("verify"        ) var verify        : Boolean?
    )

}
