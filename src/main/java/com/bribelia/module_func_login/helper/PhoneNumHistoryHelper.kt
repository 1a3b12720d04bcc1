/*
 * Keeps a JSON list of previously entered phone numbers in MMKV and returns it merged with a fixed
 * preset list. savePhoneNum appends new numbers without duplicates, and getPhoneHistory builds the
 * combined list on each call. The presets are added only to the returned list and are never saved.
 */
package com.bribelia.module_func_login.helper

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bribelia.module_business_base.sharedpreference.mmkv.MMKVHelper

object PhoneNumHistoryHelper {
    private const val phoneHistoryKey = "sp_key_for_magic_phone_history"
    private val presetPhoneNums = listOf(
        "10000000001",
        "10000000002",
        "10000000003",
        "10000000004",
        "10000000005",
        "10000000006",
        "10000000007",
        "10000000008",
        "10000000009"
    )

    /**
     * 保存手机号
     */
    fun savePhoneNum(phoneNum: String) {
        val history = readHistoryJson()
        // Missing history becomes an empty string in readHistoryJson, so the first save writes a
        // one-element list.
        if (TextUtils.isEmpty(history)) {
            val scores = mutableListOf<String>()
            scores.add(phoneNum)
            MMKVHelper.saveCustomKeyJson(
                phoneHistoryKey,
                Gson().toJson(scores)
            )
        } else {
            try {
                val list = Gson().fromJson<MutableList<String>>(
                    history,
                    object : TypeToken<List<String>>() {}.type
                )
                // A number that is already present is not written again.
                if (list.contains(phoneNum)) {
                    return
                } else {
                    list.add(phoneNum)
                    MMKVHelper.saveCustomKeyJson(
                        phoneHistoryKey,
                        Gson().toJson(list)
                    )
                }
            } catch (e: Exception) {
                // Stored text that fails to parse is replaced by a list holding only the new
                // number.
                val scores = mutableListOf<String>()
                scores.add(phoneNum)
                MMKVHelper.saveCustomKeyJson(
                    phoneHistoryKey,
                    Gson().toJson(scores)
                )
            }
        }
    }

    /**
     * 读取历史手机号
     */
    fun getPhoneHistory(): List<String> {
        val history = readHistoryJson()
        try {
            val list = Gson().fromJson<MutableList<String>>(
                history,
                object : TypeToken<List<String>>() {}.type
            )
            // Saved numbers stay first in their saved order, followed by the presets not yet seen:
            // stored [A, preset 3] gives [A, preset 3, preset 1, preset 2, preset 4 …].
            presetPhoneNums.forEach {
                if (!list.contains(it)) {
                    list.add(it)
                }
            }
            return list
        } catch (e: Exception) {
            // When nothing is stored or the stored text can't be parsed as a list, only the preset
            // list is returned.
            return presetPhoneNums
        }
    }

    private fun readHistoryJson(): String {
        return MMKVHelper.readCustomKeyJson(phoneHistoryKey) ?: ""
    }
}
