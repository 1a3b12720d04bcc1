/*
 * Decides whether an app dialog may be shown and records each showing, keeping one
 * SharedPreferences value per dialog, or per dialog and sub-scene, whose type depends on the
 * dialog's ShowStrategy. Callers check with canShow, show the dialog, then call markShown; canShow
 * changes nothing, so if markShown is skipped the dialog can appear again. Once keeps a boolean
 * flag, OncePerDay the date of the last showing, OncePerVersion the app version name at the last
 * showing, and Times a running count. reset writes back the default each check reads for a missing
 * key, so the dialog counts as not yet shown.
 */
package com.bribelia.module_business_base.config_dialog

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.sharedpreference.SharedPreferenceHelper
import java.time.LocalDate

/**
 * 弹窗展示管理器
 * 负责判断是否可以展示弹窗，并记录展示次数
 */
object DialogShowManager {
    
    /**
     * Keys are this prefix plus the dialog's name, and scene keys add "_" and the scene; changing
     * the prefix or a dialog's name changes the key, so earlier records are no longer read.
     */
    private const val SP_KEY_PREFIX = "sp_app_dialog_"
    
    /**
     * 检查弹窗是否可以展示
     * @param dialog 应用弹窗枚举
     * @return 是否可以展示
     */
    fun canShow(dialog: AppDialog): Boolean {
        // The when expression must cover every ShowStrategy subtype, so a new strategy needs a
        // branch here and in markShown, reset and the scene overloads.
        return when (val strategy = dialog.strategy) {
            ShowStrategy.Once -> canShowOnce(dialog)
            ShowStrategy.OncePerDay -> canShowOncePerDay(dialog)
            ShowStrategy.OncePerVersion -> canShowOncePerVersion(dialog)
            is ShowStrategy.Times -> canShowWithinTimes(dialog, strategy.maxTimes)
        }
    }

    /**
     * 记录弹窗已展示
     * @param dialog 应用弹窗枚举
     */
    fun markShown(dialog: AppDialog) {
        // Each branch must write the same key and value type that the matching canShow branch
        // reads, or the record written here is never seen by the check.
        when (val strategy = dialog.strategy) {
            ShowStrategy.Once -> markShownOnce(dialog)
            ShowStrategy.OncePerDay -> markShownOncePerDay(dialog)
            ShowStrategy.OncePerVersion -> markShownOncePerVersion(dialog)
            is ShowStrategy.Times -> incrementTimes(dialog)
        }
    }

    /**
     * 重置弹窗展示记录
     * 根据不同的展示策略，重置对应的SP记录
     * @param dialog 应用弹窗枚举
     */
    fun reset(dialog: AppDialog) {
        // Defaults are written rather than the key being removed; false, empty string and 0 are
        // exactly the fallbacks the canShow branches use, so the next check behaves as for a
        // dialog never shown.
        when (val strategy = dialog.strategy) {
            ShowStrategy.Once -> {
                // 一次性弹窗：重置已展示状态为 false
                SharedPreferenceHelper.putBooleanData(buildKey(dialog), false)
            }
            ShowStrategy.OncePerDay -> {
                // 每日一次：清空SP键
                SharedPreferenceHelper.putStringData(buildKey(dialog), "")
            }
            ShowStrategy.OncePerVersion -> {
                // 每版本一次：清空SP键
                SharedPreferenceHelper.putStringData(buildKey(dialog), "")
            }
            is ShowStrategy.Times -> {
                // 限制次数：重置次数为 0
                SharedPreferenceHelper.putIntData(buildKey(dialog), 0)
            }
        }
    }

    /**
     * 检查弹窗是否可以展示（带子场景）
     * @param dialog 应用弹窗枚举
     * @param scene 子场景标识
     * @return 是否可以展示
     */
    fun canShow(dialog: AppDialog, scene: String): Boolean {
        // Scene checks use their own key, separate from the plain key and from other scenes, so
        // showing in one scene does not block another scene or the plain canShow(dialog).
        return when (val strategy = dialog.strategy) {
            ShowStrategy.Once -> canShowOnceInScene(dialog, scene)
            ShowStrategy.OncePerDay -> canShowOncePerDayInScene(dialog, scene)
            ShowStrategy.OncePerVersion -> canShowOncePerVersionInScene(dialog, scene)
            is ShowStrategy.Times -> canShowWithinTimesInScene(dialog, scene, strategy.maxTimes)
        }
    }

