/*
 * Sets up pinyin conversion with a Chinese city-name lexicon once, then maps a city name to an
 * uppercase index letter, falling back to "#".
 */
package com.bribelia.module_func_home.book_store_v2.utils

import android.content.Context
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict

/**
 * 城市拼音辅助：负责初始化 TinyPinyin 的中文城市词库，并提供城市首字母索引能力。
 */
object BookStoreV2CityPinyin {

    private var initialized = false

    fun init(context: Context) {
        // Later calls are ignored. The lexicon is built from the application context rather than
        // the caller's context.
        if (initialized) return
        val config = Pinyin.newConfig()
            .with(CnCityDict.getInstance(context.applicationContext))
        Pinyin.init(config)
        initialized = true
    }

    /**
     * 返回城市名首个汉字的拼音首字母（大写），无法识别时返回 "#"。
     */
    fun firstLetter(city: String?): String {
        val raw = city?.trim().orEmpty()
        if (raw.isEmpty()) return "#"

        val first = raw.first()
        if (!first.isLetter()) return "#"
        // ASCII letters are uppercased without any pinyin conversion, so "beijing" gives "B".
        if (first.code < 128) return first.uppercaseChar().toString()

        // The whole trimmed name is converted with no separator and its first character is taken.
        // A conversion failure or an empty result gives "#".
        val letter = runCatching { Pinyin.toPinyin(raw, "") }
            .getOrDefault("")
            .firstOrNull()
        return if (letter != null && letter.isLetter()) {
            letter.uppercaseChar().toString()
        } else {
            "#"
        }
    }
}
