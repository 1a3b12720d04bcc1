package com.bribelia.module_base.ktextention

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Two-digit clock field, e.g. 5 -> "05", 12 -> "12". Callers pass the same value as receiver and
 * argument; the argument is the one formatted.
 */
fun Long.formatSeconds(value: Long): String = String.format("%02d", value)

/**
 * A price with at most two decimals and no trailing zeros: 19.9f -> "19.9", 10f -> "10".
 */
fun Float.formatPrice(): String =
    BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

private val cellPhoneRegex = Regex("^1[3-9]\\d{9}$")

/**
 * A mainland mobile number: 11 digits, starting 13 to 19.
 */
fun String.isCellPhone(): Boolean = cellPhoneRegex.matches(this)

/**
 * The object's JSON fields as a map (numbers come back as Double, as Gson reads them).
 */
fun Any.toMap(): MutableMap<String, Any> {
    val gson = Gson()
    return gson.fromJson(gson.toJson(this), object : TypeToken<MutableMap<String, Any>>() {}.type)
        ?: mutableMapOf()
}