    /**
     * 记录弹窗已展示（带子场景）
     * @param dialog 应用弹窗枚举
     * @param scene 子场景标识
     */
    fun markShown(dialog: AppDialog, scene: String) {
        when (val strategy = dialog.strategy) {
            ShowStrategy.Once -> markShownOnceInScene(dialog, scene)
            ShowStrategy.OncePerDay -> markShownOncePerDayInScene(dialog, scene)
            ShowStrategy.OncePerVersion -> markShownOncePerVersionInScene(dialog, scene)
            is ShowStrategy.Times -> incrementTimesInScene(dialog, scene)
        }
    }

    /**
     * 重置弹窗展示记录（带子场景）
     * 根据不同的展示策略，重置对应的SP记录
     * @param dialog 应用弹窗枚举
     * @param scene 子场景标识
     */
    fun reset(dialog: AppDialog, scene: String) {
        // Only this scene's key is reset; the plain key and every other scene's key keep their
        // records.
        when (val strategy = dialog.strategy) {
            ShowStrategy.Once -> {
                SharedPreferenceHelper.putBooleanData(buildKeyInScene(dialog, scene), false)
            }
            ShowStrategy.OncePerDay -> {
                SharedPreferenceHelper.putStringData(buildKeyInScene(dialog, scene), "")
            }
            ShowStrategy.OncePerVersion -> {
                SharedPreferenceHelper.putStringData(buildKeyInScene(dialog, scene), "")
            }
            is ShowStrategy.Times -> {
                SharedPreferenceHelper.putIntData(buildKeyInScene(dialog, scene), 0)
            }
        }
    }
    
    /**
     * 获取当前版本号
     */
    private fun getVersionName(): String {
        // Compared with != in the OncePerVersion branch, so any change of this string, upgrade or
        // downgrade, makes the dialog showable again.
        return AppKit.versionName
    }
    
    /**
     * 检查一次性弹窗
     */
    private fun canShowOnce(dialog: AppDialog): Boolean {
        return !SharedPreferenceHelper.getBooleanData(buildKey(dialog), false)
    }
    
    /**
     * 检查一次性弹窗（带子场景）
     */
    private fun canShowOnceInScene(dialog: AppDialog, scene: String): Boolean {
        return !SharedPreferenceHelper.getBooleanData(buildKeyInScene(dialog, scene), false)
    }
    
    /**
     * 检查每日一次弹窗
     */
    private fun canShowOncePerDay(dialog: AppDialog): Boolean {
        // Equality only: any stored date other than today's, earlier or later, allows the dialog,
        // and the missing-key default matches no date that getTodayDate returns.
        val lastShowDate = SharedPreferenceHelper.getStringData(buildKey(dialog), "")
        val today = getTodayDate()
        return lastShowDate != today
    }
    
    /**
     * 检查每日一次弹窗（带子场景）
     */
    private fun canShowOncePerDayInScene(dialog: AppDialog, scene: String): Boolean {
        val lastShowDate = SharedPreferenceHelper.getStringData(buildKeyInScene(dialog, scene), "")
        val today = getTodayDate()
        return lastShowDate != today
    }
    
    /**
     * 检查每版本一次弹窗
     */
    private fun canShowOncePerVersion(dialog: AppDialog): Boolean {
        // Any stored version other than the current one allows the dialog, so it reappears once
        // after each version change.
        val lastShowVersion = SharedPreferenceHelper.getStringData(buildKey(dialog), "")
        val currentVersion = getVersionName()
        return lastShowVersion != currentVersion
    }
    
    /**
     * 检查每版本一次弹窗（带子场景）
     */
    private fun canShowOncePerVersionInScene(dialog: AppDialog, scene: String): Boolean {
        val lastShowVersion = SharedPreferenceHelper.getStringData(buildKeyInScene(dialog, scene), "")
        val currentVersion = getVersionName()
        return lastShowVersion != currentVersion
    }
    
