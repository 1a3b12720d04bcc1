/*
 * Describes one book-store display row: a title, an optional value with a hint fallback, and
 * coordinates. All three methods branch on whether bookStoreValue is null or empty, so weight,
 * text and color always switch together.
 */
package com.bribelia.module_func_home.book_store.mvvm.response

import android.text.TextUtils

import androidx.annotation.Keep
import androidx.compose.ui.text.font.FontWeight

import com.bribelia.module_resource.R

import java.io.Serializable

@Keep
data class UiBookStoreItemBean(
    var id: String? = null,
    var bookStoreTitle: String?,
    var bookStoreValue: String? = null,
    var bookStoreHintValue: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
) : Serializable {
    fun bookStoreFontWeight(): FontWeight {
        return if (TextUtils.isEmpty(bookStoreValue)) FontWeight.Normal else FontWeight.W600
    }

    /**
     * An empty value "" with hint "h" yields "h"; it returns null when both are null.
     */
    fun bookStoreRealValue(): String? {
        return if (TextUtils.isEmpty(bookStoreValue)) bookStoreHintValue else bookStoreValue
    }

    fun bookStoreValueColorRes(): Int {
        return if (TextUtils.isEmpty(bookStoreValue)) R.color.gx_text_third_color else R.color.gx_text_primary_color
    }
}
