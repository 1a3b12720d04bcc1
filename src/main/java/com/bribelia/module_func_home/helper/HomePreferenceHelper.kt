/*
 * Wraps SharedPreferenceHelper with fixed keys for two home-screen switches and a saved guide
 * result. Each getter and its saver share one key constant, so renaming a key loses values that
 * were already saved.
 */
package com.bribelia.module_func_home.helper

import com.bribelia.module_business_base.sharedpreference.SharedPreferenceHelper

object HomePreferenceHelper {

    const val guideResultKey = "sp_key_for_guide_result"
    const val homeScrollCardKey = "sp_key_for_home_scroll_card"
    const val homeAiTalkKey = "sp_key_for_home_ai_talk"


    /**
     * Reads true until false has been saved.
     */
    fun canHomeCardScroll() =
        SharedPreferenceHelper.getBooleanData(homeScrollCardKey, true)

    fun saveHomeScrollCard(flag: Boolean) =
        SharedPreferenceHelper.putBooleanData(homeScrollCardKey, flag)

    fun canShowHomeAiTalkDialog() =
        SharedPreferenceHelper.getBooleanData(homeAiTalkKey, true)

    fun saveCanShowHomeAiTalkDialog(flag: Boolean) =
        SharedPreferenceHelper.putBooleanData(homeAiTalkKey, flag)

    /**
     * Returns an empty string when nothing has been saved, so callers must check for that before
     * parsing it as JSON.
     */
    fun getGuideResult(): String =
        SharedPreferenceHelper.getStringData(guideResultKey, "")

    fun saveGuideResult(resultJson: String) =
        SharedPreferenceHelper.putStringData(guideResultKey, resultJson)
}