    /**
     * 检查指定次数内展示
     */
    private fun canShowWithinTimes(dialog: AppDialog, maxTimes: Int): Boolean {
        // Example: with Times(3), stored counts 0, 1 and 2 pass and 3 fails, so the dialog shows
        // three times; a maxTimes of 0 or less never allows it.
        val currentTimes = SharedPreferenceHelper.getIntData(buildKey(dialog), 0)
        return currentTimes < maxTimes
    }
    
    /**
     * 检查指定次数内展示（带子场景）
     */
    private fun canShowWithinTimesInScene(dialog: AppDialog, scene: String, maxTimes: Int): Boolean {
        val currentTimes = SharedPreferenceHelper.getIntData(buildKeyInScene(dialog, scene), 0)
        return currentTimes < maxTimes
    }
    
    /**
     * 构建存储键
     */
    private fun buildKey(dialog: AppDialog): String {
        return SP_KEY_PREFIX + dialog.name
    }
    
    /**
     * 构建存储键（带子场景）
     */
    private fun buildKeyInScene(dialog: AppDialog, scene: String): String {
        // Example: scene "home" gives "sp_app_dialog_" + name + "_home".
        return SP_KEY_PREFIX + dialog.name + "_" + scene
    }
    
    /**
     * 记录一次性弹窗已展示
     */
    private fun markShownOnce(dialog: AppDialog) {
        // The flag stays true until reset, so canShowOnce returns false from now on.
        SharedPreferenceHelper.putBooleanData(buildKey(dialog), true)
    }
    
    /**
     * 记录一次性弹窗已展示（带子场景）
     */
    private fun markShownOnceInScene(dialog: AppDialog, scene: String) {
        SharedPreferenceHelper.putBooleanData(buildKeyInScene(dialog, scene), true)
    }
    
    /**
     * 记录每日一次弹窗已展示
     */
    private fun markShownOncePerDay(dialog: AppDialog) {
        // Storing today's date makes every later canShow on the same day return false; the next
        // calendar day no longer matches.
        val today = getTodayDate()
        SharedPreferenceHelper.putStringData(buildKey(dialog), today)
    }
    
    /**
     * 记录每日一次弹窗已展示（带子场景）
     */
    private fun markShownOncePerDayInScene(dialog: AppDialog, scene: String) {
        val today = getTodayDate()
        SharedPreferenceHelper.putStringData(buildKeyInScene(dialog, scene), today)
    }
    
    /**
     * 记录每版本一次弹窗已展示
     */
    private fun markShownOncePerVersion(dialog: AppDialog) {
        // Stores the current version so checks return false until the version name changes.
        val currentVersion = getVersionName()
        SharedPreferenceHelper.putStringData(buildKey(dialog), currentVersion)
    }
    
    /**
     * 记录每版本一次弹窗已展示（带子场景）
     */
    private fun markShownOncePerVersionInScene(dialog: AppDialog, scene: String) {
        val currentVersion = getVersionName()
        SharedPreferenceHelper.putStringData(buildKeyInScene(dialog, scene), currentVersion)
    }
    
    /**
     * 增加弹窗展示次数
     */
    private fun incrementTimes(dialog: AppDialog) {
        // Counting goes on even past maxTimes if markShown is called without a passing check;
        // canShow stays false because it only tests count < maxTimes.
        val currentTimes = SharedPreferenceHelper.getIntData(buildKey(dialog), 0)
        SharedPreferenceHelper.putIntData(buildKey(dialog), currentTimes + 1)
    }
    
    /**
     * 增加弹窗展示次数（带子场景）
     */
    private fun incrementTimesInScene(dialog: AppDialog, scene: String) {
        val currentTimes = SharedPreferenceHelper.getIntData(buildKeyInScene(dialog, scene), 0)
        SharedPreferenceHelper.putIntData(buildKeyInScene(dialog, scene), currentTimes + 1)
    }
    
    /**
     * 获取今天的日期字符串（格式：yyyy-MM-dd）
     */
    private fun getTodayDate(): String {
        // LocalDate.now() uses the system clock and default time zone, so the day boundary follows
        // the device settings; toString gives the ISO yyyy-MM-dd form.
        return LocalDate.now().toString()
    }
}
